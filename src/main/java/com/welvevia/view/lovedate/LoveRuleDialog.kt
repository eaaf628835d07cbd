package com.welvevia.view.lovedate

import android.content.Context
import com.welvevia.R
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.view.inflateWithSize

/** The rules of the love date, shown from the love cell in the middle of the mic seats. */
class LoveRuleDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    init {
        inflateWithSize(R.layout.love_rule_dialog, 295, 454)
    }
}
