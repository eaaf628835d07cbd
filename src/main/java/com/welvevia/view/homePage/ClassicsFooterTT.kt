package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

class ClassicsFooterTT(context: Context?, attrs: AttributeSet?) : ClassicsFooter(context, attrs) {

    /**
     * Writes the string straight into the inherited field O0000Ooo; nothing is redrawn here.
     */
    fun setFinishText(string: String) {
        O0000Ooo = string
    }
}
