/*
 * Copies the mention editor's text, its mentioned uids and view-model state into slogInfo, then
 * into a PrePublishInfo handed to savePublishState. When publishing, blacklisted uids are removed
 * from the mention list and their mentions rewritten in both text forms before a legality check. A
 * failed check clears the editor's mentions, shows a toast and throws AutoFilterException, so
 * nothing is saved. The editor is held weakly, so each read falls back to an empty list or string
 * once it is gone.
 */
package com.welvevia.viewmodel

import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.slogComment.SlogAtPeopleView
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.BlacklistManager
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.checkContentLegal
import com.welvevia.widget.MentionEditText
import com.rennonix.happy.hclibrary.common.SDLog
import java.lang.ref.WeakReference

suspend fun DynamicEditViewModel.saveDraftsInfoBody(
    contentTxt: WeakReference<MentionEditText>,
    toPublish: Boolean,
    isAuto: Boolean
) {
    val uidList = contentTxt.get()?.getMetionUids() ?: arrayListOf()
    // SlogAtPeopleView.onBegin() acts as a marker uid meaning the whole circle was mentioned.
    val isCircleAtAll = uidList.contains(SlogAtPeopleView.onBegin())
    var filterAllContent = contentTxt.get()?.buildMentionText() ?: ""
    var filterAllContentV2 =
        contentTxt.get()?.buildMentionTextWithNames() ?: ""
    // Drafts that are only being saved skip the check, so they always pass.
    var checkLegal = !toPublish

    if (toPublish) {
        val filterBlackedUids = BlacklistManager.filterBlackedUids(uidList)
        uidList.removeAll(filterBlackedUids)

        /**
         * 剔除黑名单数据 再去生成跟昵称链接
         */
        filterAllContent = replaceMentions(
            filterBlackedUids,
            contentTxt.get()?.buildMentionText() ?: ""
        )
        filterAllContentV2 =
            replaceMentionsV2(
                filterBlackedUids, contentTxt.get()?.buildMentionTextWithNames() ?: ""
            )
        // Non-default edit types pass no matter what the content check returns.
        checkLegal = checkContentLegal(filterAllContent) || editType.value != DynamicEditType.DEFAULT
        if (!checkLegal) {
            clearContentMentions(contentTxt)
        }
    }

    if (!checkLegal) {
        ToastUtils.Instance.showToast("您已被对方关入小黑屋，不能@TA")
        throw AutoFilterException()
    }

    // The cover is the first photo when photos exist, otherwise the video thumbnail if there is
    // one; with neither, displayImg keeps its old value.
    if (slogInfo is RecordDraftsInfo) {
        val photoTextInfo = ((slogInfo) as RecordDraftsInfo).photoTextInfo
        if (photoTextInfo.photoPaths.isNotEmpty()) {
            photoTextInfo.photoWithCover = (photoWithCover2.value ?: false)
            (slogInfo as RecordDraftsInfo).displayImg = photoTextInfo.photoPaths.first()
        } else if (null != photoTextInfo.videoInfo) {
            photoTextInfo.videoInfo?.videoThumbnail?.let {
                (slogInfo as RecordDraftsInfo).displayImg = it
            }
        }
    }
    // These non-null assertions throw if circleId or topicId has no value yet.
    slogInfo.circleId = circleId.value!!
    slogInfo.circleName = circleName
    slogInfo.topicId = crossSlogViewModel.topicId.value!!
    slogInfo.topicName = crossSlogViewModel.topicName
    slogInfo.circleAtAll = isCircleAtAll
    slogInfo.selfVisible = selfVisible.value ?: false
    // Only profile, not profileV2, has the whole-circle mention rewritten to the onEnd() text, and
    // the marker uid is dropped from atUidList.
    if (isCircleAtAll && toPublish) { //去除@全部圈成员
        uidList.remove(SlogAtPeopleView.onBegin())
        var at = arrayListOf<Int>(SlogAtPeopleView.onBegin())
        filterAllContent =
            replaceMentions(at, filterAllContent, "@${SlogAtPeopleView.onEnd()}")
    }
    slogInfo.atUidList = uidList
    slogInfo.profile = filterAllContent
    slogInfo.profileV2 = filterAllContentV2
    SDLog.d(
        "range\u00a0check",
        "profile:" + slogInfo.profileV2 + "  atUidList:" + slogInfo.atUidList + "  toPublish:" + toPublish
    )

    // Repeats the fields just set on slogInfo and adds canUseAny, the background URL and the raw
    // editor text.
    val userPublishInfo = SlogInfoWrapper.PrePublishInfo()
    userPublishInfo.circleId = circleId.value!!
    userPublishInfo.circleName = circleName
    userPublishInfo.topicId = crossSlogViewModel.topicId.value!!
    userPublishInfo.topicName = crossSlogViewModel.topicName
    userPublishInfo.canUseAny = canUseAny.value!!
    userPublishInfo.atUidList = slogInfo.atUidList
    userPublishInfo.profile = slogInfo.profile
    userPublishInfo.profileV2 = slogInfo.profileV2
    userPublishInfo.bgpUrl = bgpUrl.value ?: ""
    userPublishInfo.text = contentTxt.get()?.text?.toString() ?: ""
    savePublishState(isAuto, toPublish, userPublishInfo)
}
