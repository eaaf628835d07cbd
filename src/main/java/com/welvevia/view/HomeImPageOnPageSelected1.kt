/*
 * Suspending helper that asks the shared ImController instance to refresh the assistant, so it
 * must be called from a coroutine.
 */
package com.welvevia.view

import com.welvevia.controller.ImController

/**
 * description :刷新 Assistant
 */
suspend fun refreshAssistantOnPageSelected() {
    ImController.getInstance().refreshAssistant()
}
