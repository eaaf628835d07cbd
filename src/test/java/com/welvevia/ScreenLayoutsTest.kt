/*
 * Inflates the main screen's layout and a room's layout inside a bare AppCompatActivity and binds
 * each to its generated binding class.
 */
package com.welvevia

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.welvevia.databinding.LayoutMainBinding
import com.welvevia.databinding.LoverMicRoomViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen's and a room's layouts hold every view that their bindings require. */
@RunWith(RobolectricTestRunner::class)
class ScreenLayoutsTest {

    @Test
    fun theMainAndRoomLayoutsBindWithoutAMissingView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)

        // bind looks up each view the binding requires, so a view missing from the layout fails
        // the test here.
        val main = LayoutMainBinding.bind(inflater.inflate(R.layout.layout_main, null))
        val room = LoverMicRoomViewBinding.inflate(inflater, null, false)

        assertEquals(R.id.mainViewPage, main.mainViewPage.id)
        // A root with no parent is its own rootView; the room layout was inflated without
        // attaching it.
        assertEquals(room.root, room.root.rootView)
    }
}
