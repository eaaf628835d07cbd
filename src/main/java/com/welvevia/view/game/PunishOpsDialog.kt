package com.welvevia.view.game

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.GameController

/**
 * Shown to the user who opened sign-up: the punishments of this game's template, and the button
 * that starts the game.
 */
class PunishOpsDialog(context: Context) : Dialog(context) {
    init {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 40, 40, 40) }
        GameController.instance.getPunishInfoMap().values.forEach { punish ->
            content.addView(TextView(context).apply { text = punish })
        }
        content.addView(Button(context).apply {
            setText(R.string.nine_game_start)
            setOnClickListener {
                GameController.instance.startGame()
                dismiss()
            }
        })
        setContentView(content)
    }
}
