package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.welvevia.activity.ui.slogtopiclist.SlogTopicListFragment
import com.welvevia.base.BaseActivity

/**
 * The slog topic square: hosts SlogTopicListFragment (topic type tabs over pages of topics).
 */
class SlogTopicListActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SlogTopicListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)
        // A recreated activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, SlogTopicListFragment.newInstance())
                .commit()
        }
    }
}
