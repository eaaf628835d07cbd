/*
 * Defines a callback that takes a Boolean and does nothing with it.
 */
package com.welvevia.activity

val OnJoinMicDenied = { _: Boolean ->

}
