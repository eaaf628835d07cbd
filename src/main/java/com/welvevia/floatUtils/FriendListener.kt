package com.welvevia.floatUtils

/**
 * Listener kept by PrismFloatViewController for the friends shown on the prism float view.
 */
interface FriendListener
