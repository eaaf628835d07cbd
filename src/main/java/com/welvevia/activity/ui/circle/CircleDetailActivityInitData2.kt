package com.welvevia.activity.ui.circle

/**
 * The part of CircleDetailActivity's data setup that binds a loaded circle (notice click,
 * share entry); its steps are CircleDetailActivityInitData2Lambda1 and Lambda2.
 */
class CircleDetailActivityInitData2(val activity: CircleDetailActivity)
