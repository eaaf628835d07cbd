/*
 * Acts as a callback that receives an event and an optional message. When the event exists and the
 * server clock has not passed its expiry, it requests the event's product info using the id held
 * in activityRef and opens a recharge dialog from the response. Otherwise it shows the given
 * message, or a fixed notice that the event has ended. Because it implements the function type, an
 * instance can be passed wherever a (UU_EventInfo?, String?) -> Unit is expected.
 */
package com.welvevia.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.RechargeActivityController
import com.welvevia.view.recharge.CommonRechargeDialog
import com.welvevia.view.recharge.RechargePayTypeDialog
import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.UU.model.proto.nano.UuItem
import kotlin.jvm.internal.Ref

/**
 * 活动未过期时拉取活动商品并弹出充值弹窗，否则提示活动已结束
 */
class EventRechargeLauncher(
    private val activityRef: Ref.IntRef,
    private val context: Context
) : (UuItem.UU_EventInfo?, String?) -> Unit {
    override fun invoke(
        event: UuItem.UU_EventInfo?,
        message: String?
    ) {
        // A Robust patch registered for this method replaces the whole body when isSupported is
        // true.
        if (PatchProxy.proxy(
                arrayOf<Any?>(event, message),
                this,
                changeQuickRedirect,
                false,
                22087,
                arrayOf<Class<*>>(
                    UuItem.UU_EventInfo::class.java,
                    String::class.java
                ), Void.TYPE
            ).isSupported) return
        // A server time equal to expiredTime still counts as active; a null event always takes the
        // message branch.
        if (event != null && MetaDataController.instance.serverTime() <= event.expiredTime) {
            // activityRef.element is read here at call time, so changes made to the IntRef after
            // construction are used. Inside the callback, context must be a FragmentActivity for
            // the dialog casts.
            RechargeActivityController.instance.reqGetEventGcAppstoreProductInfoReq(activityRef.element) { rsp, productInfo, products ->
                if (PatchProxy.proxy(
                        arrayOf<Any?>(rsp, productInfo, products),
                        this,
                        changeQuickRedirect,
                        false,
                        22088,
                        arrayOf<Class<*>>(
                            UuCurrency.UU_GetEventGcAppstoreProductInfoRsp::class.java,
                            UuCurrency.UU_GcAppstoreProductInfo::class.java, MutableList::class.java
                        ), Void.TYPE
                    ).isSupported) return@reqGetEventGcAppstoreProductInfoReq
                if (productInfo == null) {
                    ToastUtils.show("获取活动商品列表出错${rsp.baseRsp.ret}")
                } else {
                    // Built as parallel arrays: index i of both comes from the same recharge
                    // config entry.
                    val rechargeTypes = ArrayList<Int>()
                    val rechargeSources = ArrayList<Int>()
                    for (type in rsp.rechargeConfigList) {
                        rechargeTypes.add(type.rechargeType)
                        rechargeSources.add(type.rechargeSource)
                    }
                    // Several products open the list dialog with rsp.infoList; one or none goes
                    // straight to the pay-type dialog for productInfo, e.g. 3 products show the
                    // list, 1 shows its price.
                    if (products.size > 1) {
                        CommonRechargeDialog.show(
                            context as FragmentActivity,
                            rsp.infoList.toList(),
                            rechargeTypes.toIntArray(),
                            rechargeSources.toIntArray()
                        )
                    } else {
                        RechargePayTypeDialog.show(
                            context as FragmentActivity,
                            productInfo.productId,
                            UserIdFormatter.formatMoney(productInfo.wxcPrice),
                            rechargeTypes.toIntArray(),
                            rechargeSources.toIntArray(),
                            productInfo.wxcPrice
                        )
                    }
                }
            }
        } else if (message != null && message.isNotEmpty()) {
            ToastUtils.show(message)
        } else {
            ToastUtils.show("活动已结束啦，无法参与")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
