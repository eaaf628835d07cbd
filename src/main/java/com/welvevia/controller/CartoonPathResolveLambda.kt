/*
 * Finds a cartoon image for each draft card: first it looks for a prefixed sibling file next to
 * the compressed image, and if that file is missing it asks CartoonIconHelper. Each card is then
 * marked as succeeded or failed. The view model refreshes its drafts once, after the whole loop
 * has finished.
 */
package com.welvevia.controller

import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.cartoonicon.CartoonIconHelper
import com.welvevia.viewmodel.SLogVideoViewModel
import java.io.File
import kotlin.jvm.internal.Ref

private suspend fun cartoonPathResolve(needTransformImgList: ArrayList<RecordCardEditInfo>, sLogViewModel: Ref.ObjectRef<SLogVideoViewModel>) {
    if (needTransformImgList.size > 0) {
        for (draft: RecordCardEditInfo in needTransformImgList) {
            val imageName = File(draft.compressImgPath).name
            // For /a/b.jpg this builds /a/<prefix>b.jpg. Note that replace swaps every occurrence
            // of the file name anywhere in the path string.
            var cartoonPath: String? = draft.compressImgPath.replace(imageName, RecordCardEditInfo.getCartoonPrefix() + imageName)
            if (!File(cartoonPath).exists()){
                cartoonPath = CartoonIconHelper.getCartoonPath(draft.compressImgPath)
            }
            if (cartoonPath != null) {
                draft.apply {
                    cartoonImgPath = cartoonPath
                    isCartoonSuccess = true
                    isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.False
                }
            } else {
                draft.apply {
                    isCartoonSuccess = false
                    isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.Failed
                    cartoonImgPath  = ""
                }
            }
        }
        // This sits inside the size check, so an empty list never triggers a refresh.
        sLogViewModel.element.apply {
            refreshDrafts()
        }
    }
}
