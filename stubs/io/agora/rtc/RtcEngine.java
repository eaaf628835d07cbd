// Stand-in for Agora's RtcEngine (io.agora.rtc:full-sdk). The served engine is native (agora-core, built for
// Android): create throws UnsatisfiedLinkError here, so the AAR is not in the pom. This engine keeps what it
// is told (channel and role, mutes, volumes, the file being mixed and its position, effects by id, the media
// relay) and answers the join, leave and relay callbacks on the main looper, as the served engine answers
// them on a thread of its own. There is no sound or network here: no remote users and no volume reports.
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc.internal.LastmileProbeConfig;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RtcEngine {
    /** The engine last created (one a process, as on a device). */
    public static RtcEngine last;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private final IAudioEffectManager audioEffectManager = new IAudioEffectManager();
    public final String appId;

    /** The channel joined, null when none. */
    public String channel;
    public int uid;
    public int clientRole = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
    public int channelProfile;
    public int audioProfile;
    public int audioScenario;
    public final List<String> parameters = new ArrayList<>();
    public boolean speakerphone;
    public boolean localAudioMuted;
    public final Set<Integer> mutedRemoteUids = new HashSet<>();
    public boolean allRemoteAudioMuted;
    public int recordingSignalVolume = 100;

    /** The file being mixed, null when none; its duration in ms (0 when it can't be read). */
    public String mixingFile;
    public int mixingDuration;
    public boolean mixingPaused;
    public int audioMixingVolume = 100;
    /** The position at the last start, seek or pause, and the clock's time then. */
    private int mixingPosition;
    private long mixingClock;

    /** The relay running, null when none. */
    public ChannelMediaRelayConfiguration relay;

    private RtcEngine(String appId, IRtcEngineEventHandler handler) {
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        last = new RtcEngine(appId, handler);
        return last;
    }

    public static String getSdkVersion() {
        return "3.4.0 (stand-in)";
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int setParameters(String parameters) {
        this.parameters.add(parameters);
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphone = defaultToSpeaker;
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        channel = channelName;
        uid = optionalUid;
        main.post(() -> handler.onJoinChannelSuccess(channelName, optionalUid, 0));
        return 0;
    }

    public int switchChannel(String token, String channelName) {
        return joinChannel(token, channelName, "", uid);
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        channel = null;
        stopAudioMixing();
        main.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) {
            mutedRemoteUids.add(uid);
        } else {
            mutedRemoteUids.remove(uid);
        }
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingSignalVolume = volume;
        return 0;
    }

    /** Starts mixing the file from its start; its duration is read from the file. */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        mixingFile = filePath;
        mixingDuration = readDuration(filePath);
        mixingPaused = false;
        mixingPosition = 0;
        mixingClock = SystemClock.elapsedRealtime();
        return 0;
    }

    public int stopAudioMixing() {
        mixingFile = null;
        mixingDuration = 0;
        mixingPaused = false;
        mixingPosition = 0;
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingFile != null && !mixingPaused) {
            mixingPosition = getAudioMixingCurrentPosition();
            mixingPaused = true;
        }
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingFile != null && mixingPaused) {
            mixingClock = SystemClock.elapsedRealtime();
            mixingPaused = false;
        }
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        audioMixingVolume = volume;
        return 0;
    }

    public int getAudioMixingDuration() {
        return mixingDuration;
    }

    /** The position moves with the clock while the file mixes, up to its duration. */
    public int getAudioMixingCurrentPosition() {
        if (mixingFile == null) {
            return 0;
        }
        long position = mixingPosition + (mixingPaused ? 0 : SystemClock.elapsedRealtime() - mixingClock);
        return (int) Math.min(position, mixingDuration);
    }

    public int setAudioMixingPosition(int pos) {
        mixingPosition = pos;
        mixingClock = SystemClock.elapsedRealtime();
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public int startChannelMediaRelay(ChannelMediaRelayConfiguration configuration) {
        relay = configuration;
        main.post(() -> {
            handler.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_CONNECTING, 0);
            handler.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_RUNNING, 0);
        });
        return 0;
    }

    public int stopChannelMediaRelay() {
        relay = null;
        main.post(() -> handler.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_IDLE, 0));
        return 0;
    }

    public int startLastmileProbeTest(LastmileProbeConfig config) {
        return 0;
    }

    public int stopLastmileProbeTest() {
        return 0;
    }

    /**
     * The duration in ms that the platform's MediaMetadataRetriever reads; where it reads none, the file's
     * length at 128 kbit/s.
     */
    private static int readDuration(String filePath) {
        if (filePath == null) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                return Integer.parseInt(duration);
            }
        } catch (RuntimeException e) {
            // read from the length below
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return (int) (new File(filePath).length() * 8 / 128);
    }
}
