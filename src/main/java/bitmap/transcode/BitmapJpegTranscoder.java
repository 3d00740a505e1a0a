package bitmap.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import p2.w_2;

/**
 * Encodes at quality 100, the top of the 0–100 range. JPEG keeps no alpha, so transparent pixels
 * come out opaque.
 */
public class BitmapJpegTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapJpegTranscoder() {
        format = Bitmap.CompressFormat.JPEG;
        quality = 100;
    }

    @Override
    public w_2<byte[]> transcode(w_2<Bitmap> toTranscode, m2.e_2 options) {
        Bitmap bitmap = toTranscode.get();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        toTranscode.d();

        return new x2.b_2(out.toByteArray());
    }
}
