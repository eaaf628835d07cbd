package com.welvevia.lottie

import com.welvevia.lottie.keepJson.GroupLayoutItem

/***
 *类说明: 组合布局资源持有类
 */
class GroupLayoutHolder(
    private var source: LottieManager.LottieBundle,
    private var layoutItems: List<GroupLayoutItem>
) {
}
