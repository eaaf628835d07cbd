/*
 * Applies the join-verification choice picked in the bottom sheet by matching the clicked text
 * against the option list. It then updates the verification label and asks the view model to save
 * the group with isVerified set, resending the other fields from the cached groupInfo.
 */
package com.welvevia.im.group.ui

import android.widget.TextView
import com.welvevia.R
import com.welvevia.viewmodel.ImIndexPageViewModel

class ImGroupInfoActivityInitClick5Callback(
    private val click5: ImGroupInfoActivityInitClick5,
    val opts: List<String>
) : (CharSequence) -> Unit {
    override fun invoke(option: CharSequence) {
        // opts[0] is read on every call, so the list must not be empty; text matching neither
        // entry changes nothing.
        if (option == opts[0]) {
            val verifytext: TextView = click5.activity.findViewById(R.id.verifytext)
            verifytext.text = "需要发送验证信息"
            val groupInfo = click5.activity.groupInfo
            // If groupInfo is null the label still changes but no update is sent; the same holds
            // for a null viewModel.
            groupInfo?.let {
                click5.activity.viewModel?.updateGroupInfo(
                    it.groupId,
                    type = intArrayOf(4),
                    isVerified = true,
                    updateGroupName = groupInfo.groupName,
                    updateGroupBrief = groupInfo.groupBrief,
                    updateGroupImg = groupInfo.groupImg,
                    isDiturbed = ImIndexPageViewModel.isDisturbed(groupInfo.groupId)
                )
            }


        } else if (option == opts[1]) {
            val verifytext: TextView = click5.activity.findViewById(R.id.verifytext)
            verifytext.text = "不需发送验证信息"

            val groupInfo = click5.activity.groupInfo
            groupInfo?.let {
                click5.activity.viewModel?.updateGroupInfo(
                    it.groupId,
                    type = intArrayOf(4),
                    isVerified = false,
                    updateGroupName = groupInfo.groupName,
                    updateGroupBrief = groupInfo.groupBrief,
                    updateGroupImg = groupInfo.groupImg,
                    isDiturbed = ImIndexPageViewModel.isDisturbed(groupInfo.groupId)
                )
            }


        }
    }
}
