/*
 * Turns lyric data into display blocks of up to three lines each, with blocks alternating left and
 * right. splitLrcIntoBlocks reads LRC text through LrcParser, and parseMoodContent decodes a Gson
 * JSON list of LrcBean; both group lines the same way. Both then call fixLastBlockEnd, which
 * forces the last line's end to the given duration. extractFirstLrc decodes a VCTextContent JSON,
 * splits its content, and returns the first line's text or an empty string.
 */
package com.welvevia.view.moodAnim

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvevia.media.bean.VCTextContent
import com.welvevia.utils.LrcBean
import com.welvevia.utils.LrcParser
import com.rennonix.happy.hclibrary.common.SDLog

class MoodPlay {
    companion object {

        /**
         * LrcBean 列表的 Gson 类型
         */
        class MoodBlockListType : TypeToken<List<LrcBean>>()

        private val TAG = "MoodPlay"

        fun getTag(): String {
            return TAG
        }

        fun splitLrcIntoBlocks(lrc: String, duration: Int): List<MoodPlayBlock> {
            val blockList = mutableListOf<MoodPlayBlock>()
            // Empty input returns an empty list without parsing.
            if (TextUtils.isEmpty(lrc)) return blockList
            val lrcList = LrcParser.parseLrc(lrc)
            var lrcBeanList = mutableListOf<LrcBean>()
            var currentBlock = MoodPlayBlock()
            currentBlock.duration = duration
            var isLeft = true
            lrcList.forEachIndexed { index, lrcBean ->
                if (index % 3 == 0) {
                    lrcBeanList = mutableListOf()
                    currentBlock = MoodPlayBlock()
                    currentBlock.lrcBeans = lrcBeanList
                    blockList.add(currentBlock)
                    lrcBeanList.add(lrcBean)
                    currentBlock.left = isLeft
                    isLeft = isLeft.not()
                } else {
                    lrcBeanList.add(lrcBean)
                }
            }
            fixLastBlockEnd(blockList, duration)
            return blockList
        }

        fun fixLastBlockEnd(blocks: List<MoodPlayBlock>, duration: Int) {
            // Every non-empty block list has at least one line in its last block, because each
            // block is created with its first line.
            if (blocks.isEmpty()) return
            //mock end 防止不匹配
            with(blocks[blocks.size - 1]) {
                with(lrcBeans!!) {
                    with(this[size - 1]) {
                        // The end is overwritten whenever it differs from the duration; an end of
                        // 185000 with duration 180000 becomes 180000.
                        if (end.toInt() != duration) {
                            end = duration.toLong()
                            SDLog.i(getTag(), "check end $end")
                        }
                    }
                }
            }
            // Logs the whole block list as JSON on every call.
            SDLog.i(getTag(), "result ${Gson().toJson(blocks)}")
        }

        fun parseMoodContent(moodContent: String, duration: Int): List<MoodPlayBlock> {
            val blockList = mutableListOf<MoodPlayBlock>()
            if (TextUtils.isEmpty(moodContent)) return blockList
            try {
                // Malformed JSON throws here, and the first catch then returns an empty list.
                val lrcList = Gson().fromJson<List<LrcBean>>(moodContent, MoodBlockListType().type)
                var lrcBeanList = mutableListOf<LrcBean>()
                var currentBlock = MoodPlayBlock()
                currentBlock.duration = duration
                var isLeft = true
                lrcList.forEachIndexed { index, lrcBean ->
                    if (index % 3 == 0) {
                        lrcBeanList = mutableListOf()
                        currentBlock = MoodPlayBlock()
                        currentBlock.lrcBeans = lrcBeanList
                        blockList.add(currentBlock)
                        lrcBeanList.add(lrcBean)
                        currentBlock.left = isLeft
                        isLeft = isLeft.not()
                    } else {
                        lrcBeanList.add(lrcBean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                blockList.clear()
                return blockList
            } catch (t: Throwable) {}

            fixLastBlockEnd(blockList, duration)
            return blockList
        }

        fun extractFirstLrc(textContent: String): String {
            val voiceCertification = Gson().fromJson(textContent, VCTextContent::class.java)
            // A null content becomes an empty string, so an empty result is returned.
            val content = voiceCertification.content ?: ""
            // Duration 0 is passed, so the last line's end is set to 0; only the first line's text
            // is used afterwards.
            val result = splitLrcIntoBlocks(content, 0)
            return if (result.isNotEmpty()) {
                val lrcBeans = result[0].lrcBeans
                // Guards against a first block with no line list or an empty one.
                if (lrcBeans.isNullOrEmpty()) {
                    return ""
                }
                return result[0]!!.lrcBeans!![0]!!.lrc
            } else {
                ""
            }
        }
    }
}
