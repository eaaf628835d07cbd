/*
 * Loads the guide data for a record card page, binds it to the card cell and, each time a card is
 * selected, reconfigures the page for its type after a short wait. Type 1 needs music info with a
 * non-empty block group list plus music block info, and type 2 needs dialogue info with a
 * non-empty block group list. Valid data is applied to the page, the voice source is set to 1 and
 * voice resources are marked as prepared; invalid data calls onPrepareFailed instead. Type 3 only
 * refreshes the mood description, and click listeners are rebound after every selection.
 */
package com.welvevia.view

import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.VoiceCardController
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay

internal suspend fun RecordCardPage.loadGuideInfo() {
    val page:RecordCardPage = this
    // The fetch on the main context happens only when no guide info is set yet, so a preloaded
    // value is kept; if the fetch yields null, the `!!` below throws.
    if (guideInfo == null) {
        guideInfo = withMain { GuideRecordController.instance.getGuideInfo( type) }
    }

    // Only type 3 disables swiping, and this happens before the cards are bound.
    if (type == 3) {
        findViewById<RecordCardCell>(R.id.recordCardCell).setCanSwipe(false);
    }

    findViewById<RecordCardCell>(R.id.recordCardCell).bindCards(
        this.guideInfo!!,
        {
            SDLog.i(page.TAG, "recordCardCell select callback type:" + page.type);
            // The selection work runs in a coroutine launched from the page, and the 100 ms delay
            // postpones every view update that follows.
            page.doLaunch {
                delay(100L)
                page.setTxtBodyMode(page.type);
                page.refreshTypeViews();
                page.resetRecordView();
                if (page.type == 1) {
                    // All four checks must pass; a missing music info, a null or empty block group
                    // list or a missing block info goes to the failure branch.
                    if (it.musicInfo != null && it.musicInfo!!.blockGroupList != null && !it.musicInfo!!.blockGroupList.isEmpty() && it.musicBlockInfo != null) {
                        val manageblockInfo: UuVoiceCard.UU_GuideMusicInfo =
                            it.musicInfo!!
                        val musicBlockInfo: UuVoiceCard.UU_GuideMusicBlockInfo =
                            it.musicBlockInfo!!
                        page.applyGuideInfo(
                            page.type,
                            manageblockInfo,
                            musicBlockInfo,
                            null,
                            null,
                            null
                        )
                        VoiceCardController.instance.submitVoiceSource =
                            1;
                        page.preparedVoiceRes = true;
                    } else {
                        page.onPrepareFailed("唱一段数据有错");
                    }
                } else if (page.type == 2) {
                    // Unlike type 1, dialogueBlockInfo is not checked and is passed on as it is,
                    // possibly null.
                    if (it.dialogueInfo != null && it.dialogueInfo!!.blockGroupList != null && !it.dialogueInfo!!.blockGroupList.isEmpty()) {
                        page.applyGuideInfo(
                            page.type,
                            null,
                            null,
                            it.dialogueInfo,
                            it.dialogueBlockInfo,
                            null
                        );
                        VoiceCardController.instance.submitVoiceSource =
                            1;
                        page.preparedVoiceRes = true;
                    } else {
                        page.onPrepareFailed("对白数据有错");
                    }
                } else if (page.type == 3) {
                    page.updateMoodDesc();
                }
                // This runs for every type, including failed preparation and types other than 1 to
                // 3.
                page.bindClickListeners();
            }

        }, {

        }
    )
}
