package com.welvevia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.MoneyBagActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.controller.CharmLevelUpTask
import com.welvevia.view.slog.PersonalHeadCell
import org.junit.After
import org.junit.Test

/** A charm level-up that the wallet finds reaches my page's head. */
class CharmLevelUpTest : RoomStandInJobs() {

    @After
    fun unhook() {
        CharmLevelUpTask.changeQuickRedirect = null
    }

    @Test
    fun theWalletsLevelUpRefreshesMyHeadsCharm() {
        // my page with its head, as the page's list makes it (its list never shows it), no charm yet
        PersonalHomePageActivity.start(open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java)), myUid, analysis = 0)
        val page = openStarted(PersonalHomePageActivity::class.java)
        val head = PersonalHeadCell(page).also { page.setContentView(it) }
        head.bind(UuCommon.UU_UserLiteInfo().apply { uid = myUid })

        // a fan's two roses of 5000 come while the wallet reads my charm: after its exp came, before it asks to level up
        val fan = member("13900010001")
        backend.offerGift(30011, "Rose", 5000, 11, 1, 1)
        backend.credit(fan.uid, 11, 10000)
        val roomId = backend.openRoom("Levels talk", fan.uid)
        fan.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        CharmLevelUpTask.changeQuickRedirect = object : ChangeQuickRedirect {
            override fun isSupport(methodId: Int, args: Array<Any?>?): Boolean {
                CharmLevelUpTask.changeQuickRedirect = null
                fan.ask(UuGift.UU_SendGiftReq().apply {
                    giftInfo = UuGift.UU_GiftInfo().apply { giftId = 30011; giftAmount = 2 }
                    toUser = UuCommon.UU_ChannelUserInfo().apply { userLite = UuCommon.UU_UserLiteInfo().apply { uid = myUid } }
                    fromWhere = 1
                }, UuGift.UU_SendGiftRsp())
                return false
            }

            override fun accessDispatch(methodId: Int, self: Any?, args: Array<Any?>?): Any? = null
        }
        open(MoneyBagActivity::class.java, Intent(app, MoneyBagActivity::class.java))

        // the level-up (charm 10000, level 2) is heard by the head: it shows my charm (the cell's binding is its second copy)
        val cell = head.findViewById<ViewGroup>(R.id.prestigeAndCharm)
        AppWiring.waitFor { cell.getChildAt(cell.childCount - 1).findViewById<View>(R.id.rl_charm_view).isShown }
    }
}
