/*
 * A screen for giving, renewing or cancelling a channel VIP tier for one user in one channel.
 * onCreate sets up the views, then initData loads the user's profile and calls loadVipData.
 * loadVipData reads the VIP bag capacity into vipFull, then loads the settings page into
 * settingPageRsp. updateVipInfo turns settingPageRsp into a two-column grid of tiers and a
 * horizontal list of day options. Taps in those lists change selectVipId and selectDay. The
 * title's more action checks the choice and calls setChannelVip, which posts OP.VipUser on UIBus
 * when it succeeds and then reloads.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseGradientBgActivity
import com.welvevia.base.doLaunch
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.view.LevelBigImageView
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

class RoomVipSettingActivity : BaseGradientBgActivity() {

	/**
	 * Read lazily from the extras that start() writes; it is 0 when the extra is missing.
	 */
	val uid: Int by lazy { intent.getIntExtra("KEY_UID", 0) }
	val channelId: Int by lazy { intent.getIntExtra("KEY_CHANNELID", 0) }

	/**
	 * This is null until loadVipData gets a response with ret 0. setChannelVip changes its vipUser
	 * and its vipDataList entries in place, so the screen updates without a new fetch.
	 */
	var settingPageRsp: UuChannel.UU_GetChannelVipSettingPageRsp? = null

	var vipAdapter: BaseDataAdapter<UuCommon.UU_ChannelVipData>? = null
	var dayAdapter: BaseDataAdapter<Int>? = null

	/**
	 * A value of 0 means no tier is selected, and setChannelVip refuses to send it.
	 */
	var selectVipId = 0
	private var screenWidth = 0

	// 选中天数
	var selectDay = 0

	// vip资源是否已满
	var vipFull = false

	companion object {
		private const val TAG = "RoomActivity"
		/**
		 * This is the only entry point shown; it passes uid and channelId under the keys the lazy
		 * fields read.
		 */
		fun start(activity: Context, uid: Int, channelId: Int) {
			val intent = Intent(activity, RoomVipSettingActivity::class.java)
			intent.putExtra("KEY_UID", uid)
			intent.putExtra("KEY_CHANNELID", channelId)
			activity.startActivity(intent)
		}
	}

	/**
	 * initViews must run before initData, because the data callbacks find views and attach
	 * adapters to the RecyclerViews it configures.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setTitle(getString(R.string.room_vip_setting))
		initViews()
		initData()
	}

	private fun initViews() {
		screenWidth = DensityUtils.getScreenWidth(baseContext)
		val moreText = getString(R.string.room_vip_send)
		// The title bar's more text serves as the send button; a tap goes to onMoreClick.
		enableMoreText(true, moreText)
		// Both level badges stay hidden until loaded experience reaches the threshold in
		// showUserInfo or updateCharmInfo.
		findViewById<LevelBigImageView>(R.id.charmLevelUrl).visibility = View.GONE
		findViewById<LevelBigImageView>(R.id.prestigeLevelUrl).visibility = View.GONE

		findViewById<LevelBigImageView>(R.id.prestigeLevelUrl).setOnClickListener {
			// Ignores repeated taps within AppHelper's fast-click window.
			if (AppHelper.isFastClickDefault())
				return@setOnClickListener
			// The prestige badge opens the level rule page with index=1; the charm badge below
			// uses index=0.
			WebViewActivity.startWithOptions(
				this, AppConfigManager.getLvRuleUrl() + "?index=1", false
			)
		}
		findViewById<LevelBigImageView>(R.id.charmLevelUrl).setOnClickListener {
			if (AppHelper.isFastClickDefault())
				return@setOnClickListener
			WebViewActivity.startWithOptions(
				this, AppConfigManager.getLvRuleUrl() + "?index=0", false
			)
		}

		findViewById<TextView>(R.id.tvVipCancel).setOnClickListener {
			if (AppHelper.isFastClickDefault())
				return@setOnClickListener
			cancelChannelVip()
		}
		findViewById<RecyclerView>(R.id.rvVipLevel).layoutManager = GridLayoutManager(this, 2)
		// Horizontal slack is screen width minus 350dp, split evenly across the two columns. For
		// example, a 1080px screen at density 3 gives 1080 - 1050 = 30px, so each column gets 15px
		// of side offset.
		val totalWidth = screenWidth - 350.dpToPxInt()
		findViewById<RecyclerView>(R.id.rvVipLevel)
			.addItemDecoration(SpaceItemDecoration(15.dpToPxInt(), totalWidth))

		val layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
		findViewById<RecyclerView>(R.id.rvVipTime).layoutManager = layoutManager
	}

	/**
	 * When the bag is full, sending is allowed only if the user already holds a tier and the
	 * selected tier is that same one, which makes it a renewal. For example, holding tier 2 and
	 * selecting tier 3 shows the full toast.
	 */
	override fun onMoreClick(){

		if(vipFull){
			val vipId = settingPageRsp?.vipUser?.vipId
			if(settingPageRsp == null || vipId == null || settingPageRsp!!.vipUser.vipId != selectVipId){
				val toast = getString(R.string.room_vip_full)
				ToastUtils.show(toast)
				return
			}
		}

		setChannelVip()
	}

	/**
	 * Adds `space` below every cell, plus half of `width` on the inner side of each column, so the
	 * two columns sit 2 × width/2 apart.
	 */
	inner class SpaceItemDecoration(private val space: Int, private val width: Int) :
		RecyclerView.ItemDecoration() {
		override fun getItemOffsets(
			outRect: Rect, view: View, parent: RecyclerView,
			state: RecyclerView.State
		) {
			outRect.bottom = space
			// 两列网格：左列加右边距，右列加左边距
			val pos = parent.getChildLayoutPosition(view)
			if (pos % 2 == 0)
				outRect.right = width / 2
			else {
				outRect.left = width / 2
			}
		}
	}


	/**
	 * The prestige badge appears only at 1000 experience or more. Charm comes from a separate
	 * request in updateCharmInfo.
	 */
	private fun showUserInfo(user: UuCommon.UU_ChannelUserInfo) {
		val userLite = user.userLite
		val avatar = userLite.urlImg
		ImageLoaderUtils.loadImageWithPlaceholder(findViewById<ImageView>(R.id.ivAvatar), avatar, R.mipmap.default_face)
		val nickname = userLite.nickName
		findViewById<TextView>(R.id.tvNickname).text = nickname

		val prestigeExp = userLite.prestigeExp
		if (prestigeExp >= 1000) {
			findViewById<LevelBigImageView>(R.id.prestigeLevelUrl).setLevel(prestigeExp, 1, false)
			findViewById<LevelBigImageView>(R.id.prestigeLevelUrl).visible()
		}

		updateCharmInfo(userLite.uid)
	}

	/**
	 * Redraws from the stored response on the main thread, so it is safe to call from coroutine or
	 * callback code.
	 */
	private fun updateVipInfo() {
		onMainThread {
			// 更新显示，不需要重新调API刷新数据
			val settingPageRsp = this.settingPageRsp
			settingPageRsp ?: return@onMainThread

			// A current VIP preselects its own tier and switches the time hint to the add-time
			// text.
			settingPageRsp.vipUser?.let { vipUser ->
				selectVipId = vipUser.vipId
				val vipModel = MetaDataController.getInstance().channelVipMap[vipUser.vipId]
				findViewById<ImageView>(R.id.ivUserVipIcon).visible()
				vipModel?.let { vip ->
					ImageLoaderUtils.loadImageWithPlaceholder(
						this.findViewById<ImageView>(R.id.ivUserVipIcon),
						MetaDataController.getInstance().host + vip.labelUrl,
						R.drawable.roomcard1
					)
				}

				// Rounds the remaining time up to whole days. For example, leftTime 90000 gives 1
				// with a remainder of 3600, so 2 is shown.
				var leftTime = vipUser.leftTime / 86400
				if (vipUser.leftTime % 86400 != 0L)
					leftTime++
				findViewById<TextView>(R.id.tvVipTip).text =
					getString(R.string.room_vip_times, leftTime.toString())

				findViewById<TextView>(R.id.tvVipCancel).visible()
				findViewById<TextView>(R.id.tvTimeTip).text = getString(R.string.room_vip_add_time)
			}

			// Only the first redraw picks a default day, so the user's choice survives later
			// refreshes.
			if (selectDay == 0) {
				if (settingPageRsp.dayList.isNotEmpty()) {
					selectDay = settingPageRsp.dayList[0]
				}
			}

			// A null vipUser or a vipId of 0 resets the screen to the no-VIP state. This also
			// overrides anything the block above set for a vipId of 0.
			if (settingPageRsp.vipUser == null || settingPageRsp.vipUser.vipId == 0) {
				selectVipId = 0
				findViewById<TextView>(R.id.tvVipCancel).gone()
				this.findViewById<ImageView>(R.id.ivUserVipIcon).gone()
				findViewById<TextView>(R.id.tvVipTip).text = getString(R.string.no_room_vip)
				findViewById<TextView>(R.id.tvTimeTip).text = getString(R.string.room_vip_time)
			}

			// The tier adapter is rebuilt on every redraw from a copy of vipDataList. The day
			// adapter is created once and after that only refreshed so its highlight follows
			// selectDay.
			vipAdapter = createVipAdapter()
			findViewById<RecyclerView>(R.id.rvVipLevel).adapter = vipAdapter
			if (dayAdapter == null) {
				dayAdapter = createVipDayAdapter()
				findViewById<RecyclerView>(R.id.rvVipTime).adapter = dayAdapter
			} else {
				dayAdapter?.notifyDataSetChanged()
			}
		}
	}

	// 更新魅力
	private fun updateCharmInfo(targetUid: Int) {
		// The same type is sent with the request and passed to setLevel.
		val type = 0
		// The callback uses only the first entry. It returns early, leaving the badge hidden, on a
		// null or empty list or on experience below 1000, and it touches views only on the main
		// thread.
		UserController.getInstance().reqGetUserExpInfoReqV2(type, targetUid) { rsp ->
			rsp ?: return@reqGetUserExpInfoReqV2
			rsp.infoList ?: return@reqGetUserExpInfoReqV2
			if (rsp.infoList.isEmpty()) {
				return@reqGetUserExpInfoReqV2
			}
			val userExpInfo = rsp.infoList[0]
			if (userExpInfo.exp < 1000) {
				return@reqGetUserExpInfoReqV2
			}
			onMainThread {
				findViewById<LevelBigImageView>(R.id.charmLevelUrl).setLevel(userExpInfo.exp, type, false)
				findViewById<LevelBigImageView>(R.id.charmLevelUrl).visible()
			}

		}
	}

	/**
	 * The profile request runs alongside loadVipData; neither waits for the other.
	 */
	private fun initData() {
		ChannelController.getInstance().requestChannelUserInfoById(uid) { rsp ->
			onMainThread {
				showUserInfo(rsp)
			}
		}

		loadVipData()
	}

	/**
	 * Runs the two requests one after the other in one coroutine, so vipFull is set before the
	 * page is stored and redrawn.
	 */
	private fun loadVipData() {
		doLaunch {

			val getChannelVipBagBaseReq =
				ChannelController.getInstance().reqGetChannelVipBagBaseReq(uid)
			if (getChannelVipBagBaseReq.baseRsp.ret == 0) {
				// The bag counts as full when hasNum is not below totalNum, for example 3 of 3. If
				// the request fails, the previous vipFull value stays.
				vipFull = !(getChannelVipBagBaseReq.hasNum < getChannelVipBagBaseReq.totalNum)
				onMainThread {
					if(vipFull) findViewById<TextView>(R.id.tvFullTip).visible()
					else findViewById<TextView>(R.id.tvFullTip).gone()
				}
			}

			// If this fails, settingPageRsp and the screen keep their earlier contents.
			val rsp = ChannelController.getInstance().reqGetUserChannelVip(channelId, uid)
			if (rsp?.baseRsp?.ret == 0) {
				settingPageRsp = rsp
				updateVipInfo()
			}
		}
	}


	/**
	 * Checks the tier, then the day, then the renewal cap, and sends nothing if any check fails.
	 */
	private fun setChannelVip() {
		if (selectVipId == 0) {
			ToastUtils.show(getString(R.string.room_vip_no_select))
			return
		}

		if (selectDay == 0) {
			ToastUtils.show(getString(R.string.room_vip_no_select_time))
			return
		}

		// 续费天数 过大校验
		settingPageRsp?.vipUser?.let { vipUser ->
			var vipUserDay = vipUser.leftTime / 86400
			// Rounds up as updateVipInfo does. The current days plus the selected days must not
			// exceed 360; for example, 300 left plus 90 selected is refused.
			if (vipUser.leftTime % 86400 != 0L)
				vipUserDay++

			if (vipUserDay + selectDay > 360) {
				ToastUtils.show(getString(R.string.room_vip_renewal_time_out))
				return
			}
		}

		// Whether the success counts as a renewal is decided from the page as it was before the
		// response is written into vipUser.
		doLaunch {
			val vipRsp =
				ChannelController.getInstance().reqSetUserChannelVip(channelId, uid, selectVipId, selectDay)
			if (vipRsp.baseRsp.ret == 0) {
				// 是否续费
				if (settingPageRsp != null && settingPageRsp!!.vipUser != null && settingPageRsp!!.vipUser.vipId != 0) {
					ToastUtils.show(getString(R.string.room_vip_renewal))
				} else {
					val vipModel = MetaDataController.getInstance().channelVipMap[selectVipId]
					ToastUtils.show(getString(R.string.room_vip_send_success, vipModel?.name))
					// vip剩余次数减1

					settingPageRsp?.vipDataList?.forEach {
						// Lowers the local count by one so the card shows one fewer remaining
						// without a refetch.
						if (it.vipId == selectVipId) {
							it.leftNum = it.leftNum - 1
						}
					}
				}
				// 通知
				UIBus.post(OP.VipUser(vipRsp.vip.vipId, vipRsp.vip.uid))

				// The new vip is written in before the redraw. initData then fetches the profile
				// and the full VIP data again, which redraws once more when they return.
				settingPageRsp?.vipUser = vipRsp.vip
				initData()

				onMainThread {
					updateVipInfo()
					vipAdapter?.notifyDataSetChanged()
				}

			} else {
				// Shows the server's message and reloads so local state matches the server again.
				ToastUtils.show(vipRsp.baseRsp.rspMsg)
				loadVipData()
			}

		}
	}


	/**
	 * Does nothing without a page, a current vipUser, or metadata for its tier. A confirmed cancel
	 * posts OP.VipUser with vipId 0 and reloads.
	 */
	private fun cancelChannelVip() {
		settingPageRsp?.let { pageRsp ->
			if (pageRsp.vipUser == null) {
				return@let
			}
			val vipModel = MetaDataController.getInstance().channelVipMap[settingPageRsp!!.vipUser.vipId]
				?: return@let
			OneMsgTwoBtnDialog(this)
				.setMessage(getString(R.string.room_vip_cancel_tip, vipModel.name))
				.setNegativeText(getString(R.string.room_vip_cancel_tip1))
				.setPositiveText(getString(R.string.room_vip_cancel_tip2))
				.setOnOptionSelected {
					if (it == "OPTION_YES") {
						doLaunch {
							val cancelRsp = ChannelController.getInstance().reqCancelUserChannelVip(channelId, uid)
							if (cancelRsp.baseRsp.ret == 0) {
								UIBus.post(OP.VipUser(0, uid))
								ToastUtils.showResToast(R.string.room_vip_cancel_success)
								loadVipData()
							}
						}
					}
				}.show()
		}
	}

	/**
	 * Styling comes from the tier metadata; the p argument is not used.
	 */
	private fun bindVipItem(view: View, data: UuCommon.UU_ChannelVipData, i: Int) {
		MetaDataController.getInstance().channelVipMap[data.vipId]?.let {
			ImageLoaderUtils.loadImageWithPlaceholder(
				view.findViewById<ImageView>(R.id.ivVipIcon),
				MetaDataController.getInstance().host + it.url, R.drawable.roomcard1_big
			)
			view.findViewById<TextView>(R.id.tvVipName).text = it.name
			view.findViewById<TextView>(R.id.tvVipName).setTextColor(Color.parseColor(it.color))
			view.findViewById<TextView>(R.id.tvVipCount).text = "剩" + data.leftNum + "/" + it.totalNum
			view.findViewById<TextView>(R.id.tvVipCount).setTextColor(Color.parseColor(it.color))
			view.findViewById<TextView>(R.id.tvChannelId).text = channelId.toString()
			// Dropping the leading character and adding "#66" gives an ARGB color with 0x66 alpha;
			// for example, #7E7EFF becomes #667E7EFF.
			view.findViewById<TextView>(R.id.tvChannelId)
				.setTextColor(Color.parseColor("#66" + it.color.substring(1)))
			view.findViewById<TextView>(R.id.tvChannelName)
				.setTextColor(Color.parseColor("#66" + it.color.substring(1)))
		}


		// A tier with no uses left shows the vOverdue overlay; the click handler also refuses to
		// select it.
		if (data.leftNum <= 0) {
			view.findViewById<View>(R.id.vOverdue).visible()
		} else {
			view.findViewById<View>(R.id.vOverdue).gone()
		}

		// The name comes from the joined channel, not from channelId, and is cut to four
		// characters; for example, ABCDEF shows as ABCD.
		val done = ChannelController.getInstance().joinChannelDone
		val channelName = done?.channelLite?.channelName
		if (channelName!!.length < 4) {
			view.findViewById<TextView>(R.id.tvChannelName).text = channelName
		} else {
			val bunchName = channelName.substring(0, 4)
			view.findViewById<TextView>(R.id.tvChannelName).text = bunchName
		}


		// Only the card matching selectVipId gets the check mark and the highlighted background.
		if (selectVipId == data.vipId) {
			view.findViewById<ImageView>(R.id.ivSelect).visible()
			view.findViewById<RelativeLayout>(R.id.rvRoot).setBackgroundResource(R.drawable.shape_card_7e7eff)
		} else {
			view.findViewById<ImageView>(R.id.ivSelect).gone()
			view.findViewById<RelativeLayout>(R.id.rvRoot).setBackgroundResource(R.drawable.shape_card_f5f5fc)
		}
	}

	/**
	 * Requires settingPageRsp to be non-null. A tap selects a tier that has uses left when the
	 * user holds no tier or holds this one. Holding a different tier shows the change toast, and a
	 * tier with no uses left shows the error toast with its name.
	 */
	private fun createVipAdapter(): BaseDataAdapter<UuCommon.UU_ChannelVipData> {
		return BaseDataAdapter.AdapterBuilder<UuCommon.UU_ChannelVipData>()
			.setData(settingPageRsp!!.vipDataList.toList())
			.setLayout(R.layout.item_vip_info)
			.onBind { v, t, p ->
				bindVipItem(v, t, p)
			}
			.onItemClick { _, data, _ ->
				var textTip: String = getString(R.string.room_vip_change)
				if (data.leftNum > 0) {
					// 未投递、未选中或点击当前vip时可以切换
					if (settingPageRsp?.vipUser == null || settingPageRsp?.vipUser?.vipId == 0 || settingPageRsp?.vipUser?.vipId == data.vipId) {
						selectVipId = data.vipId
						vipAdapter?.notifyDataSetChanged()
						return@onItemClick
					}
				} else {
					val vipModel = MetaDataController.getInstance().channelVipMap[data.vipId]
					textTip = getString(R.string.room_vip_select_error, vipModel!!.name)
				}

				ToastUtils.show(textTip)

			}.build()
	}


	/**
	 * The chosen day gets white text and the highlighted background; the others use the gray
	 * style.
	 */
	private fun bindDayItem(v: View, t: Int, p: Int) {
		v.findViewById<TextView>(R.id.tvDay).text = t.toString() + "天"
		if (selectDay == t) {
			v.findViewById<TextView>(R.id.tvDay).setTextColor(ContextCompat.getColor(this, R.color.white))
			v.findViewById<TextView>(R.id.tvDay).setBackgroundResource(R.drawable.shape_card_7e7eff_20)
		} else {
			v.findViewById<TextView>(R.id.tvDay).setTextColor(ContextCompat.getColor(this, R.color.gray_A8A2B3))
			v.findViewById<TextView>(R.id.tvDay).setBackgroundResource(R.drawable.shape_card_f5f5fc_20)
		}
	}

	/**
	 * Requires settingPageRsp to be non-null. A tap only sets selectDay and redraws the list;
	 * nothing is sent until the more action.
	 */
	private fun createVipDayAdapter(): BaseDataAdapter<Int> {
		return BaseDataAdapter.AdapterBuilder<Int>()
			.setData(settingPageRsp!!.dayList.toList())
			.setLayout(R.layout.item_vip_day)
			.onBind { v, t, p ->
				bindDayItem(v, t, p)
			}
			.onItemClick { _, data, _ ->
				selectDay = data
				dayAdapter?.notifyDataSetChanged()
			}.build()
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_vip_setting
	}

}
