/*
 * Decodes an image file scaled down at decode time, in two passes: a bounds-only pass reads the
 * size, then the real decode uses the chosen sample size.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class BitmapScaler {

    /**
     * Decodes the file with the smallest power-of-two sample size that makes it fit width by
     * height. Null when the file is no image.
     */
    public static Bitmap decode(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sampleSize = 1;
        // Example: a 4000x3000 image into 1000x1000 tries sample size 1 (4000 wide), then 2 (2000
        // wide), then 4 (1000 by 750), so 4 is used. width and height must be positive. For a file
        // that is not an image, outWidth is -1, so the loop does not run.
        while (options.outWidth / sampleSize > width || options.outHeight / sampleSize > height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
