/*
 * Turns a GifDrawable resource into a byte array that holds its buffer's contents, wrapped in a
 * BytesResource.
 */
package bitmap.transcode;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import t4.n30;

public class ByteBufferTranscoder implements n30, ResourceTranscoder<GifDrawable, byte[]> {
    /**
     * The int argument is ignored.
     */
    public ByteBufferTranscoder(int i) {}

    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> a, Options options) {
        GifDrawable gifData = a.get();
        // A read-only view leaves the drawable's own buffer position alone. Because this view is
        // read-only, convertToBytes always takes its copying branch for it.
        ByteBuffer byteBuffer = gifData.getBuffer().asReadOnlyBuffer();
        return new BytesResource(convertToBytes(byteBuffer));
    }
    // Hands back the backing array when it covers the whole buffer, otherwise copies the contents
    private static byte[] convertToBytes(ByteBuffer buffer) {
        final byte[] result;
        j3.a_2.b_2 safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            safeArray = new j3.a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            safeArray = null;
        }
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            result = buffer.array();
        } else {
            // Copies from index 0 up to the limit through a new view, ignoring the caller's
            // position. For example, a limit of 1200 gives a 1200-byte array. The Buffer cast
            // keeps the position call compatible across Java versions where ByteBuffer overrides
            // it.
            ByteBuffer temp = buffer.asReadOnlyBuffer();
            result = new byte[temp.limit()];
            ((Buffer) temp).position(0);
            temp.get(result);
        }

        return result;
    }

    @Override
        public void zza_3() {}

}
