package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.utils.MetaUtil
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's metadata (gifts, currencies, level settings, switches of the login metadata) kept in
 * memory and on disk by version: what is on disk serves at once, and a request fetches it again
 * only when the server's version is newer than the one held.
 */
class MetaDataController : BaseRequest(false) {

    companion object {
        @JvmStatic
        val instance: MetaDataController
            get() = Box.get2(MetaDataController::class) ?: synchronized(this) {
                Box.get2(MetaDataController::class) ?: MetaDataController().also { Box.register(it) }
            }

        @JvmName("obtainInstance")
        fun getInstance(): MetaDataController = instance

        fun get(): MetaDataController = instance

        val INSTANCE: MetaDataController
            get() = instance

        private const val GIFT_META = "UU.IUU_GiftMetaData"
        private const val CURRENCY_META = "UU.UU_GetCurrencyInfoRsp"
    }

    // ---------------------------------------------------------------- switches of the login metadata

    var httpLoginMetaData: UuCommon.UU_HttpLoginMetaData? = null
    var immaturityModelStatus = 0
    var isForceImmutarityMode = 0
    var forceRealNameSwitch = 0
    var forceRealNameSwitchOpenTime = 0
    var randomLoverSwitch = 0
    var randomLoverOpenTimes = ""

    /** Difference between the server's clock and this device's, in seconds. */
    private var serverTimeOffset = 0L

    /** Now by the server's clock, in seconds. */
    fun serverTime(): Long = System.currentTimeMillis() / 1000 + serverTimeOffset

    /** Takes the server's time (seconds) from a response, so [serverTime] follows the server. */
    fun updateServerTime(serverSeconds: Long) {
        if (serverSeconds > 0) {
            serverTimeOffset = serverSeconds - System.currentTimeMillis() / 1000
        }
    }

    @JvmName("httpLoginMetaDataValue")
    fun getHttpLoginMetaData(): UuCommon.UU_HttpLoginMetaData? = httpLoginMetaData

    // ---------------------------------------------------------------- levels

    var levelSettingVersion = 0
    var levelSetting: UuAccount.UU_GetLevelSettingRsp? = null

    fun onLevelSetting(rsp: UuAccount.UU_GetLevelSettingRsp) {
        levelSetting = rsp
        MetaUtil.saveMeta("UU.UU_GetLevelSettingRsp", levelSettingVersion, rsp)
    }

    // ---------------------------------------------------------------- gifts

    val giftMetaInfoLocalMap: MutableMap<Int, UuGift.UU_GiftMetaInfo> = HashMap()
    val giftIdList: MutableList<Int> = ArrayList()
    var giftMetaInfoVersion = 0

    @JvmName("giftMetaInfoLocalMapValue")
    fun getGiftMetaInfoLocalMap(): MutableMap<Int, UuGift.UU_GiftMetaInfo> = giftMetaInfoLocalMap

    fun getGiftInfoByGiftId(giftId: Int): UuGift.UU_GiftMetaInfo? {
        if (giftMetaInfoLocalMap.isEmpty()) {
            loadLocalGiftMetaData()
        }
        return giftMetaInfoLocalMap[giftId]
    }

    /** Fills the gift map from disk (the last version fetched). */
    fun loadLocalGiftMetaData() {
        val rsp = MetaUtil.loadMeta(GIFT_META, UuGift.UU_GetGiftMetaDataRsp::class.java) ?: return
        giftMetaInfoLocalMap.clear()
        giftIdList.clear()
        for (g in rsp.giftMetaData.giftGroupInfo) {
            if (g.gifts != null) {
                for (info in g.gifts) {
                    giftMetaInfoLocalMap[info.giftId] = info
                    giftIdList.add(info.giftId)
                }
            }
        }
        giftMetaInfoVersion = rsp.giftMetaData.giftVersion
    }

    /**
     * Fetches the gift metadata when [serverVersion] is newer than the one held (from memory or
     * disk); the callbacks keep the answer on disk and in the map.
     */
    suspend fun updateGiftMetaDataIfNeed(serverVersion: Int): UuGift.UU_GetGiftMetaDataRsp? {
        if (giftMetaInfoLocalMap.isEmpty()) {
            loadLocalGiftMetaData()
        }
        if (giftMetaInfoLocalMap.isNotEmpty() && serverVersion <= giftMetaInfoVersion) {
            return null
        }
        return suspendCancellableCoroutine { continuation ->
            val req = getProto(UuGift.UU_GetGiftMetaDataReq::class)
            req.giftVersion = giftMetaInfoVersion
            logReqParams(req)
            req(req, GiftMetaDataSuccessCallback<UuGift.UU_GetGiftMetaDataRsp?>(continuation, this))
                .onFailure(GiftMetaDataFailCallback<UuGift.UU_GetGiftMetaDataRsp?>(continuation, this))
        }
    }

    // ---------------------------------------------------------------- currencies

    val currencyInfoLocalMap: MutableMap<Int, UuCurrency.UU_CurrencyInfo> = HashMap()
    var currencyVersion = 0
    private var currencyRequesting = false

    fun setCurrencyRequesting(requesting: Boolean) {
        currencyRequesting = requesting
    }

    /**
     * Makes the currency map current: from disk when it is empty, then from the server. True when
     * the server answered.
     */
    suspend fun reqGetCurrencyInfoReq(): Boolean {
        if (currencyInfoLocalMap.isEmpty()) {
            MetaUtil.loadMeta(CURRENCY_META, UuCurrency.UU_GetCurrencyInfoRsp::class.java)?.let { rsp ->
                for (info in rsp.infoList) {
                    currencyInfoLocalMap[info.currencyId] = info
                }
                currencyVersion = rsp.currencyVersion
            }
        }
        currencyRequesting = true
        return suspendCancellableCoroutine { continuation ->
            val req = getProto(UuCurrency.UU_GetCurrencyInfoReq::class)
            req.currencyVersion = currencyVersion
            logReqParams(req)
            req(req, CurrencyInfoSuccessCallback<Boolean>(continuation, this))
                .onFailure(CurrencyInfoFailCallback<Boolean>(continuation, this))
        }
    }
}
