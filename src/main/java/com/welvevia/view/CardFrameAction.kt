/*
 * Picks one card-frame source from an item's metadata and hands it to the dialog's setCardFrame.
 * As a () -> Unit, an instance can be passed wherever a no-argument callback is expected.
 */
package com.welvevia.view

import android.util.Log
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.rennonix.UU.model.proto.nano.UuItem

/**
 * 获取卡片信息，并显示
 */
class CardFrameAction(
    private val dialog: MicSeatOperationDialog,
    private val item: UuItem.UU_ItemMetaInfo?
) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 25207, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // 使用頭框卡片 动画优先使用AniUrlV2字段, 没有再使用老的
        if (item?.itemAniUrlV2.isNotNullOrEmpty()) {
            dialog.setCardFrame(item?.itemAniUrlV2!!, true)
        } else if (item?.itemAniUrl.isNotNullOrEmpty()) {
            dialog.setCardFrame(item?.itemAniUrl!!, true)
        } else if (item?.itemIconExt1.isNotNullOrEmpty()) {
            dialog.setCardFrame(item?.itemIconExt1!!, false)
        } else {
            Log.e(dialog.tag, "loadCardFrame: NO Frame Resource!!")
        }
    }
}
