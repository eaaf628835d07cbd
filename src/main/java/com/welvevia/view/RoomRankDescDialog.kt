/*
 * Shows a dialog with the reward and rule texts for one room ranking type. The texts are fetched
 * through the activity's RoomViewModel once the dialog is created, and the close icon cancels the
 * dialog.
 */
package com.welvevia.view

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.RoomViewModel

class RoomRankDescDialog(val activity: BaseActivity, val rankType: Int) :
    CommonDialog(activity) {
    override fun getLayoutId(): Int = R.layout.rank_des
    override fun onDialogCreated() {
        loadData()
        findViewById<View>(R.id.iv_close_rank_desc)?.setPreventClickListener {
            cancelDialog()
        }

    }
    private fun loadData() {
        // The view model is scoped to the host activity, so the dialog reuses the activity's
        // instance rather than creating its own.
        val viewModel = ViewModelProvider(activity).get(RoomViewModel::class.java)
        activity.doLaunch {
            val list = viewModel.suspendGetHotRoomRankRuleText(rankType)
            // With fewer than two entries, both text views keep their layout content. The first
            // entry fills the reward view and the second fills the rule view.
            if (list.size >=2){
                findViewById<TextView>(R.id.tv_rank_reward_desc)?.text = list[0]
                // The rule text names the app; show the local app name instead
                findViewById<TextView>(R.id.tv_rank_rule_desc)?.text = list[1].replace("声洞", activity.getString(R.string.app_name))
            }
        }

    }
}
