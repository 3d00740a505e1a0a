/*
 * Transcoder that returns its input resource unchanged, for cases where the source and target
 * types are the same.
 */
package bitmap.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<Object>();

    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
        return toTranscode;
    }


}
