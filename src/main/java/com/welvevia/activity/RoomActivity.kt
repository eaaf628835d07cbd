package com.welvevia.activity

import android.os.SystemClock
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.isNotEmptyString
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.log.UploadManager
import com.welvevia.utils.ImgCompressUtil
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File

class RoomActivity : BaseActivity() {
    private fun joinSuccessTail() {
        updateAdjacentViewsFor(ChannelController.getInstance().channelId)
        pagerAdapterOf.dismiss2()
    }

    internal class ImageCompressCallback constructor(private val takePhotoResultInfo: RoomActivity, private var messageContentType: Int) : ImgCompressUtil.OnCompressListener {

        companion object {
            @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        override fun onSuccess(compressedImages: List<File>) {
            if (PatchProxy.proxy(arrayOf<Any>(compressedImages), this, changeQuickRedirect, false, 2942, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            // An empty list does nothing: no upload starts and no flag is set.
            if (compressedImages.isNotEmpty()) {
                //获取第一张压缩后的文件路径
                val file = compressedImages[0]
                LogUtil2.logDebug("压缩后的图片地址 " + file?.path)
                if (file?.exists()!!) {
                    var width = 0
                    var height = 0
                    val options = ImageUtils.createDecodeOptions()
                    options.inJustDecodeBounds = true
                    // With inJustDecodeBounds set, decoding fills outWidth and outHeight without
                    // allocating pixels. They are read only after this call.
                    val inSampleSize = UploadManager.getInstance().calculateSampleSize(options, file.path)
                    width = options.outWidth

                    height = options.outHeight
                    takePhotoResultInfo.pageTitle = file.path

                    val uploadManager = UploadManager()
                    takePhotoResultInfo.roomView?.startSendImg()
                    // This flag is set before the upload starts. It is cleared on both the
                    // upload-failure path and the server-response path, as is the roomView sending
                    // state.
                    ChannelController.getInstance().isImgMsgSendIng = true
                    uploadManager.uploadImage(file.path, inSampleSize) {
                        sendToChannel ->
                        if(sendToChannel != null) {
                            //传到服务器
                            val start = SystemClock.elapsedRealtime()
                            ChannelController.getInstance().sendImgMsg(sendToChannel, width, height, messageContentType) { isSuccess, s ->
                                SDLog.d(takePhotoResultInfo.tagName, "上传到服务器响应UU_SendChatMsgReq耗时" + (SystemClock.elapsedRealtime() - start) + "ms")
                                ChannelController.getInstance().isImgMsgSendIng = false
                                takePhotoResultInfo.roomView?.stopSendImg()
                                // The compressed file is deleted only when its path differs from
                                // lastImagePath, so an image still referenced there stays on disk.
                                // This runs whatever the send result is.
                                if(takePhotoResultInfo.lastImagePath != takePhotoResultInfo.pageTitle) File((takePhotoResultInfo.pageTitle)).delete()
                                takePhotoResultInfo.pageTitle = ""
                                // A toast appears only when the send failed and the uploaded value
                                // is non-empty. Every other case records lastImgSendTime as
                                // wall-clock milliseconds.
                                if(!isSuccess && sendToChannel.isNotEmptyString()) {
                                    ToastUtils.showToast( s)
                                }else {
                                    takePhotoResultInfo.lastImgSendTime = System.currentTimeMillis()
                                }
                            }
                        }else {
                            //上传失败 删除文件
                            takePhotoResultInfo.roomView?.stopSendImg()
                            // This follows the same deletion rule as the success path. pageTitle
                            // is not reset to "" here.
                            if(takePhotoResultInfo.lastImagePath != takePhotoResultInfo.pageTitle) File((takePhotoResultInfo.pageTitle)).delete()
                            ChannelController.getInstance().isImgMsgSendIng = false
                            ToastUtils.showToast( R.string.channel_send_img_upload_error)
                        }
                    }
                }
            }
        }


    }


    /**
     * 处理申请上麦响应
     */
    internal class HandleJoinMicPush(private val view: RoomActivity) : (String) -> Unit {
        companion object {
            @JvmStatic  var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        override fun invoke(option: String) {
            if (PatchProxy.proxy(arrayOf<Any>(option), this, changeQuickRedirect, false, 2914, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            // Options other than these two are ignored. On yes, the user is unmuted only after the
            // real-name check passes; otherwise the user leaves the mic.
            if ("OPTION_YES" == option) {
                view.doLaunch {
                    if(view.roomViewModel.checkRealNameAuth(view)) {
                        MicController.getInstance().changeUserStatuMute(false)
                    }else {
                        MicController.getInstance().quitSelfMic {  }
                    }
                }

            } else if ("OPTION_NO" == option) {
                MicController.getInstance().quitSelfMic {  }
            }
        }

    }

    /**
     * 关闭房间切换的Dialog
     */
    private object CloseChangeRoomDialogAction : () -> Unit {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun invoke() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 2904, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            // Closing the dialog clears the room-switching state.
            ChannelController.getInstance().setChangeIng(false)
        }
    }
}
