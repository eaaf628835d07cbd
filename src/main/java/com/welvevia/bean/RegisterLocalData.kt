package com.welvevia.bean

/**
 * Suggestions for a new account (assets/register_local_data.json, read with Gson): name parts
 * that make up a random nickname and avatar URLs to pick from.
 */
class RegisterLocalData {
    var firstName: List<String> = ArrayList()
    var middleName: List<String> = ArrayList()
    var lastName: List<String> = ArrayList()
    var userHeadUrls: List<String> = ArrayList()
}
