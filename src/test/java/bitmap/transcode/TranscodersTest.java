/*
 * Exercises three Glide resource transcoders on their own, with native graphics so bitmaps are
 * really encoded and decoded. A bitmap becomes JPEG bytes, a GIF drawable gives back the exact
 * bytes it was decoded from, and the identity transcoder hands back the resource it received.
 */
package bitmap.transcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranscodersTest {

    /** A 1x1 GIF. */
    private static final byte[] GIF = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff,
            ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, ';'};

    @Test
    public void bitmapJpegTranscoderWritesJpegOfTheSameSizeAndRecyclesTheInput() {
        // A blank 40×30 bitmap is enough here: the test checks only the JPEG start marker and that
        // decoding restores the size, not the pixels.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Resource<byte[]> jpeg = new BitmapJpegTranscoder()
                .transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), new Options());

        byte[] bytes = jpeg.get();
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(40, decoded.getWidth());
        assertEquals(30, decoded.getHeight());
        // The transcoder recycles its input bitmap, so a caller must not draw or reuse it after
        // transcoding.
        assertTrue(bitmap.isRecycled());
    }

    @Test
    public void byteBufferTranscoderReturnsTheWholeGifFromItsReadOnlyBuffer() {
        Context context = RuntimeEnvironment.getApplication();
        // The decoder reads the GIF bytes first, so the drawable wraps a decoder that holds them;
        // the 1×1 size passed in matches the image.
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(context).getBitmapPool()));
        decoder.read(GIF);
        GifDrawable gif = new GifDrawable(context, decoder, UnitTransformation.get(), 1, 1,
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

        // assertArrayEquals needs every byte from the first to the last, so the transcoder must
        // copy the whole buffer, not just whatever lies past its current position.
        byte[] bytes = new ByteBufferTranscoder(0).transcode(new SimpleResource<>(gif), new Options()).get();
        assertArrayEquals(GIF, bytes);
    }

    @Test
    public void identityTranscoderReturnsItsInput() {
        Resource<String> input = new SimpleResource<>("x");
        // assertSame checks that the very same object comes back, not just an equal one.
        assertSame(input, new IdentityTranscoder<String>().transcode(input, new Options()));
    }
}
