package com.welvevia.activity

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.MetaDataController
import com.welvevia.fragment.LoadingDialogFragment
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UltraViewPagerEx
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListenerEx
import com.welvevia.view.ChangeMusicOrVolumeDialog
import com.welvevia.view.SinglePhotoTrafromDialog
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.welvevia.im.ui.SoftKeyboardHelper
import com.welvevia.floatroom.FloatRoomEngine
import com.dorratro.base.extensions.isViewGone
import com.dorratro.base.extensions.isViewVisible
import com.dorratro.base.extensions.visible
import permissions.dispatcher.PermissionUtils

class NewSlogCreateActivity : BaseActivity(),
    SLogEditAdapter.AdapterCallback, SLogEditItemView.VoiceItemClickListener {
    companion object

    private var draftsInfo: RecordDraftsInfo? = null

    private var isEditing: Boolean = false
    private var headSetChecker: CheckHeadSet? = null
    private var headSetOpen: Boolean = false
    private var headSetInit: Boolean = false
    private var headSetChecking: Boolean = false
    private var photoDialog: SinglePhotoTrafromDialog? = null
    private var loadingDialog2: LoadingDialogFragment? = null

    /**
     * music/volume dialog
     */
    private var musicDialog: ChangeMusicOrVolumeDialog? = null

    /**
     * current bgm info
     */
    private var bgmInfo: SlogInfoWrapper.BgmInfo? = null
    private var editAdapter: SLogEditAdapter? = null
    private var formType: Int = 0
    private var lastTime: Long = 0L

    /**取录音文件*/
    private val audioTrackDelegate = lazy {
        // The file path is read on first access only, so draftsInfo must be set before then. Later
        // changes to draftsInfo do not reach this instance.
        AudioGetTrackDurationUtils().setFilePath(draftsInfo?.filePath)
    }

    private fun initListener() {

        //listener topic tips
        findViewById<LinearLayout>(R.id.topicTipsBtn).setPreventClickListenerEx {
            // IF RECORDING , don't show the dialog
            if (operStatus == SLogOperStatus.RECORDING)
                return@setPreventClickListenerEx
            getTopicDialog().show()
        }

        //listener back view
        findViewById<ImageView>(R.id.ivBackBase).setDebounceClickListener(listener = {
            handleBack()
        })

        //listener add page view
        findViewById<ImageView>(R.id.addPageTipBtn).setPreventClickListenerEx {


            if (operStatus == SLogOperStatus.RECORDING)
                return@setPreventClickListenerEx

            //隐藏添加页提示
            fetchVideoViewModel().showAddPageTip.postValue(false)

            val now = findViewById<UltraViewPagerEx>(R.id.ultraViewPager)

            // 跳到下一页
            now.scrollToItem(now.currentItem + 1, true)
        }
        //添加照片
        findViewById<ImageView>(R.id.ivAddImgAfter).setDebounceClickListener(listener = {

            setAutocueVisible(false)

            if (operStatus == SLogOperStatus.RECORDING)
                return@setDebounceClickListener

            setCheckingPermission(false)
            if (!PermissionUtils.hasSelfPermissions(
                    this,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                showPermissionDialog("授权后，可以通过${ResourceHelper.getString(R.string.app_name)}拍摄照片和录制视频。")
            }
            NewSlogCreatePermissions.openImagePickerWithPermission(this);
        })

        //下一页
        findViewById<TextView>(R.id.tvNext).setDebounceClickListener(500, listener = {

            //先停止播放
            getVoiceInfo2()?.apply {
                stopPlaying()
            }

            //正在录制时,录音时长不足则提示
            if (operStatus == SLogOperStatus.RECORDING) {
                // While recording, a current clip shorter than 1 (totalTime < 1) keeps the user on
                // this page with a toast. If voiceInfo is null the check is skipped.
                val recordVoiceInfo: RecordCardVoiceInfo? = lzRecord?.voiceInfo
                recordVoiceInfo?.let {
                    SDLog.d(getTagName(), "nowRecordCardVoiceInfo time ${it.totalTime}")
                    if (it.totalTime < 1) {
                        ToastUtils.Instance.showResToast(R.string.slog_voice_error)
                        return@setDebounceClickListener
                    }
                }
            }
            draftsInfo?.apply {
                // On the last page (step equals the last index of recordPageInfo) the button
                // finishes editing instead of scrolling, stopping any recording first.
                // recordPageInfo must be non-null here or the !! throws.
                if (step == draftsInfo?.recordPageInfo!!.size - 1) {
                    if (operStatus == SLogOperStatus.RECORDING) {
                        stopRecord()
                    }
                    // 完成编辑
                    finishEdit()
                    return@setDebounceClickListener
                }
            }

            if (operStatus == SLogOperStatus.RECORDING) {
                //is recording
                findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.slog_lz_pause)
                // The recording is stopped and the draft marked dirty before scrolling, so
                // recording never carries over to the next page.
                isDirty = true
                stopRecord()
            }
            findViewById<UltraViewPagerEx>(R.id.ultraViewPager).scrollToNext()
        })

        findViewById<TextView>(R.id.tvListen).setDebounceClickListener(listener = {

            SDLog.d(getTagName(), "连续试听 operStatus = ${operStatus}")
            getVoiceInfo2()?.apply {
                // This toggles continuous playback. If it is already playing all, it only stops.
                // Otherwise current playback is stopped before playing all. With no voice info it
                // plays directly.
                if (operStatus == SLogOperStatus.PLAY_ALL_RECORD) {
                    stopPlaying()
                } else {
                    stopPlaying()
                    playAllRecord()
                }
            } ?: run {
                playAllRecord()
            }


        })

        //listener 开始录音
        findViewById<ImageView>(R.id.startRecord).setDebounceClickListener(1000, listener = {
            setCheckingPermission(false)

            if (FloatRoomEngine.isInPkMode) {

                ToastHelper.showResToast(R.string.tips_floatroom_limit_record)

                return@setDebounceClickListener
            }


            if (getVoiceInfo2() != null)
                stopPlaying()

            // if not recording
            if (operStatus != SLogOperStatus.RECORDING) {
                draftsInfo?.apply {
                    // Recording cannot start once the draft's total recorded time has reached
                    // slog2VideoMaxTime.
                    if (recordTotalTime() >= MetaDataController.getInstance().slog2VideoMaxTime) {
                        operStatus == SLogOperStatus.BAN_RECORD
                        ToastUtils.Instance.showResToast(R.string.slog_record_max_time)
                        return@setDebounceClickListener
                    }

                    //check_current_page_has_photo
                    findViewById<UltraViewPagerEx>(R.id.ultraViewPager).currentItem.let {
                        // An index equal to recordPageInfo.size is one past the last entry, so
                        // that page has no photo and recording is refused. For example, with 3
                        // entries, item 3 is refused.
                        if (draftsInfo?.recordPageInfo?.size == it) {
                            operStatus == SLogOperStatus.BAN_RECORD
                            ToastUtils.Instance.showResToast(R.string.slog_reocrd_need_photo)
                            return@setDebounceClickListener
                        }
                    }
                    if (!isNoPhoto) {
                        // check current page voice is in max count
                        nowEditRecordCardEditInfo.voiceInfo.apply {
                            // Each page holds at most 10 voice clips. This is checked only when
                            // the draft has photos.
                            if (this.size >= 10) {
                                operStatus == SLogOperStatus.BAN_RECORD
                                ToastUtils.Instance.showResToast(R.string.click_stop_record_ban)
                                return@setDebounceClickListener

                            }
                        }
                    }
                }



            }

            if (operStatus == SLogOperStatus.DEF || operStatus == SLogOperStatus.NO_READ) {
                //start the record permission
                if (!PermissionUtils.hasSelfPermissions(
                        this,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    //if no access then show dialog
                    showPermissionDialog("用以提供麦克风功能和录音功能。")
                }
                NewSlogCreatePermissions.startRecordWithPermission(this)
            } else {
                // is stop record
                stopRecord()
            }

        })

        //add_bgm of music
        findViewById<LinearLayout>(R.id.llAddMusic).setDebounceClickListener(listener = {

            // IF draft has record , not allow change BGM
            if (operStatus != SLogOperStatus.RECORDING) {
                // Once any recording exists and no BGM path is set, BGM can no longer be added. A
                // draft that already has a BGM still opens the dialog. Clicks during recording are
                // ignored.
                if ((draftsInfo?.recordTotalTime() ?: 0L) > 0L
                    && draftsInfo?.bgmPath.isNullOrEmpty()) {
                    ToastUtils.Instance.showToast("录音后不能添加BGM了哦~")
                    return@setDebounceClickListener
                }

                //BGM dialog
                showPrePublishDialog()
            }
        })

        //headphones status
        findViewById<LinearLayout>(R.id.llHeadSet).setOnClickListener {
            onHeadSetClick()
        }

        //autocue
        findViewById<LinearLayout>(R.id.llAutocue)?.setDebounceClickListener(listener = {

            setAutocueVisible(true)
        })
        //close autocue
        findViewById<ImageView>(R.id.ivClose)?.setDebounceClickListener(listener = {

            if (isPublishing()) {
                // While publishing, close resets the field to getDraftPath() and hides the
                // keyboard. Otherwise it hides the autocue panel.
                val operText = getDraftPath()
                findViewById<EditText>(R.id.edAutocue).setText(operText)

                KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.edAutocue), this)
            } else {

                setAutocueVisible(false)
            }
        })

        //edit autocue
        findViewById<ImageView>(R.id.ivEdit)?.setDebounceClickListener(listener = {

            if (isPublishing()) {

                // The autocue is limited to 1000 characters. Saving is refused above that.
                if (getSourceIndex() > 1000) {
                    ToastHelper.showToast("字数不能超过1000字哦~")
                    return@setDebounceClickListener
                }

                KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.edAutocue), this)
                saveAutocue()
            } else {

                // Editing the autocue is blocked during recording.
                if (operStatus == SLogOperStatus.RECORDING) {
                    ToastHelper.showToast("录音中不能编辑哦")
                    return@setDebounceClickListener
                }
                setAutocueEditing(true)
            }
        })

        //consume clicks on the autocue text
        findViewById<EditText>(R.id.edAutocue)?.setDebounceClickListener(listener = {
        })

        //word count listener
        findViewById<EditText>(R.id.edAutocue).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {

                    // The counter views appear only above 1000 characters. The early returns skip
                    // re-applying a visibility that is already in place.
                    if (s.length > 1000) {
                        //no need to change
                        if (findViewById<TextView>(R.id.numOfWords).isViewVisible() && findViewById<TextView>(R.id.tv_1000).isViewVisible()) {
                            return
                        }
                        //show view
                        findViewById<TextView>(R.id.numOfWords).visible()
                        findViewById<TextView>(R.id.tv_1000).visible()
                    } else {
                        //no need to change
                        if (findViewById<TextView>(R.id.numOfWords).isViewGone() && findViewById<TextView>(R.id.tv_1000).isViewGone()) {
                            return
                        }
                        //GONE
                        findViewById<TextView>(R.id.numOfWords).gone()
                        findViewById<TextView>(R.id.tv_1000).gone()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The length is stored on every change, so getSourceIndex() always holds the
                // current character count for the 1000-character checks.
                setSourceIndex(s?.length ?: 0)
                //RE-SET
                findViewById<TextView>(R.id.numOfWords).text = getSourceIndex().toString()
            }
        })

        //监听键盘事件
        SoftKeyboardHelper.keyboardHeight.attachListener(this, object : SoftKeyboardHelper.OnSoftKeyBoardChangeListener {

            override fun onKeyboardShown(height: Int) {
                SDLog.d(getTagName(), "keyBoardShow")
                with(findViewById<EditText>(R.id.edAutocue)) {
                    applyTopicName(text.toString())
                }
                // While the keyboard is up the screen is in publishing state, pager swipes are
                // locked and the recording flag is off. onKeyboardHidden reverses all three.
                setPublishing(true)
                // IF keyboard is shown cant scroll ViewPager
                findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setCanScroll(false)
                applyRecordingFlag(false)
                updateState(true, height)
            }

            override fun onKeyboardHidden(height: Int) {
                SDLog.d(getTagName(), "keyBoardHide")
                setPublishing(false)
                // IF keyboard is hidden restore ViewPager scrolling
                findViewById<UltraViewPagerEx>(R.id.ultraViewPager).setCanScroll(true)
                applyRecordingFlag(true)
                updateState(false, height)

                // FINISH editing
                if (getSourceIndex() > 1000) {
                    ToastHelper.showToast("字数不能超过1000字哦~")
                    findViewById<EditText>(R.id.edAutocue).setText(findViewById<EditText>(R.id.edAutocue).text.subSequence(0, 1000).toString())
                }
                saveAutocue()

            }

        })

    }

    /**
     * record slog status
     */
    enum class SLogOperStatus {
        /**
         * 默认状态
         */
        DEF,
        RECORDING,
        BAN_RECORD,
        PLAY_ALL_RECORD,
        NO_READ

    }
}
