/*
 * Observer for dialogue text updates: a non-null string is written into the dialogueText view on
 * the main thread, and null values are ignored.
 */
package com.welvevia.activity

import android.widget.TextView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.onMainThread

class PreviewDialogueTextObserver(private val activity: PreviewPublishVCActivity):Function1<String?,Unit> {
        override fun invoke(info: String?) {
            if (info != null) {
                activity.onMainThread {
                    activity.findViewById<TextView>(R.id.dialogueText).text = info
                }
            }
        }
    }
