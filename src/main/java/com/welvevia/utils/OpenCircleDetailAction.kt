/*
 * Opens the circle detail screen for a circle id parsed from the tab string and tags the launch
 * with the ordinal of the SLogCirclePush source.
 */
package com.welvevia.utils

import android.content.Context
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.ui.circle.CircleDetailActivity

class OpenCircleDetailAction(
    private val context: Context,
    private val tab: String
) {
    suspend operator fun invoke() {
        CircleDetailActivity.launch(
            context,
            tab.toIntEx(),
            DorratroAnalyticsConstant.CircleFrom.SLogCirclePush.ordinal,
        )
    }
}
