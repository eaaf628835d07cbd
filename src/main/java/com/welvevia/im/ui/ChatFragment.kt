package com.welvevia.im.ui

import androidx.recyclerview.widget.RecyclerView
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgImg
import com.welvevia.log.UploadManager
import com.welvevia.utils.ImgCompressUtil
import com.welvevia.utils.getRelativeUrl
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.ConstantBase
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.network.CheckNetwork
import kotlinx.coroutines.CoroutineScope
import java.io.File

class ChatFragment {
    fun loadFirstMeetingEmotions(scope: CoroutineScope) {
        // The result keeps the order of imFirstEmotionIdList and skips ids that have no entry in
        // imFirstEmotionInfoMap.
        var emotionIdList = MetaDataController.instance.imFirstEmotionIdList
        var resultList = ArrayList<UuMic.UU_EmotionInfo>()
        emotionIdList.forEach { id ->
            MetaDataController.instance.imFirstEmotionInfoMap[id]?.let { resultList.add(it) }
        }
        onMainThread(scope) {
            // With no usable emotions the bar is not shown and the same fallback as the empty
            // callback runs.
            if (resultList.isNotEmpty()) {
                try {
                    var barAdapter = FirstMeetingBarAdapter(resultList) {
                        onCameraNever()
                        Log.i(pageName, "firstMeetingImg empty")
                    }
                    setFirstMeetingClickHandler(barAdapter.getClickHandler())
                    view?.findViewById<RecyclerView>(R.id.firstMeetExpression)?.let {
                        it.adapter = barAdapter
                    }
                    onCameraDenied()
                    onNever()
                } catch (e: Exception) {
                    e.printStackTrace()
                    onCameraNever()
                    Log.i(pageName, "firstMeetingBar Error : ${e}")
                }
            } else {
                onCameraNever()
                Log.i(pageName, "firstMeetingImg empty")
            }
        }
    }

    private fun initChatListLambda() {
        // 只注册一次消息监听
        if (!isObserverAdded) {
            binding.getMsgListLiveData().observeForever(msgObserver)
            initView()
        }
    }

    class ImageSendCallback(
        private val fragment: ChatFragment,
        private val images: List<String>,
    ) : ImgCompressUtil.OnCompressListener {
        override fun onSuccess(compressedImages: List<File>) {
            var msgList = ArrayList<ImMsg>()
            var imgList = ArrayList<ImMsgImg>()
            var uploadCount = 0
            // Sequence numbers start at the current epoch second and count down per image, e.g.
            // 1000, 999, 998 for three images.
            var msgSeq = (System.currentTimeMillis() / 1000).toInt()
            compressedImages.forEachIndexed { _, file ->
                var path = file.path
                var options = ImageUtils.instance.createDecodeOptions()
                var manager = UploadManager.instance
                var sampleSize = manager.calculateSampleSize(options, path)
                // 设置压缩后的图片宽高
                var msg = fragment.createImgMsg("", options.outWidth, options.outHeight, msgSeq)
                var img = msg.getContent() as ImMsgImg
                img.setPath(path)
                // Post-decrement: this image keeps the value passed to createImgMsg, and the next
                // image gets one less.
                img.setMsgSeq(msgSeq--)
                msgList.add(msg)
                imgList.add(img)
                if (fragment.isExpressionEnabled()) {
                    // uploadCount counts every callback, failed or not, so setEmotionInfoList runs
                    // once, after the last upload reports back.
                    UploadManager.instance.uploadImage(path, sampleSize) { url ->
                        uploadCount++
                        LogUtil2.logInfo("UploadManager sendImgMsg(uploadCount) $uploadCount  ${compressedImages.size}")
                        // A null or empty url fails only this message; the other images keep
                        // uploading.
                        if (url.isNullOrEmpty()) {
                            fragment.onMsgSendFailed(msg, "图片上传失败")
                        } else {
                            // The stored url is made relative to the IM image directory.
                            img.setImg(getRelativeUrl(url, ConstantBase.imImageDir))
                        }
                        if (uploadCount >= compressedImages.size) {
                            LogUtil2.logInfo("UploadManager sendImgMsg() $uploadCount")
                            fragment.setEmotionInfoList(msgList)
                        }
                    }
                } else {
                    fragment.onMsgSendFailed(msg, "发送失败，无法连接到网络")
                }
            }
            // Messages are added and saved with local paths; remote urls are filled in later by
            // the upload callbacks.
            fragment.addMsgList(msgList)
            fragment.viewModel.saveImgMsgList(fragment.userUid, 0, imgList, true)
        }
    }

    object HandleOnPauseListener : (Long) -> Unit {
        override fun invoke(value: Long) {
        }
    }

    object HandleOnStopListener : (Long) -> Unit {
        override fun invoke(value: Long) {
        }
    }

    class NetworkChangeListener(
        private val fragment: ChatFragment,
    ) : CheckNetwork.CheckNetworkListener {
        override fun onNetworkChange(isConnected: Boolean) {
            // Only a lost connection redraws the list; regaining it does nothing here.
            if (!isConnected) {
                onMainThread(this@NetworkChangeListener) {
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    class ShowFirstMeetingViewsLambda(
        private val fragment: ChatFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.showFirstMeetingViews()
        }
    }
}
