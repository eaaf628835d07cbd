package com.rennonix.happy.hclibrary.base.view

/**
 * Hands one result back to the caller, such as whether an animation was played to its end.
 */
interface ResultCallback<T> {
    fun onResult(result: T)
}
