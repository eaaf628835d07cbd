/*
 * Holds a picture's width, height and two lists, one of ImageItem and one of ImgTextItem. Each
 * list setter first asks PatchProxy whether the shared ChangeQuickRedirect takes over the call.
 */
package com.welvevia.lottie.keepJson

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class PictureJson {

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var width = 0
    var height = 0

    var imageList: MutableList<ImageItem> = ArrayList()
        set(value) {
            // When isSupported is true, the setter returns early and the field keeps its previous
            // list.
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 18113, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var textImageList: MutableList<ImgTextItem> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 18114, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
}
