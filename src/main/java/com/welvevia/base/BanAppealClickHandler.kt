/*
 * Handles an option string chosen for a ban message. On the yes option it builds an appeal URL
 * carrying the banned account's imId and opens it in WebViewActivity.
 */
package com.welvevia.base

import com.welvevia.activity.WebViewActivity
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.youyou.model.proto.nano.UuCommon

class BanAppealClickHandler(
    private val activity: BaseActivity,
    private val banMsg: UuCommon.UU_BanMsg
) : (String) -> Unit {
    override fun invoke(string: String) {
        // Only the exact string OPTION_YES acts; any other value, including an empty one, does
        // nothing.
        if (string == "OPTION_YES") {
            // The appeal page host depends on the configured server environment
            var url = ""
            // The checks run in order, so if both constants equal 2 the first URL wins; if neither
            // does, the https host is used.
            if (2 == HcConstants.statusIdle) {
                url =
                    "http://203.0.113.10:8888/webapp/ttAppealPage.html?account=${banMsg.imId}&bizCode=sd-user-appeal&appCode=2"
            } else if (2 == HcConstants.statusActive) {
                url =
                    "http://203.0.113.20:8010/index.html?account=${banMsg.imId}&bizCode=sd-user-appeal&appCode=2"
            } else {
                url =
                    "https://appeal.example/index.html?account=${banMsg.imId}&bizCode=sd-user-appeal&appCode=2"
            }
            WebViewActivity.startWithOptions(
                activity,
                url,
                true
            )
        }
    }
}
