/*
 * Checks the archive screen for .7z and .rar files: it writes archives into external storage,
 * opens rar7z_Activity with EXT and Title extras, taps rows and reads the extracted files from
 * ZipMaker/<archive name>-ext. setUp makes AsyncTask work run on the calling thread, so an
 * extraction finishes inside the click. tapRow then idles the main looper, so the dialogs and
 * toasts posted after it appear. The helpers write 7z entries with Commons Compress and read files
 * back whole as text.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Rar7zActivityTest {

    File storage;

    @Before
    public void setUp() {
        storage = Environment.getExternalStorageDirectory();
        // Without this, AsyncTask work would wait on its executor and the asserts would read the
        // files before extraction.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    rar7z_Activity open(String extension) {
        Intent intent = new Intent().putExtra("EXT", extension).putExtra("Title", extension + " Files");
        rar7z_Activity screen = Robolectric.buildActivity(rar7z_Activity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    static void tapRow(rar7z_Activity screen, int position) {
        ((RecyclerView) screen.findViewById(R.id.rcv_zipped)).getChildAt(position).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /**
     * Only the entry's name and attributes come from the temp file; the stored content is the
     * bytes given to write.
     */
    static void add(SevenZOutputFile archive, String name, String text) throws Exception {
        File source = File.createTempFile("entry", ".txt");
        Files.write(source.toPath(), text.getBytes());
        archive.putArchiveEntry(archive.createArchiveEntry(source, name));
        archive.write(text.getBytes());
        archive.closeArchiveEntry();
    }

    @Test
    public void sevenZipIsExtractedThenReplacedOrRenamed() throws Exception {
        File archive = new File(storage, "Archives/pack.7z");
        archive.getParentFile().mkdirs();
        // Closing the SevenZOutputFile writes the archive's header, so the file is only readable
        // after this block.
        try (SevenZOutputFile out = new SevenZOutputFile(archive)) {
            add(out, "top.txt", "top");
            add(out, "inner/deep.txt", "deep");
        }
        rar7z_Activity screen = open(".7z");
        // One archive is listed, so the no-archives message must be hidden.
        assertEquals(1, screen.zippedFiles.size());
        assertEquals(View.GONE, screen.findViewById(R.id.txt_no_archives).getVisibility());

        // The first tap extracts into pack.7z-ext, keeping the inner folder, and shows a dialog
        // whose message is the output path.
        tapRow(screen, 0);
        File output = new File(storage, "ZipMaker/pack.7z-ext");
        assertEquals("top", read(new File(output, "top.txt")));
        assertEquals("deep", read(new File(output, "inner/deep.txt")));
        assertEquals(output.getPath(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The second tap finds the output folder already there and asks first; its positive button
        // is Rename, which extracts into pack.7z-ext(1).
        tapRow(screen, 0);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rename", question.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("deep", read(new File(storage, "ZipMaker/pack.7z-ext(1)/inner/deep.txt")));

        // The dialog shown after the rename; its positive button is expected to close the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rarIsListedAndExtractedWithItsFolders() throws Exception {
        File archive = new File(storage, "Download/sample.rar");
        archive.getParentFile().mkdirs();
        // A leading slash looks sample.rar up from the classpath root, and Files.copy throws if
        // the target file already exists.
        try (InputStream in = getClass().getResourceAsStream("/sample.rar")) {
            Files.copy(in, archive.toPath());
        }
        rar7z_Activity screen = open(".rar");
        assertEquals(1, screen.zippedFiles.size());
        File output = new File(storage, "ZipMaker/sample.rar-ext");
        // a tap between a refresh and the next layout has no row position and extracts nothing
        RecyclerView list = screen.findViewById(R.id.rcv_zipped);
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(0).performClick();
        assertFalse(output.exists());
        // Idling lets the pending layout run, so the next tap resolves position 0 and extracts.
        shadowOf(getMainLooper()).idle();
        tapRow(screen, 0);
        // The expected texts end in a newline as stored in the resource, and docs/note.txt shows
        // that folders inside the rar are recreated.
        assertEquals("hello from rar\n", read(new File(output, "hello.txt")));
        assertEquals("a note inside a folder\n", read(new File(output, "docs/note.txt")));
    }

    @Test
    public void aFileThatIsNoArchiveGivesAToastAndLeavesTheScreenUsable() throws Exception {
        // The file is listed because its name ends in .7z, although its content is not an archive.
        Files.write(new File(storage, "broken.7z").toPath(), "not an archive".getBytes());
        rar7z_Activity screen = open(".7z");
        // Two taps show that the failure leaves the screen usable for another try, and no output
        // folder is made either time.
        for (int tap = 0; tap < 2; tap++) {
            tapRow(screen, 0);
            assertEquals("broken.7z cannot be read as an archive", ShadowToast.getTextOfLatestToast());
            assertFalse(new File(storage, "ZipMaker/broken.7z-ext").exists());
        }
        assertFalse(screen.isFinishing());
    }
}
