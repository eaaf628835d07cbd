/*
 * Reads the drafts count, then on the main thread sets up two radio buttons. With zero drafts it
 * clicks btnParty, hides both buttons and checks btnPartyRecommend; otherwise it shows both.
 * Either way, btnParty's label shows the count out of 10.
 */
package com.welvevia.view

import android.widget.RadioButton
import com.welvevia.R
import com.welvevia.controller.DraftsManager
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

class NewMePageLoadDataCoroutine(val page: NewMePage) {

    fun execute(scope: CoroutineScope) {
        // The count is read on the calling thread before the main-thread block and is captured by
        // it.
        val draftsCount: Int = DraftsManager.getDraftsCount()
        onMainThread(scope) {
            if (draftsCount == 0) {
                // performClick runs btnParty's click handling once before the button is hidden.
                page.findViewById<RadioButton>(R.id.btnParty).performClick()
                page.findViewById<RadioButton>(R.id.btnParty).isGone()
                page.findViewById<RadioButton>(R.id.btnPartyRecommend).isGone()
                page.findViewById<RadioButton>(R.id.btnPartyRecommend).isChecked = true
            } else {
                page.findViewById<RadioButton>(R.id.btnParty).isVisible()
                page.findViewById<RadioButton>(R.id.btnPartyRecommend).isVisible()
            }
            page.findViewById<RadioButton>(R.id.btnParty).text =
                "草稿箱(" + draftsCount + "/10)"

        }
    }
}
