/*
 * Returns a callback that stores its first value in myRole, second in targetRole.
 */
package com.welvevia.slogComment

import kotlin.jvm.internal.Ref

internal fun roleRefSetter(
    myRole: Ref.IntRef,
    targetRole: Ref.IntRef
): (Int, Int) -> Unit = { resolvedMyRole, resolvedTargetRole ->
    myRole.element = resolvedMyRole
    targetRole.element = resolvedTargetRole
}
