/*
 * Drives the zip list page of the zip maker activity with real archives on the shadowed external
 * storage. setUp fills a Zips folder with an empty Target folder, an unencrypted archive of two
 * text files and a password-protected archive of one file. It then deletes the loose text files,
 * so any later copy of them can only come from extraction. Each test taps list rows, dialog views
 * and page switches, then checks the files on disk, the started intents, toasts, alpha and
 * counters. AsyncTask bodies run inline unless a test swaps the executor, so each scan or
 * extraction ends inside the call that starts it.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.DisplayAllFilesActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.R;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.ZipmakerActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.rar_7z_extracterModule.rar7z_Activity;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZipFilesFragmentTest {

    File zips;
    ZipmakerActivity zipMaker;
    ZipFilesFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Running task bodies on the calling thread lets the fragment's folder scan and extraction
        // finish during the click or page change that starts them, so assertions can follow at
        // once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        zips = new File(Environment.getExternalStorageDirectory(), "Zips");
        new File(zips, "Target").mkdirs();
        File one = new File(zips, "one.txt"), two = new File(zips, "two.txt");
        Files.write(one.toPath(), "one".getBytes());
        Files.write(two.toPath(), "two".getBytes());
        try (ZipFile plain = new ZipFile(new File(zips, "plain.zip"))) {
            plain.addFiles(Arrays.asList(one, two));
        }
        ZipParameters encrypted = new ZipParameters();
        encrypted.setEncryptFiles(true);
        encrypted.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        try (ZipFile secret = new ZipFile(new File(zips, "secret.zip"), "pw".toCharArray())) {
            secret.addFile(one, encrypted);
        }
        // With the sources gone, one.txt and two.txt can only reappear through extraction, which
        // the first two tests rely on.
        one.delete();
        two.delete();

        zipMaker = Robolectric.buildActivity(ZipmakerActivity.class).setup().get();
        // Page 1 holds the zip list; idling for a second lets that page attach and post its scan
        // result before the fragment is looked up.
        zipMaker.viewPager.setCurrentItem(1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The fragment is found by type among all attached pages, since the pager hands out no
        // direct reference.
        for (Fragment page : zipMaker.getSupportFragmentManager().getFragments()) {
            if (page instanceof ZipFilesFragment) fragment = (ZipFilesFragment) page;
        }
    }

    /**
     * Clicks the visible row at the given child index and returns the latest dialog; the cast
     * throws ClassCastException if that dialog is of another type.
     */
    l3.a_2 tapZip(int row) {
        fragment.recyclerView.getChildAt(row).performClick();
        return (l3.a_2) ShadowDialog.getLatestDialog();
    }

    @Test
    public void extractHereWritesTheEntriesBesideThePlainZipAndCountsTheSuccess() throws Exception {
        // Only plain.zip is listed although secret.zip sits in the same folder, so the scan leaves
        // the encrypted archive out.
        assertEquals(1, fragment.fileItems.size());
        assertEquals("plain.zip", fragment.fileItems.get(0).name);

        // After clicking i, both entries must be written straight into Zips, next to the archive,
        // with their original contents.
        tapZip(0).i.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("one", new String(Files.readAllBytes(new File(zips, "one.txt").toPath())));
        assertEquals("two", new String(Files.readAllBytes(new File(zips, "two.txt").toPath())));

        // unzipCount is static and keeps its value between tests, so the check compares with the
        // value read just before the click, not with a fixed number.
        int count = DisplayAllFilesActivity.unzipCount;
        // button1 is the positive button of the latest dialog; the counter rises by exactly one
        // after that click.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(count + 1, DisplayAllFilesActivity.unzipCount);

        // Leaving the page and coming back starts a fresh scan, so an archive made in between
        // shows up: two rows, plain.zip and later.zip.
        zipMaker.viewPager.setCurrentItem(0);
        try (ZipFile later = new ZipFile(new File(zips, "later.zip"))) {
            later.addFile(new File(zips, "one.txt"));
        }
        zipMaker.viewPager.setCurrentItem(1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void selectLocationOpensTheBrowserThatExtractsIntoTheFolderShown() throws Exception {
        // After clicking j, the activity starts a browser whose loc extra is the archive's full
        // path.
        tapZip(0).j.performClick();
        Intent intent = shadowOf(zipMaker).getNextStartedActivity();
        assertEquals(new File(zips, "plain.zip").getPath(), intent.getStringExtra("loc"));
        DisplayAllFilesActivity browser = Robolectric.buildActivity(DisplayAllFilesActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        // The browser opens in the archive's folder, and Target is its first listed entry.
        assertEquals("Target", browser.mediaList.get(0).name);

        // Entering Target and pressing extract unpacks both files there; Zips gets no loose
        // one.txt, and the list refreshes to show the new files.
        browser.recyclerView.getChildAt(0).performClick();
        browser.findViewById(R.id.btn_extract_here).performClick();
        assertTrue(new File(zips, "Target/one.txt").exists());
        assertTrue(new File(zips, "Target/two.txt").exists());
        assertFalse(new File(zips, "one.txt").exists());
        assertEquals("one.txt", browser.mediaList.get(0).name);
        // Two backs climb from Target to Zips and then to the storage root.
        browser.onBackPressed();
        browser.onBackPressed();
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), browser.currentPath);
    }

    @Test
    public void theArchiveButtonsOpenTheirListsAndCancelRestoresTheList() {
        // Both archive buttons start the same rar7z screen and differ only in the EXT extra.
        fragment.getView().findViewById(R.id.btnRarExtract).performClick();
        Intent rar = shadowOf(zipMaker).getNextStartedActivity();
        assertEquals(rar7z_Activity.class.getName(), rar.getComponent().getClassName());
        assertEquals(".rar", rar.getStringExtra("EXT"));
        fragment.getView().findViewById(R.id.btn7zExtract).performClick();
        assertEquals(".7z", shadowOf(zipMaker).getNextStartedActivity().getStringExtra("EXT"));

        l3.a_2 dialog = tapZip(0);
        // While the dialog shows, the list is dimmed to 0.1 alpha; clicking k dismisses it and
        // brings the alpha back to 1.
        assertEquals(0.1f, fragment.recyclerView.getAlpha(), 0f);
        dialog.k.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1f, fragment.recyclerView.getAlpha(), 0f);
    }

    @Test
    public void aDamagedZipIsReportedAsNotUnzipped() throws Exception {
        // A file with a .zip name but text content is still listed, and its extraction fails.
        File broken = new File(zips, "broken.zip");
        Files.write(broken.toPath(), "not a zip".getBytes());
        zipMaker.viewPager.setCurrentItem(0);
        zipMaker.viewPager.setCurrentItem(1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The test does not fix the order of broken.zip and plain.zip, so it picks the row by
        // name.
        tapZip(fragment.fileItems.get(0).name.equals("broken.zip") ? 0 : 1).i.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The failure toast names the full path, and the list alpha returns to 1 even though
        // nothing was unpacked.
        assertEquals(broken.getPath() + " could not be unzipped", ShadowToast.getTextOfLatestToast());
        assertEquals(1f, fragment.recyclerView.getAlpha(), 0f);
    }

    @Test
    public void comingBackDuringAScanStartsNoSecondScan() {
        // Queuing tasks instead of running them keeps the first scan pending while the page is
        // visited twice more. Running the queue must still leave a single entry, so a revisit
        // during a pending scan must not add a second scan's results.
        List<Runnable> queued = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        for (int visit = 0; visit < 2; visit++) {
            zipMaker.viewPager.setCurrentItem(0);
            zipMaker.viewPager.setCurrentItem(1);
        }
        queued.forEach(Runnable::run);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, fragment.fileItems.size());
    }
}
