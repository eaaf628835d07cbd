/*
 * Builds a three-column grid of mini-game tiles, each showing the player count from the server,
 * and enters a matched room when a tile is tapped. At construction the shared list mGameHeadData
 * is cleared and a background server fetch is started to fill it. Separately, a background pass
 * reads local game-start history into play counts, and the main thread then creates the grid
 * adapter over that same list. Whichever finishes later still shows: the fetch appends its tiles
 * and refreshes the adapter if one exists. A tap sends the template id and the rooms joined in the
 * last hour to the server, then opens the returned channel or shows a toast.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.welvevia.R
import com.welvevia.base.doAsync
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MiniGameController
import com.welvevia.dao.data.RecentJoinRoom
import com.welvevia.database.AppDatabaseManager
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.layout_pagegamecell.view.*
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

class PartyPageGameCell(var mContext: Context, atr : AttributeSet?):FrameLayout(mContext, atr) {


    var mUserAvatorLivData = MutableLiveData<MutableList<String>>()

    /**
     * Backing list for the grid adapter; it is read on background threads while the main thread
     * appends to it, which a copy-on-write list allows without locking.
     */
    val mGameHeadData = CopyOnWriteArrayList<GameInfoEx>()
    /**
     * Stays null until initGameHead runs on the main thread, so the fetch result in
     * initGameHeadData refreshes it only when it already exists.
     */
    var mFastJoinAdapter:
      BaseQuickAdapter<GameInfoEx, BaseViewHolder>? = null
    init {
        inflate2(R.layout.layout_pagegamecell)
        afterInit()
    }

    /**
     * The order here matters: the list is cleared before the async fetch can append, and the
     * adapter is built only after the history pass, so both work on the same list instance.
     */
    fun afterInit(){

        mGameHeadData.clear()
        initGameHeadData(mGameHeadData)
        onSubThread{
            buildGameInfoJson()
            onMainThread {  initGameHead(mGameHeadData) }

        }

    }
    /**
     * A template id paired with a 0/1 flag that is set to 1 when the game was started more than
     * twice within the window used in buildGameInfoJson.
     */
    data class GameInfo(var templateId:Int, var often:Int): Serializable

    /**
     * One grid tile: the server's user count, the local recent start count and the template used
     * for the name and image.
     */
    data class GameInfoEx(val userNum:Int, var playNum:Int, val gameTemplate:UuGame.UU_MiniGameTemplateMeta?)

    /**
     * Counts each stored game's start times newer than now minus 60480000 ms and copies the count
     * onto matching tiles; the returned JSON string is not used by afterInit.
     */
    private fun buildGameInfoJson():String{
        val gameList = mutableListOf<GameInfo>()
        AppDatabaseManager.getDatabase().getStartGameSuccessDao().getAllByTime().forEach {
            var playNum = 0
            it.startTimes.forEach {
                if(it > System.currentTimeMillis() - 60480000){
                    playNum++
                }
            }

            // For example, three starts inside the window give playNum 3, so the flag is 1; two
            // starts give 0.
            val gameInfo =

                if(playNum > 2){
                    GameInfo(it.templateId,1)
                }else{
                    GameInfo(it.templateId,0)
                }
            gameList.add(gameInfo)

            // Touches only tiles already present; tiles the server fetch adds later get their
            // counts in initGameHeadData's own pass.
            mGameHeadData.forEach {
                if(it.gameTemplate?.gameTemplateId == gameInfo.templateId){
                    it.playNum = playNum
                }
            }


        }
        return Gson().toJson(gameList)

    }

    /**
     * Fetches per-template user counts, turns them into tiles off the main thread, and only then
     * appends them to the shared list on the main thread.
     */
    private fun initGameHeadData(gameHeadData:MutableList<GameInfoEx>){
        doAsync {
            val respData = UuChannelServer.getMatchPartyAndGameUserCountReq(1).templateToCountList
            val fetched = mutableListOf<GameInfoEx>()

            respData.forEach {
                // Template 9999 gets a hand-built template holding just the id and a fixed name,
                // with no metadata lookup.
                if (it.templateId == 9999 ){

                    val mGameTemplate = UuGame.UU_MiniGameTemplateMeta()
                    mGameTemplate.gameTemplateId = it.templateId
                    mGameTemplate.name = "闲聊"

                    fetched.add(GameInfoEx(it.userCount,0,mGameTemplate))

                }else{

                    val paidui = it.templateId
                    // Metadata for 9998 is looked up under template 1; any other id whose metadata
                    // is missing is dropped from the grid.
                    val tempId = if(paidui ==9998) 1  else paidui

                    val meta = MetaDataController.getInstance().getMiniGameTemplateById(tempId)
                    if (meta != null) {
                        val mGameTemplate = UuGame.UU_MiniGameTemplateMeta()
                        mGameTemplate.gameFrameworkVersion = meta.gameFrameworkVersion
                        mGameTemplate.gameResourceUrl = meta.gameResourceUrl
                        mGameTemplate.imgOutroomUrl = meta.imgOutroomUrl
                        mGameTemplate.imgUrl = meta.imgUrl
                        mGameTemplate.micControl = meta.micControl
                        mGameTemplate.micLottieUrl = meta.micLottieUrl
                        mGameTemplate.miniGameId = meta.miniGameId
                        mGameTemplate.name = meta.name
                        mGameTemplate.roomBgUrl = meta.roomBgUrl
                        mGameTemplate.roomBgUrlDynamic = meta.roomBgUrlDynamic
                        mGameTemplate.gameTemplateId = it.templateId // 保留服务器下发的原始模板 id（如 9998）
                        fetched.add(GameInfoEx(it.userCount,0,mGameTemplate))
                    }
                }

            }


            // Repeats the start-count pass for the fetched tiles, because they were not in the
            // list when buildGameInfoJson ran.
            onSubThread {
                AppDatabaseManager.getDatabase().getStartGameSuccessDao().getAllByTime().forEach {
                    fetched.forEach { gameEx ->
                        if(it.templateId == gameEx.gameTemplate?.gameTemplateId){
                            var gamePlayNum = 0
                            it.startTimes.forEach { times ->
                                if(times > System.currentTimeMillis() - 60480000){
                                    gamePlayNum ++
                                }
                            }
                            gameEx.playNum = gamePlayNum
                        }
                    }
                }
                // the grid's adapter may stand already (initGameHead): it shows the list as filled now
                onMainThread {
                    gameHeadData.addAll(fetched)
                    mFastJoinAdapter?.notifyDataSetChanged()
                }
            }
           
        }
    }

    /**
     * Loads rooms joined within the last hour (3600*1000 ms), then on the main thread attaches the
     * layout manager, adapter, spacing and click handling to the grid.
     */
    private fun initGameHead(gameHeadData:MutableList<GameInfoEx>){

        doLaunch {

            // Skips all setup if the hosting activity is already finishing, leaving the adapter
            // null.
            if(isActivityFinishing(context))return@doLaunch

            // Stays null when the query throws; requestChannelId then sends an empty room list.
            var recentList  : List<RecentJoinRoom>? = null


            kotlin.runCatching {
                recentList = AppDatabaseManager.getDatabase()
                    .getRecentJoinRoomDao().getRecentJoinRoombyTime(System.currentTimeMillis()-3600*1000)
            }.onFailure {
                LogUtil2.logInfo("initGameHead getRecentJoinRoombyTime ${it.message}")
            }

            onMainThread {
                rcyFastEntranceHor.layoutManager = GridLayoutManager(mContext ,3)
                mFastJoinAdapter = object : BaseQuickAdapter<GameInfoEx, BaseViewHolder>(R.layout.layout_fastjoin, gameHeadData) {
                    override fun convert(holder: BaseViewHolder, item: GameInfoEx) {
                        val root = holder.getView<ConstraintLayout>(com.shengdao.R.id.root)

                        // Three tiles share the screen width minus 45 dp of margins, then keep a
                        // 110:157 ratio; e.g. 1080 px wide at density 3 gives (1080 − 135) / 3 =
                        // 315 px, and a height of 315 / 110 × 157 ≈ 449 px.
                        val imgWidth = (DensityUtils.screenWidth(mContext)- DensityUtils.dpFloatToPx(45.0f))/3.0f

                        root.layoutParams.width = imgWidth.toInt()
                        root.layoutParams.height = ((imgWidth/110.0f)*157).toInt()


                        SDLog.i("PartyPage","====${item.playNum}=="+item.gameTemplate?.gameTemplateId)


                        holder.setText(R.id.usernum,"${item.userNum}人在玩")
                        // The 9999 tile uses a local drawable and fixed label and never shows the
                        // badge.
                        if(item.gameTemplate?.gameTemplateId == 9999){
                            holder.setGone(R.id.alwaysPlay,true)
                                .setText(com.shengdao.R.id.name,"来闲聊")
                                .setImageResource(com.shengdao.R.id.headImg,R.drawable.minigame_paidui_2)
                        }else{
                            holder.setText(com.shengdao.R.id.name,item.gameTemplate?.name)
                            item.gameTemplate?.let {
                                // Images for 9998 come from template 1, matching the metadata
                                // mapping in initGameHeadData.
                                val url = MiniGameController.getInstance().getGameImageUrl(
                                    if(it.gameTemplateId == 9998) 1 else it.gameTemplateId,
                                    MiniGameController.getDefaultImageType()
                                )


                                ImageLoader2.loadImage(mContext, holder.getView<ImageView>(com.shengdao.R.id.headImg), url)

                                // The badge shows only for more than two recent starts, the same
                                // threshold as the flag in buildGameInfoJson.
                                if(item.playNum > 2){
                                    holder.setGone(R.id.alwaysPlay,false)
                                }else{
                                    holder.setGone(R.id.alwaysPlay,true)
                                }
                            }
                        }
                    }
                }
                rcyFastEntranceHor.adapter = mFastJoinAdapter
                rcyFastEntranceHor.addItemDecoration(object : RecyclerView.ItemDecoration(){
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val index = parent.getChildAdapterPosition(view)

                        // The first three positions form the top row and get no top gap; every
                        // later row gets 15 dp.
                        if(index == 0 || index == 1 || index == 2){
                            //不需要处理
                        }else{
                            outRect.top = DensityUtils.dpFloatToPx(15.0f).toInt()
                        }

                        // Column from position: column 0 gets 15 dp on the left, column 2 gets 15
                        // dp on the right, and the middle column splits 7.5 dp per side.
                        val mod = index%3
                        if(mod == 0){
                            outRect.left = DensityUtils.dpFloatToPx(15.0f).toInt()
                            outRect.right = DensityUtils.dpFloatToPx(0.0f).toInt()
                        }else if(mod == 2){
                            outRect.left = DensityUtils.dpFloatToPx(0.0f).toInt()
                            outRect.right = DensityUtils.dpFloatToPx(15.0f).toInt()
                        }else{
                            outRect.left = DensityUtils.dpFloatToPx(7.5f).toInt()
                            outRect.right = DensityUtils.dpFloatToPx(7.5f).toInt()
                        }



                        // Adds a 15 dp bottom gap to a final row that is completely filled; e.g.
                        // with six tiles, positions 3, 4 and 5 get it.
                        if(index == gameHeadData.size - 1 &&  mod == 2 || index == gameHeadData.size - 2 &&  mod == 1 ||index == gameHeadData.size - 3  &&  mod == 0){
                            outRect.bottom = DensityUtils.dpFloatToPx(15.0f).toInt()
                        }
                    }
                })
                mFastJoinAdapter?.setOnItemClickListener(object : OnItemClickListener{
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        val data = adapter.data[position] as GameInfoEx

                        // A tile with no template sends id 0.
                        val templateTid = data.gameTemplate?.gameTemplateId ?: 0

                        requestChannelId(templateTid,recentList)
                        AnalyticsReporter.trackClickWithData("fast_in_room", longArrayOf(templateTid.toLong()))

                    }
                })
            }


        }

    }



    /**
     * Asks the server for a channel, leaving out recently joined rooms, and opens it on the main
     * thread.
     */
    private fun requestChannelId(templateTid:Int,recentList:List<RecentJoinRoom>?){

        doAsync {

            var recentJoinRoomIdList = mutableListOf<Int>()
            recentList?.forEach {
                recentJoinRoomIdList.add(it.roomId)
            }



            val channelIdRsp = UuChannelServer.getMatchChannelReq(templateTid,recentJoinRoomIdList.toIntArray())


            onMainThread {
                // A non-zero result code ends the tap silently, with no toast.
                if(channelIdRsp.baseRsp.ret!=0)return@onMainThread



                // Channel id 0 means no match; the toast wording differs for the 9999 tile.
                if(channelIdRsp.channelId == 0){


                    if(templateTid == 9999){
                        ToastHelper.showToast("暂无可进入的公开房间，可以去逛逛其他的~")
                    }else{
                        ToastHelper.showToast("暂无可公开的互动房间，你可以组队邀请好友玩喔~")
                    }
                    return@onMainThread
                }


                // Opens the matched channel, with entry source 25 passed as whereFrom.
                RoomDispatcher.startRoom(mContext,channelIdRsp.channelId,false,true,whereFrom = 25)
            }
        }
    }


}
