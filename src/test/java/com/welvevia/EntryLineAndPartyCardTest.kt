/*
 * Two room tests built on RoomChatJobs, which supplies the backend, the app's user chosen by
 * phone, other members, the screens and the helpers used here. One checks the chat line shown when
 * another member joins the room the app's user is in. The other sets a party topic in another
 * member's room and looks for that room's name on the cards of the Party tab.
 */
package com.welvevia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.welvevia.activity.MainActivity
import com.welvevia.view.homePage.EntertainmentPageAdapter
import com.welvevia.view.homePage.PartyPage
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Another member's entry reads in the room's chat as a sentence with their name. */
class RoomChatEntryWordsTest : RoomChatJobs() {
    /**
     * Phone number of the app's user in this test, which the base reads.
     */
    override val phone = "13900005500"

    @Test
    @Config(qualifiers = "w412dp-h915dp")
    fun anotherMembersEntrySaysTheyEnteredTheRoom() {
        val roomId = backend.openRoom("Entry words")
        val room = enterRoom(roomId)

        // The other member joins after the app's user is in the room, so the entry shows up as a
        // new chat line.
        joined(member("13900005501"), roomId)
        AppWiring.waitFor { chatLines(room).any { it.contains("User5501") && it.contains("entered the room") } }
    }
}

/** A card of the Party tab names its room. */
class PartyTabCardNameTest : RoomChatJobs() {
    override val phone = "13900005510"

    @Test
    @Config(qualifiers = "w412dp-h915dp")
    fun aPartyTabsCardNamesItsRoom() {
        val owner = member("13900005511")
        val roomId = backend.openRoom("Named card talk", owner.uid)
        joined(owner, roomId)
        // Sets the room's party topic as its owner, with topic type 3.
        owner.ask(UuVoiceCard.UU_SetPartyTopicReq().apply { channelId = roomId; topicType = 3; topicContent = "come sing" },
            UuVoiceCard.UU_SetPartyTopicRsp())
        FlutterBoostHelper.setupFlutterBoost()
        // Built directly, but added to screens so that the base's teardown destroys it.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { screens.add(it) }.get()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs arrive asynchronously; this waits for one tagged 3, which the next line clicks.
        AppWiring.waitFor { (0 until tabs.tabCount).any { tabs.getTabAt(it)?.tag == 3 } }
        tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)?.tag == 3 })!!.view.performClick()

        // the Party tab's page is the one on show, and its card says the room's name
        val pages = main.findViewById<ViewPager>(R.id.entertainmentPageViewPage)
        AppWiring.waitFor {
            // Null until the pager has an adapter, and the wait keeps polling while it is.
            val page = (pages.adapter as EntertainmentPageAdapter?)?.getPage(pages.currentItem)
            page is PartyPage && roomNames(page).contains("Named card talk")
        }
    }

    /** The room names that the shown party cards show. */
    private fun roomNames(view: View): List<String> = when {
        // Hidden subtrees are skipped, so only cards on show count.
        !view.isShown -> emptyList()
        // A view with the id circle is read as the TextView that holds the room's name.
        view.id == R.id.circle -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { roomNames(view.getChildAt(it)) }
        else -> emptyList()
    }
}
