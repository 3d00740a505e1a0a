/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a video's format.
 */
package ads;

public class VideoFormat {
    public float frameRate;
    public int bitrate;
    public int width;
    public int height;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
}
