/*
 * Refreshes the tapped row's name label. It reads the UU_UserLiteInfo stored on the
 * RelativeLayoutWithData view and, in a coroutine launched by doLaunch on the notice view, sets
 * tv_name to the name UserRemarkInfoController picks from the uid and nickname. A view of another
 * type makes the cast throw.
 */
package com.welvevia.slogComment

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.view.RelativeLayoutWithData
import com.rennonix.youyou.model.proto.nano.UuCommon

class CreateAdapterRemarkLambda(private val owner: CreateAdapterNameClickLambda, private val view: View) : () -> Unit {
    override fun invoke() {
        val userLiteInfo = (view as RelativeLayoutWithData).data as? UuCommon.UU_UserLiteInfo
        doLaunch(owner.notice) {
            view.findViewById<TextView>(R.id.tv_name).text = UserRemarkInfoController.instance.getShouldUseName(
                userLiteInfo?.uid,
                userLiteInfo?.nickName,
                0,
                null
            )
        }

    }

}
