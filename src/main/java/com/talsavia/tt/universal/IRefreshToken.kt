/*
 * Hook for supplying a new token and udid; the default implementation does nothing.
 */
package com.talsavia.tt.universal

interface IRefreshToken {
    fun refreshToken(result: (token:String, udid:String) -> Unit){}
}
