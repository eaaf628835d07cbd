/*
 * Turns comment text carrying mention tags into styled, clickable TextView content, or into a
 * plain string. It reads two tag formats: "[Mention:uid]" tags paired with a uid array
 * (renderCommentWithUids, loadAtNicknames), and "[s[...]e]" tags holding key:value fields
 * (parseAtMentions feeding renderCommentText). Each path finds the tag ranges in the original text
 * and sorts them by start. It then walks the text, copying the gaps and replacing each tag with
 * the nickname from UserController or UserInfoStashController. Rendering runs in a coroutine
 * started by doLaunch, so the view's text is set after the call returns.
 */
package com.welvevia.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.slogComment.SlogAtPeopleView
import com.welvevia.slogComment.SlogCommentView
import com.welvevia.widget.MentionEditText
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.regex.Pattern

/**
 * Holds no state besides the log tag; every render call makes its own SpanTextBuilder, so calls on
 * different views do not share data.
 */
object MentionTextUtils {

    /** Java callers reach the object as MentionTextUtils.Instance. */
    @JvmField
    val Instance: MentionTextUtils = this


    private val tag = "TvUtils"

    /**
     * Puts [profile] (with its [Mention:uid] tags for [uids]) into an editable mention field, as
     * renderCommentWithUids: each mention becomes one unit of the MentionEditText.
     */
    fun setMentionTextWithUids(textView: TextView, profile: String?, uids: IntArray?, builder: SpannableStringBuilder?) =
        renderCommentWithUids(textView, profile, uids, builder)

    /** The same for text whose mention users are looked up from the text itself (renderCommentText). */
    fun setMentionText(textView: TextView, text: String?, builder: SpannableStringBuilder?) =
        renderCommentText(textView, text, builder)

