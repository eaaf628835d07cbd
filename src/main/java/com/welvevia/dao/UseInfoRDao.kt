/*
 * Runs one Room query that searches the liked users, pairs each with its remark name, and maps the
 * rows onto UserInfoR.
 */
package com.welvevia.dao

import androidx.room.Dao
import androidx.room.Query
import com.welvevia.dao.data.UserInfoR

/**
 * Search over liked users by nick name, remark name or IM id.
 */
@Dao
interface UseInfoRDao {

    /**
     * The inner select keeps only UserInfo rows whose uid is a t_uid in UserLikeInfo. The left
     * join keeps users with no remark, whose remark_name is null. A row matches when nick is a
     * substring of the nick name, the remark name or imId. A null nick makes every pattern NULL,
     * so nothing matches.
     */
    @Query("SELECT info.uid AS uid ,info.sex AS sex,info.imId AS imId,info.shortImId AS shortImId ,info.urlImg AS urlImg,info.nickName AS nickName,info.ageTime AS ageTime ,info.registerTime AS registerTime,UserRemarkInfo.remark_name AS remark_name FROM (SELECT UserInfo.uid AS uid,UserInfo.sex AS sex,UserInfo.imId AS imId,UserInfo.shortImId AS shortImId,UserInfo.urlImg AS urlImg,UserInfo.nickName AS nickName,UserInfo.ageTime AS ageTime,UserInfo.registerTime AS registerTime FROM UserInfo ,UserLikeInfo WHERE UserInfo.uid = UserLikeInfo.t_uid) as info left join UserRemarkInfo on info.uid = UserRemarkInfo.t_uid where info.nickName LIKE  '%' || :nick || '%' or UserRemarkInfo.remark_name like '%' || :nick || '%' or info.imId LIKE  '%' || :nick || '%'")
    fun getLikeUserByNick(nick: String?): List<UserInfoR>
}
