/*
 * Keeps one shared client that holds two long-lived bidirectional gRPC streams over a single
 * plaintext channel, which is built on first use: a private push stream and a room stream for one
 * channel. Each stream sends an auth header from a token, which is fetched first when blank. It
 * answers the server's welcome with a subscribe request and starts a repeating ping once the
 * server confirms. It passes message payloads to DataParseHandler while the matching enabled flag
 * is set. Stream fields change under the instance lock, and each observer compares its own call
 * with the current field so that a replaced stream neither starts pings nor cancels the new
 * stream's ping. Push failures resubscribe after 2000 ms; channel failures post a
 * ChannelStreamError event instead, unless a redirect already scheduled a resubscribe 1500 ms
 * later.
 */
package com.welvevia.sd_grpc

import android.util.Log
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.SpInnerHostKey
import com.rennonix.happy.hclibrary.Toggleable
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.network.DataParseHandler
import com.rennonix.network.SocketConnectionHandler
import io.grpc.Channel
import io.grpc.ClientInterceptor
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannelBuilder
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.ClientResponseObserver
import io.grpc.stub.StreamObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import com.welvevia.sd_grpc.pushd.PushGrpc
import com.welvevia.sd_grpc.pushd.PushGrpc.PushStub
import com.welvevia.sd_grpc.pushd.Pushd.ChannelSubscribePushReq
import com.welvevia.sd_grpc.pushd.Pushd.Ping
import com.welvevia.sd_grpc.pushd.Pushd.PrivateSubscribeRequest
import com.welvevia.sd_grpc.pushd.Pushd.PushLocationOrBuilder
import com.welvevia.sd_grpc.pushd.Pushd.PushReq
import com.welvevia.sd_grpc.pushd.Pushd.PushResp
import com.welvevia.sd_grpc.pushd.Pushd.SubscribeType
import java.util.Random

class GrpcPushClient : Toggleable {
    val TAG = "GrpcPushClient"
    /**
     * Rebuilt by both subscribe paths with that call's headers, so it holds whichever was built
     * last; it is used only right after being built.
     */
    var pushGrpcStup: PushStub? = null
    /**
     * Request side of the private stream: set in beforeStart, nulled by releasePushSubscribe, and
     * compared by observers to tell whether their call is still current.
     */
    var pushStream: StreamObserver<PushReq>? = null
    /**
     * Request side of the channel stream, handled the same way as pushStream by subscribeChannel
     * and releaseChannelSubscribe.
     */
    var roomStream: StreamObserver<PushReq>? = null
    /**
     * Built once by checkInit; each subscribe wraps it in its own header interceptor instead of
     * rebuilding it.
     */
    var mChannel: Channel? = null
    /**
     * Set before the channel is built, so a host passed to init after the first subscribe no
     * longer changes the address.
     */
    var hadInit = false
    /**
     * Marks that a redirect has already scheduled a resubscribe, so the old stream's completion is
     * not also reported as an error; onChannelStreamError clears it after using it once.
     */
    var isRedirect = false
    /**
     * Holds at most one pending channel subscribe; a new subscribe, a redirect or a release
     * cancels the earlier one.
     */
    var subscribeChannelJob: Job? = null
    /**
     * Push ping; while it is scheduled, subscribePushEx treats the push stream as confirmed and
     * does nothing.
     */
    var pushTask: Task = Task.create()
    var channelTask: Task = Task.create()
    /**
     * Built once and shared by both streams, with ack false.
     */
    val pingRequest = PushReq.newBuilder().setPing(Ping.newBuilder().setAck(false)).build()
    /**
     * Sent as the push-auth header; blank means fetch a new one, and release or a close with code
     * 0 blanks it.
     */
    var token = ""
    /**
     * Milliseconds between pings (20 s).
     */
    val heartBeatTime = 20000L
    var host = ""
    fun init(host: String) {
        this.host = host
    }

