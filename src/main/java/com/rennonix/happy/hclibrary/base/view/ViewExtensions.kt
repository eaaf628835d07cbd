/*
 * Kotlin extension shorthands that forward ObjectAnimator and View calls to AnimatorUtils and
 * ViewUtils, passing the receiver as the first argument.
 */
package com.rennonix.happy.hclibrary.base.view

import android.animation.ObjectAnimator
import android.view.View
import com.rennonix.happy.hclibrary.base.util.ViewUtils

/*-----------------------------------AnimatorUtils------------------------------------*/
fun ObjectAnimator.startAnimation() = AnimatorUtils.startAnimator(this)

/**
 * Like startAnimation, this does nothing unless the animator's running state calls for it.
 */
fun ObjectAnimator.stopAnimation() = AnimatorUtils.stopAnimator(this)

/*-----------------------------------AnimatorUtils await------------------------------------*/


/*-----------------------------------ViewUtils------------------------------------*/
fun View.hide() = ViewUtils.invisible(this)

fun View.show() = ViewUtils.show(this)

/**
 * gone() calls ViewUtils.hide while hide() calls ViewUtils.invisible, so these names differ
 * between the two layers.
 */
fun View.gone() = ViewUtils.hide(this)

fun View.fadeInShow(duration: Int = 300) = ViewUtils.fadeIn(this, duration)

fun View.fadeInShowCompat(duration: Int = 300) = ViewUtils.fadeInAndShow(this, duration)

/**
 * View.GONE is passed as the final visibility after fading out; duration defaults to 300.
 */
fun View.fadeOutHide(duration: Int = 300) = ViewUtils.fadeOutAndHide(this, View.GONE, duration)
/*-----------------------------------ViewUtils await------------------------------------*/
