/*
 * Asks the activity to vet a selection change, answering through PublishSelectAction.
 */
package com.welvevia.activity

class PublishSelectClick(private val activity: PreviewPublishVCActivity) : () -> Unit{
    override fun invoke() {
        activity.onSelectChanged(PublishSelectAction(activity))
    }

}
