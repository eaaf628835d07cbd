/*
 * Sends a follow or unfollow request for a user through UserController, posts each successful
 * result as a FollowEvent, and mirrors it into the local like table on a background thread. The
 * companion holds one shared instance, and the following flag with lastFollowTime limits repeated
 * requests.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.controller.UserController
import com.welvevia.dao.data.UserLikeInfo
import com.welvevia.database.AppDatabaseManager
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.team.model.proto.nano.UuChannel

class ChatFollowViewModel: ViewModel() {

    private val liveData by lazy { MutableLiveData<FollowEvent>() }
    private var following: Boolean = false
    val channelLiveData = MutableLiveData<UuChannel.UU_BatchGetUserCurrentChannelRsp>()

    /** The last follow result the home page's follow-channel strip has not shown yet (null: none). */
    val followResults = MutableLiveData<UuChannel.UU_BatchGetUserCurrentChannelRsp?>()
    val followLiveData: MutableLiveData<FollowEvent>
        get() = liveData

    companion object{

        private val instance = ChatFollowViewModel()
        /**
         * Kept in the companion, so this timestamp is shared by every instance, while following
         * belongs to each instance.
         */
        private var lastFollowTime: Long = 0L
        private val FOLLOW_INTERVAL_MS = 3_000L

        fun getInstance(): ChatFollowViewModel {
            return instance
        }
    }


    /**
     * With a request pending that started 1,000 ms ago, a new call returns liveData without
     * sending anything and never invokes its callback. After 3,000 ms, a new request is sent even
     * if the first has not answered.
     */
    fun follow(uid: Int, like: Boolean = true, opType: Int = 0, fromType: Int = 0, callback: ((errorCode: Int, data: Int)->Unit)? = null): MutableLiveData<FollowEvent> {
        // Ignore repeated requests while one is pending, unless the interval has passed
        if (following && System.currentTimeMillis() - lastFollowTime < FOLLOW_INTERVAL_MS) return liveData
        following = true
        lastFollowTime = System.currentTimeMillis()

        // A nonzero fromType wins over opType, so fromType 5 with opType 2 sends 5.
        UserController.getMInstance().reqSetUserLikeOprReq(uid, like, if (fromType != 0) fromType else opType){ errCode: Int, data: Int ->
            if(errCode == 0){
                liveData.postValue(FollowEvent(true, data, uid))
                // Codes 1 and 3 are stored as the like state, codes 2 and 0 remove the row, and
                // any other code leaves the database unchanged.
                when(data){
                    1 -> onSubThread { AppDatabaseManager.getDatabase().getUserLikeInfoDao().insert(
                        UserLikeInfo(
                            uid,
                            1
                        )
                    ) }
                    3 -> onSubThread { AppDatabaseManager.getDatabase().getUserLikeInfoDao().insert(
                        UserLikeInfo(
                            uid,
                            3
                        )
                    ) }
                    2,0 -> onSubThread { AppDatabaseManager.getDatabase().getUserLikeInfoDao().delLike(
                        uid
                    ) }
                }
            }


            // The callback runs on failure as well, and following is cleared only after it
            // returns.
            callback?.invoke(errCode, data)
            following = false
        }
        return liveData

    }

}
