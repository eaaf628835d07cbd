package com.welvevia

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuMagicGift
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import com.welvevia.activity.NewChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Issue 60: a dress-up we gave, in our chat with the friend who takes it. */
class Issue60ChatTest : RoomStandInJobs() {

    /** Job 48: the friend takes the frame we gave for fragments; its thanks marks our card as taken. */
    @Test
    fun job48_theCardWeGaveShowsTakenWhenTheFriendThanksForIt() {
        val friend = member("13900000608")
        backend.giveBagItem(myUid, 3, 1, 30)
        val giveId = AppWiring.awaitOf { UuMagicGiftServer.magicFragmentsExchangeGiveReq(1, 3, 30, 1, 201, 1, friend.uid, 7) }!!.giveId

        // our chat with the friend shows our card waiting
        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        NewChatActivity.start(host, friend.uid, "User0608")
        val chat = openStarted(NewChatActivity::class.java)
        val card = { chat.findViewById<View>(R.id.chatListView)?.findViewById<TextView>(R.id.tv_receive_btn) }
        AppWiring.waitFor { card()?.text?.toString() == chat.getString(R.string.im_dress_given_valid) }

        // the friend takes it and its app sends the thanks, as the taker's card does
        assertEquals(1, friend.ask(UuMagicGift.UU_MagicFragmentsExchangeReceiveReq().apply { this.giveId = giveId },
            UuMagicGift.UU_MagicFragmentsExchangeReceiveRsp()).status)
        friend.ask(UuIm.UU_SendImMsgReq().apply {
            toUid = myUid; msgType = 36
            msgContent = "{\"give_id\":$giveId,\"full_text\":\"我已经收到你赠送的【头像框 x7天】~谢谢你\",\"gift_name\":\"【头像框 x7天】\"}"
        }, UuIm.UU_SendImMsgRsp())
        AppWiring.waitFor { card()?.text?.toString() == "已领取" }
    }
}
