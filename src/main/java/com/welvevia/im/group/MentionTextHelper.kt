/*
 * Renders a message into a TextView, replacing each [Mention:uid] token in the mention text with a
 * highlighted @nickname. When the mention text or the uid list is missing or empty, it writes the
 * plain original text at once. Otherwise a coroutine started through doLaunch first batch-loads
 * user info for the positive uids. It then reads the cached names, finds each token's position,
 * sorts the matches and builds the spanned text piece by piece. Uid 0 stands for mentioning
 * everyone.
 */
package com.welvevia.im.group

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.SpanTextBuilder
import com.rennonix.youyou.model.proto.nano.UuCommon

object MentionTextHelper {
    fun applyMentionText(context: Context, textView: TextView, atTxt: String?, atUids: List<Int>?, orignalTxt: String?) {
        if (atTxt != null && atTxt.isNotEmpty() && atUids != null && atUids.isNotEmpty() ) {
            doLaunch(context) {
                val spanBuilder = SpanTextBuilder(textView)
                // Suspends until user info for the positive uids is fetched, so the cache queries
                // below can find names; uid 0 is left out of the fetch.
                UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(atUids.filter { it > 0 }.toList())
                val userName = mutableMapOf<Int, UuCommon.UU_UserLiteInfo>()
                val uidCountMap = mutableMapOf<Int, Int>() // 统计每个 uid 出现的次数

                // 1. 统计每个 uid 出现的次数
                atUids.forEach { uid ->
                    if (uidCountMap.containsKey(uid)) {
                        uidCountMap[uid] = (uidCountMap[uid] ?: 1) + 1
                    } else {
                        uidCountMap[uid] = 1
                    }
                    val info = UserInfoStashController.getInstance().queryCachedUserLiteInfo(uid)
                    if(info != null) {
                        userName.put(uid,info)
                    }
                }
                // 2. 找出所有 @ 位置
                val atResults = mutableListOf<AtUser>()
                // Each distinct uid is searched for as many times as it was counted, and each
                // search starts after the previous match; for example, uid 7 listed twice finds at
                // most two tokens.
                atUids.distinct().forEach { uid ->
                    val count = uidCountMap[uid] ?: 1 // 统计出现的次数
                    var searchIndex = 0 // 记录搜索开始位置
                    for (i in 1..count) { // 确保所有出现的 @uid 都被找到
                        val pattern1 = "[Mention:${uid}]"
                        val idx = atTxt.indexOf(pattern1, searchIndex)
                        if (idx == -1) break // 没找到就退出

                        val pattern = "[Mention:${uid}]"
                        if(uid == 0) {
                            // @所有
                            atResults.add(AtUser(idx, idx + pattern.length, uid, "所有人"))
                        } else {
                            // A uid with no cached info gets no entry, so its token is copied as
                            // literal text with the surrounding plain text.
                            if(userName.containsKey(uid)) {
                                atResults.add(AtUser(idx, idx + pattern.length, uid, userName[uid]?.nickName ?: ""))
                            }
                        }
                        searchIndex = idx+pattern.length // 更新搜索范围，避免重复查找
                    }
                }

                // 3. 按 Start Index 排序
                atResults.sortBy { it.fromIndex }

                var lastIndex = 0
                // With no resolved mentions, the original text is shown instead of the mention
                // text.
                if(atResults.isEmpty()) {
                    spanBuilder.append(orignalTxt ?: "", false) {}
                    textView.text = spanBuilder.build()
                } else {
                    // 4. 逐个替换
                    for (at in atResults) {
                        // @ 之前的普通文本
                        if (at.fromIndex > lastIndex) {
                            // Copies the plain text between the previous token's end and this
                            // token; for "hi [Mention:7] yo", the token spans 3 to 14, so "hi " is
                            // appended first.
                            spanBuilder.append(atTxt.substring(lastIndex, at.fromIndex), false) {}
                        }
                        lastIndex = at.toIndex // 更新索引
                        // 追加高亮 @xxx
                        var text = "@"+at.userName
                        spanBuilder.append(
                            text,
                            ForegroundColorSpan(
                                Color.parseColor("#FCD880")
                            ),
                            false
                        ) {}
                    }

                    // 5. 添加最后的普通文本
                    if (atTxt.length > lastIndex) {
                        // Appends whatever follows the last resolved token, which is " yo" in the
                        // example above.
                        spanBuilder.append(atTxt.substring(lastIndex, atTxt.length), false) {}
                    }

                    // 6. 结尾添加空格
                    spanBuilder.append(" ", false) {}
                }
                textView.text = spanBuilder.build()
            }
        } else {
            textView.text = orignalTxt ?: ""
        }

    }
}
