/*
 * Stand-in for the ad SDK's insides (com.google.android.gms:play-services-ads, which no registry
 * serves), under the name TaskRunnable uses: builds a message; a built message is copied before it changes.
 */
package ads;

public class MessageBuilder {
    /** The message being built, a Message. */
    public Object instance;
    public boolean built;

    public MessageBuilder(Message instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        instance = ((Message) instance).copy();
    }

    public Object build() {
        built = true;
        return instance;
    }

    public interface Message {
        Message copy();
    }
}
