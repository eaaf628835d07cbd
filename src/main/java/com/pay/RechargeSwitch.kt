package com.pay

/**
 * Whether this build offers recharge (the recharge screen and dialog). A build for a store that
 * forbids outside payment would turn it off; this one offers it. Paying itself still goes through
 * the pay services, which answer for themselves.
 */
object RechargeSwitch {
    fun isEnabled(): Boolean = true
}
