package com.welvevia.activity

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.ViewGroup
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.base.getLocationOnScreenY
import com.welvevia.controller.MetaDataController
import com.welvevia.im.ui.SoftKeyboardHelper
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.activity_slog_publish.*
import kotlinx.coroutines.delay
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SlogPublishActivity : BaseActivity() {

    enum class VoiceState {
        VOICE_EMPTY, VOICE_PROCESS, VOICE_DONE
    }

    class VoiceStateObserver(voiceState: VoiceState, val activity: SlogPublishActivity) :
        ObservableProperty<VoiceState>(voiceState) {
        override fun afterChange(property: KProperty<*>, oldValue: VoiceState, newValue: VoiceState) {
            when (newValue) {
                VoiceState.VOICE_EMPTY -> {
                    // Writing hasPreparedVoice fires VoiceReadyObserver, which recomputes
                    // hasPreparedToPublish.
                    activity.hasPreparedVoice = false
                    activity.llReload.show()
                    activity.rlVoiceProcess.gone()
                }
                VoiceState.VOICE_PROCESS -> {
                    activity.hasPreparedVoice = false
                }
                VoiceState.VOICE_DONE -> {
                    activity.hasPreparedVoice = true
                }
            }

        }
    }

    var voiceState by VoiceStateObserver(VoiceState.VOICE_EMPTY, this)


    class TitleReadyObserver(isReady: Boolean, val activity: SlogPublishActivity) :
        ObservableProperty<Boolean>(isReady) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {

            SDLog.i(activity.tagName, "hasPreparedTitle:$newValue")

            // The combined flag uses hasPreparedVoice2, not the property this class's sibling
            // sets.
            activity.hasPreparedToPublish = newValue and activity.hasPreparedVoice2
        }
    }


    class VoiceReadyObserver(isReady: Boolean, val activity: SlogPublishActivity) :
        ObservableProperty<Boolean>(isReady) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {

            SDLog.i(activity.tagName, "hasPreparedVoice:$newValue")

            activity.hasPreparedToPublish = newValue and activity.hasPreparedTitle2
        }
    }

    /**
     * Initialised to true, and afterChange never runs for an initial value, so ivSlogpublish stays
     * untouched until the flag first changes.
     */
    var hasPreparedToPublish by PublishReadyObserver(true, this)

    var hasPreparedVoice by VoiceReadyObserver(false, this)

    var hasPreparedTitle by TitleReadyObserver(false, this)

    class PublishReadyObserver(isReady: Boolean, val activity: SlogPublishActivity) :
        ObservableProperty<Boolean>(isReady) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {

            // Both readiness observers reassign this on every update, so only a real change
            // updates the button and logs.
            if (oldValue != newValue) {
                activity.ivSlogpublish.isSelected = newValue
                SDLog.i(activity.tagName, "hasPreparedToPublish:$newValue")
            }

        }
    }


    class PlaybackIconObserver(playing: Boolean, val activity: SlogPublishActivity) :
        ObservableProperty<Boolean>(playing) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {

            // The branch follows vcType, not which property changed, so any of the three playing
            // flags updates the icon of the current type. Other vcType values change nothing.
            when (activity.voiceWrapper.vcType) {
                1 -> {
                    // The icon is selected while paused. For type 1 the rotation pauses and
                    // resumes with playback.
                    activity.ivSongPlayState.isSelected = !newValue

                    if (newValue) activity.getRotateAnimator()?.pause() else activity.getRotateAnimator()?.resume()
                }
                2 -> {
                    activity.ivDialoguePlayState.isSelected = !newValue
                }
                3 -> {
                    activity.ivMoodPlayState.isSelected = !newValue
                }
            }
        }
    }

    /**
     * Icons are not set at construction, only on the first assignment.
     */
    var isSongPlaying by PlaybackIconObserver(true, this)
    var isDialoguePlaying by PlaybackIconObserver(true, this)
    var isMoodPlaying by PlaybackIconObserver(true, this)

    private fun getRotateAnimator() : ObjectAnimator? {
        // Null when no ObjectAnimator is stored under this tag, and the ?. calls then do nothing.
        return ivSongPlayState.getTag(R.id.ivSongPlayState) as? ObjectAnimator
    }

    class KeyboardListener(val activity: SlogPublishActivity) : SoftKeyboardHelper.OnSoftKeyBoardChangeListener {
        override fun onKeyboardShown(height: Int) {
            SDLog.i(activity.tagName, "键盘显示 高度$height")
            // 编辑标题的时候点击编辑背景文字，编辑背景文字的时候点击编辑标题
            if (activity.currentFocus != activity.ettopic) {
                activity.etMoodTitle.isCursorVisible = true
            } else {
                activity.ettopic.isCursorVisible = true

                var layoutParams = activity.ettopic.layoutParams

                // Long screens get the full max height, others 20dp less.
                layoutParams.height = if (MetaDataController.getInstance().isLongScreen) {
                    activity.resources.getDimension(R.dimen.slog_topic_maxHeight)
                        .toInt()
                } else {
                    activity.resources.getDimension(R.dimen.slog_topic_maxHeight)
                        .toInt() - 20.dpToPxInt()
                }

                activity.ettopic.layoutParams = layoutParams
                // 编辑背景文字 挤压容器
                activity.doLaunch {
                    // Waits so the new height is laid out before screen positions are measured.
                    delay(50)

                    val keyboardY = activity.viewbottom.getLocationOnScreenY()

                    val wrapY = activity.slogTheme.run { getLocationOnScreenY() + height }

                    // The space left between the bottom of slogTheme and viewbottom.
                    val actualHeight = keyboardY - wrapY


                    // Here height is the keyboard height. With 300px free, an 800px keyboard and
                    // 10dp = 30px, the top padding is -530, which pushes the container up.
                    if (actualHeight < height) {
                        activity.containerks.setPadding(
                            activity.ettopic.paddingLeft,
                            actualHeight - height - 10.dpToPxInt(),
                            activity.ettopic.paddingRight,
                            activity.ettopic.paddingBottom
                        )
                    }

                }

            }

        }

        override fun onKeyboardHidden(height: Int) {
            SDLog.i(activity.tagName, "键盘隐藏 高度$height")
            activity.etMoodTitle.isCursorVisible = false
            activity.ettopic.isCursorVisible = false

            var layoutParams = activity.ettopic.layoutParams

            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            activity.ettopic.layoutParams = layoutParams

            activity.doLaunch {
                delay(50)

                // Undoes the negative top padding set while the keyboard was shown.
                activity.containerks.setPadding(
                    activity.ettopic.paddingLeft,
                    0,
                    activity.ettopic.paddingRight,
                    activity.ettopic.paddingBottom
                )

                // An empty title swaps the edit box back for the cover hint.
                if (TextUtils.isEmpty(activity.etMoodTitle.text.toString())) {
                    activity.rlMoodCoverHint.show()
                    activity.etMoodTitle.gone()
                }
            }

        }
    }

}
