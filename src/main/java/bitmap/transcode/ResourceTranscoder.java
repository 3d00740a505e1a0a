package bitmap.transcode;

import p2.w_2;

/**
 * Converts a resource of type Z into one of type R. The options are handed to each implementation.
 */
public interface ResourceTranscoder<Z, R> {

    w_2<R> transcode(w_2<Z> toTranscode, m2.e_2 options);


}
