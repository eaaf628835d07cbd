/*
 * Observer that reacts to every follow event, including a null one, by launching cell work that
 * calls requestOnRoom with the user bound at construction.
 */
package com.welvevia.view.slog

import androidx.lifecycle.Observer
import com.welvevia.base.doLaunch
import com.welvevia.viewmodel.FollowEvent
import com.rennonix.youyou.model.proto.nano.UuCommon

class PersonalHeadCellBind6(
    private val cell: PersonalHeadCell,
    private val info: UuCommon.UU_UserLiteInfo
) : Observer<FollowEvent> {
    override fun onChanged(it: FollowEvent?) {
        cell.doLaunch {
            cell.requestOnRoom(info)
        }
    }
}
