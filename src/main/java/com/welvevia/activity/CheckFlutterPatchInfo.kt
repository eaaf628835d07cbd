/*
 * Runs the patch setup once: it returns early if patching is already enabled, otherwise enables
 * it, loads patch info and downloads it.
 */
package com.welvevia.activity

import com.welvevia.flutterPatch.FlutterPatchManager

 internal suspend fun checkFlutterPatchInfo() {
    if (FlutterPatchManager.isPatchEnabled()) {
        return
    }
    // The flag is set before loading, so a later call returns early even if loading yields null.
    FlutterPatchManager.setPatchEnabled(true)
    val information = FlutterPatchManager.loadPatchInfo() ?: return
    FlutterPatchManager.downloadPatch(information)
}
