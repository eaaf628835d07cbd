/*
 * Immutable value pairing an index range with a user's uid and name.
 */
package com.welvevia.im.group

data class AtUser(val fromIndex: Int, val toIndex: Int, val uid: Int, val userName: String)
