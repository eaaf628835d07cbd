/*
 * Watches a map of comment operations and, on any change, asks the owning activity to refresh its
 * comment state through the activity's onMainThread helper.
 */
package com.welvevia.activity

import androidx.lifecycle.Observer
import com.rennonix.happy.hclibrary.base.view.onMainThread

class CommentOpObserverOne(private val activity: SlogDetailActivity) : Observer<MutableMap<Long, Int>> {
    override fun onChanged(o: MutableMap<Long, Int>) {
        onCommentOpMapChanged(o)
    }

    private fun onCommentOpMapChanged(it: MutableMap<Long, Int>) {
        activity.onMainThread {
            activity.refreshCommentState()
        }
    }
}
