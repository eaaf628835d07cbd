/*
 * Builds and shows a login-failure dialog for a banned user when invoked as a no-argument
 * function. It formats the ban's start and end timestamps as dates, or shows a permanent label
 * instead, and picks device or account wording from the code. The appeal button is handed to
 * BanAppealClickHandler along with the same ban message.
 */
package com.welvevia.base

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.utils.TimeUtils
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog

class BanDialogAction(
	private val activity: BaseActivity,
	private val banMsg: UuCommon.UU_BanMsg,
	private val code: Int,
) : () -> Unit {

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	@Override
	override fun invoke() {
		// When a loaded patch handles this call, isSupported is true and the original body below
		// is skipped.
		if (PatchProxy.proxy(
				emptyArray<Any>(),
				this,
				changeQuickRedirect,
				false,
				6963,
				emptyArray<Class<Any>>(),
				Void.TYPE
			).isSupported
		) {
			return
		}
		// The timestamps are multiplied by 1000, so they are read as seconds and passed on as
		// milliseconds.
		val startTime: String = TimeUtils.formatDateTime(
			banMsg.startTs * 1000L
		)
		val endTime: String = TimeUtils.formatDateTime(
			banMsg.endTs * 1000L
		)
		// A ban spanning ten years or more is shown as permanent
		var isPermanent: Boolean
		try {
			val startYear: String = TimeUtils.formatYear(
				banMsg.startTs * 1000L
			)
			val endYear: String = TimeUtils.formatYear(
				banMsg.endTs * 1000L
			)
			// Example: start year 2020 and end year 2030 differ by 10, so the range is replaced by
			// the permanent label. If either year fails to parse, the ban falls back to the date
			// range.
			isPermanent = endYear.toInt() - startYear.toInt() >= 10
		} catch (e: Throwable) {
			isPermanent = false
		}
		val banTime = if (isPermanent) "永久封禁" else "$startTime" + "至" + "$endTime"
		val appName = ResourceHelper.getString(R.string.app_name)
		// 3110 means the device is banned rather than the account
		val msgContent = if (code == 3110) {
			"由于该设备存在违反" + appName + "社区规定的行为，根据社区管理规范，设备已被封禁。"
		} else {
			"由于您的账号存在违反" + appName + "社区规定的行为，根据社区管理规范，账号已被封禁。"
		}
		val format = """用户ID：${banMsg.imId}
$msgContent
封禁时间：$banTime
封禁理由：【${banMsg.reason}】"""
		OneMsgOneTitleTwoBtnDialog(activity)
			.setTitle("登录失败")
			.setMessage(format)
			.setPositiveText("点击申诉")
			.setOnOptionSelected(BanAppealClickHandler(activity, banMsg))
			.show()
	}
}
