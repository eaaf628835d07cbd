/*
 * Carries engine events between processes as binder transactions. A sender gets a Proxy from
 * Stub.asInterface, and each Proxy method writes the interface token and its arguments into a
 * Parcel and sends it under that method's own transaction code. The receiving Stub's onTransact
 * checks the token, reads the arguments back in the same order and calls the method with that
 * code. The numbered codes and the argument order are the only link between the two ends, so a
 * method's Proxy half and its onTransact case must change together. No reply Parcel is used, so
 * nothing the receiver returns or throws reaches the sender.
 */
package com.welvevia.aidl.agora;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Events of the audio engine, sent from the audio service back to the app over a binder. Every
 * event has an empty default, so a receiver overrides only what it needs; {@link Stub} is the
 * receiving end, {@link Listener} a plain in-process receiver. The calls are one-way: the engine
 * never waits for the app.
 */
public interface IAgoraCallback extends IInterface {
    /**
     * Because each event has an empty body, a code that onTransact dispatches to a method the
     * subclass did not override still completes quietly.
     */
    default void onWarning(int warn) throws RemoteException {
    }

    default void onError(int err) throws RemoteException {
    }

    default void onJoinChannelSuccess(String channel, int uid, int elapsed) throws RemoteException {
    }

    default void onRejoinChannelSuccess(String channel, int uid, int elapsed) throws RemoteException {
    }

    default void onLeaveChannel() throws RemoteException {
    }

    default void onUserJoined(int uid, int elapsed) throws RemoteException {
    }

    default void onUserOffline(int uid, int reason) throws RemoteException {
    }

