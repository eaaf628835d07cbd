/*
 * Predicate that returns true, meaning expired, when a knock's time is 60 or more before now.
 */
package com.welvevia.controller

class RemoveExpireKnockDataLambda(private val now: Long) : (ChannelController.KnockInfo) -> Boolean {
    override fun invoke(it: ChannelController.KnockInfo): Boolean {
        if (now - it.time < 60) {
            return false
        }
        return true
    }

}
