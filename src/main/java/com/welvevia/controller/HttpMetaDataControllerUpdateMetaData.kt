package com.welvevia.controller

import com.welvevia.utils.MetaUtil
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * MetaDataController（获取LoginMetaData）
 * 返回最新的元数据信息
 */
suspend fun HttpMetaDataController.updateMetaDataBlock(
    continuation: CancellableContinuation<UuRegister.UU_GetLoginMetaDataRsp?>,
    metaDataVersion: Int
) {
    SDLog.d(TAG, "updateMetaData $metaDataVersion")
    val remoteRsp: UuRegister.UU_GetLoginMetaDataRsp? = reqGetLoginMetaDataReq(metaDataVersion)
    // Success needs a present baseRsp with ret 0 and present loginMetaData. The cache entry is keyed by the version in the
    // response, not the requested metaDataVersion.
    if (remoteRsp?.baseRsp != null && remoteRsp.baseRsp.ret == 0 && remoteRsp.loginMetaData != null) {
        MetaUtil.saveMeta(
            "UuRegister.UU_GetLoginMetaDataRsp",
            remoteRsp.loginMetaData.loginMetaDataVersion,
            remoteRsp
        )
        SDLog.i(TAG, "updateMetaData 2:$remoteRsp ")
        if (continuation.isActive) {
            continuation.resume(remoteRsp)
        }
        return
    }

    // 远程请求失败时使用本地缓存
    val localRsp: UuRegister.UU_GetLoginMetaDataRsp? = loadLocalMetaData()

    // On failure the cached copy is returned, which may itself be null.
    if (continuation.isActive) {
        continuation.resume(localRsp)
    }
}
