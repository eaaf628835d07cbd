/*
 * Receives the user info for a card, fills the city and name labels on the main thread, and wires
 * the share button. The city label shows the metadata's unknown location name when cityName is
 * empty or isCityHide is set.
 */
package com.welvevia.view.webpicks

import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ShareUtil
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon

class BindUserInfoCallback(val cell: WebpicksCardCell, private val topicId: Int) : (UuCommon.UU_UserLiteInfo?) -> Unit {

    override fun invoke(element: UuCommon.UU_UserLiteInfo?) {
        element?.run {
            onMainThread(cell) {
                if (cityName.isNullOrEmpty() || isCityHide) {
                    cell.findViewById<TextView>(R.id.txtCity).text = MetaDataController.getInstance().unkownLocationName
                } else {
                    cell.findViewById<TextView>(R.id.txtCity).text = cityName
                }
                cell.findViewById<TextView>(R.id.userName).text = nickName
            }
        }

        // The listener is attached on every invoke, even when element is null. In that case a
        // click does nothing, because sharer is null.
        setPreventClickListener(cell.findViewById<ImageView>(R.id.imgShare)) {
            val voiceCard = cell.voiceInfo
            val activity = cell.mContext
            val sharer = element
            // Sharing needs a voice card, a user and an activity that is not finishing. The
            // BaseActivity cast throws if mContext is any other type.
            if (voiceCard != null && sharer != null && activity != null && !isActivityFinishing(activity)) {
                ShareUtil.shareVoice(activity as BaseActivity, voiceCard, sharer, topicId, ShareUtil.SHARE_TYPE.Webpicks)
            }
        }
    }
}
