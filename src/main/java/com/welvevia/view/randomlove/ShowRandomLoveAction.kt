package com.welvevia.view.randomlove

import android.view.View
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController

class ShowRandomLoveAction(
    private val loveView: RandomLoveView
) : () -> Unit {
    override fun invoke() {
        // Every call logs one exposure event, even if the view was already visible.
        loveView.visibility = View.VISIBLE
        // Exposure event; param1 tells whether the random lover feature is currently open
        AnalyticsReporter.trackClickWithProperties(
            "box_lover_icon_exposure",
            mutableMapOf<String, Int>().apply {
                put("param1", if (UserController.get().checkRandomLoverIsOpenTime()) 1 else 0)
            })
    }
}
