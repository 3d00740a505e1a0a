/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: the bridge between the SDK and an ad's page.
 */
package ads;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsBridge {
    public final Map<String, Handler> handlers = new HashMap<>();
    public final Map<String, JSONObject> sent = new HashMap<>();
    public boolean finished;

    public void registerHandler(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Marks the bridge ready: every handler is registered. */
    public void finish() {
        finished = true;
    }

    /** Sends a JSON message to the page: the last one of each name is kept. */
    public void sendJson(String name, JSONObject message) {
        sent.put(name, message);
    }

    public interface Handler {
        void handle(String message);
    }
}
