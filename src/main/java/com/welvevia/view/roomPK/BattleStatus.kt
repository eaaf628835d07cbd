package com.welvevia.view.roomPK

import com.meituan.robust.ChangeQuickRedirect

enum class BattleStatus {
    UnKnow, //预留状态
    Prepare,//匹配
    Doing,//pk中
    Overtime ,//加时中
    Punish,//惩罚中
    Finish,//结束状态
    Cancel;//取消
    companion object {
        /**
         * JvmField makes this a plain static field of BattleStatus.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
