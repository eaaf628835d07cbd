package com.welvevia.lottie.keepJson

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ImageItem {
    /**
     * Only the String properties go through PatchProxy; the Int sizes and corner_radius are plain
     * fields.
     */
    var img_id:String = ""
        set(value)  {
            // changeQuickRedirect is shared by every ImageItem; when the proxy handles a setter,
            // the new value is not stored.
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18057, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var img_file:String = ""
        set(value)  {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18058, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var img_width:Int = 0
    var img_height:Int = 0
    var img_info:String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18056, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var corner_radius:Int = 0

    /** Position of the slot on the picture (picture.json keys; "postion_x" is spelled so there). */
    var postion_x: Int = 0
    var position_y: Int = 0

    /** Anchor of the slot as fractions of its size, x then y (0.5, 0.5 is its centre). */
    var anchor_point: FloatArray = floatArrayOf(0f, 0f)
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
