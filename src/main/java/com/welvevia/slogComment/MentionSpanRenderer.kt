/*
 * Turns "[Mention:uid]" tokens in comment text into coloured "@nickname" spans and sets the result
 * on textView. It batch-fetches user info for atUids and finds up to five occurrences of each
 * distinct uid's token. The matches are sorted by position, then the plain stretches between them
 * and the mention spans are appended to builder in order. Without uids or matches, the raw text is
 * shown instead, clickable when click is given.
 */
package com.welvevia.slogComment

import kotlin.jvm.internal.Ref
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.welvevia.controller.UserController
import com.welvevia.utils.SpanTextBuilder
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 在给定的 [textView] 上渲染包含 [...] 语法的评论文本，将其替换为高亮的用户昵称（可选附加额外 click）。
 * - commentTxt：原始评论文本
 * - textView： 目标 TextView
 * - builder：已有的 SpanTextBuilder
 * - atUids：此评论关联的被艾特用户列表，为空时退化为直接追加原文
 * - click：整段文本的点击回调，可为 null
 */
suspend fun renderMentions(
    commentTxt: String?,
    textView: TextView,
    builder: SpanTextBuilder,
    atUids: List<Int>?,
    click: (() -> Unit)?,
    inputView: SlogInputView?
) {
    // Empty text still sets whatever the builder already holds.
    if (commentTxt.isNullOrEmpty()) {
        textView.text = builder.build()
        return
    }

    // 无 atUids 时，退化为直接显示原始文本
    if (atUids.isNullOrEmpty()) {
        if (click == null) {
            builder.append(commentTxt, false) {}
        } else {
            builder.append(commentTxt, true, click)
        }
        textView.text = builder.build()
        return
    }

    // 批量获取被艾特用户信息
    val mentionsMap = LinkedHashMap<Int, UuCommon.UU_UserLiteInfo>()
    // A null result leaves the map empty, so no token matches and the raw text, tokens included,
    // is shown.
    val tmp = UserController.getInstance().batchGetUserInfoByUidReq(atUids.toIntArray())
    tmp?.forEach { mentionsMap[it.uid] = it }

    // 解析 [...] 模式，每个 uid 最多匹配 5 次
    val allMentions = arrayListOf<SlogCommentView.AtUser>()

    // distinct keeps repeated uids from adding the same token positions twice.
    for (uid in atUids.distinct()) {
        var findStart = 0
        var loopCount = 0
        val maxLoop = 5
        while (loopCount < maxLoop) {
            val key = "[Mention:$uid]"
            // Each search resumes after the last match; e.g. "[Mention:7]" found at 3 is 11 chars
            // long, so the next search starts at 14.
            val idx = commentTxt.indexOf(key, findStart)
            if (idx == -1) break
            val end = idx + key.length
            findStart = end
            // A token whose uid has no fetched info stays in the text as literal characters.
            if (mentionsMap.containsKey(uid)) {
                val nickName = mentionsMap[uid]?.nickName ?: ""
                allMentions.add(SlogCommentView.AtUser(idx, end, uid, nickName))
            }
            // A sixth occurrence of the same token is left as literal text.
            loopCount++
        }
    }
    // 按起始位置排序 后面需要将文本按此位置截断
    if (allMentions.size > 1) {
        allMentions.sortWith(compareBy<SlogCommentView.AtUser> { it.fromIndex })
    }

    if (allMentions.isEmpty()) {
        // 未解析到任何 [...] 段落，退化输出原文
        if (click == null) builder.append(commentTxt, false) {}
        else builder.append(commentTxt, true, click)
        textView.text = builder.build()
    } else {
        var from = 0
        val length = commentTxt.length
        for (item in allMentions) {
            // Adjacent tokens leave no gap, so no empty segment is appended.
            if (item.fromIndex > from) {
                val txt = commentTxt.substring(from, item.fromIndex)
                if (click == null) builder.append(txt, false) {}
                else builder.append(txt, true, click)
            }
            from = item.toIndex

            val userName = item.userName
            val nickSpan = ForegroundColorSpan(Color.parseColor("#FCD880"))
            // The IntRef carries this token's end index in the original text.
            builder.append("@$userName", nickSpan, true, ClickSpanAction(
                item, textView,
                inputView, Ref.IntRef().apply { element = from }, "#FCD880"
            ))
        }

        // Any text after the last token is appended as plain text.
        if (length > from) {
            val txt = commentTxt.substring(from, length)
            if (click == null) builder.append(txt, false) {}
            else builder.append(txt, true, click)
        }
        // 高亮用户昵称后拼接一个空格
        if (click == null) {
            // The trailing space is only added when there is no click callback.
            builder.append(" ", false) {}
        }
    }
    textView.text = builder.build()
}
