/*
 * Suspends only while the shared view model deletes chat info for this uid and type.
 */
package com.welvevia.controller

import com.welvevia.viewmodel.ImIndexPageViewModel

suspend fun delChatInfoCoroutine(uid: Int, type: Int) {
    val model = ImIndexPageViewModel.getInstance()
    model.delChatInfo(uid, type)
}
