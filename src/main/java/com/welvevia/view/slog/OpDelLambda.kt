/*
 * Confirm callback for deleting a post. On "OPTION_YES" it first has the dialog delete the bbs. It
 * then sends a delete request in the FriendSlogViewModel scope. On success it removes the post
 * from the shared bbsList and posts deletion events.
 */
package com.welvevia.view.slog

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.welvevia.base.BaseActivity
import com.welvevia.controller.BbsController
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.viewmodel.FriendSlogViewModel
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.launch

class OpDelLambda(private val dialog: VideoDialog,
                  private val delInfo: UuCommon.UU_BbsInfo?) : (String) -> Unit {
    override fun invoke(option: String) {
        if (option == "OPTION_YES") {
            // delInfo is forced non-null here, so a null delInfo throws before any request is
            // sent.
            val bbsId: Long = delInfo!!.bbsId
            VideoDialog.callDeleteBbs(dialog, bbsId)

            // 删除动态
            val model: FriendSlogViewModel = ViewModelProviders
                    .of((dialog.context as BaseActivity)).get(FriendSlogViewModel::class.java)
            model.viewModelScope.launch {
                val delBbsOrBbsCommentReq = BbsController.instance
                        .delBbsOrBbsCommentReq(bbsId, 0)
                val baseRsp = delBbsOrBbsCommentReq.baseRsp
                // A ret of 0 or above counts as success. A negative ret ends the coroutine with no
                // list change and no events.
                if (baseRsp.ret >= 0) {
                    val liveData = model.bbsList
                    val list = liveData?.value

                    if (list != null && delInfo != null) {
                        // The list held by the LiveData is changed in place. postValue then
                        // republishes it so observers are notified from this background coroutine.
                        list.remove(delInfo)
                        model.bbsList.postValue(list)

                        ToastUtils.showToast("biu~该动态神秘地消失了啦~")
                        EventBusHelper.post(OP.DelBBSInfoFinish(bbsId))
                    }
                    // These two events are posted on every successful ret, even when the list was
                    // null and no toast was shown.
                    EventBusHelper.post(OP.BbsIdOp(delInfo!!.bbsId))
                    EventBusHelper.post(OP.BbsInfoHolder(delInfo))
                }
            }
        }
    }
}
