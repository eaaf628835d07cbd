package com.welvevia.blinddate

/**
 * One line of the blind-date match news: the match's title picture and both users' names and
 * pictures.
 */
class MatchItem {
    var titleImg: String = ""
    var avatarUrl: String = ""
    var nickName: String = ""
    var targetAvatarUrl: String = ""
    var targetNickName: String = ""
}
