/*
 * Holds one lazily built OkHttpClient, shared by every HttpManager request, with 30-second connect
 * and read timeouts.
 */
package com.talsavia.tt.universal

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object OkHttpUtils {

    var TAG:String = "OkHttpUtils"
        private set

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder() //设置连接超时时间
            .connectTimeout(30, TimeUnit.SECONDS) //设置读取超时时间
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }


}
