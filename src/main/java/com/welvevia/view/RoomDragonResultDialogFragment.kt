/*
 * Shows the result dialog at the end of a dragon fight in a room. It picks a win or lose layout,
 * lists any rewards and closes itself after a countdown. The caller passes the outcome, a
 * next-fight flag and a JSON reward list as arguments through Launcher.show. onActivityCreated
 * runs setupContent, which parses the rewards, matches each one to local gift or item metadata,
 * loads images and a title animation from a channel-supplied asset path, and starts the countdown.
 * The countdown and both buttons end in dismiss, and all view access goes through the binding,
 * which exists only between onCreateView and onDestroyView.
 */
package com.welvevia.view

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennonix.happy.hclibrary.base.view.gone
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.dorratro.tt.core.log.Log
import com.welvevia.R
import com.welvevia.adapter.RoomDragonResultAdapter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.DialogDragonResultBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.recyclerView.itemDecoration.GridLayoutDecoration
import com.welvevia.viewmodel.RoomDragonViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Meant to be built through Launcher.show so that the arguments read in setupContent are present;
 * without them isWin and hasNext stay false and the reward list stays empty.
 */
class RoomDragonResultDialogFragment : BaseDialogFragment() {
    /**
     * Null outside the view lifecycle; onDestroyView clears it so the fragment keeps no views
     * after they are destroyed.
     */
    private var binding: DialogDragonResultBinding? = null
    /**
     * Created lazily on first use, which is the playLottie call inside setupContent; the countdown
     * and the animation loading both run through its launchBackground.
     */
    private val viewModel: RoomDragonViewModel by lazy {
        ViewModelProvider(this)[RoomDragonViewModel::class.java]
    }
    private var isWin: Boolean = false
    private var hasNext: Boolean = false
    /**
     * Default asset folder; setupContent replaces it with the channel's value before any URL is
     * built from it.
     */
    private var lottieBaseUrl = "sd_app_res/dragon/dragon_fight_1"
    private val adapter = RoomDragonResultAdapter()
    /**
     * Filled only by setupContent; a reward whose metadata lookup fails is never added, so this
     * list can be shorter than the parsed list.
     */
    private val rewardItems = mutableListOf<RoomDragonResultAdapter.DragonRewardInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dialog theme; it must run in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Room_Cube_Dialog_Style)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogDragonResultBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Touch-outside and back cancellation are both off, so the dialog closes only through its
        // buttons or the countdown.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // setupContent needs the binding created in onCreateView, and bindButtons attaches the
        // click handlers once the content is in place.
        setupContent()
        setupListeners()
        bindButtons()
    }


    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding(): DialogDragonResultBinding {
        return binding!!
    }

    /**
     * Returns the hasNext argument; it reads false until setupContent has stored that argument.
     */
    fun isNextDragon(): Boolean {
        return hasNext
    }

    fun setupContent() {
        lottieBaseUrl = ChannelController.getInstance().dragonLottieBaseUrl
        // A missing argument falls back to false, so a dialog shown without arguments renders as a
        // loss.
        isWin = arguments?.getBoolean("isWin", false) ?: false

        val jsonStr = arguments?.getString("rewardInfoList")
        Log.i("RoomDragonResultDialogFragment", "rewardInfoList:$jsonStr")
        // Null or empty JSON skips parsing and leaves rewardItems empty; on a win that leads to
        // the no-reward text layout.
        if (jsonStr.isNotNullOrEmpty()) {
            Gson().fromJson<List<UuPush.UU_DragonReward>>(
                jsonStr,
                object : TypeToken<List<UuPush.UU_DragonReward>>() {}.type
            ).forEach {
                // Type 13 is looked up in the gift metadata map and every other type in the item
                // map, both keyed by rewardId. For example, three parsed rewards where one id has
                // no local entry give two rows.
                if (it.rewardType == 13) {
                    val giftMetaInfo =
                        MetaDataController.getInstance().giftMetaInfoLocalMap[it.rewardId]
                    if (giftMetaInfo != null) {
                        rewardItems.add(
                            RoomDragonResultAdapter.DragonRewardInfo(
                                giftMetaInfo.giftImageUrl,
                                giftMetaInfo.giftName,
                                it.rewardNum,
                                it.rewardType
                            )
                        )
                    }
                } else {
                    val item = MetaDataController.getInstance().itemMetaInfoLocalMap[it.rewardId]
                    if (item != null) {
                        rewardItems.add(
                            RoomDragonResultAdapter.DragonRewardInfo(
                                item.itemIcon,
                                item.itemName,
                                it.rewardNum,
                                it.rewardType
                            )
                        )
                    }
                }
            }
        }

        // For a win, a base of "a/dragon" becomes "a/dragon/dragon_win_tcbg_lottie.zip" before
        // addHost is applied; the static images below pass the bare path to ImageLoader2 without
        // addHost.
        val titleLottie =
            lottieBaseUrl + (if (isWin) "/dragon_win_tcbg_lottie.zip" else "/dragon_lose_tcbg_lottie.zip")
        val lottieUrl = titleLottie.addHost()
        // isRepeat is true, so the title animation loops for as long as the dialog is shown.
        playLottie(getBinding().imgTitleLottie, lottieUrl, true)
        // The loss layout hides the reward list, shows only the content text in a 52dp-high box
        // and loads the three lose background images.
        if (!isWin) {
            getBinding().txtTitle.text = "这只龙已经逃脱"
            getBinding().txtSubTitle.text = "很遗憾，未能击败暴龙，请下次加油"

            // 只显示内容文案，不显示奖励列表
            getBinding().recycleView.gone()
            getBinding().txtContent.visible()
            (getBinding().layoutContent.layoutParams as ConstraintLayout.LayoutParams).height =
                52.dpToPxInt()
            getBinding().layoutContent.requestLayout()

            ImageLoader2.loadImage(
                requireContext(),
                getBinding().imgTitle,
                "$lottieBaseUrl/dragon_lose_tcbg_1.png"
            )
            ImageLoader2.loadImage(
                requireContext(),
                getBinding().imgBg2,
                "$lottieBaseUrl/dragon_lose_tcbg_2.png"
            )
            ImageLoader2.loadImage(
                requireContext(),
                getBinding().imgBg3,
                "$lottieBaseUrl/dragon_lose_tcbg_3.png"
            )
        } else {
            ImageLoader2.loadImage(
                requireContext(),
                getBinding().imgTitle,
                "$lottieBaseUrl/dragon_win_tcbg_1.png"
            )
            ImageLoader2.loadImage(
                requireContext(),
                getBinding().imgBg3,
                "$lottieBaseUrl/dragon_win_tcbg_3.png"
            )

            // A win with no resolvable rewards uses the same compact 52dp text layout as a loss,
            // showing a hint text instead of a list.
            if (rewardItems.isEmpty()) {
                // 没有奖励时，只显示内容文案
                getBinding().txtTitle.text = "打龙胜利"
                getBinding().txtSubTitle.text = "感谢你的参与"

                getBinding().recycleView.gone()
                getBinding().txtContent.visible()
                getBinding().txtContent.text = "打龙秘籍：打出10以上的伤害值可获得奖励"
                (getBinding().layoutContent.layoutParams as ConstraintLayout.LayoutParams).height =
                    52.dpToPxInt()
                getBinding().layoutContent.requestLayout()
                ImageLoader2.loadImage(
                    requireContext(),
                    getBinding().imgBg2,
                    "$lottieBaseUrl/dragon_win_tcbg_2.png"
                )
            } else {
                // 有奖励时，显示奖励列表
                val layoutManager = if (rewardItems.size == 1) {
                    // The column count follows the reward count. One reward gets one column with
                    // zero spacing, two rewards get two columns with a 10dp first spacing value,
                    // and three or more get three columns with 10dp for both values. For example,
                    // five rewards fill a three-wide grid as rows of 3 and 2.
                    getBinding().recycleView.addItemDecoration(GridLayoutDecoration(0, 0, 1))
                    GridLayoutManager(requireContext(), 1)
                } else if (rewardItems.size == 2) {
                    getBinding().recycleView.addItemDecoration(
                        GridLayoutDecoration(
                            10.dpToPxInt(),
                            0,
                            2
                        )
                    )
                    GridLayoutManager(requireContext(), 2)
                } else {
                    getBinding().recycleView.addItemDecoration(
                        GridLayoutDecoration(
                            10.dpToPxInt(),
                            10.dpToPxInt(),
                            3
                        )
                    )
                    GridLayoutManager(requireContext(), 3)
                }
                getBinding().recycleView.adapter = adapter
                getBinding().recycleView.layoutManager = layoutManager

                adapter.setNewData(rewardItems)

                // Runs after layout so that layoutContent has its measured size; the middle
                // background is then sized to match the list area, whose height depends on the
                // number of rows.
                getBinding().layoutContent.post {
                    getBinding().imgBg2.layoutParams.width =
                        getBinding().layoutContent.width
                    getBinding().imgBg2.layoutParams.height =
                        getBinding().layoutContent.height
                    ImageLoader2.loadImage(
                        requireContext(),
                        getBinding().imgBg2,
                        "$lottieBaseUrl/dragon_win_tcbg_2.png"
                    )
                }
            }
        }

        // Read after the layout work; the countdown started below reads it through isNextDragon,
        // so it has to be set before startCountDown runs.
        hasNext = arguments?.getBoolean("hasNext", false) ?: false
        // When there is a next fight, the confirm button switches to a short background and
        // smaller text so it can share the row with the next-fight button, which now becomes
        // visible.
        if (hasNext) {// 有下一个打龙
            getBinding().txtConfirm.setBackgroundResource(R.drawable.dragon_tc_btn_short)
            getBinding().txtNextDragon.visible()
            getBinding().txtNextDragon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            getBinding().txtConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            getBinding().txtConfirm.text = "我知道了"
        }
        startCountDown()
    }

    /**
     * Counts from 5 down to 0 with one emission per second after an initial wait. The label shows
     * 5s at one second and 1s at five seconds, and dismiss runs at six seconds. The count goes on
     * the next-fight button when hasNext is true and on the confirm button otherwise.
     */
    fun startCountDown() {//5秒倒计时
        viewModel.launchBackground {
            flow<Int> {
                // The delay comes before emit, so nothing is shown at the moment the countdown
                // starts.
                for (i in 5 downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    withIO {
                        // Zero is the last value emitted and the only one that closes the dialog.
                        if (it <= 0) {
                            dismiss()
                        } else {
                            if (!isNextDragon()) {
                                getBinding().txtConfirm.text = "我知道了(${it}s)"
                            } else {
                                getBinding().txtNextDragon.text = "打下一条龙(${it}s)"
                            }
                        }
                    }
                }
        }
    }

    /**
     * Loads a composition through LottieManager and plays it on the given view, repeating
     * indefinitely when isRepeat is true and playing once otherwise. If the loader returns null,
     * the view is left as it was.
     */
    fun playLottie(view: MyLottieAnimationView, url: String, isRepeat: Boolean) {
        viewModel.launchBackground {
            withMain {
                val lottieBean = LottieManager
                    .loadFromFileManager(requireContext(), url, true)
                if (lottieBean != null) {
                    withIO {
                        view.repeatCount = if (isRepeat) LottieDrawable.INFINITE else 0
                        view.setImageAssetDelegate(lottieBean.delegate)
                        view.setComposition(lottieBean.composition!!)
                        view.playAnimation()
                    }
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with onCreateView; after this point getBinding throws.
        binding = null
    }

    /**
     * Neither button does more than dismiss. Which button closed the dialog is not passed on; only
     * hasNext is exposed, through isNextDragon.
     */
    fun bindButtons() {
        getBinding().txtConfirm.setDebounceClickListener {
            dismiss()
        }
        getBinding().txtNextDragon.setDebounceClickListener {
            requireActivity()?.apply {
                dismiss()
            }
        }
    }

    fun setupListeners() {
    }

    /**
     * Packs the three values under the keys that setupContent reads, then shows the dialog with
     * the class name as its tag.
     */
    companion object Launcher {
        /**
         * rewardInfoList should be a JSON array of UU_DragonReward, because setupContent parses it
         * with Gson as that list type; an empty string shows no rewards.
         */
        fun show(
            activity: FragmentActivity,
            isWin: Boolean,
            hasNext: Boolean,
            rewardInfoList: String
        ) {
            val dialog = RoomDragonResultDialogFragment()
            val args = Bundle().apply {
                putBoolean("isWin", isWin)
                putBoolean("hasNext", hasNext)
                putString("rewardInfoList", rewardInfoList)
            }
            dialog.arguments = args
            dialog.show(activity.supportFragmentManager, "RoomDragonResultDialogFragment")
        }
    }
}
