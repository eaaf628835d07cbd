/*
 * Watches a Long? id: when a value other than -1 differs from the card's bbsId, a card that is not
 * stopped is reset and set to STOP.
 */
package com.welvevia.view

import androidx.lifecycle.Observer
import com.welvevia.viewmodel.SLogViewModel

class SlogCardVideoBaseAfterInit1(private val slogCard: SlogCardVideoBase): Observer<Long?> {
    override fun onChanged(value: Long?) {
        onBbsIdChanged(value)
    }
    private fun onBbsIdChanged(value: Long?) {
        if(value!= -1L && value!=slogCard.bbsInfo?.bbsId
            && slogCard.cardState!= SLogViewModel.CARD_STATE.STOP){
            slogCard.reset(false)
            slogCard.cardState= SLogViewModel.CARD_STATE.STOP
        }

    }
}
