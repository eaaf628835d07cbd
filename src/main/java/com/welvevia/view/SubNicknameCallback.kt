package com.welvevia.view

import android.widget.TextView
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.rennonix.happy.hclibrary.base.view.isShown
import com.welvevia.R
import com.welvevia.base.doLaunch
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the sub nickname view when a sub nickname is available.
 */
internal class SubNicknameCallback constructor(
    private val dialog: MicSeatOperationDialog,
    private val scope: CoroutineScope?,
) : Function1<String?, Unit> {
    override fun invoke(subNickname: String?) {
        val context = dialog.context
        context.doLaunch {
            // When isNotNullOrEmpty is false the view is left as it was; it is never hidden here.
            if (!subNickname.isNotNullOrEmpty()) return@doLaunch
            isShown(dialog.findViewById<TextView>(R.id.tvSubNickname))
        }
    }

}
