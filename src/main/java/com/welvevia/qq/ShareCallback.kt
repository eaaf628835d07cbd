/*
 * Receives a QQ share's outcome; QQShareListener reports errors through onCancel too.
 */
package com.welvevia.qq

interface ShareCallback {
    fun onComplete(any: Any?)
    fun onCancel()
}
