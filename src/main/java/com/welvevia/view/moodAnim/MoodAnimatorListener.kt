package com.welvevia.view.moodAnim

import android.animation.AnimatorListenerAdapter

/**
 * An animator listener whose callbacks all do nothing until overridden.
 */
open class MoodAnimatorListener : AnimatorListenerAdapter()
