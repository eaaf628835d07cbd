package com.welvevia.utils

/**
 * Where a share goes; [value] is the number the share statistics report.
 */
enum class ShareType(val value: Int) {
    SHARE_TYPE_INNER(0),
    SHARE_TYPE_WX_FRIEND(1),
    SHARE_TYPE_WX_CIRCLE(2),
    SHARE_TYPE_QQ_FRIEND(3),
    SHARE_TYPE_QQ_ZONE(4),
    SHARE_TYPE_SAVE_TO_DISK(5),
    SHARE_TYPE_DOU_YIN(6),
    SHARE_TYPE_KUAI_SHOU(7),
    SHARE_TYPE_REPORT(8),
}
