/*
 * Inflates the layout binding into the stored parent.
 */
package com.welvevia.view.randomlove

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welvevia.databinding.LayoutSteryLoveViewBinding
import com.welvevia.delegate.layoutInflater

class RandomLoveViewBindingFactory(private val parent: ViewGroup) : (ViewGroup) -> ViewBinding {
    override fun invoke(inflater: ViewGroup): ViewBinding {
        // The argument only supplies the inflater; passing true attaches the inflated root to
        // parent at once.
        return LayoutSteryLoveViewBinding.inflate(inflater.layoutInflater, parent, true)
    }
}
