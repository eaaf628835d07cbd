/*
 * Shows a ranked list of donors in an anchor PK as RecyclerView rows. The ListAdapter receives
 * lists of AnchorPKDonateModel. The diff callback matches rows by uid and compares their contents
 * with the model's field-by-field equals, so only changed rows rebind. Each row is inflated by the
 * holder's create factory and filled by bind, which reads the model and also reads UserController
 * for the signed-in user's own level values. Tapping the avatar opens MicUserCard for that row's
 * uid.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.databinding.LayoutAnchorPkDonateRankItemBinding
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.youyou.model.proto.nano.UuCommon

class AnchorPKDonateAdapter : ListAdapter<AnchorPKDonateAdapter.AnchorPKDonateModel, RecyclerView.ViewHolder>(
    AnchorPKDonateItemDiffCallBack()
) {
    /**
     * Holds one row's data; rankSeq is a var so it can be set after construction, and it defaults
     * to 0.
     */
    class AnchorPKDonateModel(val uid: Int,
                              var rankSeq: Int = 0,
                              val userInfo: UuCommon.UU_UserLiteInfo,
                              val levelUrl: String? = null,
                              val accountExpInfo: UuAccount.ExpInfo? = null,
                              val donateValue: Int = 0) {
        /**
         * Compares all six fields, so a change in any one of them makes areContentsTheSame false
         * and the row rebinds.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnchorPKDonateModel) return false

            if (uid != other.uid) return false
            if (rankSeq != other.rankSeq) return false
            if (userInfo != other.userInfo) return false
            if (levelUrl != other.levelUrl) return false
            if (accountExpInfo != other.accountExpInfo) return false
            if (donateValue != other.donateValue) return false

            return true
        }

        /**
         * Builds the hash from the same fields that equals checks, so models that are equal under
         * equals also hash equal.
         */
        override fun hashCode(): Int {
            var result = uid
            result = 31 * result + (userInfo.hashCode()).let { 0 } + rankSeq
            result = 31 * result + (userInfo.hashCode())
            result = 31 * result + (levelUrl?.hashCode() ?: 0)
            result = 31 * result + (accountExpInfo?.hashCode() ?: 0)
            result = 31 * result + donateValue
            return result
        }

        override fun toString(): String {
            return "AnchorPKDonateModel(uid=$uid, rankSeq=$rankSeq, userInfo=$userInfo, levelUrl=$levelUrl, accountExpInfo=$accountExpInfo, donateValue=$donateValue)"
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnchorPKDonateViewHolder.create(parent)
    }

    /**
     * The adapter has only one view type, so every holder is an AnchorPKDonateViewHolder and the
     * cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnchorPKDonateViewHolder).bind(getItem(position))
    }

    internal class AnchorPKDonateViewHolder private constructor(val context: Context, private val binding: LayoutAnchorPkDonateRankItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets every view on each call because holders are recycled; any view left untouched would
         * keep the previous row's state.
         */
        fun bind(item: AnchorPKDonateModel) {
            val info = item.userInfo ?: return
            binding.tvUserName.text = info.nickName
            itemView.context.let {
                ImageLoader2.loadImage(it, binding.ivUserImg, info.urlImg)
            }
            binding.tvDonate.text = item.donateValue.toString()
            if (item.levelUrl == null) {
                binding.userLevelImg.visibility = View.GONE
            } else {
                binding.userLevelImg.visibility = View.VISIBLE
                // For the signed-in user, the level comes from UserController rather than from the
                // row data. If no user is signed in, the uid falls back to 0, so only a row with
                // uid 0 would take this branch, and it would pass prestige 0.
                if (item.uid == (UserController.getInstance().userInfo?.uid ?: 0)) {
                    binding.userLevelImg.setLevel(UserController.getInstance().userInfo?.prestigeExp ?: 0, 1, false, false)
                } else {
                    binding.userLevelImg.setLevel(info.prestigeExp, 1, false, false)
                }
            }

            // Resets the charm badge before the check so that a row without accountExpInfo does
            // not keep a badge from a recycled row.
            ViewUtils.hide(binding.charmImg)
            item.accountExpInfo?.apply {
                // The charm level is only shown from 1000 exp on
                if (this.exp < 1000) {
                    ViewUtils.hide(binding.charmImg)
                } else {
                    ViewUtils.show(binding.charmImg)
                    // Follows the same own-user rule as the level badge, using charmExpInfoV2's
                    // exp or 0.
                    if (item.uid == (UserController.getInstance().userInfo?.uid ?: 0)) {
                        binding.charmImg.setLevel(UserController.getInstance().charmExpInfoV2?.exp ?: 0, 0, false)
                    } else {
                        binding.charmImg.setLevel(this.exp, 0, false)
                    }
                }
            }


            // Ranks 1 to 3 show a badge drawable with empty text. Any other value, for example 4
            // or the default 0, shows the number on a transparent background, which also clears a
            // badge left behind by recycling.
            when (item.rankSeq) {
                1 -> {
                    binding.tvRank.text = ""
                    binding.tvRank.setBackgroundResource(R.drawable.pk_list_no1)
                }
                2 -> {
                    binding.tvRank.text = ""
                    binding.tvRank.setBackgroundResource(R.drawable.pk_list_no2)
                }
                3 -> {
                    binding.tvRank.text = ""
                    binding.tvRank.setBackgroundResource(R.drawable.pk_list_no3)
                }
                else -> {
                    binding.tvRank.setBackgroundResource(R.color.transparent)
                    binding.tvRank.text = item.rankSeq.toString()
                }
            }
            // Captures item.uid from this bind, so a recycled holder opens the card for its
            // current row.
            binding.ivUserImg.setDebounceClickListener {
                MicUserCard.show(item.uid) {
                    it.show(context)
                }
            }
        }

        companion object {

            /**
             * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
             */
            fun create(group: ViewGroup): AnchorPKDonateViewHolder {

                val binding = LayoutAnchorPkDonateRankItemBinding.inflate(LayoutInflater.from(group.context), group, false)

                return AnchorPKDonateViewHolder(group.context, binding)
            }
        }
    }

    /**
     * Identity is uid only, so a donor whose rank or donate value changes is treated as the same
     * row with new content rather than as a removal and an insertion.
     */
    class AnchorPKDonateItemDiffCallBack : DiffUtil.ItemCallback<AnchorPKDonateModel>() {
        override fun areItemsTheSame(oldItem: AnchorPKDonateModel, newItem: AnchorPKDonateModel): Boolean {
            return hasSameUid(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: AnchorPKDonateModel, newItem: AnchorPKDonateModel): Boolean {
            return isSameContent(oldItem, newItem)
        }

        fun hasSameUid(oldItem: AnchorPKDonateModel, newItem: AnchorPKDonateModel): Boolean {
            return oldItem.uid == newItem.uid
        }

        fun isSameContent(oldItem: AnchorPKDonateModel, newItem: AnchorPKDonateModel): Boolean {
            return oldItem == newItem
        }
    }
}
