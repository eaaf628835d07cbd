package com.welvevia.view

/**
 * Does nothing when the dialog has no adapter.
 */
class RelationInfoAction(private val state: RelationInfoState) : () -> Unit{
    override fun invoke() {
        state.dialog.adapter?.setList(state.mRelationInfoList)
    }
}
