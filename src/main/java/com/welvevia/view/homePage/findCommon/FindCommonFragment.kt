/*
 * Fragment that hosts the find-common page through a DialogFindCommonBinding. The page's loadPage
 * runs only on the first onResume, guarded by pageLoaded, so later resumes do not reload it.
 * onDestroyView clears a SparseArray view cache through clearViewCache.
 */
package com.welvevia.view.homePage.findCommon

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvevia.base.BaseBindingFragment
import com.welvevia.databinding.DialogFindCommonBinding
import com.rennonix.happy.hclibrary.common.SDLog

class FindCommonFragment : BaseBindingFragment<DialogFindCommonBinding>() {
    /**
     * Once set, this stays true for the fragment instance's lifetime, since nothing in this class
     * resets it.
     */
    private var pageLoaded: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFindCommonBinding {
        return DialogFindCommonBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SDLog.i(getPageName(), "FindCommonFragment onCreate")
        // The log call runs before super.onCreate, so the message comes before any base-class
        // setup.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        SDLog.i(getPageName(), "FindCommonFragment onResume")
        if (!pageLoaded) {
            SDLog.i(getPageName(), "load find common page")
            pageLoaded = true
            getBinding().findCommonPage.loadPage()
        }
    }

    private var viewCache114: SparseArray<View>? = null

    override fun clearViewCache() {
        if (viewCache114 != null) {
            viewCache114!!.clear()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
