/*
 * Supplies the login meta data response from local sources, with no network call. A saved copy is
 * used when it holds loginMetaData and a zero ret. Otherwise the copy bundled as an asset is
 * loaded, and whichever result is chosen resumes the continuation.
 */
package com.welvevia.controller

import com.welvevia.utils.MetaUtil
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Each branch resumes the continuation exactly once, and neither checks isActive first.
 */
internal fun HttpMetaDataController.loadLocalMetaDataBlock(cancellable: CancellableContinuation<UuRegister.UU_GetLoginMetaDataRsp?>) {
        val path = "loginMetaData/UuRegister.UU_GetLoginMetaDataRsp.pb"
        val rsp = MetaUtil.loadMeta("UuRegister.UU_GetLoginMetaDataRsp", UuRegister.UU_GetLoginMetaDataRsp::class.java)
        // Both conditions must hold. A saved copy without loginMetaData, or with a null baseRsp or
        // a nonzero ret, falls through to the asset.
        if (rsp?.loginMetaData != null && rsp.baseRsp?.ret == 0) {
            SDLog.i(TAG, "loadLocalMetaData 1:${StringUtils.toJson2(rsp)} ")
            SDLog.d(TAG, "loadLocalMetaData displayWishJoyChannelLabelIdList:${StringUtils.toJson2(rsp.loginMetaData.displayWishJoyChannelLabelIdList)} ")
            SDLog.d(TAG, "loadLocalMetaData displayWishLabelTemplateIdList:${StringUtils.toJson2(rsp.loginMetaData.displayWishLabelTemplateIdList)} ")

            cancellable.resume(rsp)
        } else {
            // Fall back to the meta data bundled at the given path
            val r = MetaUtil.loadAssetMeta(path, UuRegister.UU_GetLoginMetaDataRsp::class.java)
            SDLog.i(TAG, "loadLocalMetaData 2:${StringUtils.toJson2(r)} ")
            SDLog.d(TAG, "loadLocalMetaData displayWishJoyChannelLabelIdList:${r?.loginMetaData?.displayWishJoyChannelLabelIdList} ")
            SDLog.d(TAG, "loadLocalMetaData displayWishJoyChannelLabelIdList:${r?.loginMetaData?.displayWishLabelTemplateIdList} ")
            // r may be null here, so callers must handle a null response.
            cancellable.resume(r)
        }
}
