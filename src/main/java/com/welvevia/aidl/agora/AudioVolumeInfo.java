package com.welvevia.aidl.agora;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One speaker's volume from the engine, sent across the service binder: uid (0 is the local
 * user), volume 0..255, vad 1 while voice is detected, and the voice spectrum when the engine gives
 * one.
 */
public class AudioVolumeInfo implements Parcelable {
    public int uid;
    public int volume;
    public int vad;
    public float[] spectrum;

    public AudioVolumeInfo() {
    }

    protected AudioVolumeInfo(Parcel in) {
        uid = in.readInt();
        volume = in.readInt();
        vad = in.readInt();
        spectrum = in.createFloatArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeInt(volume);
        dest.writeInt(vad);
        dest.writeFloatArray(spectrum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AudioVolumeInfo> CREATOR = new Creator<AudioVolumeInfo>() {
        @Override
        public AudioVolumeInfo createFromParcel(Parcel in) {
            return new AudioVolumeInfo(in);
        }

        @Override
        public AudioVolumeInfo[] newArray(int size) {
            return new AudioVolumeInfo[size];
        }
    };
}
