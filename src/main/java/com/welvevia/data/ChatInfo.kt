/*
 * Mutable chat list entry that sorts newest first by time and counts as equal to another when uid,
 * content and unread count match.
 */
package com.welvevia.data

data class ChatInfo(
    var uid: Int,
    var name: String,
    var avatar: String,
    var content: String = "",
    var pageTab:Int = 0,
    var time: Int = 0,
    var unReadCount: Int = 0,
    var fromOpr: Int = 0,
    var isDisturbed: Boolean = false,
    var isTopMsg: Boolean = false,
    var msgType: Int = -1,
) : Comparable<ChatInfo> {

    constructor(): this(0,"","")

    override fun compareTo(other: ChatInfo): Int {
        // Reverse subtraction: time 5 against other time 3 gives 3-5 = -2, so the later entry
        // sorts first.
        return other.time  - this.time
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return super.equals(other)
        } else {
            val that = other as? ChatInfo ?: return false
            return this.uid == that.uid && this.content == that.content && that.unReadCount == this.unReadCount
        }
    }

    override fun hashCode(): Int {
        // Mixes the same three fields equals checks, so equal entries hash alike.
        return 31 * (31 * uid + content.hashCode()) + unReadCount
    }
}
