/*
 * Opens the posts of a task's collection from a link. start packs the task id, bbs id, uid and
 * show uid into the intent as extras. onCreate reads the task id, bbs id and show uid back and
 * makes a SlogCollectionPage built from them the whole content view.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welvevia.base.BaseActivity
import com.welvevia.view.slogCollection.SlogCollectionPage

/**
 * The posts of a task's collection, opened from a link; the page scrolls to the post the link names.
 */
class SlogCollectionActivity : BaseActivity() {

    /**
     * These keys tie start to onCreate; renaming one side alone makes onCreate get its default
     * value instead.
     */
    companion object {
        private const val KEY_TASK_ID = "taskId"
        private const val KEY_BBS_ID = "bbsId"
        private const val KEY_UID = "uid"
        private const val KEY_SHOW_UID = "showUid"

        fun start(context: Context, taskId: Int, bbsId: Long, uid: Int, showUid: String) {
            context.startActivity(Intent(context, SlogCollectionActivity::class.java)
                .putExtra(KEY_TASK_ID, taskId)
                .putExtra(KEY_BBS_ID, bbsId)
                .putExtra(KEY_UID, uid)
                .putExtra(KEY_SHOW_UID, showUid))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent extras become 0, 0L and an empty string, so the page is still built when the link
        // gave no value.
        setContentView(SlogCollectionPage(intent.getIntExtra(KEY_TASK_ID, 0), intent.getLongExtra(KEY_BBS_ID, 0L),
            intent.getStringExtra(KEY_SHOW_UID) ?: "", this))
    }
}
