/*
 * Picks one of ten charm report title drawables for a level by testing ascending upper bounds in
 * order, so each branch covers the range from the previous bound plus one up to its own limit.
 */
package com.welvevia.utils

import com.welvevia.R

object CharmReportTitles {

    fun getCharmTitleIcon(charmLevel: Int): Int {
        return if (charmLevel == 0) {
            R.drawable.charm_report_title_0
        } else if (charmLevel < 11) {
            R.drawable.charm_report_title_1
        } else if (charmLevel < 21) {
            R.drawable.charm_report_title_2
        } else if (charmLevel < 41) {
            R.drawable.charm_report_title_3
        } else if (charmLevel < 81) {
            R.drawable.charm_report_title_4
        } else if (charmLevel < 131) {
            R.drawable.charm_report_title_5
        } else if (charmLevel < 201) {
            R.drawable.charm_report_title_6
        } else if (charmLevel < 301) {
            R.drawable.charm_report_title_7
        } else if (charmLevel < 501) {
            R.drawable.charm_report_title_8
        } else {
            R.drawable.charm_report_title_9
        }
    }
}
