/*
 * A FrameLayout that inflates its item layout into itself through a view binding delegate and
 * clears the name text as soon as it is built.
 */
package com.welvevia.view.universe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.databinding.LayoutUniverseResultItemBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate

class UniverseResultItemCell @JvmOverloads constructor(context: Context, atr: AttributeSet?)  :FrameLayout(context,atr){

    /**
     * The binding inflates with this cell as parent and attachToRoot true, so the layout's views
     * become children of the cell.
     */
    private val viewBindingDelegate =
        ViewBindingDelegate { viewGroup ->
            LayoutUniverseResultItemBinding.inflate(LayoutInflaterProvider.from(viewGroup) , this, true)
        }
    private val  viewBinding : LayoutUniverseResultItemBinding
        get() = viewBindingDelegate . getValue (this, UniverseResultItemCell::viewBinding)

    /**
     * Reading viewBinding here forces the inflation during construction.
     */
    init {
        viewBinding.txtName.text = ""
    }

}
