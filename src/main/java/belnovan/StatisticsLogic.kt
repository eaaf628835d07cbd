/*
 * Collects the results of selected room commands and uploads them in batches to a statistics
 * service. StatisticsLogic receives events through onRoomEvent, turns those whose command is
 * listed in the downloaded config into StatisticsRecord entries, and queues them in the
 * companion's shared pending list. init must run first: it loads the code-to-status mapping JSON,
 * obtains the StatisticsConfig from the cache or the server, and only then schedules the repeating
 * FlushTask. Until stasticsConfig is set, onRoomEvent queues nothing. Each flush takes a snapshot
 * of pending, wraps it with device details in a StatisticsRequest and posts it, retrying while the
 * server does not answer 200.
 */
package belnovan

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.google.gson.Gson
import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.RoomEventListener
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import belnovan.nano.StatisticsProto.ClientInfo
import belnovan.nano.StatisticsProto.StatisticsConfig
import belnovan.nano.StatisticsProto.StatisticsRecord
import belnovan.nano.StatisticsProto.StatisticsRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay

class StatisticsLogic: RoomEventListener{

    override fun onRoomEvent(cmd: Int, code: Int, msg: String, extra: Int) {
        stasticsConfig?.reportCmds?.let {
            // The incoming cmd is one above the request command it answers, so for example cmd
            // 1001 is matched as 1000 against reportCmds.
            val reqCmd = cmd-1
            if(it.contains(reqCmd)){
                SDLog.i(TAG, "addBizInfo reqCMD $reqCmd")
                val bizInfo = StatisticsRecord()
                // Status resolution: code 0 becomes 200. Any other code is looked up in the JSON
                // map, then in the error segments, and finally falls back to 501.
                bizInfo.status = if(code==0){
                    200
                }else{
                    codeStatus[code]?: mapRetCode(code)
                }
                bizInfo.reqCmd = reqCmd.toString()
                bizInfo.extra = extra
                bizInfo.msgBytes = msg.toByteArray()
                bizInfo.seq = seq
                bizInfo.code = code
                SDLog.d(TAG, "addBizInfo :$bizInfo")
                // The pending list is copy-on-write, so events can be added here while a flush is
                // iterating or copying it.
                pending.add(bizInfo)
            }
        }
    }

