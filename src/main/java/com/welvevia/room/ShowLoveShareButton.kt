/*
 * A task step that makes the btnLoveShare view in roomView visible and returns Task.Result.Next.
 * ClearLoveEffectViews hides the same button during teardown.
 */
package com.welvevia.room

import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.show

/**
 * Shows the love share button.
 */
internal class ShowLoveShareButton(private val owner: RoomViewPlayLoveEffectAction) : Task.Action {
    override fun exec(): Task.Result {
        // If a Robust patch handles this method, its returned Task.Result is used instead of
        // showing the button.
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20217, arrayOf<Class<*>>(), Task.Result::class.java)
        if (result.isSupported) {
            return result.result as Task.Result
        }
        // The cast to View selects the show extension defined for View.
        owner.owner.roomView.findViewById<TextView>(R.id.btnLoveShare).apply {
            (this as View).show()
        }
        return Task.Result.Next
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
