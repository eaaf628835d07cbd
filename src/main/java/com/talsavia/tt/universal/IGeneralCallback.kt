/*
 * Callback base holding a generic code and message; subclasses must implement onSuccess.
 */
package com.talsavia.tt.universal

abstract class IGeneralCallback<T,E> {
    var code: T? = null
    var message: E? = null
    open fun onFailed(){}
    public abstract fun onSuccess();
}
