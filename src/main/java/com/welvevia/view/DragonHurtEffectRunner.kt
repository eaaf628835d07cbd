/*
 * Plays smoke and blood effects on the fragment in rounds tied to the HP lost in a push, with a
 * random pause between rounds.
 */
package com.welvevia.view

import com.rennonix.UU.model.proto.nano.UuFightDragon
import com.rennonix.UU.model.proto.nano.UuPush
import kotlinx.coroutines.delay

/**
 * 处理路人攻击时候的烟雾和出血效果
 * */
class DragonHurtEffectRunner(
    private val dragon: UuFightDragon.UU_ChannelDragon,
    private val fragment: RoomDragonDialogFragment,
    private val hpChange: UuPush.UU_DragonHpChangeInf
) {

    suspend fun run(){
        // 随机播放烟雾和喷血效果接口，需要传入扣血量
        val hurtCount = (dragon.hp - hpChange.hp).run {
            if (this > 10) 10 else this
        }
        // The range is inclusive, so 6 gives 7 rounds and 0 still gives one round.
        for (i in (0..hurtCount)) {
            fragment.playRandomOtherAttackEffect()
            fragment.showBloodOther()
            // Pause is 100, 200, 300 or 400 ms.
            delay(((1..4).random() * 100).toLong())
        }
    }

}
