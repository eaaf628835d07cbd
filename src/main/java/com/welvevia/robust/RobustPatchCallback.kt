/*
 * Receives Robust hot-patch lifecycle callbacks and logs fetch results, log messages and
 * exceptions through SDLog. When a patch is applied, it may show a toast, stores the patch version
 * as the patch name in MetaDataController on success, and reports the version, success flag and
 * app version code to StatController. setPatchJson must be called before onPatchApplied runs, or
 * the naming and reporting steps are skipped.
 */
package com.welvevia.robust

import com.meituan.robust.Patch
import com.meituan.robust.RobustCallBack
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.StatController
import com.welvevia.robust.bean.PatchJsonBean
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.common.SDLog

class RobustPatchCallback : RobustCallBack {

    /**
     * Stays null until setPatchJson is called, and onPatchApplied uses it only when it is
     * non-null.
     */
    private var patchJson: PatchJsonBean? = null

    fun setPatchJson(patchJsonBean: PatchJsonBean) {
        patchJson = patchJsonBean
    }


    override fun onPatchListFetched(result: Boolean, isNet: Boolean, patches: List<Patch>) {
        SDLog.d("RobustCallBack","onPatchListFetched result: $result , isNet:$isNet")

        patches.forEach {
            SDLog.d("RobustCallBack","onPatchListFetched patch: ${it.name}")
        }
    }

    override fun onPatchFetched(result: Boolean, isNet: Boolean, patch: Patch) {
        SDLog.d("RobustCallBack","onPatchFetched result: $result ,isNet:$isNet ,patch:$patch")

    }

    override fun onPatchApplied(result: Boolean, patch: Patch) {
        SDLog.i("RobustCallBack","onPatchApplied result: $result ,onPatchApplied patch: ${patch.name}")
        // The toast needs both a successful apply and HcConstants.statusIdle equal to 2.
        if (result && HcConstants.statusIdle == 2) {
            ToastUtils.Instance.showToast("补丁包加载成功")
        }

        if (result) {
            patchJson?.let {
                MetaDataController.getInstance().patchName = it.patchVersion.toString()
            }
        }

        // Reports on both success and failure, unlike the patch-name update above.
        patchJson?.let {
            //上报补丁版本及是否加载成功
            StatController.getInstance().reportAppPatch(it.patchVersion, result, AppVersion.getVersionCode())
        }

    }

    override fun logNotify(log: String, where: String) {
        SDLog.d("RobustCallBack","logNotify log: $log ,where:$where")

    }

    override fun exceptionNotify(throwable: Throwable, where: String) {
        SDLog.e("RobustCallBack","exceptionNotify where: $where",throwable)
    }
}
