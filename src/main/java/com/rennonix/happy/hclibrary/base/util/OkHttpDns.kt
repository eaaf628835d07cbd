/*
 * Resolves host names for OkHttp through the Alibaba HTTPDNS service and falls back to the system
 * resolver. The shared instance comes from the companion. init must run before lookup can use HTTP
 * DNS, because until then the service stays null and each lookup goes to Dns.SYSTEM. Whether HTTP
 * DNS is allowed is decided once, when the instance is built.
 */
package com.rennonix.happy.hclibrary.base.util

import android.content.Context
import com.alibaba.sdk.android.httpdns.HttpDns
import com.alibaba.sdk.android.httpdns.HttpDnsService
import com.rennonix.happy.hclibrary.TtConfig
import okhttp3.Dns
import java.net.InetAddress

public class OkHttpDns: Dns {

    private var httpDnsService: HttpDnsService? = null

    // HTTP DNS is skipped when a system proxy is set or the config turns it off
    private val useHttpDns: Boolean = !isProxy() and !TtConfig.isHttpDnsDisabled()

    /**
     * Counts as a proxy only when both the http.proxyHost and http.proxyPort system properties are
     * set.
     */
    private fun isProxy(): Boolean {
        val host = System.getProperty("http.proxyHost")
        val port = System.getProperty("http.proxyPort")
        return if (host != null && port != null) {
            LogUtil2.logInfo("OkHttpDns isProxy true")
            true
        } else {
            LogUtil2.logInfo("OkHttpDns isProxy false")
            false
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        // Copied to a local val so the null check can smart-cast the mutable property.
        val httpDnsService = this.httpDnsService
        if (httpDnsService != null) {
            // A null result or an empty address array falls through to the system lookup below.
            // getAllByName parses an IP literal without a network query.
            httpDnsService.getIpByHostAsync(hostname)?.let {
                val addresses = InetAddress.getAllByName(it)
                if (addresses != null && addresses.isNotEmpty()) {
                    LogUtil2.logInfo("OkHttpDns $hostname}")
                    return addresses.toList()
                }
            }
        }

        LogUtil2.logDebug("OkHttpDns SYSTEM.lookup $hostname")
        return Dns.SYSTEM.lookup(hostname)
    }


    fun init(context: Context, mainHost: String) {
        LogUtil2.logInfo("OkHttpDns initDns")
        if (useHttpDns) {
            val httpDnsService = HttpDns.getService(context, "YOUR_HTTPDNS_ACCOUNT_ID")
            this.httpDnsService = httpDnsService
            httpDnsService.setExpiredIPEnabled(true)
            httpDnsService.setPreResolveAfterNetworkChanged(false)
            // Release builds pre-resolve three hosts under mainHost; for mainHost "host.net" these
            // are "wxmp-yp-yl.host.net", "wxmp-yp-yl2.host.net" and "wxmp-yp-yl3.host.net".
            val hosts = if (TtConfig.isRelease()) {
                arrayListOf("wxmp-yp-yl.$mainHost", "wxmp-yp-yl2.$mainHost", "wxmp-yp-yl3.$mainHost")
            } else {
                arrayListOf("wxmp-yp-gray-yl.example")
            }
            httpDnsService.setPreResolveHosts(hosts)
        } else {
            LogUtil2.logInfo("OkHttpDns userHttpDns false")
        }
    }




    companion object {

        val instance: OkHttpDns by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OkHttpDns()
        }

    }
}
