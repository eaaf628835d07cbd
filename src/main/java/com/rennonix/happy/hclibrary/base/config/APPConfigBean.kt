/*
 * Holds app switches in a Serializable bean: whether AI is allowed, forced soft audio encoding,
 * a/b test parameters, GC tuning and channel filters. isAi is computed on every read from
 * isAllOpen, the device model and the app version name, so changing a whitelist takes effect on
 * the next read. isHideRandomLove combines the channel list with a minimum version code.
 */
package com.rennonix.happy.hclibrary.base.config

import android.os.Build
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.base.util.AppVersion
import java.io.Serializable

class APPConfigBean : Serializable {

    //是否对所有机型和版本开放AI
    var isAllOpen = false
    //是否强制使用软编
    var audioSoftEncode = false

    //是否支持AI，true支持，false不支持
    val isAi: Boolean
        get() {
            // When isAllOpen is true both whitelists are skipped and AI is allowed on any device.
            if (!isAllOpen) {
                //从白名单查看机型和版本是否支持
                if (modelWhiteList.contains(Build.MODEL.toUpperCase())) {
                    return true
                }
                // The version name must match an entry exactly, and a match in either list alone
                // is enough.
                if (versionWhiteList.contains(AppVersion.getVersionName(AppHelper.getContext()))) {
                    return true
                }
                return false
            }
            return true

        }

    //白名单
    var modelWhiteList: List<String> = ArrayList() //默认都不支持ai
        set(modelWhiteList) {
            field = modelWhiteList
        }
    //版本白名单
    var versionWhiteList: List<String> = ArrayList()
        set(versionWhiteList) {
            field = versionWhiteList
        }

    //过滤渠道
    var filterGameChannel: List<String> = ArrayList()
        set(filterGameChannel) {
            field = filterGameChannel
        }
    var filterGameTopic: List<Int> = ArrayList()
        set(filterGameTopic) {
            field = filterGameTopic
        }

    var closeHardware = false

    //是否开启了a/b测试参数
    var isOpenAnalytics = false

    //ab测试参数-内部版本
    var analyticsInner = ""
        set(inner) {
            field = inner
        }

    //ab测试参数-灰度版本
    var analyticsGray = ""
        set(gray) {
            field = gray
        }

    //ab测试参数-正式版本
    var analyticsProduct = ""
        set(product) {
            field = product
        }

    var openBitmapRecycle = false

    //是否展开系统调用的gc
    var openSystemGc = true

    var gcMinTime: Int = 1000
    var gcMinVer: Int = 1

    var filterAndroidVer : MutableList<Int> = mutableListOf()
        set(filterAndroidVer) {
            field = filterAndroidVer
        }

    // 是否开启新的asr接口
    var useNewASR = false

    //新的asr 开启比例
    var useNewASRRate = 0

    var filterRandomLoveChannel = listOf("B59893171.mpyp_app", "B59749457.mpyp_app")

    /**
     * With the Int.MAX_VALUE default, isHideRandomLove is false for every minCode except
     * Int.MAX_VALUE itself.
     */
    var filterRandomLoveMinVerCode = Int.MAX_VALUE

    /**
     * Both conditions must hold: with a threshold of 300, a listed channel gives true for minCode
     * 305 and false for 299, and an unlisted channel is always false.
     */
    fun isHideRandomLove(channelId: String, minCode: Int): Boolean {
        return filterRandomLoveChannel.contains(channelId) && minCode >= filterRandomLoveMinVerCode
    }

    /**
     * Lists every stored field; the computed isAi is left out.
     */
    override fun toString(): String {
        return "APPConfigBean(isAllOpen=$isAllOpen, audioSoftEncode=$audioSoftEncode, modelWhiteList=$modelWhiteList, versionWhiteList=$versionWhiteList, filterGameChannel=$filterGameChannel, filterGameTopic=$filterGameTopic, closeHardware=$closeHardware, isOpenAnalytics=$isOpenAnalytics, analyticsInner='$analyticsInner', analyticsGray='$analyticsGray', analyticsProduct='$analyticsProduct', openBitmapRecycle=$openBitmapRecycle, openSystemGc=$openSystemGc, gcMinTime=$gcMinTime, gcMinVer=$gcMinVer, filterAndroidVer=$filterAndroidVer, useNewASR=$useNewASR, useNewASRRate=$useNewASRRate, filterRandomLoveChannel=$filterRandomLoveChannel, filterRandomLoveMinVerCode=$filterRandomLoveMinVerCode)"
    }
}
