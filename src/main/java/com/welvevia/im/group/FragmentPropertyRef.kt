/*
 * Wraps GroupChatActivity's fragment property as a mutable property reference bound to one
 * activity, reading and writing it through that receiver.
 */
package com.welvevia.im.group

import kotlin.jvm.internal.MutablePropertyReference0Impl

// GroupChatActivity.fragment 的属性引用
class FragmentPropertyRef(activity: GroupChatActivity) : MutablePropertyReference0Impl(activity, GroupChatActivity::class.java, "fragment", "getFragment()Lcom/welvevia/im/group/GroupChatFragment;", 0) {
    override fun get(): Any? {
        return (receiver as GroupChatActivity).fragment
    }

    /**
     * The non-null cast means a null value or any non-GroupChatFragment value throws instead of
     * being stored.
     */
    override fun set(value: Any?) {
        (receiver as GroupChatActivity).fragment = value as GroupChatFragment
    }
}
