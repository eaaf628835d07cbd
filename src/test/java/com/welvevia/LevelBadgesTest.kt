package com.welvevia

import android.content.Intent
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.activity.MoneyBagActivity
import com.welvevia.activity.MyPackageActivity
import com.welvevia.view.MicSeatOperationDialog
import com.welvevia.view.myPackage.PackageShowPackage
import com.welvevia.view.roomPage.mic.MicCell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The level badges (the level_* drawables) of a user with 1000 exp or more, where the user sees them:
 * the card of a member on a seat, a room chat line and the bag's trail preview.
 */
class LevelBadgesTest : RoomChatJobs() {

    /** A fan pays ten stars (100 each) to uid: 1000, the fan's first wealth level and uid's first charm level. */
    private fun tenStars(roomId: Int, toUid: Int) = member("13900008701").also { fan ->
        joined(fan, roomId)
        backend.offerGift(30001, "Star", 100, 11, 1, 1)
        backend.credit(fan.uid, 11, 1000)
        assertEquals(0, star(fan, toUid, 10))
    }

    /** The level badges of a text: the pictures drawn over the "[2222]" that stands for each. */
    private fun badges(text: CharSequence?) = (text as? Spanned)?.let { s ->
        s.getSpans(0, s.length, ImageSpan::class.java).filter { it.drawable != null && s.substring(s.getSpanStart(it), s.getSpanEnd(it)) == "[2222]" }
    }.orEmpty()

    @Test
    fun theCardOfAMemberOnASeatWithCharmShowsItsCharmBadge() {
        val anchor = member("13900008700")
        val roomId = backend.openRoom("Badge talk")
        joined(anchor, roomId)
        anchor.ask(UuMic.UU_JoinMicReq().apply { seat = 2 }, UuMic.UU_JoinMicRsp())
        tenStars(roomId, anchor.uid)
        val room = enterRoom(roomId)
        val cell = { room.getRoomView()!!.currentMicLayout()?.findViewById<MicCell>(room.resources.getIdentifier("miccell2", "id", room.packageName)) }
        AppWiring.waitFor { cell()?.micSeat?.uid == anchor.uid }

        cell()!!.findViewById<View>(R.id.rtMicseatContainer).performClick()
        var card: MicSeatOperationDialog? = null
        AppWiring.waitFor { (ShadowDialog.getLatestDialog() as? MicSeatOperationDialog)?.takeIf { it.isShowing }?.also { card = it } != null }
        // the charm badge (its picture and its digit), once the card has the anchor's charm
        val badge = listOf(R.id.iv_charm_top, R.id.iv_charm_top_number).map { card!!.findViewById<ImageView>(it) }
        AppWiring.waitFor { badge.all { it.isShown && it.drawable != null } }
    }

    @Test
    @Config(qualifiers = "w412dp-h915dp")
    fun theChatLineOfASenderWithWealthShowsItsWealthBadge() {
        val roomId = backend.openRoom("Badge chat")
        val room = enterRoom(roomId)
        val fan = tenStars(roomId, myUid)
        fan.ask(UuChannel.UU_SendChatMsgReq().apply { channelId = roomId; msgType = 0; content = "badge line" }, UuChannel.UU_SendChatMsgRsp())

        // the fan's line, with the wealth badge of the fan's 1000 (the push carries it)
        waitForLine(room, "badge line")
        val list = room.getRoomView()!!.findViewById<RecyclerView>(R.id.chatListView)
        val line = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text) }.first { it.text.contains("badge line") }
        assertEquals(1, badges(line.text).size)
    }

    @Test
    fun theBagsTrailPreviewShowsOurCharmBadge() {
        // a fan's ten stars to us, and a trail held seven more days; our wallet reads our charm (the app asks it there)
        tenStars(backend.openRoom("Badge gifts"), myUid)
        backend.giveItem(myUid, 701, 7)
        val wallet = Robolectric.buildActivity(MoneyBagActivity::class.java, Intent(app, MoneyBagActivity::class.java)).setup().also { screens.add(it) }.get()
        AppWiring.waitFor { wallet.findViewById<android.view.ViewGroup>(R.id.meiliIconLayout).childCount > 0 }

        // the bag's trail page previews our trails after our charm badge
        val bag = Robolectric.buildActivity(MyPackageActivity::class.java, Intent(app, MyPackageActivity::class.java)).setup().also { screens.add(it) }.get()
        val pager = bag.findViewById<ViewPager>(R.id.packagePager)
        val trail = { (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it is PackageShowPackage && it.packageType == 7 }?.findViewById<TextView>(R.id.tv_trail_show) }
        AppWiring.waitFor { badges(trail()?.text).isNotEmpty() }
        assertEquals(1, badges(trail()!!.text).size)
    }
}
