/*
 * Gets a LayoutInflater from a ViewGroup's context, also as an extension property.
 */
package com.welvevia.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider {

    fun from(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflaterProvider.from(this)
