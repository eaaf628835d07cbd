/*
 * Shows one incoming apply as a list row and lets the viewer accept it. bind builds a colored
 * prompt from the apply's timbre type, fills in the applicant's avatar and nickname from the
 * shared user map, and wires the accept button to a server call. unbind clears the text, hides the
 * avatar and installs an empty click handler so a recycled row shows nothing stale.
 */
package com.welvevia.loverblindbox

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.base.doLaunch
import com.welvevia.databinding.ReceiveLoveItemCellBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_ApplyDispatchInfo
import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_TimbreTypeInfo
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfoV2
import java.util.concurrent.ConcurrentHashMap

class ReceiveLoveItemCell constructor(val mContext: Context, attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {

    var TAG = this.javaClass.simpleName

    /**
     * The binding inflates the row layout into this FrameLayout itself with attach set to true, so
     * the cell is its own root view.
     */
    private val viewBinding: ReceiveLoveItemCellBinding by ViewBindingDelegate { parent ->
        ReceiveLoveItemCellBinding.inflate(LayoutInflaterProvider.from(parent), this, true)
    }

    init {
        init()
    }

    fun init() {

    }

    fun bind(info: UU_ApplyDispatchInfo, userMap: ConcurrentHashMap<Int, UU_UserLiteInfoV2>, timbreTypeMap: ConcurrentHashMap<Int, UU_TimbreTypeInfo>) {
        val sp = SpannableStringBuilder()
        sp.append(SpanHelper.getInstance().createColoredText("发起", Int.MAX_VALUE))

        // When the map has no entry for timbreTypeId, the quoted name is skipped and only the two
        // fixed segments are shown.
        timbreTypeMap[info.timbreTypeId]?.let {
            sp.append(SpanHelper.getInstance().createColoredText("“" + it.timbreTypeName + "”", 0xffffe968.toInt()))
        }

        sp.append(SpanHelper.getInstance().createColoredText("连线", Int.MAX_VALUE))
        viewBinding.userInfoTxt.text = sp

        // If the applicant is not in userMap, the avatar and name keep their previous state, which
        // after unbind means hidden and empty.
        userMap[info.fromUid]?.let {

            viewBinding.userImg.visible()
            ImageLoader
                    .with(viewBinding.userImg)
                    .loadDrawable(it.urlImg.addHost())
                    .into(viewBinding.userImg)

            viewBinding.userName.text = it.nickName
        }

        viewBinding.btnReceiveOrder.setPreventClickListener {
            doLaunch(mContext) {
                val rsp = UuRandomLoverServer.acceptRandomLoverApplyReq(info.applyId)
                // Only a non-null response with baseRsp.ret equal to 0 counts as accepted; on
                // success the room opens with the returned roundId, while a null response or any
                // other code posts the failure event.
                if (rsp != null && rsp.baseRsp.ret == 0) {
                    LoverBlindRoomActivity.start(mContext, LoverBlindRoomActivity.FromType.ReceiveOrder, roundId = rsp.roundId)
                    UIBus.post(OP.ReceiveOrderSuccess())
                } else {
                    UIBus.post(OP.ReceiveOrderFail())
                }
            }
        }
    }

    fun unbind() {
        viewBinding.userInfoTxt.text = ""
        viewBinding.userName.text = ""
        viewBinding.userImg.isGone()

        // Replacing the listener drops the closure that captured the old applyId, so a tap on a
        // recycled row cannot accept a stale apply.
        viewBinding.btnReceiveOrder.setPreventClickListener {}
    }

}
