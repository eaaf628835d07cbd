/*
 * Clears the local Udesk unread count, then sends setRedPointNumReq(1, 0) to the notice server.
 */
package com.welvevia.activity

import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hcservice.server.UuNoticeServer

suspend fun redPointUpdateCoroutine() {
    ImIndexPageViewModel.instance.clearUdeskUnRead()
    UuNoticeServer.setRedPointNumReq(1, 0)
}
