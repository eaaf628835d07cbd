/*
 * Hosts a CircleSlogBlockListPage for one circle id inside the BaseTitleActivity frame. start()
 * packs the id and image into the launching Intent, and the lazy fields read them back. dismiss2
 * stacks three background images at the bottom of rootView, and findViewByIdCached memoizes view
 * lookups by id.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welvevia.R
import com.welvevia.base.BaseTitleActivity
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.view.circle.CircleSlogBlockListPage

class CircleSlogBlockListActivity : BaseTitleActivity() {
    companion object {

        /**
         * The extra keys here must match the ones the lazy fields read, or circleId falls back to
         * 0 and circleImg to null.
         */
        fun start(context: Context, circleId: Int, img: String) {
            val intent = Intent(context, CircleSlogBlockListActivity::class.java)
            intent.putExtra("extra_circle_id", circleId)
            intent.putExtra("extra_circle_img", img)
            context.startActivity(intent)
        }
    }

    /**
     * Resolves to 0 when the intent or the extra is missing.
     */
    private val circleId by lazy {
        intent?.getIntExtra("extra_circle_id", 0) ?: 0
    }
    private val circleImg by lazy {
        // Stays null when no image was passed, which makes dismiss2 use the default drawable.
        intent?.getStringExtra("extra_circle_img")
    }

    override fun reset(): Boolean = true

    override fun createContentView(): View = CircleSlogBlockListPage(this, circleId)

    /**
     * rootView must already be set here, since each addView dereferences it with !!.
     */
    override fun dismiss2() {
        super.dismiss2()
        val context = this

        // Circle cover, falling back to the default background when no image was passed
        ImageView(context).apply {
            val img = circleImg
            if (img != null) {
                ImageLoaderUtils.loadImageWithPlaceholder(this, img, R.drawable.slog_quanzi_default_bg)
            } else {
                setImageResource(R.drawable.slog_quanzi_default_bg)
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
        }.let {
            // Sizes the cover as a square of the screen width, so a 1080px-wide screen gives a
            // 1080x1080 cover.
            val w = DensityUtils.getScreenWidth(context)
            rootView!!.addView(it, 0, ViewGroup.LayoutParams(w, w))
        }

        // Indexes 1 and 2 layer two full-size overlays above the cover and below every other child
        // of rootView.
        ImageView(context).apply {
            setImageResource(R.drawable.slog_qz_bg1)
            scaleType = ImageView.ScaleType.FIT_XY
        }.let { rootView!!.addView(it, 1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }


        ImageView(context).apply {
            setImageResource(R.drawable.slog_qz_bg2)
            scaleType = ImageView.ScaleType.FIT_XY
        }.let { rootView!!.addView(it, 2, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
    }


    override fun getTitle2(): String = "圈屏蔽内容处理"

    private var viewCache10: SparseArray<View>? = null

    /**
     * A null result is stored too, but get then returns null again, so a missing id repeats
     * findViewById on every call.
     */
    override fun findViewByIdCached(id: Int): View? {
        return (viewCache10 ?: SparseArray<View>().also {
            viewCache10 = it
        }).run {
            get(id) ?: findViewById<View>(id).also {
                put(id, it)
            }
        }
    }
}
