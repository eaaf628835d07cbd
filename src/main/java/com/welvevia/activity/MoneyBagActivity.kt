/*
 * Shows the wallet screen: coin balance, income balance, today's income, and the charm and
 * prestige level progress bars. onCreate sets up the window, inflates the layout, wires the click
 * handlers, then starts async requests to UserController and CurrencyController. Each request
 * callback writes its result into views through onMainThread. The activity registers with EventBus
 * after those requests and unregisters in onDestroy. While registered, a UU_BuyGcRsp re-requests
 * both balances, and a UU_WxPayBuyGcPush writes its balance straight into the coin label.
 */
package com.welvevia.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.elroro.FlutterPage
import com.google.gson.JsonObject
import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.velverex.SwitchConfig
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.CurrencyController
import com.welvevia.controller.UserController
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.urlEncode
import com.welvevia.view.LevelCharmShowView
import org.greenrobot.eventbus.Subscribe

class MoneyBagActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 21 and above, content is laid out under a transparent status bar; older devices
        // get a solid pink status bar instead.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            val decorView: View = window.decorView
            val option: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        } else {
            StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.pink_FF8DBB))
        }
        setContentView(R.layout.activity_money_bag)
        // initView must run after setContentView because every handler it wires looks up views
        // from activity_money_bag.
        initView()
        updateCharmInfo()
        getCurrency()
        getIncome()
        getDailyIncome()
        // Unlike updateCharmInfo, reset reads the cached prestigeExp synchronously and sends no
        // request.
        reset()
        // Subscriber methods only receive events after this call, so events posted while the
        // initial requests are running are not delivered yet.
        EventBusHelper.register(this)
    }

    /**
     * A completed coin purchase changes both balances, so both are fetched again.
     */
    @Subscribe
    fun on(rsp : UuCurrency.UU_BuyGcRsp) {
        getCurrency()
        getIncome()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    fun initView() {
        findViewById<TextView>(R.id.btnFeedBack).visible()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })

        findViewById<TextView>(R.id.tvTitle).text = "我的钱包"

        val charmBtn = findViewById<RelativeLayout>(R.id.charismaBtn)
        charmBtn.setOnClickListener {
            // Repeated taps inside the default fast-click window are ignored, so only one page
            // opens.
            if (AppHelper.isFastClickDefault()) return@setOnClickListener
            val params = JsonObject()
            params.addProperty("type", "ml")
            addUserInfo(params)
            // exp falls back to 0 until the second callback in updateCharmInfo has stored
            // charmExpInfoV2.
            params.addProperty("exp", UserController.getInstance().charmExpInfoV2?.exp ?: 0)
            // The JSON is URL-encoded and passed as the level query parameter, for example
            // {"type":"ml","userIcon":"","name":...,"exp":0} when the charm info has not loaded
            // yet.
            WebViewActivity.startWithOptions(this@MoneyBagActivity, AppConfigManager.getMlRuleUrl() + "?level=" + params.toString().urlEncode(), true)
        }

        val prestigeBtn = findViewById<RelativeLayout>(R.id.prestigeBtn)
        prestigeBtn.setOnClickListener{
            if (AppHelper.isFastClickDefault()) return@setOnClickListener
            val params = JsonObject()
            params.addProperty("type", "ww")
            addUserInfo(params)
            params.addProperty("exp", UserController.getInstance().userInfo?.prestigeExp)
            WebViewActivity.startWithOptions(this@MoneyBagActivity, AppConfigManager.getWwRuleUrl() + "?level=" + params.toString().urlEncode(), true)
        }

        // When the switch is off, the coin row gets no click handler and the deposit label is
        // hidden.
        if (SwitchConfig.isEnabled()) {
            findViewById<RelativeLayout>(R.id.myCoin).setOnClickListener {
                if (AppHelper.isFastClickDefault()) return@setOnClickListener
                val intent = Intent(this, RechargeActivity::class.java)
                startActivity(intent)
            }
        } else {
            findViewById<TextView>(R.id.tvDeposit).gone()
        }
        findViewById<RelativeLayout>(R.id.myIncome).setOnClickListener {
            if (AppHelper.isFastClickDefault()) return@setOnClickListener
            CustomUrlHandle.openMyProfitPage(this)
        }
        findViewById<TextView>(R.id.btnFeedBack).setPreventClickListener {
            FlutterBoostHelper.openPage(this, FlutterPage.UploadLogPage, mutableMapOf<String ,Any>(), 0)
        }

        findViewById<TextView>(R.id.tvWithdraw).visible()
        findViewById<RelativeLayout>(R.id.myIncome).visible()
    }

    /**
     * The icon falls back to an empty string when there is no userInfo; the name is added as read,
     * even if null.
     */
    private fun addUserInfo(obj: JsonObject) {
        val imgUrl = UserController.getInstance().userInfo?.imgUrl ?: ""
        obj.addProperty("userIcon", imgUrl)
        obj.addProperty("name", UserController.getInstance().userInfo?.nickName)
    }

    /**
     * Prestige progress is measured within the current 1000-point step and is skipped entirely
     * when userInfo is null.
     */
    fun reset() {
        UserController.getInstance().run {
            userInfo?.run {
                // The level view is appended to prestigeIconLayout, so each call adds one more
                // view.
                findViewById<LinearLayout>(R.id.prestigeIconLayout).addView(LevelCharmShowView(this@MoneyBagActivity).apply {
                    showLevel(prestigeExp, prestigeExp, 1)
                })
                val score = prestigeExp
                // Example: prestigeExp 2350 gives totalrank 350 and percent 35.
                val totalrank = score % 1000
                val percent2 = (totalrank * 100) / 1000
                val percent = if (percent2 > 100) 100 else percent2

                // f is the number of points left to the next 1000 boundary; for 2350 it is 650, so
                // the text reads "升下个星星，差650".
                val f = 1000 - score % 1000
                val descTxt = if (f > 0) {
                    if (f <= 9999) "升下个星星，差$f"
                    else {
                        val remainingWan = String.format("%.2f", f / 10000f)
                        "升下个星星，差${remainingWan}w"
                    }
                } else "恭喜你，已到达满级。"

                findViewById<TextView>(R.id.PrestigeProgressDesc).text = descTxt

                findViewById<ProgressBar>(R.id.PrestigeProgressBar).progress = percent
            }
        }
    }

    /**
     * Returns without sending a request when no user is loaded; otherwise it sends two requests
     * with the same arguments.
     */
    fun updateCharmInfo() {
        UserController.getInstance().userInfo ?: return
        val uid = UserController.getInstance().userInfo?.uid
        val uidList = mutableListOf<Int>()
        uidList.add(uid!!)

        UserController.getInstance().reqGetUserExpInfoReqV2(0, uid, {
            // Elvis binds tighter than the comparison, so a null infoList counts as size 0 and the
            // block runs only when at least one entry exists.
            it?.takeIf { rsp ->
                rsp.infoList?.run { this.size } ?: 0 > 0
            }?.run {
                UserController.getInstance().run {
                    // The first response only updates the charmExpInfo cache in UserController and
                    // touches no views.
                    charmExpInfo = infoList[0]
                    addCharmExp(0)
                }
            }
        })



        UserController.getInstance().reqGetUserExpInfoReqV2(0, uid, {
            it?.takeIf { rsp ->
                rsp.infoList?.run { this.size } ?: 0 > 0
            }?.run {
                UserController.getInstance().run {
                    // The second response stores charmExpInfoV2, which the charm button later
                    // reads for its exp value, and then draws the charm section.
                    charmExpInfoV2 = infoList[0]
                    addCharmExpV2(0)
                    // View changes are posted through onMainThread instead of being made directly
                    // in the callback.
                    this@MoneyBagActivity.onMainThread {
                        findViewById<LinearLayout>(R.id.meiliIconLayout).addView(LevelCharmShowView(this@MoneyBagActivity).apply {
                            showLevel(infoList[0].level, infoList[0].exp, 0)
                        })
                        infoList[0]?.run {
                            // This uses the same 1000-point step as prestige; for example, exp 999
                            // gives percent 99 and "差1".
                            val score = exp
                            val totalrank = score % 1000
                            val percent2 = (totalrank * 100) / 1000
                            val percent = if (percent2 > 100) 100 else percent2

                            val f = 1000 - score % 1000
                            val descTxt = if (f > 0) {
                                if (f <= 9999) "升下个碎钻，差$f"
                                else {
                                    val remainingWan = String.format("%.2f", f / 10000f)
                                    "升下个碎钻，差${remainingWan}w"
                                }
                            } else "恭喜你，已到达满级。"

                            findViewById<TextView>(R.id.meiliProgressDesc).text = descTxt

                            findViewById<ProgressBar>(R.id.meiliProgressBar).progress = percent
                        }
                    }

                }
            }
        })
    }

    fun getCurrency() {
        CurrencyController.getInstance().run {
            // balance type 11 is shown as the coin count
            reqGetBalanceReq(11, {
                it?.run {
                    this@MoneyBagActivity.onMainThread {
                        // The balance is shown wrapped in parentheses, such as "(120)".
                        findViewById<TextView>(R.id.myCoinCount).text = "($balance)"
                    }
                }
            })
        }
    }

    fun getIncome() {
        CurrencyController.getInstance().run {
            // balance type 12 is shown as the income count
            reqGetBalanceReq(12, {
                it?.run {
                    this@MoneyBagActivity.onMainThread {
                        findViewById<TextView>(R.id.myIncomeCount).text = "($balance)"
                    }
                }
            })
        }
    }

    fun getDailyIncome() {
        val user = UserController.getInstance().userInfo ?: return
        // The current time is sent as epoch seconds truncated to Int, together with the user's
        // uid.
        val time = ((System.currentTimeMillis() / 1000).toInt())
        CurrencyController.getInstance().run {

            reqGetAllCcIncomeDailyCountReq(time, user.uid) {
                // The null check runs inside the main-thread block, so a null response still posts
                // a task but changes nothing.
                this@MoneyBagActivity.onMainThread {
                    it?.run {
                        findViewById<TextView>(R.id.dailyIncome).text = "+${incomeTotalAmount}"
                    }
                }
            }

        }
    }

    @Subscribe
    fun onBuGcPush(push: UuPush.UU_WxPayBuyGcPush) {
        onMainThread {
            findViewById<TextView>(R.id.myCoinCount).text = "(${push.balance})"
            val payCurrencyId = push.payCurrencyId
        }
    }
}
