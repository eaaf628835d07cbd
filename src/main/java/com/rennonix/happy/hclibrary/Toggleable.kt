/*
 * Contract for any type that can report whether it is currently enabled.
 */
package com.rennonix.happy.hclibrary

interface Toggleable {
    fun isEnabled(): Boolean
}
