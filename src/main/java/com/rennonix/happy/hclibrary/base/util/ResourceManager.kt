package com.rennonix.happy.hclibrary.base.util

import com.bumptech.glide.Glide
import com.rennonix.happy.hclibrary.common.AppHelper

/** Memory held for a screen's pictures, given back when a picture-heavy screen (a web page) closes. */
object ResourceManager {
    fun release() {
        Glide.get(AppHelper.getContext()).clearMemory()
    }
}
