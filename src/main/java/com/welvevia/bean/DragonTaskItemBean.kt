/*
 * Task entry with fixed ids and types plus mutable description, energy, reward and condition;
 * equality compares all eight fields.
 */
package com.welvevia.bean

import com.rennonix.UU.model.proto.nano.UuTask
import java.io.Serializable

data class DragonTaskItemBean(
        val taskId: Int,
        val taskType: Int,
        var taskDec: String,
        var gainedEnergy: Int,
        val belongEventId: Int,
        val belongEventType: Int,
        var reward: UuTask.UU_RewardItem,
        var condition: Int
        ) : Serializable
