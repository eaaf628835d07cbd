package com.welvevia.view.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.controller.BbsController
import kotlinx.coroutines.launch

/**
 * Lets the user pick one of the circles they have joined for a post; the pick is handed to the
 * listener and the dialog closes.
 */
class SLogChooseCircleFragment : DialogFragment() {

    interface OnCircleSelectListener {
        fun onCircleSelected(info: UuCommon.UU_CircleInfo)
    }

    companion object {
        private const val TAG = "SLogChooseCircleFragment"

        fun show(activity: FragmentActivity, listener: OnCircleSelectListener) {
            SLogChooseCircleFragment().also { it.listener = listener }.show(activity.supportFragmentManager, TAG)
        }

        fun start(activity: FragmentActivity, onSelected: (UuCommon.UU_CircleInfo) -> Unit) {
            show(activity, object : OnCircleSelectListener {
                override fun onCircleSelected(info: UuCommon.UU_CircleInfo) = onSelected(info)
            })
        }
    }

    private var listener: OnCircleSelectListener? = null
    private var circles: List<UuCommon.UU_CircleInfo> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(40, 30, 40, 30) }) {}

            override fun getItemCount() = circles.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val info = circles[position]
                (holder.itemView as TextView).text = info.circleName
                holder.itemView.setOnClickListener {
                    listener?.onCircleSelected(info)
                    dismissAllowingStateLoss()
                }
            }
        }
        lifecycleScope.launch {
            circles = BbsController.instance.reqMyCircles().circleList.toList()
            list.adapter?.notifyDataSetChanged()
        }
        return list
    }
}