    default void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) throws RemoteException {
    }

    default void onChannelMediaRelayStateChanged(int state, int code) throws RemoteException {
    }

    default void onChannelMediaRelayEvent(int code) throws RemoteException {
    }

    /**
     * speakers may be null or empty; the Proxy writes it with writeTypedList and the Stub rebuilds
     * it with createTypedArrayList, which gives null back for a written null and an empty list for
     * size 0.
     */
    default void onAudioVolumeIndication(java.util.List<AudioVolumeInfo> speakers, int totalVolume) throws RemoteException {
    }

    default void onLastmileQuality(int quality) throws RemoteException {
    }

    /**
     * Shares its name with the two-argument form below; over the binder the two are told apart
     * only by their codes, 12 for this one and 13 for the other.
     */
    default void onNetworkQuality(int uid, int txQuality, int rxQuality) throws RemoteException {
    }

    default void onNetworkQuality(int uid, int quality) throws RemoteException {
    }

    default void onAudioStats(int uid, int quality, int delay, int lost) throws RemoteException {
    }

    default void onRoleChanged(int role) throws RemoteException {
    }

    default void onChannelCleared() throws RemoteException {
    }

    default void onMicUsersChanged() throws RemoteException {
    }

    /**
     * Carries the same arguments as onJoinChannelSuccess but under its own code, 18, so a receiver
     * sees the two as separate events.
     */
    default void notifyJoinChannelSuccess(String channel, int uid, int elapsed) throws RemoteException {
    }

    default void notifyLeaveChannel() throws RemoteException {
    }

    default void onStateEvent(int state) throws RemoteException {
    }

    default void onStateEventWithParams(int state, int uid, int duration) throws RemoteException {
    }

    default void onConnectionStateChanged(int state) throws RemoteException {
    }

    default void onRemoteStats(int uid, int delay, int lost) throws RemoteException {
    }

    default void onAudioMixingStateChanged(int state) throws RemoteException {
    }

    /**
     * A receiver in the same process, not reachable through a binder.
     */
    abstract class Listener implements IAgoraCallback {
        /**
         * Null means no binder stands behind a Listener: it can only be called directly, and
         * passing its asBinder() to Stub.asInterface gives null rather than a usable receiver.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * The receiving end: the binder hands each incoming call to the matching method.
     */
    abstract class Stub extends Binder implements IAgoraCallback {
        /**
         * Every Proxy call writes this string first and onTransact checks it with
         * enforceInterface; attachInterface and queryLocalInterface also match on it, so both ends
         * must use exactly this string.
         */
        private static final String DESCRIPTOR = "com.welvevia.aidl.agora.IAgoraCallback";
        /**
         * Codes rise by one per method from FIRST_CALL_TRANSACTION, which is 1, so onWarning is
         * sent as 1 and onAudioMixingStateChanged as 1 + 24 = 25; both ends must map each number
         * to the same method.
         */
        static final int TRANSACTION_onWarning_0 = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onError_1 = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onJoinChannelSuccess_2 = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onRejoinChannelSuccess_3 = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onLeaveChannel_4 = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onUserJoined_5 = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onUserOffline_6 = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onRemoteAudioStateChanged_7 = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onChannelMediaRelayStateChanged_8 = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_onChannelMediaRelayEvent_9 = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_onAudioVolumeIndication_10 = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_onLastmileQuality_11 = IBinder.FIRST_CALL_TRANSACTION + 11;
        /**
         * The two onNetworkQuality overloads need two codes because the Parcel does not carry
         * argument types; 12 reads three ints and 13 reads two.
         */
        static final int TRANSACTION_onNetworkQuality_12 = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_onNetworkQuality_13 = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_onAudioStats_14 = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_onRoleChanged_15 = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_onChannelCleared_16 = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_onMicUsersChanged_17 = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_notifyJoinChannelSuccess_18 = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_notifyLeaveChannel_19 = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_onStateEvent_20 = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_onStateEventWithParams_21 = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_onConnectionStateChanged_22 = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_onRemoteStats_23 = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_onAudioMixingStateChanged_24 = IBinder.FIRST_CALL_TRANSACTION + 24;

        public Stub() {
            // Registering this object under DESCRIPTOR makes queryLocalInterface on it return this
            // Stub, which lets asInterface hand it back directly in its own process instead of
            // wrapping it in a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The receiver behind a binder: the Stub itself in its own process, a proxy elsewhere.
         */
        public static IAgoraCallback asInterface(IBinder obj) {
            // A null binder, for example a Listener's asBinder(), gives null instead of a Proxy
            // that would fail on first use.
            if (obj == null) {
                return null;
            }
            // A binder from another process has no local interface, so this returns null for it
            // and the code falls through to the Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAgoraCallback) {
                return (IAgoraCallback) iin;
            }
            // Each call creates a new Proxy, so two calls on one binder give two different
            // objects; compare receivers by asBinder() rather than by reference.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // Returning this lets the Stub itself be written into a Parcel as the binder that the
            // other process will call.
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This system query for the descriptor is answered before enforceInterface because
            // such a transaction carries no interface token to check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // enforceInterface throws a SecurityException when the token the sender wrote first
            // does not match DESCRIPTOR, so no event method runs for a mismatched caller.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                // Each case reads its arguments in the order the matching Proxy method wrote them;
                // swapping two reads, such as uid and elapsed, would not fail but would silently
                // exchange the values.
                case TRANSACTION_onWarning_0:
                    onWarning(data.readInt());
                    return true;
                case TRANSACTION_onError_1:
                    onError(data.readInt());
                    return true;
                case TRANSACTION_onJoinChannelSuccess_2:
                    // readString returns null when the sender wrote a null string, so channel can
                    // arrive as null.
                    onJoinChannelSuccess(data.readString(), data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onRejoinChannelSuccess_3:
                    onRejoinChannelSuccess(data.readString(), data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onLeaveChannel_4:
                    onLeaveChannel();
                    return true;
                case TRANSACTION_onUserJoined_5:
                    onUserJoined(data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onUserOffline_6:
                    onUserOffline(data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onRemoteAudioStateChanged_7:
                    onRemoteAudioStateChanged(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onChannelMediaRelayStateChanged_8:
                    onChannelMediaRelayStateChanged(data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onChannelMediaRelayEvent_9:
                    onChannelMediaRelayEvent(data.readInt());
                    return true;
                case TRANSACTION_onAudioVolumeIndication_10:
                    // The list is read before totalVolume because the Proxy writes it first; each
                    // element is rebuilt through AudioVolumeInfo's Parcel constructor.
                    onAudioVolumeIndication(data.createTypedArrayList(AudioVolumeInfo.CREATOR), data.readInt());
                    return true;
                case TRANSACTION_onLastmileQuality_11:
                    onLastmileQuality(data.readInt());
                    return true;
                case TRANSACTION_onNetworkQuality_12:
                    onNetworkQuality(data.readInt(), data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onNetworkQuality_13:
                    // Code 13 reads only two ints, matching the two-argument overload's Proxy.
                    onNetworkQuality(data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onAudioStats_14:
                    onAudioStats(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onRoleChanged_15:
                    onRoleChanged(data.readInt());
                    return true;
                case TRANSACTION_onChannelCleared_16:
                    onChannelCleared();
                    return true;
                case TRANSACTION_onMicUsersChanged_17:
                    onMicUsersChanged();
                    return true;
                case TRANSACTION_notifyJoinChannelSuccess_18:
                    notifyJoinChannelSuccess(data.readString(), data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_notifyLeaveChannel_19:
                    notifyLeaveChannel();
                    return true;
                case TRANSACTION_onStateEvent_20:
                    onStateEvent(data.readInt());
                    return true;
                case TRANSACTION_onStateEventWithParams_21:
                    onStateEventWithParams(data.readInt(), data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onConnectionStateChanged_22:
                    onConnectionStateChanged(data.readInt());
                    return true;
                case TRANSACTION_onRemoteStats_23:
                    onRemoteStats(data.readInt(), data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onAudioMixingStateChanged_24:
                    onAudioMixingStateChanged(data.readInt());
                    return true;
                default:
                    // Codes not listed here go to Binder.onTransact, which handles the system's
                    // own codes and returns false for any it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sender side: wraps the receiver's binder and turns each event call into a one-way
         * transaction carrying its arguments.
         */
        private static class Proxy implements IAgoraCallback {
            /**
             * The binder returned by the other process; every transaction goes through it.
             */
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder, so two Proxies built for one receiver give the same
                // asBinder() value.
                return remote;
            }

            /**
             * Every Proxy method hands its Parcel here and must not use it afterwards, because
             * send recycles it.
             */
            private void send(int code, Parcel _data) throws RemoteException {
                try {
                    // FLAG_ONEWAY returns once the call is queued, without waiting for the
                    // receiver to run it, and one-way calls to one binder run in the order they
                    // were sent; reply is null because no answer is read. If the receiver's
                    // process has died, transact throws a RemoteException.
                    remote.transact(code, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the pooled Parcel even when transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void onWarning(int warn) throws RemoteException {
                // obtain takes a Parcel from a shared pool; send gives it back.
                Parcel _data = Parcel.obtain();
                // The token goes first because enforceInterface reads it before any argument.
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(warn);
                send(TRANSACTION_onWarning_0, _data);
            }

            @Override
            public void onError(int err) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(err);
                send(TRANSACTION_onError_1, _data);
            }

            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // writeString accepts null, which readString on the Stub side turns back into
                // null.
                _data.writeString(channel);
                _data.writeInt(uid);
                _data.writeInt(elapsed);
                send(TRANSACTION_onJoinChannelSuccess_2, _data);
            }

            @Override
            public void onRejoinChannelSuccess(String channel, int uid, int elapsed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(channel);
                _data.writeInt(uid);
                _data.writeInt(elapsed);
                send(TRANSACTION_onRejoinChannelSuccess_3, _data);
            }

            @Override
            public void onLeaveChannel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // Only the token is sent, so the Stub's case reads nothing before calling
                // onLeaveChannel.
                send(TRANSACTION_onLeaveChannel_4, _data);
            }

            @Override
            public void onUserJoined(int uid, int elapsed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(uid);
                _data.writeInt(elapsed);
                send(TRANSACTION_onUserJoined_5, _data);
            }

            @Override
            public void onUserOffline(int uid, int reason) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(uid);
                _data.writeInt(reason);
                send(TRANSACTION_onUserOffline_6, _data);
            }

            @Override
            public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(uid);
                _data.writeInt(state);
                _data.writeInt(reason);
                _data.writeInt(elapsed);
                send(TRANSACTION_onRemoteAudioStateChanged_7, _data);
            }

            @Override
            public void onChannelMediaRelayStateChanged(int state, int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(state);
                _data.writeInt(code);
                send(TRANSACTION_onChannelMediaRelayStateChanged_8, _data);
            }

            @Override
            public void onChannelMediaRelayEvent(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(code);
                send(TRANSACTION_onChannelMediaRelayEvent_9, _data);
            }

            @Override
            public void onAudioVolumeIndication(java.util.List<AudioVolumeInfo> speakers, int totalVolume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // writeTypedList writes the element count, or -1 for a null list, then each
                // element through AudioVolumeInfo.writeToParcel.
                _data.writeTypedList(speakers);
                // Written after the list so that the Stub's read order, list then int, lines up.
                _data.writeInt(totalVolume);
                send(TRANSACTION_onAudioVolumeIndication_10, _data);
            }

            @Override
            public void onLastmileQuality(int quality) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(quality);
                send(TRANSACTION_onLastmileQuality_11, _data);
            }

            @Override
            public void onNetworkQuality(int uid, int txQuality, int rxQuality) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(uid);
                _data.writeInt(txQuality);
                _data.writeInt(rxQuality);
                // Sent under code 12, which the Stub reads as three ints: uid, txQuality and
                // rxQuality.
                send(TRANSACTION_onNetworkQuality_12, _data);
            }

            @Override
            public void onNetworkQuality(int uid, int quality) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(uid);
                _data.writeInt(quality);
                // Sent under code 13 with two ints; using code 12 here would make the Stub read a
                // third int that was never written.
                send(TRANSACTION_onNetworkQuality_13, _data);
            }

            @Override
            public void onAudioStats(int uid, int quality, int delay, int lost) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(uid);
                _data.writeInt(quality);
                _data.writeInt(delay);
                _data.writeInt(lost);
                // Four ints in the order uid, quality, delay, lost, matching the four reads in the
                // Stub's case.
                send(TRANSACTION_onAudioStats_14, _data);
            }

            @Override
            public void onRoleChanged(int role) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(role);
                send(TRANSACTION_onRoleChanged_15, _data);
            }

            @Override
            public void onChannelCleared() throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // Like onLeaveChannel, only the token is sent for this event.
                send(TRANSACTION_onChannelCleared_16, _data);
            }

            @Override
            public void onMicUsersChanged() throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // Only the token is sent; the receiver gets no list of users and must fetch any
                // details it needs some other way.
                send(TRANSACTION_onMicUsersChanged_17, _data);
            }

            @Override
            public void notifyJoinChannelSuccess(String channel, int uid, int elapsed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(channel);
                _data.writeInt(uid);
                _data.writeInt(elapsed);
                // Same arguments as onJoinChannelSuccess, sent under code 18 instead of 2.
                send(TRANSACTION_notifyJoinChannelSuccess_18, _data);
            }

            @Override
            public void notifyLeaveChannel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                send(TRANSACTION_notifyLeaveChannel_19, _data);
            }

            @Override
            public void onStateEvent(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(state);
                send(TRANSACTION_onStateEvent_20, _data);
            }

            @Override
            public void onStateEventWithParams(int state, int uid, int duration) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(state);
                _data.writeInt(uid);
                _data.writeInt(duration);
                // The three ints go in the order state, uid, duration, which onTransact reads back
                // in that same order.
                send(TRANSACTION_onStateEventWithParams_21, _data);
            }

            @Override
            public void onConnectionStateChanged(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(state);
                send(TRANSACTION_onConnectionStateChanged_22, _data);
            }

            @Override
            public void onRemoteStats(int uid, int delay, int lost) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(uid);
                _data.writeInt(delay);
                _data.writeInt(lost);
                // Sends only uid, delay and lost; the order must match the three reads under code
                // 23.
                send(TRANSACTION_onRemoteStats_23, _data);
            }

            @Override
            public void onAudioMixingStateChanged(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(state);
                // The last code, 25; a new event needs its own code after this one and a matching
                // case in onTransact.
                send(TRANSACTION_onAudioMixingStateChanged_24, _data);
            }
        }
    }
}
