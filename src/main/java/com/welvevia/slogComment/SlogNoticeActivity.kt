package com.welvevia.slogComment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welvevia.base.BaseActivity

/**
 * The notices of my posts, one kind a screen: [start] with the tab 0 comments, 1 likes, 2 @
 * mentions, 3 replies to my comments.
 */
class SlogNoticeActivity : BaseActivity() {

    companion object {
        private const val EXTRA_TAB = "tab"

        /** msgType of the notice list of each tab (see [SlogCommentNoticeView]). */
        private val TAB_MSG_TYPES = intArrayOf(3, 2, 1, 4)

        fun start(context: Context, tab: Int) {
            val intent = Intent(context, SlogNoticeActivity::class.java).putExtra(EXTRA_TAB, tab)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tab = intent.getIntExtra(EXTRA_TAB, 0).coerceIn(0, TAB_MSG_TYPES.size - 1)
        setContentView(SlogCommentNoticeView(this, TAB_MSG_TYPES[tab]))
    }
}
