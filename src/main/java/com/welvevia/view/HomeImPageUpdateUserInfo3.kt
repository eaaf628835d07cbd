/*
 * Function object that tells the page's adapter its whole data set changed, so every visible item
 * is rebound.
 */
package com.welvevia.view

/**
 * description :通知适配器刷新
 */
class HomeImPageUpdateUserInfo3(private val page: HomeImPage) : () -> Unit {

    override fun invoke() = page.getAdapter().notifyDataSetChanged()
}
