/*
 * An error the SDK reports to the app: its kind and a message.
 */
package com.dorratro.analytics.sdk

data class QAError(val code: QAErrorCode, val message: String)
