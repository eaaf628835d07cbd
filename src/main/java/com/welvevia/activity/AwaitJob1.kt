/*
 * Suspends the splash screen until awaitPatchLoad on it has returned.
 */
package com.welvevia.activity

 internal suspend fun SplashActivity.awaitJob1() {
    awaitPatchLoad()
}
