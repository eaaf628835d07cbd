/*
 * Resolves both role levels for the circle, writing them into myRole and targetRole through
 * roleRefSetter.
 */
package com.welvevia.slogComment

import android.content.Context
import kotlin.jvm.internal.Ref

internal suspend fun kickAssPermissionCheck(
    context: Context,
    circleId: Int,
    toUid: Int,
    myRole: Ref.IntRef,
    targetRole: Ref.IntRef
) = SlogCommentHelper.resolveRoleLevels(context, circleId, toUid, roleRefSetter(myRole, targetRole))
