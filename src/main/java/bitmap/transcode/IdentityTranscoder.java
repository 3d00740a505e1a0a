package bitmap.transcode;

import p2.w_2;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    /**
     * Holds no state and returns its input unchanged, so one shared instance serves every type.
     */
    public static final IdentityTranscoder<?> IDENTITY = new IdentityTranscoder<Object>();

    @Override
    public w_2<Z> transcode(w_2<Z> toTranscode, m2.e_2 options) {
        return toTranscode;
    }


}
