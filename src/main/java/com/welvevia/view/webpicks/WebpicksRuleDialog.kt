/*
 * Shows a fixed rule text in a plain AlertDialog whose single button only closes it.
 */
package com.welvevia.view.webpicks

import android.app.AlertDialog
import android.content.Context

/** The rules of the Webpicks (精选) voting board. */
class WebpicksRuleDialog(private val context: Context) {

    /**
     * Each call builds a new dialog, so context must be able to host a dialog window, such as an
     * activity.
     */
    fun show() {
        AlertDialog.Builder(context)
            .setTitle("规则说明")
            .setMessage(RULES)
            .setPositiveButton("我知道了") { d, _ -> d.dismiss() }
            .create()
            .show()
    }

    companion object {
        private const val RULES =
            "1. 每期精选话题下的声音由大家点赞选出，点赞越多排名越靠前；\n" +
                "2. 每个声音每人可点赞一次，可取消；\n" +
                "3. 每期结束后公布本期精选，上榜的声音会在首页展示。"
    }
}
