/*
 * Describes a text slot with an optional image: text and font styling, horizontal and vertical
 * alignment, image reference, max_len, and the slot's position and anchor on the picture. Each
 * String setter first calls PatchProxy with its own number and the shared changeQuickRedirect. A
 * supported result returns before the field is written, so the old value stays. Numbers, the
 * Boolean and anchor_point are plain fields.
 */
package com.welvevia.lottie.keepJson

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ImgTextItem {
    var text:String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18064, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var font_size:Int = 0
    var font: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18065, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var font_color:String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18066, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var font_bold:Boolean = false
    /**
     * Both alignment fields start as "center"; text_align_x and text_align_y are kept separately,
     * unlike ImageTextItem's single text_align.
     */
    var text_align_x:String = "center"
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18067, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var text_align_y:String = "center"
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18068, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var img_Id:String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18069, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var img_file:String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18070, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var max_len:Int = 0
    var img_width:Int = 0
    var img_height:Int = 0

    /** Position of the slot on the picture (picture.json keys; "postion_x" is spelled so there). */
    var postion_x: Int = 0
    var position_y: Int = 0

    /** Anchor of the slot as fractions of its size, x then y (0.5, 0.5 is its centre). */
    var anchor_point: FloatArray = floatArrayOf(0f, 0f)
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
