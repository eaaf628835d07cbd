/*
 * Pairs a user name with a skill name as a Serializable value whose equality and hash depend on
 * both strings.
 */
package com.welvevia.bean

import java.io.Serializable

data class ImInteractiveBean(val userName: String, val skillName: String) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImInteractiveBean) return false

        if (userName != other.userName || skillName != other.skillName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = userName.hashCode()
        // Multiplying by 31 before adding makes swapped names usually hash differently.
        result = 31 * result + skillName.hashCode()
        return result
    }


}
