/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: an image in a report.
 */
package ads;

public class ImageMessage implements MessageBuilder.Message {
    public ByteBlob data = ByteBlob.EMPTY;
    public boolean png;
    public boolean screenshot;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ImageMessage());
    }

    public static void setData(ImageMessage message, ByteBlob data) {
        message.data = data;
    }

    public static void markAsPng(ImageMessage message) {
        message.png = true;
    }

    public static void markAsScreenshot(ImageMessage message) {
        message.screenshot = true;
    }

    @Override
    public ImageMessage copy() {
        ImageMessage copy = new ImageMessage();
        copy.data = data;
        copy.png = png;
        copy.screenshot = screenshot;
        return copy;
    }
}
