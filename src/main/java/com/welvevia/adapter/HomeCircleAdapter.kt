package com.welvevia.adapter

import com.welvevia.R

/**
 * The home circle cards: a card's colour mask is picked by its sequence number from
 * [MaskDrawables].
 */
class HomeCircleAdapter {

    object MaskDrawables {
        private val masks = intArrayOf(
            R.drawable.home_circle_mask_0,
            R.drawable.home_circle_mask_1,
            R.drawable.home_circle_mask_2,
            R.drawable.home_circle_mask_3,
            R.drawable.home_circle_mask_4,
            R.drawable.home_circle_mask_5,
            R.drawable.home_circle_mask_6,
            R.drawable.home_circle_mask_7,
            R.drawable.home_circle_mask_8
        )

        /** Nine masks, one per seq % 9. */
        fun getMaskDrawables(): IntArray = masks
    }
}
