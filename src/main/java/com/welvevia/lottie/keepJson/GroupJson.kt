/*
 * Holds the group list that buildTeamWarJson fills and serializes with Gson.
 */
package com.welvevia.lottie.keepJson

class GroupJson {
    var list: List<GroupLayoutItem> = ArrayList<GroupLayoutItem>()
        set(value) {
            field = value
        }


}