    /**
     * 渲染动态内容显示处理
     */
    fun renderCommentWithUids(
        textView: TextView,
        commentTxt: String?,
        atUids: IntArray?,
        builder: SpannableStringBuilder? = null,
        clearHighlight:Boolean = true,
        canSeeUserInfo: Boolean = true,
        resultString: ((String) -> Unit)? = null
    ) {
        // A highlight color of 0 is transparent, so pressing the colored mention text shows no
        // background tint.
        if(clearHighlight){
            textView.highlightColor = 0
        }
        val textBuilder = SpanTextBuilder(textView)
        // The prefix goes in first, so every mention range later measured from the builder's
        // length already counts it.
        if (builder != null) {
            textBuilder.append(builder, false) {}
        }
        //渲染评论
        textView.doLaunch {
            // A null or empty comment still shows the prefix.
            if (commentTxt.isNullOrEmpty()) {
                textView.text = textBuilder.build()
                return@doLaunch
            }

            // Only uids that the batch request returned become keys, so containsKey below
            // separates resolved users from unknown ones.
            val atUserDict = mutableMapOf<Int, UuCommon.UU_UserLiteInfo?>()

            // With no uids nothing can be resolved, and the text is shown with its tags intact
            // because this early return skips stripMentionTags.
            if (atUids == null || atUids.isEmpty()) {
                textBuilder.append("${commentTxt}", false) {
                }
                textView.text = textBuilder.build()
                return@doLaunch
            }
            // This suspends inside the coroutine. A null result leaves the map empty, so only the
            // all-members uid can still produce a mention.
            val userData = UserController.getInstance().batchGetUserInfoByUidReq(atUids)
            userData?.forEach {
                atUserDict[it.uid] = it
            }
            // 根据标签计算at的人群
            val atUsers = mutableListOf<SlogCommentView.AtUser>()
            // Set when raw tags are dropped before a mention, so stripMentionTags still reports them.
            var droppedTags = false
            // Each uid matches at most five of its tags. Later copies stay raw and are removed by
            // stripMentionTags. When a uid is neither resolved nor the all-members uid, fromIndex
            // does not move, so each round finds the same tag again and adds nothing.
            atUids.forEach {
                var fromIndex = 0
                for (i in 1..5) {
                    val uidTag = "[Mention:${it}]"
                    fromIndex = commentTxt.indexOf(uidTag, fromIndex)
                    if (fromIndex == -1) {
                        break
                    }

                    // The end is exclusive: "[Mention:42]" is 12 characters, so a tag found at 3
                    // gives toIndex 15.
                    val toIndex = fromIndex + uidTag.length
                    if (atUserDict.containsKey(it)) {
                        var userName = atUserDict[it]?.nickName ?: ""
                        atUsers.add(SlogCommentView.AtUser(fromIndex, toIndex, it, userName))
                        fromIndex = toIndex
                    } else if(it == SlogAtPeopleView.AtAllConstants.allUid){ //@圈子所有人的逻辑
                        atUsers.add(SlogCommentView.AtUser(fromIndex, toIndex, it, SlogAtPeopleView.AtAllConstants.allName))
                        fromIndex = toIndex
                    }
                }
            }

            // from 小的到大
            if (atUsers.size > 1) {
                // Tags are collected uid by uid, not in text order. The walk below needs rising
                // starts so that every gap substring has a valid range.
                atUsers.sortBy { atUser -> atUser.fromIndex }
            }

            if (atUsers.isEmpty()) {
                textBuilder.append("${commentTxt}", false) {
                }
                textView.text = textBuilder.build()
            } else {
                // This is the end, in commentTxt, of the last tag consumed. The text between it
                // and the next tag's start is plain text.
                var lastMentionTagToIndex = 0
                val commentLen = commentTxt.length
                atUsers.forEach {
                    // 看看@mention的上个位置和这个位置是否有间隔，有就把间隔的信息填上
                    if (it.fromIndex > lastMentionTagToIndex) {
                        // For "hi [Mention:42] ok" the first mention starts at 3, so "hi " is
                        // copied before "@name".
                        val subComment = commentTxt.substring(lastMentionTagToIndex, it.fromIndex)
                        // Raw tags before a mention are dropped here so the mention ranges match the shown text.
                        val shown = subComment.replace(Regex("\\[Mention:[0-9]+]"), "")
                        droppedTags = droppedTags || shown.length < subComment.length
                        textBuilder.append(shown, false) {}
                    }

                    lastMentionTagToIndex = it.toIndex

                    // The mention is appended as clickable. The click opens the user's personal
                    // page only when canSeeUserInfo is set.
                    val color = ContextCompat.getColor(textView.context,R.color.at_person_color)
                    textBuilder.append(
                        "@${it.userName}",
                        ForegroundColorSpan(color),
                        true
                    ) {
                        if (canSeeUserInfo){
                            PersonalHomePageActivity.start(
                                textView.context,
                                it.uid,
                                from = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal,
                                analysis = 0
                            )
                        }
                    }
                    // This must follow the append, because applyMentionRange takes the builder's
                    // current length as the end of this name.
                    applyMentionRange(textView, it, textBuilder)
                }

                // 看看@mention最后位置到文本结尾是否有间隔，有就把间隔的信息填上
                if (commentLen > lastMentionTagToIndex) {
                    // The tail after the last tag is copied without the tag scrub used for gaps,
                    // so any tags left there are removed only by stripMentionTags.
                    val subComment = commentTxt.substring(lastMentionTagToIndex, commentLen)
                    textBuilder.append(subComment, false) {}
                }

                textBuilder.append(" ", false) {}
            }
            // The built text is copied into a SpannableStringBuilder so that stripMentionTags can
            // delete tags from it in place.
            var finalTextBuilder = SpannableStringBuilder(textBuilder.build())
            // This removes tags still left for unresolved uids or past the five-hit limit.
            finalTextBuilder = stripMentionTags(finalTextBuilder, droppedTags)
            textView.text = finalTextBuilder
            // This resets the view to the top after its content is replaced.
            textView.scrollY = 0
            // The callback receives the shown text without spans, including the trailing space.
            resultString?.invoke(textView.text.toString())
        }
    }


