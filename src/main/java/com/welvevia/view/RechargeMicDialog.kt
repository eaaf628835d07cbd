/*
 * Shows a first-recharge reward dialog for the item named in the pushed message. On construction
 * it inflates its layout, then waits until item metadata is available, fetching it through
 * MetaDataController if the local list is empty. It then fills the views on the main thread: an
 * animation when the item has an animation URL, otherwise a static icon, plus an optional label
 * image, the item name and the reward days.
 */
package com.welvevia.view

import android.content.Context
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.android.synthetic.main.recharge_mic_dialog.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RechargeMicDialog(
    mContext: Context,
    push: UuPush.UU_FirstRechargeRewardPush

) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog), CoroutineScope {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var tag = this.javaClass.simpleName

    /**
     * Delegates to the Dispatchers.Main scope, so the launch in checkInit starts on the main
     * thread.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    init {
        inflateWithMargin(this, R.layout.recharge_mic_dialog, 0f)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        btnClosed.setOnClickListener {
            dismiss()
        }
        checkInit {
            onMainThread {
                // If the item is missing from the local map, nothing is filled in and the views
                // keep their layout defaults.
                val itemMetaInfo = MetaDataController.getInstance().itemMetaInfoLocalMap[push.itemId]
                itemMetaInfo?.let {
                    // Exactly one of lottieMic and imgMic is left visible, depending on whether an
                    // animation URL exists.
                    if (it.itemAniUrl.isNotEmpty()) {
                        lottieMic.show()
                        imgMic.isHidden()

                        LottieUtils.playAnimation(lottieMic, mContext, it.itemAniUrl.addHost(), -1)
                    } else {
                        lottieMic.isHidden()
                        imgMic.show()
                        ImageLoaderUtils.loadImage(imgMic, it.itemIcon.addHost())
                    }
                    if (it.itemLabel.isNotEmpty()) {
                        imgLable.show()
                        ImageLoaderUtils.loadImage(imgLable, it.itemLabel.addHost())
                    } else {
                        imgLable.isHidden()
                    }
                    textTitle.text = it.itemName
                    txtRewardDays.text = "限时${push.rewardDays}天"
                }
            }
        }

    }


    // Requests the item metadata first when it has not been loaded yet
    fun checkInit(result: (Boolean) -> Unit) {
        // A non-empty list counts as loaded, and the callback then runs at once on the caller's
        // thread.
        if (MetaDataController.getInstance().itemMetaInfoList.isNotEmpty()) {
            result(true)
        } else {
            launch {
                // result gets true whether or not the request succeeded, and the caller then reads
                // the local map again.
                MetaDataController.getInstance().reqGetItemTypeMetaDataReq(1) { isSuccess ->
                    result(true)
                }
            }
        }
    }
}
