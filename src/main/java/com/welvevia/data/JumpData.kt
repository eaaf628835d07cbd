/*
 * Gson-mapped jump payload read from the "jump", "text" and "jump_text" JSON keys.
 */
package com.welvevia.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JumpData (
    @SerializedName("jump") var jumpUrl: String,
    @SerializedName("text") @Expose var content: String,
    @SerializedName("jump_text") var jumpText:String
)
