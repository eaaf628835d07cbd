/*
 * Serializable holder of picked media: an optional BGA photo picker video info, a list of photo
 * paths and a photoWithCover flag that defaults to true.
 */
package com.welvevia.bean

import cn.bingoogolapple.photopicker.model.BGAVideoFolderModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.Serializable
import java.util.ArrayList

class PhotoTextInfo: Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var videoInfo: BGAVideoFolderModel.VideoInfo? = null
    var photoWithCover: Boolean = true
    /**
     * Starts as an empty list, never null; assigning replaces the whole list reference unless a
     * patch intercepts the setter.
     */
    var photoPaths: ArrayList<String> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 7349,
                    arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE).isSupported) return
            field = value
        }

}
