/*
 * Persists the selectVoiceCard preference once publishing settles: a true result stores whether
 * the rlSelectVC layout is currently selected.
 */
package com.welvevia.activity

import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.PrefKeys.selectVoiceCard
import com.rennonix.happy.hclibrary.base.util.SpUtils

class PublishSettleCallback(private val activity: PreviewPublishVCActivity):Function1<Boolean,Unit> {

        override fun invoke(info: Boolean) {
            if(info) {
                SpUtils.getDefault().putBoolean2(selectVoiceCard,
                    activity.findViewById<RelativeLayout>(R.id.rlSelectVC).isSelected)
            }else{
                // Any false result clears the preference, whatever the layout's selection state.
                SpUtils.getDefault().putBoolean2(selectVoiceCard, false)
            }
        }
    }
