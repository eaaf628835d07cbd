/*
 * Holds the UI state of the room's magic cube. Each call is keyed by magicType, where 0 selects
 * the normal state and 1 the advanced or special state. Public methods launch background requests
 * to UuMagicGiftServer, cache the results in private fields and publish them through LiveData with
 * postValue, so they may be called off the main thread. Lucky info is fetched by getMagicLuckyInfo
 * but only reaches luckyInfoLiveData once publishLuckyInfo runs. Award records are fetched by
 * getLotteryAwardRecord and can be reposted from the cache by updateRecordList. The chosen cube
 * type is stored per user in shared preferences.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.cube.MagicCubeManager
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.view.giftaward.CubeGiftAwardData
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon

class RoomCubeViewModel : BaseViewModel() {
    /**
     * Holds the selected cube type; set by saveMagicType and restored by loadMagicType.
     */
    val magicTypeLiveData = MutableLiveData<Int>()
    val lotteryAwardsLiveData = MutableLiveData<List<UuCommon.UU_MagicGiftAwardInfo>>()
    val recordListLiveData = MutableLiveData<List<CubeGiftAwardData>>()
    /**
     * Receives the ball balance for type 0, or -1 when startLottery finds the balance request
     * failed or the balance is below the requested count.
     */
    val normalBallCountLiveData = MutableLiveData<Int>()
    /**
     * Same as normalBallCountLiveData, but for type 1.
     */
    val specialBallCountLiveData = MutableLiveData<Int>()
    val luckyInfoLiveData = MutableLiveData<MagicLuckyInfo>()

    /**
     * Caches the last built record list per type so updateRecordList can repost it without a
     * request; only getLotteryAwardRecord refills these lists.
     */
    private val normalRecordList = mutableListOf<CubeGiftAwardData>()
    private val specialRecordList = mutableListOf<CubeGiftAwardData>()
    /**
     * These stay null until getMagicLuckyInfo succeeds for the matching type; publishLuckyInfo and
     * the two getters read them.
     */
    private var normalInfo: MagicLuckyInfo? = null
    private var advancedInfo: MagicLuckyInfo? = null

    fun getNormalInfo() = normalInfo

    fun getAdvancedInfo() = advancedInfo

    /**
     * Checks the cube switch and the ball balance before handing the draw to MagicCubeManager,
     * which gets the current balance and the requested count. A null response from either request
     * ends the call with nothing posted.
     */
    fun startLottery(
        count: Int,
        currentUserLucky: Int,
        luckyAwardId: Int,
        magicType: Int
    ) {
        launchBackground {
            val lotteryAwardList = mutableListOf<UuCommon.UU_MagicGiftAwardInfo>()
            val magicGiftSwitch =
                UuMagicGiftServer.getMagicGiftSwitchReq(magicType) ?: return@launchBackground
            // Only a successful switch response with androidOn false takes the else branch; a
            // nonzero ret is handled like switched on and goes on to the balance check.
            if (magicGiftSwitch.baseRsp.ret != 0 || magicGiftSwitch.androidOn) {
                val magicBallCount =
                    UuMagicGiftServer.getUserMagicBallCountReq(magicType) ?: return@launchBackground
                // Example: a balance of 5 allows a count of 5 but not 6; the rejected case posts
                // -1 for type 0 or 1 and nothing for any other type.
                if (magicBallCount.baseRsp.ret == 0 && count <= magicBallCount.count) {
                    MagicCubeManager.submitLottery(
                        magicBallCount.count,
                        count,
                        currentUserLucky,
                        luckyAwardId,
                        magicType
                    )
                } else if (magicType == 0) {
                    normalBallCountLiveData.postValue(-1)
                } else if (magicType == 1) {
                    specialBallCountLiveData.postValue(-1)
                }
            } else {
                // the cube is switched off for Android
                ToastUtils.showToast("很抱歉，魔方正在维护中，暂不可使用")
                // Posting an empty list lets observers of the award list react to the refused
                // draw.
                lotteryAwardsLiveData.postValue(lotteryAwardList)
            }
        }
    }

    /**
     * Posts the balance to the LiveData of the given type; failed responses and types other than 0
     * or 1 post nothing.
     */
    fun getMagicBallCount(magicType: Int) {
        launchBackground {
            val ballRsp = UuMagicGiftServer.getUserMagicBallCountReq(magicType) ?: return@launchBackground
            if (ballRsp.baseRsp.ret == 0) {
                if (magicType == 0) {
                    normalBallCountLiveData.postValue(ballRsp.count)
                } else if (magicType == 1) {
                    specialBallCountLiveData.postValue(ballRsp.count)
                }
            }
        }
    }

    /**
     * Chains two requests: the lucky value response names an award id, which is then looked up to
     * fill the gift fields of MagicLuckyInfo from the first award returned. callback runs only
     * after the info is stored, and never when a step fails, so callers can read getNormalInfo or
     * getAdvancedInfo inside it.
     */
    fun getMagicLuckyInfo(magicType: Int, callback: () -> Unit) {
        launchBackground {
            val luckyInfo = UuMagicGiftServer.getUserMagicLuckyValueReq(magicType) ?: return@launchBackground
            if (luckyInfo.baseRsp.ret != 0) {
                SDLog.i("RoomCubeViewModel", "getMagicLuckyInfo is null magicType:$magicType ")
                return@launchBackground
            }
            val magicGiftInfo = UuMagicGiftServer.batchGetMagicGiftAwardReq(
                intArrayOf(luckyInfo.magicGiftAwardId)
            ) ?: return@launchBackground
            if (magicGiftInfo.baseRsp.ret != 0 || magicGiftInfo.awardInfoList.isEmpty()) {
                SDLog.i("RoomCubeViewModel", "getMagicGiftAward is null magicType:$magicType ")
                return@launchBackground
            }
            val giftInfo = MagicLuckyInfo(
                luckySwitch = luckyInfo.mustwinjackpotswitch,
                userMagicLuckyValue = luckyInfo.userMagicLuckyValue,
                maxLuckyValue = luckyInfo.maxLuckyValue,
                giftId = luckyInfo.magicGiftAwardId,
                giftName = magicGiftInfo.awardInfoList[0].name,
                giftUrl = magicGiftInfo.awardInfoList[0].iconUrl,
                giftPrice = magicGiftInfo.awardInfoList[0].price,
                giftType = magicGiftInfo.awardInfoList[0].relatedType,
                magicType = magicType
            )
            if (magicType == 0) {
                normalInfo = giftInfo
            } else if (magicType == 1) {
                advancedInfo = giftInfo
            }
            // The callback is run through withIO rather than directly in the launching block.
            withIO {
                callback()
            }
        }
    }

    /**
     * Builds the big-win list for a type by resolving each win's reward ids into award details,
     * keeping only costly awards, grouping them by winner and attaching nicknames.
     */
    fun getLotteryAwardRecord(magicType: Int) {
        launchBackground {
            val winRecordRsp =
                UuMagicGiftServer.getUserWinLotteryInfoReq(0, 0, 100, magicType) ?: return@launchBackground
            // With a failed or empty response this block is skipped, and the cached list of the
            // type is posted again unchanged below.
            if (winRecordRsp.baseRsp.ret == 0 && winRecordRsp.winLotteryList.isNotEmpty()) {
                val awardIdList = mutableListOf<Int>()
                for (winLotteryInfo in winRecordRsp.winLotteryList) {
                    awardIdList.addAll(winLotteryInfo.rewardIdList.toMutableList())
                }
                val awardMap = mutableMapOf<Int, UuCommon.UU_MagicGiftAwardInfo>()
                // Award ids are deduplicated before the batch lookup; if that lookup fails the map
                // stays empty, every award is dropped and the type's cache ends up cleared to an
                // empty list.
                val awardRsp =
                    UuMagicGiftServer.batchGetMagicGiftAwardReq(awardIdList.toSet().toIntArray())
                if (awardRsp != null && awardRsp.baseRsp.ret == 0) {
                    for (awardInfo in awardRsp.awardInfoList) {
                        awardMap[awardInfo.awardId] = awardInfo
                    }
                }
                val userRecord = mutableMapOf<Int, MutableList<UuCommon.UU_MagicGiftAwardInfo>>()
                for (winLotteryInfo in winRecordRsp.winLotteryList) {
                    val awardList = mutableListOf<UuCommon.UU_MagicGiftAwardInfo>()
                    for (awardId in winLotteryInfo.rewardIdList) {
                        awardMap[awardId]?.let {
                            awardList.add(it)
                        }
                    }
                    // only awards at or above this price are listed
                    val threshold = if (magicType == 1) {
                        10000
                    } else {
                        4000
                    }
                    // Example for type 0 with awards priced 5000, 3000 and 4000: the threshold of
                    // 4000 keeps 5000 and 4000, ordered highest first.
                    val result = awardList.filter { it.price >= threshold }.toMutableList()
                    if (result.size > 1) {
                        result.sortWith(Comparator { o1, o2 ->
                            compareValues(
                                o2.price, o1.price
                            )
                        })
                    }
                    // Wins of the same uid are merged into one list, in the order the wins arrive.
                    if (!userRecord.containsKey(winLotteryInfo.uid)) {
                        userRecord[winLotteryInfo.uid] = result
                    } else {
                        userRecord[winLotteryInfo.uid]?.addAll(result)
                    }
                }
                // Loads the winners' user info into the stash so that queryCachedUserLiteInfo
                // below can find it; a winner not found there gets an empty name.
                UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(userRecord.keys.toMutableList())
                val giftList = mutableListOf<CubeGiftAwardData>()
                for ((uid, list) in userRecord) {
                    val userLiteInfo =
                        UserInfoStashController.getInstance().queryCachedUserLiteInfo(uid)
                    for (giftInfo in list) {
                        giftList.add(
                            CubeGiftAwardData(
                                name = userLiteInfo?.nickName ?: "",
                                iconUrl = giftInfo.iconUrl.addHost(),
                                giftName = giftInfo.name,
                                count = giftInfo.genNum,
                                isChip = giftInfo.relatedType == 12,
                                giftValue = giftInfo.price
                            )
                        )
                    }
                }
                // The final list is ordered by gift value across all users, highest first.
                if (giftList.size > 1) {
                    giftList.sortWith(Comparator { o1, o2 -> compareValues(o2.giftValue, o1.giftValue) })
                }
                if (magicType == 1) {
                    specialRecordList.clear()
                    specialRecordList.addAll(giftList)
                } else {
                    normalRecordList.clear()
                    normalRecordList.addAll(giftList)
                }
            }
            if (magicType == 1) {
                // This posts a copy, so observers never hold the instance that a later
                // refresh clears and refills.
                recordListLiveData.postValue(specialRecordList.toList())
            } else {
                recordListLiveData.postValue(normalRecordList.toList())
            }
        }
    }

    /**
     * Reposts the cached records of a type without any request; type 1 uses the special list and
     * every other type uses the normal one.
     */
    fun updateRecordList(magicType: Int) {
        if (magicType == 1) {
            recordListLiveData.postValue(specialRecordList.toList())
        } else {
            recordListLiveData.postValue(normalRecordList.toList())
        }
    }

    /**
     * For type 1 without advanced info, and for any other type, the normal info is posted if
     * present; when the needed info is absent nothing is posted.
     */
    fun publishLuckyInfo(magicType: Int) {
        if (magicType == 1 && advancedInfo != null) {
            luckyInfoLiveData.postValue(advancedInfo)
        } else if (normalInfo != null) {
            luckyInfoLiveData.postValue(normalInfo)
        }
    }

    /**
     * Publishes the type at once and saves it under a key built from the user's uid; with no
     * logged-in user it is only published, not saved.
     */
    fun saveMagicType(magicType: Int) {
        magicTypeLiveData.postValue(magicType)
        UserController.getInstance().userInfo?.uid?.let {
            SharedPreferencesUtils.getInstance().putIntPreference("magic_type_$it", magicType)
        }
    }

    /**
     * A value already in magicTypeLiveData takes precedence over the saved preference, which is
     * read only when no value is set; with no user or no saved value the type is 0.
     */
    fun loadMagicType() {
        val magicType = if (magicTypeLiveData.value == null) {
            UserController.getInstance().userInfo?.uid?.let {
                SharedPreferencesUtils.getInstance().getIntPreference("magic_type_$it", 0)
            } ?: 0
        } else {
            magicTypeLiveData.value ?: 0
        }
        magicTypeLiveData.postValue(magicType)
    }

    /**
     * Combines the user's lucky value state with the details of the award it points to, for one
     * cube type.
     */
    data class MagicLuckyInfo(
        val luckySwitch: Boolean,
        val userMagicLuckyValue: Int,
        val maxLuckyValue: Int,
        val giftId: Int,
        val giftName: String,
        val giftUrl: String,
        val giftPrice: Int,
        val giftType: Int,
        val magicType: Int
    ) {
        /**
         * Writes every field by name for logging.
         */
        override fun toString(): String =
            "MagicLucyInfo(luckySwitch=$luckySwitch, userMagicLuckyValue=$userMagicLuckyValue, maxLuckyValue=" +
                "$maxLuckyValue, giftId=$giftId, giftName=$giftName, giftUrl=$giftUrl" +
                ", giftPrice=$giftPrice, giftType=$giftType, magicType=$magicType)"
    }
}
