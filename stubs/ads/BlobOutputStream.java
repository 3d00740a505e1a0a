/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: collects what is written into a ByteBlob.
 */
package ads;

import java.io.ByteArrayOutputStream;

public class BlobOutputStream extends ByteArrayOutputStream {
    public BlobOutputStream(int initialSize) {
        super(initialSize);
    }

    public synchronized ByteBlob toBlob() {
        return new ByteBlob(toByteArray());
    }
}
