/*
 * Activity that shows the activity_itestb layout through setContentViewEx and hands re-entry
 * transition results straight to its base class.
 */
package com.welvevia.test

import android.content.Intent
import android.os.Bundle
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.setContentViewEx

class ItestActivityB : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewEx(this, R.layout.activity_itestb)
    }

    /**
     * Only delegates to super, so resultCode and data get no handling here.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
    }
}
