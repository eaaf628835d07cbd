/*
 * Renders a room chat row listing which of the user's relations and friends are present, or
 * announcing that one of them (or a plain entry message) has arrived. bind casts the item to
 * RoomRelationMsg and routes on isMine: appendMine joins many names with "、", while appendOthers
 * writes one arrival line. Both build styled text with SpanTextBuilder inside a job from
 * doIOLaunch that is handed to setJob, then assign the result to the text view found through
 * findCachedView. Name segments carry a click lambda that opens a MicUserCard, throttled by
 * lastInfoClickTime.
 */
package com.welvevia.viewholder

import android.os.SystemClock
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorratro.tt.core.log.Log
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomRelationMsg
import com.welvevia.data.RoomRelationMsg.RoomRelationMsgInfo
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.isActive

class RoomRelationViewHolder(val view: View): RoomChatViewHolder<RoomChatMsg>(view),LayoutContainer {
    /**
     * Gives LayoutContainer the row's itemView, which findCachedView searches.
     */
    override val containerView: View?
        get() = itemView
    private val TAG = "RoomRelationViewHolder"

    companion object{
        /**
         * These codes are compared with relationMsg.type in appendOthers to pick the line's prefix
         * or its free text.
         */
        private const val TYPE_RELATION = 1001//关系类型
        private const val TYPE_FRIEND = 1002//好友类型
        private const val TYPE_MSG = 1003//进房文字提示
        val relationType:Int
            get() = TYPE_RELATION
        val friendType:Int
            get() = TYPE_FRIEND
        val msgType:Int
            get() = TYPE_MSG
    }

    /**
     * Elapsed-realtime stamp of the last accepted name click; it only moves when a click gets
     * through.
     */
    private var lastInfoClickTime = 0L


    /**
     * Created on first use by findCachedView and keyed by view id.
     */
    private var viewCache: SparseArray<View>? = null

    // 500ms 内的重复点击不再弹出资料卡
    private fun showUserInfo(uid: Int) {
        // Example: accepted at 10,000 ms, a click at 10,300 ms gives 300, which is not above 500,
        // so it is ignored; one at 10,600 ms passes.
        if (Math.abs(SystemClock.elapsedRealtime() - this.lastInfoClickTime) > 500L) {
            this.lastInfoClickTime = SystemClock.elapsedRealtime()
            MicUserCard.show(uid) {
                it.show(view.context)
            }
        }
    }

    override fun bind(item: RoomChatMsg) {
        super.bind(item)
        dispatchMsg(item)
    }

    private fun dispatchMsg(t: RoomChatMsg){
        // Throws ClassCastException for any other RoomChatMsg subtype, so this holder only works
        // for RoomRelationMsg rows.
        t as RoomRelationMsg
        if (t.isMine){
            appendMine(t)
        }else{
            appendOthers(t)
        }
    }

