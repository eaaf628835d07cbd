/*
 * Dialog shown after an interest card is updated. It can be cancelled with back but not by
 * touching outside, and both of its buttons' handlers just dismiss it.
 */
package com.welvevia.view.homePage.findCommon.interest

import android.content.Context
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import kotlinx.android.synthetic.main.interest_card_updated_dialog.*

class InterestCardUpdatedDialog(private val mContext: Context) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    private val tag = javaClass.simpleName
    init {
        inflateWithMargin(this, R.layout.interest_card_updated_dialog, 0f)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // btnClosed and btnSubmit are synthetic view lookups, so they resolve only after the
        // layout is inflated above.
        btnClosed.setOnClickListener { dismiss() }
        btnSubmit.setPreventClickListener { dismiss() }
    }
}
