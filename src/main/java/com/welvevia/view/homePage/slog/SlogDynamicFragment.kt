package com.welvevia.view.homePage.slog

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welvevia.base.BaseBindingFragment
import com.welvevia.databinding.FragmentSlogDynamicBinding
import com.rennonix.happy.hclibrary.common.SDLog

class SlogDynamicFragment : BaseBindingFragment() {
    private var loaded = false

    private var viewCache124: SparseArray<*>? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return inflateBinding(inflater, group)
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentSlogDynamicBinding {
        return FragmentSlogDynamicBinding.inflate(inflater, group, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SDLog.i(pageName, "SlogDynamicFragment onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        SDLog.i(pageName, "SlogDynamicFragment onResume")
        // The page content is loaded only on the first resume
        if (!loaded) {
            // The flag is set before load() so that later resumes, such as returning from another
            // screen, do not load the page again.
            loaded = true
            SDLog.i(pageName, "load slog dynamic page")
            (binding as FragmentSlogDynamicBinding).page.load()
        }
    }

    override fun clearViewCache() {
        viewCache124?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
