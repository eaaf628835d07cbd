package com.welvevia.view.roomPage.mic

/** 什么都不做的结果处理函数 */
val IgnoreBooleanResult: Function1<Boolean, Unit> = {}
