/*
 * Handles the yes/no answer from the join prompt. False calls the activity's onJoinFailed, and
 * true with no circleInfo does nothing. For a public circle it stamps joinTime and sends the join
 * request inside doIOLaunch. On ret 0 it sets joinState and joinMode, then inside withIO shows a
 * toast, posts an event bus event and asks Flutter to refresh circles. A circle that is not public
 * opens the Flutter ApplyCircle page instead, with no request sent from here.
 */
package com.welvevia.activity

import com.elroro.FlutterPage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.FlutterBoostHelper
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.BbsController
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import java.util.HashMap
import java.util.LinkedHashMap

class JoinCircleCheckLambda(private val activity: CircleTopicActivity) : Function1<Boolean, Unit> {

    override fun invoke(confirmed: Boolean) {
        // Robust hot-patch hook; the flag is handed over as a byte
        if (PatchProxy.proxy(arrayOf<Any>(if (confirmed) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 461, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        when {
            confirmed -> {
                var circleInfo = this.activity.circleInfo
                if (circleInfo != null) {
                    when {
                        circleInfo.isPublic -> {
                            // joinTime is stamped before the request is launched, so the later
                            // elapsed-time check covers the whole round trip.
                            this.activity.joinTime = System.currentTimeMillis()
                            this.activity.doIOLaunch {
                                if (PatchProxy.proxy(arrayOf<Any>(Unit), this@JoinCircleCheckLambda, changeQuickRedirect, false, 462, arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
                                    return@doIOLaunch
                                }
                                // The activity's circle id is widened to Long for the request.
                                var joinCircleRsp = BbsController.getInstance().reqJoinCircle(CircleTopicActivity.getCircleIdOf(this@JoinCircleCheckLambda.activity).toLong())
                                // Only ret 0 is handled. Any other code leaves joinState and
                                // joinMode unchanged and shows no message.
                                when (joinCircleRsp.baseRsp.ret) {
                                    0 -> {
                                        this@JoinCircleCheckLambda.activity.joinState = 1
                                        this@JoinCircleCheckLambda.activity.joinMode = 1
                                        withIO {
                                            if (PatchProxy.proxy(arrayOf<Any>(Unit), this@JoinCircleCheckLambda, changeQuickRedirect, false, 465, arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
                                                return@withIO
                                            }
                                            ToastUtils.show("\u52a0\u5708\u6210\u529f")
                                            EventBusHelper.post(OP.ReservedEventSeventeen())
                                            // An empty map is sent, so the Flutter side gets only
                                            // the event name.
                                            FlutterBoostHelper.sendEventToFlutter("updateCircle", HashMap<String, Any>())
                                            when {
                                                // checkJoinCircle runs again only if fewer than 1200
                                                // ms passed since joinTime. For example, finishing
                                                // 800 ms after the tap calls it, while finishing
                                                // after 1500 ms does not.
                                                System.currentTimeMillis() - this@JoinCircleCheckLambda.activity.joinTime < 1200 -> CircleTopicActivity.checkJoinCircle(this@JoinCircleCheckLambda.activity)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // LinkedHashMap keeps circleId ahead of whereFrom in the arguments
                            // handed to the page.
                            var map = LinkedHashMap<String, Any>()
                            map["circleId"] = CircleTopicActivity.getCircleIdOf(this.activity)
                            // whereFrom is always 0 from this path.
                            map["whereFrom"] = 0
                            FlutterBoostHelper.openPage(this.activity, FlutterPage.ApplyCircle, map)
                        }
                    }
                }
            }
            else -> this.activity.onJoinFailed()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
