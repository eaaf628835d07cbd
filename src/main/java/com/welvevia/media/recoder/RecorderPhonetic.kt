/*
 * Records microphone audio and streams it to a speech-recognition websocket, turning the replies
 * into a running transcript and evenly timed lyric lines. start fetches a signed URL, opens the
 * socket, and once it opens launches AudioEncodeThread. That thread writes raw frames to a temp
 * file and resampled 16 kHz audio into bos, while a repeating task sends bos to the socket in
 * fixed chunks. stop clears the recording flag, so the thread finishes the file, then stopTask
 * sends the end marker and closes the socket. handleNormalClose then delivers the result and reset
 * clears the shared state.
 */
package com.welvevia.media.recoder

import android.media.AudioRecord
import android.media.MediaRecorder.AudioSource
import android.os.Environment
import android.os.SystemClock
import android.text.TextUtils
import com.obrotia.Resample
import com.welvevia.FeatureFlags
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MediaController
import com.welvevia.controller.VoiceCardController
import com.welvevia.media.muxer.audio.AudioFileDeleter
import com.welvevia.media.muxer.audio.AudioMuxer
import com.welvevia.utils.LrcBean
import com.welvevia.utils.GsonUtil
import com.rennonix.happy.hclibrary.FeatureFlags as SDEnv
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.filterSymbol
import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.task.TaskSubThread
import com.rennonix.happy.hclibrary.common.SDLog
import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.protocols.Protocol
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.nio.ByteBuffer
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.SSLContext

/**
 * One recognition session at a time. Its state is touched by the encode thread, the websocket's
 * callback thread and the scheduled tasks, so bos and sendCount are guarded by reentrantLock, and
 * the final delivery by lock.
 */
class RecorderPhonetic : RecordController {
    companion object {
        private val TAG = "RecorderPhonetic"
        /** Seconds without a pong before the recognition socket counts as lost. */
        private const val CONNECTION_LOST_TIMEOUT_S = 10
    }

    /**
     * Milliseconds stopTask waits after a normal stop before closing the socket itself; a cancel
     * uses 0 instead.
     */
    val closeTimeout = 3000L
    /**
     * Wall-clock start of capture in microseconds, set when the encode loop begins and zeroed by
     * reset.
     */
    var presentationTimeUs: Long = 0
    private var mEncodeAudioThread: AudioEncodeThread? = null
    /**
     * Receives progress, errors and the final transcript. stop replaces it, and the final delivery
     * and the init-failure path null it, so a second close event finds no listener to report to.
     */
    var callback: LyricListener? = null
    private var mFrameByte: ByteArray? = null
    var webSocketClient: WebSocketClient? = null
    /**
     * Set by forceEnd. It suppresses onLyricsReady and makes onOpen close the socket instead of
     * starting capture.
     */
    var forceEnd = false
    /**
     * Pending close scheduled by stopTask. onClose cancels it when the server closes normally
     * first.
     */
    val closeTask: Task = Task.create()
    /** Sends the end marker a moment after the recording stops. */
    private val endTask: Task = Task.create()

    /**
     * Cumulative transcript, one recognised piece per line. It is replaced with a fresh buffer on
     * every start.
     */
    var recorderResult: StringBuffer = StringBuffer()
    /**
     * Timed pieces accumulated across all final results of the session. It is cleared on start.
     */
    val lrcResult: MutableList<LrcBean> = mutableListOf()
    /**
     * Created lazily on the first frame when the capture rate is not 16000, and released by reset.
     */
    var resample: Resample? = null

