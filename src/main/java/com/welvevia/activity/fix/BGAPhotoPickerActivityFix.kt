/*
 * Extends the BGA photo picker activity so that a missing result Intent reaches the superclass as
 * an empty Intent. It also supplies a Builder that assembles the picker's launch Intent. Each
 * Builder setter puts one extra on a single Intent and returns the Builder, so calls chain in any
 * order and a repeated setter overwrites the earlier value. The companion holds the extra keys and
 * a getIntent shortcut that fills a common preset.
 */
package com.welvevia.activity.fix

import android.content.Context
import android.content.Intent
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.tencent.mars.comm.PlatformComm
import com.welvevia.controller.MediaController
import java.io.File

class BGAPhotoPickerActivityFix : BGAPhotoPickerActivity() {
    /**
     * Substitutes an empty Intent when the result carries no data, so super.onActivityResult
     * always gets a non-null Intent. requestCode and resultCode pass through unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data_: Intent?) {
        var data = data_
        if (data == null) {
            data = Intent()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The Intent is created once and shared by all setters. build() and the intent property return
     * that same object, so setters called afterwards still change it.
     */
    class Builder(context: Context?) {
        val intent: Intent =
            Intent(context, BGAPhotoPickerActivityFix::class.java)

        /**
         * 设置拍照后图片保存路径
         */
        fun setCameraFileDir(cameraFileDir: File?): Builder {
            intent.putExtra(
                EXTRA_CAMERA_FILE_DIR,
                cameraFileDir
            )
            return this
        }

        /**
         * 设置最多选中照片张数
         */
        fun setMaxChooseCount(maxChooseCount: Int): Builder {
            intent.putExtra(
                EXTRA_MAX_CHOOSE_COUNT,
                maxChooseCount
            )
            return this
        }

        fun setSelectSlogThumbnail(selectSlogThumbnail: Boolean): Builder {
            intent.putExtra(
                EXTRA_IS_SELECT_SLOG_THUMBNAIL,
                selectSlogThumbnail
            )
            return this
        }

        /**
         * 设置已选中的照片
         */
        fun setSelectedPhotos(selectedPhotos: ArrayList<String?>?): Builder {
            // A null argument stores a null list under the key, as getIntent does.
            intent.putStringArrayListExtra(
                EXTRA_SELECTED_PHOTOS,
                selectedPhotos
            )
            return this
        }

        /**
         * 照片选择器 图片滚动的时候是否暂停加载图片
         */
        fun setPauseOnScroll(pauseOnScroll: Boolean): Builder {
            intent.putExtra(
                EXTRA_PAUSE_ON_SCROLL,
                pauseOnScroll
            )
            return this
        }

        /**
         * 设置来源类型
         */
        fun setFormType(formType: Int): Builder {
            // Form type, width, height, circle, crop, flutter and camera use literal keys rather
            // than companion constants, so the picker must read them under exactly these strings.
            intent.putExtra("EXTRA_FORM_TYPE", formType)
            return this
        }

        /**
         * 设置宽度
         */
        fun setWidth(Width: Int): Builder {
            intent.putExtra("EXTRA_WIDTH", Width)
            return this
        }

        /**
         * 设置高度
         */
        fun setHeight(Height: Int): Builder {
            intent.putExtra("EXTRA_HEIGHT", Height)
            return this
        }

        /**
         * 是否是圆形（圆形裁剪）
         */
        fun setCircle(circle: Boolean): Builder {
            intent.putExtra("EXTRA_IS_CIRCLE", circle)
            return this
        }

        /**
         * 是否裁剪
         */
        fun setCrop(crop: Boolean): Builder {
            intent.putExtra("EXTRA_IS_CROP", crop)
            return this
        }

        fun setFlutter(isFlutter: Boolean): Builder {
            intent.putExtra("EXTRA_IS_FLUTTER", isFlutter)
            return this
        }

        fun setCamera(isCamera: Boolean): Builder {
            intent.putExtra("EXTRA_IS_CAMERA", isCamera)
            return this
        }

        /**
         * 是否选择视频？
         */
        fun setSelectVideo(selectVideo: Boolean): Builder {
            intent.putExtra(EXTRA_IS_SELECT_VIDEO, selectVideo)
            return this
        }

        /**
         * The picker intent with every extra set so far.
         */
        fun build(): Intent = intent
    }

    companion object {
        const val EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR"
        const val EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS"
        const val EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT"
        const val EXTRA_IS_SELECT_SLOG_THUMBNAIL = "EXTRA_IS_SELECT_SLOG_THUMBNAIL"

        /// 是否选择视频
        const val EXTRA_IS_SELECT_VIDEO = "EXTRA_IS_SELECT_VIDEO"
        const val EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL"

        /**
         * 图片 可选中的 最大图片数
         */
        fun getIntent(maxCount: Int): Intent {
            // The preset allows at most maxCount selections with none preselected. It pauses image
            // loading on scroll, saves camera files under MediaController's camera directory and
            // uses form type 0. It reads .intent directly, which is the object build() returns.
            return Builder(PlatformComm.context)
                .setMaxChooseCount(maxCount)
                .setSelectedPhotos(null)
                .setPauseOnScroll(true)
                .setCameraFileDir(File(MediaController.getCameraFileDir()))
                .setFormType(0).intent
        }
    }
}
