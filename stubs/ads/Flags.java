/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the settings TaskRunnable reads.
 */
package ads;

public final class Flags {
    public static final Flag<String> attributionDescription = new Flag<>("attribution_description", "Ad choices");
    public static final Flag<Boolean> useFallbackVideo = new Flag<>("use_fallback_video", false);
    public static final Flag<Boolean> useCustomScaleType = new Flag<>("use_custom_scale_type", false);
    public static final Flag<Boolean> reportVideoMetadata = new Flag<>("report_video_metadata", false);
    /** The name of the id resource a fetched view's content tag is kept under. */
    public static final Flag<String> contentTagName = new Flag<>("content_tag_name", "ad_content_tag");

    private Flags() {}
}
