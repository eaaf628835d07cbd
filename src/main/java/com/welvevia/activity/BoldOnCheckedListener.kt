/*
 * Switches a compound button's typeface to the default bold style when it becomes checked and back
 * to normal when unchecked; a null button is ignored.
 */
package com.welvevia.activity

import android.graphics.Typeface
import android.widget.CompoundButton

internal object BoldOnCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.let {
            if (isChecked) {
                buttonView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                buttonView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }
}
