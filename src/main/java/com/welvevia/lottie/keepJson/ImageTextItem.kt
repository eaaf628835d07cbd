/*
 * Keeps one image-and-text entry's text styling, image reference and several position pairs as
 * mutable fields with defaults. Each String setter first asks PatchProxy, passing the class-wide
 * changeQuickRedirect, and skips storing when the call is reported supported. Int and Boolean
 * fields are assigned directly.
 */
package com.welvevia.lottie.keepJson

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ImageTextItem {
    /**
     * Starts at 1, unlike GroupLayoutItem and LinearItem, whose orientation starts at 0.
     */
    var orientation:Int = 1

    var text:String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18059, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var font_size:Int = 0

    var font_color:String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18060, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var text_max_width:Int = 0
    var font_bold:Boolean = false
    /**
     * Starts as "center", so an entry whose setter is never called keeps centre alignment.
     */
    var text_align:String = "center"
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18061, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var img_id:String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18062, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var img_file:String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 18063, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    var img_width:Int = 0
    var img_height:Int = 0
    var img_corner_radius:Int = 0
    var text_position_x:Int = 0
    var text_position_y:Int = 0
    var position_x:Int = 0
    var position_y:Int = 0
    var img_position_x:Int = 0
    var img_position_y:Int = 0
    var text_img_padding = 0
    /**
     * One value is shared by all instances and starts as null; each String setter passes it to
     * PatchProxy.
     */
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
