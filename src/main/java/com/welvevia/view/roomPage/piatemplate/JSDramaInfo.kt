/*
 * Immutable Serializable record of seven values, so one instance can be passed through Bundles or
 * Intents as a whole.
 */
package com.welvevia.view.roomPage.piatemplate

import java.io.Serializable

data class JSDramaInfo(
    val mdUrl: String,
    val title: String,
    val createTs: Long,
    val contentLen: Int,
    val headUrl: String,
    val name: String,
    val uid: Int
) : Serializable
