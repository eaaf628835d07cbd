/*
 * Supplies one constant string key through a getter; its value never changes.
 */
package com.rennonix.happy.hclibrary

object SpInnerHostKey {
    private val spInnerHost = "sp_inner_host"
    fun getSpInnerHost(): String { return spInnerHost }
}
