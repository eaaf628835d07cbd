// Stand-in for Agora's ChannelMediaRelayConfiguration (io.agora.rtc:full-sdk can't load here): the relay's
// source channel and its destination channels by name, in plain fields (the app hands it on as JSON).
package io.agora.rtc.video;

import java.util.HashMap;
import java.util.Map;

public class ChannelMediaRelayConfiguration {
    public ChannelMediaInfo srcInfo;
    public Map<String, ChannelMediaInfo> destInfos = new HashMap<>();

    public void setSrcChannelInfo(ChannelMediaInfo srcInfo) {
        this.srcInfo = srcInfo;
    }

    public void setDestChannelInfo(String channelName, ChannelMediaInfo destInfo) {
        destInfos.put(channelName, destInfo);
    }
}
