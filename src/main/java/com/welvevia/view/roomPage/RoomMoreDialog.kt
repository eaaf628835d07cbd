/*
 * Runs as a dialog whose onStart switches its window to immersive fullscreen, hiding the status
 * and navigation bars each time it starts.
 */
package com.welvevia.view.roomPage

import android.view.View
import com.welvevia.view.BaseAnalysisDialog

class RoomMoreDialog : BaseAnalysisDialog {
	protected constructor() : super(null, 0)

	override fun onStart() {
		super.onStart()
		window?.decorView?.systemUiVisibility =
			View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	}

}
