/*
 * Defines a Binder IPC contract and carries each of its calls between processes as a Parcel:
 * booleans, ints, strings, two Parcelable configs, callback binders and a statistics map. A caller
 * turns an IBinder into an IAgora through IAgoraStub.asInterface, which gives back the local
 * object when one is attached in this process, or an IAgoraProxy that writes each call into a
 * Parcel under a fixed transaction code. On the serving side, a concrete subclass of IAgoraStub
 * receives those Parcels in onTransact, reads the arguments back in the same order, calls its own
 * implementation and writes any result into the reply. NoOpAgora is an inert implementation whose
 * methods do nothing and return zero, false or null. Most stub and proxy methods first offer the
 * call to PatchProxy.proxy and skip their own body when that reports the call as supported.
 */
package com.welvevia.aidl.agora;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 声网提供的功能
 */
public interface IAgora extends android.os.IInterface {


	/**
	 * Inert implementation of every IAgora method: void methods have empty bodies, int methods
	 * return 0, isConnected returns false, and getStatistics and asBinder return null. It can
	 * stand in where an IAgora is needed but no service is bound. Because asBinder returns null,
	 * it cannot be handed to Parcel.writeStrongBinder or passed across processes as a binder.
	 * Callers that read its results must handle a null statistics map.
	 */
	class NoOpAgora implements IAgora {
        /**
         * Public static redirect slot of the patching hook. No method in NoOpAgora reads it, and
         * nothing in this file assigns it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public NoOpAgora() {
        }

        public void setMuted(boolean mute) throws android.os.RemoteException {
        }

        public void start() throws android.os.RemoteException {
        }

        public boolean isConnected() throws android.os.RemoteException {
            // A caller that polls isConnected on this object always sees a disconnected state, so
            // any retry or wait loop built on it never exits through the connected branch.
            return false;
        }

        public void setSpeakerphone(boolean speaker) throws android.os.RemoteException {
        }

        public void setLocalStream(boolean on, int uid) throws android.os.RemoteException {
        }

        public void setRemoteStream(boolean on, int uid) throws android.os.RemoteException {
        }

        public void muteRemoteStream(int uid, boolean mute) throws android.os.RemoteException {
        }

        public int getState() throws android.os.RemoteException {
            return 0;
        }

        public void setLogLevel(int level) throws android.os.RemoteException {
        }

        public void stop() throws android.os.RemoteException {
        }

        public void setAutoSubscribe(boolean autoSubscribe) throws android.os.RemoteException {
        }

        public int adjustVolume(boolean volume) throws android.os.RemoteException {
            return 0;
        }

        public void setConfig(com.welvevia.aidl.agora.AgoraConfig agoraConfig) throws android.os.RemoteException {
        }

        public void setAudioConfig(com.welvevia.aidl.agora.AudioSdkConfigInfo audioConfigInfo) throws android.os.RemoteException {
        }

        public void pause() throws android.os.RemoteException {
        }

        public void resume() throws android.os.RemoteException {
        }

        public void release() throws android.os.RemoteException {
        }

        public int setAppId(java.lang.String appId) throws android.os.RemoteException {
            return 0;
        }

        public int queryParameter(java.lang.String key) throws android.os.RemoteException {
            return 0;
        }

        public void setChannelProfile(int profile) throws android.os.RemoteException {
        }

        public void setAudioProfile(int audioProfile) throws android.os.RemoteException {
        }

        public void addListener(com.welvevia.aidl.agora.IAgoraCallback callback) throws android.os.RemoteException {
        }

        public void removeListener(com.welvevia.aidl.agora.IAgoraCallback callback) throws android.os.RemoteException {
        }

        public java.util.Map getStatistics() throws android.os.RemoteException {
            // Returns null rather than an empty map, so code that iterates the result must
            // null-check first.
            return null;
        }

        public int setOption(int callType, java.lang.String key, boolean value) throws android.os.RemoteException {
            return 0;
        }

        public void setRole(int clientRole) throws android.os.RemoteException {
        }

        public void setMode(int switchToVoiceMode) throws android.os.RemoteException {
        }

        public int getCallId() throws android.os.RemoteException {
            return 0;
        }

        public int getParameter(java.lang.String parameters) throws android.os.RemoteException {
            return 0;
        }

        public int getErrorCode() throws android.os.RemoteException {
            return 0;
        }

        public int getNetworkType() throws android.os.RemoteException {
            return 0;
        }

        public int getDuration() throws android.os.RemoteException {
            return 0;
        }

        public android.os.IBinder asBinder() {
            // A null binder here means this object has no Binder identity: linkToDeath,
            // writeStrongBinder and IAgoraStub.asInterface cannot be used with it.
            return null;
        }
    }


    /**
     * Server-side base class. A concrete subclass supplies the IAgora methods. This class
     * registers itself under DESCRIPTOR, and onTransact decodes each incoming transaction code
     * into one of those method calls. Its nested IAgoraProxy is the client-side mirror that
     * produces the Parcels this class reads. The transaction codes 1 to 32 and the argument order
     * inside each Parcel must stay identical on both sides. Renumbering or reordering one side
     * alone makes the other read the wrong fields.
     */
    abstract class IAgoraStub extends android.os.Binder implements com.welvevia.aidl.agora.IAgora {
        /**
         * Redirect slot passed to PatchProxy.proxy in asInterface and onTransact. Nothing in this
         * file assigns it.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Interface token. Each proxy call writes it first with writeInterfaceToken and each stub
         * case checks it with enforceInterface. asInterface also uses it as the key for
         * queryLocalInterface. A client and a server compiled with different strings cannot talk:
         * enforceInterface throws on the mismatch.
         */
        private static final java.lang.String DESCRIPTOR = "com.welvevia.aidl.agora.AIDL_IAgora";

