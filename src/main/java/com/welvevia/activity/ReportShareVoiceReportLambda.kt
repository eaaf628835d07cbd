/*
 * Sends one share statistic for a voice report by passing the uid, platform and ownership flag
 * given at construction to the StatController instance inside withMain, unless PatchProxy returns
 * first.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.StatController
import com.rennonix.happy.hclibrary.base.view.withMain

/**
 * Reports that a voice report was shared.
 */
internal class ReportShareVoiceReportLambda(private val uid: Long, private val sharePlatform: Int, private val isMyVoiceReport: Boolean) {

    suspend fun run(ctx: Any?): Any? {
        val patchResult = PatchProxy.proxy(arrayOf(ctx), this, changeQuickRedirect, false, 4590, arrayOf<Class<*>>(Any::class.java), Any::class.java)
        if (patchResult.isSupported) {
            return patchResult.result
        }
        withMain {
                // toInt keeps only the low 32 bits of uid; for example 4294967297L is reported as
                // 1.
                StatController.instance.reportShareVoiceReport(uid.toInt(), sharePlatform, isMyVoiceReport)
        }
        return Unit
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
