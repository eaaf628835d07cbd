/*
 * Shows a page view inside a binding fragment and sets it up once: the first onResume applies the
 * page's top margin and selects its current item, and later resumes only log.
 */
package com.welvevia.view.homePage.slog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvevia.base.BaseBindingFragment
import com.welvevia.databinding.FragmentSlogDynamicBinding
import com.rennonix.happy.hclibrary.common.SDLog

/** The slog "dynamic" tab: a SlogDynamicPage, loaded the first time the tab shows. */
class SlogDynamicFragment : BaseBindingFragment<FragmentSlogDynamicBinding>() {
    /**
     * Held per instance, so a recreated fragment starts at false and sets its page up again.
     */
    private var loaded = false

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSlogDynamicBinding {
        return FragmentSlogDynamicBinding.inflate(inflater, viewGroup, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SDLog.i(getPageName(), "SlogDynamicFragment onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        SDLog.i(getPageName(), "SlogDynamicFragment onResume")
        // The page content is loaded only on the first resume
        if (!loaded) {
            loaded = true
            SDLog.i(getPageName(), "load slog dynamic page")
            getBinding().page.run {
                applyTopMargin()
                // Re-selects the index the page already holds, after the margin has been applied.
                setCurrentItem(currentIndex)
            }
        }
    }
}
