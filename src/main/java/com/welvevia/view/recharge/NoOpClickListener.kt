/*
 * Shared singleton View.OnClickListener whose onClick does nothing.
 */
package com.welvevia.view.recharge

import android.view.View

object  NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
