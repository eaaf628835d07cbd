/*
 * Shows a list of users to pick for a mention, colours the search keyword inside each displayed
 * name and passes a tapped user to a listener. Callers supply data through setUsers, setKeyword
 * and setListener. onBindViewHolder sends each row through bindUser, which builds the display
 * name, colours the keyword, loads the avatar and attaches a click handler. All rows share one
 * debounce timestamp, so a handled tap on any row blocks taps on every row for the interval.
 */
package com.welvevia.slogComment

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.dao.data.UserInfoR
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.SpanTextBuilder

class SearchAtPeopleAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var users: MutableList<UserInfoR> = mutableListOf()
    private var listener: SlogAtPeopleView.SelectUserListener? = null

    private var keyword = ""

    /**
     * Time in milliseconds of the last click that passed the debounce check; one value shared by
     * all rows.
     */
    private var lastClickTime = 0L

    private val debounceInterval = 1000L // 设置防抖时间间隔，例如1000毫秒

    /**
     * Only stores the value; rows already on screen keep their old colouring until they are bound
     * again.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    /**
     * Example: a click handled at 5000 sets lastClickTime to 5000; clicks at 5800 (gap 800) and at
     * 6000 (gap exactly 1000, not greater) return false; a click at 6001 passes and becomes the
     * new reference.
     */
    private fun shouldHandleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > debounceInterval) {
            lastClickTime = currentTime
            return true
        }
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return this.onCreateItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.onBindItemViewHolder(holder as MyViewHolder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return 2
    }

    open fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_at_people, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    open fun onBindItemViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView
        bindUser(itemView, users[position])
    }

    fun bindUser(itemView: View, user: UserInfoR) {
        // 使用user的数据来绑定到itemView的视图
        var userName = user.nickName
        // When a remark name exists it is shown after the nickname in parentheses, so the keyword
        // can match either part.
        val remarkName = user.remark_name
        if (remarkName != null) {
            userName += "($remarkName)"
        }
        val text = userName.orEmpty()
        // Only the first occurrence is coloured. Example: text "Anna(Bob)" with keyword "Bob"
        // gives index 5, prefix "Anna(", coloured "Bob" and suffix ")". An empty keyword or no
        // match uses the plain branch below.
        if (keyword.isNotNullOrEmpty() && text.indexOf(keyword) >= 0) {
            val userName2 = text.subSequence(0, text.indexOf(keyword))
            val userName3 = text.subSequence(text.indexOf(keyword) + keyword.length, text.length)
            itemView.findViewById<TextView>(R.id.tv_user_name).text = ""
            itemView.findViewById<TextView>(R.id.tv_user_name).text =
                SpanTextBuilder(itemView.findViewById<TextView>(R.id.tv_user_name))
                    .append(userName2)
                    .append(
                        keyword,
                        ForegroundColorSpan(AppHelper.getColor(R.color.color_FCD880))
                    )
                    .append(userName3)
                    .build()
        } else {
            itemView.findViewById<TextView>(R.id.tv_user_name).text = userName
        }
        var userImg = user.urlImg
        if (userImg != null) {
            ImageLoaderUtils.loadImageWithPlaceholder(
                itemView.findViewById<RoundedImageView>(R.id.iv_user),
                userImg, R.drawable.default_all_user
            )
        }
        // The handler is replaced on every bind, so a recycled view reports the user it currently
        // shows.
        itemView.setOnClickListener {
            if (shouldHandleClick()) {
                // Copies the listed user fields into the object passed on; the remark name is not
                // carried over. With no listener set, a tap only updates the debounce time.
                var userInfo = UuCommon.UU_UserLiteInfoV2()
                userInfo.uid = user.uid
                userInfo.sex = user.sex
                userInfo.imId = user.imId
                userInfo.shortImId = user.shortImId
                userInfo.urlImg = user.urlImg
                userInfo.nickName = user.nickName
                userInfo.registerTime = user.registerTime
                userInfo.ageTime = user.ageTime
                listener?.onUserSelected(userInfo)
            }
        }

    }

    /**
     * Replaces the whole list inside the launchIO block, then redraws every row with
     * notifyDataSetChanged.
     */
    fun setUsers(users: List<UserInfoR>) {
        launchIO {
            this@SearchAtPeopleAdapter.users.clear()
            this@SearchAtPeopleAdapter.users.addAll(users)
            this@SearchAtPeopleAdapter.notifyDataSetChanged()
        }
    }

    fun setListener(listener: SlogAtPeopleView.SelectUserListener) {
        this.listener = listener
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