    companion object {
        val TAG: String = "StasticsLogic"

        /**
         * This value is sent as ClientInfo.host in every request. init assigns it from its
         * deviceId argument.
         */
        var host = ""

        //业务信息
        val pending = CopyOnWriteArrayList<StatisticsRecord>()

        //上报配置
        var stasticsConfig: StatisticsConfig? = null

        //根据返回code 查映射关系
        val codeStatus: MutableMap<Int, Int> = LinkedHashMap()
        /**
         * This holds the parsed JSON. Its errSegment ranges are consulted by mapRetCode for codes
         * missing from codeStatus.
         */
        var statusInfo: CodeStatusInfo? = null
        /**
         * Each queued record copies the current value of this field.
         */
        var seq = 0

        //定时任务，定时推送数据
        val task = Task.create()

        fun init(deviceId: String,host :String){
            this.host = deviceId
            // The yyyyMMdd day string is passed to ConfigCache as part of the cache lookup and
            // save for the config.
            val formatter = SimpleDateFormat("yyyyMMdd")
            val time = formatter.format(Date(System.currentTimeMillis()))
            SDLog.i(TAG,"time:$time")
            launchMain {
                var url = host+"wxmp_config/statistics.json"
                if(!host.endsWith("/")){
                    url = host+"/wxmp_config/statistics.json"
                }
                if(host.isNullOrBlank()){
                    url = ""
                }
                val json = OkHttpUtils.getString(url)
                if (json != null) {
                    try {
                        statusInfo = Gson().fromJson(json, CodeStatusInfo::class.java)
                        // When two entries share the same ret, the later one overwrites the
                        // earlier one in codeStatus.
                        statusInfo?.info?.forEach { i->
                            codeStatus[i.ret] = i.retCodeStatus
                        }
                    } catch (e: Exception) {
                        SDLog.e(TAG, e)
                    }
                }
                stasticsConfig = ConfigCache.getObject<StatisticsConfig>("TtBizInfo.StasticsConfig",time,StatisticsConfig::class.java)
                if(stasticsConfig != null){
                    SDLog.i(TAG,"StasticsConfig2:$stasticsConfig")
                }else{
                    // The server is only asked for the config when the cache returned nothing. A
                    // config that fails to parse is neither cached nor used.
                    val bs = OkHttpUtils.getProto("${baseUrl()}/cmd_statistics/statistics_config?app_conf_id=101")
                    if (bs != null) {
                        val config = parseMessage(bs,StatisticsConfig::class.java)
                        if(config != null) {
                            ConfigCache.saveObject("TtBizInfo.StasticsConfig",time,config)
                            stasticsConfig = config
                        }
                        SDLog.i(TAG,"StasticsConfig:$config")
                    }
                }
                SDLog.i(TAG, "host:${baseUrl()} ,stasticsConfig:$stasticsConfig")
                stasticsConfig?.let {
                    // The config must be enabled and have a positive interval. For example,
                    // intervalSec 30 gives a first flush after 30000 ms and another every 30000 ms
                    // after that.
                    if (it.enabled && it.intervalSec > 0) {
                        task.scheduleRepeating(it.intervalSec * 1000L, 1000L * it.intervalSec, FlushTask)
                    }
                }
            }
        }

        /**
         * This wraps flush as a Task.Action and returns Task.Result.Next after every run.
         */
        private object FlushTask : Task.Action {
            override fun exec(): Task.Result {
                flush()
                return Task.Result.Next
            }
        }

        private fun flush() {
            SDLog.i(TAG, "flush ${pending.size}")
            if (pending.isEmpty())
                return
            val cfg = stasticsConfig ?: return
            // An overfull buffer is discarded entirely without being sent, which keeps the list
            // bounded by maxPending between flushes.
            if (pending.size > cfg.maxPending) {
                pending.clear()
                return
            }
            launchMain {

                val clientInfo = ClientInfo()
                clientInfo.clientType = 2
                clientInfo.version =  AppVersion.getVersionCode().toString().toByteArray()
                clientInfo.osType = 2
                clientInfo.release = (Build.VERSION.RELEASE?:"").toByteArray()
                clientInfo.manufacturer = Build.MANUFACTURER.toByteArray()
                clientInfo.model = Build.MODEL.toByteArray()

                // networkType is 0 when the Wi-Fi network is connected and 1 in every other case,
                // including lookup errors.
                clientInfo.networkType = if(isWifiConnected()) 0 else 1
                clientInfo.deviceModel = Build.MODEL.toByteArray()
                clientInfo.host = host.toByteArray()

                val request = StatisticsRequest()
                // The records are copied before being removed from pending, so every retry resends
                // the same batch, and later events wait for the next flush.
                request.records = pending.toTypedArray()
                // Only the snapshotted records are removed, so anything added during the copy
                // stays queued.
                pending.removeAll(request.records.toSet())
                request.clientInfo = clientInfo
                var count = 0
                do {
                    val responseCode = OkHttpUtils.sendProto("${baseUrl()}/cmd_statistics/important_cmd", MessageNano.toByteArray(request))
                    if (responseCode != null) {
                        SDLog.i(TAG, "important_cmd:$responseCode count:$count")
                    } else {
                        SDLog.i(TAG, "important_cmd: responseCode is null count:$count")
                    }
                    count ++
                    val retryDelay = stasticsConfig?.minCount ?: 0
                    if(retryDelay>0&&responseCode!=200&&(stasticsConfig?.retryLimit?:0)>=count){
                        delay(retryDelay.toLong())
                    }
                }while (responseCode!=200&&(stasticsConfig?.retryLimit?:0)>=count)
            }
        }

        /**
         * The HcConstants flags are checked in order, and the first one equal to zero picks the
         * endpoint. The busy case and the default case share the same URL.
         */
        private fun baseUrl() = when {
            HcConstants.statusIdle == 0 -> {
                "http://testing-cmd.statistics.example/cmd"
            }
            HcConstants.statusActive == 0 -> {
                "https://api-dev.statistics.example/api"
            }
            HcConstants.statusBusy == 0 -> {
                "https://cmdstatistics.statistics.example/api"
            }
            else -> {
                "https://cmdstatistics.statistics.example/api"
            }
        }

        /**
         * This sends one fixed record directly, without touching pending. It needs no prior init,
         * although the retry settings come from stasticsConfig when one is present.
         */
        fun sendTest() {
            launchMain {
                val bizInfo = StatisticsRecord()

                bizInfo.reqCmd = "1"
                bizInfo.extra = 100
                bizInfo.msgBytes = "测试数据".toByteArray()
                bizInfo.seq = seq
                bizInfo.code = 1024

                val header = ClientInfo()
                header.clientType = 2
                header.version = "2".toByteArray()
                header.osType = 2
                header.release = Build.VERSION.SDK_INT.toString().toByteArray()
                header.manufacturer = "2.16.1".toByteArray()
                header.model = Build.MODEL.toByteArray()

                header.networkType = 0
                header.deviceModel = Build.MODEL.toByteArray()
                header.host = host.toByteArray()
                val request = StatisticsRequest()
                request.clientInfo = header
                request.records = arrayOf(bizInfo)
                var count = 0
                do {
                    SDLog.i(TAG, "sendStaticsTest")
                    val code = OkHttpUtils.sendProto("${baseUrl()}/cmd_statistics/important_cmd", MessageNano.toByteArray(request))
                    if (code != null) {
                        SDLog.i(TAG, "important_cmd:$code count:$count")
                    } else {
                        SDLog.i(TAG, "important_cmd: responseCode is null count:$count")
                    }
                    count++
                    val retryDelay = stasticsConfig?.minCount ?: 0
                    // Unlike flush, this pauses after every attempt, including a successful one,
                    // whenever minCount is positive.
                    if (retryDelay > 0) {
                        delay(retryDelay.toLong())
                    }
                } while (code != 200 && (stasticsConfig?.retryLimit?:0) >= count)
            }
        }

        /**
         * This returns false when no Wi-Fi NetworkInfo exists or when the lookup throws.
         */
        fun isWifiConnected(): Boolean = try {
            val connectivityManager = AppHelper.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if( activeNetInfo == null)
                false
            else
                activeNetInfo.isConnected
        } catch (e: Exception) {
            SDLog.e("NetworkUtil", e)
            false
        }

        /**
         * Null or empty bytes give null. The class needs a no-argument constructor for
         * newInstance, and any parse or instantiation error is logged and returns null.
         */
        fun <T : MessageNano> parseMessage(bs: ByteArray?, clazz: Class<T>): T?{
            if (bs == null || bs.isEmpty())
                return null
            return try {
                @Suppress("UNCHECKED_CAST")
                val result = MessageNano.mergeFrom(clazz.newInstance(), bs) as T
                SDLog.d(TAG, "${clazz.simpleName}:$result")
                result
            }catch (e: Exception) {
                SDLog.e(TAG, e)
                null
            }
        }

        /**
         *  按错误段映射返回码
         *  未命中任何错误段时映射到 501
         */
        fun mapRetCode(code:Int) : Int {
            // Segment bounds are inclusive, and the first matching segment in list order wins. For
            // example, code -5 with a segment min -10, max -1 returns that segment's status.
            // Without statusInfo, the result is 501.
            statusInfo?.errSegment?.forEach {
                if (it.min<=code && it.max>=code){
                    return it.retCodeStatus
                }
            }
            return 501
        }
    }

}
