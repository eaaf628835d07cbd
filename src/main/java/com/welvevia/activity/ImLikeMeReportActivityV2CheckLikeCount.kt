/*
 * Fills the like-report screen according to how many likes the user has received, then picks which
 * likers to preview. With zero likes it hides the like elements and shows an empty state whose
 * picture, texts and button depend on hasCard. Otherwise it hides the empty state, writes a
 * headline and shows the share row. For any positive count it fetches the like list, loads
 * profiles, labels and voice tags for those uids, scores each liker, and hands the top scorers in
 * shownUsers to updateLikeUsers. Being suspend, it must run in a coroutine.
 */
package com.welvevia.activity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.welvevia.R
import com.welvevia.activity.ImLikeMeReportActivityV2.LikeCandidate
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.ReqCache.LabelCache
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown

internal suspend fun ImLikeMeReportActivityV2.checkLikeCount(hasCard: Boolean) {
    if (getLikeCount() == 0) {//没有收获喜欢
        // hasCard selects the empty state: with a recorded card the button uses
        // emptyCardClickListener and the hint is hidden; without one it uses
        // emptyNoCardClickListener and the hint is shown.
        if (hasCard) {//已录制，未收获喜欢
            findViewById<TextView>(R.id.tv_voice_desc).text = "还没有人喜欢你，先喜欢别人能收获更多喜欢噢"
            findViewById<Group>(R.id.groupWholeLikeElement).visibility = View.GONE;
            findViewById<Group>(R.id.groupReportEmptyStatus).visibility = View.VISIBLE;
            findViewById<ImageView>(R.id.ivEmptyStatus).setImageResource(R.drawable.nolike);
            findViewById<TextView>(R.id.tvReportEmptyTips).text = "点点喜欢有惊喜"

            findViewById<TextView>(R.id.tvEmptyOptLabel).text = "去找朋友";
            findViewById<TextView>(R.id.tvEmptyOptHint).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.ctlReportEmptyOpt).setPreventClickListener(emptyCardClickListener())

        } else {//未录制
            findViewById<TextView>(R.id.tv_voice_desc).text = "还没有录制名片，没法收到喜欢呢"
            findViewById<Group>(R.id.groupWholeLikeElement).visibility = View.GONE
            findViewById<Group>(R.id.groupReportEmptyStatus).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivEmptyStatus).setImageResource(R.drawable.novoice)
            findViewById<TextView>(R.id.tvReportEmptyTips).text = "快去录制吧"
            findViewById<TextView>(R.id.tvEmptyOptLabel).text = "录制声音"
            findViewById<TextView>(R.id.tvEmptyOptHint).text = "获取我的吸引力报告"
            findViewById<ConstraintLayout>(R.id.ctlReportEmptyOpt).setPreventClickListener(emptyNoCardClickListener())
        }
        // The share row is hidden only in the zero-like case; both nonzero branches show it again.
        isGone(findViewById<LinearLayout>(R.id.ll_share))
    }else{
        // Reached only with a nonzero count, so this is true for counts above 5 or below 0; counts
        // 1 to 5 take the nickname branch.
        if (1 > getLikeCount() || 5 < getLikeCount()) {
            findViewById<Group>(R.id.groupReportEmptyStatus).visibility = View.GONE
            val spannableStringBuilder: SpannableStringBuilder =
                SpannableStringBuilder("收获${getLikeCount()}名仰慕者，${ImLikeMeReportActivityV2.nicknames.random()}")
            // The number starts at index 2, after the two leading characters; for a count of 12
            // the span covers indices 2 to 4, making just "12" bold.
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                2,
                getLikeCount().toString().length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The true flag reads 20 as density-independent pixels, so the number keeps the same
            // physical size across screens.
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(20, true),
                2,
                getLikeCount().toString().length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_voice_desc).text = spannableStringBuilder
            isShown(findViewById<LinearLayout>(R.id.ll_share))
        } else {
            findViewById<Group>(R.id.groupReportEmptyStatus).visibility = View.GONE
            // The shuffled copy is stored back in the companion list, so index 0 is a random
            // nickname and the new order persists for later calls.
            ImLikeMeReportActivityV2.nicknames = ImLikeMeReportActivityV2.nicknames.shuffled()
            findViewById<TextView>(R.id.tv_voice_desc).text = ImLikeMeReportActivityV2.nicknames[0]
            isShown(findViewById<LinearLayout>(R.id.ll_share))
        }
    }

    if (getLikeCount() > 0) {
        // A count of 7 gives 4 and a count of 2 gives 2.
        val expectCount = getLikeCount().coerceAtMost(4)//期望显示数量

        val userInfos = arrayListOf<Int>()
        val result = ImController.instance.reqVoiceLikeList(0, 20, 1)
        // Uids keep the response order and any duplicates; the voice-tag lookup below relies on
        // this order.
        result.msgList.forEach {
            userInfos.add(it.withUid)
        }

        val likeData = arrayListOf<LikeCandidate>()
        if (userInfos.isNotEmpty()) {
            val uids = userInfos.toIntArray()//喜欢我的人的uids
            val infoList = UserController.instance.batchGetUserInfoByUidReq(uids)
            // Stored in the labelIdLists property so the same labels reach updateLikeUsers after
            // scoring.
            labelIdLists = LabelCache.loadLabels(uids, false, true, 0)

            val voiceTags = VoiceCardController.instance.getUserVoiceTag(
                userInfos.toIntArray()
            )

            //count the like score for each person
            if (infoList != null) {
                // Each liker earns one point per present detail, four at most: a set sex with a
                // known age, a photo, any label, and a voice tag. A liker with a photo and labels
                // but no age scores 2.
                for (uUser in infoList) {
                    val re = LikeCandidate(uUser, 0)
                    val age = DateZodiacUtil.getAgeOrNegative(uUser.ageTime)
                    if (uUser.sex != 0 && age >= 0) {
                        re.score++
                    }
                    if (uUser.urlImg.isNotEmpty()) {
                        re.score++
                    }
                    val labelIds = labelIdLists?.find { it.uid == uUser.uid }?.labelIdList
                    if (labelIds != null && labelIds.isNotEmpty()) {
                        re.score++
                    }
                    // The tag list has no uids; it follows the order of the requested uids.
                    val tagIndex = userInfos.indexOf(uUser.uid)
                    // indexOf gives the first match, or -1 for a uid not requested, which
                    // getOrNull turns into null and no point.
                    val voiceTag = voiceTags.infoList?.getOrNull(tagIndex)
                    if (voiceTag != null && (voiceTag.tagId != 0 || !voiceTag.masterTone.isNullOrEmpty())) {
                        re.score++
                    }
                    likeData.add(re)
                }
            }
            // The sort is stable, so likers with equal scores keep the order infoList returned.
            likeData.sortByDescending { it.score }
        }

        // shownUsers is not cleared here and the size check runs after each add, so existing
        // entries count toward expectCount and at least one liker is added whenever likeData is
        // non-empty.
        for (likeCandidate in likeData) {
            shownUsers.add(likeCandidate.user)
            if (shownUsers.size >= expectCount) {
                break
            }
        }
        updateLikeUsers(shownUsers, labelIdLists)
    }

    // Share buttons are wired on every path, including the zero-like case where their row is
    // hidden.
    findViewById<RelativeLayout>(R.id.ll_share_wx_circle).setPreventClickListener(shareWxCircleClickListener())
    findViewById<RelativeLayout>(R.id.share_qq_zone).setPreventClickListener(shareQqZoneClickListener())
}
