/*
 * Gives the gradient screen a fixed container background drawable and sets the back icon's
 * visibility once creation is done. Its findViewByIdCached override, with its own cache, is the
 * one the parent's initBaseView calls during super.onCreate.
 */
package com.welvevia.base

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.gone

abstract class BaseGradientBgVoiceIndentifyActivity : BaseGradientBgActivity() {
    private var hideBackIcon = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate has set the content, so ivBackBase can be found. The non-null
        // cast throws if it is absent.
        if (!isHideBackIcon()) {
            (findViewByIdCached(R.id.ivBackBase) as ImageView).gone()
        }
    }

    /**
     * hideBackIcon stays false here, so subclasses change the result by overriding this method.
     */
    open fun isHideBackIcon(): Boolean = hideBackIcon

    private var viewCache60: SparseArray<View?>? = null

    override fun findViewByIdCached(resId: Int): View? {
        if (null == viewCache60) {
            viewCache60 = SparseArray<View?>()
        }

        return viewCache60!!.get(resId) ?: findViewById<View?>(resId).apply {
            viewCache60!!.put(resId, this)
        }
    }

    override fun getContainerBackgroundRes(): Int {
        return R.drawable.test_default_bg
    }
}