    /**
     * 解析mention标签，并补全被@用户的昵称
     */
    suspend fun parseAtMentions(commentTxt: String): MutableList<SlogCommentView.AtUser> {
        // The raw comment text is logged at info level before parsing.
        SDLog.i(tag," atText "+commentTxt)
        val atUsers = mutableListOf<SlogCommentView.AtUser>()
        var offset = 0
        // Holds the uids of plain mentions only, so one batch request can fetch all their
        // nicknames.
        var beMentions  = mutableListOf<Int>()

        if (commentTxt.isNotNullOrEmpty()) {
            var text = commentTxt
            //判断是否有@
            while(true){
                // Both markers must be present. If the first end marker comes before the first
                // start marker, no mention is built, and the text is still cut past that end
                // marker.
                if(text.indexOf("[s[") >= 0 && text.indexOf("]e]") > 0){
                    var fromIndex = text.indexOf("[s[")
                    var toIndex = text.indexOf("]e]")
                    if(toIndex >fromIndex){
                        //type:1[,]Mention:uid[,]text:昵称
                        val subText = text.substring(fromIndex+3,toIndex)
                        // Fields are split on "[,]" and each on ":". Only the first two parts are
                        // kept, so a nickname containing ":" is cut at its first colon. A
                        // non-numeric type or uid value throws NumberFormatException out of this
                        // method.
                        val subTexts = subText.split("[,]")
                        var type = SlogAtPeopleView.AtAllConstants.typeMention
                        var uid = 0
                        var userName = ""

                        subTexts.forEach {
                            val pairs = it.split(":")
                            if(pairs.size > 1){
                                val key = pairs[0]
                                val value = pairs[1]
                                if(key == "type"){
                                    type = Integer.parseInt(value)
                                }else if(key == "Mention"){
                                    uid = Integer.parseInt(value)
                                }else if(key == "text"){
                                    userName = value
                                }
                            }
                        }
                        // Only plain mentions with a positive uid are queued for lookup. An
                        // all-members tag takes the shared all-members uid, and any other type
                        // keeps its parsed uid.
                        if(type == SlogAtPeopleView.AtAllConstants.typeMention && uid > 0){
                            beMentions.add(uid)
                        }else if(type == SlogAtPeopleView.AtAllConstants.typeAll){
                            uid = SlogAtPeopleView.AtAllConstants.allUid
                        }
                        // The range covers the whole tag, both markers included. A tag at 4 whose
                        // end marker is at 30 gives the range 4 to 33, end exclusive.
                        val atUser = SlogCommentView.AtUser(fromIndex + offset,toIndex + offset+3,uid, userName,type)
                        atUsers.add(atUser)
                    }

                    // text is cut after each end marker, so offset turns indexes in the cut text back
                    // into indexes in commentTxt. For example, after a tag ending at 20, a tag
                    // found at 5 in the rest starts at 25.
                    offset += (toIndex+3)
                    text = text.substring(toIndex+3)
                }else{
                    break
                }
            }
        }

        // If no uids were queued, the names parsed from the text fields are kept and no request is
        // made.
        if(beMentions.size <= 0){
            return atUsers
        }

        // Every AtUser whose uid matches a returned user takes that user's nickname. The others
        // keep the name from their text field.
        val userData = UserController.getInstance().batchGetUserInfoByUidReq(beMentions.toIntArray())
        userData?.forEach {
            atUsers.forEach{att->
                if(it.uid == att.uid){
                    att.userName = it.nickName
                }
            }
        }
        return atUsers
    }