    /**
     * Synchronized so that concurrent first subscribes can't build two channels.
     */
    @Synchronized
    private fun checkInit() {
        if (hadInit) return
        hadInit = true
        var ip = "dev-push.example"
        var port = 80
        when {
            // Dev builds pick the port from the stored inner host
            TtConfig.isTierInner() -> when {
                SpUtils.getDefault().getString(SpInnerHostKey.getSpInnerHost()) == "wss://dev-ws.example:443" -> {
                    SDLog.i(TAG, "port 8100")
                    port = 8100
                }
                else -> {
                    port = 8200
                    SDLog.i(TAG, "port 8200")
                }
            }
            // Gray and all non-inner tiers keep port 80; product and unknown tiers use the
            // configured host, e.g. host "x" gives "prod-push.x":80.
            TtConfig.isTierGray() -> {
                ip = "gray-push.example"
            }
            TtConfig.isTierProduct() -> {
                ip = "prod-push.$host"
            }
            else -> {
                ip = "prod-push.$host"
            }
        }
        SDLog.i(TAG, "ip:$ip ,port:$port")
        // usePlaintext connects without TLS.
        mChannel = ManagedChannelBuilder.forAddress(ip, port).usePlaintext().build()
    }

    /**
     * Skipped while logged out or while a confirmed push stream is pinging; otherwise it fetches a
     * token if needed and then opens the stream.
     */
    fun subscribePushEx() {
        SDLog.i(TAG, "subscribePushEx")
        if (!SocketConnectionHandler.get().hasLogined) {
            SDLog.i(TAG, "subscribePushEx hasLogined false")
            return
        }
        if (pushTask.isScheduled()) {
            SDLog.i(TAG, "subscribePushEx isRunning true")
            return
        }
        launchMain {
            if (token.isBlank()) {
                val goPushToken = UuAccountServer.getPushTokenReq()
                token = goPushToken.token
            }
            subscribePush()
        }
    }

    /**
     * Cancels any pending subscribe so that only the latest channelId is opened; the Int is
     * widened to Long.
     */
    fun subscribeChannelEx(channelId: Int, redirectInfo: PushLocationOrBuilder? = null) {
        subscribeChannelJob?.cancel()
        subscribeChannelJob = launchMain {
            if (token.isBlank()) {
                val goPushToken = UuAccountServer.getPushTokenReq()
                token = goPushToken.token
            }
            subscribeChannel(channelId.toLong(), redirectInfo)
        }
    }

