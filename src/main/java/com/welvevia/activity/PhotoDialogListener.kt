/*
 * Handles choices made in the single photo transform dialog for a NewSlogCreateActivity,
 * dispatching on the clicked view's id; ids not matched below are ignored.
 */
package com.welvevia.activity

import android.view.View
import com.shengdao.R
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.controller.DraftsManager
import com.welvevia.view.SinglePhotoTrafromDialog

class PhotoDialogListener(
    private val activity: NewSlogCreateActivity
): SinglePhotoTrafromDialog.PhotoSelectListener {
    override fun onOptionSelected(view: View, info: RecordCardEditInfo) {
        when(view.id){
            R.id.quadraticelementSelect -> {
                //二次元风格转绘
                activity.doIOLaunch {
                    activity.applyEditInfo(info)
                }
            }
            R.id.jpanstyleSelect -> {
                //日系风格转绘
                activity.editInfo = info
                DraftsManager.instance.submitTransformCartoon(
                    activity,
                    arrayListOf(info)
                )
            }
            R.id.totranfrom -> {
                activity.startTransform()
            }
            R.id.originalPhotoSelect -> {
                // Drafts are refreshed only when fetchVideoViewModel returns a view model;
                // otherwise nothing happens.
                activity.fetchVideoViewModel()?.refreshDrafts()
            }
        }
    }
}
