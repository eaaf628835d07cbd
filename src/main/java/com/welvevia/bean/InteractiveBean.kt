/*
 * Records one skill interaction between a sending and a receiving user id, plus an id and a ctime
 * string, as a Serializable value compared on all five fields.
 */
package com.welvevia.bean

import java.io.Serializable

data class InteractiveBean(val id: Int,
                           val to_uid: Int,
                           val skill_id: Int,
                           val send_uid: Int,
                           val ctime: String) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractiveBean) return false

        if (id != other.id) return false
        if (to_uid != other.to_uid) return false
        if (skill_id != other.skill_id) return false
        if (send_uid != other.send_uid) return false
        if (ctime != other.ctime) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each later field as 31 * result + field, so instances equal
        // on all five fields get equal hashes.
        var result = id
        result = 31 * result + to_uid
        result = 31 * result + skill_id
        result = 31 * result + send_uid
        result = 31 * result + ctime.hashCode()
        return result
    }


}
