package com.welvevia.activity.roomMusic

/**
 * Download state of an item; UnKnow covers the not-yet-determined case.
 */
enum class DownLoadStatus {
    UnKnow, // 不确定
    Finish, // 下载完成
    Downloading; // 正在下载
}
