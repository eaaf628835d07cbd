/*
 * Confirmation dialog for inviting a user to the current user's channel; it shows the invitee's
 * name, a subtitle and the current user's avatar. Send asks ChannelController to invite the uid.
 * On a successful reply, it turns the returned record into an ImMsg and posts it on EventBus for
 * insertion. Cancel only closes the dialog.
 */
package com.welvevia.im.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgInvite
import com.welvevia.op.OP
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class InvideFriendConfirmDialog(mContext: Context,uid :Int,userName:String,subTitle:String) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {

    private var TAG:String = this::class.java.simpleName

    init {
        inflateWithMargin(this, R.layout.invide_friend_confirm_dialog,50f)
        // An empty subtitle is replaced by a fixed default line.
        if (subTitle.isEmpty()){
            findViewById<TextView>(R.id.txtSubTitle).text = "一起连麦燥起来~~"
        }else{
            findViewById<TextView>(R.id.txtSubTitle).text = subTitle
        }
        findViewById<TextView>(R.id.txtInvideUserName).text = userName
        val userInfo = UserController.getInstance().userInfo
        userInfo?.imgUrl?.let {
            ImageLoaderUtils.loadImageWithPlaceholder(findViewById(R.id.sendUserImg), it, R.mipmap.default_face)
        }
        // A null or empty avatar URL falls back to the default face, since an empty string still
        // reaches the loader above.
        if (UserController.getInstance().userInfo?.imgUrl.isNullOrEmpty()){
            findViewById<RoundedImageView>(R.id.sendUserImg).setImageResource(R.mipmap.default_face)
        }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                //点击取消
                dismiss()
            }
        })
        setPreventClickListener(findViewById<TextView>(R.id.btnSend)) {
            ChannelController.getInstance().reqInviteToMyChannelReq(uid){
                // A null reply or a nonzero ret code ends the callback without inserting a
                // message.
                it ?: return@reqInviteToMyChannelReq
                if (it.baseRsp.ret != 0)
                    return@reqInviteToMyChannelReq

                val url = UserController.getInstance().userInfo?.imgUrl ?: ""
                val msg = buildInviteMsg(uid, url, it.imMsg.msgInfo)
                EventBusHelper.post(OP.InsertMsgHolder(msg))
            }
            // Closes right after sending, without waiting for the reply, so the callback may run
            // after dismissal.
            dismiss()
        }
    }

    /**
     * Parses the returned JSON content into an ImMsgInvite and stamps it with the sender avatar.
     */
    private fun buildInviteMsg(uid:Int, url:String, msgInfo: UuCommon.UU_ImMsgInfo):ImMsg{
        val imsg = GsonUtil.getGson().fromJson2(msgInfo.msgContent,ImMsgInvite::class.java)
        imsg.imageUrl = url
        val userInfo = UserController.getInstance().userInfo
        // The sender is the current uid, or 0 without user info. The time is in seconds, so
        // 1234567 ms becomes 1234.
        return ImMsg(msgInfo.msgSeq,userInfo?.uid ?: 0,uid,(System.currentTimeMillis() / 1000).toInt(),imsg,2)
    }
}
