/*
 * Sends each sex radio change to AnalyticsReporter as sex_select_click, with 1 for btnBoy and 2
 * for any other id.
 */
package com.welvevia.view

import android.widget.RadioGroup
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter

object SexSelectListener: RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val sex = if (checkedId == R.id.btnBoy) 1L else 2L
        AnalyticsReporter.trackClick("sex_select_click", sex)
    }
}
