/*
 * Updates the wish-rank view for one mic seat, and only when inf is false. If checkFlagSuspend is
 * true, it requests the wish ranks for the seat's uid, then shows the first entry's user if that
 * entry meets wishMinLimit and resets the wish head otherwise. If the flag is false, it clears the
 * wish layout instead.
 */
package com.welvevia.view.roomPage.mic

import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.utils.isOk
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.youyou.model.proto.nano.UuCommon

public suspend fun updateMicWishRank(layout: MicListenLayout, micInfo: UuCommon.UU_MicSeat, inf: Boolean) {
   if(!inf) {
      if(layout.checkFlagSuspend()) {
         // The visibility result is not used; the wish rank is requested either way.
         withIO { isShown(layout.findViewById<RelativeLayout>(R.id.rl_xyw)) };
         val rsp: UuAccountExtra.UU_GetWishRankListRsp = UuAccountExtraServer.getWishRankListReq(1, micInfo.uid);
         val baseRsp: UuCommon.UU_BaseRsp = rsp.getBaseRsp();
         if(isOk(baseRsp) && !rsp.getWishRankList().isEmpty()) {
            // Only the first list entry decides the outcome, and the empty check above keeps
            // get(0) in range.
            val rank: UuAccountExtra.UU_WishRank = rsp.getWishRankList().get(0);
            // Equal values count as meeting the limit: a wishValue of 50 with a wishMinLimit of 50
            // shows the user.
            if(rank.wishValue < rsp.wishMinLimit) {
               withIO { layout.resetWishHead() };
            } else {
               layout.showWishUser(rank.uid);
            }
         } else {
            withIO { layout.resetWishHead() };
         }
      } else {
         withIO { layout.clearWishLayout() };
      }
   }

}
