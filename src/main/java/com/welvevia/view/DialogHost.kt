/*
 * Supplies the owning activity and holds GameTaskCallback registrations that CommonDialog adds and
 * removes.
 */
package com.welvevia.view

import androidx.appcompat.app.AppCompatActivity
import com.welvevia.base.GameTaskCallback

interface DialogHost {
    val activity: AppCompatActivity?
    fun register(callback: GameTaskCallback)
    fun unregister(callback: GameTaskCallback)
}
