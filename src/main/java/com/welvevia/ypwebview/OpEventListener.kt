/*
 * Receives file-chooser callback events, one overload per OP type.
 */
package com.welvevia.ypwebview

import com.welvevia.op.OP

interface OpEventListener {
    fun onOpEvent(msg: OP.FileChooserCallback)
    fun onOpEvent(msg: OP.FileChooserCallbackAndroid)
}
