/*
 * Clears the editor's mentions inside withIO; nothing happens once the editor has been released.
 */
package com.welvevia.viewmodel

import com.rennonix.happy.hclibrary.base.view.withIO
import com.welvevia.widget.MentionEditText
import java.lang.ref.WeakReference

suspend fun clearContentMentions(contentTxt:WeakReference<MentionEditText>){
    withIO {
        contentTxt.get()?.clearMentions()
    }
}
