/*
 * Covers the My Work screen's three buttons and FileBrowserActivity listing a folder under
 * ZipMaker. The test creates a subfolder, a zip, a text file of a known size and a file it later
 * deletes, then opens the browser with a path extra. It checks each row's size text and icon. Taps
 * must open files by their MIME type, start nothing for a missing file or a row with no position,
 * and step into folders. Back must first climb to the parent and, at the starting path, finish the
 * activity.
 */
package browser;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.CompressedWorkActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.Compressed_File_Acitivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;

import app.ui.ConvertedFilesActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileBrowserActivityTest {

    /**
     * This is the root the My Work button sends the browser to, and the folder the browse test
     * fills.
     */
    final File zipMaker = new File(Environment.getExternalStorageDirectory(), "ZipMaker");

    @Test
    public void myWorkButtonsOpenTheBrowserAtZipMakerAndTheImageLists() {
        CompressedWorkActivity myWork = Robolectric.buildActivity(CompressedWorkActivity.class).setup().get();
        myWork.findViewById(R.id.btn_my_zips).performClick();
        Intent browser = shadowOf(myWork).getNextStartedActivity();
        assertEquals(FileBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(zipMaker.getPath(), browser.getStringExtra("path"));
        myWork.findViewById(R.id.btn_compressed).performClick();
        assertEquals(Compressed_File_Acitivity.class.getName(), shadowOf(myWork).getNextStartedActivity().getComponent().getClassName());
        myWork.findViewById(R.id.btn_converted).performClick();
        assertEquals(ConvertedFilesActivity.class.getName(), shadowOf(myWork).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void browseShowsSizesAndIconsOpensFoldersAndFiles() throws Exception {
        new File(zipMaker, "Folder").mkdirs();
        Files.write(new File(zipMaker, "Folder/inside.txt").toPath(), "x".getBytes());
        Files.write(new File(zipMaker, "archive.zip").toPath(), new byte[10]);
        File text = new File(zipMaker, "notes.txt");
        try (RandomAccessFile file = new RandomAccessFile(text, "rw")) {
            // 1,572,864 bytes is 1.5 × 1024 × 1024, and the row shows it as "1.50 Mb", so the
            // label divides by 1024 twice and keeps two decimals.
            file.setLength(1_572_864);
        }
        File gone = new File(zipMaker, "zz-gone.txt");
        Files.write(gone.toPath(), "x".getBytes());

        Intent intent = new Intent().putExtra("path", zipMaker.getPath());
        FileBrowserActivity browser = Robolectric.buildActivity(FileBrowserActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = browser.findViewById(R.id.browser_recycler);
        // Rows 0 to 3 are Folder, archive.zip, notes.txt and zz-gone.txt; the zz prefix keeps the
        // file that will be deleted in the last row.
        View folder = list.getChildAt(0), zip = list.getChildAt(1), notes = list.getChildAt(2);
        // A folder row hides its size field, and a .zip row gets the zip icon drawable.
        assertEquals(View.GONE, folder.findViewById(R.id.fileSize).getVisibility());
        assertEquals(R.drawable.zipimageicon, shadowOf(((ImageView) zip.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        assertEquals("1.50 Mb", ((TextView) notes.findViewById(R.id.fileSize)).getText().toString());

        notes.findViewById(R.id.itemsDetails).performClick();
        Intent view = shadowOf(browser).getNextStartedActivity();
        // A .txt file opens through ACTION_VIEW typed text/plain.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());

        // The file is deleted after its row was laid out, so the row is stale; tapping it must
        // start nothing.
        gone.delete();
        list.getChildAt(3).findViewById(R.id.itemsDetails).performClick();
        assertNull(shadowOf(browser).getNextStartedActivity());

        // a tap between a refresh and the next layout has no row position and opens nothing
        browser.adapter.notifyDataSetChanged();
        notes.findViewById(R.id.itemsDetails).performClick();
        assertNull(shadowOf(browser).getNextStartedActivity());
        // Idling runs the pending layout, so rows carry positions again for the next taps.
        shadowOf(getMainLooper()).idle();

        // Entering Folder replaces files with its one child at once; after the next layout the
        // first row is a file, so its size field is visible.
        folder.findViewById(R.id.itemsDetails).performClick();
        assertEquals(1, browser.files.size());
        assertEquals("inside.txt", browser.files.get(0).name);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.fileSize).getVisibility());

        // The first back returns to ZipMaker with Folder listed first again; the second back, at
        // the starting path, finishes the activity.
        browser.onBackPressed();
        assertEquals(zipMaker.getAbsolutePath(), browser.currentPath);
        assertEquals("Folder", browser.files.get(0).name);
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }
}
