package com.welvevia.view

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RelationItem
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show

/**
 * The relations page of a user's home page: the user's avatar among four stars, one a relation
 * kind (13 buddy, 12 bestie, 14 master, 11 intimate), and below it the relations of the kind on
 * the left star. Tapping another star moves its kind to the left star and lists it.
 */
class RelationPage(val mContext: Context, val mUid: Int) : FrameLayout(mContext), LifecycleObserver {
    /** The relation between the viewer and the page's owner; only loaded on other users' pages. */
    var typeRsp: UuRelationStar.UU_BatchGetRelationTypeRsp? = null
    var mAdapter: RelationPageAdapter? = null

    /** Relation kind to the list position shown for it. */
    val mCurrentSelectPosition = mutableMapOf<Int, Int>()
    val mRelationInfoList = mutableListOf<RelationItem>()
    val mBuddyList = mutableListOf<RelationItem>()
    val mBestieList = mutableListOf<RelationItem>()
    val mImtimateList = mutableListOf<RelationItem>()
    val mMasterList = mutableListOf<RelationItem>()
    val mPupilList = mutableListOf<RelationItem>()

    init {
        inflate2(R.layout.relation_page)
        mAdapter = RelationPageAdapter(mContext, mUid)
        findViewById<RecyclerView>(R.id.recycleView).apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
            addItemDecoration(RelationPageItemDecoration())
            addOnScrollListener(RelationScrollListener())
        }
        for (id in intArrayOf(R.id.startone, R.id.starttwo, R.id.starthree)) {
            val star = findViewById<ImageView>(id)
            star.setOnClickListener { selectStar(star) }
        }
        mContext.addObserver(this)
    }

    private fun selectStar(star: ImageView) {
        val type = star.tag as? Int ?: return
        val list = listOfType(this, type)
        applyStarTags(this, list, typeRsp)
        mAdapter?.setList(list.toMutableList())
        findViewById<RecyclerView>(R.id.recycleView).smoothScrollToPosition(mCurrentSelectPosition[type] ?: 0)
    }

    /** The owner's info is in the cache: the avatar is shown. */
    fun userInfoCallback() {
        UserInfoAvatarAction(this).invoke()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        doIOLaunch {
            loadUserInfo(this)
            loadInitInfo(this@RelationPage)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mAdapter?.setList(null)
    }

    companion object {
        private val STAR_IDS = intArrayOf(R.id.starleft, R.id.startone, R.id.starttwo, R.id.starthree)

        /** The star kinds in their resting order. */
        private val STAR_TYPES = intArrayOf(13, 12, 14, 11)

        fun clearLists(page: RelationPage) {
            page.mRelationInfoList.clear()
            page.mBuddyList.clear()
            page.mBestieList.clear()
            page.mImtimateList.clear()
            page.mMasterList.clear()
            page.mPupilList.clear()
        }

        /** Each kind starts at the middle of its list: 5 relations start at position 2. */
        fun fillSelectPositions(page: RelationPage) {
            for (type in STAR_TYPES) {
                page.mCurrentSelectPosition[type] = listOfType(page, type).size / 2
            }
        }

        private fun listOfType(page: RelationPage, type: Int): MutableList<RelationItem> {
            return when (type) {
                13 -> page.mBuddyList
                12 -> page.mBestieList
                11 -> page.mImtimateList
                else -> page.mMasterList
            }
        }

        /**
         * Gives the left star the kind of the listed relations (master for a pupil; for an empty
         * list the kind whose list it is, else buddy) and the other stars the other kinds in resting order. Stars of kinds
         * without relations are dimmed.
         */
        fun applyStarTags(page: RelationPage, list: List<RelationItem>, typeRsp: UuRelationStar.UU_BatchGetRelationTypeRsp?) {
            val listType = when (val type = list.firstOrNull()?.relationInfo?.type
                ?: STAR_TYPES.firstOrNull { listOfType(page, it) === list } ?: 13) {
                15 -> 14
                else -> type
            }
            val types = listOf(listType) + STAR_TYPES.filter { it != listType }
            for (i in STAR_IDS.indices) {
                val star = page.findViewById<ImageView>(STAR_IDS[i])
                star.tag = types[i]
                star.contentDescription = MetaDataController.getInstance().relationStarTypeMap[types[i]]?.name
                star.isSelected = i == 0
                star.alpha = if (listOfType(page, types[i]).isEmpty()) 0.4f else 1f
            }
        }

        /** On another user's page, names the viewer's relation with the owner, if they have one. */
        fun applyTypeRsp(page: RelationPage, typeRsp: UuRelationStar.UU_BatchGetRelationTypeRsp?) {
            val myUid = UserController.getInstance().userInfo?.uid
            val relation = typeRsp?.relationList?.firstOrNull { it.targetUid == myUid || it.uid == myUid }
            val text = page.findViewById<TextView>(R.id.tv_relation)
            if (relation == null) {
                text.gone()
            } else {
                val name = MetaDataController.getInstance().relationStarTypeMap[relation.type]?.name ?: ""
                text.text = "你们是$name，已经${relation.daysNum}天"
                text.show()
            }
        }
    }
}
