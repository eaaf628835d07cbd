/*
 * Fills a friend card's age, location and gender views from a user lite info record whenever it is
 * called as a no-argument function. The age view is hidden when its label is empty and shown
 * otherwise. The location view is always shown, with the unknown-location name used as a fallback.
 * The gender text and icon are chosen by the sex code, and the aka icon is reset on every call.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.widget.ImageView
import android.widget.TextView
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.MetaDataController
import com.welvevia.widget.textview.CompatTextView
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Fills the age, location and gender labels of a [com.welvevia.view.homePage.findCommon.voice.FriendCard].
 */
class ResetUserReferInfoLambda(private val info: UuCommon.UU_UserLiteInfo, private val card: FriendCard) : Function0<Unit> {
    override fun invoke() {
        // An empty label, from whatever DateZodiacUtil returns for this ageTime, hides the age
        // view instead of showing blank text.
        val ageLabel = DateZodiacUtil.getDecadeLabelOfDate(info.ageTime)
        if (ageLabel.isEmpty()) {
            card.findViewById<TextView>(R.id.tv_age).isGone()
        } else {
            card.findViewById<TextView>(R.id.tv_age).text = ageLabel
            card.findViewById<TextView>(R.id.tv_age).isVisible()
        }
        // Both branches make the location view visible. A present city name is still replaced by
        // the unknown-location name when isCityHide is set, and a null or empty city shows that
        // name too.
        if (info.cityName.isNotNullOrEmpty()) {
            card.findViewById<TextView>(R.id.tv_location).isVisible()
            card.findViewById<TextView>(R.id.tv_location).text = if (info.isCityHide) MetaDataController.getInstance().unkownLocationName else info.cityName
        } else {
            card.findViewById<TextView>(R.id.tv_location).isVisible()
            card.findViewById<TextView>(R.id.tv_location).text = MetaDataController.getInstance().unkownLocationName
        }
        // Only a sex value of 1 gets the man text and drawable; any other value, including 0,
        // falls to the girl branch.
        if (info.sex == 1) {
            card.findViewById<CompatTextView>(R.id.ctv_gender).text = "男"
            card.findViewById<CompatTextView>(R.id.ctv_gender).setDrawableLeft(R.drawable.find_card_man)
        } else {
            card.findViewById<CompatTextView>(R.id.ctv_gender).text = "女"
            card.findViewById<CompatTextView>(R.id.ctv_gender).setDrawableLeft(R.drawable.find_card_girl)
        }
        card.findViewById<ImageView>(R.id.iv_aka).setImageResource(R.drawable.interestcard_aka_add)
    }
}
