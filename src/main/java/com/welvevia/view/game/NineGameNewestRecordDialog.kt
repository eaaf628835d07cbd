/*
 * Shows the newest roll of the game that the game controller holds, as plain padded text; the text
 * is read once, when the view is built.
 */
package com.welvevia.view.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welvevia.controller.GameController

/** The newest roll of the nine-grid game: who rolled and the dice. */
class NineGameNewestRecordDialog : DialogFragment() {

    companion object {
        fun show(activity: FragmentActivity) {
            NineGameNewestRecordDialog().show(activity.supportFragmentManager, "NineGameNewestRecordDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // No game info, game or history leaves the text empty; uid 7 with dice 3 and 5 reads
            // "7: 3 5".
            text = GameController.instance.getGameInfo()?.game?.history
                ?.let { "${it.uid}: ${it.diceList.joinToString(" ")}" } ?: ""
            setPadding(40, 40, 40, 40)
        }
}
