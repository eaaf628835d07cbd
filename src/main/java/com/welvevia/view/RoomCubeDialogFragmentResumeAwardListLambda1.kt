package com.welvevia.view

import kotlin.coroutines.Continuation

class RoomCubeDialogFragmentResumeAwardListLambda1(
    private val fragment: RoomCubeDialogFragment,
    private val done: Boolean,
    private val continuation: Continuation<Unit>
) {
    fun run() {
        // Label reads the lucky value, then a slash, then the value that wins: 3 and 10 give "3/10".
        fragment.binding.txtLucky.text = "${fragment.luckyValue}/${fragment.maxLuckyValue}"
    }

}
