package com.welvevia.view.roomPage

/**
 * One page load of the wish-position dialog: the dialog it fills and whether the page starts the
 * list over (clear), as LoadDateRefreshLambda and LoadDateAddLambda read them.
 */
class LoadDateCallback(val dialog: RoomWishPositionDialog, val clear: Boolean)
