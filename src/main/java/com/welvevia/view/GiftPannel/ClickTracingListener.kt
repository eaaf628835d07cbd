/*
 * A single shared click listener that passes each click to AspectManager as an around-method join
 * point. The static join-point part is built once at init, so each click only wraps this object
 * and the clicked view into a new join point.
 */
package com.welvevia.view.GiftPannel

import android.view.View
import com.aspect.AspectManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

object ClickTracingListener : View.OnClickListener {
    private var clickJoinPoint: JoinPoint.StaticPart? = null

    init {
        initJoinPoints()
    }


    private fun initJoinPoints() {
        val factory = Factory("GiftLayout.kt", ClickTracingListener::class.java)
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.welvevia.view.GiftPannel.GiftLayout\$setClick\$4", "android.view.View", "it", "", "void"), 274)
    }


    /**
     * This object is passed as both this and target, and the view is the only argument; onClick
     * does nothing else.
     */
    override fun onClick(view: View?) {
        AspectManager.instance.aroundMethod(
                Factory.makeJP(clickJoinPoint, this, this, view))
    }
}
