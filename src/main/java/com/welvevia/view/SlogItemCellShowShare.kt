/*
 * Takes a profile text, stores it on the item's post info, then opens a share dialog for the
 * cell's post and user. When the dialog completes, it opens a share list with a message built from
 * the cell's post. When the dialog is dismissed, it posts an event, but only if the card box is
 * collapsed.
 */
package com.welvevia.view

import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.data.ImMsgSlogShare
import com.welvevia.op.OP
import com.welvevia.view.slog.SLogDataParser
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogItemCellShowShare(val cell: SlogItemCell, val model: SLogViewModel.BbsItem, val userInfo: UuCommon.UU_UserLiteInfo?) : (String) -> Unit {
    override fun invoke(profile: String) {
        model.bbsInfo.text = profile
        ShareSlogDialogV2(cell.context as BaseActivity)
                .setBbsInfo(cell.bbsInfo)
                .setUserLiteInfo(userInfo)
                .applyBbsInfo(cell.bbsInfo)
                .setCompletionCallback {
                    // If the cell has no post info when completion runs, nothing is shared.
                    cell.bbsInfo?.let { bbsInfo ->
                        val msgSlogShare = ImMsgSlogShare(bbsInfo.bbsId, profile, userInfo?.nickName
                                ?: "", SLogDataParser.getCoverUrl(bbsInfo), bbsInfo.bbsType)
                        ShareListViewDialog(cell.context as BaseActivity, "", msgSlogShare).show()
                    }
                }.setDismissCallback {
                    if (!cell.findViewById<SlogCardBox>(R.id.cardLayout).isExpanded()) {
                        EventBusHelper.post(OP.db())
                    }
                }.show()
    }
}
