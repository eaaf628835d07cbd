/*
 * Binds the given template id to the dialog's user label cell, then makes that cell visible.
 */
package com.welvevia.view

import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.show

internal fun MicSeatOperationDialog.bindUserLabelTemplate(templateId: Int) {
    findViewById<UserLabelCell>(R.id.userLabel).bindTemplate(templateId, false)
    findViewById<UserLabelCell>(R.id.userLabel).show()
}
