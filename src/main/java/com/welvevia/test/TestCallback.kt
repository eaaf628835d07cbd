/*
 * Calls the callback synchronously with each value from 1 to 7, in order.
 */
package com.welvevia.test

suspend fun testCallback(callback: (Int) -> Unit){
    for (i in 1..7){
        callback(i)
    }
}
