/*
 * Reads values out of post data and media file names: width, height and duration encoded as
 * w_..._h_..._d_..._ fragments, cover and text choices by post type, and visibility and limiting
 * rules for the current user. analyseSize feeds getImageScaleUrl, which turns the parsed size into
 * a level through calcScaleLevel and appends an image style query. The parsers write into a
 * caller-supplied array and leave it untouched when nothing matches or parsing fails, unless debug
 * mode rethrows. Ownership and visibility checks read the current user from UserController and
 * pending counts from SLogViewModel.
 */
package com.welvevia.view.slog

import android.content.Context
import com.tencent.mars.xlog.Log
import com.welvevia.controller.UserController
import com.welvevia.utils.MentionTextUtils
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.regex.Pattern
import kotlin.math.sqrt

object SLogDataParser {
    private const val TAG = "SLogDataParse"

    /**
     * Matches the first w_<digits>_h_<digits>_ fragment anywhere in the name; groups 2 and 3 hold
     * the width and height.
     */
    private val sizePattern by lazy {
        Pattern.compile("(w_([0-9]+)_h_([0-9]+)_)")
    }

    private val videoInfoPattern by lazy {
        Pattern.compile("(w_([0-9]+)_h_([0-9]+)_d_([0-9]+)_)")
    }

    fun analyseSize(outSize: IntArray, name: String) {

        if (outSize.size < 2) {
            throw IllegalArgumentException("IntArray.size must >= 2")
        }

        // For a name like a_w_1080_h_1920_.jpg, outSize becomes [1080, 1920].
        val mather = sizePattern.matcher(name)
        if (mather.find()) {
            // Digits beyond Int range make parseInt throw; outside debug mode the error is logged
            // and outSize keeps its earlier values.
            try {
                val w = Integer.parseInt(mather.group(2))
                val h = Integer.parseInt(mather.group(3))
                outSize[0] = w
                outSize[1] = h
                Log.i(TAG, "analyseSize w" + w + ",h" + h + " name:" + name)
            } catch (e: Exception) {
                if (TtConfig.isDebug()) {
                    throw e
                } else {
                    Log.e(TAG, e.toString())
                }
            }

        } else {
            Log.w(TAG, "analyseSize UnExceptName name:$name")
        }
    }

    fun analyseVideoInfo(outInfo: IntArray, name: String) {

        if (outInfo.size < 3) {
            throw IllegalArgumentException("IntArray.size must >= 3")
        }

        val mather = videoInfoPattern.matcher(name)
        if (mather.find()) {
            try {
                val w = Integer.parseInt(mather.group(2))
                val h = Integer.parseInt(mather.group(3))
                val duration = Integer.parseInt(mather.group(4))
                outInfo[0] = w
                outInfo[1] = h
                // The d_ value is multiplied by 1000, so d_15_ stores 15000.
                outInfo[2] = duration * 1000
                Log.i(TAG, "analyseVideoInfo w" + w + ",h" + h + ",duration" + duration + " name:" + name)
            } catch (e: Exception) {
                if (TtConfig.isDebug()) {
                    throw e
                } else {
                    Log.e(TAG, e.toString())
                }
            }
        } else {
            Log.w(TAG, "analyseVideoInfo UnExceptName name:$name")
        }
    }

    fun isImagePost(info: UuCommon.UU_BbsInfo): Boolean {
        return info.bbsType == 2 || info.bbsType == 3 || info.bbsType == 7
    }

    fun isVoicePost(info: UuCommon.UU_BbsInfo): Boolean {
        return info.bbsType == 6
    }

    fun getCoverUrl(info: UuCommon.UU_BbsInfo): String {
        var coverUrl = ""
        // Types 2, 3, 7 and 8 take the first image URL when the list is not empty, types 1, 4, 5
        // and 6 take the voice background URL, and any other type yields an empty string.
        when (info.bbsType) {
            2, 3, 7, 8 -> {
                if (info.imgUrlList.lastIndex >= 0) {
                    coverUrl = info.imgUrlList[0]
                }
            }
            1, 4, 5, 6 -> {
                coverUrl = info.voiceInfo.bgpUrl
            }

        }
        return coverUrl
    }

    fun resolveBbsText(context: Context, info: UuCommon.UU_BbsInfo, resultString: (String) -> Unit) {
        var resultStr = ""
        when (info.bbsType) {
            2, 3, 7, 8 -> {
                resultStr = info.profile
            }
            1, 4, 5, 6 -> {
                // An empty text falls back to the profile.
                resultStr = if (info.text.isEmpty()) info.profile else info.text
            }

        }

        // When uids are mentioned, the chosen text and the callback are handed to
        // MentionTextUtils.loadAtNicknames; otherwise the callback is called at once with the
        // text.
        if (info.getAtUidList().isNotEmpty()) {
            MentionTextUtils.loadAtNicknames(context, resultStr, info.getAtUidList(), resultString)
        } else {
            resultString.invoke(resultStr)
        }
    }

    /**
     * 根据文件名中的宽高给图片地址追加缩放样式参数，解析不到宽度时原样返回
     */
    fun getImageScaleUrl(originUrl: String): String {
        var url = originUrl
        val size = IntArray(2)
        analyseSize(size, url)
        // The array starts zeroed, so a zero width means no size was parsed.
        if (size[0] == 0) {
            return url
        }
        val level = calcScaleLevel(size[0], size[1])
        // Levels are always multiples of ten: 10 and 20 both use imgScale20, 30 to 90 use their
        // own value, and 100 adds nothing.
        if (level in 0..25) {
            url += "?x-image-process=style/imgScale20"
        } else
            if (level in 26..90) {
                url += "?x-image-process=style/imgScale$level"
            }
        Log.d(TAG, "getImageScaleUrl : $url")
        return url
    }

    private fun calcScaleLevel(width: Int, height: Int): Int {
        // For 1080 x 1920, 129600 / 2073600 is 0.0625, and its root times 100 is 25; 25 / 10 + 1
        // is 3, which gives level 30. A 360 x 360 image computes 110 and is capped at 100.
        val x = sqrt(129600f / (width * height)) * 100
        var value = (x.toInt() / 10 + 1) * 10
        if (value > 100) {
            value = 100
        }
        return value
    }

    private fun isFullScore(info: UuCommon.UU_BbsInfo): Boolean {
        return info.score == 10000
    }

    /**
     * 非当前用户发布且满分的帖子需要限制
     */
    fun shouldBeLimiting(info: UuCommon.UU_BbsInfo): Boolean {
        Log.d(TAG, "shouldBeLimiting: id:${info.bbsId} pubUid:${info.pubUid} score:${info.score}")
        // With no logged-in user the left side is null, so if pubUid is set, any full-score post
        // is limited.
        return UserController.getInstance().userInfo?.uid != info.pubUid && isFullScore(info)
    }

    fun isVisibleToCurrentUser(info: UuCommon.UU_BbsInfo): Boolean {
        // A post listed in pendingCounts is visible only while its stored count equals
        // currentTopicIndex; otherwise its selfVisible flag decides.
        if (SLogViewModel.getInstance().pendingCounts.containsKey(info.bbsId)) {
            val count = SLogViewModel.getInstance().pendingCounts[info.bbsId]
            val currentTopIndex = SLogViewModel.currentTopicIndex
            return count != null && count == currentTopIndex
        } else {
            return info.selfVisible
        }
    }

    fun isOwnBbs(info: UuCommon.UU_BbsInfo): Boolean {
        return UserController.getInstance().userInfo?.uid == info.pubUid
    }

}
