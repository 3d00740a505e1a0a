/*
 * Drives the file list and zipping screens through Robolectric, against the emulated external
 * storage directory. open starts DisplayAllFilesActivity with a category extra and an empty loc,
 * then drains the main looper so the list is filled. The tests write files into storage first,
 * then open a screen, tap rows and buttons, and check the toast, the zip on disk, currentPath and
 * mediaList.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZipMakerTest {

    static DisplayAllFilesActivity open(String category) {
        Intent intent = new Intent().putExtra("category", category).putExtra("loc", "");
        DisplayAllFilesActivity screen = Robolectric.buildActivity(DisplayAllFilesActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    /**
     * A RecyclerView child index matches the adapter position only while every row is laid out and
     * nothing has scrolled, which holds for these short lists.
     */
    static View row(DisplayAllFilesActivity screen, int position) {
        return screen.recyclerView.getChildAt(position);
    }

    @Test
    public void imagesAreSelectedAndZippedIntoZipMaker() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
            // Three images under Pictures are the only ones in storage, so the Images list is
            // expected to show exactly three rows.
            ImagesTest.writeImage(new File(storage, "Pictures/" + name), 40, 40);
        }
        DisplayAllFilesActivity screen = open("Images");
        assertEquals(3, screen.recyclerView.getChildCount());
        // Thumbnails arrive asynchronously: this polls up to 100 times, 20 ms apart (about 2 s),
        // idling the looper each round so a posted drawable gets set; it waits on row 2 only, so
        // all three rows are checked below.
        for (int wait = 0; wait < 100 && ((ImageView) row(screen, 2).findViewById(R.id.img)).getDrawable() == null; wait++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) row(screen, i).findViewById(R.id.img)).getDrawable());
        }

        // Rows 0 and 2 become selected, and row 1 is left untouched as the unselected control.
        row(screen, 0).performClick();
        row(screen, 2).performClick();
        // A selected row shows a grey background and an unselected one stays white.
        assertEquals(0xFFCCCCCC, ((ColorDrawable) row(screen, 0).getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) row(screen, 1).getBackground()).getColor());
        screen.findViewById(R.id.btn_zip).performClick();
        // Exactly one file in ZipMaker shows that one tap of the zip button made one archive.
        File[] zips = new File(storage, "ZipMaker").listFiles();
        assertEquals(1, zips.length);
        assertEquals("Zipped into " + zips[0].getPath(), ShadowToast.getTextOfLatestToast());
        Set<String> names = new TreeSet<>();
        for (FileHeader header : new ZipFile(zips[0]).getFileHeaders()) {
            names.add(header.getFileName());
        }
        // The entries carry bare file names, with no Pictures folder, and only the two selected
        // images.
        assertEquals(Set.of("a.jpg", "c.jpg"), names);

        // On a new screen nothing is selected, so the button must write no second zip and show a
        // toast instead.
        open("Images").findViewById(R.id.btn_zip).performClick();
        assertEquals(1, new File(storage, "ZipMaker").listFiles().length);
        assertEquals("Select the files to zip", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCategoryTapOpensItsFileList() {
        // Position 1 of the categories list is expected to be Videos.
        ZipmakerActivity zipMaker = Robolectric.buildActivity(ZipmakerActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView categories = zipMaker.findViewById(R.id.categories_recycler);
        categories.getChildAt(1).performClick();
        // The click only records the intent in the shadow, so it can be read back without the next
        // screen starting.
        Intent intent = shadowOf(zipMaker).getNextStartedActivity();
        assertEquals(DisplayAllFilesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Videos", intent.getStringExtra("category"));
    }

    @Test
    public void internalStorageOpensFoldersAndOnlyMovesCurrentPathOnFiles() throws Exception {
        // Sets up Picasso's provider under the authority made of the app's package plus the
        // Picasso suffix, so Picasso has a context when the screen loads the photo.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.ixvotra.zipmaker.filecompressor.unzipper.free.com.squareup.picasso");
        File storage = Environment.getExternalStorageDirectory();
        File docs = new File(storage, "Docs");
        docs.mkdirs();
        Files.write(new File(docs, "inner.txt").toPath(), "inner".getBytes());
        ImagesTest.writeImage(new File(storage, "photo.png"), 20, 20);

        DisplayAllFilesActivity screen = open("Internal Storage");
        // The Docs row is found by name because the test does not fix its place next to photo.png;
        // if Docs were missing, get would throw IndexOutOfBoundsException.
        int folder = 0;
        while (!screen.mediaList.get(folder).name.equals("Docs")) folder++;
        row(screen, folder).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(docs.getAbsolutePath(), screen.currentPath);
        assertEquals(1, screen.mediaList.size());
        assertEquals("inner.txt", screen.mediaList.get(0).name);

        // Tapping a file sets currentPath to that file but leaves the listing as it was.
        row(screen, 0).performClick();
        assertEquals(new File(docs, "inner.txt").getAbsolutePath(), screen.currentPath);
        assertEquals("inner.txt", screen.mediaList.get(0).name);

        // The first back press returns to the storage root and Docs is found again at the same
        // index; the second, at the root, finishes the screen.
        screen.onBackPressed();
        assertEquals(storage.getAbsolutePath(), screen.currentPath);
        assertEquals("Docs", screen.mediaList.get(folder).name);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
