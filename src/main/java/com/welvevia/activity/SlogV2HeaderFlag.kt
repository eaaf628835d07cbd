/*
 * Reads the stored slogV2ShowHeader preference on each call, treating an unset value as true.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.welvevia.PrefKeys

val SLOG_HEADER_MODE_ENABLED: () -> Boolean = {
    SpUtils.getDefault().getBoolean(PrefKeys.instance.slogV2ShowHeader, true)
}
