/*
 * Suspend lambda on a CoroutineScope that ignores its receiver and always yields false.
 */
package com.welvevia.im.ui

import kotlinx.coroutines.CoroutineScope

val RecordDisabledLambda: suspend CoroutineScope.() -> Boolean = { false }