    /**
     * Runs the repeating sendData loop started by the encode thread.
     */
    private val task = TaskSubThread.create(TAG)
    /**
     * Number of chunks already sent, which is also the index of the next chunk to take from bos.
     */
    var sendCount = 0
    /**
     * Holds every 16 kHz byte of the session, not just unsent data. sendData slices it by
     * sendCount, so it is only cleared in reset.
     */
    val bos = ByteArrayOutputStream()
    val sendDataDuration = 40L
    /**
     * Chunk size in 16 kHz bytes for sendDataDuration of audio. At a 48000 Hz capture rate: 480 *
     * 2 * 4 / 3 = 1280, the same as at 16000: 160 * 2 * 4 / 1 = 1280.
     */
    val sendSize = (AudioHandler.getSampleRate() / 100) * 2 * (sendDataDuration / 10) / (AudioHandler.getSampleRate() / 16000)

    /**
     * Serialises resample, run on the encode thread, with sendData, run on the send task, since
     * both use bos and its size.
     */
    private val reentrantLock = ReentrantLock()
    /**
     * Used only as the monitor for handleNormalClose, which can be reached from both closeTask and
     * onClose.
     */
    val lock = arrayOf<Byte>()
    /**
     * True when stop came without a listener. stopTask then skips the end marker and closes at
     * once.
     */
    var cancel = false
    /**
     * Set when stop runs before the encode thread exists. connetToServer checks it when the sign
     * arrives and abandons the session.
     */
    var hasStop = false
    /**
     * Set by every stop. onClose uses it to tell an expected code-1000 close from one the server
     * started mid-recording.
     */
    var toStop = false

