/*
 * Returns login metadata for a given version, using the cached entry when present and falling back
 * to updateMetaData otherwise. The result is passed to the caller's continuation rather than
 * returned.
 */
package com.welvevia.controller

import com.welvevia.utils.MetaUtil
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 如果 mataData 中 loginMetaData为null，则尝试从远端获取最新的数据
 * 返回最新的元数据信息
 */
suspend fun HttpMetaDataController.updateMetaDataIfNeedBlock(
    continuation: CancellableContinuation<UuRegister.UU_GetLoginMetaDataRsp?>,
    metaDataVersion: Int
) {
    val result: UuRegister.UU_GetLoginMetaDataRsp? =
        MetaUtil.loadMetaWithVersion(
            "UuRegister.UU_GetLoginMetaDataRsp",
            metaDataVersion,
            UuRegister.UU_GetLoginMetaDataRsp::class.java
        )
    // A cached response whose loginMetaData is null counts as a miss, so the code goes on to the
    // remote update path.
    if (result?.loginMetaData != null) {
        SDLog.i(TAG, "updateMetaDataIfNeed 1:$result ")
        continuation.resume(result)
        return
    }
    val remoteRsp: UuRegister.UU_GetLoginMetaDataRsp? = updateMetaData(metaDataVersion)
    if (continuation.isActive) {
        continuation.resume(remoteRsp)
    }
}
