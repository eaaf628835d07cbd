/*
 * Searches at once when the keyboard editor action fires, bypassing the watcher's one-second
 * delay; blank text shows a prompt toast instead.
 */
package com.welvevia.activity.roomMusic

import android.view.KeyEvent
import android.widget.TextView
import com.welvevia.base.doLaunch
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

class SearchEditorActionListener(private val activity: MusicSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (v?.text.isNullOrBlank()) {
            ToastHelper.showToast("请输入要搜索的内容")
        } else {
            activity.viewModel?.apply {
                doLaunch(activity) {
                    searchMusic(v?.text?.toString() ?: "")
                }
            }
        }
        // Returning true reports the action as handled for every input, blank or not.
        return true
    }
}