    /**
     * 渲染动态内容显示处理
     */
    fun renderCommentText(
        textView: TextView,
        commentTxt: String?,
        builder: SpannableStringBuilder? = null,
        clearHighlight:Boolean = true,
        canSeeUserInfo: Boolean = true,
        resultString: ((String) -> Unit)? = null
    ) {
        if(clearHighlight){
            textView.highlightColor = 0
        }
        val textBuilder = SpanTextBuilder(textView)
        if (builder != null) {
            // As in renderCommentWithUids, the prefix comes first and is counted in every mention
            // range.
            textBuilder.append(builder, false) {}
        }
        //渲染评论
        textView.doLaunch {
            if (commentTxt.isNullOrEmpty()) {
                textView.text = textBuilder.build()
                return@doLaunch
            }

            // 根据标签计算at的人群
            val atUsers = mutableListOf<SlogCommentView.AtUser>()
            // Tags are scanned left to right, so the parsed list is already in text order.
            atUsers.addAll(parseAtMentions(commentTxt))

            // from 小的到大
            if (atUsers.size > 1) {
                atUsers.sortBy { atUser -> atUser.fromIndex }
            }

            if (atUsers.isEmpty()) {
                textBuilder.append("${commentTxt}", false) {
                }
                textView.text = textBuilder.build()
            } else {
                var lastMentionTagToIndex = 0
                val commentLen = commentTxt.length
                atUsers.forEach {
                    // 看看@mention的上个位置和这个位置是否有间隔，有就把间隔的信息填上
                    if (it.fromIndex > lastMentionTagToIndex) {
                        val subComment = commentTxt.substring(lastMentionTagToIndex, it.fromIndex)
                        textBuilder.append(subComment, false) {}
                    }
                    // The end is moved before the type checks. A tag of any other type, or an
                    // all-members tag while circles are hidden, therefore vanishes from the output
                    // entirely.
                    lastMentionTagToIndex = it.toIndex

                    //All
                    var sign = ""
                    var click = false
                    //@某人
                    if(it.type == SlogAtPeopleView.AtAllConstants.typeMention){
                        sign = "@"
                        click = true
                    }

                    if(it.type == SlogAtPeopleView.AtAllConstants.typeMention || it.type == SlogAtPeopleView.AtAllConstants.typeAll) {
                        //@所有人
                        if(it.type == SlogAtPeopleView.AtAllConstants.typeAll && !MetaDataController.getInstance()
                                .isShowCircle()){
                            // This skips only the current mention; the walk goes on with the next
                            // one.
                            return@forEach
                        }
                        val color = ContextCompat.getColor(textView.context,R.color.at_person_color)
                        textBuilder.append(
                            "${sign}${it.userName}",
                            ForegroundColorSpan(color),
                            click
                        ) {
                            if (canSeeUserInfo) {
                                PersonalHomePageActivity.start(
                                    textView.context,
                                    it.uid,
                                    from = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal,
                                    analysis = 0
                                )
                            }
                        }
                        // For plain mentions the registered range includes the "@" added just
                        // above.
                        applyMentionRange(textView, it, textBuilder)
                    }
                }

                // 看看@mention最后位置到文本结尾是否有间隔，有就把间隔的信息填上
                if (commentLen > lastMentionTagToIndex) {
                    val subComment = commentTxt.substring(lastMentionTagToIndex, commentLen)
                    textBuilder.append(subComment, false) {}
                }

                textBuilder.append(" ", false) {}
            }


            // Unlike renderCommentWithUids, nothing strips leftover tags here.
            textView.text = textBuilder.build()
            textView.scrollY = 0
            resultString?.invoke(textView.text.toString())
        }

    }


