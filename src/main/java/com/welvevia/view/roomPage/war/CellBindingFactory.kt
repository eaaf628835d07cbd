/*
 * Builds team cell view bindings wherever a function from ViewGroup to ViewBinding is expected.
 */
package com.welvevia.view.roomPage.war

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welvevia.databinding.LayoutWarTeamBinding
import com.welvevia.delegate.LayoutInflaterProvider

class CellBindingFactory(private val parent: ViewGroup) : (ViewGroup) -> ViewBinding {
    override fun invoke(viewGroup: ViewGroup): ViewBinding {
        // The inflater comes from the argument, but the view attaches to the constructor's parent
        // instead.
        return LayoutWarTeamBinding.inflate(LayoutInflaterProvider.from(viewGroup), parent, true)
    }
}
