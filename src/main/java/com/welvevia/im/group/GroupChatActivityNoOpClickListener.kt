/*
 * A click listener that does nothing, shared as one object.
 */
package com.welvevia.im.group

import android.view.View

internal object GroupChatActivityNoOpClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
    }

}
