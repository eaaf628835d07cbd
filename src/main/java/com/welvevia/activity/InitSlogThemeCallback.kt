/*
 * Fills the publish screen's topic picker from a topic-list response, but only when the server
 * reports code 0 and sends at least one topic. It then launches a block on the activity that loads
 * the topics into the slogTheme layout with the current selection marked, and sends each later
 * item click to the activity's setTopic. Each body first asks the Robust patch proxy and returns
 * early when a patch handles the call.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.view.BBSMoodThemeWrapLayout
import android.view.View

internal class InitSlogThemeCallback(private val activity: SlogPublishActivity) : Function1<UuBbs.UU_GetBbsTopicListRsp, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(rsp: UuBbs.UU_GetBbsTopicListRsp) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 3702, arrayOf<Class<*>>(UuBbs.UU_GetBbsTopicListRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // A nonzero ret or an empty topic list skips the launch, so the layout is left untouched.
        if (rsp.baseRsp.ret == 0 && rsp.bbsTopicList.isNotEmpty()) {
            doLaunch(activity) {
                if (PatchProxy.proxy(arrayOf<Any?>(Unit), this, changeQuickRedirect, false, 3703, arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
                    return@doLaunch
                }
                // The selected topic is read when the launched block runs, not when the response
                // arrived.
                val topic = activity.selectedTopic
                val list = rsp.bbsTopicList.toList()
                activity.findViewById<BBSMoodThemeWrapLayout>(R.id.slogTheme).setTopicsAndSelect(topic, list, true)
                // The lambda's topic parameter shadows the outer one, so setTopic receives the
                // clicked item.
                activity.findViewById<BBSMoodThemeWrapLayout>(R.id.slogTheme).setOnItemClickCallbackEx { topic, view ->
                    if (PatchProxy.proxy(arrayOf<Any?>(topic, view), this, changeQuickRedirect, false, 3706, arrayOf<Class<*>>(UuCommon.UU_BbsTopic::class.java, View::class.java), Void.TYPE).isSupported) {
                        return@setOnItemClickCallbackEx
                    }
                    activity.setTopic(topic)
                }
            }
        }
    }
}
