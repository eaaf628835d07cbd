package com.welvevia.utils

import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.welvevia.DorratroAnalyticsConstant

/** Whether the server has turned the switch on; off until it says so. */
fun SpUtils.isServerSwitchOn(switch: DorratroAnalyticsConstant.ServerSwitch): Boolean =
    getBoolean("server_switch_" + switch.name, false)
