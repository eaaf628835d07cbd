/*
 * A single shared click listener whose handler ignores every click.
 */
package com.welvevia.view.roomPK

import android.view.View

object PKResultDialogNoOpClickListener: View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
