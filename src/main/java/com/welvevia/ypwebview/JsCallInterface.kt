/*
 * Starts a JS request and returns its pending result, or null.
 */
package com.welvevia.ypwebview

import kotlinx.coroutines.Deferred

interface JsCallInterface<T> {
    fun request(op: String, seqid: String?, param: String?): Deferred<T>?
}
