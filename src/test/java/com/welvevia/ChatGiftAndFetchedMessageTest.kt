package com.welvevia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuMagicGift
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import com.welvevia.activity.NewChatActivity
import com.welvevia.database.AppDatabaseManager
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Our chat with a friend: a dress-up we gave, as the friend takes it, and a message fetched from the server. */
class ChatGiftAndFetchedMessageTest : RoomStandInJobs() {

    /** The friend takes the frame we gave for fragments; its thanks marks our card as taken. */
    @Test
    fun theCardWeGaveShowsTakenWhenTheFriendThanksForIt() {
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

    /** A chat opened with nothing stored shows the friend's message, fetched from the server, under its time. */
    @Test
    fun aChatWithNothingStoredShowsTheFetchedMessageUnderItsTime() {
        // a case run before gave the same uids to its users: our chats are read from this test's own database file
        AppDatabaseManager.instance.closeDatabase()
        val friend = member("13900000609")
        val sent = friend.ask(UuIm.UU_SendImMsgReq().apply { toUid = myUid; msgType = 0; msgContent = "{\"msg\":\"Hi from afar\"}" },
            UuIm.UU_SendImMsgRsp()).imMsg.msgInfo

        val host = open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        NewChatActivity.start(host, friend.uid, "User0609")
        val list = openStarted(NewChatActivity::class.java).findViewById<ViewGroup>(R.id.chatListView)
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val rows = { (0 until list.childCount).map { texts(list.getChildAt(it)) } }
        AppWiring.waitFor { rows().any { "Hi from afar" in it } }

        // the row above the message is its time header, which ends with the message's hour and minute
        val at = rows().indexOfFirst { "Hi from afar" in it }
        assertEquals(SimpleDateFormat("HH:mm", Locale.US).format(Date(sent.msgTime * 1000L)),
            rows().getOrNull(at - 1)?.singleOrNull()?.takeLast(5))
    }
}
