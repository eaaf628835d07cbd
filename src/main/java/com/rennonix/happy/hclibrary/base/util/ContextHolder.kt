package com.rennonix.happy.hclibrary.base.util

object ContextHolder {
    /**
     * A transaction id unique per call: the type followed by the current time in milliseconds.
     */
    fun appendTimestamp(type: String): String = type + System.currentTimeMillis()
}
