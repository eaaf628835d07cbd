/*
 * Builds a three-page pager of the user's voices for uid, with three tabs kept in step with the
 * page. From view creation to view destruction it listens on EventBus for the send response that
 * an item cell posts; on success it runs the callback and closes. uid must be set before the view
 * is created, because the adapter takes it then.
 */
package com.welvevia.im.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.welvevia.R
import com.welvevia.activity.VoiceAcceptActivity
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.media.player.ExoPlayerWrapper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe

/**
 * Picks one of my voices to send to [uid] (three pages of InvideVoicePageAdapter). Once a voice
 * was sent the dialog closes and [onConfirm] runs.
 */
class InvideVoiceDialog : BaseDialogFragment() {

    var uid = 0
    /**
     * Runs before the dismiss, once for each successful response received while the dialog is
     * registered.
     */
    var onConfirm: (() -> Unit)? = null
    private var hostContext: Context? = null

    fun attachContext(context: Context?) {
        hostContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.invide_voice_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBusHelper.register(this)
        val pager = view.findViewById<ViewPager>(R.id.invideVoicePager)
        pager.adapter = InvideVoicePageAdapter(uid)
        // page 0 lists type 3, page 1 type 1, page 2 type 2 (InvideVoiceListPage.loadVoices)
        val tabs = listOf(R.id.invideTab0, R.id.invideTab1, R.id.invideTab2).map { view.findViewById<TextView>(it) }
        // Titles, tabs and pages line up by index, so tab i shows page i.
        listOf("我的声卡", "我的作品", "我的合唱").forEachIndexed { index, title ->
            tabs[index].text = title
            tabs[index].setOnClickListener { pager.currentItem = index }
        }
        tabs[0].isSelected = true
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
            }
        })
    }

    /**
     * InvideVoiceItemCell posts this only after ret 0; the check here still ignores any other
     * response of this type.
     */
    @Subscribe
    fun on(event: VoiceAcceptActivity.SendDynamicMsgRspEvent) {
        if (event.rsp.baseRsp.ret == 0) {
            onConfirm?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        EventBusHelper.unregister(this)
        // Stops any preview a cell started, so no voice keeps playing once the dialog is gone.
        ExoPlayerWrapper.instance.stopAll()
        super.onDestroyView()
    }
}
