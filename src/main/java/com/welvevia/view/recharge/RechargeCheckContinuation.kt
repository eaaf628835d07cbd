/*
 * Asks the server whether recharging is allowed, then opens the next step. A ret of 0 shows
 * RechargePayTypeDialog carrying the selection, price and guard values as arguments. The two
 * certification codes show a confirm dialog that opens a Flutter certification page on the yes
 * option, and any other ret toasts the server's rspMsg. The function suspends during the server
 * call, so it must be called from a coroutine.
 */
package com.welvevia.view.recharge

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.fragment.OneMsgTwoBtnDialogFragment
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.rennonix.happy.hcservice.server.UuCurrencyServer

suspend fun RechargeCheckContinuation(activity:FragmentActivity,selectId:Int,money:String,payType:IntArray,payResource:IntArray,buyGcNum:Int,anchorUid:Int, guardPrice:Int, effectiveDays:Int,guardLevel:Int){
    val rsp= UuCurrencyServer.checkWhetherAllowRechargeReq(true);
    // Loading is hidden before branching, so every returned outcome, including refusals, clears
    // it.
    activity.hideLoading()
    if (rsp.baseRsp.ret==0){
        RechargePayTypeDialog().apply {
            arguments=Bundle().apply {
                putInt("select_id",selectId)
                putString("money",money)
                putIntArray("pay_type",payType)
                putIntArray("pay_resource",payResource)
                // buyGcNum is stored under the key any_price.
                putInt("any_price",buyGcNum)
                putInt("anchor_uid",anchorUid)

                putInt("guardPrice",guardPrice)
                putInt("effectiveDays",effectiveDays)
                putInt("guardLevel",guardLevel)

            }
        }.show(activity.supportFragmentManager,"RechargePayTypeDialog")
    }else {
        when(rsp.baseRsp.ret){
            // real-name certification required
            13645->{
                 // Same fragment tag as the pay dialog, but only one of them is shown per call.
                 OneMsgTwoBtnDialogFragment().setTitle("为保障您的账号安全，充值前请进行实名认证").setNoText("取消").setYesText("前往认证").setResultCallback {
                     // Only the OPTION_YES result opens the page; any other callback value does
                     // nothing here.
                     if (it== "OPTION_YES"){
                         FlutterBoostHelper.openPage(activity, FlutterPage.RealNameCertificationPage,mutableMapOf())
                     }
                 }.show(activity.supportFragmentManager, "RechargePayTypeDialog")

            }
            // phone certification required
            13644->{
                OneMsgTwoBtnDialogFragment().setTitle("为保障您的账号安全，充值前请进行手机认证").setNoText("取消").setYesText("前往认证").setResultCallback {
                    if (it== "OPTION_YES"){
                        FlutterBoostHelper.openPage(activity, FlutterPage.PhoneCertificationPage,mutableMapOf())
                    }
                }.show(activity.supportFragmentManager, "RechargePayTypeDialog")
            }
            else -> ToastUtils.showToast(rsp.baseRsp.rspMsg)
        }
    }

}
