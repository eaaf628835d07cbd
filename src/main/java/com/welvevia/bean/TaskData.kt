package com.welvevia.bean

/**
 * The circle beginner tasks a user has done, kept as JSON in the preferences.
 */
class TaskData {
    var isJoined = false
    var isSign = false
    var isLike = false
    var isComment = false
}
