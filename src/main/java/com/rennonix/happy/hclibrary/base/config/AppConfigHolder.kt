/*
 * Shared config slot, null until assigned, plus a model file name readable here only.
 */
package com.rennonix.happy.hclibrary.base.config

object AppConfigHolder {
    var config: APPConfigBean? = null

    var modelFileName: String = "runet_f16_v2.0.tflite"
        private set
}
