package com.welvevia.delegate

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of a custom ViewGroup: [factory] inflates the layout into the group on the first read,
 * later reads hand back the same binding.
 */
class ViewBindingDelegate<VB : ViewBinding>(private val factory: (ViewGroup) -> VB) : ReadOnlyProperty<ViewGroup, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): VB {
        return binding ?: factory(thisRef).also { binding = it }
    }
}
