package com.welvevia.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.welvevia.R

/**
 * A one-line search bar: the keyword box and a clear button shown while there is text. The search
 * key of the keyboard hands the trimmed keyword to [onSearch]; every edit goes to [onTextChanged].
 * Added as a lifecycle observer it hides the keyboard on pause and drops its callbacks on destroy
 * (SearchExView_LifecycleAdapter).
 */
class SearchExView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    var onSearch: ((keyword: String) -> Unit)? = null
    var onTextChanged: ((text: String) -> Unit)? = null

    private val input: EditText
    private val clear: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_search_bar, this, true)
        input = findViewById(R.id.search_ex_input)
        clear = findViewById(R.id.search_ex_clear)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                clear.visibility = if (text.isEmpty()) GONE else VISIBLE
                onTextChanged?.invoke(text)
            }
        })
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                onSearch?.invoke(keyword)
                true
            } else {
                false
            }
        }
        clear.setOnClickListener { input.setText("") }
    }

    /** The trimmed text of the box. */
    val keyword: String
        get() = input.text?.toString()?.trim() ?: ""

    fun setHint(hint: CharSequence) {
        input.hint = hint
    }

    fun setKeyword(text: String) {
        input.setText(text)
        input.setSelection(input.text?.length ?: 0)
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(input.windowToken, 0)
        input.clearFocus()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        hideKeyboard()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        onSearch = null
        onTextChanged = null
    }
}
