/*
 * Gives access to the activity's fragment field; getting and setting both go straight through to
 * it.
 */
package com.welvevia.im.group

internal class GroupChatFinishFragmentProperty(private val activity: GroupChatActivity) {
    var fragment: GroupChatFragment?
        get() = activity.fragment
        set(value) {
            activity.fragment = value
        }
}
