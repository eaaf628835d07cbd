/*
 * Keeps a short list of past search terms in shared preferences as a JSON string array and shows
 * them as labels in an inflated layout. addHistory reads the stored list, puts the new term in
 * front, drops the last entry once five or more are held, updates the display and writes the list
 * back. refreshHistory reloads the stored list and shows it. Label taps go to the wrap layout's
 * callback, and child views are looked up once and cached by id.
 */
package com.welvevia.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvevia.R
import com.welvevia.PrefKeys
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.util.SpUtils

class SearchHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {}

    init {
        // Attaching to this layout makes the inflated children findable by id, so this must run
        // before initViews.
        LayoutInflater.from(context).inflate(R.layout.view_search_history, this, true)
        initViews()
    }

    private fun initViews() {
        // The clear listener is set only at runtime, not in the layout editor preview.
        if (!isInEditMode) {
            // Clearing the stored history also empties the displayed list
            (findCachedView(R.id.linearLayout) as LinearLayout).setPreventClickListener {
                SpUtils.getDefault().putString3(PrefKeys.searchHistory,"")
                setData(arrayListOf())
            }
        }
    }

    fun setItmeClickCallback(itemClickCallback: ((String) -> Unit)?) = (findCachedView(R.id.searchHistoryWrapLayout)as SearchHistoryWrapLayout).setItemClickCallback(itemClickCallback)

    fun refreshHistory() = setData(getSearchHistory())

    private fun setData(data: List<String>) {
        (findCachedView(R.id.searchHistoryWrapLayout)as SearchHistoryWrapLayout).setLabels(data, false, -1)
        // An empty list hides the whole view; a non-empty list shows it.
        visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A missing or empty stored string gives an empty list; otherwise the TypeToken lets Gson
     * rebuild the generic ArrayList of strings.
     */
    fun getSearchHistory() : ArrayList<String> {
        var historyList = SpUtils.getDefault().getString(PrefKeys.searchHistory,"")
        return if(TextUtils.isEmpty(historyList)) arrayListOf()
        else Gson().fromJson<ArrayList<String>>(historyList, object : TypeToken<ArrayList<String>>() {}.type)
    }

    // Newest entry first, at most five entries are kept
    fun addHistory(key : String) {
        var historyList = getSearchHistory()
        // A term already stored returns early, so it is neither moved to the front nor saved
        // again.
        if(historyList.contains(key)) return
        // Example: with [a,b,c,d,e], adding f gives [f,a,b,c,d,e], then e is removed, leaving
        // [f,a,b,c,d].
        if(historyList.size >= 5) {
            historyList.add(0,key)
            historyList.removeAt(historyList.size - 1)
        }
        else historyList.add(0,key)
        setData(historyList)
        SpUtils.getDefault().putString3(PrefKeys.searchHistory,Gson().toJson(historyList))
    }

    private var viewCache : SparseArray<View>? = null
    /**
     * A missed id is looked up with findViewById and stored; a null result still counts as a miss
     * next time.
     */
    fun findCachedView(id: Int): View? {
        if(viewCache == null) viewCache = SparseArray<View>()
        var v = viewCache?.get(id,null)
        if(v == null) {
            v = findViewById<View>(id)
            viewCache?.put(id,v)
        }
        return v
    }
}
