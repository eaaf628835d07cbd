package com.welvevia.slogComment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.base.doLaunch
import com.welvevia.database.AppDatabaseManager

/**
 * The picker for whom to mention: a search box over the users the current user likes (by nick
 * name, remark or IM id), the matches below it, and, once [updateCircleInfo] says the user may, a
 * row that mentions everyone in the circle.
 */
class SlogAtPeopleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        /** The uid that stands for "everyone" in a mention list (0, as the group chat's @all). */
        val atAllId = 0

        /** The name shown for [atAllId]. */
        val atAllTag = "所有人"

        /** Mention types in the stored text: a user, or a plain text tag such as [atAllTag]. */
        val mentionType = 1
        val textType = 2

        /** Other names of [atAllId] and [atAllTag]. */
        fun onBegin(): Int = atAllId

        fun onEnd(): String = atAllTag

        fun getAtAllUid(): Int = atAllId

        fun getAtAllName(): String = atAllTag
    }

    /** The "everyone" mention as the stored text spells it: its uid and name, and the mention types. */
    object AtAllConstants {
        val allUid = atAllId
        val allName = atAllTag
        val typeMention = mentionType
        val typeAll = textType
    }

    interface SelectUserListener {
        fun onUserSelected(user: UuCommon.UU_UserLiteInfoV2)

        fun onCircleSelected() {
        }
    }

    private val adapter = SearchAtPeopleAdapter()
    private val searchEdit = EditText(context)
    private val circleRow = TextView(context)
    private var listener: SelectUserListener? = null

    init {
        orientation = VERTICAL
        searchEdit.setSingleLine(true)
        searchEdit.hint = "搜索"
        addView(searchEdit, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        circleRow.gravity = Gravity.CENTER_VERTICAL
        circleRow.setPadding(dpToPxInt(16), 0, dpToPxInt(16), 0)
        circleRow.gone()
        circleRow.setOnClickListener { listener?.onCircleSelected() }
        addView(circleRow, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(56)))

        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        addView(list, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                search(s?.toString().orEmpty())
            }
        })
        search("")
    }

    fun setSelectUserListener(listener: SelectUserListener) {
        this.listener = listener
        adapter.setListener(listener)
    }

    /** Shows the row that mentions all [count] members of the circle [circleName]. */
    fun updateCircleInfo(count: Int, circleName: String?) {
        circleRow.text = "@$atAllTag  ${circleName.orEmpty()}（$count）"
        circleRow.visible()
    }

    private fun search(keyword: String) {
        doLaunch {
            val users = withMain { AppDatabaseManager.getDatabase().getUseInfoRDao().getLikeUserByNick(keyword) }
            adapter.setKeyword(keyword)
            adapter.setUsers(users)
        }
    }
}
