/*
 * Describes one replacement set: a path string plus lists of image, image-text and text entries,
 * with an output size that defaults to 1125 by 2436. The path and every list are assigned through
 * a setter that defers to PatchProxy, and it keeps the old value when a ChangeQuickRedirect
 * reports the call as supported. outWidth, outHeight and isVisibility are plain fields with no
 * such check.
 */
package com.welvevia.lottie.keepJson

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ReplaceItem {

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var lottie_path = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 18115, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    /**
     * The lists are typed as read-only List, so callers change an item's contents by assigning a
     * whole new list through this setter.
     */
    var imgList: List<ImageItem> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 18116, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var imgTextList: List<ImgTextItem> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 18117, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var textList: List<TextItem> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 18118, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var outWidth = 1125f
    var outHeight = 2436f

    /** Whether the replaced images/texts are drawn (the room's love effect hides them on the first composition). */
    var isVisibility: Boolean = true

}
