package com.welvevia.view.anim

import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.common.AppHelper

/**
 * Frame lists for FrameAnimation. A list holds the drawables named prefix + 1, 2, ... (also
 * written 01, 02, ...) up to the first number that has no drawable, looked up once on first use.
 */
object FrameAnimRes {

    @get:JvmName("partyRoomFrames")
    val partyRoom: IntArray by lazy { frames("party_room_animation") }

    @get:JvmName("roomResFrames")
    val roomRes: IntArray by lazy { frames("room_animation_") }

    val slogRoomRes: IntArray by lazy { frames("slog_room_animation_") }

    private val roomRank1: IntArray by lazy { frames("room_rank_animation_") }

    val onlineAnimation_yellow: IntArray by lazy { frames("fm_play_yellow_") }

    val messageRecordLeft: IntArray by lazy { frames("message_recordleft_") }

    val messageRecordRight: IntArray by lazy { frames("message_recordright_") }

    /** Playing a recorded clip. */
    val slogRecord: IntArray by lazy { frames("slog_lz_voice_one_") }

    /** Recording a clip. */
    val slogRecordEd: IntArray by lazy { frames("slog_lz_voice_record_") }

    val tabPlay: IntArray by lazy { frames("tab_play_animation_") }

    val tabSLog: IntArray by lazy { frames("tab_slog_animation_") }

    val tabIm: IntArray by lazy { frames("tab_im_animation_") }

    val tabSelf: IntArray by lazy { frames("tab_self_animation_") }

    val dice: IntArray by lazy { frames("nine_dice_") }

    fun getPartyRoom(): IntArray = partyRoom

    fun getRoomRes(): IntArray = roomRes

    fun getRoomRankRes1(): IntArray = roomRank1

    private fun frames(prefix: String): IntArray {
        val context = AppHelper.getContext()
        val ids = ArrayList<Int>()
        var number = 1
        while (true) {
            var id = DisplayUtils.getDrawableResId(prefix + String.format("%02d", number), context)
            if (id == 0) id = DisplayUtils.getDrawableResId(prefix + number, context)
            if (id == 0) break
            ids.add(id)
            number++
        }
        return ids.toIntArray()
    }
}
