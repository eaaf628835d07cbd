package com.welvevia.activity

import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.view.ChangeMusicOrVolumeDialog
import com.welvevia.view.SinglePhotoTrafromDialog
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.activity_new_slog_create.*
import org.greenrobot.eventbus.Subscribe

/**
 * Screen for recording voice onto the pages of a slog draft; refreshDraftView turns the draft's
 * state into buttons, titles and a recording status.
 */
class NewSlogCreateActivity : BaseActivity(), SLogEditAdapter.AdapterCallback, SLogEditItemView.VoiceItemClickListener {
    companion object

    private var isEditing = false

    private var draftsInfo: RecordDraftsInfo? = null

    private var voiceInfo: RecordCardVoiceInfo? = null

    private var headSetDisabled = false

    private var photoDialog: SinglePhotoTrafromDialog? = null

    private var musicDialog: ChangeMusicOrVolumeDialog? = null

    private lateinit var editAdapter: SLogEditAdapter

    private var operStatus: SLogOperStatus = SLogOperStatus.DEF

    private var musicName: String? = null
    private var multiScreen: Float = 0f


    enum class SLogOperStatus {
        DEF,//正常
        RECORDING,//录音ing
        BAN_RECORD,//不能录音了
        PLAY_ALL_RECORD,//试听所有
        NO_READ
    }




    /**
     * A null user clears the draft's re-creation info. Otherwise the nickname and uid are copied
     * onto the existing re-creation only.
     */
    private fun updateUserInfo(userInfo: UuCommon.UU_UserLiteInfo?) {
        onMainThread {
            if (userInfo == null) {
                tvTopTip.text = ""
                draftsInfo?.reCreation = null
            } else {
                tvTopTip.visible()
                tvTopTip.text = getString(R.string.slog_re_creation, userInfo.nickName)
                draftsInfo?.reCreation?.setReCreationUserName(userInfo.nickName)
                draftsInfo?.reCreation?.setReUid(userInfo.uid)
            }
        }
    }

    /**
     * Events for other drafts are ignored. The two IO launches run independently, so neither can
     * rely on the other finishing first.
     */
    @Subscribe
    fun onOverDueCheckToCartoonFinish(op: OP.CartoonFinishDraftsId) {
        SDLog.i(tagName, "op.draftsId:${op.draftsId},draftsInfo?.id:${draftsInfo?.id}")
        // 仅处理当前草稿的事件
        if (op.draftsId == draftsInfo?.id) {
            doIOLaunch {
                overDueCheckToCartoonFinishAction()
            }
            getViewModel()?.draftsLiveData?.value?.let {
                doIOLaunch {
                    cartoonFinishLetAction(it, this@NewSlogCreateActivity)
                }
            }
        }
    }


