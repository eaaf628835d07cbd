/*
 * Click action that opens the topic list screen, using the context of the given item cell.
 */
package com.welvevia.view.homePage

import com.welvevia.activity.SlogTopicListActivity

/**
 * Desc: 打开话题列表页面
 */
class OpenSlogTopicListAction(
    val cell: UserSlogItemCell,
) : ()->Unit {
    override fun invoke() {
        SlogTopicListActivity.start(cell.context)
    }
}
