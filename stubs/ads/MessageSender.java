// Stand-in for a Mobile Ads SDK message sender (channel.send posts a message map).
package ads;

import java.util.Map;

public class MessageSender {
    public Channel channel;

    public interface Channel {
        void send(Map<String, String> message);
    }
}
