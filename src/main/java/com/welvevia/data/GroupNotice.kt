/*
 * Mutable holder for one group notice, defaulting to zero and empty text.
 */
package com.welvevia.data

class GroupNotice {
    var group_id = 0

    var pub_time:Long = 0
    var pub_uid = 0
    var notice_id = 0
    var content:String = ""
}
