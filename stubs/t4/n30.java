/*
 * Stand-in for an interface of the ad SDK (not served by any registry): the one method that
 * ByteBufferTranscoder implements.
 */
package t4;

public interface n30 {
    void zza_3();
}
