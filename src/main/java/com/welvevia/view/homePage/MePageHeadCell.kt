package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountServer
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe

/**
 * Head of the own "me" page and of a personal page: description, like count, following and fans
 * counts, influence level, tags and the skill card medal. The Me page's are loaded when the cell is
 * built, a personal page's when it binds its user.
 */
class MePageHeadCell @JvmOverloads constructor(val mContext: Context, atr: AttributeSet? = null) :
    LinearLayout(mContext, atr) {

    companion object {
        /** The own personal label ids, posted by initTag and by the tag editor. */
        val labelIdsLiveData = MutableLiveData<List<Int>>()
    }

    /** A medal of the medal wall: its meta info and the user's own item. */
    class SlogItem {
        var itemMetaInfo: UuItem.UU_ItemMetaInfo? = null
        var userItemInfo: UuItem.UU_UserItemInfo? = null
    }

    /** Influence level, 0 until loaded. */
    var mLevel = 0

    var likeNum = 0

    /** All personal labels with their names, fetched when the tags are first shown. */
    private val personalLabels = Ref.ObjectRef<List<UuAccount.UU_PersonalLabel>>().apply { element = emptyList() }

    /** Whose head this is: mine on the Me page; on a personal page, the user it binds. */
    private var uid = 0

    init {
        inflate2(this, R.layout.mepage_head_cell)
        if (mContext !is PersonalHomePageActivity) {
            uid = UserController.getInstance().userInfo?.uid ?: 0
            doLaunch {
                initTag()
                initLikeNum(this@MePageHeadCell)
                LikeFansCountCallback(this@MePageHeadCell)(UserController.getInstance().reqGetFansCandLikeCount(listOf(uid)))
                InfluenceLoaderCoroutine(this@MePageHeadCell)
                initSkillCard(this@MePageHeadCell)
            }
        }
        // my own labels, as loaded and as I edit them
        labelIdsLiveData.observe(mContext as LifecycleOwner) { ids ->
            if (uid == UserController.getInstance().userInfo?.uid) {
                doLaunch { loadPersonalLabels(this@MePageHeadCell, personalLabels, ids ?: emptyList()) }
            }
        }
        setPreventClickListener(SetClickGuideJoinHandler(this))
        // the inner (developer) tier switches its server from here
        if (TtConfig.isDebug()) {
            findViewById<View>(R.id.tvServerSelect).apply {
                show()
                setOnClickListener(ServerSelectClickListener(this@MePageHeadCell))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }

    /** The tags were edited in Flutter: they are loaded again. */
    @Subscribe
    fun on(op: OP.PersonTagUpdate) {
        doLaunch {
            initTag()
        }
    }

    fun bind(info: UuRegister.UU_UserInfo) {
        val txtdesc = findViewById<TextView>(R.id.txtdesc)
        txtdesc.viewTreeObserver.addOnGlobalLayoutListener(DescriptionLayoutListener(info, this))
    }

    /** A personal page: the description from the lite info, and its user's labels, counts (likes, following, fans) and influence. */
    fun bind(info: UuCommon.UU_UserLiteInfo) {
        bind(UuRegister.UU_UserInfo().also { it.sign = info.sign })
        uid = info.uid
        doLaunch {
            if (uid == UserController.getInstance().userInfo?.uid) {
                initTag()
                initSkillCard(this@MePageHeadCell)
            } else {
                val labels = UuAccountServer.batchGetUserPersonalLabelReq(intArrayOf(uid)).userLabelIdList.firstOrNull()
                loadPersonalLabels(this@MePageHeadCell, personalLabels, labels?.labelIdList?.toList() ?: emptyList())
            }
            initLikeNum(this@MePageHeadCell, uid)
            LikeFansCountCallback(this@MePageHeadCell)(UserController.getInstance().reqGetFansCandLikeCount(listOf(uid)))
            InfluenceLoaderCoroutine(this@MePageHeadCell, uid)
        }
    }

    /** Whether back leads to the home screen, as the personal page was started. */
    private var backToHome = false

    fun setBackNeedTohome(back: Boolean) {
        backToHome = back
    }

    /** Whether the personal page was opened from the home screen. */
    private var openedFromHome = false

    fun setFromHome(fromHome: Boolean) {
        openedFromHome = fromHome
    }

    fun ViewTreeObserver.removeLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
        removeOnGlobalLayoutListener(listener)
    }

    /**
     * Above 10000 the count is shown in units of ten thousand with at most two decimals, e.g.
     * 12345 as "1.23w".
     */
    fun updateLikeCount() {
        if (likeNum > 10000) {
            findViewById<TextView>(R.id.likeCount).text = DecimalFormat("0.##").format(likeNum / 10000f) + "w"
        } else {
            findViewById<TextView>(R.id.likeCount).text = "$likeNum"
        }
    }
}
