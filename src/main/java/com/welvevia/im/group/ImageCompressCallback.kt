/*
 * Turns compressed image files into chat image messages and shows them all in the chat. Each image
 * is uploaded when the network is connected. Once the number of finished upload callbacks reaches
 * the file count, the whole batch is sent.
 */
package com.welvevia.im.group

import android.graphics.BitmapFactory
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgImg
import com.welvevia.log.UploadManager
import com.welvevia.utils.ImgCompressUtil
import com.welvevia.utils.getRelativeUrl
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import java.io.File

class ImageCompressCallback(
    private val fragment: GroupChatFragment,
    private val list: List<*>
) : ImgCompressUtil.OnCompressListener {

    override fun onSuccess(compressedImages: List<File>) {
        val msgs = ArrayList<ImMsg>()
        val imgs = ArrayList<ImMsgImg>()
        // Counts finished upload callbacks, whether they succeeded or failed.
        var uploadCount = 0
        for (compressImage in compressedImages) {
            val imgPath = compressImage.path
            val options = BitmapFactory.Options()
            // The options object goes to calculateSampleSize, and its outWidth and outHeight are
            // then read as the message size.
            val reqSize = UploadManager.getInstance2().calculateSampleSize(options, imgPath)
            val imgMsg = fragment.createImageMsg(imgPath, options.outWidth, options.outHeight)
            val content: ImMsgImg = imgMsg.content as ImMsgImg
            content.path = imgPath
            msgs.add(imgMsg)
            imgs.add(content)

            if (fragment.isNetworkConnected()) {
                UploadManager.getInstance2().uploadImImg(imgPath, reqSize) { imgUrl ->
                    uploadCount ++
                    LogUtil2.logInfo("UploadManager sendImgMsg(uploadCount) $uploadCount  ${compressedImages.size}")
                    if (imgUrl.isNullOrEmpty()) {
                        // A null or empty URL marks this message failed, but it still counts
                        // toward the batch.
                        fragment.markImgUploadFailed(imgMsg,"图片上传失败")
                    } else {
                        content.img = imgUrl.getRelativeUrl(HcConstants.imChatBigDir)
                    }
                    // With three files, sendImageMsgs runs on the third callback and sends all
                    // three messages.
                    if(uploadCount >= compressedImages.size){
                        LogUtil2.logInfo("UploadManager sendImgMsg() $uploadCount")
                        fragment.sendImageMsgs(msgs)
                    }
                }
            } else {
                // When offline, this image is marked failed at once and no upload callback runs
                // for it.
                fragment.markImgUploadFailed(imgMsg,"发送失败，无法连接到网络")
            }
        }
        // The messages are added to the chat after every upload has been started.
        msgs.forEach { fragment.addNewMsg(it) }
    }
}
