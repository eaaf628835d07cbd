/*
 * Holds an Android version number and a device model, defaulting to 0 and empty.
 */
package com.welvevia.robust.bean

class PatchBlacklistBean {
    var androidVersion = 0
    var model: String = ""
}
