/*
 * After a one-second wait, fetches bbs info for the ids and keeps the first entry of an OK,
 * non-empty reply; this needs the top activity to be a BaseActivity. When the current user has a
 * uid, the entry's text is resolved and the callback stores it on the entry and opens
 * ShareSlogDialogV2. That dialog's completion callback opens ShareListViewDialog with an
 * ImMsgSlogShare built from the entry. OP.DraftsBbsInfo is posted only if no early return was
 * taken.
 */
package com.welvevia.slogv2

import com.welvevia.base.BaseActivity
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.BbsController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImMsgSlogShare
import com.welvevia.op.OP
import com.welvevia.utils.isOk
import com.welvevia.view.ShareListViewDialog
import com.welvevia.view.ShareSlogDialogV2
import com.welvevia.view.slog.SLogDataParser
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.coroutines.delay

suspend fun showSlogShareDialogCoroutine(bbsId: List<Int>, recordDraftsInfo: RecordDraftsInfo) {
    // The pause comes before the top activity is read. A missing or non-BaseActivity top activity
    // ends the function with nothing fetched.
    delay(1000)
    val topActivity =
        ActivityLifecycleUtils.instance.getTopActivity() as? BaseActivity ?: return
    val rsp = withIO {
        BbsController.instance.reqBatchGetBbsInfoReq(bbsId)
    }
    SDLog.d(
        SlogPublishChecker.getLogTag(),
        "${topActivity.javaClass.simpleName} ${rsp.baseRsp.isOk()}=>推送回来的bbsId 对应的bbsInfo:${rsp.infoList.contentToString()}"
    )

    // The log above runs before this check, so failed or empty replies are logged too.
    if (!rsp.baseRsp.isOk() || rsp.infoList.isNullOrEmpty()) {
        return
    }

    val bbsInfo = rsp.infoList[0]
    //用户信息
    val mine =
        UserController.instance.userInfo?.uid ?: return
    //文本信息
    SLogDataParser.resolveBbsText(topActivity, bbsInfo) {
        bbsInfo.text = it

        SDLog.d(SlogPublishChecker.getLogTag(), "尝试调起弹窗")
        ShareSlogDialogV2(topActivity, recordDraftsInfo)
            .setBbsInfo(bbsInfo)
            .setUserLiteInfo(UserInfoStashController.instance.queryCachedUserLiteInfo(mine))
            .applyBbsInfo(bbsInfo)
            .setCompletionCallback {
                // Here it is the value passed to the completion callback. The nickname falls back
                // to an empty string when user info is null.
                val bbsInfoShareSlog = ImMsgSlogShare(
                    bbsInfo.bbsId,
                    it, UserController.instance.userInfo?.nickName ?: "",
                    SLogDataParser.getCoverUrl(bbsInfo),
                    bbsInfo.bbsType
                )
                ShareListViewDialog(topActivity, "", bbsInfoShareSlog).show()
            }
            .show()
    }
    // Posted after resolveBbsText is called, whether or not its callback has run yet.
    EventBusHelper.post(OP.DraftsBbsInfo(recordDraftsInfo, bbsInfo))
}
