/*
 * Turns callback-based requests into suspend functions, each of which returns one typed response
 * message. Every method follows the same path. suspendCancellableCoroutine suspends the caller,
 * and getProto supplies a message of the named request class. The apply block copies the arguments
 * into that message and writes eventSource into getBaseReq(). logReqParams then logs the message,
 * and req receives it together with a success callback, while onFailure receives a failure
 * callback; both callbacks hold the same continuation. The caller continues only once that
 * continuation is resumed, or with a CancellationException if its coroutine is cancelled first.
 * isSilent goes only to setSilent.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuCurrency.*
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ExtraRechargeFun
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A single shared object: every method calls the inherited getProto, logReqParams and req, and the
 * object declares no fields of its own, so nothing in this file is kept from one call to the next.
 */
object UuCurrencyServer : BaseRequest(false) {

    /**
     * Has no request fields of its own; the result is whatever value the callbacks resume the
     * continuation with, typed as UU_CheckWhetherAllowRechargeRsp.
     */
    suspend fun checkWhetherAllowRechargeReq(isSilent: Boolean = false, eventSource: Int = 0): UU_CheckWhetherAllowRechargeRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_CheckWhetherAllowRechargeReq::class).apply {
                // eventSource defaults to 0 and is written into the base header here and in every
                // later method; no other field of the message is set.
                getBaseReq().eventSource = eventSource }
            // Runs after the apply block, so the logged message already carries every argument.
            logReqParams(proto)
            // Both callbacks wrap the same continuation, so whichever one runs decides how this
            // call ends; if neither resumes it, the caller stays suspended until its coroutine is
            // cancelled. setSilent is called on the value returned by onFailure, after both
            // callbacks are attached.
            req(proto, CheckWhetherAllowRechargeSuccessCallback(continuation))
                .onFailure(CheckWhetherAllowRechargeFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Same shape as the call above; for example, getCurrencyInfoReq() sends a message with base
     * eventSource 0 and calls setSilent(false).
     */
    suspend fun getCurrencyInfoReq(isSilent: Boolean = false, eventSource: Int = 0): UU_GetCurrencyInfoRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetCurrencyInfoReq::class).apply {
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, CurrencyInfoSuccessCallback(continuation))
                .onFailure(GetCurrencyInfoFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * The only argument besides the two defaults is eventId, so the request differs from the one
     * at getGcAppstoreProductInfoReq by that single field.
     */
    suspend fun getEventGcAppstoreProductInfoReq(eventId: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetEventGcAppstoreProductInfoRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetEventGcAppstoreProductInfoReq::class).apply {
                // `this.eventId` names the request field, while the bare `eventId` on the right is
                // the parameter; the same shadowing holds for every `this.x = x` line below.
                this.eventId = eventId
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, GetEventGcAppstoreProductInfoSuccessCallback(continuation))
                .onFailure(GetEventGcAppstoreProductInfoFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Takes no arguments beyond the defaults; compare getEventGcAppstoreProductInfoReq, which also
     * sets eventId.
     */
    suspend fun getGcAppstoreProductInfoReq(isSilent: Boolean = false, eventSource: Int = 0): UU_GetGcAppstoreProductInfoRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetGcAppstoreProductInfoReq::class).apply {
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, GetGcAppstoreProductInfoSuccessCallback(continuation))
                .onFailure(GetGcAppstoreProductInfoFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * All five business arguments are Int and are assigned one to one, so swapping two of them at
     * a call site compiles and sends wrong values. For example, buyGcReq(7, 2, 1, 40, 3) sets
     * productId 7, productNum 2, payType 1, sendSeq 40 and appId 3.
     */
    suspend fun buyGcReq(productId: Int, productNum: Int, payType: Int, sendSeq: Int, appId: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_BuyGcRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_BuyGcReq::class).apply {
                this.productId = productId
                this.productNum = productNum
                this.payType = payType
                this.sendSeq = sendSeq
                this.appId =  appId
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, BuyGcSuccessCallback(continuation))
                .onFailure(BuyGcFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * extraFun is non-null here and is assigned as given; anyPrice is assigned next to productId,
     * and the code does not pick between the two.
     */
    suspend fun buyGcWxPayReq(productId: Int, sendSeq: Int, appId: Int, anyPrice: Int, extraFun: UU_ExtraRechargeFun, isSilent: Boolean = false, eventSource: Int = 0): UU_BuyGcWxPayRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_BuyGcWxPayReq::class).apply {
                this.productId = productId
                this.sendSeq = sendSeq
                this.appId = appId
                this.anyPrice = anyPrice
                this.extraFun = extraFun
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, BuyGcWxPaySuccessCallback(continuation))
                .onFailure(BuyGcWxPayFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Takes no appId or payType, only productId, sendSeq and a non-null extraFun.
     */
    suspend fun buyGcIosPayTransReq(productId: Int, sendSeq: Int, extraFun: UU_ExtraRechargeFun, isSilent: Boolean = false, eventSource: Int = 0): UU_BuyGcIosPayTransRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_BuyGcIosPayTransReq::class).apply {
                this.productId = productId
                this.sendSeq = sendSeq
                this.extraFun = extraFun
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, BuyGcIosPayTransSuccessCallback(continuation))
                .onFailure(BuyGcIosPayTransFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Carries three distinct transaction values: transId is a Long, while iosTransId and transNo
     * are both Strings. The two Strings can therefore be swapped at a call site without a compile
     * error, as can the receipt String.
     */
    suspend fun buyGcIosPayReq(productId: Int, sendSeq: Int, receipt: String, transId: Long, iosTransId: String, transNo: String, isSilent: Boolean = false, eventSource: Int = 0): UU_BuyGcIosPayRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_BuyGcIosPayReq::class).apply {
                this.productId = productId
                this.sendSeq = sendSeq
                this.receipt = receipt
                this.transId = transId
                this.iosTransId = iosTransId
                this.transNo = transNo
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, BuyGcIosPaySuccessCallback(continuation))
                .onFailure(BuyGcIosPayFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Sends the same productId, sendSeq, transId and transNo fields as buyGcIosPayReq, but adds
     * the two Int codes failedReason and iosErrCode instead of a receipt.
     */
    suspend fun buyGcIosPayFailedReq(productId: Int, sendSeq: Int, transId: Long, failedReason: Int, transNo: String, iosErrCode: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_BuyGcIosPayFailedRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_BuyGcIosPayFailedReq::class).apply {
                this.productId = productId
                this.sendSeq = sendSeq
                this.transId = transId
                this.failedReason = failedReason
                this.transNo = transNo
                this.iosErrCode = iosErrCode
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, BuyGcIosPayFailedSuccessCallback(continuation))
                .onFailure(BuyGcIosPayFailedFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * transNo is the only argument placed in the message.
     */
    suspend fun buyGcIosPayCancelReq(transNo: String, isSilent: Boolean = false, eventSource: Int = 0): UU_BuyGcIosPayCancelRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_BuyGcIosPayCancelReq::class).apply {
                this.transNo = transNo
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, BuyGcIosPayCancelSuccessCallback(continuation))
                .onFailure(BuyGcIosPayCancelFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Takes no arguments beyond the defaults; the response type is UU_GetGcIosPayBuyingRsp.
     */
    suspend fun getGcIosPayBuyingReq(isSilent: Boolean = false, eventSource: Int = 0): UU_GetGcIosPayBuyingRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetGcIosPayBuyingReq::class).apply {
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, GcIosPayBuyingSuccessCallback(continuation))
                .onFailure(GetGcIosPayBuyingFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Takes no arguments beyond the defaults; the response type is
     * UU_GetLastBankCardAuthenticationRsp.
     */
    suspend fun getLastBankCardAuthenticationReq(isSilent: Boolean = false, eventSource: Int = 0): UU_GetLastBankCardAuthenticationRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetLastBankCardAuthenticationReq::class).apply {
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, GetLastBankCardAuthenticationSuccessCallback(continuation))
                .onFailure(GetLastBankCardAuthenticationFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * amount, type, sendSeq and appId are all Int, and their order decides which field each value
     * lands in. bankCardAuth is a whole UU_BankCardAuthentication message set as given.
     */
    suspend fun ccWithdrawReq(amount: Int, type: Int, sendSeq: Int, appId: Int, bankCardAuth: UU_BankCardAuthentication, isSilent: Boolean = false, eventSource: Int = 0): UU_CcWithdrawRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_CcWithdrawReq::class).apply {
                this.amount = amount
                this.type = type
                this.sendSeq = sendSeq
                this.appId = appId
                this.bankCardAuth = bankCardAuth
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, CcWithdrawSuccessCallback(continuation))
                .onFailure(CcWithdrawFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * The coroutine is typed Any?, so the two callbacks receive a continuation of Any?. The result
     * is then cast to UU_RevokePublicWithdrawApplyRsp, and a null or differently typed resumed
     * value makes that cast throw in the caller.
     */
    suspend fun revokePublicWithdrawApplyReq(transNo: String, isSilent: Boolean = false, eventSource: Int = 0): UU_RevokePublicWithdrawApplyRsp  =
        suspendCancellableCoroutine<Any?> { continuation ->
            val proto = getProto(UU_RevokePublicWithdrawApplyReq::class).apply {
                this.transNo = transNo
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, RevokeWithdrawApplySuccess(continuation))
                .onFailure(RevokePublicWithdrawApplyFailCallback(continuation))
                .setSilent(isSilent)
        } as UU_RevokePublicWithdrawApplyRsp

    /**
     * billList is an array whose elements may be null; it is set on the message as given. As in
     * revokePublicWithdrawApplyReq, the Any? result is cast, and the cast throws on null or on
     * another type.
     */
    suspend fun submitWithdrawBillReq(transNo: String,  billList: Array<String?>, isSilent: Boolean = false, eventSource: Int = 0): UU_SubmitWithdrawBillRsp  =
        suspendCancellableCoroutine<Any?> { continuation ->
            val proto = getProto(UU_SubmitWithdrawBillReq::class).apply {
                this.transNo = transNo
                this.billList = billList
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, SubmitWithdrawBillSuccess(continuation))
                .onFailure(SubmitWithdrawBillFailure(continuation))
                .setSilent(isSilent)
        } as UU_SubmitWithdrawBillRsp

    /**
     * Four filter values are set: the Ints amount, publicType and status, plus the String transNo.
     * For example, amount 0 and status 0 are sent as 0, because no field is skipped here.
     */
    suspend fun getPublicWithdrawApplyInfoReq(amount: Int, publicType: Int, status: Int, transNo: String, isSilent: Boolean = false, eventSource: Int = 0): UU_GetPublicWithdrawApplyInfoRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetPublicWithdrawApplyInfoReq::class).apply {
                this.amount = amount
                this.publicType = publicType
                this.status = status
                this.transNo = transNo
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, GetPublicWithdrawApplyInfoSuccessCallback(continuation))
                .onFailure(GetPublicWithdrawApplyInfoFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * selectUid, offset and limit are set unchanged. For example, offset 20 with limit 10 puts
     * exactly those two numbers into the message; no paging arithmetic is done here.
     */
    suspend fun getCcWithdrawHistoryReq(selectUid: Int, offset: Int, limit: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetCcWithdrawHistoryRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetCcWithdrawHistoryReq::class).apply {
                this.selectUid = selectUid
                this.offset = offset
                this.limit = limit
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, CcWithdrawHistorySuccessCallback(continuation))
                .onFailure(CcWithdrawHistoryFailureCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Takes no arguments beyond the defaults; the response type is UU_GetBuyGcHistoryRsp.
     */
    suspend fun getBuyGcHistoryReq(isSilent: Boolean = false, eventSource: Int = 0): UU_GetBuyGcHistoryRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetBuyGcHistoryReq::class).apply {
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, BuyGcHistorySuccessCallback(continuation))
                .onFailure(BuyGcHistoryFailureCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Worked case: getBalanceReq(3) builds a message with currencyId 3 and base eventSource 0,
     * calls setSilent(false), and returns the resumed value as UU_GetBalanceRsp.
     */
    suspend fun getBalanceReq(currencyId: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetBalanceRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetBalanceReq::class).apply {
                this.currencyId = currencyId
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, GetBalanceSuccessCallback(continuation))
                .onFailure(BalanceFailureCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Both incomeType and incomeTypeList are set, each from its own argument, and this code
     * neither merges nor checks them against each other. selectDate, selectUid, offset and limit
     * are passed through unchanged.
     */
    suspend fun getCcIncomeHistoryReq(incomeType: Int, selectDate: Int, selectUid: Int, offset: Int, limit: Int, incomeTypeList: IntArray, isSilent: Boolean = false, eventSource: Int = 0): UU_GetCcIncomeHistoryRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetCcIncomeHistoryReq::class).apply {
                this.incomeType = incomeType
                this.selectDate = selectDate
                this.selectUid = selectUid
                this.offset = offset
                this.limit = limit
                this.incomeTypeList = incomeTypeList
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, CcIncomeHistorySuccessCallback(continuation))
                .onFailure(CcIncomeHistoryFailureCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Has no request fields, but like the other Any? variants it casts the resumed value, so a
     * null or mismatched result throws at the cast rather than inside the callback.
     */
    suspend fun getAllCcIncomeTotalCountReq(isSilent: Boolean = false, eventSource: Int = 0): UU_GetAllCcIncomeTotalCountRsp  =
        suspendCancellableCoroutine<Any?> { continuation ->
            val proto = getProto(UU_GetAllCcIncomeTotalCountReq::class).apply {
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, CcIncomeTotalSuccess(continuation))
                .onFailure(GetAllCcIncomeTotalCountFailCallback(continuation))
                .setSilent(isSilent)
        } as UU_GetAllCcIncomeTotalCountRsp

    /**
     * selectDate and selectUid are the only fields set, in the same way as
     * getChnOwnerShareDailyCountReq below.
     */
    suspend fun getAllCcIncomeDailyCountReq(selectDate: Int, selectUid: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetAllCcIncomeDailyCountRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetAllCcIncomeDailyCountReq::class).apply {
                this.selectDate = selectDate
                this.selectUid = selectUid
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, GetAllCcIncomeDailyCountSuccessCallback(continuation))
                .onFailure(GetAllCcIncomeDailyCountFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Same two fields as getAllCcIncomeDailyCountReq, but it uses a different request class and
     * different callbacks.
     */
    suspend fun getChnOwnerShareDailyCountReq(selectDate: Int, selectUid: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_GetChnOwnerShareDailyCountRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetChnOwnerShareDailyCountReq::class).apply {
                this.selectDate = selectDate
                this.selectUid = selectUid
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, ChnOwnerShareDailyCountSuccessCallback(continuation))
                .onFailure(ChnOwnerShareDailyCountFailureCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * The argument order here (sendSeq, appId, productId) differs from buyGcWxPayReq (productId,
     * sendSeq, appId). All three are Int, so copying a call between the two functions compiles but
     * fills the wrong fields.
     */
    suspend fun buyGcAliPayReq(sendSeq: Int, appId: Int, productId: Int, anyPrice: Int, extraFun: UU_ExtraRechargeFun, isSilent: Boolean = false, eventSource: Int = 0): UU_BuyGcAliPayRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_BuyGcAliPayReq::class).apply {
                this.sendSeq = sendSeq
                this.appId = appId
                this.productId = productId
                this.anyPrice = anyPrice
                this.extraFun = extraFun
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, BuyGcAliPaySuccessCallback(continuation))
                .onFailure(BuyGcAliPayFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * appId is a String here, unlike the Int appId of the other purchase calls. strAlipayRes is
     * passed through as given, and the Any? result is cast to UU_VerifyAliPayResRsp.
     */
    suspend fun verifyAliPayResReq(sendSeq: Int, appId: String, strAlipayRes: String, isSilent: Boolean = false, eventSource: Int = 0): UU_VerifyAliPayResRsp  =
        suspendCancellableCoroutine<Any?> { continuation ->
            val proto = getProto(UU_VerifyAliPayResReq::class).apply {
                this.sendSeq = sendSeq
                this.appId = appId
                this.strAlipayRes = strAlipayRes
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, VerifyAliPaySuccess(continuation))
                .onFailure(VerifyAliPayFailure(continuation))
                .setSilent(isSilent)
        } as UU_VerifyAliPayResRsp

    /**
     * Sets only productId, sendSeq and appId; it takes no extraFun and no anyPrice.
     */
    suspend fun buyGcQqPayReq(productId: Int, sendSeq: Int, appId: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_BuyGcQqPayRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_BuyGcQqPayReq::class).apply {
                this.productId = productId
                this.sendSeq = sendSeq
                this.appId = appId
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, BuyGcQqPaySuccessCallback(continuation))
                .onFailure(BuyGcQqPayFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * eventList is an array that may hold null elements, and it is set together with wxCode. The
     * Any? result is cast to UU_SubmitUserMidasPayEventRsp and throws on a null or mismatched
     * value.
     */
    suspend fun submitUserMidasPayEventReq(eventList: Array<UU_UserMidasPayEventInfo?>, wxCode: String, isSilent: Boolean = false, eventSource: Int = 0): UU_SubmitUserMidasPayEventRsp  =
        suspendCancellableCoroutine<Any?> { continuation ->
            val proto = getProto(UU_SubmitUserMidasPayEventReq::class).apply {
                this.eventList = eventList
                this.wxCode = wxCode
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, SubmitMidasPaySuccess(continuation))
                .onFailure(SubmitMidasPayFailure(continuation))
                .setSilent(isSilent)
        } as UU_SubmitUserMidasPayEventRsp

    /**
     * wxCode is the only field set besides the base eventSource.
     */
    suspend fun checkMidasPayMissEventReq(wxCode: String, isSilent: Boolean = false, eventSource: Int = 0): UU_CheckMidasPayMissEventRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_CheckMidasPayMissEventReq::class).apply {
                this.wxCode = wxCode
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, CheckMidasPayMissEventSuccessCallback(continuation))
                .onFailure(CheckMidasPayMissFailureCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * provinceName, cityName and bankName are all Strings assigned in that order, so a call site
     * that passes them in another order compiles and sends mismatched values.
     */
    suspend fun getBankSubBranchNameListReq(provinceName: String, cityName: String, bankName: String, isSilent: Boolean = false, eventSource: Int = 0): UU_GetBankSubBranchNameListRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_GetBankSubBranchNameListReq::class).apply {
                this.provinceName = provinceName
                this.cityName = cityName
                this.bankName = bankName
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, SubBranchNameListSuccessCallback(continuation))
                .onFailure(SubBranchNameListFailureCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Unlike the Wx and Ali variants, extraFun is nullable here and is assigned as given, null
     * included. rechargeType is the extra Int this request carries.
     */
    suspend fun buyGcUnionPayNetReq(productId: Int, rechargeType: Int, sendSeq: Int, appId: Int, anyPrice: Int, extraFun: UU_ExtraRechargeFun?, isSilent: Boolean = false, eventSource: Int = 0): UU_BuyGcUnionPayNetRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_BuyGcUnionPayNetReq::class).apply {
                this.productId = productId
                this.rechargeType = rechargeType
                this.sendSeq = sendSeq
                this.appId = appId
                this.anyPrice = anyPrice
                this.extraFun = extraFun
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, BuyGcUnionPayNetSuccessCallback(continuation))
                .onFailure(BuyGcUnionPayNetFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * Unlike getBalanceReq, this call sets uid explicitly alongside currencyId.
     */
    suspend fun httpGetBalanceReq(uid: Int, currencyId: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_HttpGetBalanceRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_HttpGetBalanceReq::class).apply {
                this.uid = uid
                this.currencyId = currencyId
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, HttpGetBalanceSuccessCallback(continuation))
                .onFailure(HttpGetBalanceFailCallback(continuation))
                .setSilent(isSilent)
        }

    /**
     * externalOrder and notes are nullable and are assigned as given. price, transBeginTime,
     * param1 and param2 are Ints taken in the order listed. The Any? result is cast to
     * UU_UserWagerRsp, so a null or different type throws at the cast.
     */
    suspend fun userWagerReq(uid: Int, currencyId: Int, externalOrder: String?, gameType: Int, price: Int, notes: String?, transBeginTime: Int, param1: Int, param2: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_UserWagerRsp  =
        suspendCancellableCoroutine<Any?> { continuation ->
            val proto = getProto(UU_UserWagerReq::class).apply {
                this.uid = uid
                this.currencyId = currencyId
                this.externalOrder = externalOrder
                this.gameType = gameType
                this.price = price
                this.notes = notes
                this.transBeginTime = transBeginTime
                this.param1 = param1
                this.param2 = param2
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, UserWagerSuccess(continuation))
                .onFailure(UserWagerFailure(continuation))
                .setSilent(isSilent)
        } as UU_UserWagerRsp

    /**
     * Sets no uid; infoList may be null, and its elements may be null, and it is assigned as
     * given. externalOrder and notes are non-null here, unlike in userWagerReq.
     */
    suspend fun batchGetAwardReq(currencyId: Int, externalOrder: String, gameType: Int, notes: String, infoList: Array<UU_AwardUserInfo?>?, transBeginTime: Int, param1: Int, param2: Int, isSilent: Boolean = false, eventSource: Int = 0): UU_BatchGetAwardRsp  =
        suspendCancellableCoroutine { continuation ->
            val proto = getProto(UU_BatchGetAwardReq::class).apply {
                this.currencyId = currencyId
                this.externalOrder = externalOrder
                this.gameType = gameType
                this.notes = notes
                this.infoList = infoList
                this.transBeginTime = transBeginTime
                this.param1 = param1
                this.param2 = param2
                getBaseReq().eventSource = eventSource }
            logReqParams(proto)
            req(proto, BatchGetAwardSuccessCallback(continuation))
                .onFailure(BatchGetAwardFailCallback(continuation))
                .setSilent(isSilent)
        }

}
