package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

class ClassicsFooterTT(context: Context?, attrs: AttributeSet?) : ClassicsFooter(context, attrs) {

    /**
     * Writes the string straight into the inherited field mTextFinish; nothing is redrawn here.
     */
    fun setFinishText(string: String) {
        mTextFinish = string
    }
}
