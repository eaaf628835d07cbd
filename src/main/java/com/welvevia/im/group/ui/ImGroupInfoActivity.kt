/*
 * Shows one chat group's details and lets the user act on it. The group id comes from the launch
 * intent, and the view model is asked for that group's info. The groupInfos observer then fills
 * the header, requests circle info, members and notices, and attaches the click handlers. Two
 * avatar lists are set up before any data arrives, and EventBus subscribers keep the screen
 * current as admins, notices, members and group system pushes change, mostly by asking the view
 * model to reload. Every method first asks PatchProxy and returns at once when it reports the call
 * as supported.
 */
package com.welvevia.im.group.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elroro.FlutterPage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.FlutterBoostHelper
import com.welvevia.NavigationKeys
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.adapter.BaseViewHolderEx
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.im.group.model.GroupMemberItem
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ImGroupInfoViewModel
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with EventBus from onCreate until onDestroy; every view lookup goes through
 * findViewByIdCached.
 */
class ImGroupInfoActivity : BaseGradientBgActivity() {
    /**
     * Created in initData and null before that, so each use goes through a safe call.
     */
    var viewModel: ImGroupInfoViewModel? = null
        private set
    /**
     * Read from the "groupId" extra in initData; 0 when the extra is missing.
     */
    var groupId = 0
        private set
    /**
     * The latest info whose groupId equals groupId, set by the groupInfos observer; null until the
     * first match arrives.
     */
    var groupInfo: UuGroup.UU_GroupInfo? = null
    /**
     * Set by updateGroupInfp and cleared by the next matching groupInfos result, which then
     * rebroadcasts the fresh info exactly once.
     */
    var groupInfoDirty = false
    /**
     * True only while this screen posts OP.GroupInfoUpdate. updateGroupInfp has no thread mode, so
     * EventBus delivers it during that post; it sees this flag and skips the reload that would
     * otherwise repeat in a loop.
     */
    private var postingGroupInfo = false
    internal var inGroupAdapter: BaseQuickAdapter<GroupMemberItem, BaseViewHolderEx<GroupMemberItem>>? =
        null
    internal var unInGroupAdapter: BaseQuickAdapter<GroupMemberItem, BaseViewHolderEx<GroupMemberItem>>? =
        null
    /**
     * Chooses the title in initData: true gives the settings title, false the info title.
     */
    var notFromSearch = true
        private set
    internal val inGroupMembers: MutableList<GroupMemberItem> = ArrayList()
    /**
     * Notices in display order; index 0 is the one shown in groupNotice. The groupNotices
     * observer, publishNotice and updateNotice keep it in step with that view.
     */
    private val notices: MutableList<UuGroup.UU_GroupNotice> = ArrayList()
    /**
     * Records the groupId and isSearch extras and the circle id in stateMap. The groupInfos
     * observer calls this again after setting groupInfo, so param3 moves from 0 to the loaded
     * circleId.
     */
    override fun initLayout() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16555,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        stateMap["param1"] = intent.getIntExtra("groupId", 0)
        stateMap["param2"] = intent.getIntExtra(NavigationKeys.isSearch, 0)
        stateMap["param3"] = groupInfo?.circleId ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                16556,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        // Both lists get their adapters before initData requests data. initObserver runs last, so
        // its observers find groupId and viewModel already set.
        initInGroupRv()
        initUnInGroupRv()
        initData()
        initObserver()
    }

    /**
     * Called from the groupInfos observer on each matching result, so the listeners are replaced
     * on every reload. The lambdas read groupId and groupInfo at click time.
     */
    private fun initClick() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16557,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        (findViewByIdCached(R.id.togroupInfo) as ImageView).setPreventClickListener {
            // A signed-out user counts as uid 0.
            val myUid = UserController.instance.userInfo?.uid ?: 0
            // The role sent to the page is 100 for the owner, 50 for a cached member and 1
            // otherwise. The checks run in that order, so an owner who is also cached as a member
            // still gets 100.
            val role = if (GroupMemberCache.isOwner(groupId, myUid)) 100
            else if (GroupMemberCache.isMember(groupId, myUid)) 50
            else 1
            openCreateGroupPage(role)
        }
        (findViewByIdCached(R.id.copy) as TextView).setPreventClickListener {
            val tvId = findViewByIdCached(R.id.groupid) as TextView
            val cache = tvId.text.toString()
            // The id view holds "ID:" followed by the number, as written by initData and
            // bindGroupInfo, so "ID:1234" is copied as "1234".
            val idText = cache.replace("ID:", "")
            copyToClipboard(idText)
        }
        (findViewByIdCached(R.id.cntMenber) as ConstraintLayout).setPreventClickListener {
            ImGroupMemberActivity.start(this, groupId)
        }
        (findViewByIdCached(R.id.cntNotice) as ConstraintLayout).setPreventClickListener {
            ImGroupNoticationActivity.launch(this, groupId)
        }
        (findViewByIdCached(R.id.cntverify) as ConstraintLayout).setPreventClickListener(
            ImGroupInfoActivityInitClick5(
                this
            )
        )
        (findViewByIdCached(R.id.cntadmin) as ConstraintLayout).setPreventClickListener {
            ImGroupAdminActivity.start(this, groupId)
        }
        (findViewByIdCached(R.id.cntReport) as ConstraintLayout).setPreventClickListener {
            // Same call as the toolbar action in onMoreClick.
            FlutterBoostHelper.sendChargeByPriority(this, 0, 0, groupId)
        }
        (findViewByIdCached(R.id.msgNoOff) as CheckBox).setPreventClickListener(ImGroupInfoActivityInitClick8(this))
        (findViewByIdCached(R.id.quit) as TextView).setPreventClickListener(ImGroupInfoActivityInitClick9(this))
        (findViewByIdCached(R.id.apply) as TextView).setPreventClickListener(ApplyClickHandler(this))
        (findViewByIdCached(R.id.toChat) as TextView).setPreventClickListener {
            // Passes the group name, which is null while no info is loaded.
            GroupChatActivity.start(this, groupId, groupInfo?.groupName, false)
        }
        (findViewByIdCached(R.id.tv_group_dismiss) as TextView).setDebounceClickListener { ImGroupInfoActivityInitClick12(this).invoke() }
    }

    /**
     * Opens the Flutter group page for groupId with the caller's role and isCreate set to 0.
     */
    private fun openCreateGroupPage(role: Int) {
        if (PatchProxy.proxy(
                arrayOf(role),
                this,
                changeQuickRedirect,
                false,
                16558,
                arrayOf<Class<*>>(Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val param = mapOf(
            "groupId" to groupId,
            "memberIdentity" to role,
            "isCreate" to 0
        )
        FlutterBoostHelper.openPage(this, FlutterPage.CreateGroupPage, param, 0)
    }

    /**
     * Runs the base behaviour first, then the same action as the report row in initClick.
     */
    override fun onMoreClick() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16559,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        super.onMoreClick()
        FlutterBoostHelper.sendChargeByPriority(this, 0, 0, groupId)
    }

    /**
     * Reads the launch extras and starts the first group-info request. It must run before
     * initObserver, which attaches nothing while viewModel is null.
     */
    private fun initData() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16560,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The id from the intent is shown at once; bindGroupInfo later rewrites it from the loaded
        // info.
        groupId = intent.getIntExtra("groupId", 0)
        (findViewByIdCached(R.id.groupid) as TextView).text = "ID:$groupId"
        notFromSearch = intent.getBooleanExtra("notFromSearch", true)
        viewModel = ViewModelProvider(this)[ImGroupInfoViewModel::class.java]
        // The load takes an array of ids. The answer comes back through groupInfos, which may hold
        // other groups, so the observer searches it by groupId.
        viewModel?.loadGroupInfo(intArrayOf(groupId))
        if (notFromSearch == true) {
            setTitle(getString(R.string.im_group_setting))
        } else {
            setTitle(getString(R.string.im_group_info))
        }
    }

    /**
     * Connects the view model's LiveData to the views for this activity's lifecycle. The mute
     * checkbox is set once at the end from ImIndexPageViewModel, and no observer here refreshes
     * it.
     */
    private fun initObserver() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16561,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        viewModel?.let {
            it.circleInfo?.observe(this, ImGroupInfoActivityInitObserver1(this))
            it.groupInfos?.observe(this, { data ->

                if (PatchProxy.proxy(
                        arrayOf<Any>(data),
                        this,
                        changeQuickRedirect,
                        false,
                        16625,
                        arrayOf(MutableList::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@observe
                }

                // Only the entry whose groupId equals this screen's groupId is used.
                val findGroupInfo = data.find {
                    it.groupId == groupId
                }
                // With no match, the member section is hidden, the non-member section is shown,
                // all three action buttons are hidden and a toast appears. initClick is not
                // reached on this branch, so no buttons get listeners.
                if (findGroupInfo == null) {
                    (findViewByIdCached(R.id.ingroup) as Group).visibility = View.GONE
                    (findViewByIdCached(R.id.uningroup) as Group).visibility = View.VISIBLE
                    (findViewByIdCached(R.id.quit) as TextView).visibility = View.GONE
                    (findViewByIdCached(R.id.apply) as TextView).visibility = View.GONE
                    (findViewByIdCached(R.id.toChat) as TextView).visibility = View.GONE
                    ToastUtils.Instance.showToast(resources.getString(R.string.im_group_dismiss))
                } else {
                    // Stores the match first, so that initLayout and bindGroupInfo read the new
                    // info.
                    groupInfo = findGroupInfo
                    initLayout()
                    // The rebroadcast happens only after a reload that updateGroupInfp asked for.
                    if (groupInfoDirty == true) {
                        groupInfoDirty = false
                        groupInfo?.let { info ->
                            postingGroupInfo = true
                            // The finally block resets postingGroupInfo even if a subscriber
                            // throws, so later events are not ignored.
                            try {
                                EventBusHelper.post(
                                    OP.GroupInfoUpdate(
                                        info
                                    )
                                )
                            } finally {
                                postingGroupInfo = false
                            }
                        }
                    }
                    bindGroupInfo(groupInfo)
                    // Circle info, members and the first 20 notices (offset 0) are requested only
                    // after a match. Each answers through its own LiveData.
                    groupInfo?.let { info ->
                        viewModel?.loadCircleInfo(
                            info.circleId
                        )
                    }
                    viewModel?.loadGroupMember(groupId, 0)
                    viewModel?.loadGroupNotice(groupId, 0, 20)
                    // Listeners are attached only once info has loaded, so the buttons do nothing
                    // before that.
                    initClick()
                }
                return@observe
            })
            it.groupMembers?.observe(this, ImGroupInfoActivityInitObserver3(this))
            it.groupNotices?.observe(this, {
                if (PatchProxy.proxy(
                        arrayOf<Any>(it),
                        this,
                        changeQuickRedirect,
                        false,
                        16631,
                        arrayOf(MutableList::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@observe
                }
                // The first notice is the one shown. The list is replaced only when the result is
                // non-empty. An empty result shows "未设置" and clears any earlier entries in
                // notices.
                if (it.size > 0) {
                    val notice = it[0]
                    (findViewByIdCached(R.id.groupNotice) as TextView).text = notice.content
                    notices.clear()
                    notices.addAll(it)
                } else {
                    (findViewByIdCached(R.id.groupNotice) as TextView).text = "未设置"
                    notices.clear()
                }


            })
        }
        (findViewByIdCached(R.id.msgNoOff) as CheckBox).isChecked =
            ImIndexPageViewModel.getUnreadCountByUid(groupId)
    }

    /**
     * Hands loadAdminMembers, with this activity, to doLaunch; this method itself returns nothing.
     */
    internal fun isAdminOrOwner() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16562,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        doLaunch { loadAdminMembers(this@ImGroupInfoActivity) }
    }

    /**
     * Shows the verify row to the owner or a cached member. line5 goes with the row, and line4
     * appears only for the owner. The else branch hides only the row and leaves both lines as they
     * were.
     */
    internal fun updateVerifyVisibility() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16563,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A signed-out user is treated as uid 0.
        val uid = UserController.instance.userInfo?.uid ?: 0
        if (groupInfo?.ownerUid == uid || GroupMemberCache.isMember(
                groupId,
                uid
            )
        ) {
            (findViewByIdCached(R.id.cntverify) as ConstraintLayout).visibility = View.VISIBLE
            (findViewByIdCached(R.id.line5) as View).visibility = View.VISIBLE
            if (groupInfo?.ownerUid == uid) {
                (findViewByIdCached(R.id.line4) as View).visibility = View.VISIBLE
            }
        } else {
            (findViewByIdCached(R.id.cntverify) as ConstraintLayout).visibility = View.GONE
        }
    }

    /**
     * The dismiss row shows only when ownerUid equals the user's uid. With no info loaded, a null
     * ownerUid never equals the Int uid, so the row stays hidden.
     */
    internal fun updateDismissVisibility() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16564,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        val uid = UserController.instance.userInfo?.uid ?: 0
        if (groupInfo?.ownerUid == uid) {
            (findViewByIdCached(R.id.cntGroupDismiss) as ConstraintLayout).visibility = View.VISIBLE
        } else {
            (findViewByIdCached(R.id.cntGroupDismiss) as ConstraintLayout).visibility = View.GONE
        }
    }

    /**
     * Fills the header from the given info through safe calls, so a null info does not throw. The
     * verification text picks its first form only when info is present and isVerified is true.
     */
    private fun bindGroupInfo(groupInfo: UuGroup.UU_GroupInfo?) {
        if (PatchProxy.proxy(
                arrayOf(groupInfo),
                this,
                changeQuickRedirect,
                false,
                16565,
                arrayOf<Class<*>>(UuGroup.UU_GroupInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Loads the group picture after addHost, with default_all_user for both drawable
        // arguments.
        ImageLoader2.display(
            groupInfo?.groupImg?.addHost(),
            findViewByIdCached(R.id.groupHead) as RoundedImageView,
            R.drawable.default_all_user,
            R.drawable.default_all_user
        )
        (findViewByIdCached(R.id.groupNick) as TextView).text =
            groupInfo?.groupName
        (findViewByIdCached(R.id.groupid) as TextView).text =
            "ID:" + groupInfo?.groupId.toString()
        (findViewByIdCached(R.id.groupDesc) as TextView).text = groupInfo?.groupBrief
        // The admin count shows adminNum minus one, out of 5. For example, an adminNum of 3 shows
        // "2/5". updateAdmin writes the same format.
        val adminCnt = groupInfo?.adminNum
        (findViewByIdCached(R.id.adminNum) as TextView).text = "${adminCnt?.minus(1)}/5"
        (findViewByIdCached(R.id.verifytext) as TextView).text =
            if (groupInfo != null && groupInfo.isVerified) "需要发送验证信息" else "不需发送验证信息"
        // Reads the groupInfo field rather than the parameter; the observer passes the same
        // object. createTime is in seconds, and widening it to Long before multiplying by 1000
        // keeps large values from overflowing Int. For example, 60 becomes 60000 ms, and a missing
        // info gives 0.
        val groupCreatTime = (this.groupInfo?.createTime ?: 0).toLong() * 1000
        (findViewByIdCached(R.id.groupCreatTime) as TextView).text =
            "本群创建于" + TimeUtils.formatChineseDate(groupCreatTime)


    }

    /**
     * Compares ownerUid with the user's uid as nullable values; the admin row shows only on a
     * match.
     */
    fun updateAdminVisibility() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16566,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (groupInfo?.ownerUid ==
            UserController.instance.userInfo?.uid
        ) {
            (findViewByIdCached(R.id.cntadmin) as ConstraintLayout).visibility = View.VISIBLE
        } else {
            (findViewByIdCached(R.id.cntadmin) as ConstraintLayout).visibility = View.GONE
        }
    }

    /**
     * Sets up the horizontal member strip with ImGroupInfoActivityInitInGroupRv1 and an
     * ImGroupInfoDecoration. Taps open the invite sheet or a member's page.
     */
    private fun initInGroupRv() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16567,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        val decoration = ImGroupInfoDecoration()
        inGroupAdapter =
            ImGroupInfoActivityInitInGroupRv1(R.layout.layout_imgroup_info_avator)

        val adapter = findViewByIdCached(R.id.rvAvator) as RecyclerView
        adapter.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapter.adapter = inGroupAdapter
        (findViewByIdCached(R.id.rvAvator) as RecyclerView).addItemDecoration(decoration)
        inGroupAdapter?.setOnItemClickListener { adapter, view, position ->
            if (PatchProxy.proxy(
                    arrayOf<Any>(adapter, view, position),
                    this,
                    changeQuickRedirect,
                    false,
                    16622,
                    arrayOf<Class<*>>(
                        BaseQuickAdapter::class.java,
                        View::class.java,
                        Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnItemClickListener
            }
            val dataSet = adapter.data[position] as GroupMemberItem
            // The blank item (no name, picture or age) opens the invite sheet. Any other item
            // opens that member's personal page.
            if (dataSet.nickName == null &&
                dataSet.urlImg == null &&
                dataSet.ageTime == null
            ) {
                // A missing info makes both values 0, so 0 >= 0 and no sheet opens. With memberNum
                // 50 and maxNum 50 the tap is also ignored.
                val maxNum = groupInfo?.maxNum ?: 0
                val memberNum = groupInfo?.memberNum ?: 0
                if (memberNum >= maxNum) {
                    return@setOnItemClickListener
                }
                val inviteFragmentent = ImGroupInviteFragment()
                // The context and group id are set on the sheet before show is called.
                inviteFragmentent.mContext = this
                inviteFragmentent.groupId = groupId
                inviteFragmentent.show(
                    supportFragmentManager,
                    "ImGroupInviteFragment"
                )
            } else {
                // Opens the page of the tapped item's memberInfo.memberUid, with the UnKnown
                // ordinal as the analysis source.
                PersonalHomePageActivity.start(
                    this,
                    dataSet.memberInfo.memberUid,
                    analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal
                )
            }


        }


    }

    /**
     * Sets up the non-member grid: five columns, scrolling vertically, with no item decoration
     * added. Every tap opens that member's page.
     */
    private fun initUnInGroupRv() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16568,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val decoration = ImGroupInfoDecoration()
        unInGroupAdapter =
            UnInGroupAdapter(R.layout.layout_imgroup_info_avator)
        val adapter = findViewByIdCached(R.id.rvUnIngroupAvator) as RecyclerView
        adapter.layoutManager = StaggeredGridLayoutManager(5, RecyclerView.VERTICAL)
        adapter.adapter = unInGroupAdapter

        unInGroupAdapter?.setOnItemClickListener { adapter, view, position ->
            if (PatchProxy.proxy(
                    arrayOf<Any>(adapter, view, position),
                    this,
                    changeQuickRedirect,
                    false,
                    16642,
                    arrayOf<Class<*>>(
                        BaseQuickAdapter::class.java,
                        View::class.java,
                        Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnItemClickListener
            }
            val dataSet = adapter.data[position] as GroupMemberItem
            PersonalHomePageActivity.start(
                this,
                dataSet.memberInfo.memberUid,
                analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal
            )
        }


    }


    /**
     * Copies the text as plain text with a null label, then confirms with a toast.
     */
    private fun copyToClipboard(text: String) {
        if (PatchProxy.proxy(
                arrayOf<Any>(text),
                this,
                changeQuickRedirect,
                false,
                16569,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.Instance.showToast("复制成功")
    }

    /**
     * Unregisters after the base destroy, which pairs with the register call in onCreate.
     */
    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16570,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDestroy()
        EventBusHelper.unregister(this)

    }

    /**
     * Reads the count from GroupMemberCache instead of groupInfo, so it reflects what the cache
     * holds for groupId when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAdmin(info: OP.AddAdminInfo) {
        if (PatchProxy.proxy(
                arrayOf(info),
                this,
                changeQuickRedirect,
                false,
                16571,
                arrayOf<Class<*>>(OP.AddAdminInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val groupInfo = GroupMemberCache.groupInfos[groupId]
        (findViewByIdCached(R.id.adminNum) as TextView).text = "${groupInfo?.adminNum?.minus(1)}/5"
    }

    /**
     * Drops the shown notice and shows the next one, or the placeholder when none remain. An empty
     * list is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNotice(info: OP.FirstNoticeDeleted) {
        if (PatchProxy.proxy(
                arrayOf(info),
                this,
                changeQuickRedirect,
                false,
                16572,
                arrayOf<Class<*>>(OP.FirstNoticeDeleted::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (notices.size > 0) {
            notices.removeAt(0)
        }
        if (notices.size > 0) {
            val notice = notices[0]
            (findViewByIdCached(R.id.groupNotice) as TextView).text = notice.content
        } else {
            (findViewByIdCached(R.id.groupNotice) as TextView).text = "未设置"
        }

    }

    /**
     * The count text is the number of cached pending members over maxNum; 12 pending with maxNum
     * 50 gives "12/50". The item whose memberUid equals the event uid is then removed, and the
     * whole list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleMember(info: OP.UidWrapper) {
        if (PatchProxy.proxy(
                arrayOf(info),
                this,
                changeQuickRedirect,
                false,
                16573,
                arrayOf<Class<*>>(OP.UidWrapper::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val pendingInfos = GroupMemberCache.pendingMembers[groupId]
        (findViewByIdCached(R.id.groupMenmber) as TextView).text =
            "${pendingInfos?.size}/${groupInfo?.maxNum}"
        val find = inGroupAdapter?.data?.find {
            it.memberInfo.memberUid == info.uid
        }
        inGroupAdapter?.data?.remove(find)
        inGroupAdapter?.notifyDataSetChanged()
    }

    /**
     * Has no thread mode, so EventBus calls it on the posting thread. The published notice is
     * prepended so it becomes index 0, matching what is shown.
     */
    @Subscribe
    fun publishNotice(info: OP.GroupInfoWrapper) {
        if (PatchProxy.proxy(
                arrayOf(info),
                this,
                changeQuickRedirect,
                false,
                16574,
                arrayOf<Class<*>>(OP.GroupInfoWrapper::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        notices.add(0, info.info.notice)
        (findViewByIdCached(R.id.groupNotice) as TextView).text = info.info.notice.content
    }

    /**
     * Any group-info event marks the data dirty and reloads this group, so the result is
     * rebroadcast once. Events posted by this screen itself are ignored.
     */
    @Subscribe
    fun updateGroupInfp(info: OP.GroupInfoUpdate) {
        if (PatchProxy.proxy(
                arrayOf(info),
                this,
                changeQuickRedirect,
                false,
                16575,
                arrayOf<Class<*>>(OP.GroupInfoUpdate::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (postingGroupInfo) {
            return
        }
        groupInfoDirty = true
        viewModel?.loadGroupInfo(intArrayOf(groupId))
    }

    /**
     * Closes the screen when an invite event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun inviteSuccess(info: OP.GroupMemberInvited) {
        if (PatchProxy.proxy(
                arrayOf(info),
                this,
                changeQuickRedirect,
                false,
                16576,
                arrayOf<Class<*>>(OP.GroupMemberInvited::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        finish()
    }

    @Subscribe
    fun on(sendImMsgPush: UuPush.UU_SendGroupSystemMsgPush) {
        if (PatchProxy.proxy(
                arrayOf(sendImMsgPush),
                this,
                changeQuickRedirect,
                false,
                16577,
                arrayOf<Class<*>>(UuPush.UU_SendGroupSystemMsgPush::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Pushes for other groups are dropped before the switch to the main thread.
        if (sendImMsgPush.groupId != groupId) return
        onMainThread {
            if (PatchProxy.proxy(
                    arrayOf<Any>(),
                    this@ImGroupInfoActivity,
                    changeQuickRedirect,
                    false,
                    16647,
                    arrayOf<Class<*>>(),
                    Void.TYPE
                ).isSupported
            ) {
                return@onMainThread
            }
            // Only these system message types reload the group info
            val type = sendImMsgPush.type
            if (type == 4 || type == 10 || type == 6 || type == 7 || type == 8) {
                viewModel?.loadGroupInfo(intArrayOf(groupId))
            }
        }
    }

    /**
     * changeQuickRedirect is shared by every PatchProxy check in this class, including those
     * inside lambdas.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 打开群信息页面
         */
        fun launch(context: Context, groupId: Int, notFromSearch: Boolean, isSearch: Int = 0) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(context, groupId, notFromSearch, isSearch),
                    this,
                    changeQuickRedirect,
                    false,
                    16580,
                    arrayOf<Class<*>>(
                        Context::class.java,
                        Integer.TYPE,
                        java.lang.Boolean.TYPE,
                        Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // initData reads back groupId and notFromSearch, and initLayout reads groupId and
            // isSearch; isSearch defaults to 0.
            val intent = Intent(context, ImGroupInfoActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("notFromSearch", notFromSearch)
            intent.putExtra(NavigationKeys.isSearch, isSearch)
            context.startActivity(intent)
        }
    }

    /**
     * The base activity inflates this layout; findViewByIdCached looks up ids inside it.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_imgroupinfo
    }

    /**
     * Created on first lookup; it maps each view id to the view that was found.
     */
    private var viewCache : SparseArray<View>? = null
    /**
     * Returns the PatchProxy result when supported; otherwise each id is looked up once and
     * cached. A lookup that finds nothing stores null, so the next call searches again.
     */
    override fun findViewByIdCached(id: Int): View? {
        val result = PatchProxy.proxy(
            arrayOf<Any>(id),
            this,
            changeQuickRedirect,
            false,
            16578,
            arrayOf<Class<*>>(Integer.TYPE),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View?
        }
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // The !! holds because the cache was created just above if it was missing.
        var view = viewCache!!.get(id)
        if(view == null) {
            view = super.findViewById<View>(id)
            viewCache!!.put(id, view)
        }
        return view
    }

}
