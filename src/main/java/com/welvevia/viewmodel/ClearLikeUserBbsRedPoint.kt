/*
 * Clears the like-user red point for this item's bbs id through the shared bbs controller.
 */
package com.welvevia.viewmodel

import com.welvevia.controller.BbsController

suspend fun SLogViewModel.clearLikeUserBbsRedPoint(first: SLogViewModel.BbsItem) {
    BbsController.getInstance()
        .clearLikeUserBbsRedPoint(first.bbsInfo.bbsId)
}
