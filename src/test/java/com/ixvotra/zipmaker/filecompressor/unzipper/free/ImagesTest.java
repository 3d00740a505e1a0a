/*
 * Runs the image features end to end: album listing from MediaStore, picking an image, compressing
 * at a chosen quality, converting into several formats, and the converted files list with viewer,
 * share, delete and empty state. MediaProvider answers MediaStore queries from files the test
 * wrote. Native graphics produce real JPEGs, and AsyncTasks run inline. Outputs go under
 * ImageConverter on external storage, and each test reads them back from disk to check size,
 * format and whether they decode.
 */
package com.ixvotra.zipmaker.filecompressor.unzipper.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.albumDirectory.AlbumActivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.albumDirectory.ImageDisplay;

import app.ui.ConvertedFilesActivity;
import app.ui.ImageViewerActivity;
import opener.FileOpener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest {

    /** MediaStore's images, answered from the files a test made. */
    public static class MediaProvider extends ContentProvider {
        /**
         * A test sets this before registering the provider; it is static, so every test that needs
         * MediaStore assigns it again. If it is still null, query throws NullPointerException.
         */
        static List<File> images;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Builds the cursor on the fly. Each image whose path contains the first selection
            // argument, with % signs removed, becomes a row; with null arguments every image
            // matches. For example, an argument of "%/Pictures%" is cut to "/Pictures" and matches
            // both images of the album test.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File image : images) {
                if (args == null || image.getPath().contains(args[0].replace("%", ""))) {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < row.length; i++) {
                        // Columns are filled in the caller's projection order: DATA gets the path,
                        // SIZE the file length, and any other column the file name.
                        row[i] = projection[i].equals(MediaStore.Images.Media.DATA) ? image.getPath()
                                : projection[i].equals(MediaStore.Images.Media.SIZE) ? image.length() : image.getName();
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        /**
         * Only query is used, so the other operations return values that change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    File storage;

    @Before
    public void setUp() {
        storage = Environment.getExternalStorageDirectory();
        // Inline task execution makes compression and conversion results exist on disk right after
        // the button click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Writes a JPEG of the given size from opaque random pixels at quality 100. The fixed seed
     * gives the same image every run, and noise like this stays large at quality 100, so
     * re-encoding at a lower quality must shrink the file.
     */
    static File writeImage(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        int[] pixels = new int[width * height];
        Random random = new Random(1);
        // OR with 0xFF000000 sets full alpha; nextInt(0xFFFFFF) picks the red, green and blue
        // bits.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /**
     * Sends a down and an up at the child's centre through the parent's touch dispatch, in the
     * parent's coordinates taken from getLeft and getTop, unlike performClick on the child.
     */
    static void tap(View parent, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well short of a long press.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void compressGoesFromTheAlbumToASmallerJpegInTheCompressedList() throws Exception {
        File folder = new File(storage, "Pictures");
        File first = writeImage(new File(folder, "first.jpg"), 800, 600);
        File second = writeImage(new File(folder, "second.jpg"), 800, 600);
        MediaProvider.images = Arrays.asList(first, second);
        // Registered under the media authority, so the album's MediaStore query reaches
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");

        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Both images share one parent folder, so there is one album, labelled "2 images".
        assertEquals(1, album.folders.size());
        assertEquals("2 images", ((TextView) album.recyclerView.getChildAt(0).findViewById(R.id.rcv_txt_size)).getText());
        album.recyclerView.getChildAt(0).performClick();
        Intent display = shadowOf(album).getNextStartedActivity();
        assertEquals(folder.getPath(), display.getStringExtra("folderPath"));

        ImageDisplay images = Robolectric.buildActivity(ImageDisplay.class, display).setup().get();
        shadowOf(getMainLooper()).idle();
        // ImageDisplay lists the query's rows in reverse, so the second cell is the first image
        tap(images.recyclerView, images.recyclerView.getChildAt(1));
        Intent resize = shadowOf(images).getNextStartedActivity();
        assertEquals(first.getPath(), resize.getStringExtra("imagePath"));

        Resize_Image_Activity compressor = Robolectric.buildActivity(Resize_Image_Activity.class, resize).setup().get();
        List<String> qualities = Arrays.asList(compressor.getResources().getStringArray(R.array.qualities));
        // Quality is chosen by where "50" sits in the qualities array, so the test does not depend
        // on the array's order.
        compressor.qualitySpinner.setSelection(qualities.indexOf("50"));
        compressor.findViewById(R.id.btn_compress).performClick();
        // The output keeps the input's file name under ImageConverter/CompressedFiles.
        File compressed = new File(storage, "ImageConverter/CompressedFiles/first.jpg");
        assertTrue(compressed.length() > 0 && compressed.length() < first.length());
        assertNotNull(BitmapFactory.decodeFile(compressed.getPath()));

        // After a successful compression the compressor starts the compressed list, which must
        // hold just the new file and show its list view.
        Intent list = shadowOf(compressor).getNextStartedActivity();
        Compressed_File_Acitivity compressedList = Robolectric.buildActivity(Compressed_File_Acitivity.class, list).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, compressedList.fileList.size());
        assertEquals("first.jpg", compressedList.fileList.get(0).name);
        assertEquals(View.VISIBLE, compressedList.recyclerView.getVisibility());
    }

    @Test
    public void compressRewritesAnImageOfTheOutputFolderAndReportsAFailureWithoutOpeningTheList() throws Exception {
        File output = new File(storage, "ImageConverter/CompressedFiles");
        // The input already sits in the output folder, so compression rewrites it in place; its
        // length must drop and it must still decode.
        File again = writeImage(new File(output, "again.jpg"), 800, 600);
        long before = again.length();
        Resize_Image_Activity compressor = Robolectric.buildActivity(Resize_Image_Activity.class,
                new Intent().putExtra("imagePath", again.getPath())).setup().get();
        compressor.findViewById(R.id.btn_compress).performClick();
        assertTrue(again.length() > 0 && again.length() < before);
        assertNotNull(BitmapFactory.decodeFile(again.getPath()));
        assertNotNull(shadowOf(compressor).getNextStartedActivity());

        // Two ways to fail: bytes that are not an image, and a good image whose output folder has
        // been replaced by a plain file. Either way the failure toast shows, no list opens and the
        // activity stays open.
        File bad = new File(storage, "bad.jpg");
        Files.write(bad.toPath(), "not an image".getBytes());
        File image = writeImage(new File(storage, "image.jpg"), 80, 60);
        for (File input : new File[] {bad, image}) {
            if (input == image) {
                // a plain file where the output folder should be
                again.delete();
                // delete only removes an empty folder, which is why again.jpg is removed first.
                output.delete();
                Files.write(output.toPath(), new byte[1]);
            }
            compressor = Robolectric.buildActivity(Resize_Image_Activity.class, new Intent().putExtra("imagePath", input.getPath())).setup().get();
            compressor.findViewById(R.id.btn_compress).performClick();
            assertEquals("File Compression Failed", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(compressor).getNextStartedActivity());
            assertFalse(compressor.isFinishing());
        }
    }

    @Test
    public void convertWritesEachCheckedFormatAndNoImageFromAnUnreadableInput() throws Exception {
        File image = writeImage(new File(storage, "input.jpg"), 200, 100);
        File bad = new File(storage, "bad.jpg");
        Files.write(bad.toPath(), "not an image".getBytes());
        // All five checked formats are written into this one folder.
        File output = new File(storage, "ImageConverter/ConvertedFiles");

        for (File input : new File[] {image, bad}) {
            Intent intent = new Intent().putExtra("send", input.getPath());
            Image_Converter_Activity converter = Robolectric.buildActivity(Image_Converter_Activity.class, intent).setup().get();
            converter.pngCheckBox.setChecked(true);
            converter.jpgCheckBox.setChecked(true);
            converter.pdfCheckBox.setChecked(true);
            converter.webpCheckBox.setChecked(true);
            converter.png32CheckBox.setChecked(true);
            converter.convertButton.performClick();
            // Idling runs the posted conversion work; the home menu item must then finish the
            // activity.
            shadowOf(getMainLooper()).idle();
            shadowOf(converter).clickMenuItem(android.R.id.home);
            assertTrue(converter.isFinishing());
            File[] files = output.listFiles();
            if (input == image) {
                // Five files for five checked boxes; the PNG and PNG32 outputs both fall to the
                // last branch of the check below.
                assertEquals(5, files.length);
                for (File file : files) {
                    // ISO-8859-1 maps each byte to one char, so the first 12 bytes compare byte
                    // for byte; RIFF, four size bytes and WEBP make exactly 12, and (?s) lets the
                    // dots match any byte.
                    String name = file.getName(), head = new String(Files.readAllBytes(file.toPath()), 0, 12, StandardCharsets.ISO_8859_1);
                    // each file holds the format its extension names
                    assertTrue(name, name.endsWith(".pdf") ? head.startsWith("%PDF") : name.endsWith(".jpg") ? head.startsWith("\u00ff\u00d8")
                            : name.endsWith(".webp") ? head.matches("(?s)RIFF.{4}WEBP") : head.startsWith("\u0089PNG"));
                    if (!name.endsWith(".pdf")) {
                        // Every raster output keeps the 200-pixel width; the PDF is skipped
                        // because BitmapFactory does not decode it.
                        assertEquals(200, BitmapFactory.decodeFile(file.getPath()).getWidth());
                    }
                    // Deleting each output leaves the folder empty for the unreadable input's
                    // round.
                    file.delete();
                }
            } else {
                // The unreadable input may leave no folder at all, so listFiles gives null; any
                // file that is present must be empty.
                for (File file : files == null ? new File[0] : files) {
                    assertEquals(0, file.length());
                }
            }
        }
    }

    @Test
    public void convertedFilesOpenTheViewerDeleteAndShowTheEmptyState() throws Exception {
        File folder = new File(storage, "ImageConverter/ConvertedFiles");
        folder.mkdirs();
        // 2048 and 3072 bytes must show as "2 kb" and "3 kb", sizes divided by 1024.
        Files.write(new File(folder, "two.jpg").toPath(), new byte[2048]);
        Files.write(new File(folder, "three.jpg").toPath(), new byte[3072]);

        ConvertedFilesActivity converted = Robolectric.buildActivity(ConvertedFilesActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, converted.recyclerView.getChildCount());
        // The list order is not fixed by the test, so the row of three.jpg is found by name, and
        // the other row is at 1 - three.
        int three = converted.fileList.get(0).name.equals("three.jpg") ? 0 : 1;
        View row = converted.recyclerView.getChildAt(three);
        assertEquals("3 kb", ((TextView) row.findViewById(R.id.rcv_txt_size)).getText().toString());
        assertEquals("2 kb", ((TextView) converted.recyclerView.getChildAt(1 - three).findViewById(R.id.rcv_txt_size)).getText().toString());

        row.performClick();
        Intent viewer = shadowOf(converted).getNextStartedActivity();
        // The viewer opens on the tapped row's index.
        assertEquals(three, Robolectric.buildActivity(ImageViewerActivity.class, viewer).setup().get().viewPager.getCurrentItem());

        // FileProvider must be registered before sharing, so a content URI for the file can be
        // built.
        Robolectric.buildContentProvider(FileProvider.class).create();
        // A long press opens a dialog; its positive button shares the file and its negative button
        // deletes it.
        row.findViewById(R.id.rcv_ImageView).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The started intent wraps the share intent in EXTRA_INTENT; that intent must grant read
        // access, and its stream must read back as three.jpg's exact bytes.
        Intent share = shadowOf(converted).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = converted.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Files.readAllBytes(new File(folder, "three.jpg").toPath()), in.readAllBytes());
        }

        row.findViewById(R.id.rcv_ImageView).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Deleting removes the file from disk and its row from the adapter, leaving one row.
        assertEquals(false, new File(folder, "three.jpg").exists());
        assertEquals(1, converted.recyclerView.getAdapter().getItemCount());

        new File(folder, "two.jpg").delete();
        // With both files gone, a fresh activity shows the empty text, and its select button leads
        // to the album screen.
        ConvertedFilesActivity empty = Robolectric.buildActivity(ConvertedFilesActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, empty.emptyText.getVisibility());
        empty.selectButton.performClick();
        assertEquals(AlbumActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());

        // The toolbar has no title set.
        assertNull(((Toolbar) converted.findViewById(R.id.convertedfiles_toolbar)).getTitle());
        shadowOf(converted).clickMenuItem(android.R.id.home);
        assertTrue(converted.isFinishing());
    }
}
