/*
 * Bottom dialog that lets the user pick one contact or the whole circle and reports the choice
 * through callback as a uid and a name. Picking sets userSelected and then dismisses. Any other
 * dismissal, including the close button, reports uid 0 with an empty name. For a positive circleId
 * it loads the circle's role map, and only if the current user holds role 1 or 2 does it fetch and
 * show the "at all" count with circleName.
 */
package com.welvevia.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.slogComment.SlogAtPeopleView
import com.welvevia.utils.BlacklistManager
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon

class SelectContactDialog(
  mContext: Context,
  private val circleId:Int = 0,
  private val circleName:String = "",
  private val callback:(Int, String) -> Unit
  ) : BaseAnalysisDialog(mContext, R.style.Bottom_top_dialog_style) {
    /**
     * Tells dismiss whether a real pick was already reported or whether a cancel must be reported.
     */
    private var userSelected = false
    init {
        window?.setGravity(Gravity.BOTTOM)
        // The dialog opens over an undimmed background.
        window?.setDimAmount(0f)
        // The content takes the full screen width and a fixed height of 557dp.
        setContentView(
            LayoutInflater.from(mContext).inflate(R.layout.dialog_select_contact, null, false),
            ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(mContext),dpToPxInt(557))
        )
        (findViewById<SlogAtPeopleView>(R.id.selectAtContactV)).setSelectUserListener(object : SlogAtPeopleView.SelectUserListener{
            override fun onCircleSelected() {
                callback(SlogAtPeopleView.getAtAllUid(), SlogAtPeopleView.getAtAllName())
                // This is set before dismiss, so the overridden dismiss does not also report uid
                // 0.
                userSelected = true
                dismiss()
            }

            override fun onUserSelected(user: UuCommon.UU_UserLiteInfoV2) {
              // The callback and dismissal run only when BlacklistManager invokes this Runnable.
              BlacklistManager.notifyBlocked(user.uid, 5, 0, Runnable {

                callback(user.uid, user.nickName)
                userSelected = true
                dismiss()
              })
            }

          })


        if (circleId > 0) {
            // Only circle roles 1 and 2 may see the "at all" count
            doLaunch(mContext) {

                val U = UuBbsServer.getCircleRoleUsersReq(circleId)
                // A failed response or an empty role map stops quietly, and no count is shown.
                if(U.baseRsp.ret != 0){return@doLaunch}
                if(U.uidRolesMap ==null || U.uidRolesMap.isEmpty() ) {return@doLaunch }
                var role = 0
                // Role stays 0 when the current user is absent from the map or userInfo is null.
                for(userRole in U.uidRolesMap){
                    if(userRole.key == UserController.instance.userInfo?.uid){
                        role = userRole.value
                    }
                }
                if(role != 1 && role != 2){return@doLaunch }


                val rsp = UuBbsServer.getBbsCircleAtAllCountReq(circleId)

                if (rsp.baseRsp.ret == 0) {
                    (findViewById<SlogAtPeopleView>(R.id.selectAtContactV)).
                    updateCircleInfo(rsp.count, circleName)
                }



            }
        }
        findViewById<ImageView>(R.id.selectContactDialogBtn).setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        // The flag is reset on each show, so a reused dialog can report a cancel again.
        userSelected=false
    }

    override fun dismiss() {
        if(!userSelected){
          callback(0, "")
        }
        super.dismiss()
    }

}
