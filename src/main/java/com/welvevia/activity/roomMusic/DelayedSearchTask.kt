/*
 * Runs the music search once the watcher's delay has passed, launching searchMusic on the view
 * model with doLaunch on the activity.
 */
package com.welvevia.activity.roomMusic

import com.welvevia.base.doLaunch
import com.rennonix.happy.hclibrary.base.task.Task
import kotlinx.android.synthetic.main.activity_music_search.*

//延迟1s搜索
class DelayedSearchTask(private val watcher: SearchTextWatcher) : Task.Action {
    override fun exec(): Task.Result {
        watcher.activity.viewModel?.apply {
            doLaunch(watcher.activity) {
                // The text is read when the task runs, not when it was scheduled; a null edit box
                // or text searches for an empty string.
                searchMusic(watcher.activity.editText?.text?.toString() ?: "")
            }
        }
        return Task.Result.Stop
    }
}