    //7秒后不发， true， 测试语音转换失败
    val testPhoneticCloseRemoteTrueTask = Task.create()
    /**
     * Called by the encode thread for each captured frame. It converts the frame to 16 kHz and
     * appends it to bos under the lock.
     */
    fun resample(mBufferTemp: ByteArray?) {
        try {
            reentrantLock.lock()
            val shortData: ByteArray?
            if (AudioHandler.getSampleRate() == 16000) {
                shortData = ByteArray(mBufferTemp!!.size)
                System.arraycopy(mBufferTemp, 0, shortData, 0, mBufferTemp.size)
            }
            else {
                if (resample == null) {
                    resample = Resample()
                    val createResult = resample?.initialize(Resample.ResampleParams().apply {
                        outChannels = 4
                        channels = 1
                        sampleRate = AudioHandler.getSampleRate()
                        outSampleRate = 16000
                    })
                    SDLog.i(TAG, "$TAG createResult:$createResult")
                }

                val startTime = System.currentTimeMillis()
                // The second argument is the frame length divided by the rate ratio, for example
                // 960 / 3 = 320 at 48000 Hz.
                shortData = resample?.processFrame2(mBufferTemp!!, mBufferTemp.size / (AudioHandler.getSampleRate() / 16000))
            }

            shortData?.let {
                bos.write(shortData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            reentrantLock.unlock()
        }
    }

    /**
     * Sends at most one chunk per call, and only once a whole chunk beyond those already sent is
     * buffered. A partial tail therefore waits, and if the socket is closed the chunk is not
     * counted, so the same slice is tried again on the next tick.
     */
    fun sendData() {
        try {
            reentrantLock.lock()
            val data = bos.toByteArray()
            val sendData = ByteArray(sendSize.toInt())
            val sendCountLong = sendCount.toLong()
            // With sendCount 3 and 1280-byte chunks, bos must hold at least 5120 bytes; bytes 3840
            // to 5119 are then sent.
            if (data.size.toLong() >= (sendSize * sendCountLong + sendSize)) {
                val startPos = (sendSize * sendCountLong).toInt()
                System.arraycopy(data, startPos, sendData, 0, sendSize.toInt())
                webSocketClient?.let {
                    if (it.isOpen) {
                        SDLog.d(TAG, "$TAG sendData srcPos:$startPos")
                        webSocketClient?.send(sendData)
                        sendCount++
                    }
                    else {
                        SDLog.w(TAG, "$TAG send close")
                    }
                }
            }
            else {
                SDLog.w(TAG, "$TAG return")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            reentrantLock.unlock()
        }
    }

    /**
     * Restarts chunk numbering from the start of bos and schedules sendData with 100 and
     * sendDataDuration - 2 = 38. That interval is a little under the 40 ms of audio each chunk
     * carries, so sending can keep pace with capture.
     */
    private fun startTask() {
        sendCount = 0
        SDLog.i(TAG, "$TAG sendSize:$sendSize")
        task.scheduleRepeating(100L, sendDataDuration - 2, TaskSubThread.Action {
            sendData()
            TaskSubThread.Result.Next
        })
    }

    /**
     * Called by the encode thread after capture and file processing end. The send task is not
     * cancelled here, so chunks still buffered keep going out until reset runs.
     */
    private fun stopTask() {
        SDLog.i(TAG, "$TAG stopTask")

        val client = webSocketClient
        if (client == null) {
            reset()
            callback?.onError("webSocketClient empty")
            SDLog.i(TAG, "$TAG webSocketClient empty\"")
        }
        else {
            if (client.isOpen) {
                if (!cancel) {
                    // Gives the still-running send task 200 ms to push buffered chunks before the
                    // end marker asks the server to finish.
                    endTask.schedule(200L, Task.Action {
                        webSocketClient?.let {
                            if (it.isOpen) {
                                webSocketClient?.send("{\"end\": true}")
                                SDLog.i(TAG, "$TAG send ending")
                            }
                        }
                        Task.Result.Stop
                    })
                }
                val delay = if (cancel) 0L else closeTimeout
                SDLog.i(TAG, "$TAG delay:$delay")
                // Fallback close: if the server has not closed within closeTimeout, the socket is
                // closed here and the result is delivered as normal.
                closeTask.schedule(delay, object : Task.Action {
                    override fun exec(): Task.Result {
                        SDLog.i(TAG, "close")
                        webSocketClient?.close()
                        handleNormalClose()
                        return Task.Result.Stop
                    }
                })
            }
            else {
                reset()
                SDLog.i(TAG, "$TAG webSocketClient not isOpen")
                callback?.onError("webSocketClient not isOpen")
            }
        }
    }

    /**
     * Both closeTask and a code-1000 onClose after stop can reach this method. Because the
     * callback is nulled after its first use, the transcript is delivered once, although reset may
     * run twice.
     */
    fun handleNormalClose() {
        synchronized(lock) {
            SDLog.i(TAG, "$this handleNormalClose")
            reset()
            if (!forceEnd) {
                callback?.let {
                    SDLog.i(TAG, "$this handleNormalClose callback")
                    it.onLyricsReady(recorderResult.toString(), lrcResult)
                    callback = null
                }
            }
        }
    }

    /**
     * Reports a lost connection once, while a listener is still set, and then ends the recording
     * through stop().
     */
    fun handleAbnormalClose() {
        callback?.let {
            it.onError("socket连接异常")
            stop()
        }
    }

    /**
     * Only final sentences (st.type "0") are used. All cw words are joined, split on commas after
     * filterSymbol, and empty pieces dropped. Each piece gets an equal share of the bg..ed span.
     * Malformed JSON or non-numeric times are caught and the message is ignored.
     */
    fun parseData(message: String) {
        try {
            val result = GsonUtil.gson.fromJson(message, IflyResult::class.java) ?: return
            val builder = StringBuffer()

            result.cn?.let {
                if (it.st.type == 0.toString()) {
                    SDLog.i(TAG, "$TAG parseData message:$message")
                    for (m in it.st.rt) {
                        for (n in m.ws) {
                            for (k in n.cw) {
                                builder.append(k.w)
                            }
                        }
                    }

                    val lrc = builder.toString()
                    val start = it.st.bg.toLong()
                    val end = it.st.ed.toLong()
                    SDLog.i(TAG, "$TAG lrc:${lrc} start:$start end:$end")
                    val dTime = end - start
                    val lrcArray = lrc.filterSymbol().split(",").filter { !TextUtils.isEmpty(it) }
                    if (lrcArray.isNotEmpty()) {
                        // Integer division, so the shares can fall short of the span. For example,
                        // bg 1000, ed 2000 and three pieces give max 333 and starts 1000, 1333,
                        // 1666.
                        val max = dTime / lrcArray.size
                        var index = 0
                        lrcArray.forEach {
                            val lrcBean = LrcBean().apply {
                                this.lrc = it
                                this.start = start + (index *max)
                                this.end = this.start + max
                                // The last of several pieces is stretched to ed, so in the example
                                // above 1999 becomes 2000.
                                if (lrcArray.size > 1 && index == lrcArray.size - 1) {
                                    if (this.end != end) {
                                        SDLog.i(TAG, "$TAG befault end:${this.end}")
                                        this.end = end
                                        SDLog.i(TAG, "$TAG after end:${this.end}")
                                    }
                                }
                            }
                            lrcResult.add(lrcBean)
                            index += 1
                        }
                    }

                    var lyricval = java.lang.StringBuffer()

                    // Same split as above, but each piece is written on its own line of the
                    // cumulative transcript.
                    builder?.toString()?.filterSymbol()?.split(",")?.filter { !TextUtils.isEmpty(it) }?.forEach {
                        lyricval.appendln(it)
                    }

                    recorderResult.append(lyricval)
                    // Sends the whole transcript and lyric list so far, not just the new sentence.
                    callback?.onLyricsUpdate(recorderResult.toString(), lrcResult)
                }
            }



        } catch (e: Exception) { e.printStackTrace() }
    }

    var socketStartTime = 0L
    var socketEndTime = 0L
    /**
     * Calls result(true) from the socket's onOpen and result(false) when no sign is returned. When
     * stop came first it resets and calls neither, so capture never starts. The returned token is
     * used directly as the socket URI.
     */
    fun connetToServer(result:((Boolean)->Unit)) {
        VoiceCardController.getInstance().getIflySign { token: String? ->
            SDLog.i(TAG, "getIflySign result")
            val current = Thread.currentThread()
            SDLog.i(TAG, "getIflySign result ${current.name}")
            if (hasStop) {
                reset()
                return@getIflySign
            }
            if (token == null) {
                reset()
                callback?.onError("getIflySign fail")

                result.invoke(false)
            }
            else {
                try {
                    SDLog.i(TAG, "$TAG host $token")

                    val draft: Draft_6455 = Draft_6455()
                    draft.knownProtocols.add(Protocol("lws-minimal"))
                    // An existing client is kept and no new connect is made. reset nulls the
                    // field, so each new session builds a fresh client.
                    if (webSocketClient == null) {
                        webSocketClient = object : WebSocketClient(URI(token), draft) {

                            override fun onMessage(message: String?) {
                                SDLog.i(TAG, "$TAG onMessageString $message")
                                parseData(message!!)
                            }

                            override fun onOpen(handshakedata: ServerHandshake) {
                                SDLog.i(TAG, "$TAG onOpen")
                                val current = Thread.currentThread()
                                SDLog.i(TAG, "$TAG onOpen ${current.name}")
                                // Paired with socketEndTime in onClose for
                                // uploadSocketConnectTime.
                                socketStartTime = System.currentTimeMillis()
                                if (!forceEnd) {
                                    if (FeatureFlags.needOpenDelay()) {
                                        SystemClock.sleep(1500)
                                    }
                                    // This runs on the socket's thread, so the encode thread is
                                    // started from here via start's lambda.
                                    result.invoke(true)
                                    if (SDEnv.isTestPhoneticClose()) {
                                        // Test hook: after 7 s it reports the connection as lost.
                                        testPhoneticCloseRemoteTrueTask.schedule(7000L, object : Task.Action {
                                            override fun exec(): Task.Result {
                                                handleAbnormalClose()
                                                return Task.Result.Stop
                                            }
                                        })
                                    }
                                }
                                else {
                                    webSocketClient?.close()
                                }
                            }

                            override fun onMessage(bytes: ByteBuffer) {
                                SDLog.i(TAG, "$TAG onMessage")
                            }

                            override fun onClose(code: Int, reason: String, remote: Boolean) {
                                SDLog.w(TAG, "$TAG 已经关闭 code:$code reason:$reason remote:$remote cancel:$cancel toStop:$toStop")
                                socketEndTime = System.currentTimeMillis()
                                AnalyticsReporter.trackTimerEnd("iflySign_time")
                                // 1000 is the websocket normal-closure code. It only counts as a
                                // normal end when stop was requested; otherwise the server ended
                                // the session early.
                                if (code == 1000) {
                                    if (toStop) {
                                        closeTask.cancel()
                                        handleNormalClose()
                                    }
                                    else {
                                        handleAbnormalClose()
                                    }
                                }
                                else {
                                    handleAbnormalClose()
                                }
                            }

                            override fun onClosing(code: Int, reason: String?, remote: Boolean) {
                                SDLog.w(TAG, "$TAG 关闭中 code:$code reason:$reason remote:$remote ")
                            }

                            override fun onError(ex: Exception) {
                                SDLog.e(TAG, (TAG + " onError").tagWithException(ex))
                            }

                            override fun onWebsocketPing(conn: WebSocket?, f: Framedata?) {
                                super.onWebsocketPing(conn, f)
                                SDLog.i(TAG, "$TAG onWebsocketPing")
                            }

                            override fun onWebsocketPong(conn: WebSocket?, f: Framedata?) {
                                super.onWebsocketPong(conn, f)
                                SDLog.i(TAG, "$TAG onWebsocketPong")
                            }
                        }

                        webSocketClient?.let {
                            var sc: SSLContext? = null
                            try {
                                // Without a context, setSocketFactory gets null and the client's
                                // own default socket handling is used.
                                sc = SSLContext.getInstance("SSL")
                                // Default trust managers, so the server certificate is verified
                                sc!!.init(null, null, SecureRandom())
                            } catch (e: NoSuchAlgorithmException) {
                                e.printStackTrace()
                            } catch (e: KeyManagementException) {
                                e.printStackTrace()
                            }

                            it.setSocketFactory(sc?.socketFactory)
                            // The ping/pong check runs every CONNECTION_LOST_TIMEOUT_S seconds.
                            it.setConnectionLostTimeout(CONNECTION_LOST_TIMEOUT_S)

                            if (!forceEnd) {
                                it.connect()
                                SDLog.i(TAG, "$TAG connect")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns before any audio is captured. onRecorderPrepared and the encode thread follow only
     * once the socket opens.
     */
    override fun start(outputAudioPath: String, callback: LyricListener) {
        SDLog.i(TAG, "$TAG start")
        this.callback = callback
        forceEnd = false
        hasStop = false
        //初始化
        recorderResult = StringBuffer()
        lrcResult.clear()
        this.callback?.onStart()
        cancel = false
        toStop = false
                    connetToServer {
                        if (it) {
                            this.callback?.onRecorderPrepared()
                            // The thread is only created when none exists. reset drops the
                            // reference, so a later start can create a new one.
                            if (mEncodeAudioThread == null) {
                                mEncodeAudioThread = AudioEncodeThread(outputAudioPath)
                                mEncodeAudioThread!!.setRecording(true)
                                try {
                                    mEncodeAudioThread!!.start()
                                } catch (e: Exception) {
                                    SDLog.w(TAG, "$TAG encode already start")
                                }
                            }
                        }
                    }
    }

    /**
     * Stops like a cancel, with no end marker and an immediate close, and also withholds the final
     * onLyricsReady.
     */
    override fun forceEnd() {
        this.forceEnd = true
        stop(null)
    }

    override fun stop(callback: LyricListener?) {
        toStop = true
        SDLog.i(TAG, "$TAG stop callback==null ${callback == null}")
        this.callback = callback
        cancel = callback == null
        // setRecording returns Unit, never null, so the let branch runs only when no encode thread
        // exists yet. hasStop then tells the pending connetToServer to abandon the session.
        mEncodeAudioThread?.setRecording(false)?: let {
            hasStop = true
        }

    }

    /**
     * Ends the session's shared state: it cancels the send and close tasks, empties bos and drops
     * the client and thread references without closing or joining them. Closing a
     * ByteArrayOutputStream has no effect, so bos stays usable for the next session.
     */
    fun reset() {
        SDLog.i(TAG, TAG + " reset")
        resample?.release()
        resample = null
        closeTask.cancel()
        presentationTimeUs = 0L
        task.cancel()
        // Debug builds dump the session's 16 kHz audio as PCM and convert it to a 16000 Hz, mono,
        // 16-bit WAV before bos is emptied.
        if (TtConfig.isDebug()) {
            val path = MediaController.getPcmDumpFile().absolutePath;
            AudioFileDeleter.writeFile(bos.toByteArray(), path);

            AudioMuxer.convert(path, File(Environment.getExternalStorageDirectory(), "mood.wav").absolutePath, 16000, 1, 16)
        }
        bos.reset()
        bos.close()
        webSocketClient = null
        mEncodeAudioThread?.run {
            mEncodeAudioThread = null
        }
        mFrameByte = null

        if (SDEnv.isTestPhoneticClose()) {
            testPhoneticCloseRemoteTrueTask.cancel()
        }

        uploadSocketConnectTime()
    }

    /**
     * Works only when both the open and close times were recorded. It logs the span and zeroes
     * both times, so a second reset in the same session logs nothing.
     */
    fun uploadSocketConnectTime() {
        if (socketStartTime == 0L || socketEndTime == 0L) {
            return
        }
        val dTime = socketEndTime - socketStartTime
        SDLog.i(TAG, "uploadSocketConnectTime dTime:$dTime")
        socketStartTime = 0L
        socketEndTime = 0L
    }

    fun autoNewLine() {
    }

     /**
      * Capture thread: it runs until setRecording(false), then processes the raw file and triggers
      * the socket shutdown through stopTask.
      */
     inner class AudioEncodeThread constructor(mOutputPath: String): Thread() {
        private var recording:Boolean = false
        private val outputPath: String
        private var sampleRate = AudioHandler.getSampleRate()
        /**
         * 16 and 2 are passed directly in place of the AudioFormat constants named beside them.
         */
        private var channelConfig = 16 // AudioFormat.CHANNEL_IN_MONO：单声道
        private var audioFormat = 2 // AudioFormat.ENCODING_PCM_16BIT：PCM_16BIT
        /**
         * Bytes in 10 ms of 16-bit mono audio at the capture rate, for example 960 at 48000 Hz.
         * The AudioRecord buffer is this size or the platform minimum, whichever is larger.
         */
        private var frameSize = (AudioHandler.getSampleRate() / 100) * 2
        private var audioRecord: AudioRecord? = null
        private var frameBuffer: ByteArray? = null
        private var tempOutputStream: FileOutputStream? = null
        private var tempPath: String? = null
        private var tempResultPath: String? = null
        init {
            this.outputPath = mOutputPath
        }

         /**
          * initRecorder must succeed before anything is sent; on failure the session is torn down
          * here.
          */
         override fun run() {
             fun initRecorder(): Boolean {
                 return try {
                     prepareTempPaths(outputPath)
                     tempOutputStream = FileOutputStream(tempPath)

                     SDLog.i(TAG, "$TAG mOutputPath:$outputPath")
                     SDLog.i(TAG, "$TAG tempmOutputPathResult:$tempResultPath")
                     SDLog.i(TAG, "$TAG tempmOutputPath:$tempPath")
                     frameBuffer = ByteArray(frameSize)
                     SDLog.d(TAG, "$TAG mFrameSize:$frameSize")
                     audioRecord = AudioRecord(
                         AudioSource.MIC,  // 音频源：麦克风
                         sampleRate, channelConfig, audioFormat,
                         maxOf(frameSize, AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat))
                     )
                     audioRecord!!.startRecording()
                     true
                 } catch (e: Exception) {
                     e.printStackTrace()
                     false
                 }
             }

             fun writeToFile(data: ByteArray) {
                 tempOutputStream!!.write(data, 0, data.size)
             }

             // startTask runs on this thread just before the loop, so sending begins only once the
             // recorder is running.
             if (initRecorder()) {
                 startTask()
                 presentationTimeUs = Date().time * 1000
                 while (recording) {
                     // Each pass reads one 10 ms frame, writes it to the raw temp file, then feeds
                     // it into bos, with the same buffer reused every pass.
                     audioRecord!!.read(frameBuffer!!, 0, frameSize)
                     writeToFile(frameBuffer!!)
                     resample(frameBuffer);
                 }
                 releaseRecorder()
                 tempOutputStream?.close()
                 val startTime = System.currentTimeMillis()
                 // Hands the raw capture and the result path to AudioHandler.processRecord before
                 // the socket is wound down.
                 AudioHandler.processRecord(AudioHandler.saecEnabled, tempPath, tempResultPath, false, false)
                 val endTime = System.currentTimeMillis()
                 SDLog.i(TAG, "$TAG encode  duration:" + (System.currentTimeMillis() - endTime))
                 SDLog.i(TAG, "$TAG handleRecordVoice duration:" + (System.currentTimeMillis() - startTime))

                 // Comes after file processing, so the end marker and close follow it.
                 stopTask()
             }
             else {
                 SDLog.w(TAG, "$TAG 音频编码器初始化失败")
                 recording = false
                 tempOutputStream?.close()
                 audioRecord?.release()
                 audioRecord = null
                 // The client is captured before reset nulls the field. The callback is taken and
                 // cleared before onError, so the onClose caused by client.close() finds no
                 // listener and reports nothing a second time.
                 val client = webSocketClient
                 reset()
                 val listener = callback
                 callback = null
                 listener?.onError("recorder init fail")
                 client?.close()
             }
        }

        /**
         * Read by the capture loop on this thread and written from stop on another thread.
         */
        fun setRecording(recording: Boolean) {
            this.recording = recording
        }

        /**
         * Stops and releases the AudioRecord once. Later calls see null and do nothing.
         */
        fun releaseRecorder() {
            if (audioRecord != null) {
                audioRecord!!.stop()
                audioRecord!!.release()
                audioRecord = null
            }
        }

        fun prepareTempPaths(mOutputPath: String) {
            // The result path is the output path with MediaController's temp suffix replaced.
            tempResultPath = mOutputPath.replace(MediaController.getTempSuffix(),
                MediaController.getTempReplacement())
            // the raw capture sits beside the output, where the record pages look for it
            tempPath = mOutputPath.toPcmPath
        }
    }
}

/** A recognition message of the speech socket: cn.st holds one sentence (type "0": final). */
class IflyResult {
    var cn: Cn? = null

    class Cn {
        var st: St = St()
    }

    class St {
        /**
         * parseData acts only on "0"; other types are ignored.
         */
        var type: String = ""
        /**
         * bg and ed are parsed with toLong in parseData, so non-numeric values make the whole
         * message be skipped.
         */
        var bg: String = "0"
        var ed: String = "0"
        /**
         * Joined in order rt, then ws, then cw to build the sentence text.
         */
        var rt: List<Rt> = emptyList()
    }

    class Rt {
        var ws: List<Ws> = emptyList()
    }

    class Ws {
        var cw: List<Cw> = emptyList()
    }

    class Cw {
        var w: String = ""
    }
}
