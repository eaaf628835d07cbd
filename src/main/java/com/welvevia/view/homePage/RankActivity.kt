/*
 * Hosts the ranking list in a titled activity: the base class gets a RankingListPage as its
 * content and the fixed title 排行榜, and start() launches it from any Context.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.content.Intent
import android.view.View
import com.welvevia.base.BaseTitleActivity

class RankActivity : BaseTitleActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, RankActivity::class.java)
            )
        }
    }

    override fun createContentView(): View {
        return RankingListPage(this)
    }

    override fun reset(): Boolean {
        return true
    }

    override fun getTitle2(): String {
        return "排行榜"
    }
}
