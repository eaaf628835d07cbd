/*
 * Opens Flutter pages through FlutterBoostHelper.openPage. Each helper in the companion object
 * builds a fresh insertion-ordered argument map, fills it from its own parameters or fixed values,
 * and passes it with one FlutterPage target. The helpers keep no state between calls. Only
 * openDramaSetUpload reads outside state, taking the channel id from the ChannelController
 * singleton at the moment it is called.
 */
package com.welvevia

import android.content.Context
import com.elroro.FlutterPage
import com.welvevia.controller.ChannelController

class FlutterPageLauncher {
    companion object {
        /**
         * 打开签到页
         * @param circleId 魔宴id
         * @param context 上下文
         */
        fun openCircleSignIn(circleId: Int, context: Context) {
            // linkedMapOf keeps keys in insertion order, so the Flutter side receives circleId as
            // the only and first entry.
            val params: MutableMap<String, Any> = linkedMapOf()
            params["circleId"] = circleId
            FlutterBoostHelper.openPage(context, FlutterPage.CircleSignIn, params)
        }

        fun openShareSlog(context: Context, bbsId: Long) {
            val params: MutableMap<String, Any> = linkedMapOf()
            params["bbsId"] = bbsId
            FlutterBoostHelper.openPage(context, FlutterPage.ShareSlog, params)
        }

        fun openContacts(context: Context) {
            val params: MutableMap<String, Any> = linkedMapOf()
            // Both values are fixed at 0 and the caller cannot change them, so every call opens
            // the contacts page with the same two arguments.
            params["isChooseUser"] = 0
            params["defaultTab"] = 0
            FlutterBoostHelper.openPage(context, FlutterPage.ContactsPage, params)
        }

        /**
         * 打开魔宴分类筛选页
         * @param context 上下文
         */
        fun openCircleTypeFilter(context: Context) {
            val params: MutableMap<String, Any> = linkedMapOf()

            // An empty map is passed rather than null, so the page always gets an argument map,
            // just with no entries.
            FlutterBoostHelper.openPage(context, FlutterPage.CircleTypeFilter, params)
        }

        /**
         * 打开兴趣卡片编辑页
         * @param context 上下文
         * @param eventSource 事件来源类型
         */
        /** Opens the interest card editing page (same as openInterestCardEdit). */
        fun launch(context: Context, eventSource: Int) = openInterestCardEdit(context, eventSource)

        /**
         * The launch helper above forwards here unchanged, so both entry points send identical
         * arguments to InterestCardEdit.
         */
        fun openInterestCardEdit(context: Context, eventSource: Int) {
            val params: MutableMap<String, Any> = linkedMapOf()
            // type is fixed at 1 here and in openInterestCard, so the edit and detail pages
            // receive the same type value.
            params["type"] = 1
            params["eventSource"] = eventSource // 事件来源类型
            FlutterBoostHelper.openPage(context, FlutterPage.InterestCardEdit, params)
        }

        /**
         * 打开兴趣卡片详情页
         * @param context 上下文
         * @param uid 用户ID
         * @param eventSource 事件来源类型
         */
        fun openInterestCard(context: Context, uid: Int, eventSource: Int) {
            // Keys go in the order uid, type, eventSource; for example uid 42 and eventSource 3
            // give {uid=42, type=1, eventSource=3}.
            val params: MutableMap<String, Any> = linkedMapOf()
            params["uid"] = uid // 用户ID
            params["type"] = 1
            params["eventSource"] = eventSource // 事件来源类型
            FlutterBoostHelper.openPage(context, FlutterPage.InterestCardPage, params)
        }

        /**
         * 开通贵族界面
         * @param context 上下文
         * @param uid 用户ID
         */
        fun openNobelPrivilege(context: Context, uid: Int) {
            val params: MutableMap<String, Any> = linkedMapOf()
            params["uid"] = uid // 用户ID
            FlutterBoostHelper.openPage(context, FlutterPage.NobelPrivilegePage, params)
        }

        /**
         * 打开战队-房间-贡献值-查看贡献值榜单
         * @param context 上下文
         */
        fun openTeamWarRankWall(context: Context, channelId: Int) {
            // The caller supplies channelId here, unlike openDramaSetUpload, which reads it from
            // ChannelController.
            val params: MutableMap<String, Any> = linkedMapOf()
            params["channelId"] = channelId
            FlutterBoostHelper.openPage(context, FlutterPage.TeamWarRankWallPage, params)
        }

        /**
         * 打开视频剧集
         * @param context 上下文
         */
        fun openDramaSetUpload(context: Context) {
            val params: MutableMap<String, Any> = linkedMapOf()
            // The channel id is read when the call is made, so it is whatever channel
            // ChannelController holds at that point, not a value the caller passes.
            params["channelId"] = ChannelController.getInstance().channelId
            FlutterBoostHelper.openPage(context, FlutterPage.DramaSetUploadPage, params)
        }
    }
}
