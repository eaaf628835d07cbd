/*
 * Opens a share dialog for the activity's current topic and stores the URL the dialog reports back
 * in the activity's shareUrl. It reads topic, circleInfo, totalNumber, topicType and topicTitle
 * from the activity. If topic or circleInfo is still null, the click does nothing.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.view.ShareTopicDialog

class CircleTopicSetClickLambda(private val activity: CircleTopicActivity) : Function0<Unit> {

    override fun invoke() {
        // Robust hot-patch hook
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 477, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (this.activity.topic == null || this.activity.circleInfo == null) {
            return
        }
        // The third argument is totalNumber widened to Long. The last argument is true only when
        // topicType equals 1.
        ShareTopicDialog(this.activity, this.activity.topic!!, this.activity.totalNumber.toLong(), null, this.activity.circleInfo, this.activity.topicType == 1).preloadUrlThenShow(this.activity.topicTitle) { url ->
            if (PatchProxy.proxy(arrayOf<Any>(url), this@CircleTopicSetClickLambda, changeQuickRedirect, false, 478, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return@preloadUrlThenShow
            }
            // shareUrl is set only when the dialog calls back with a URL, and not when the dialog
            // is built.
            this.activity.shareUrl = url
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