        /**
         * Converts a raw binder into an IAgora. With a null binder it returns null. When the
         * binder belongs to a stub in this process (registered by the constructor through
         * attachInterface), it returns that object itself, so calls become plain method calls
         * without parceling. Otherwise it wraps the binder in a new IAgoraProxy, and every call
         * then becomes a transact. A new proxy is built on each call, so two calls with the same
         * remote binder give two distinct proxy objects.
         */
        public static com.welvevia.aidl.agora.IAgora asInterface(android.os.IBinder obj) {
            // The static method is offered to the patch hook first, with a null receiver and true
            // for the static flag. A supported result replaces the whole lookup, including the
            // null check below.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 6655, new java.lang.Class[]{android.os.IBinder.class}, com.welvevia.aidl.agora.IAgora.class);
            if (result.isSupported) {
                return (com.welvevia.aidl.agora.IAgora) result.result;
            }
            if (obj == null) {
                return null;
            }
            // queryLocalInterface only finds an object when this binder is a local Binder on which
            // attachInterface ran with the same descriptor string. For a remote BinderProxy, it
            // yields null.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test also sends the call through a proxy if some other local
            // interface was registered under this descriptor but does not implement IAgora. This
            // avoids a ClassCastException on the cast below.
            if (iin == null || !(iin instanceof com.welvevia.aidl.agora.IAgora)) {
                return new com.welvevia.aidl.agora.IAgora.IAgoraStub.IAgoraProxy(obj);
            }
            return (com.welvevia.aidl.agora.IAgora) iin;
        }

        public android.os.IBinder asBinder() {
            // The stub is itself a Binder, so it is returned as its own transport object. This is
            // what lets a service hand the same instance to clients across processes.
            return this;
        }

