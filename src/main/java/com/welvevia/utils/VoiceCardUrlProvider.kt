/*
 * A function object that returns the voice card page address, with the base chosen from two
 * HcConstants status values.
 */
package com.welvevia.utils

import com.rennonix.happy.hclibrary.HcConstants
import com.welvevia.config.AppConfigManager

object VoiceCardUrlProvider : () -> String {

    override fun invoke(): String {
        // Checks run in order: if both statuses equal 2, the tag-based base wins; if neither does,
        // the fixed address is returned.
        return when {
            2 == HcConstants.statusIdle -> AppConfigManager.getTag() + "/shengdao_static/voice_card/index.html"
            2 == HcConstants.statusActive -> AppConfigManager.grayCdnUrl + "/shengdao_static/voice_card/index.html"
            else -> "https://static.example/shengdao_static/voice_card/index.html"
        }
    }

}
