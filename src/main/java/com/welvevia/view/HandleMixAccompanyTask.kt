package com.welvevia.view

/**
 * What the end of the accompaniment mix needs: the page and whether the take plays by itself
 * (when it does not, the start button is tapped for the user).
 */
class HandleMixAccompanyTask(val page: RecordCardPage, val autoPlay: Boolean)
