/*
 * Edits the remark name one user gives another. start copies the two uids and the current name
 * into the intent, and remarkInfo rebuilds them lazily. save compares the trimmed input with that
 * name and then either just closes, removes the remark or stores the new name through
 * UserRemarkInfoController in a coroutine.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.dao.data.UserRemarkInfo
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import kotlinx.android.synthetic.main.activity_set_remark_name.*

/**
 * Edits the remark name the signed-in user gives another user. Saving an empty name removes the
 * remark.
 */
class SetRemarkNameActivity : BaseActivity() {

    companion object {
        private const val KEY_M_UID = "KEY_M_UID"
        private const val KEY_T_UID = "KEY_T_UID"
        private const val KEY_REMARK_NAME = "KEY_REMARK_NAME"
        /** Opened from a followed/liked relation (source 1 or 3 of the profile options). */
        private const val KEY_FROM_RELATION = "KEY_FROM_RELATION"

        fun start(context: Context, fromRelation: Boolean, info: UserRemarkInfo) {
            val intent = Intent(context, SetRemarkNameActivity::class.java)
            intent.putExtra(KEY_M_UID, info.m_uid)
            intent.putExtra(KEY_T_UID, info.t_uid)
            intent.putExtra(KEY_REMARK_NAME, info.remark_name)
            intent.putExtra(KEY_FROM_RELATION, fromRelation)
            context.startActivity(intent)
        }
    }

    // Missing uids fall back to 0, and the name may be null, which onCreate and save both treat as
    // an empty string.
    private val remarkInfo: UserRemarkInfo by lazy {
        UserRemarkInfo(
            intent.getIntExtra(KEY_M_UID, 0),
            intent.getIntExtra(KEY_T_UID, 0),
            intent.getStringExtra(KEY_REMARK_NAME)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_remark_name)
        val current = remarkInfo.remark_name ?: ""
        etRemarkName.setText(current)
        // Puts the cursor after the prefilled name so that typing continues it.
        etRemarkName.setSelection(etRemarkName.text.length)
        ivBack.setPreventClickListener { finish() }
        tvSave.setPreventClickListener { save() }
    }

    private fun save() {
        // Because of the trim, input of only spaces counts as empty and removes the remark, and "
        // Tom " against a stored "Tom" counts as unchanged.
        val name = etRemarkName.text.toString().trim()
        // Nothing changed: the page just closes.
        if (name == (remarkInfo.remark_name ?: "")) {
            finish()
            return
        }
        doLaunch {
            // Each controller call yields whether it succeeded; on failure the page stays open
            // with a toast, so the user can save again.
            val ok = if (name.isEmpty()) {
                UserRemarkInfoController.removeRemarkInfo(remarkInfo)
            } else {
                // copy keeps both uids and replaces only the name.
                UserRemarkInfoController.addRemarkInfo(remarkInfo.copy(remark_name = name))
            }
            if (ok) {
                finish()
            } else {
                ToastUtils.showToast(R.string.set_remark_name_failed)
            }
        }
    }
}