    //我的关系类型及我拥有的好友
    private fun appendMine(relationMsg:RoomRelationMsg) {
        Log.d(TAG, "relationMsg:$relationMsg")
        // With both lists empty the text view is cleared and nothing is built.
        if (relationMsg.relationList.isNullOrEmpty() && relationMsg.friendList.isNullOrEmpty()) {
            (findCachedView(R.id.text) as TextView).text = ""
            return
        }
        // The builder is made on the calling thread, before the job starts.
        val builder = SpanTextBuilder(findCachedView(R.id.text) as TextView)
        setJob(view.doIOLaunch {
            // Skips all building if the job was already cancelled before its body ran.
            if (!isActive) return@doIOLaunch
            withIO {
                builder.append("你的",ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.white_99)),false){}
                //关系
                val relations = relationMsg.relationList
                if (!relations.isNullOrEmpty()){
                    // Entries with an empty relation or name add neither text nor separator.
                    // Example: relations A and B plus friend C give "你的" relA A、relB B、好友C
                    // 也在房间（仅彼此可见）.
                    relations.forEachIndexed { index, it ->
                        if (it.relation.isNotEmpty() && it.name.isNotEmpty()){
                            appendRelation(it,builder)
                            // After the last relation a separator is added only when friends
                            // follow, so the list never ends in "、".
                            if (index == relations.size - 1){
                                //显示位于底部的relationMsg.friendList或者文案"也在房间（仅彼此可见）"
                                val friendList = relationMsg.friendList
                                if (friendList.isNullOrEmpty().not()){
                                    appendDunhao(builder)
                                }
                            }else{
                                appendDunhao(builder)
                            }
                        }
                    }
                }
                val friends = relationMsg.friendList
                //好友
                if (!friends.isNullOrEmpty()){
                    friends.forEachIndexed { index, it ->
                        if (it.name.isNotEmpty()){
                            appendFriends(it,builder)
                            // Every friend except the last is followed by a separator.
                            if (index != friends.size - 1){
                                appendDunhao(builder)
                            }
                        }
                    }
                }
                // The closing suffix is always added once any list is non-empty.
                builder.append("也在房间（仅彼此可见）",ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.white_99)),false){}
                (findCachedView(R.id.text) as TextView).text = builder.build()

            }
        })
    }

    //关系/好友加入房间
    private fun appendOthers(relationMsg:RoomRelationMsg){
        // An empty name clears the text view and launches no job.
        if (relationMsg.othersUserName.isEmpty()) {
            (findCachedView(R.id.text) as TextView).text = ""
            return
        }
        val builder = SpanTextBuilder(findCachedView(R.id.text) as TextView)
        setJob(view.doIOLaunch {
            if (!isActive) return@doIOLaunch
            withIO {
                // Entry-message rows show the name followed by relationMsg.msg and return early,
                // so they get no "来了" suffix.
                if (relationMsg.type == msgType){
                    builder.append(relationMsg.othersUserName.toString()+"",ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.color_FFE968)),true){
                        showUserInfo(relationMsg.othersUid)
                    }
                    builder.append(relationMsg.msg,ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.white_99)),false){}
                    (findCachedView(R.id.text) as TextView).text = builder.build()
                    return@withIO
                }

                // Relation rows prefix the relation, friend rows prefix "你的好友", and any other type
                // goes straight to the name.
                if (relationMsg.type == relationType){
                    builder.append("你的"+relationMsg.relation,ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.white_99)),false){}
                }else if (relationMsg.type == friendType){
                    builder.append("你的好友",ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.white_99)),false){}
                }
                builder.append(relationMsg.othersUserName.toString()+"",ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.color_FFE968)),true){
                    showUserInfo(relationMsg.othersUid)
                }
                builder.append("来了（仅彼此可见）",ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.white_99)),false){}
                (findCachedView(R.id.text) as TextView).text = builder.build()
            }
        })
    }

    private fun appendRelation(info:RoomRelationMsgInfo,text:SpanTextBuilder){
        text.append(info.relation, ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.white_99)), false) {}
        // Only the name segment gets true and a click lambda, and it uses its own colour, while
        // the relation label uses the muted one.
        text.append(info.name + "", ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.color_FCD880)), true) {
            showUserInfo(info.uid)
        }
    }

    private fun appendFriends(info:RoomRelationMsgInfo,text:SpanTextBuilder){
        text.append("好友",ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.white_99)),false){}
        // Friend names are styled and clickable like relation names, behind a fixed "好友" label.
        text.append(info.name + "", ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.color_FCD880)), true) {
            showUserInfo(info.uid)
        }
    }

    //顿号分隔
    private fun appendDunhao(text:SpanTextBuilder){
        text.append("、",ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.white_99)),false){}
    }


    /**
     * Returns null when there is no container. A null lookup is stored but still counts as
     * missing, so it is looked up again on the next call.
     */
    fun findCachedView(resId: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!![resId]
        if (view == null) {
            val container = containerView ?: return null
            view = container.findViewById(resId)
            viewCache!!.put(resId, view)
        }
        return view
    }


}
