/*
 * Supplies the uid of the UU_UserLiteInfo attached to the view, or null for other data.
 */
package com.welvevia.slogComment

import android.view.View
import com.welvevia.view.RelativeLayoutWithData
import com.rennonix.youyou.model.proto.nano.UuCommon

class CreateAdapterUidLambda(private val view:View): () -> Int?{
    override fun invoke() = ((view as RelativeLayoutWithData).data as? UuCommon.UU_UserLiteInfo)?.uid

}
