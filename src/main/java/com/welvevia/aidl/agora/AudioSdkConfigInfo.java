/*
 * Moves the engine's audio settings between processes: writeToParcel writes the profile, the
 * scenario and then the parameter list, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.welvevia.aidl.agora;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's audio settings for the engine: profile, scenario and extra engine parameters
 * (JSON strings for setParameters).
 */
public class AudioSdkConfigInfo implements Parcelable {
    public int audioProfile;
    public int audioScenario;
    /**
     * Starts as an empty list for objects built in code, but an object read from a Parcel holds
     * whatever createStringArrayList returns, which is null when a null list was written.
     */
    public List<String> parameters = new ArrayList<>();

    public AudioSdkConfigInfo() {
    }

    protected AudioSdkConfigInfo(Parcel in) {
        audioProfile = in.readInt();
        audioScenario = in.readInt();
        // Reads must stay in the order writeToParcel writes, or values shift into the wrong
        // fields.
        parameters = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(audioProfile);
        dest.writeInt(audioScenario);
        dest.writeStringList(parameters);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioSdkConfigInfo> CREATOR = new Creator<AudioSdkConfigInfo>() {
        @Override
        public AudioSdkConfigInfo createFromParcel(Parcel in) {
            return new AudioSdkConfigInfo(in);
        }

        @Override
        public AudioSdkConfigInfo[] newArray(int size) {
            return new AudioSdkConfigInfo[size];
        }
    };
}
