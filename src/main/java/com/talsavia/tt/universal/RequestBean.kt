/*
 * Immutable holder pairing a request's data and URL with its result callback.
 */
package com.talsavia.tt.universal

class RequestBean(val requestData:String, val url:String,val callback:(Int,String?) -> Unit) {

}
