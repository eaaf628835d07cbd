/*
 * Supplies the shared SLogViewModel.instance as a no-argument factory function.
 */
package com.welvevia.activity

import com.welvevia.viewmodel.SLogViewModel

object SLogViewModelProvider : () -> SLogViewModel {
    override fun invoke(): SLogViewModel {
        return SLogViewModel.instance
    }
}
