/*
 * Shows a waiting screen with two Lottie animations while a voice tone result is awaited, then
 * opens VoiceIdentifyResultActivity or gives up with a toast. The result comes either from an
 * EventBus OP.VoiceToneContent event or from a 7-second timeout task. Both paths share
 * checkToneContent and finish with a failure toast when it is empty, or call navigateToResult
 * otherwise. navigateToResult copies the launching intent's extras into the result intent, adds
 * the serialized tone push, then finishes. onCreate registers the bus and schedules the timeout,
 * and onDestroy undoes both and stops the animations.
 */
package com.welvevia.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.google.protobuf.nano.MessageNano
import com.welvevia.R
import com.welvevia.base.BaseGradientBgVoiceIndentifyActivity
import com.welvevia.base.registerEventbus
import com.welvevia.base.unRegisterEventbus
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.asyncMain
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.shown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import org.greenrobot.eventbus.Subscribe

class VoiceIdentifyLoadingActivity : BaseGradientBgVoiceIndentifyActivity() {
    /**
     * Tone push forwarded to the result screen. It is set by the event, by setUserTonePush, or in
     * navigateToResult from the KEY_CHECK_TONE_CONTENT_EX extra when still null.
     */
    private var userTonePush: UuPush.UU_GetUserTonePush? = null
    /**
     * Empty means no tone text yet. Both the timeout and the event treat empty as failure, and
     * navigateToResult replaces an empty value with MOOD_CONTENT.
     */
    private var checkToneContent: String = ""
    /**
     * These lazy intent extras are read on first use and forwarded unchanged to the result screen
     * by navigateToResult.
     */
    val isJustShowReport by lazy {
        intent.getBooleanExtra(VoiceIdentifyResultActivity.justShowReportKey, false)
    }

    /**
     * Defaults to true when the launching intent lacks the extra.
     */
    val isCheckTone by lazy {
        intent.getBooleanExtra("KEY_CHECK_TONE", true)
    }

    private val vcType by lazy {
        intent.getIntExtra("VC_TYPE", 0)
    }

    private val voiceDuration by lazy {
        intent.getIntExtra("VOICE_DURATION", 0)
    }

    private val voicePath by lazy {
        intent.getStringExtra("VOICE_PATH") ?: ""
    }

    private val voiceUrl by lazy {
        intent.getStringExtra("VOICE_URL") ?: ""
    }

    private val moodContent by lazy {
        intent.getStringExtra("MOOD_CONTENT") ?: ""
    }

    private val isRow by lazy {
        intent.getBooleanExtra("VOICE_IS_ROW", false)
    }

    /**
     * Defaults to 100 when the extra is absent.
     */
    private val effectiveScore by lazy {
        intent.getIntExtra("VOICE_SCORE", 100)
    }

    /**
     * Defaults to true when the extra is absent.
     */
    val isABTest by lazy {
        intent.getBooleanExtra(VoiceIdentifyRecordActivity.abTestKey, true)
    }

    /**
     * 防止7s之内没有回调给出语音识别失败提示
     */
    private val timeoutTask = Task.create()

    override fun getLayoutId() = R.layout.activity_voice_identify_loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventbus()

        // Prefilled content makes the timeout navigate to the result instead of showing the
        // failure toast.
        checkToneContent = intent.getStringExtra("KEY_CHECK_TONE_CONTENT") ?: ""

        val ivBack: ImageView = findCachedViewById(R.id.ivBackBase)
        // Hiding back matches onBackPressed ignoring the key, so the screen can only be left by
        // the timeout or the event.
        ivBack.isHidden()

