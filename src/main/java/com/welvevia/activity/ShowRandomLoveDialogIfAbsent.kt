package com.welvevia.activity

import com.welvevia.view.randomlove.RandomLoveDialog

/**
 * Shows a RandomLoveDialog and keeps it, unless one is already stored.
 */
fun MainActivity.showRandomLoveDialogIfAbsent() {
    if (randomLoveDialog == null) {
        randomLoveDialog = RandomLoveDialog.show(this)
    }
}