    fun loadAtNicknames(context: Context, commentTxt:String?, atUids: IntArray?, resultString: (String) -> Unit) {
        if (commentTxt.isNullOrEmpty() || atUids == null) {
            resultString("")
            return
        }

        if (atUids.isEmpty()) {
            resultString("")
            return
        }
        // The lookup starts from an IO coroutine, and the string is assembled inside the stash
        // controller's callback.
        com.rennonix.happy.hclibrary.base.view.launchIO {
            val atUserDict = mutableMapOf<Int, UuCommon.UU_UserLiteInfo?>()
            UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(atUids.toList(),{ data: List<UuCommon.UU_UserLiteInfo>? ->
                data?.forEach {
                    atUserDict[it.uid] = it
                }

                // 根据标签计算at的人群
                val atUsers = mutableListOf<SlogCommentView.AtUser>()
                // Matching follows renderCommentWithUids: at most five tags per uid, and
                // unresolved uids add nothing.
                atUids.forEach {
                    var fromIndex = 0
                    for (i in 1..5) {
                        val uidTag = "[Mention:${it}]"
                        fromIndex = commentTxt.indexOf(uidTag, fromIndex)
                        if (fromIndex == -1) {
                            break
                        }

                        val toIndex = fromIndex + uidTag.length
                        if (atUserDict.containsKey(it)) {
                            var userName = atUserDict[it]?.nickName ?: ""
                            atUsers.add(SlogCommentView.AtUser(fromIndex, toIndex, it, userName))
                            fromIndex = toIndex
                        } else if(it == SlogAtPeopleView.AtAllConstants.allUid){ //@圈子所有人的逻辑
                            atUsers.add(SlogCommentView.AtUser(fromIndex, toIndex, it, SlogAtPeopleView.AtAllConstants.allName))
                            fromIndex = toIndex
                        }
                    }
                }

                // from 小的到大
                if (atUsers.size > 1) {
                    atUsers.sortBy { atUser -> atUser.fromIndex }
                }

                val resultBuilder = StringBuilder()
                var lastMentionTagToIndex = 0
                val commentLen = commentTxt.length
                atUsers.forEach {
                    // 看看@mention的上个位置和这个位置是否有间隔，有就把间隔的信息填上
                    if (it.fromIndex > lastMentionTagToIndex) {
                        val subComment = commentTxt.substring(lastMentionTagToIndex, it.fromIndex)
                        // Gaps are copied as they are, so tags of unresolved uids stay in the
                        // result string.
                        resultBuilder.append(subComment)
                    }
                    lastMentionTagToIndex = it.toIndex
                    resultBuilder.append( "@${it.userName}")
                }

                // 看看@mention最后位置到文本结尾是否有间隔，有就把间隔的信息填上
                if (commentLen > lastMentionTagToIndex) {
                    val subComment = commentTxt.substring(lastMentionTagToIndex, commentLen)
                    resultBuilder.append(subComment)
                }
                // The result ends with one space, as the rendered text does.
                resultString(resultBuilder.append(" ").toString())

            })
        }

    }

    fun applyMentionRange(
        textView: TextView,
        atUser: SlogCommentView.AtUser,
        builder: SpanTextBuilder
    ) {
        if (textView is MentionEditText) {
            // Each call rebuilds the builder's text just to read its current length.
            val len = builder.build().length
            SDLog.d("range check", "uid:${atUser.uid}" + "  name:${atUser.userName}" + "  from:${len - atUser.userName.length}" +  "  to:${len}")

            if(atUser.type == SlogAtPeopleView.AtAllConstants.typeMention){
                textView.addMentionRange(SlogCommentView.MentionUser(atUser.uid, atUser.userName), len - atUser.userName.length - 1, len)
            }else{
                textView.addMentionRange(SlogCommentView.MentionUser(atUser.uid, atUser.userName), len - atUser.userName.length, len)
            }

        }
    }


    /**
     * Tags are found in a fixed string copy. Each one is then deleted from the builder at its
     * first remaining occurrence, so repeated identical tags are removed one by one in order.
     */
    private fun stripMentionTags(finalTextBuilder: SpannableStringBuilder, droppedBefore: Boolean = false): SpannableStringBuilder {
        var resultBuilder = finalTextBuilder
        val originStr = finalTextBuilder.toString()
        // 定义正则表达式
        val regex = "(\\[Mention:[0-9]+])"

        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(originStr)

        try {
            while (matcher.find()) {
                val tag = matcher.group()
                val index = resultBuilder.indexOf(tag)
                resultBuilder = resultBuilder.delete(index, index + tag.length)
            }

            // A shorter result, or tags already dropped before a mention, means some mention could
            // not be resolved to a name.
            if(droppedBefore || resultBuilder.length < originStr.length){
                ToastUtils.Instance.show("@用户接口异常")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return resultBuilder
    }
}
