package com.welvevia.view

import com.welvevia.utils.hideLoading

class TxtBodyLoadingLambda(private val text: String, private val page: RecordCardPage) :
    (()->Unit) {

    override  fun invoke() {
        // Loading is hidden before the captured text is shown.
        hideLoading(page.mContext)
        page.setTxtBody(text)
    }


}
