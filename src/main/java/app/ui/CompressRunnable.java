/*
 * Compresses the image chosen in Resize_Image_Activity to JPEG and moves on to the compressed-file
 * screen. run reads imagePath, outputDir and the quality spinner from that activity and shows its
 * progress dialog. It then decodes the image with 640 by 480 passed to BitmapScaler and writes it
 * into outputDir under the source's file name. An IOException shows a failure toast and dismisses
 * the dialog. Success shows a toast, starts Compressed_File_Acitivity and finishes the current
 * activity.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.ixvotra.zipmaker.filecompressor.unzipper.free.Compressed_File_Acitivity;
import com.ixvotra.zipmaker.filecompressor.unzipper.free.Resize_Image_Activity;

import imaging.BitmapScaler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressRunnable implements Runnable {

    public final Resize_Image_Activity activity ;
    public CompressRunnable(Resize_Image_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FileOutputStream fos  = null;

        File file = new File(Environment.getExternalStorageDirectory().getPath(), "/ImageConverter/");
        if (!file.exists()) file.mkdirs();

        activity.progressDialog.show();

        File file1 = new File(
                Environment.getExternalStorageDirectory()
                        + File.separator
                        + "ImageConverter");

        var isFileCreated = true;
        if (!file1.exists())
            isFileCreated =  file1.mkdirs();
        // Compression goes ahead only when the ImageConverter folder already exists or mkdirs
        // reports that it was created.
        if(isFileCreated) {
            try {
                // The spinner's selected item is parsed as the JPEG quality: an item of "80" gives
                // quality 80 for Bitmap.compress, which takes 0 to 100.
                var quality = Integer.parseInt(String.valueOf(activity.qualitySpinner.getSelectedItem()));

                final String destPath = activity.outputDir;
                final File imageFile = new File(activity.imagePath);
                // The name matches the source, and FileOutputStream truncates, so an existing file
                // of that name is overwritten. The image is decoded first, so that file may be the
                // source itself.
                final File destFile = new File(destPath + File.separator + imageFile.getName());
                final File parentFile = destFile.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                try {
                    final Bitmap bitmap = BitmapScaler.decode(imageFile,640,480);
                    // A null bitmap means the file could not be decoded, and it takes the same
                    // failure path as any other IOException.
                    if (bitmap == null) throw new IOException("Not an image: " + imageFile);
                    fos = new FileOutputStream(destFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                } finally {
                    // fos stays null when decoding fails, so the stream is only flushed and closed
                    // if it was opened; an IOException from flush or close also reaches the catch
                    // below.
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The user stays on this screen and may try again.
                Toast.makeText(activity, "File Compression Failed", Toast.LENGTH_SHORT).show();
                activity.progressDialog.dismiss();
                return;
            }

            Toast.makeText(activity, "File Compressed Successfully", Toast.LENGTH_SHORT).show();

            // The next screen starts before this one finishes, so the user lands on it rather than
            // on the screen before.
            activity.startActivity(new Intent(activity, Compressed_File_Acitivity.class));
            activity.finish();
            activity.progressDialog.dismiss();
        }
    }

}
