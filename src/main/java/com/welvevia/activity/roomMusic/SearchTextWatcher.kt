/*
 * Reacts after each edit. Blank text hides the clear button and posts loading false; other text
 * shows the button and schedules a DelayedSearchTask 1000 ms later on the activity's task.
 */
package com.welvevia.activity.roomMusic

import android.text.Editable
import android.text.TextWatcher
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import kotlinx.android.synthetic.main.activity_music_search.*

//监听输入
class SearchTextWatcher(val activity: MusicSearchActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (activity.editText.text.isNullOrBlank()) {
            activity.imgClear.isGone()
            activity.viewModel?.getLoading()?.postValue(false)
        } else {
            activity.imgClear.isVisible()
            // DelayedSearchTask reads the edit box when it runs, so the search uses the latest
            // input.
            activity.task.schedule(1000, DelayedSearchTask(this))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