        // Each view is shown and given its composition only when its bundle loaded; a missing
        // bundle leaves that view untouched. Only the top animation loops forever (repeatCount
        // -1).
        asyncMain {
            val LAIdentifyTop: LottieManager.LottieBundle? =
                LottieManager.loader.loadFromFileManager(this@VoiceIdentifyLoadingActivity, "test_loading_am1/data.json", true)
            if (LAIdentifyTop != null) {
                findCachedViewById<MyLottieAnimationView>(R.id.lottieViewTop).shown()
                findCachedViewById<MyLottieAnimationView>(R.id.lottieViewTop).setImageAssetDelegate(LAIdentifyTop.delegate)
                findCachedViewById<MyLottieAnimationView>(R.id.lottieViewTop).setComposition(LAIdentifyTop.composition!!)
                findCachedViewById<MyLottieAnimationView>(R.id.lottieViewTop).repeatCount = -1
            }
            val LAIdentifyBottom: LottieManager.LottieBundle? =
                LottieManager.loader.loadFromFileManager(this@VoiceIdentifyLoadingActivity, "test_loading_am2/data.json", true)
            if (LAIdentifyBottom != null) {
                findCachedViewById<MyLottieAnimationView>(R.id.lottieViewBottom).shown()
                findCachedViewById<MyLottieAnimationView>(R.id.lottieViewBottom).setImageAssetDelegate(LAIdentifyBottom.delegate)
                findCachedViewById<MyLottieAnimationView>(R.id.lottieViewBottom).setComposition(LAIdentifyBottom.composition!!)
            }
            playLottieAnimations()
        }
        // Checking isFinishing makes this a no-op when the event has already navigated or failed,
        // so only one of the two paths acts.
        timeoutTask.schedule(7000, Task.Action {
            if (!isFinishing) {
                if (TextUtils.isEmpty(checkToneContent)) {
                    ToastHelper.showResToast(R.string.voice_identify_timeout)
                    finish()
                } else {
                    navigateToResult()
                }
            }
            return@Action null
        })
    }

    /**
     * The isAnimating checks keep a second call from restarting animations that are already
     * running.
     */
    fun playLottieAnimations() {
        if (!findCachedViewById<MyLottieAnimationView>(R.id.lottieViewTop).isAnimating) {
            findCachedViewById<MyLottieAnimationView>(R.id.lottieViewTop).playAnimation()
        }
        if (!findCachedViewById<MyLottieAnimationView>(R.id.lottieViewBottom).isAnimating) {
            findCachedViewById<MyLottieAnimationView>(R.id.lottieViewBottom).playAnimation()
        }
    }

    fun stopLottieAnimations() {
        findCachedViewById<MyLottieAnimationView>(R.id.lottieViewTop).cancelAnimation()
        findCachedViewById<MyLottieAnimationView>(R.id.lottieViewBottom).cancelAnimation()
    }

    // Back is ignored while the identification is loading
    override fun onBackPressed() {
    }

    /**
     * Cancelling the timeout here stops it firing toast or navigation for a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeoutTask.cancel()
        stopLottieAnimations()
        unRegisterEventbus()
    }

    /**
     * Receives the tone result from the bus; the body runs inside onMainThread before touching
     * views or starting activities.
     */
    @Subscribe
    internal fun on(voiceToneContent: OP.VoiceToneContent) {
        onMainThread {
            // If the timeout already finished the activity, a late event is dropped, so finish or
            // navigation happens at most once.
            if (isFinishing) return@onMainThread
            checkToneContent = voiceToneContent.content
            SDLog.i(tagName, "getVoiceToneContent:" + voiceToneContent.content)
            if (TextUtils.isEmpty(checkToneContent)) {
                ToastHelper.showResToast(R.string.voice_identify_timeout)
                finish()
            } else {
                // Storing the push first lets navigateToResult serialize it instead of parsing the
                // launching intent's extra.
                userTonePush = voiceToneContent.userTonePush
                navigateToResult()
            }
        }
    }

    /**
     * Builds the result intent from this activity's fields and the launching intent (getIntent(),
     * since the local named intent shadows it), starts it and finishes.
     */
    fun navigateToResult() {
        val intent = Intent(this, VoiceIdentifyResultActivity::class.java)
        intent.putExtra(VoiceIdentifyResultActivity.justShowReportKey, isJustShowReport)
        intent.putExtra(VoiceIdentifyRecordActivity.abTestKey, isABTest)
        // Only when no push arrived is it parsed from the launching intent's bytes; without that
        // extra it stays null.
        if (userTonePush == null) {
            userTonePush = if (getIntent().hasExtra("KEY_CHECK_TONE_CONTENT_EX")) {
                UuPush.UU_GetUserTonePush.parseFrom(getIntent().getByteArrayExtra("KEY_CHECK_TONE_CONTENT_EX"))
            } else {
                null
            }
        }
        // With no push, null is put under KEY_CHECK_TONE_CONTENT_EX, so the result screen sees the
        // key with no bytes.
        val byteArray = if (userTonePush != null) {
            (userTonePush as? MessageNano)?.let { MessageNano.toByteArray(it) } ?: MessageNano.toByteArray(UuPush.UU_GetUserTonePush::class.java.newInstance())
        } else {
            null
        }
        intent.putExtra("KEY_CHECK_TONE_CONTENT_EX", byteArray)
        intent.putExtra("PUBLISH_TYPE", false)
        // Example: an empty tone text with MOOD_CONTENT present sends the mood text as
        // KEY_CHECK_TONE_CONTENT.
        if (checkToneContent.isEmpty()) {
            checkToneContent = getIntent().getStringExtra("MOOD_CONTENT") ?: ""
        }
        intent.putExtra("KEY_CHECK_TONE_CONTENT", checkToneContent)
        intent.putExtra("VC_TYPE", vcType)
        intent.putExtra("VOICE_URL", voiceUrl)
        intent.putExtra("VOICE_PATH", voicePath)
        intent.putExtra("VOICE_IS_ROW", isRow)
        intent.putExtra("VOICE_SCORE", effectiveScore)
        intent.putExtra("VOICE_DURATION", voiceDuration)
        intent.putExtra("MOOD_CONTENT", moodContent)
        intent.putExtra("KEY_CHECK_TONE", isCheckTone)
        // Copied from the launching intent with default 0, separately from the VC_TYPE extra.
        intent.putExtra(VoiceIdentifyResultActivity.vcTypeKey, getIntent().getIntExtra(VoiceIdentifyResultActivity.vcTypeKey, 0))
        SDLog.i(tagName, "type:${vcType} voicePath:$voicePath voiceDuration:$voiceDuration voiceUrl:${voiceUrl} checkToneContent:$checkToneContent")
        // vcType 1 forwards the music arrays, 2 the dialogue arrays; any other value forwards
        // neither.
        when (vcType) {
            1 -> {
                intent.putExtra("KEY_MUSIC_INFO_BYTE_ARRAY", getIntent().getByteArrayExtra("KEY_MUSIC_INFO_BYTE_ARRAY"))
                intent.putExtra("KEY_MUSIC_BLOCK_INFO_BYTE_ARRAY", getIntent().getByteArrayExtra("KEY_MUSIC_BLOCK_INFO_BYTE_ARRAY"))
            }
            2 -> {
                intent.putExtra("KEY_DIALOGUE_INFO_BYTE_ARRAY", getIntent().getByteArrayExtra("KEY_DIALOGUE_INFO_BYTE_ARRAY"))
                intent.putExtra("KEY_DIALOGUE_BLOCK_INFO_BYTE_ARRAY", getIntent().getByteArrayExtra("KEY_DIALOGUE_BLOCK_INFO_BYTE_ARRAY"))
            }
        }
        this.startActivity(intent)
        // Finishing removes the loading screen, so back from the result screen does not return
        // here.
        finish()
    }

    /**
     * Presets the push; an event with non-empty content overwrites it.
     */
    fun setUserTonePush(userTonePush: UuPush.UU_GetUserTonePush?) {
        this.userTonePush = userTonePush
    }

    companion object {

    }

    /**
     * Per-id cache of view lookups, created on first use by findCachedViewById.
     */
    private var viewCache61: SparseArray<View?>? = null

    /**
     * The first lookup for an id calls findViewById and stores the view. A null result is stored
     * too but reads back as null, so that id is looked up again on every call. The cast to T is
     * unchecked, so a wrong type fails where the caller uses the view.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findCachedViewById(id: Int): T {
        if (viewCache61 == null) {
            viewCache61 = SparseArray()
        }
        var view = viewCache61!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache61!!.put(id, view)
        }
        return view as T
    }
}
