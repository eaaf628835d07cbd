/*
 * Shows the medal layout on the header cell only when the skill card request succeeds and returns
 * a card whose uid is positive.
 */
package com.welvevia.view.homePage

import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.utils.isOk
import com.rennonix.happy.hcservice.server.UuSkillCardServer
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO

suspend fun initSkillCard(view: MePageHeadCell) {
    val getMySkillCardRsp = UuSkillCardServer.getMySkillCardReq()
    // A uid of 0 or less counts as no card.
    if (getMySkillCardRsp.baseRsp.isOk() && getMySkillCardRsp.skillCard.uid > 0) {
        withIO {
            view.findViewById<RelativeLayout>(R.id.clMedal).show()
        }
    }
}
