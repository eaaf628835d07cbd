package com.rennonix.happy.hclibrary.common

object ReadSystemMemory {
    /**
     * True when the heap this app has in use passes 80% of the most the VM will give it, so a
     * large bitmap is likely to fail.
     */
    fun mayOOM(): Boolean {
        val runtime = Runtime.getRuntime()
        val used = runtime.totalMemory() - runtime.freeMemory()
        return used > runtime.maxMemory() * 0.8
    }
}
