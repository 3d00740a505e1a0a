/*
 * Stand-in for Glide's ByteBufferUtil (named j3.a_2 in this code), which keeps its SafeArray
 * private: only the nested SafeArray (b_2) that ByteBufferTranscoder builds.
 */
package j3;

public final class a_2 {

    /** A byte array with the part of it that a buffer covers. */
    public static final class b_2 {
        /** offset */
        public final int a;
        /** limit */
        public final int b;
        /** data */
        public final byte[] c;

        public b_2(byte[] data, int offset, int limit) {
            c = data;
            a = offset;
            b = limit;
        }
    }
}
