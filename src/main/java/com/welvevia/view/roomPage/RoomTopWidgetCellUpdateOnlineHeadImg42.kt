/*
 * Click handler for one avatar slot; the list reference is read at click time, so it sees
 * whichever list it holds at that moment.
 */
package com.welvevia.view.roomPage

import android.view.View
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

class HeadImgClick2(
  private val cell: RoomTopWidgetCell,
  private val infoList: Ref.ObjectRef<List<UuCommon.UU_UserLiteInfo>>,
  val index: Int
) : Function1<View, Unit> {
  // Opens the card of the user shown at [index]
  override fun invoke(it: View) {
    // An index beyond the current list size throws when clicked.
    MicUserCard.show(infoList.element[index].uid) { card -> card.show(cell.mContext) }
  }
}
