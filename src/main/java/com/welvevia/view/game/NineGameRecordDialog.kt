/*
 * Lists every player of the game that the game controller holds, one line each, as plain padded
 * text read once when the view is built.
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

/** The rolls of the current nine-grid game, a line for each player: uid and the dice rolled. */
class NineGameRecordDialog : DialogFragment() {

    companion object {
        fun openIn(activity: FragmentActivity) {
            NineGameRecordDialog().show(activity.supportFragmentManager, "NineGameRecordDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // A null game info, game or user list gives empty text; players 7 (dice 3, 5) and 9
            // (dice 6) give the lines "7: 3 5" and "9: 6".
            text = GameController.instance.getGameInfo()?.game?.userList
                ?.joinToString("\n") { "${it.uid}: ${it.diceList.joinToString(" ")}" } ?: ""
            setPadding(40, 40, 40, 40)
        }
}
