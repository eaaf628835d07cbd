/*
 * Shows the game's rule text from a string resource in a padded text view, opened as a dialog
 * fragment on the activity's fragment manager.
 */
package com.welvevia.view.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welvevia.R

/** The rules of the nine-grid game. */
class NineGameRuleDialog : DialogFragment() {

    companion object {
        fun openIn(activity: FragmentActivity) {
            // The fixed tag names the fragment in the manager; each call adds a new instance, even
            // while one is shown.
            NineGameRuleDialog().show(activity.supportFragmentManager, "NineGameRuleDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(R.string.nine_game_rule_text)
            setPadding(40, 40, 40, 40)
        }
}
