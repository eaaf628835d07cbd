/*
 * Shows a ranked list of rooms in a RecyclerView and turns taps into room entry. Rows for rank 1
 * use their own layout, and all other rows use the normal layout. Both holder types share
 * UniversalViewHolder for the click handling, the category tag and the frame animation. The
 * adapter keeps its own copy of the items, which updateItems replaces as a whole, and the label
 * list passed in at construction is used to name each row's category. A holder's animation starts
 * on bind and stops when its view leaves the window.
 */
package com.welvevia.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The labels are fixed for the adapter's lifetime, so category names only reflect the list given
 * here.
 */
class HotRoomItemAdapter(private val mContext: Context, private val labels: List<UuCommon.UU_LabelWeight>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<ItemInfo>()
    private val TOP_RANK_VIEW_TYPE = 1
    var onItemClickListener:((position:Int)->Unit)?=null

    /**
     * Clears and refills the whole list, then rebinds every row, because no per-item change is
     * tracked.
     */
    fun updateItems(newList: List<ItemInfo>) {
        this.items.clear()
        this.items.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType, so only a rank-1 item gets the top layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TOP_RANK_VIEW_TYPE) {
            TopRankItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hot_room_rank_no1_item_layout,parent,false))
        } else {
            NormalItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hot_room_normal_item_layout, parent, false))
        }

    }

    /**
     * The cast holds because both holder classes created in onCreateViewHolder extend
     * UniversalViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UniversalViewHolder).bind(items[position],labels)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any rank other than 1 falls back to the default type 0, including the default rank 0 of
     * ItemInfo.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].rank == 1){
            TOP_RANK_VIEW_TYPE
        }else{
            super.getItemViewType(position)
        }
    }

    /**
     * The cast lets the holder's animation be stopped while its row is off screen, and the next
     * bind restarts it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as UniversalViewHolder)
        super.onViewDetachedFromWindow(holder)
        holder.stopFrameAnim()
    }

    //  榜单第一名的较为特殊
    inner class TopRankItemViewHolder(view: View) : UniversalViewHolder(view) {
        private val rootView = view

        /**
         * The PK marker is shown or hidden on every bind, so a recycled holder never keeps the
         * previous room's state.
         */
        override fun bind(item: ItemInfo,labels: List<UuCommon.UU_LabelWeight>) {
            super.bind(item,labels)
            val roomName =rootView.findViewById<View>(com.shengdao.R.id.tv_room_name) as TextView
            roomName.text = item.roomName
            val roomScore = rootView.findViewById<View>(R.id.tv_score) as TextView
            roomScore.text = StringUtils.formatCount(item.score)
            val roomOnLineNum = rootView.findViewById<View>(R.id.tv_onlineNum) as TextView
            roomOnLineNum.text = "${item.onlineNum}人在线"
            val iconImageView = rootView.findViewById<ImageView>(com.shengdao.R.id.room_img)
            val roomLabelView = rootView.findViewById<View>(R.id.room_label) as TextView
            bindRoomLabel(roomLabelView,item,labels)
            ImageLoader2.loadImage(rootView.context, iconImageView, item!!.roomImg)
            if (item.isOnPK){
                rootView.findViewById<View>(com.shengdao.R.id.ll_pk_icon).show()
            }else{
                rootView.findViewById<View>(com.shengdao.R.id.ll_pk_icon).isGone()
            }
            playFrameAnim(rootView.findViewById<ImageView>(R.id.frameAnim))
        }

        override fun getFrameRes(): IntArray {
            return FrameAnimRes.getRoomRankRes1()
        }
    }



    /**
     * Normal rows show either a numeric rank or, for new rooms, an icon in place of the rank and a
     * fixed caption in place of the score.
     */
    inner class NormalItemViewHolder(view: View) : UniversalViewHolder(view) {
        private val rootView: View = view
        override fun bind(item: ItemInfo,labels: List<UuCommon.UU_LabelWeight>) {
            super.bind(item,labels)
            (rootView.findViewById<View>(com.shengdao.R.id.tv_room_name) as TextView).text = item.roomName
            (rootView.findViewById<View>(R.id.tv_onlineNum) as TextView).text = "${item.onlineNum}人在线"
            val iconImageView = rootView.findViewById<ImageView>(com.shengdao.R.id.room_img)
            ImageLoader2.loadImage(rootView.context, iconImageView, item.roomImg)
            playFrameAnim(rootView.findViewById(R.id.frameAnim))
            val roomLabelView = rootView.findViewById<View>(R.id.room_label) as TextView
            bindRoomLabel(roomLabelView,item,labels)
            if (item.isOnPK){
                rootView.findViewById<View>(com.shengdao.R.id.ll_pk_icon).show()
            }else{
                rootView.findViewById<View>(com.shengdao.R.id.ll_pk_icon).isGone()
            }

            // 判断是否为新房间
            if (item.isNewRoom){
                // 新房间在分数位置显示新厅榜标签
                (rootView.findViewById<View>(R.id.tv_score) as TextView).text="新厅榜Top1"
                //房间名次(新厅图标)
                val rankImage = rootView.findViewById<ImageView>(R.id.iv_room_rank)
                rankImage.setImageResource(R.drawable.remen_list_xinting)
                rankImage.show()
                // Each branch hides the view that the other branch shows, so recycled rows do not
                // show both rank forms.
                rootView.findViewById<View>(R.id.tv_room_rank).isGone()
            }else{
                // 房间分数
                (rootView.findViewById<View>(R.id.tv_score) as TextView).text=StringUtils.formatCount(item.score)
                //房间名次
                val rankTv = rootView.findViewById<TextView>(R.id.tv_room_rank)
                // The font asset is loaded again on every bind of a non-new room.
                rankTv.typeface = Typeface.createFromAsset(rootView.context.assets, "fonts/DIN Alternate Bold.ttf")
                applyRankStyle(item,rankTv)
                rankTv.show()
                rootView.findViewById<View>(R.id.iv_room_rank).isGone()
            }
        }
        /**
         * Colour, alpha and shader are all reset on each call, because a recycled TextView still
         * carries the previous rank's styling. Ranks 2 and 3 get a vertical gradient from y=0 to
         * textSize+10 px, repeated beyond that. Any other rank drops the shader and uses the
         * white_4D colour at half alpha. For example, rank 7 falls to the else branch.
         */
        private fun applyRankStyle(item: ItemInfo, rankTv: TextView) {
            rankTv.setTextColor(Color.BLACK)
            rankTv.alpha= 1f
            when(item.rank){
                2->rankTv.paint.shader = LinearGradient(0f, 0f, 0f, rankTv.textSize + 10, Color.parseColor("#C5D4EE"), Color.parseColor("#79869D"), Shader.TileMode.REPEAT)
                3->rankTv.paint.shader = LinearGradient(0f, 0f, 0f, rankTv.textSize + 10, Color.parseColor("#D49A7A"), Color.parseColor("#B6786A"), Shader.TileMode.REPEAT)
                else->{
                    rankTv.paint.shader = null
                    rankTv.setTextColor(AppHelper.getColor(R.color.white_4D))
                    rankTv.alpha = 0.5f
                }
            }
            rankTv.text = item.rank.toString()
        }
    }

    /**
     * Each holder keeps at most one FrameAnimation, created on its first playFrameAnim call.
     */
    abstract inner class UniversalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var frameAnimation: FrameAnimation? = null
        /**
         * Subclasses call this first, so every row gets the click handler before its own views are
         * filled.
         */
        open fun bind(item: ItemInfo,labels: List<UuCommon.UU_LabelWeight>) {
            setJumpChannelClick(item.channelId)
        }

        //房间类型及其对应的背景资源(排除其他类型)
        fun bindRoomLabel(txt_tag: TextView, item: ItemInfo,labels: List<UuCommon.UU_LabelWeight>){
            // Returns the fallback name "其他" when classLabelId is 100000, when labels is empty, or
            // when no label's id matches.
            fun getClassLabelName(): String {
                var retVal = "其他"
                if (item.classLabelId!= 100000 && labels.isNotEmpty()) {
                    var target = labels.find {
                        it.labelId == item.classLabelId
                    }
                    if (target != null) {
                        retVal = target!!.labelName
                    }
                }
                return retVal
            }

            //根据类进行设置房间类型
            var labelName=getClassLabelName()
            txt_tag.text = getClassLabelName()
            // A fallback name gets the tab8 background. A named label gets its position in
            // ROOM_LABEL_LIST plus one as the drawable suffix: for example, id 100002 sits at
            // index 1 and gets shape_lineargradient_tab2. A named label outside the list gets
            // tab0.
            if ("其他"==labelName){
                txt_tag.setBackgroundResource(R.drawable.shape_lineargradient_tab8)
            }else{
                //按标签在ROOM_LABEL_LIST中的位置选择背景资源
                var isInRoomLabel=false
                val labelId =item.classLabelId
                val ROOM_LABEL_LIST = intArrayOf(100003, 100002, 100001, 100004, 100005, 100007, 100006)
                loop@ for(i in 0 until 7){
                    if(ROOM_LABEL_LIST[i] == labelId){
                        isInRoomLabel=true
                        // The drawable is looked up by name at runtime, so the tab1 to tab7
                        // resources must exist in the package for this to resolve.
                        txt_tag.setBackgroundResource(txt_tag.context.resources.getIdentifier("shape_lineargradient_tab${i+1}", "drawable",txt_tag.context.packageName))
                        break@loop
                    }
                }
                if (!isInRoomLabel){
                    txt_tag.setBackgroundResource(R.drawable.shape_lineargradient_tab0)
                }
            }
        }

        /**
         * Subclasses can override this to supply other frames, but it is read only when the
         * animation is first created.
         */
        open fun getFrameRes(): IntArray {
            return FrameAnimRes.getRoomRankRes1()
        }

        /**
         * Tapping the room the user is already in only shows a toast. Otherwise the listener gets
         * the current adapter position before the room is started.
         */
        private fun setJumpChannelClick(channelId: Int) {
            itemView.setDebounceClickListener {
                if (ChannelController.getInstace().channelId == channelId) {
                    ToastUtils.Instance.showToastLong("已在房间内啦")
                } else {
                    onItemClickListener?.invoke(adapterPosition)
                    RoomDispatcher.startRoom(itemView.context,channelId, false, true,13,null, true, true)
                }
            }
        }

        /**
         * A later call with a different view still animates the first view given, since the
         * animation is created only once.
         */
        fun playFrameAnim(view: ImageView) {
            if (frameAnimation == null) {
                frameAnimation = FrameAnimation(view, getFrameRes())
            }
            frameAnimation?.start()
        }

        fun stopFrameAnim() {
            frameAnimation?.stop()
        }
    }




    /**
     * Defaults of -1 for score and onlineNum and 0 for rank apply when the caller does not set
     * them, and rank 0 takes the normal layout.
     */
    data class ItemInfo(
        var channelId: Int = 0,
        var roomImg: String = "",
        var roomName: String = "",
        var classLabelId: Int = 0,
        var score: Int = -1,
        var onlineNum: Int = -1,
        var isOnPK: Boolean =false,
        var rank:Int = 0,
        var isNewRoom:Boolean =false
    )
}
