package com.welvevia.data

/**
 * The withdrawal commission and tax rates from the login metadata, as the page reads them (the
 * JSON keys are the field names).
 */
data class JsCommissionRate(val code: Int, val msg: String, val commission_rate: Any, val tax_rate: Any)
