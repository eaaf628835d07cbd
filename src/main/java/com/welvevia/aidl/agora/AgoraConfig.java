package com.welvevia.aidl.agora;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the audio service needs to join a room's channel: the channel id and name, the token the
 * server issued for it, the user's uid and the engine's app id.
 */
public class AgoraConfig implements Parcelable {
    public int channelId;
    public String token;
    public String channelName;
    public int uid;
    public String appId;

    public AgoraConfig() {
    }

    protected AgoraConfig(Parcel in) {
        channelId = in.readInt();
        token = in.readString();
        channelName = in.readString();
        uid = in.readInt();
        appId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(channelId);
        dest.writeString(token);
        dest.writeString(channelName);
        dest.writeInt(uid);
        dest.writeString(appId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AgoraConfig{channelId=" + channelId + ", channelName=" + channelName + ", uid=" + uid + ", appId=" + appId + "}";
    }

    public static final Creator<AgoraConfig> CREATOR = new Creator<AgoraConfig>() {
        @Override
        public AgoraConfig createFromParcel(Parcel in) {
            return new AgoraConfig(in);
        }

        @Override
        public AgoraConfig[] newArray(int size) {
            return new AgoraConfig[size];
        }
    };
}
