/*
 * Describes an anchor for a PK request by uid, name and image, with an optional label and guild.
 */
package com.welvevia.data

import java.io.Serializable

/**
 * Because it implements Serializable, any field added later must also be serializable.
 */
data class AnchorPKRequestModel(
        var uid: Int,
        var anchorName: String,
        var anchorImg: String,
        var starNum: Int = 0,
        var labelTemplateId: Int? = null,
        var guildName: String? = null,
        var isOnPK: Boolean = false
):Serializable
