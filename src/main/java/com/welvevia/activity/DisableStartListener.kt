/*
 * Click handler that only shows a toast asking the user to record.
 */
package com.welvevia.activity

import android.view.View
import com.welvevia.utils.ToastUtils

    object DisableStartListener : (View) -> Unit {
        override fun invoke(view: View) {
            ToastUtils.show("录制语音，即可参与接龙哦")
        }
    }
