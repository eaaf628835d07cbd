package com.welvevia.data.game

/**
 * What a mini game hands over after validating the user (JSON read with Gson): the token the
 * game's own requests carry.
 */
class UserValidatedInfo {
    var token: String? = null
}
