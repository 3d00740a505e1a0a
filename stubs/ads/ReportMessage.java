/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: a report with its images.
 */
package ads;

import java.util.ArrayList;
import java.util.List;

public class ReportMessage implements MessageBuilder.Message {
    public final List<ImageMessage> images = new ArrayList<>();

    public static void addImage(ReportMessage report, ImageMessage image) {
        report.images.add(image);
    }

    @Override
    public ReportMessage copy() {
        ReportMessage copy = new ReportMessage();
        copy.images.addAll(images);
        return copy;
    }
}