    private fun refreshDraftView(drafts: RecordDraftsInfo) {
        // Only a disabled headset is pushed into the draft; false never overwrites it.
        if (headSetDisabled) {
            drafts.setUserHeadSet(headSetDisabled)
        }
        if (musicName.isNotNullOrEmpty()) {
            tvAddMusic.text = musicName
            tvAddMusic.isSelected = true
            ivAddMusicImg.gone()
            musicDialog?.setMusicName(musicName)
        } else {
            tvAddMusic.isSelected = false
            ivAddMusicImg.visible()
            tvAddMusic.setText(R.string.music_add)
        }
        // Music can only be changed while the draft has no recorded time.
        musicDialog?.setMusicEnabled(drafts.recordTotalTime() == 0L)
        //这里判断是否是无照片模式
        if (drafts.isNoPhoto) {
            ivAddImgAfter.visible()
            rlNoPhone.visible()
        } else {
            ivAddImgAfter.gone()
            rlNoPhone.gone()
        }
        if (drafts.recordPageInfo.isNotEmpty()) {
            val nowEditRecordCardEditInfo = drafts.getNowEditRecordCardEditInfo()
            showHeadSetView()
            llAddMusic.visible()
            tvNext.gone()
            ultraViewPager.visible()
            drafts.hadSubmitTransformCartoonFailed()
            editAdapter.setData(drafts.recordPageInfo)
            ultraViewPager.refresh()
            // This reads as (a && b) || c. Past the last page the generic title shows, unless
            // there are exactly 30 pages. A NoPhoto card always gets it. Otherwise a counter is
            // shown, for example step 2 of 5 gives "3/5".
            if (drafts.step >= drafts.recordPageInfo.size && drafts.recordPageInfo.size != 30 || nowEditRecordCardEditInfo.type == RecordCardEditInfo.RecordCardType.NoPhoto) {
                tvTitleBase.text = applicationContext.getString(R.string.title_slog_record)
            } else {
                tvTitleBase.text = "${drafts.step + 1}/${drafts.recordPageInfo.size}"
            }
            //页面与当前步骤不一致时先切换页面
            if (ultraViewPager.currentItem != drafts.step) {
                getViewModel().stepLiveData.postValue(drafts.step)
                return
            }
            // Playback stops once the selected voice does not belong to the current page.
            if (voiceInfo != null) {
                var notInVoices = true
                nowEditRecordCardEditInfo.voiceInfo.forEach {
                    if (it == voiceInfo) {
                        notInVoices = false
                    }
                }
                if (notInVoices) {
                    stopPlay()
                }
            }
            if (nowEditRecordCardEditInfo.voiceInfo.isNotEmpty() && drafts.step < drafts.recordPageInfo.size) {
                // While recording, the listen button keeps whatever visibility it already had.
                if (operStatus != SLogOperStatus.RECORDING) {
                    tvListen.visible()
                }
            } else {
                tvListen.gone()
            }
            if (operStatus != SLogOperStatus.RECORDING) {
                //本页录音已满10条时禁止继续录音
                if (drafts.isNoPhoto || nowEditRecordCardEditInfo.voiceInfo.size < 10 || getViewModel().stepLiveData.value == drafts.recordPageInfo.size) {
                    if (drafts.recordTotalTime() < MetaDataController.instance.slog2VideoMaxTime) {
                        // With a voice selected the status is left as it is, not reset to DEF.
                        if (voiceInfo == null) {
                            operStatus = SLogOperStatus.DEF
                        }
                        startRecord.setImageResource(R.drawable.slog_lz_record)
                    } else {
                        operStatus = SLogOperStatus.BAN_RECORD
                        startRecord.setImageResource(R.drawable.slog_lz_record_gray)
                    }
                } else {
                    operStatus = SLogOperStatus.BAN_RECORD
                    startRecord.setImageResource(R.drawable.slog_lz_record_gray)
                }
            }
            // On the last page the button becomes OK. It shows only when the draft passes
            // checkCanShow and no recording is running.
            if (drafts.step == drafts.recordPageInfo.size - 1) {
                //ok保存
                if (drafts.checkCanShow() && operStatus != SLogOperStatus.RECORDING) {
                    tvNext.visible()
                } else {
                    tvNext.gone()
                }
                tvNext.text = applicationContext.getString(R.string.slog_ok)
                tvNext.setBackgroundResource(R.drawable.shape_ff5276_5dp)
            } else {
                if (drafts.step < drafts.recordPageInfo.size - 1) {
                    //next下一页
                    if (drafts.getNowEditRecordCardEditInfo().voiceInfo.isNotEmpty())
                        tvNext.visible()
                    else
                        tvNext.gone()
                    tvNext.setBackgroundResource(R.drawable.shape_85ccbef_5dp)
                    tvNext.text = applicationContext.getString(R.string.slog_next)

                } else {
                    //隐藏next
                    tvNext.gone()
                }
            }

            updateTimeTips(drafts.recordTotalTime())

            photoDialog?.let { dialog ->
                if (dialog.isVisible) {
                    dialog.refreshPhotos()
                }
            }
        } else {
            tvListen.gone()
            ultraViewPager.gone()
            tvTitleBase.text = resources.getText(R.string.title_slog_record)
            stopPlay()
        }
        updateStatusText()
    }

    /**
     * Paging is re-enabled on every call, so only RECORDING keeps the pager locked.
     */
    private fun updateStatusText() {
        ultraViewPager.setCanScroll(true)
        when (operStatus) {
            SLogOperStatus.DEF -> {
                tvStatus.text =
                        applicationContext.getString(R.string.click_start_record_read)
            }
            SLogOperStatus.NO_READ -> {
                tvStatus.text =
                        applicationContext.getString(R.string.click_start_record)
            }
            SLogOperStatus.RECORDING -> {
                ultraViewPager.setCanScroll(false)
                tvStatus.text =
                        applicationContext.getString(R.string.click_stop_record)
            }
            SLogOperStatus.BAN_RECORD -> {
                // Expects draftsInfo to be set whenever the status is BAN_RECORD.
                if (draftsInfo!!.recordTotalTime() >= MetaDataController.instance.slog2VideoMaxTime) {
                    tvStatus.text =
                            applicationContext.getString(R.string.slog_record_max_time)
                } else {
                    tvStatus.text =
                            applicationContext.getString(R.string.click_stop_record_ban)
                }
            }
            else -> {

            }
        }
    }
}
