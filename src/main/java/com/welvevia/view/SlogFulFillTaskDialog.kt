/*
 * Dialog built on CommonDialog that takes a DialogHost and supplies its layout resource through
 * getLayoutId.
 */
package com.welvevia.view

import com.welvevia.R

class SlogFulFillTaskDialog : CommonDialog{
    override fun onDialogCreated() {
        TODO("Not yet implemented")
    }

    protected constructor(host: DialogHost) : super(host)

    override fun getLayoutId(): Int {
        return R.layout.dialog_slog_fulfill_activity
    }

}
