/*
 * Shares one Handler bound to the main thread's Looper, so code on any thread can post work that
 * runs on the UI thread. The instance is built on the first getInstance call and reused after
 * that.
 */
package com.rennonix.happy.hclibrary.base.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message

public class MainThreadHandler private constructor(looper: Looper) : Handler(looper) {

    private val primaryCode = 999
    private val secondaryCode = primaryCode - 1
    @SuppressLint("HandlerLeak")
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        msg.callback?.run()
    }

    companion object {

        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls still create only
         * one handler.
         */
        private val lazyInstance: MainThreadHandler by lazy {
            MainThreadHandler(Looper.getMainLooper())
        }

        /**
         * Helper method to obtain a {@link Handler} tied to main thread.
         */
        @JvmStatic
        fun getInstance(): MainThreadHandler {
            return lazyInstance
        }

    }

}
