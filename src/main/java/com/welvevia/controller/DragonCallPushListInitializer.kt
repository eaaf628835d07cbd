/*
 * Returns a new, empty CopyOnWriteArrayList of dragon call pushes on each call; being an object,
 * it holds no state of its own.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuPush
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 龙召唤推送列表初始化器
 *
 * 用于初始化 dragonCallPushList 的值
 */
internal object DragonCallPushListInitializer : () -> CopyOnWriteArrayList<UuPush.UU_CallChannelDragonPush> {
    override fun invoke(): CopyOnWriteArrayList<UuPush.UU_CallChannelDragonPush> = CopyOnWriteArrayList()
}
