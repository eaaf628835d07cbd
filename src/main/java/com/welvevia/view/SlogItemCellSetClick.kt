/*
 * Opens the operation dialog for a cell's post when invoked, passing along the cell's bind page.
 */
package com.welvevia.view

import com.welvevia.base.BaseActivity
import com.welvevia.slogv2.SlogOperateDialog
import com.welvevia.viewmodel.SLogViewModel

class SlogItemCellSetClick(val cell: SlogItemCell, val model: SLogViewModel.BbsItem) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the cell's context is not a BaseActivity.
        val activity = cell.context as BaseActivity
        // A deleted post stops playing its card.
        SlogOperateDialog.show(activity, model, cell.bindPage) { isDeleted ->
            if (isDeleted) cell.stopCard()
        }
    }
}
