package com.welvevia.viewmodel

/**
 * The answer to a follow request of ChatFollowViewModel: whether it went through, the follow state
 * the server gives back for the user and the user ([uid]).
 */
data class FollowEvent(val isSuccess: Boolean, val likeStatus: Int, val uid: Int)
