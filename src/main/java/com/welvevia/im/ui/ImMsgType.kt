package com.welvevia.im.ui

/**
 * msgType values of UU_ImMsgInfo that the chat screen takes from the push even when the current
 * user sent them (ImMsg.contentClasses gives the content class of each).
 */
object ImMsgType {
    const val TEXT = 0
    const val SPEEX = 10
    const val LIVE_NOTICE = 11
    const val LINK = 5
    const val VOICE_LINK_APPLY = 31
    const val DRESS_INVITE = 34
    const val DRESS_REFUSE = 35
    const val GIVEN_REPLY = 36
}
