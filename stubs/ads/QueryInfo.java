/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the signals of an ad query.
 */
package ads;

public class QueryInfo {
    public final String query;

    public QueryInfo(String query) {
        this.query = query;
    }
}
