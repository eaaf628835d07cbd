/*
 * Hands the circle unban request to doIOLaunch on the given context.
 */
package com.welvevia.slogComment

import android.content.Context
import com.welvevia.base.doIOLaunch

internal fun circleUnbanAction(context: Context, circleId: Int, uid: Int) {
    context.doIOLaunch { circleUnbanCoroutine(circleId, uid) }
}
