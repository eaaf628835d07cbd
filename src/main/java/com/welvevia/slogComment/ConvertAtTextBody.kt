/*
 * Builds a comment notice's text by turning "[Mention:uid]" tokens into colored "@nickname" spans,
 * appends it to the caller's SpanTextBuilder and sets the result on the TextView. It suspends
 * while batch-fetching user info for the mentioned uids and maps the results by uid. It then
 * collects each token occurrence whose user was found, sorts those by position and walks the
 * string, copying the plain text between tokens. Empty text, no uids or no resolvable matches fall
 * back to plain text.
 */
package com.welvevia.slogComment

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.utils.SpanTextBuilder
import com.rennonix.youyou.model.proto.nano.UuCommon

suspend fun SlogCommentNoticeView.convertAtTextBody(
    commentTxt: String?,
    textView: TextView,
    builder: SpanTextBuilder,
    atUids: List<Int>?,
    itemView: View,
    msgId: Int
) {
    // Even with no text, whatever the builder already holds is still set on the view.
    if (commentTxt.isNullOrEmpty()) {
        textView.text = builder.build()
        return
    }
    if (atUids.isNullOrEmpty()) {
        builder.append(commentTxt, false) {
        }
        textView.text = builder.build()
        return
    }

    val atUserInfoList =
        UserController.getInstance()
            .batchGetUserInfoByUidReq(atUids.toIntArray())
    val userInfoMap = mutableMapOf<Int, UuCommon.UU_UserLiteInfo?>()
    // A null fetch result leaves the map empty, so no token is replaced and the text is shown
    // unchanged.
    if (atUserInfoList != null) {
        for (userInfo in atUserInfoList) {
            userInfoMap[userInfo.uid] = userInfo
        }
    }
    val atUserSet = mutableListOf<SlogCommentView.AtUser>()
    // distinct() keeps a repeated uid from being scanned twice, which would add duplicate
    // overlapping spans.
    for (atUserId in atUids.distinct()) {
        var startIndex = 0
        val pattern = "[Mention:$atUserId]"

        // each mentioned user is matched at most 5 times in the text
        repeat(5) {
            // For uid 7 the pattern "[Mention:7]" is 11 characters long, so a match at 4 gives the
            // range 4..15 and the next search starts at 15.
            val index = commentTxt.indexOf(pattern, startIndex, false)
            startIndex = if (index != -1) {
                index + pattern.length
            } else {
                // no more matchedStr found
                return@repeat
            }

            val userInfo = userInfoMap[atUserId]
            // Tokens for users the fetch did not return are skipped, so their raw text stays in
            // the output.
            if (userInfo != null) {
                atUserSet.add(
                    SlogCommentView.AtUser(
                        index, startIndex,
                        atUserId, userInfo.nickName ?: ""
                    )
                )
            }
        }

    }

    if (atUserSet.size > 1) {
        // Matches are gathered per uid rather than in text order, and the walk below needs
        // ascending fromIndex.
        atUserSet.sortWith(compareBy { it.fromIndex })
    }

    if (atUserSet.isEmpty()) {
        builder.append(commentTxt, false) {
        }
        textView.text = builder.build()
    } else {

        var prePosition = 0
        val contentLength = commentTxt.length
        atUserSet.forEach { atUser ->

            if (atUser.fromIndex > prePosition) {
                val txt = commentTxt.substring(prePosition, atUser.fromIndex)
                builder.append(txt, false) {
                }
            }

            // Jumping past the token drops its raw text in favor of the "@name" span.
            prePosition = atUser.toIndex
            builder.append(
                "@${atUser.userName}",
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_at)),
                true
            ) {
            }
        }

        // Copies whatever follows the last token.
        if (contentLength > prePosition) {
            val txt = commentTxt.substring(prePosition, contentLength)
            builder.append(txt, false) {
            }
        }

        // The trailing space is added only when at least one mention was rendered.
        builder.append(" ", false) {
        }
    }

    textView.text = builder.build()
}
