package com.welvevia.utils

import com.rennonix.youyou.model.proto.nano.UuCommon
import java.math.BigDecimal

/**
 * How a user's id and a price are shown.
 */
object UserIdFormatter {

    /** The id shown for [user]: the pretty number when the user has one, else the IM id. */
    fun format(user: UuCommon.UU_UserLiteInfo?): Int {
        if (user == null) {
            return 0
        }
        return if (user.shortImId > 0) user.shortImId else user.imId
    }

    /** A price in fen as yuan: 1200 gives "12", 1234 gives "12.34", 1250 gives "12.5". */
    fun formatMoney(fen: Int): String {
        return if (fen % 100 > 0) {
            BigDecimal(fen / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString()
        } else {
            (fen / 100).toString()
        }
    }
}
