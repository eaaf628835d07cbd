/*
 * Runnable that drives the party-circle name marquee: below 34dp width it cancels any running
 * timer and stops, otherwise it doubles the name and schedules repeated scrolls.
 */
package com.welvevia.room

import com.welvevia.R
import com.welvevia.widget.MarqueeTextViewEx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import java.util.Timer
import java.util.TimerTask

class PartyCircleMarquee(private val roomView: RoomView, private val circleName: String) : Runnable {

    override fun run() {
        if ((roomView.findCachedViewById(R.id.partyCircleName) as MarqueeTextViewEx).width < 34.dpToPxInt()) {
            roomView.timer?.cancel()
            roomView.timerTask?.cancel()
            return
        }
        // Wide enough: show the name twice and restart the marquee periodically
        (roomView.findCachedViewById(R.id.partyCircleName) as MarqueeTextViewEx).text = "$circleName　　$circleName"
        // Cancelling the old timer and task first keeps repeated runs from stacking schedules.
        roomView.timer?.cancel()
        roomView.timerTask?.cancel()
        roomView.timer = Timer()
        roomView.timerTask = object : TimerTask() {
            override fun run() {
                onMainThread {
                    (roomView.findCachedViewById(R.id.partyCircleName) as MarqueeTextViewEx?)?.startScroll()
                }
            }
        }
        // First scroll after 5000 ms, then every 14000 ms. The task posts startScroll to the main
        // thread because Timer runs on its own thread.
        roomView.timer?.schedule(roomView.timerTask, 5000, 14000)
    }
}
