package com.welvevia.view

import com.welvevia.bean.RelationItem

/** The mic-seat card and the relations loaded for it. */
class RelationInfoState(val dialog: MicSeatOperationDialog, val mRelationInfoList: MutableList<RelationItem>)

/**
 * Does nothing when the dialog has no adapter.
 */
class RelationInfoAction(private val state: RelationInfoState) : () -> Unit{
    override fun invoke() {
        state.dialog.getAdapter()?.setList(state.mRelationInfoList)
    }
}
