/*
 * Opens the song picker for a result: start packs the mode, an optional tag, an optional song and
 * a guide flag into the intent, and onCreate decodes them into the search of a SearchSongListView.
 * Tapping a list item ends the activity with RESULT_OK and the picked block, plus its song when
 * the item has one. The companion getters decode that result in the caller, so the extra names and
 * the byte encoding stay inside this class.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.welvevia.base.BaseActivity
import com.welvevia.view.SearchSongListView

/**
 * Picks a song fragment (a guide music block) from the songs like a given tag or song; the pick
 * comes back to the caller's onActivityResult, read with [getMusicInfo] and [getMusicBlockInfo].
 */
class SearchSongListActivity : BaseActivity() {

    /**
     * The keys are private, so both sides of the exchange have to go through start and the two
     * result getters.
     */
    companion object {
        private const val EXTRA_MODE = "mode"
        private const val EXTRA_TAG_INFO = "tagInfo"
        private const val EXTRA_MUSIC_INFO = "musicInfo"
        private const val EXTRA_FROM_GUIDE = "fromGuide"
        private const val RESULT_MUSIC_INFO = "resultMusicInfo"
        private const val RESULT_MUSIC_BLOCK_INFO = "resultMusicBlockInfo"

        /**
         * The requestCode comes back unchanged in the caller's onActivityResult; leaving tagInfo
         * or musicInfo null leaves its extra out, and onCreate then reads null for it.
         */
        fun start(
            activity: Activity, requestCode: Int, mode: Int,
            tagInfo: UuVoiceCard.UU_GuideTagInfo? = null,
            musicInfo: UuVoiceCard.UU_GuideMusicInfo? = null,
            fromGuide: Boolean = false
        ) {
            val intent = Intent(activity, SearchSongListActivity::class.java)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_FROM_GUIDE, fromGuide)
            // The messages cross the intent as serialized bytes and are parsed back with parseFrom
            // in onCreate.
            tagInfo?.let { intent.putExtra(EXTRA_TAG_INFO, MessageNano.toByteArray(it)) }
            musicInfo?.let { intent.putExtra(EXTRA_MUSIC_INFO, MessageNano.toByteArray(it)) }
            activity.startActivityForResult(intent, requestCode)
        }

        /** The song of the picked fragment, null when the result carries none. */
        fun getMusicInfo(data: Intent?): UuVoiceCard.UU_GuideMusicInfo? =
            data?.getByteArrayExtra(RESULT_MUSIC_INFO)?.let { UuVoiceCard.UU_GuideMusicInfo.parseFrom(it) }

        /** The picked fragment, null when the result carries none. */
        fun getMusicBlockInfo(data: Intent?): UuVoiceCard.UU_GuideMusicBlockInfo? =
            data?.getByteArrayExtra(RESULT_MUSIC_BLOCK_INFO)?.let { UuVoiceCard.UU_GuideMusicBlockInfo.parseFrom(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listView = SearchSongListView(this)
        setContentView(listView)
        // The block is always put in the result, but the song only when it is non-null, so
        // getMusicInfo can return null while getMusicBlockInfo returns a block.
        listView.setOnMusicItemClickCallback { block, music ->
            val result = Intent().putExtra(RESULT_MUSIC_BLOCK_INFO, MessageNano.toByteArray(block))
            music?.let { result.putExtra(RESULT_MUSIC_INFO, MessageNano.toByteArray(it)) }
            setResult(Activity.RESULT_OK, result)
            finish()
        }
        // A missing mode extra falls back to 0, and the fourth search argument is always passed as
        // null.
        listView.setSearchData(
            intent.getIntExtra(EXTRA_MODE, 0),
            intent.getByteArrayExtra(EXTRA_TAG_INFO)?.let { UuVoiceCard.UU_GuideTagInfo.parseFrom(it) },
            intent.getByteArrayExtra(EXTRA_MUSIC_INFO)?.let { UuVoiceCard.UU_GuideMusicInfo.parseFrom(it) },
            null,
            intent.getBooleanExtra(EXTRA_FROM_GUIDE, false)
        )
    }
}
