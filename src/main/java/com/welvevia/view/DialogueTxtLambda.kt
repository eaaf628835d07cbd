/*
 * Sets non-null dialogue text as the page's text body on the main thread, and ignores null.
 */
package com.welvevia.view

import com.rennonix.happy.hclibrary.base.view.onMainThread

class DialogueTxtLambda(private val page: RecordCardPage) :
    (String?) -> Unit {
    override fun invoke(str: String?) {
        str?.let { onMainThread(page){
            page.setTxtBody(it)
        } }
    }
}
