package com.welvevia.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Inflates the binding into this group (attached) on the first read. */
fun <VB : ViewBinding> ViewGroup.viewGroupBinding(inflate: (LayoutInflater, ViewGroup, Boolean) -> VB): ViewBindingDelegate<VB> =
    ViewBindingDelegate { parent -> inflate(parent.layoutInflater, parent, true) }

/** As above, through the generated static `inflate(LayoutInflater, ViewGroup, boolean)` of [VB]. */
inline fun <reified VB : ViewBinding> ViewGroup.viewGroupBinding(): ViewBindingDelegate<VB> {
    val inflate = VB::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    return ViewBindingDelegate { parent -> inflate.invoke(null, parent.layoutInflater, parent, true) as VB }
}
