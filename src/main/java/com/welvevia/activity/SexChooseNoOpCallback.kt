package com.welvevia.activity

/**
 * 不做任何事的性别选择回调，空实现，仅用于满足 setSexChangeCallback 的参数要求
 */
object SexChooseNoOpCallback : (Boolean) -> Unit {
    /**
     * Ignores the flag, so later sex changes no longer reach a finished action.
     */
    override fun invoke(p1: Boolean) {
        // no op
    }
}
