/*
 * Receives level-up events with their UuCommon.LevelUpInfo and a completion function, plus a
 * dismissal notice.
 */
package com.welvevia.widget

import com.rennonix.youyou.model.proto.nano.UuCommon

interface LevelUpListener<T,E> {

    /**
     * 晋升时回调
     */
    fun onLevelUp(type: Int, info: UuCommon.LevelUpInfo, onDone: () -> Unit)

    /**
     * 弹出后触发
     */
    fun onDismiss2()
}
