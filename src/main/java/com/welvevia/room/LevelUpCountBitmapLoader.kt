/*
 * Loads the level_up_count drawable as a Bitmap through the room activity's image loader. The
 * result is nullable, so callers must allow for a failed load.
 */
package com.welvevia.room

import android.graphics.Bitmap
import com.welvevia.R
import com.welvevia.utils.ImageLoader
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely

class LevelUpCountBitmapLoader(private val outer: ShowLevelUpAnimationAction) {

    fun load(): Bitmap? {
        return ImageLoader.with(outer.roomView.roomActivity).asBitmap()
                .load(R.drawable.level_up_count).submit().getBitmapSafely()
    }
}
