/*
 * Base fragment that inflates a subclass-supplied ViewBinding, which is valid only between
 * onCreateView and onDestroyView. It logs resume, pause and stop under the class's simple name,
 * and onStop also tells a hosting BaseActivity to stop state reporting.
 */
package com.welvevia.base

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.rennonix.happy.hclibrary.base.util.LogUtil2

abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {
    private var viewDestroyed = false
    private var viewCache: SparseArray<Any>? = null
    private var binding: T? = null
    private val pageName = javaClass.simpleName

    fun getPageName(): String {
        return pageName
    }

    fun getBinding(): T {
        // Throws before onCreateView or after onDestroyView, because binding is null there.
        return binding!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return getBinding().root
    }

    abstract fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): T

    override fun onDestroyView() {
        viewDestroyed = true
        super.onDestroyView()
        // Clearing after super releases the view hierarchy held by the binding once the view is
        // gone.
        binding = null
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onStop() {
        super.onStop()
        LogUtil2.logInfo("$pageName onStop")
        // A host that is not a BaseActivity skips the call.
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).stopStateReporting()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil2.logInfo("$pageName onPause")
    }

    override fun onResume() {
        super.onResume()
        LogUtil2.logInfo("$pageName onResume")
    }
}
