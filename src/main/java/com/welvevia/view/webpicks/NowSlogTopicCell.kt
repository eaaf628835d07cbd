/*
 * Shows a topic list in a two-column grid and reports one analytics event once the cell has stayed
 * in a vertical screen window for a second. The list is fetched in an IO coroutine; the cell hides
 * itself when the list is null or empty. After the first draw, a Timer checks the position every
 * perTime ms on the main thread. An event-bus refresh reloads the list and resets the timer.
 * Lifecycle destroy stops polling and unregisters from the bus.
 */
package com.welvevia.view.webpicks

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.welvevia.R
import com.welvevia.activity.SlogTopicListActivity
import com.welvevia.activity.ui.slogtopiclist.NowSlogTopicAdapter
import com.welvevia.base.doIOLaunch
import com.welvevia.base.setDrawableRight
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.op.OP
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.ga.base.util.DisplayUtils
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.now_slog_topic_cell_layout.view.*
import org.greenrobot.eventbus.Subscribe
import java.util.Timer
import java.util.TimerTask

class NowSlogTopicCell(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr), LifecycleObserver {
    // Logcat 日志Tag
    private val TAG :String = "NowSlogTopicCell"
    // 最大坐标
    var maxH :Int = -1

    // 最小坐标
    var minH :Int = -1

    /**
     * A null value lets the next dispatchDraw start a new poll. Any non-null value, even a
     * cancelled Timer, blocks it.
     */
    var timer:Timer? = null

    // 曝光时间
    var exTime = 0L
    // 定时间隔
    var perTime = 200L

    /**
     * 初始化视图
     */
    init {
        inflate2(R.layout.now_slog_topic_cell_layout)
        this.minH = dpToPxInt(65);
        // The lower limit is the screen height minus 340dp. For example, a 2000px screen at
        // density 3 gives 2000 - 150 - 870 = 980px.
        this.maxH = DisplayUtils.getScreenHeight(mContext) - dpToPxInt(50) - dpToPxInt(290);
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(this)
        btn_more.setDrawableRight(R.drawable.slog_huati_more, (AppHelper.getDimension(R.dimen.hc_one_dp)*2).toInt())
        initData();

        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(this)
        EventBusHelper.registerIfNeeded(this);
    }

    /**
     * 重载绘制定时器在绘制函数中初始化
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // dispatchDraw runs on every frame, so the null check keeps one timer at a time.
        if (this.timer == null) {
            this.timer = Timer()
            try {
                // The first check runs 100ms after scheduling, then every perTime ms.
                this.timer!!.schedule(object: TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread, and getLocationOnScreen and
                        // view updates need the main thread.
                        onMainThread {
                            checkExposure()
                        }
                    }
                }, 100, this.perTime)
            }catch (e:Throwable){
                SDLog.i(TAG, e.message)
            }
        }
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * 初始化数据
     */
    private fun initData(){
        Log.i(TAG, "initData: ****")
        btn_more.setDebounceClickListener {
            SlogTopicListActivity.start(context)
        }

        hot_topic_list.layoutManager = GridLayoutManager(mContext, 2)
        loadData()
    }

    private fun loadData(isRefresh:Boolean = false){
        doIOLaunch {
            var pack :UuBbs.UU_GetBbsTopicListByTypeRsp= UuBbsServer.getBbsTopicListByTypeReq(1, 0,0, 4)
            val temp = pack.bbsTopicList
            // A null list and an empty list both hide the cell.
            if(temp.isNullOrEmpty()) {
                post {
                    timer?.cancel()
                    // A cancelled Timer keeps timer non-null, so dispatchDraw will not
                    // start exposure checks for the hidden cell.
                    timer = Timer().apply { cancel() }
                    isGone()
                }
                return@doIOLaunch;
            }
            onMainThread {
                hot_topic_list.adapter = NowSlogTopicAdapter(temp!!.toList())
                visible()
                // A null timer with zeroed time lets the next draw start a new one-second exposure
                // count.
                if(isRefresh){
                    timer?.cancel()
                    timer = null
                    exTime = 0
                }
            }
        }
    }

    /**
     * 检查曝光
     */
    private fun checkExposure(){
        val location = IntArray(2)
        getLocationOnScreen(location)
        // The range excludes minH and maxH themselves. With minH 195 and maxH 980, only tops from
        // 196 to 979 count.
        if((minH+1 until maxH).contains(location[1])){
            // Each in-window tick adds 200ms, so five ticks in a row reach 1000.
            exTime += perTime
            if (exTime >= 1000) {
                Log.i(TAG, "满足曝光时间 $exTime")
                this.exposuresTV.post {
                    exposuresTV.text = "已上报"
                }
                // 曝光成功上报
                this.timer?.cancel()
                this.timer = null
                exTime = 0
                AnalyticsReporter.trackClickWithProperties("recommended_topic")
                return
            }
        }else{
            // Leaving the window resets the count, so the second must be continuous.
            exTime = 0
        }
        // A (0,0) position is taken as detached from the window, which stops polling until a later
        // draw.
        if (location[1] === 0 && location[0] === 0) {
            this.timer?.cancel()
            this.timer = null
            // Log - View 离开试图
            Log.i(TAG, "View 脱离视图")
        }

        this.exposuresTV.post {
            exposuresTV.text = "当前曝光时间：$exTime mills"
        }
    }

    @Subscribe
    fun refreshData(op: OP.EmptyMarker3){
        Log.i(TAG, "refreshData")
        loadData(true)
    }

    /**
     * 生命周期
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        timer?.cancel()
        timer = null
        EventBusHelper.unregisterIfNeeded(this);
    }


}
