package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.provider.Settings
import android.view.KeyEvent
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.dorratro.base.extensions.isValidPath
import com.tencent.mars.comm.PlatformComm
import com.yalantis.ucrop.UCrop
import com.welvevia.R
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.MediaController
import com.welvevia.op.OP
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UltraViewPagerEx
import com.welvevia.utils.showLoading
import com.welvevia.utils.tryRecycle
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewSlogCreateActivity : BaseActivity(),
    SLogEditItemView.VoiceItemClickListener, SLogEditAdapter.AdapterCallback {

    enum class SLogOperStatus {
        DEF,
        RECORDING,
        BAN_RECORD,
        PLAY_ALL_RECORD,
        NO_READ
    }

    /**
     * Ordinals are passed to other screens as plain ints, so reordering these entries changes what
     * they receive.
     */
    enum class SLogFormType {
        DEF_TYPE,
        CIRCLE_TYPE,
        DRAFT_TYPE,
        DE_CREATION,
        ORIGIN_TYPE
    }

    private var isEditing = false

    private lateinit var task: Task

    private var draftsInfo: RecordDraftsInfo? = null
    private var voiceInfo: RecordCardVoiceInfo? = null
    private var hasBgm = false
    private var headSetVisible = false
    private var headSetDisabled = false
    private var headSetAnimating = false

    private var operStatus: SLogOperStatus? = null

    private var isEditMode = false
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var editAdapter: SLogEditAdapter

    @Volatile
    private var isReleased = false

    private fun showExitDialog() {
        val info = draftsInfo
        if (info != null && !isEditing) {
            // Back is ignored while recording, so a take is never cut off by leaving.
            if (operStatus == SLogOperStatus.RECORDING) {
                return
            }
            // A draft with no recorded time and no photo skips the prompt: its background music is
            // cleared and it reopens for editing as a draft.
            if (draftsInfo!!.recordTotalTime() == 0L && draftsInfo!!.isNoPhoto()) {
                isEditMode = true
                doIOLaunch {
                    ImgOptionsUtils.deleteCacheDir()
                }
                info.setBgmName("")
                info.setBgmPath("")
                info.setBgmPcmPath("")
                info.setBgmId(0)
                info.setBgmTagIdList("")
                DynamicEditActivity.launcher.startActivity(
                    this,
                    info,
                    SLogFormType.DRAFT_TYPE.ordinal
                )
                finish()
                return
            }
            val oneMsgTwoBtnDialog = OneMsgTwoBtnDialog(this)
                .setMessage(getString(R.string.slog_exit_tips))
                ?.setCancelable(true)
                ?.setNegativeText(getString(R.string.slog_exit_cancel))
                ?.setPositiveText(getString(R.string.slog_exit_consider))
                ?.setOnOptionSelected {
                    if (isSlogActionOver()) {
                        // isEditing is set before saving so a second back press finishes the
                        // screen instead of prompting again.
                        isEditing = true
                        saveDraftAndExit(SLogFormType.DEF_TYPE)
                    } else {
                        ToastUtils.show(getString(R.string.slog_save_tips))
                    }
                }
            oneMsgTwoBtnDialog!!.show()
        } else {
            this.finish()
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            // Back is always consumed here; showExitDialog decides whether the screen closes.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun playAllRecords() {
        operStatus = SLogOperStatus.PLAY_ALL_RECORD
        autoPlayNext()
        getViewModel().finishLiveData.postValue(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {  //裁剪
                    data?.let { handleCropResult(it) }
                }
                // 98 replaces the current page's photo; 99 matches the request code used by
                // pickPhotos to add photos.
                98 -> { //相册数据
                    changePagePhoto(
                        BGAPhotoPickerActivity.O00000Oo(data)
                    )
                }
                99 -> {//选择添加图片
                    imgOpr(BGAPhotoPickerActivity.O000000o(data))
                }
            }
        }
        // Crop errors are logged whatever the request code was.
        if (resultCode == UCrop.RESULT_ERROR) {
            SDLog.i(TAG, "裁剪出错:" + requestCode + " ," + resultCode + " " + data + " ")
        }
    }

    //处理裁剪结果,生成处理图片的压缩裁剪图
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            var imagePath = resultUri.path
            val file = File(resultUri.path)
            if (file.exists()) {
                val options = BitmapFactory.Options()
                val withCompressBitmap = BitmapFactory.decodeFile(file.path, options)
                if (withCompressBitmap != null) {
                    // Trim each dimension down to a multiple of 8, splitting the cut between both
                    // edges; a 1085-pixel width loses 5, starts at x 2 and keeps 1080.
                    val endGapW = withCompressBitmap.width % 8
                    val endGapH = withCompressBitmap.height % 8

                    val compressBitmap = BitmapUtils.cropBitmap(
                        withCompressBitmap,
                        endGapW / 2,
                        endGapH / 2,
                        withCompressBitmap.width - endGapW,
                        withCompressBitmap.height - endGapH
                    )
                    if (compressBitmap != null && imagePath != null) {
                        val compressImage = ImageUtils.compressBitmap(
                            compressBitmap,
                            imagePath
                        )
                        // The cropped bitmap is recycled and the path switched only when
                        // compression produced a file; otherwise the crop output path is kept.
                        if (compressImage != null) {
                            tryRecycle(compressBitmap)
                            imagePath = compressImage
                        }
                    }
                }
            }
            SDLog.i(TAG, "handleCropResult success")
            getViewModel()?.draftsLiveData?.value?.let { info ->
                if (info.recordPageInfo.size > info.step && imagePath != null) {
                    info.getNowEditRecordCardEditInfo().apply {
                        cropUpdateTime = System.currentTimeMillis().toString()
                        // A crop of a successfully converted cartoon goes to the cartoon crop
                        // path, leaving the plain crop untouched.
                        if (isCartoon && isCartoonSuccess && isValidPath(
                                cartoonImgPath
                            )) {
                            cropCartoonImgPath = imagePath
                        } else {
                            cropImgPath = imagePath
                        }
                    }
                    getViewModel()?.draftsLiveData?.postValue(info)
                }
            }
        } else {
            SDLog.i(TAG, "handleCropResult resultUri is null")
        }
    }

    private fun imgOpr(arrayList: ArrayList<String>) {
        if (arrayList.size > 0) {
            showLoading(this)
            doIOLaunch { getViewModel().addMorePhotoFromAlbum(arrayList) }
        }
    }

    /**
     * 切换图片
     */
    private fun changePagePhoto(selectedPhotos: String) {
        doIOLaunch {
            // Only one path is queried, so the first entry is its metadata.
            val data = DraftsManager.queryImageMetaList(arrayListOf(selectedPhotos))
            val imageMeta = data[0]
            getViewModel()?.draftsLiveData?.value
                ?.getNowEditRecordCardEditInfo()?.apply {
                    this.localImgPath = imageMeta.getValue(RecordCardEditInfo.localImgPathKey)
                    this.compressImgPath = imageMeta.getValue(RecordCardEditInfo.compressImgPathKey)
                    // Crop and cartoon results belong to the old image, so they are cleared along
                    // with the cartoon state.
                    this.cropImgPath = ""
                    this.cartoonImgPath = ""
                    this.cropCartoonImgPath = ""
                    this.submitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.False
                    this.isCartoonSuccess = false
                    resetStyle(this@NewSlogCreateActivity)
                }


            // The page was changed in place, so the drafts must be refreshed for observers to see
            // it.
            getViewModel()?.refreshDrafts()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openShare(op: OP.ListIndex) {
        // Indexes past the adapter's list are ignored rather than moving the pager.
        if (op.index < editAdapter.dataList.size) {
            val ultraViewPager = findViewByIdCached<UltraViewPagerEx>(R.id.ultraViewPager)
            ultraViewPager.currentItem = op.index
        }
    }

    /**
     * 选择照片
     */
    fun pickPhotos() {
        dismissPermissionDialog()
        startActivityForResult(
            BGAPhotoPickerActivityFix.Builder(PlatformComm.context)
                .setMaxChooseCount(getRemainingPhotoCount())
                .setSelectedPhotos(null)
                .setPauseOnScroll(true)
                .setCameraFileDir(
                    MediaController.getCameraFileDir()
                )
                .setFormType(1)
                .intent, 99
        )
    }

    fun getRemainingPhotoCount(): Int {
        // A draft with no photo gets the full 30; otherwise each existing page uses one slot, so
        // 12 pages leave 18.
        return if (draftsInfo?.isNoPhoto() == true) 30
        else 30 - (draftsInfo?.recordPageInfo?.size ?: 0)
    }

    @Subscribe
    fun onDelVoice(op: OP.RecordCardVoiceHolder) {
        // Deleting is refused while all records play or while a voice is held.
        if (operStatus == SLogOperStatus.PLAY_ALL_RECORD || voiceInfo != null) {
            ToastUtils.show(R.string.slog_voice_del_error)
        } else {
            if (!hasVoiceInfo()) {
                mediaPlayer?.seekTo(0)
            }
            OneMsgTwoBtnDialog(this)
                .setMessage(getString(R.string.slog_delete_last_audio))
                .setCancelable(true)
                .setNegativeText(getString(R.string.cancel))
                .setPositiveText(getString(R.string.confirm))
                .setOnOptionSelected {
                    // The last voice is deleted only on the confirming option.
                    if (it == "OPTION_YES") {
                        getViewModel().deleteLastVoice(op)
                    }
                }
                .show()
        }
    }

    /**
     * 展示存储权限被拒绝的对话框
     */
    fun showStoragePermissionDenied() {
        dismissPermissionDialog()
        showPermissionDialog(R.string.permission_storage_title)
    }

    fun showCameraPermissionDenied() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onCameraNever")
    }

    private fun showPermissionDialog(messageRes: Int) {
        OneMsgTwoBtnDialog(this)
            .setMessage(getString(messageRes))
            .setPositiveText(getString(R.string.to_open))
            .setOnOptionSelected {
                if (it == "OPTION_YES") {
                    // Opens this app's system settings page so the user can grant the permission
                    // there.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val context = PlatformComm.context
                    intent.data = Uri.fromParts("package", context?.packageName, null)
                    startActivity(intent)
                }
            }
            .show()
    }

}
