package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.SparseArray
import android.view.View
import com.google.protobuf.nano.MessageNano
import com.shengdao.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.controller.DraftsManager
import com.welvevia.media.player.SLogAudioTrackManager
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.view.SelectSlogTopicDialog
import com.welvevia.view.SlogEditDialog
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.happy.hclibrary.base.ext.isActivityFinishing
import com.rennonix.happy.hclibrary.base.ext.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe

class NewSlogCreateActivity : BaseActivity(),
    SLogEditAdapter.AdapterCallback, SLogEditItemView.VoiceItemClickListener {
    private var isEditing = false
    private var editInfo: RecordCardEditInfo? = null
    private var voiceInfo: RecordCardVoiceInfo? = null

    /**
     * 是否使用了bgm
     */
    private var hasBgm = false
    private var bgmInfo: SlogInfoWrapper.BgmInfo? = null

    /**
     * 是否正在发布
     */
    private var isPublishing = false

    /**
     * 缓存 findViewById 的结果
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * 录制状态
     */
    private var operStatus = SLogOperStatus.DEF

    private var bgmPath: String? = null

    private val viewModel: SLogVideoViewModel? by lazy {
        SLogVideoViewModel(application)
    }

    private val editDialog: SlogEditDialog by lazy {
        SlogEditDialog(this)
    }

    /**
     * 选择话题dialog
     */
    private val topicDialog: SelectSlogTopicDialog by lazy {
        SelectSlogTopicDialog(this)
    }

    val maxCount: Int by lazy {
        // This is 0 when the launching intent has no "maxCount" extra.
        intent.getIntExtra("maxCount", 0)
    }

    private var tempLocalPath: String? = null

    override fun onVoiceItemClick(v: View, info: RecordCardEditInfo, position: Int) {
        SDLog.d(tagName, "adapter itemClick")
        // While publishing, item taps are ignored, so playback and editing can't change the
        // content being sent.
        if (isPublishing) {
            return
        }
        showKeyboard(false)
        when (v.id) {
            R.id.ivSlogLzPlay -> {
                // Playback is refused during recording.
                if (operStatus == SLogOperStatus.RECORDING) {
                    return
                }
                SDLog.d(tagName, "连续试听 operStatus = $operStatus")
                // With a current voice, tapping play while everything is already playing only
                // stops it. In any other state the current playback stops first, so that two
                // streams never overlap.
                if (voiceInfo != null) {
                    if (operStatus == SLogOperStatus.PLAY_ALL_RECORD) {
                        stopPlay()
                    } else {
                        stopPlay()
                        playAllRecords()
                    }
                } else {
                    playAllRecords()
                }
            }
            R.id.slogEditImg -> {
                if (operStatus == SLogOperStatus.RECORDING) {
                    return
                }
                editDialog.show()
            }
        }
    }

    private fun toDouYinCartoon(info: RecordCardEditInfo) {
        editInfo = info
        DraftsManager.startCartoon(this, info)
        viewModel?.refreshDrafts()
        // Dismissing the dialog is posted to the main thread because this method may run off it.
        onMainThread {
            photoDialog?.dismissDialog()
        }
    }

    override fun onItemClick(itemView: View, itemData: RecordCardVoiceInfo, position: Int) {
        SDLog.d(tagName, "onItemClick")
        if (operStatus == SLogOperStatus.RECORDING) {
            return
        }
        // Tapping the voice that is playing stops it. Any other voice resets the status to DEF,
        // stops what is playing and starts that one.
        if (voiceInfo != null && voiceInfo == itemData) {
            stopPlay()
        } else {
            operStatus = SLogOperStatus.DEF
            stopPlay()
            playRecord(itemData)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission dialog is dismissed before the result is dispatched to the generated
        // permission handlers.
        dismissPermissionDialog()
        NewSlogCreateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
        SDLog.i(tagName, "OnShowRationale onRequestPermissionsResult")
    }

    fun getAudioTrackManager(): SLogAudioTrackManager {
        return SLogAudioTrackManager.getInstance()
    }

    @Subscribe
    fun on(signal: OP.MarkerTwentyFour) {
        stopPlay()
    }

    /**
     * Creates the cache on first use. A missing view is stored as null, which reads back as
     * absent, so its lookup repeats on every call.
     */
    override fun findViewByIdCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache?.put(id, view)
        }
        return view
    }

    // slog 操作类型
    enum class SLogOperStatus {
        DEF, // 默认状态
        RECORDING, // 录制中
        BAN_RECORD, // 禁止录制
        PLAY_ALL_RECORD, // 播放全部录音
        NO_READ //禁止读
    }

    //页面类型
    enum class SLogFormType {
        DEF_TYPE, // 默认页面
        CIRCLE_TYPE, // 圈子
        DRAFT_TYPE, // 草稿
        DE_CREATION,
        ORIGIN_TYPE   //原始卡片
    }

    companion object {
        /**
         * pos has no default and must always be given; the other extras fall back to zero, empty
         * or false.
         */
        fun startSlog(
            context: Context,
            templateId: Long = 0,
            originSlogId: Int = 0,
            circleName: String = "",
            roomId: Int = 0,
            topicName: String = "",
            pos: Int,
            source: Int = 0,
            isFromContenst: Boolean = false
        ) {
            // The intent is built and started inside doIOLaunch rather than directly on the
            // calling thread.
            context.doIOLaunch {
                val intent = Intent(context, NewSlogCreateActivity::class.java).apply {
                    putExtra("templateId", templateId)
                    putExtra("isFromContenst", isFromContenst)
                    putExtra("originSlogId", originSlogId)
                    putExtra("circleName", circleName)
                    putExtra("roomId", roomId)
                    putExtra("topicName", topicName)
                    putExtra("pos", pos)
                    putExtra("source", source)
                }
                context.startActivity(intent)
            }
        }

        fun startFromBbs(context: Context, bbsInfo: UuCommon.UU_BbsInfo, sourceId: Int) {
            context.doIOLaunch {
                val intent = Intent(context, NewSlogCreateActivity::class.java).apply {
                    putExtra("sourceId", sourceId)
                    // The proto is passed as nano protobuf bytes, so the receiver must parse it
                    // back from the "bbsInfo" extra.
                    putExtra("bbsInfo", MessageNano.toByteArray(bbsInfo))
                }
                context.startActivity(intent)
            }
        }

        fun showPermissionDialog(context: Context) {
            if (context.isActivityFinishing()) {
                return
            }
            // 引导用户去系统设置里打开权限
            val dialog = CustomBaseDialog.createCommonDialog(context) {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                )
                context.startActivity(intent)
            }
            // The dialog can only be closed through its own buttons, never by Back or an outside
            // touch.
            dialog.setCancelable(false)//防止按手机返回键，取消这个对话框
            dialog.setCanceledOnTouchOutside(false)//点击外部不可取消
        }
    }

}
