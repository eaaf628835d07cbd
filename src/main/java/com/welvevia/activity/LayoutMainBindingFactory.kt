/*
 * Builds the main screen view binding by binding LayoutMainBinding to the root view that
 * findRootView locates for the given activity.
 */
package com.welvevia.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.welvevia.databinding.LayoutMainBinding
import com.welvevia.delegate.findRootView

/**
 * MainActivity 视图绑定工厂
 */
class LayoutMainBindingFactory : Function1<ComponentActivity, ViewBinding> {

    override fun invoke(activity: ComponentActivity): ViewBinding {
        return LayoutMainBinding.bind(findRootView(activity))
    }
}