    // a release (a logout, on the main thread) waits until the stream being opened is this client's, and closes it once
    @Synchronized
    fun subscribePush() {
        SDLog.i(TAG, "subscribePush")
        checkInit()
        // Closes the previous push stream first, so at most one is open; this also cancels its
        // ping and any pending retry.
        releasePushSubscribe()
        val metaData = mutableMapOf<String, String>()
        // With a blank token the header is left out rather than sent empty.
        if (token.isNotBlank()) {
            metaData["push-auth"] = token
        }
        val interceptor: ClientInterceptor = HeaderClientInterceptor(metaData)
        val channel: Channel = ClientInterceptors.intercept(mChannel, interceptor)
        pushGrpcStup = PushGrpc.newStub(channel)
        SDLog.i(TAG, "real subscribePush")
        pushStream = pushGrpcStup?.subscribePush(object : ClientResponseObserver<PushReq, PushResp> {
            // This observer's own request stream, kept so the callbacks can tell a current stream
            // from a replaced one.
            private var call: ClientCallStreamObserver<PushReq>? = null

            // the welcome can come before subscribePush returns: its answer goes on this call's stream
            override fun beforeStart(requestStream: ClientCallStreamObserver<PushReq>) {
                call = requestStream
                pushStream = requestStream
            }

            override fun onNext(value: PushResp?) {
                if (value?.hasPing() == true)
                    SDLog.d(TAG, "pushStream onNext:$value")
                else
                    SDLog.i(TAG, "pushStream onNext:$value")
                // The welcome records whether push messages are handled and asks for the private
                // subscription; the server's privateRsp confirms it.
                if (value?.hasWelcome() == true) {
                    SDLog.i(TAG, "send privateReq ${value.welcome.enabled}")
                    isPushEnabled = value.welcome.enabled
                    var req = PushReq.newBuilder().setPrivateReq(PrivateSubscribeRequest.newBuilder().build()).build()
                    send(pushStream, req)
                }
                // a stream already released or replaced starts no ping: its completion no longer stops one
                if (value?.hasPrivateRsp() == true) {
                    if (value.privateRsp.success && synchronized(this@GrpcPushClient) { call === pushStream }) {
                        startPushPingTask()
                    }
                }
                // Payloads that arrive while isPushEnabled is false are dropped.
                if (value?.hasMessage() == true && isPushEnabled) {
                    val label = value.message.payload.toByteArray()
                    DataParseHandler.handlerPush(label, value.message.cmid, value.message.msgid, true)
                }
                // Close code 0 clears the token so the next subscribe fetches a new one; other
                // codes keep it.
                if (value?.hasClose() == true) {
                    if (value.close.codeValue == 0) {
                        token = ""
                    }
                }
            }

            // There is no current-call check here, so any push error releases whichever push
            // stream is current and schedules a retry.
            override fun onError(t: Throwable?) {
                SDLog.e(TAG, t)
                releasePushSubscribe()
                onPushStreamErrorHandler()
            }

            override fun onCompleted() {
                SDLog.i(TAG, "pushStream onCompleted")
                // Completion of a stream that was already replaced returns here, so it can't
                // cancel the new stream's ping or schedule a retry.
                if (synchronized(this@GrpcPushClient) { call !== pushStream }) return
                pushTask.cancel()
                onPushStreamErrorHandler()
            }
        })
    }

    // a call takes one message at a time: welcome answers, pings and unsubscribes come from different threads
    @Synchronized
    private fun send(stream: StreamObserver<PushReq>?, req: PushReq) {
        stream?.onNext(req)
    }

    @Synchronized
    fun releasePushSubscribe() {
        SDLog.i(TAG, "releasePushSubscribe")
        pushTask.cancel()
        pushErrorRetryTask.cancel()
        pushStream?.onCompleted()
        pushStream = null
    }

    /**
     * Each tick sends on whatever pushStream is current at that moment, not on the stream that was
     * confirmed.
     */
    private fun startPushPingTask() {
        SDLog.i(TAG, "startPingPush")
        pushTask.scheduleRepeating(1, heartBeatTime) {
            send(pushStream, pingRequest)
            Task.Result.Next
        }
    }

    /**
     * Same as the push ping, but on roomStream with channelTask.
     */
    internal fun startPingChannel() {
        channelTask.scheduleRepeating(1, heartBeatTime) {
            send(roomStream, pingRequest)
            Task.Result.Next
        }
    }

