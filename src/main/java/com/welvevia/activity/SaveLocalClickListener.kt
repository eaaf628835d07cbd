package com.welvevia.activity

import android.view.View
import com.welvevia.base.doLaunch

/** "Save to drafts" on the publish page: stores the editor state as a pre-publish draft. */
class SaveLocalClickListener(private val activity: SlogPublishBaseActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.doLaunch {
            activity.saveDraftsInfo(false)
        }
    }
}
