/*
 * Click listener that does nothing when clicked.
 */
package com.welvevia.room

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

}
