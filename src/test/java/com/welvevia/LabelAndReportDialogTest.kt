package com.welvevia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvevia.activity.MainActivity
import com.welvevia.backend.BackendStandIn
import com.welvevia.view.ReportDialog
import com.welvevia.view.TagEditDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The label editor and the report dialog open with a row for each label and each reason. */
@RunWith(RobolectricTestRunner::class)
class LabelAndReportDialogTest {

    private lateinit var backend: BackendStandIn
    private lateinit var screen: ActivityController<MainActivity>

    @Before
    fun connect() {
        backend = AppWiring.connect()
        AppWiring.logIn(backend, "13900007201")
        screen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        // Runs main-looper work posted during setup so the first clicks land on a settled screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun disconnect() {
        screen.pause().stop().destroy()
        AppWiring.disconnect(backend)
    }

    /**
     * Casts every child to TextView, so any other kind of child fails the test with a
     * ClassCastException.
     */
    private fun rows(list: ViewGroup) = (0 until list.childCount).map { list.getChildAt(it) as TextView }

    @Test
    fun theLabelEditorOpensFromMyPageWithALabelOnEachRow() {
        val main = screen.get()
        // Switches to the personal tab, then opens the about-me section, then the label edit
        // control that brings up the editor.
        main.binding.mainBottomBarCell.getPersonalRadioButton().performClick()
        main.findViewById<View>(R.id.aboutme).performClick()
        main.findViewById<View>(R.id.edittag).performClick()

        var editor: TagEditDialog? = null
        // Polls until a TagEditDialog fragment is attached and its view exists, because
        // requireView on the next line throws before then.
        AppWiring.waitFor { editor = main.supportFragmentManager.fragments.filterIsInstance<TagEditDialog>().firstOrNull(); editor?.view != null }
        val list = editor!!.requireView().findViewById<ViewGroup>(R.id.selecttag)
        // Rows arrive after the view exists, so texts are read only once all five are present.
        AppWiring.waitFor { list.childCount == 5 }
        // Compared as a set, so row order is free; with exactly five children, matching five
        // distinct labels also rules out repeats.
        assertEquals(setOf("夜猫子", "吃货", "麦霸", "游戏达人", "文艺青年"), rows(list).map { it.text.toString() }.toSet())
        assertTrue(rows(list).all { it.isShown && it.height > 0 })
    }

    @Test
    fun theReportDialogShowsAReasonOnEachRow() {
        val report = ReportDialog(screen.get())
        report.show()

        // Safe calls keep the poll from throwing while the dialog or its container is still null.
        AppWiring.waitFor { report.dialog?.findViewById<ViewGroup>(R.id.llReportContainer)?.childCount == 4 }
        val list = report.dialog!!.findViewById<ViewGroup>(R.id.llReportContainer)
        // Unlike the labels, the reasons are checked in this exact order.
        assertEquals(listOf("色情低俗", "政治敏感", "广告营销", "人身攻击"), rows(list).map { it.text.toString() })
        assertTrue(rows(list).all { it.isShown && it.height > 0 })
    }
}