        /**
         * Dispatches one incoming transaction. For codes 1 to 32, it checks the interface token,
         * reads the arguments in the exact order the proxy wrote them, calls the abstract method
         * and writes writeNoException followed by any return value. It returns true to mark the
         * code as handled. The interface-query code replies with DESCRIPTOR alone. Unknown codes
         * go to Binder.onTransact. An exception thrown by an implementation method escapes before
         * writeNoException, so nothing is written to the reply from this method.
         */
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            Object[] params = new Object[4];
            params[0] = Integer.valueOf(code);
            params[1] = data;
            params[2] = reply;
            params[3] = Integer.valueOf(flags);
            // The four arguments are boxed into an Object array for the patch hook. When it
            // reports support, its Boolean result is returned and no case below runs.
            PatchProxyResult result = PatchProxy.proxy(params, this, changeQuickRedirect, false, 6656, new java.lang.Class[]{java.lang.Integer.TYPE, android.os.Parcel.class, android.os.Parcel.class, java.lang.Integer.TYPE}, java.lang.Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            // Shared scratch boolean for whichever case decodes a boolean argument. It starts
            // false on every call, and a case sets it only when the int it reads is nonzero.
            boolean flag = false;
            switch (code) {
                case 1:
                    // enforceInterface consumes the token the proxy wrote first. It must run
                    // before any argument read, or the reads start at the wrong offset.
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints. For example, the proxy sends 1 for true and the
                    // check here maps any nonzero value, such as 1 or -1, to true, and 0 to false.
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    setMuted(flag);
                    // Writing the no-exception header first keeps the reply layout the proxy
                    // expects: readException consumes this header before any readInt.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    start();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    boolean connected = isConnected();
                    reply.writeNoException();
                    // A boolean result is sent as 1 or 0. The proxy's isConnected turns any
                    // nonzero value back into true.
                    reply.writeInt(connected ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    setSpeakerphone(flag);
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    // Java evaluates arguments left to right, so the flag (read two lines up) is
                    // consumed before the uid here. That matches the proxy, which writes the
                    // on/off int and then the uid.
                    setLocalStream(flag, data.readInt());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    setRemoteStream(flag, data.readInt());
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    // For this code the order is reversed compared with setLocalStream: the uid
                    // comes first and the mute flag second, mirroring the proxy's
                    // muteRemoteStream.
                    int uid = data.readInt();
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    muteRemoteStream(uid, flag);
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    int state = getState();
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    setLogLevel(data.readInt());
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    stop();
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    setAutoSubscribe(flag);
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    // The flag is the only argument. The int returned by the implementation is
                    // written after the no-exception header.
                    int volumeResult = adjustVolume(flag);
                    reply.writeNoException();
                    reply.writeInt(volumeResult);
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int says whether a Parcelable follows. With 0, the implementation
                    // receives null and no bytes are consumed for the object. With nonzero,
                    // AgoraConfig.CREATOR reads the object's fields from the same Parcel.
                    setConfig(data.readInt() != 0 ? com.welvevia.aidl.agora.AgoraConfig.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    // Same presence-flag scheme as the config above, using the AudioSdkConfigInfo
                    // creator.
                    setAudioConfig(data.readInt() != 0 ? com.welvevia.aidl.agora.AudioSdkConfigInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    pause();
                    reply.writeNoException();
                    return true;
                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    resume();
                    reply.writeNoException();
                    return true;
                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    release();
                    reply.writeNoException();
                    return true;
                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    // readString may yield null when the proxy wrote a null string, so setAppId
                    // implementations should expect a null argument.
                    int appIdResult = setAppId(data.readString());
                    reply.writeNoException();
                    reply.writeInt(appIdResult);
                    return true;
                case 19:
                    data.enforceInterface(DESCRIPTOR);
                    int queryResult = queryParameter(data.readString());
                    reply.writeNoException();
                    reply.writeInt(queryResult);
                    return true;
                case 20:
                    data.enforceInterface(DESCRIPTOR);
                    setChannelProfile(data.readInt());
                    reply.writeNoException();
                    return true;
                case 21:
                    data.enforceInterface(DESCRIPTOR);
                    setAudioProfile(data.readInt());
                    reply.writeNoException();
                    return true;
                case 22:
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a binder and is turned back into an IAgoraCallback
                    // through its own Stub.asInterface. Across processes, that produces a proxy
                    // object, so removeListener for the same client receives a different Java
                    // object each time. An implementation that matches listeners should compare
                    // asBinder() values rather than object identity.
                    addListener(com.welvevia.aidl.agora.IAgoraCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 23:
                    data.enforceInterface(DESCRIPTOR);
                    removeListener(com.welvevia.aidl.agora.IAgoraCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 24:
                    data.enforceInterface(DESCRIPTOR);
                    java.util.Map statistics = getStatistics();
                    reply.writeNoException();
                    // writeMap serializes the map's keys and values with Parcel's generic value
                    // writer. Every entry must therefore be a type Parcel can write, or writeMap
                    // throws while the reply is being built.
                    reply.writeMap(statistics);
                    return true;
                case 25:
                    data.enforceInterface(DESCRIPTOR);
                    // The three arguments are read into locals first so their order matches the
                    // proxy: call type, then key string, then the boolean as an int.
                    int callType = data.readInt();
                    String key = data.readString();
                    if (data.readInt() != 0) {
                        flag = true;
                    }
                    int optionResult = setOption(callType, key, flag);
                    reply.writeNoException();
                    reply.writeInt(optionResult);
                    return true;
                case 26:
                    data.enforceInterface(DESCRIPTOR);
                    setRole(data.readInt());
                    reply.writeNoException();
                    return true;
                case 27:
                    data.enforceInterface(DESCRIPTOR);
                    setMode(data.readInt());
                    reply.writeNoException();
                    return true;
                case 28:
                    data.enforceInterface(DESCRIPTOR);
                    int callId = getCallId();
                    reply.writeNoException();
                    reply.writeInt(callId);
                    return true;
                case 29:
                    data.enforceInterface(DESCRIPTOR);
                    int parameterResult = getParameter(data.readString());
                    reply.writeNoException();
                    reply.writeInt(parameterResult);
                    return true;
                case 30:
                    data.enforceInterface(DESCRIPTOR);
                    int errorCode = getErrorCode();
                    reply.writeNoException();
                    reply.writeInt(errorCode);
                    return true;
                case 31:
                    data.enforceInterface(DESCRIPTOR);
                    int networkType = getNetworkType();
                    reply.writeNoException();
                    reply.writeInt(networkType);
                    return true;
                case 32:
                    data.enforceInterface(DESCRIPTOR);
                    int duration = getDuration();
                    reply.writeNoException();
                    reply.writeInt(duration);
                    return true;
                // This value equals IBinder.INTERFACE_TRANSACTION. The framework sends it to ask a
                // binder for its descriptor, so the case answers with the token alone and no
                // no-exception header.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes this interface does not define, including the framework's ping and
                    // dump codes, are left to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side view of a remote stub. Each method writes the interface token and its
         * arguments into a pooled Parcel, calls transact with the matching code and flag 0, then
         * reads the reply. If transact returns false and sDefaultImpl is set, the call goes to
         * that object instead of reading the reply.
         */
        public static class IAgoraProxy implements com.welvevia.aidl.agora.IAgora {
            /**
             * Redirect slot handed to PatchProxy.proxy by each proxy method except asBinder.
             * Nothing in this file assigns it.
             */
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Public static fallback object, shared by all proxy instances and read through
             * IAgoraStub.getDefaultImpl. Nothing in this file assigns it. While it stays null,
             * every call reads the reply Parcel even when transact reported failure.
             */
            public static com.welvevia.aidl.agora.IAgora sDefaultImpl;
            /**
             * Remote binder every call is sent through. It is set once in the constructor and also
             * returned by asBinder.
             */
            private android.os.IBinder mRemote;

            /**
             * Package-private, so proxies are created through IAgoraStub.asInterface, which first
             * tries a local object.
             */
            IAgoraProxy(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            public android.os.IBinder asBinder() {
                // Returning the remote binder, not this proxy, lets the object be parceled again
                // or compared by binder identity.
                return this.mRemote;
            }

            /**
             * Void-call pattern used by each void method below. The argument is boxed for the
             * patch hook, and a supported result ends the method. Otherwise the token and
             * arguments are parceled and transact runs. When transact succeeds, or no fallback is
             * set, readException rethrows any error the stub reported. When transact fails and a
             * fallback exists, the fallback gets the original arguments.
             */
            public void setMuted(boolean mute) throws android.os.RemoteException {
                // The boolean is handed to the hook as a Byte 1 or 0, while the declared parameter
                // type stays Boolean.TYPE.
                if (!PatchProxy.proxy(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6658, new java.lang.Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    // Parcel.obtain takes Parcels from a pool. Both must be returned with recycle
                    // in the finally block, even when readException throws.
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        // The token must be written first, because the stub's enforceInterface
                        // reads it before any argument.
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        _data.writeInt(mute ? 1 : 0);
                        // The short-circuit means the fallback is consulted only when transact
                        // returned false and a fallback exists. In every other case, the reply is
                        // checked for a remote exception.
                        if (this.mRemote.transact(1, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        // The fallback call still runs inside try, so the Parcels are recycled
                        // after it returns or throws.
                        IAgoraStub.getDefaultImpl().setMuted(mute);
                    } finally {
                        // The reply is recycled before the data Parcel. Nothing is read from
                        // either after this point.
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            /**
             * No arguments follow the token, and only the no-exception header is read back.
             */
            public void start() throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6659, new java.lang.Class[0], Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        if (this.mRemote.transact(2, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().start();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            /**
             * Value-returning pattern used by each int method below. The hook result is unboxed
             * when supported. Otherwise the call is transacted. If transact fails and a fallback
             * exists, the fallback's answer is returned directly. Else readException runs and then
             * the result int is read. Those reads must come in the order the stub wrote the reply:
             * header first, then value.
             */
            public boolean isConnected() throws android.os.RemoteException {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6660, new java.lang.Class[0], Boolean.TYPE);
                boolean connected = false;
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    // This condition is the negation of the void methods' test. Both route to the
                    // fallback only when transact fails and a fallback is set.
                    if (!this.mRemote.transact(3, _data, _reply, 0) && IAgoraStub.getDefaultImpl() != null) {
                        return IAgoraStub.getDefaultImpl().isConnected();
                    }
                    _reply.readException();
                    // Any nonzero reply int becomes true. For example, the stub writes 1 for
                    // connected, which gives true, and 0, which leaves connected false.
                    if (_reply.readInt() != 0) {
                        connected = true;
                    }
                    return connected;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setSpeakerphone(boolean speaker) throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[]{new Byte(speaker ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6661, new java.lang.Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        _data.writeInt(speaker ? 1 : 0);
                        if (this.mRemote.transact(4, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().setSpeakerphone(speaker);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            /**
             * The two arguments are boxed in declaration order: the boolean as a Byte, then the
             * uid as an Integer. The class array below must list the matching primitive types in
             * the same order.
             */
            public void setLocalStream(boolean on, int uid) throws android.os.RemoteException {
                Object[] params = new Object[2];
                params[0] = new Byte(on ? (byte) 1 : (byte) 0);
                params[1] = Integer.valueOf(uid);
                if (!PatchProxy.proxy(params, this, changeQuickRedirect, false, 6662, new java.lang.Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        // The on/off int goes before the uid. The stub reads them in that order.
                        _data.writeInt(on ? 1 : 0);
                        _data.writeInt(uid);
                        if (this.mRemote.transact(5, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().setLocalStream(on, uid);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void setRemoteStream(boolean on, int uid) throws android.os.RemoteException {
                Object[] params = new Object[2];
                params[0] = new Byte(on ? (byte) 1 : (byte) 0);
                params[1] = Integer.valueOf(uid);
                if (!PatchProxy.proxy(params, this, changeQuickRedirect, false, 6663, new java.lang.Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        _data.writeInt(on ? 1 : 0);
                        _data.writeInt(uid);
                        if (this.mRemote.transact(6, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().setRemoteStream(on, uid);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void muteRemoteStream(int uid, boolean mute) throws android.os.RemoteException {
                Object[] params = new Object[2];
                params[0] = Integer.valueOf(uid);
                params[1] = new Byte(mute ? (byte) 1 : (byte) 0);
                if (!PatchProxy.proxy(params, this, changeQuickRedirect, false, 6664, new java.lang.Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        // The uid is written before the mute flag, the reverse of setLocalStream
                        // and setRemoteStream, because the stub reads the uid first for code 7.
                        _data.writeInt(uid);
                        _data.writeInt(mute ? 1 : 0);
                        if (this.mRemote.transact(7, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().muteRemoteStream(uid, mute);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public int getState() throws android.os.RemoteException {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6665, new java.lang.Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    // If the fallback answers, the reply Parcel is never read, but it is still
                    // recycled in the finally block.
                    if (!this.mRemote.transact(8, _data, _reply, 0) && IAgoraStub.getDefaultImpl() != null) {
                        return IAgoraStub.getDefaultImpl().getState();
                    }
                    _reply.readException();
                    // The returned int is whatever the implementation wrote after its no-exception
                    // header.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setLogLevel(int level) throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 6666, new java.lang.Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        // The level is sent unchanged. This layer does not check its range.
                        _data.writeInt(level);
                        if (this.mRemote.transact(9, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().setLogLevel(level);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void stop() throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6667, new java.lang.Class[0], Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        if (this.mRemote.transact(10, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().stop();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void setAutoSubscribe(boolean autoSubscribe) throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[]{new Byte(autoSubscribe ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6668, new java.lang.Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        _data.writeInt(autoSubscribe ? 1 : 0);
                        if (this.mRemote.transact(11, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().setAutoSubscribe(autoSubscribe);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            /**
             * The boolean is sent as 1 or 0 under code 12, and the int the implementation returns
             * comes back unchanged.
             */
            public int adjustVolume(boolean volume) throws android.os.RemoteException {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(volume ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6669, new java.lang.Class[]{Boolean.TYPE}, Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    _data.writeInt(volume ? 1 : 0);
                    if (!this.mRemote.transact(12, _data, _reply, 0) && IAgoraStub.getDefaultImpl() != null) {
                        return IAgoraStub.getDefaultImpl().adjustVolume(volume);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setConfig(com.welvevia.aidl.agora.AgoraConfig agoraConfig) throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[]{agoraConfig}, this, changeQuickRedirect, false, 6670, new java.lang.Class[]{com.welvevia.aidl.agora.AgoraConfig.class}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        // A presence int precedes the object so the stub can tell null from a real
                        // config. Example: a non-null config writes 1 and then its own fields.
                        // Null writes just 0, and the stub hands null to setConfig.
                        if (agoraConfig != null) {
                            _data.writeInt(1);
                            // Flag 0 is a plain write, with no return-value marking. The object
                            // writes its fields into the same data Parcel after the presence int.
                            agoraConfig.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        if (this.mRemote.transact(13, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().setConfig(agoraConfig);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void setAudioConfig(com.welvevia.aidl.agora.AudioSdkConfigInfo audioConfigInfo) throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[]{audioConfigInfo}, this, changeQuickRedirect, false, 6671, new java.lang.Class[]{com.welvevia.aidl.agora.AudioSdkConfigInfo.class}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        // Same presence-flag encoding as setConfig. The stub reads it with the
                        // AudioSdkConfigInfo creator.
                        if (audioConfigInfo != null) {
                            _data.writeInt(1);
                            audioConfigInfo.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        if (this.mRemote.transact(14, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().setAudioConfig(audioConfigInfo);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void pause() throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6672, new java.lang.Class[0], Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        if (this.mRemote.transact(15, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().pause();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void resume() throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6673, new java.lang.Class[0], Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        if (this.mRemote.transact(16, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().resume();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void release() throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6674, new java.lang.Class[0], Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        if (this.mRemote.transact(17, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().release();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public int setAppId(java.lang.String appId) throws android.os.RemoteException {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{appId}, this, changeQuickRedirect, false, 6675, new java.lang.Class[]{java.lang.String.class}, Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    // writeString accepts null, so a null app id reaches the implementation as
                    // null.
                    _data.writeString(appId);
                    if (!this.mRemote.transact(18, _data, _reply, 0) && IAgoraStub.getDefaultImpl() != null) {
                        return IAgoraStub.getDefaultImpl().setAppId(appId);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int queryParameter(java.lang.String key) throws android.os.RemoteException {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 6676, new java.lang.Class[]{java.lang.String.class}, Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    _data.writeString(key);
                    // Returns the fallback's answer only when the binder reported failure. A
                    // remote exception is still raised by readException below.
                    if (!this.mRemote.transact(19, _data, _reply, 0) && IAgoraStub.getDefaultImpl() != null) {
                        return IAgoraStub.getDefaultImpl().queryParameter(key);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setChannelProfile(int profile) throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[]{new Integer(profile)}, this, changeQuickRedirect, false, 6677, new java.lang.Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        // Profile ints pass through unchanged. What each value means is decided by
                        // the implementation.
                        _data.writeInt(profile);
                        if (this.mRemote.transact(20, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().setChannelProfile(profile);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void setAudioProfile(int audioProfile) throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[]{new Integer(audioProfile)}, this, changeQuickRedirect, false, 6678, new java.lang.Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        _data.writeInt(audioProfile);
                        if (this.mRemote.transact(21, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().setAudioProfile(audioProfile);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void addListener(com.welvevia.aidl.agora.IAgoraCallback callback) throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 6679, new java.lang.Class[]{com.welvevia.aidl.agora.IAgoraCallback.class}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        // Only the callback's binder is sent. A null callback becomes a null
                        // binder, and the stub rebuilds the interface from it with
                        // IAgoraCallback.Stub.asInterface.
                        _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                        if (this.mRemote.transact(22, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().addListener(callback);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void removeListener(com.welvevia.aidl.agora.IAgoraCallback callback) throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 6680, new java.lang.Class[]{com.welvevia.aidl.agora.IAgoraCallback.class}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        // The binder sent here must be the same one sent to addListener for the
                        // remote side to match the registration. The same callback object's
                        // asBinder supplies it.
                        _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                        if (this.mRemote.transact(23, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().removeListener(callback);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            /**
             * Returns the remote map, or the fallback's map when transact fails and a fallback
             * exists. Unlike the int methods, it branches the void way, so the successful path is
             * the first branch.
             */
            public java.util.Map getStatistics() throws android.os.RemoteException {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6681, new java.lang.Class[0], java.util.Map.class);
                if (result.isSupported) {
                    return (java.util.Map) result.result;
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    if (this.mRemote.transact(24, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                        _reply.readException();
                        // readHashMap needs a ClassLoader to rebuild any Parcelable or
                        // Serializable values. This proxy's own loader is used, so those value
                        // classes must be loadable by it. The result is a new HashMap built from
                        // the reply, not the server's own map object.
                        return _reply.readHashMap(getClass().getClassLoader());
                    }
                    return IAgoraStub.getDefaultImpl().getStatistics();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Three arguments are boxed for the hook: the call type as an Integer, the key string
             * as-is, and the boolean as a Byte.
             */
            public int setOption(int callType, java.lang.String key, boolean value) throws android.os.RemoteException {
                Object[] params = new Object[3];
                params[0] = new Integer(callType);
                params[1] = key;
                params[2] = new Byte(value ? (byte) 1 : (byte) 0);
                PatchProxyResult result = PatchProxy.proxy(params, this, changeQuickRedirect, false, 6682, new java.lang.Class[]{Integer.TYPE, java.lang.String.class, Boolean.TYPE}, Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    _data.writeInt(callType);
                    _data.writeString(key);
                    // Written as 0 for false and 1 for true. This matches the stub's nonzero test
                    // after it reads the call type and key.
                    _data.writeInt(!value ? 0 : 1);
                    if (!this.mRemote.transact(25, _data, _reply, 0) && IAgoraStub.getDefaultImpl() != null) {
                        return IAgoraStub.getDefaultImpl().setOption(callType, key, value);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void setRole(int clientRole) throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[]{new Integer(clientRole)}, this, changeQuickRedirect, false, 6683, new java.lang.Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        // The role int is passed through unchanged, and only the no-exception
                        // header is read back.
                        _data.writeInt(clientRole);
                        if (this.mRemote.transact(26, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().setRole(clientRole);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public void setMode(int switchToVoiceMode) throws android.os.RemoteException {
                if (!PatchProxy.proxy(new Object[]{new Integer(switchToVoiceMode)}, this, changeQuickRedirect, false, 6684, new java.lang.Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                        // Despite the parameter name, this is an int, not a boolean. It is sent
                        // as-is with code 27.
                        _data.writeInt(switchToVoiceMode);
                        if (this.mRemote.transact(27, _data, _reply, 0) || IAgoraStub.getDefaultImpl() == null) {
                            _reply.readException();
                            return;
                        }
                        IAgoraStub.getDefaultImpl().setMode(switchToVoiceMode);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                }
            }

            public int getCallId() throws android.os.RemoteException {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6685, new java.lang.Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    // Same routing as getState: the fallback is consulted only on a failed
                    // transact, and the result is read only after readException.
                    if (!this.mRemote.transact(28, _data, _reply, 0) && IAgoraStub.getDefaultImpl() != null) {
                        return IAgoraStub.getDefaultImpl().getCallId();
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getParameter(java.lang.String parameters) throws android.os.RemoteException {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parameters}, this, changeQuickRedirect, false, 6686, new java.lang.Class[]{java.lang.String.class}, Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    // The string argument is written after the token. The stub reads it with
                    // readString before calling getParameter.
                    _data.writeString(parameters);
                    if (!this.mRemote.transact(29, _data, _reply, 0) && IAgoraStub.getDefaultImpl() != null) {
                        return IAgoraStub.getDefaultImpl().getParameter(parameters);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getErrorCode() throws android.os.RemoteException {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6687, new java.lang.Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    if (!this.mRemote.transact(30, _data, _reply, 0) && IAgoraStub.getDefaultImpl() != null) {
                        return IAgoraStub.getDefaultImpl().getErrorCode();
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getNetworkType() throws android.os.RemoteException {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6688, new java.lang.Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    if (!this.mRemote.transact(31, _data, _reply, 0) && IAgoraStub.getDefaultImpl() != null) {
                        return IAgoraStub.getDefaultImpl().getNetworkType();
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getDuration() throws android.os.RemoteException {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6689, new java.lang.Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.welvevia.aidl.agora.IAgora.IAgoraStub.DESCRIPTOR);
                    // This is the last transaction code the stub handles. The stub sends any
                    // higher code, other than the descriptor query, to Binder's default handling.
                    if (!this.mRemote.transact(32, _data, _reply, 0) && IAgoraStub.getDefaultImpl() != null) {
                        return IAgoraStub.getDefaultImpl().getDuration();
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Returns the static fallback stored on IAgoraProxy. The proxies call this before each
         * fallback call, so they see a value assigned at any time.
         */
        public static com.welvevia.aidl.agora.IAgora getDefaultImpl() {
            return com.welvevia.aidl.agora.IAgora.IAgoraStub.IAgoraProxy.sDefaultImpl;
        }

        public IAgoraStub() {
            // Registers this object under DESCRIPTOR. After that, queryLocalInterface on this
            // binder returns it, and asInterface in the same process skips the proxy.
            attachInterface(this, DESCRIPTOR);
        }
    }

	/**
	 * Sent with code 22 as a binder. A null callback is sent as a null binder.
	 */
	void addListener(IAgoraCallback callback) throws android.os.RemoteException;

	/**
	 * Sent with code 12 as an int 1 or 0. The int result is returned unchanged through the reply.
	 */
	int adjustVolume(boolean up) throws android.os.RemoteException;
	
	/**
	 * Code 15. It carries no arguments and returns nothing but the exception header.
	 */
	void pause() throws android.os.RemoteException;

	/**
	 * Code 17. It carries no arguments. The proxy still reads the reply header, so a server-side
	 * exception surfaces to the caller.
	 */
	void release() throws android.os.RemoteException;

	/**
	 * Code 23. It sends only the callback's binder, so the server sees the same binder the
	 * matching addListener call sent.
	 */
	void removeListener(IAgoraCallback callback) throws android.os.RemoteException;

	void resume() throws android.os.RemoteException;

	/**
	 * Code 18. The string may be null, and the int result is returned unchanged.
	 */
	int setAppId(java.lang.String appId) throws android.os.RemoteException;

	/**
	 * Code 14, using a presence int followed by the object's own fields. Null is sent as just the
	 * 0 flag.
	 */
	void setAudioConfig(AudioSdkConfigInfo audioConfigInfo) throws android.os.RemoteException;

	void setAudioProfile(int audioProfile) throws android.os.RemoteException;

	/**
	 * Code 11. The boolean travels as an int, and the stub treats any nonzero value as true.
	 */
	void setAutoSubscribe(boolean autoSubscribe) throws android.os.RemoteException;

	void setChannelProfile(int profile) throws android.os.RemoteException;

	/**
	 * Code 13, using the same presence-int scheme as setAudioConfig.
	 */
	void setConfig(AgoraConfig agoraConfig) throws android.os.RemoteException;

	/**
	 * Code 5. The flag is written before the uid, and the stub reads them in that order.
	 */
	void setLocalStream(boolean on, int uid) throws android.os.RemoteException;

	void setLogLevel(int level) throws android.os.RemoteException;

	void setMode(int switchToVoiceMode) throws android.os.RemoteException;

	/**
	 * Code 1. The boolean is sent as 1 or 0.
	 */
	void setMuted(boolean mute) throws android.os.RemoteException;

	/**
	 * Code 25. The arguments are written in call type, key, boolean order, and the stub reads them
	 * back in that order.
	 */
	int setOption(int callType, java.lang.String key, boolean value) throws android.os.RemoteException;

	/**
	 * Code 6. It uses the same flag-then-uid layout as setLocalStream.
	 */
	void setRemoteStream(boolean on, int uid) throws android.os.RemoteException;

	void setRole(int clientRole) throws android.os.RemoteException;

	void setSpeakerphone(boolean speaker) throws android.os.RemoteException;

	void start() throws android.os.RemoteException;

	void stop() throws android.os.RemoteException;

    /**
     * Code 7. Unlike the stream setters, the uid is written before the boolean.
     */
    void muteRemoteStream(int uid, boolean mute) throws android.os.RemoteException;

    int getState() throws android.os.RemoteException;

    /**
     * Code 3. The reply int becomes true whenever it is nonzero.
     */
    boolean isConnected() throws android.os.RemoteException;

	/**
	 * Code 19. The key may be null, and the int result is read after the exception header.
	 */
	int queryParameter(java.lang.String param) throws android.os.RemoteException;

	/**
	 * Code 24. The map is written with writeMap and rebuilt with readHashMap, so the caller gets
	 * its own copy or null.
	 */
	java.util.Map getStatistics() throws android.os.RemoteException;
	
	int getCallId() throws android.os.RemoteException;

	int getParameter(java.lang.String parameters) throws android.os.RemoteException;

	int getErrorCode() throws android.os.RemoteException;

	int getNetworkType() throws android.os.RemoteException;

	/**
	 * Code 32, the highest transaction code in this interface. The result is read after the
	 * exception header.
	 */
	int getDuration() throws android.os.RemoteException;

}
