/*
 * A full-screen, bottom-gravity dialog with a transparent background that shows a tips layout.
 * Tapping the backdrop only dismisses it. Tapping the entry image also saves a per-user flag and
 * opens RoomUniverseDialogFragment. A sweet-date LiveData observer is added in init and again in
 * onStart, and removed in dismiss, so the same observer instance must be kept in a field.
 */
package com.welvevia.view.universe

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuSweetDate
import com.rennonix.happy.hclibrary.base.util.SpUtils

class SpaceshipTipDialog(
    val activity: FragmentActivity,
    attrs: AttributeSet? = null
) : Dialog(activity, R.style.BaseTheme_FullScreenDialog){


    private var inflater = LayoutInflater.from(activity)

    /**
     * Holds the single observer instance so that onStart and dismiss add and remove the same
     * object.
     */
    private var sweetDateObserver: Observer<UuSweetDate.UU_SweetDateInfo?>? = null

    companion object {
        private val TAG = this::class.java.simpleName
    }

    init {
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0,0,0,0)
        val viewInflater = LayoutInflater.from(context)
        val view = viewInflater?.inflate(R.layout.spaceship_tips_layout, null, false)
        if (view != null) {
            // The width comes from the screen width in MetaDataController and the height fills the
            // parent.
            val params = ViewGroup.LayoutParams(MetaDataController.instance.screenWith, ViewGroup.LayoutParams.MATCH_PARENT)
            setContentView(view, ViewGroup.LayoutParams(params))
        }
        // The !! throws if the inflated layout has no view with this id.
        findViewById<View>(R.id.bg)!!.setPreventClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.entry_tips)!!.setPreventClickListener {
            dismiss()
            // With no logged-in user the uid falls back to 0, so the key becomes "0_SpaceshipTip".
            val uid = UserController.instance.userInfo?.uid?:0
            SpUtils.getDefault().putBoolean2("${uid}_SpaceshipTip",true)
            // The room dialog is shown after this dialog is dismissed, which also removes the
            // observer.
            RoomUniverseDialogFragment.show(activity)
        }
        // Observes with the activity's lifecycle, not the dialog's, and is removed on dismiss so it
        // only receives updates while the dialog is shown. A status of 2, 3 or 4 closes the dialog.
        ViewModelProvider(activity).get(AppointmentViewModel::class.java)
            .sweetDateInfoLiveData
            .observe(activity, object :Observer<UuSweetDate.UU_SweetDateInfo?>{
                override fun onChanged(t: UuSweetDate.UU_SweetDateInfo?) {
                    t?.apply {
                        if (status == 2 || status == 3 || status == 4){
                            dismiss()
                        }
                    }

                }

            }.also { sweetDateObserver = it })
    }

    override fun onStart() {
        super.onStart()
        // This re-adds the observer after an earlier dismiss removed it. LiveData hands any value
        // it already holds to a newly added observer, so a stored status of 2, 3 or 4 closes the
        // dialog again as soon as it starts.
        sweetDateObserver?.let {
            ViewModelProvider(activity).get(AppointmentViewModel::class.java)
                .sweetDateInfoLiveData.observe(activity, it)
        }
    }


    override fun dismiss() {
        super.dismiss()
        sweetDateObserver?.let {
            ViewModelProvider(activity).get(AppointmentViewModel::class.java)
                .sweetDateInfoLiveData.removeObserver(it)
        }
        // This write runs on every dismiss, including backdrop taps and status-driven closes.
        SharedPreferencesUtils.sharedPreferencesUtils.putBoolean("Love_Generator_Tips",true)

    }
}