    @Synchronized
    fun subscribeChannel(channelId: Long, redirectInfo: PushLocationOrBuilder? = null, isFromRedirect: Boolean = false) {
        if (channelId == 0L) return
        SDLog.i(TAG, "subscribeChannel :$channelId")
        checkInit()
        releaseChannelSubscribe()

        // Cleared so that a flag left by an earlier redirect can't suppress error handling for the
        // new stream.
        isRedirect = false
        val metaData = mutableMapOf<String, String>()
        if (token.isNotBlank()) {
            metaData["push-auth"] = token
        }
        // Only a redirect passes a location; its proxy is sent as the push-proxy header.
        redirectInfo?.let { metaData["push-proxy"] = it.proxy }
        val interceptor: ClientInterceptor = HeaderClientInterceptor(metaData)
        val channel: Channel = ClientInterceptors.intercept(mChannel, interceptor)
        pushGrpcStup = PushGrpc.newStub(channel)
        SDLog.i(TAG, "subscribeChannel realy :$channelId")
        roomStream = pushGrpcStup?.subscribePush(object : ClientResponseObserver<PushReq, PushResp> {
            private var call: ClientCallStreamObserver<PushReq>? = null

            override fun beforeStart(requestStream: ClientCallStreamObserver<PushReq>) {
                call = requestStream
                roomStream = requestStream
            }

            override fun onNext(value: PushResp?) {
                if (value?.hasPing() == true)
                    SDLog.d(TAG, "subscribeChannel onNext:$value")
                else
                    SDLog.i(TAG, "subscribeChannel onNext:$value")
                // The welcome records whether channel messages are handled and subscribes with
                // channelType 0.
                if (value?.hasWelcome() == true) {
                    isChannelEnabled = value.welcome.enabled
                    SDLog.i(TAG, "send roomStream channelId:$channelId")
                    var req = PushReq.newBuilder().setChannelSubscribePushReq(ChannelSubscribePushReq.newBuilder()
                            .setChannelId(channelId).setChannelType(0).setType(SubscribeType.SUBSCRIBE).build()).build()
                    send(roomStream, req)
                }
                // A protobuf message getter returns a default instance when the field is unset, so
                // this block runs for every response, with hasOk and hasRedirect false unless they
                // are set.
                value?.subscribeResp?.let {
                    // Records when the stream was confirmed and starts the ping only if this call
                    // is still the current roomStream.
                    if (it.hasOk() && synchronized(this@GrpcPushClient) { call === roomStream }) {
                        DataParseHandler.channelStreamOKTime = System.currentTimeMillis()
                        startPingChannel()
                    }
                    // Picks one location at random, e.g. with 3 locations nextInt(3) gives index 0
                    // to 2; an empty list leaves it null, so the resubscribe sends no proxy
                    // header. Setting isRedirect first means the old stream's closing won't also
                    // post an error.
                    if (it.hasRedirect()) {
                        var newLocation: PushLocationOrBuilder? = null
                        if (!it.redirect.locationsOrBuilderList.isNullOrEmpty()) {
                            newLocation = it.redirect.locationsOrBuilderList.get(Random().nextInt(it.redirect.locationsOrBuilderList.size))
                        }
                        isRedirect = true
                        subscribeChannelJob?.cancel()
                        subscribeChannelJob = launchMain {
                            delay(1500)
                            subscribeChannel(channelId, newLocation, true)
                        }
                    }
                }
                if (value?.hasMessage() == true && isChannelEnabled) {
                    val label = value.message.payload.toByteArray()
                    DataParseHandler.handlerPush(label, value.message.cmid, value.message.msgid, true)
                }
                if (value?.hasClose() == true) {
                    if (value.close.codeValue == 0) {
                        token = ""
                    }
                }
            }

            // Clears the confirmation time and releases the current room stream before deciding
            // whether to report the error.
            override fun onError(t: Throwable?) {
                DataParseHandler.channelStreamOKTime = 0
                SDLog.e(TAG, t)
                releaseChannelSubscribe()
                onChannelStreamError()
            }

            override fun onCompleted() {
                // A replaced stream's completion returns before touching the confirmation time or
                // the ping.
                if (synchronized(this@GrpcPushClient) { call !== roomStream }) return
                DataParseHandler.channelStreamOKTime = 0
                SDLog.i(TAG, "subscribeChannel onCompleted")
                channelTask.cancel()
                onChannelStreamError()
            }
        })
    }

    @Synchronized
    fun releaseChannelSubscribe() {
        SDLog.i(TAG, "releaseChannelSubscribe release")
        subscribeChannelJob?.cancel()
        channelTask.cancel()
        roomStream?.onCompleted()
        roomStream = null
        DataParseHandler.channelStreamOKTime = 0
    }

