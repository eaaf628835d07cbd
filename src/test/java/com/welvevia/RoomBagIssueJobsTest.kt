package com.welvevia

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welvevia.activity.MyPackageActivity
import com.welvevia.view.myPackage.JoinShowPackage
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The bag's entry effects (issue 44), from the bag screen as the Me page opens it. A class of its own, run in a
 * process of its own (see [RoomStandInJobs]).
 */
class RoomBagIssueJobsTest : RoomStandInJobs() {
    @Test
    fun job49_anEntryEffectFromTheBagIsMarkedInUse() {
        // an entrance effect held seven more days
        backend.giveItem(myUid, 202, 7)

        val bag = open(MyPackageActivity::class.java, Intent(app, MyPackageActivity::class.java))
        val pager = bag.findViewById<ViewPager>(R.id.packagePager)
        val pages = { (0 until pager.childCount).map { pager.getChildAt(it) } }
        AppWiring.waitFor { pages().any { it is JoinShowPackage } }
        val effects = pages().first { it is JoinShowPackage }.findViewById<RecyclerView>(R.id.recyclerView)
        AppWiring.waitFor { effects.childCount == 1 }
        val mark = { effects.getChildAt(0).findViewById<View>(R.id.iv_join_show_selected).visibility }
        assertEquals(false, mark() == View.VISIBLE)

        click(effects.getChildAt(0))
        AppWiring.waitFor { mark() == View.VISIBLE }
        assertEquals(View.VISIBLE, mark())
    }
}
