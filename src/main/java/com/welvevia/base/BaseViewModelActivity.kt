/*
 * Fetches the activity's view model from ViewModelProvider before the base onCreate runs, using
 * the class a subclass returns.
 */
package com.welvevia.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelActivity<VM : BaseViewModel> : BaseActivity() {


    lateinit var viewModel: VM
        protected set

    abstract fun getViewModelClass(): Class<VM>?


    override fun onCreate(savedInstanceState: Bundle?) {
        tryShowFloatView()
        super.onCreate(savedInstanceState)
    }


    private fun tryShowFloatView() {
        // A null class leaves viewModel unset, so reading it later throws.
        getViewModelClass()?.let {
            viewModel = ViewModelProvider(
                this
            ).get(it)
        }
    }
}