    /**
     * Sends the same private request as the welcome handler on the current push stream; it does
     * nothing if none is open.
     */
    fun test() {
        var req = PushReq.newBuilder().setPrivateReq(PrivateSubscribeRequest.newBuilder().build()).build()
        send(pushStream, req)
    }

    fun unSubscribeChannel(channelId: Int) {
        unSubscribeChannel(channelId.toLong())
    }

    /**
     * The UNSUBSCRIBE must go out before the release, which nulls roomStream; cancelling the retry
     * stops a pending ChannelStreamError event.
     */
    fun unSubscribeChannel(channelId: Long) {
        if (channelId == 0L) return
        var req = PushReq.newBuilder().setChannelSubscribePushReq(ChannelSubscribePushReq.newBuilder()
                .setChannelId(channelId).setChannelType(0).setType(SubscribeType.UNSUBSCRIBE).build()).build()
        send(roomStream, req)
        releaseChannelSubscribe()
        channelErrorRetryTask.cancel()
    }

    var pushErrorRetryTask: Task = Task.create()
    var channelErrorRetryTask: Task = Task.create()

    /**
     * After 2000 ms it calls subscribePushEx once; Stop ends the task, and the login and ping
     * checks run again at that point.
     */
    fun onPushStreamErrorHandler() {
        if (!SocketConnectionHandler.get().hasLogined) return
        Log.i(TAG, "onPushStreamErrorHandler")
        pushErrorRetryTask.schedule(2000) {
            subscribePushEx()
            Task.Result.Stop
        }
    }

    /**
     * Skipped while a confirmed room stream is pinging.
     */
    fun onChannelStreamErrorHandler(channelId: Int) {
        if (!SocketConnectionHandler.get().hasLogined) {
            SDLog.i(TAG, "onChannelStreamErrorHandler hasLogined false return")
            return
        }
        if (channelTask.isScheduled()) {
            SDLog.i(TAG, "onChannelStreamErrorHandler channelTask isRunning true return")
            return
        }
        subscribeChannelEx(channelId)
    }

    /**
     * Reports the failure after 2000 ms instead of resubscribing itself; a pending redirect uses
     * up the flag and skips the report.
     */
    fun onChannelStreamError() {
        SDLog.i(TAG, "onChannelStreamError")
        if (!SocketConnectionHandler.get().hasLogined) {
            isRedirect = false
            SDLog.i(TAG, "onChannelStreamError hasLogined false return")
            return
        }
        if (isRedirect) {
            isRedirect = false
            SDLog.i(TAG, "onChannelStreamError isRedirect true return")
            return
        }
        channelErrorRetryTask.schedule(2000) {
            EventBusHelper.post(OP.ChannelStreamError())
            Task.Result.Stop
        }
    }

    /**
     * True if the latest welcome on either stream enabled messages.
     */
    override fun isEnabled(): Boolean = isChannelEnabled || isPushEnabled

    /**
     * Blanks the token first so the next subscribe fetches a new one.
     */
    fun release() {
        SDLog.i(TAG, "release")
        token = ""
        releasePushSubscribe()
        releaseChannelSubscribe()
    }

    /**
     * Cancels pending retries from before the login and resubscribes push only; the channel is
     * left to its own callers.
     */
    fun onQuickLoginSuccess() {
        channelErrorRetryTask.cancel()
        pushErrorRetryTask.cancel()
        subscribePushEx()
    }

    companion object {
        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops a second instance being created.
         */
        @Volatile
        private var INSTANCE: GrpcPushClient? = null
        val instance: GrpcPushClient
            get() = INSTANCE ?: synchronized(this) {
                INSTANCE ?: GrpcPushClient().also {
                    INSTANCE = it
                }
            }
        /**
         * Set from welcome messages; release does not reset them, so they keep their last values
         * until the next welcome.
         */
        var isChannelEnabled = false
        var isPushEnabled = false
    }
}
