/*
 * Observes gashapon play responses and shows the outcome in LoveGeneratorDialog's binding. A first
 * award id of 0 shows the empty-award image at once. Other ids go out in one batch request inside
 * dialog.doLaunch, and the first returned award's name, count and icon fill the award group, or
 * the empty image shows if no award comes back.
 */
package com.welvevia.gashapon

import androidx.lifecycle.Observer
import com.welvevia.utils.ImageLoader
import com.welvevia.base.doLaunch
import com.rennonix.UU.model.proto.nano.UuActivity
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.withIO

class InitDatas4 internal constructor(private val dialog: LoveGeneratorDialog) :
    Observer<UuActivity.UU_PlayGashaponRsp?> {
    override fun onChanged(value: UuActivity.UU_PlayGashaponRsp?) {
        handleResult(value)
    }

    fun handleResult(rsp: UuActivity.UU_PlayGashaponRsp?) {
        // A null response or a nonzero baseRsp.ret is ignored and leaves the current views
        // unchanged.
        if (rsp != null && rsp.baseRsp.ret == 0) {
            if (rsp.awardIdList.isEmpty()) {
                return
            }
            // Only the first id is checked, so a list such as [0, 5] shows the empty image even
            // though a later id is nonzero.
            if (rsp.awardIdList[0] == 0) {
                dialog.binding?.awardIdsGroup?.isGone()
                dialog.binding?.emptyAwardImage?.isVisible()
                return
            }
            dialog.doLaunch {
                val ids = rsp.awardIdList.toList().toIntArray()
                val rspAward =
                    UuMagicGiftServer.batchGetMagicGiftAwardReq(ids)
                // The batch request runs in the launched coroutine, so binding updates are
                // switched to the main thread (withIO runs on the main thread).
                withIO {
                    // A null batch result leaves every view unchanged, unlike an empty award list,
                    // which switches to the empty image.
                    rspAward?.let { rsq ->
                        if (rsq.awardInfoList.isNotEmpty()) {
                            // The text is name, then "x", then genNum, so name Rose with genNum 3
                            // gives "Rosex3"; awards after the first are not shown.
                            dialog.binding?.giftNameText?.text = rsq.awardInfoList[0].name+"x"+rsq.awardInfoList[0].genNum
                            dialog.binding?.giftIcon?.let { giftIcon ->
                                ImageLoader.loadImage(
                                    rsq.awardInfoList[0].iconUrl,
                                    giftIcon,
                                    0,
                                    0
                                )
                            }

                            dialog.binding?.awardIdsGroup?.isVisible()
                            dialog.binding?.emptyAwardImage?.isGone()
                        } else {
                            dialog.binding?.awardIdsGroup?.isGone()
                            dialog.binding?.emptyAwardImage?.isVisible()
                        }
                    }
                }
            }
        }
    }
}
