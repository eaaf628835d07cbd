/*
 * Collects the profile a newly registered user starts with (nickname, sex, avatar, birth date and
 * an optional invite code) and sends it to the server, registering the account first when needed.
 * onCreate reads the launch extras and a bundled JSON asset of name parts and avatar URLs, then
 * prefills a random nickname, avatar and sex, or the current user's own values on the startFromWx
 * path. Tapping textView2 runs the checks in submitForm and then doRegister. doRegister either
 * calls the one-key or phone registration, then binds the invite code and stores the profile
 * through uploadImage, or, when isRegister is already set, stores it directly through
 * updateUserInfo. The fields isSubmitting, randomAvatarUrl, localAvatarPath, sex and birthDate are
 * shared across these steps; a non-empty randomAvatarUrl selects the preset avatar, otherwise the
 * file at localAvatarPath is uploaded.
 */
package com.welvevia.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.view.MotionEvent
import android.widget.RadioGroup

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity

import com.google.gson.Gson
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.tencent.mars.comm.PlatformComm
import com.welvevia.FlutterBoostHelper
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.base.BaseActivity
import com.welvevia.base.doAsync
import com.welvevia.bean.RegisterLocalData
import com.welvevia.controller.BbsController
import com.welvevia.controller.MediaController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.getRelativeUrl
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.MoodTextWatcher
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.widget.UserAgeSelectView
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hcservice.server.UuMcactivityServer

import kotlinx.android.synthetic.main.activity_profile_edit.*

import permissions.dispatcher.PermissionUtils

import java.io.File
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe

/**
 * Stays registered with UIBus between onResume and onDestroy, so a RegisterProgressComplete event
 * finishes it; submitForm is open for subclasses to replace the validation and submit step.
 */
open class RegisterProfileEditActivity : BaseActivity() {

    /**
     * True when the account already exists and only the profile must be saved; read from
     * KEY_REGISTER, cleared on submit unless isFromWx, and set again after a successful register
     * response. While true, exitPage calls handleQuit.
     */
    private var isRegister = false
    /**
     * Stays 0 until a sex is chosen or prefilled; 1 is male and 2 female, matching the radio
     * buttons, and submitForm refuses 0.
     */
    private var sex = 0
    private var isFromWx = false
    /**
     * Set only by the age picker; when null, updateUserInfo keeps the stored ageTime.
     */
    private var birthDate: Date? = null
    /**
     * Start of the 20-minute window for one-key registration; set in onCreate only when a one-key
     * token was passed, otherwise it stays 0.
     */
    private var enterTime: Long = 0

    /**
     * Name parts and avatar URLs parsed from the asset; null leaves the random nickname and avatar
     * empty.
     */
    private var localData: RegisterLocalData? = null
    /**
     * Filled with 1 and 2 by initNickAndSex and used only to draw a random initial sex.
     */
    private val sexList = mutableListOf<Int>()

    /**
     * Guards doRegister against a second tap while a request runs; reset only on failure paths,
     * since success finishes the activity.
     */
    private var isSubmitting = false
    /**
     * Built on first use by playTwinkleAnimation and reused afterwards.
     */
    private var twinkleAnimator = AnimatorSet()

    /**
     * Preset avatar URL, either picked from localData or read from the current user; non-empty
     * means no file upload is needed. Cleared when a local photo is chosen.
     */
    private var randomAvatarUrl = ""
    /**
     * Path of the photo returned by the picker; uploadImage requires the file to still exist.
     */
    private var localAvatarPath = ""

    /**
     * Each extra is read once from the launch intent on first access; a missing extra becomes an
     * empty string, which for the one-key token selects phone registration.
     */
    private val phoneLazy by lazy { intent.getStringExtra(KEY_PHONE) ?: "" }
    private val codeLazy by lazy { intent.getStringExtra(KEY_CODE) ?: "" }
    private val pwdLazy by lazy { intent.getStringExtra(KEY_PWD) ?: "" }
    private val randTokenLazy by lazy { intent.getStringExtra(KEY_ONE_KEY_TOKEN) ?: "" }
    private val identifyTokenLazy by lazy { intent.getStringExtra(KEY_IDENTIFY_TOKEN) ?: "" }

    override fun isStateLogging(): Boolean = true

    companion object {
        private const val KEY_PHONE = "KEY_PHONE"
        private const val KEY_CODE = "KEY_CODE"
        private const val KEY_PWD = "KEY_PWD"
        private const val KEY_ONE_KEY_TOKEN = "KEY_ONE_KEY_TOKEN"
        private const val KEY_IDENTIFY_TOKEN = "KEY_IDENTIFY_TOKEN"
        private const val KEY_REGISTER = "KEY_REGISTER"
        private const val KEY_ISFROMWX = "KEY_ISFROMWX"
        /**
         * Matched against the picker result in onActivityResult.
         */
        private const val REQUEST_CODE_CHOOSE_PHOTO = 61110

        /**
         * Entry for phone registration; KEY_REGISTER is not set, so isRegister starts false and
         * the submit runs a register request.
         */
        fun startWithPhone(
            activity: Activity,
            phone: String,
            code: String,
            pwd: String,
            randToken: String,
            identifyToken: String
        ) {
            val intent = Intent(activity, RegisterProfileEditActivity::class.java)
            intent.putExtra(KEY_PHONE, phone)
            intent.putExtra(KEY_CODE, code)
            intent.putExtra(KEY_PWD, pwd)
            intent.putExtra(KEY_ONE_KEY_TOKEN, randToken)
            intent.putExtra(KEY_IDENTIFY_TOKEN, identifyToken)
            activity.startActivity(intent)
        }

        /**
         * Entry for the startFromWx path: isRegister and isFromWx are both true, so the form is
         * prefilled from the current user and submitting only updates the profile.
         */
        fun startFromWx(activity: Activity) {
            val intent = Intent(activity, RegisterProfileEditActivity::class.java)
            intent.putExtra(KEY_REGISTER, true)
            intent.putExtra(KEY_ISFROMWX, true)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_profile_edit)

        // Both flags default to false, which is the startWithPhone case.
        isRegister = intent.getBooleanExtra(KEY_REGISTER, false)
        isFromWx = intent.getBooleanExtra(KEY_ISFROMWX, false)

        // loadLocalData must run before initNickAndSex, which draws the random nickname and avatar
        // from localData.
        loadLocalData()
        initViews()
        tryShowFloatView()
        initNickAndSex()

        // The one-key window starts when the page opens, not when the user submits.
        if (getOneKeyToken().isNotNullOrEmpty()) {
            enterTime = System.currentTimeMillis()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Hides the keyboard on every touch down before the view under the finger handles it; the
        // event is still dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(etPwd.editText, this)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reads register_local_data.json from assets and parses it with Gson into RegisterLocalData.
     */
    private fun loadLocalData() {
        val json = FileManager.readAssetText(
            applicationContext,
            "register_local_data.json"
        )
        localData = Gson().fromJson(json, RegisterLocalData::class.java)
    }

    private fun initNickAndSex() {
        // Runs after layout so the screen width is known. Example at 1080 px wide and 3 px per dp:
        // (1080 - 264) / 2 - 48 - 30 = 330, then padding = (330 - 54 * 2) / 2 = 111 px for each
        // radio button. The 48 is subtracted as plain pixels.
        radioSex.post {
            val width = (DisplayUtils.getScreenWidth(this) - 88.dpToPxInt()) / 2 - 48 - 10.dpToPxInt()
            val padding = ((width - 18.dpToPx() * 2) / 2).toInt()

            radioFemale.setPadding(padding, 0, 0, 0)
            radioMale.setPadding(padding, 0, 0, 0)
        }
        sexList.add(1)
        sexList.add(2)

        // On the startFromWx path the current user's nickname, avatar and sex are shown, and a
        // user sex other than 1, including 0, selects female. Otherwise a random nickname, avatar
        // and sex are drawn from localData and sexList.
        doAsync {
            if (isFromWx) {
                etPwd.text = (UserController.getInstance().getUserInfo()?.nickName ?: "")
                val userSex = UserController.getInstance().getUserInfo()?.sex ?: 0
                randomAvatarUrl =
                    UserController.getInstance().getUserInfo()?.imgUrl?.getRelativeUrl() ?: ""
                ImageLoader2.loadImage(this@RegisterProfileEditActivity, ivAvatar, randomAvatarUrl.addHost())
                textView2.isEnabled = true
                // textView2 stays selected until some avatar is present.
                if (randomAvatarUrl.isNotNullOrEmpty()) {
                    textView2.isSelected = false
                }
                if (userSex == 1) {
                    radioMale.isChecked = true
                    sex = 1
                } else {
                    radioFemale.isChecked = true
                    sex = 2
                }
            } else {
                val nickname = getRandomNickname()
                if (nickname.isNotEmpty()) {
                    etPwd.text = (nickname)
                    textView2.isEnabled = true
                }
                val avatar = pickRandomAvatarUrl()
                if (avatar.isNotEmpty()) {
                    textView2.isSelected = false
                    ImageLoader2.loadImage(this@RegisterProfileEditActivity, ivAvatar, avatar.addHost())
                }
                val sexRandom = sexList.random()
                if (sexRandom == 1) {
                    radioMale.isChecked = true
                } else {
                    radioFemale.isChecked = true
                }
                sex = if (sexRandom == 1) 1 else 2
            }
        }
    }

    /**
     * Joins one random first, middle and last name from localData, so parts "A", "B" and "C" give
     * "ABC"; returns an empty string when localData is null. An empty list in the asset makes
     * Kotlin's random() throw NoSuchElementException.
     */
    private fun getRandomNickname(): String {
        val nickname = StringBuffer("")
        localData?.let {
            nickname.append(it.firstName.random())
            nickname.append(it.middleName.random())
            nickname.append(it.lastName.random())
        }
        return nickname.toString()
    }

    /**
     * This has a side effect: randomAvatarUrl holds the picked URL, and only the relative form
     * (a path on the resource host, shown with its host added) is returned for display. A
     * non-empty randomAvatarUrl makes doRegister skip the local upload.
     */
    private fun pickRandomAvatarUrl(): String {
        localData?.let {
            randomAvatarUrl = it.userHeadUrls.random()
            return randomAvatarUrl.getRelativeUrl()
        }
        // Reached only when localData is null; randomAvatarUrl keeps its previous value.
        return ""
    }

    /**
     * Called from onActivityResult with the picker result. Switching to a local photo clears
     * randomAvatarUrl so submitting uploads the file; the submit button is enabled only if a
     * nickname is already typed. Only the image load is posted to the UI thread.
     */
    fun setLocalAvatar(localFilePath: String) {
        if (localFilePath.isEmpty()) {
            LogUtil2.logError("路径不能为空")
            return
        }
        localAvatarPath = localFilePath
        randomAvatarUrl = ""
        textView2.isEnabled = etPwd.text.isNotEmpty()
        textView2.isSelected = false
        runOnUiThread {
            ImageLoader2.loadImage(this@RegisterProfileEditActivity, ivAvatar, localFilePath)
        }
    }

    /**
     * onRegisterSuccess runs first, so RegisterDone is posted and the activity finishes before the
     * avatar is stored; the upload and updateUserInfo then complete afterwards with isNext false,
     * so onRegisterSuccess is not called twice. With no preset URL the local file is uploaded and
     * its returned URL saved; an empty URL from the uploader saves nothing.
     */
    private fun uploadImage(nickName: String) {
        SDLog.i(TAG, "uploadImage")
        onRegisterSuccess()
        if (randomAvatarUrl.isNullOrEmpty()) {
            val uploader = UploadManager()
            // Stops with a toast when no photo was picked or the file no longer exists.
            if (localAvatarPath.isEmpty() || !File(localAvatarPath).exists()) {
                hideLoading()
                ToastUtils.showToast("图片处理失败，请重新选择图片")
                return
            }
            uploader.uploadAvatar(localAvatarPath) { url ->
                if (url.isNotEmpty()) {
                    updateUserInfo(nickName, sex, url, false)
                }
            }
        } else {
            // The preset URL is saved off the main thread after writing 1 under
            // PrefKeys.userKey().
            onSubThread {
                SpUtils.getDefault().putInt2(PrefKeys.userKey(), 1)
                updateUserInfo(nickName, sex, randomAvatarUrl, false)
            }
        }
    }

    /**
     * Shared by the back button and the system back; when isRegister is set it also calls
     * handleQuit on UserController before finishing.
     */
    private fun exitPage() {
        KeyboardUtils.hideSoftInput(etPwd, this, true)
        if (isRegister) {
            UserController.getInstance().handleQuit()
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // After 100 ms the nickname field gets focus and the keyboard is shown, on every resume.
        Handler().postDelayed({
            etPwd.editText.requestFocus()
            KeyboardUtils.showSoftInput2(etPwd.editText, this)
        }, 100)
        // Registered on each resume and unregistered only in onDestroy, so events such as
        // RegisterProgressComplete also arrive while the page is paused.
        UIBus.register(this)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(etPwd.editText, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.resetSoftInputListener2()
        UIBus.unregister(this)
    }

    /**
     * Attaches the age listener to birth; each chosen date string is parsed into birthDate, which
     * updateUserInfo formats into ageTime.
     */
    fun tryShowFloatView() {
        birth?.mUserAgeListener = object : UserAgeSelectView.OnAgeSelectedListener {
            override fun onAgeSelected(date: String) {
                birthDate = DateZodiacUtil.parseDate(date)
            }
        }
    }

    /**
     * super.onBackPressed runs first, then exitPage hides the keyboard, calls handleQuit while
     * isRegister is true, and finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        exitPage()
    }

    private fun initViews() {
        // Showing the title again when the keyboard hides pairs with the invite-code touch handler
        // that hides it.
        KeyboardUtils.registerSoftInputListener(this, object : KeyboardUtils.SoftInputManager.SoftInputListener {
            override fun onSoftHide() {
                titleText.show()
            }

            override fun onSoftShow(softInputHeight: Int) {

            }

        })
        // Returning false lets the touch continue to the field so it still gets focus.
        inviteCode.setOnTouchListener { p0, p1 ->
            titleText.gone()
            return@setOnTouchListener false
        }
        ivBack.setPreventClickListener() {
            exitPage()
        }
        // textView2 is the submit button; it is enabled only while etPwd, which holds the
        // nickname, is non-empty.
        etPwd.addTextWatcher(object : MoodTextWatcher() {

            override fun afterTextChanged(s: Editable) {
                val text = etPwd.text
                textView2.isEnabled = text.isNotEmpty()
            }
        })

        textView2.setPreventClickListener {
            StatController.trackClick(TAG)
            // On the phone path every submit goes through a register request; on the startFromWx
            // path isRegister stays true, so only the profile is saved.
            if (!isFromWx) isRegister = false
            submitForm()
        }

        ivAvatar.setPreventClickListener {
            StatController.trackClickWithProperties("phone_register_upload_avatar")
            KeyboardUtils.hideSoftInput(etPwd, this, true)
            // The dialog is shown when camera or storage permission is missing, but the picker is
            // still requested right after through openImagePickerWithPermissionCheck.
            val hasPermission = PermissionUtils.hasSelfPermissions(this,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (!hasPermission) {
                showPermissionDialog("授权后，可以通过${ResourceHelper.getString(R.string.app_name)}拍摄照片和录制视频。")
            }
            openImagePickerWithPermissionCheck()
        }

        // Maps the checked id to sex, 2 for radioFemale and 1 for radioMale; the tracked value is
        // 1 for male and 2 for any other id.
        radioSex.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
                runOnUiThread {
                }
                StatController.trackClickWithData("sex_select_click",
                    if (i == com.shengdao.R.id.radioMale) 1L else 2L
                )
                if (i == com.shengdao.R.id.radioFemale) {
                    sex = 2
                } else if (i == com.shengdao.R.id.radioMale) {
                    sex = 1
                }
            }
        })

        birth.setPreventClickListener() {
            KeyboardUtils.hideSoftInput(etPwd, this, true)
        }
        // Replaces the nickname only when localData produced one.
        random.setPreventClickListener {
            val nickname = getRandomNickname()
            if (nickname.isNotEmpty()) {
                etPwd.text = (nickname)
            }
        }
        // Picks a new preset avatar; because localAvatarPath is not cleared, randomAvatarUrl now
        // drives the submit even if a local photo was chosen before.
        tvRandomAvatar.setPreventClickListener {
            val avatar = pickRandomAvatarUrl()
            if (avatar.isNotEmpty()) {
                ImageLoader2.loadImage(this@RegisterProfileEditActivity, ivAvatar, avatar.addHost())
            }
        }
        // textView2 starts selected; it is deselected once an avatar is loaded or picked.
        textView2.isSelected = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A photo result goes to setLocalAvatar; a result code of 96 is only logged with its
        // request code and data.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            val result = BGAPhotoPickerActivity.getSelectedPhoto(data)
            setLocalAvatar(result)
        }

        if (resultCode == 96) {
            SDLog.i(TAG, "裁剪出错:$requestCode ," + resultCode + " " + data + " ")
        }
    }

    /**
     * Opens the photo picker for one photo with the camera enabled and a circular crop; its result
     * arrives in onActivityResult with REQUEST_CODE_CHOOSE_PHOTO.
     */
    fun pickPhotoFromGallery() {
        dismissPermissionDialog()
        startActivityForResult(
            BGAPhotoPickerActivityFix.Builder(PlatformComm.context)
                .setMaxChooseCount(1)
                .setSelectedPhotos(null)
                .setSelectSlogThumbnail(true)
                .setCameraFileDir(File(MediaController.getCameraFileDir()))
                .setWidth(0)
                .setCircle(true)
                .setCamera(true)
                .intent, REQUEST_CODE_CHOOSE_PHOTO
        )
    }

    /**
     * Both onCameraNever and onCameraDenied close any open permission dialog and show the
     * storage-permission dialog.
     */
    fun onCameraNever() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onCameraNever")
        showPermissionDialog(R.string.permission_storage_title)
    }

    fun onCameraDenied() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onCameraDenied")
        showPermissionDialog(R.string.permission_storage_title)
    }

    /**
     * Option "OPTION_YES" opens this app's details page in system settings through
     * ACTION_APPLICATION_DETAILS_SETTINGS with a package URI built from packageName.
     */
    private fun showPermissionDialog(message: Int) {
        OneMsgTwoBtnDialog(this as BaseActivity)
            .setMessage(getString(message))
            .setPositiveText(getString(R.string.to_open))
            .setOnOptionSelected { option: String ->
                if (option == "OPTION_YES") {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }
            }.show()
    }

    /**
     * Closes the permission dialog and forwards the grant results to the two-argument
     * onRequestPermissionsResult.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dismissPermissionDialog()
        this.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Blinks twinkleCircle when no avatar is chosen: alpha goes 0.5, 1, 0, 1, 0, 1, 0.5 over 250 +
     * 4 × 500 + 250 = 2500 ms, showing the view at start and hiding it at the end. A tap during a
     * run does not restart it.
     */
    private fun playTwinkleAnimation() {
        // The set is built only while it has no children, so the listener is added once.
        if (twinkleAnimator.childAnimations.isEmpty()) {
            twinkleAnimator = AnimatorSet()
            val millis5 = 250L
            val millis10 = 500L
            val a1 = ObjectAnimator.ofFloat(twinkleCircle, "alpha", 0.5F, 1.0F).apply { duration = millis5 }
            val a2 = ObjectAnimator.ofFloat(twinkleCircle, "alpha", 1.0F, 0.0F).apply { duration = millis10 }
            val a3 = ObjectAnimator.ofFloat(twinkleCircle, "alpha", 0.0F, 1.0F).apply { duration = millis10 }
            val a4 = ObjectAnimator.ofFloat(twinkleCircle, "alpha", 1.0F, 0.0F).apply { duration = millis10 }
            val a5 = ObjectAnimator.ofFloat(twinkleCircle, "alpha", 0.0F, 1.0F).apply { duration = millis10 }
            val a6 = ObjectAnimator.ofFloat(twinkleCircle, "alpha", 1.0F, 0.5F).apply { duration = millis5 }

            twinkleAnimator.playSequentially(a1, a2, a3, a4, a5, a6)
            twinkleAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    twinkleCircle.hide()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    twinkleCircle.show()
                }
            })
        }
        if (!twinkleAnimator.isRunning) {
            twinkleAnimator.start()
        }
    }

    /**
     * Checks run in order and stop at the first failure: avatar (with the blink), empty nickname,
     * nickname under 2 characters, then no sex. For example, a nickname "A" with an avatar and sex
     * set shows name_len_tips.
     */
    open fun submitForm() {
        StatController.trackClickWithProperties("phone_register_done")
        val text = etPwd.text
        if (randomAvatarUrl.isEmpty() && localAvatarPath.isEmpty()) {
            ToastUtils.showToast(R.string.please_upload_avatar)
            playTwinkleAnimation()
            return
        }
        if (text.isEmpty()) {
            ToastUtils.showToast(R.string.string_input_nick_name)
            return
        }
        if (text.length < 2) {
            ToastUtils.showToast(R.string.name_len_tips)
            return
        }
        if (sex == 0) {
            ToastUtils.showToast(R.string.please_check_sex)
            return
        }
        doRegister(text)
    }

    /**
     * Does nothing without an invite code. Otherwise it binds the code for uid, and a non-zero ret
     * ends it with no message. On success it joins the returned circle directly when public, or
     * sends a join application when not, and follows the inviting user when inviteUid is positive.
     */
    private fun bindInviteCode(uid: Int) {
        if (inviteCode.text.toString().isEmpty()) {
            return
        }
        launchMain {
            val rsp = UuMcactivityServer.bindMcActInviteCodeReq(
                uid,
                inviteCode.text.toString()
            )
            if (rsp.baseRsp.ret != 0) {
                return@launchMain
            }
            if (rsp.circleId > 0) {
                val circleResp = BbsController.getInstance()
                val ids = listOf(rsp.circleId.toLong())
                val circleRsp = circleResp.reqCircleById(ids, 0)
                if (circleRsp.baseRsp.ret == 0 && circleRsp.infoList.isNotEmpty()) {
                    if (!circleRsp.infoList[0].isPublic) {
                        val apply = UuBbs.UU_ApplyPayloadInfo().apply {
                            brief = "通过圈子邀请码进入"
                            whereFrom = 14
                        }
                        UuBbsServer.circleApplyReq(
                            rsp.circleId, "通过圈子邀请码进入", 1, apply
                        )
                    } else {
                        // A successful join tells the Flutter side to refresh through the
                        // updateCircle event.
                        val joinRes = BbsController.getInstance().reqJoinCircle(rsp.circleId.toLong(), 14)
                        if (joinRes.baseRsp.ret == 0) {
                            FlutterBoostHelper.sendEventToFlutter("updateCircle", HashMap<String, Any>())
                        }
                    }
                }
            }
            if (rsp.inviteUid > 0) {
                ChatFollowViewModel.getInstance().follow(rsp.inviteUid, true)
            }
        }
    }

    /**
     * With isRegister true the account exists, so a preset URL is saved at once with isNext true,
     * and otherwise uploadImage handles the file. Without it, a one-key token selects
     * requestOneKeyRegister and an empty token selects requestPhoneRegister. Both success paths
     * bind the invite code and go through uploadImage; a null user info sends the user back to
     * LoginActivity.
     */
    private fun doRegister(nickName: String) {
        SDLog.i(TAG, "register nickName")
        // A second tap while a request is pending is ignored; loading stays shown until a failure
        // path or finish.
        if (isSubmitting) return
        isSubmitting = true
        showLoadingDialog()
        if (isRegister) {
            if (randomAvatarUrl.isEmpty()) {
                uploadImage(nickName)
            } else {
                updateUserInfo(nickName, sex, randomAvatarUrl, true)
            }
        } else {
            // With a token, the time since enterTime must be under 20 × 60 × 1000 = 1,200,000 ms;
            // after 21 minutes the page shows a toast and closes without a request.
            if (getOneKeyToken().isNotEmpty()) {
                // 超过20分钟不能注册
                if (System.currentTimeMillis() - enterTime < 20 * 60 * 1000) {
                    UserController.getInstance().requestOneKeyRegister(
                        getPhone(), getOneKeyToken()
                    ) { rsp ->
                        if (rsp != null && rsp.baseRsp != null && rsp.baseRsp.ret == 0) {
                            UserController.getInstance().setHadShowAgreement()
                            if (rsp.uuUserInfo == null) {
                                ToastUtils.showToast("返回用户信息为空")
                                LoginActivity.start(this, 0x02)
                                finish()
                                return@requestOneKeyRegister
                            }
                            bindInviteCode(rsp.uuUserInfo.uid)
                            isRegister = true
                            uploadImage(nickName)
                        } else {
                            // A failed response clears isSubmitting so the user can submit again;
                            // a ban message is shown in a dialog with the response code, or 0 when
                            // baseRsp is null.
                            isSubmitting = false
                            hideLoading()
                            if (rsp != null && rsp.banMsg != null) {
                                showBanDialog(rsp.baseRsp?.ret ?: 0, rsp.banMsg)
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast("哎呀掉线了~返回重新试试吧")
                    LogUtil2.logInfo("哎呀掉线了~返回重新试试吧")
                    finish()
                }
            } else {
                UserController.getInstance().requestPhoneRegister(
                    getPhone(), getPwd(),
                    getCode(), getIdentifyToken()
                ) { rsp ->
                    if (rsp != null && rsp.baseRsp != null && rsp.baseRsp.ret == 0) {
                        UserController.getInstance().setHadShowAgreement()
                        if (rsp.uuUserInfo == null) {
                            ToastUtils.showToast("返回用户信息为空")
                            LoginActivity.start(this, 0x02)
                            finish()
                            return@requestPhoneRegister
                        }
                        isRegister = true
                        bindInviteCode(rsp.uuUserInfo.uid)
                        uploadImage(nickName)
                    } else {
                        isSubmitting = false
                        hideLoading()
                        if (rsp != null && rsp.banMsg != null) {
                            showBanDialog(rsp.baseRsp?.ret ?: 0, rsp.banMsg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the current user's proto into a new UU_UserInfo by serialising and merging, then
     * overwrites nickname, sex, ageTime and imgUrl. When the copy fails to parse, isSubmitting and
     * loading are reset, but the request is still sent with uid set in finally. With isNext true,
     * onRegisterSuccess runs after a successful save.
     */
    fun updateUserInfo(nickName: String, sex: Int, imgUrl: String, isNext: Boolean) {
        val userInfo = UserController.getInstance().getUserInfo()
        val uuUserInfo = UuRegister.UU_UserInfo()
        if (userInfo != null) {
            try {
                MessageNano.mergeFrom(uuUserInfo, MessageNano.toByteArray(userInfo))
            } catch (e: InvalidProtocolBufferNanoException) {
                e.printStackTrace()
                isSubmitting = false
                hideLoading()
            } finally {
                uuUserInfo.uid = userInfo.uid
            }
        }
        uuUserInfo.nickName = nickName
        uuUserInfo.sex = sex
        // Without a picked date the stored ageTime, or an empty string, is kept.
        uuUserInfo.ageTime = if (birthDate == null) UserController.getInstance()?.getUserInfo()?.ageTime
            ?: "" else TimeUtils.formatTimeOrDate(birthDate?.time ?: 0L)
        // Keeps the URL from user_icon/ onward, so "x/y/user_icon/1.jpg" is sent as
        // "user_icon/1.jpg"; a URL without that segment is sent unchanged.
        val index = imgUrl.indexOf("user_icon/")
        if (index != -1) {
            uuUserInfo.imgUrl = imgUrl.substring(index)
        } else {
            uuUserInfo.imgUrl = imgUrl
        }
        UserController.getInstance().reqSetUserInfoReq(uuUserInfo, 1) { ret, retMsg ->
            if (0 == ret) {
                LogUtil2.logInfo("reqSetUserInfoReq 成功")
                ToastUtils.showToast("头像上传成功")
                FlutterBoostHelper.sendEventToFlutter("updateUserInfo", HashMap<String, Any>())
                // Only the direct save from doRegister passes true; by the time uploadImage saves,
                // the activity has already finished.
                if (isNext) {
                    onRegisterSuccess()
                }
            } else {
                // A failed save re-enables submitting and shows the server message.
                isSubmitting = false
                hideLoading()
                ToastUtils.showToast(retMsg)
            }
        }
    }

    /**
     * Posts RegisterDone on UIBus and closes the page; onRegisterProgressComplete does the same
     * when that event arrives.
     */
    private fun onRegisterSuccess() {
        SDLog.i(TAG, "onRegisterSuccess")
        UIBus.post(OP.RegisterDone())
        finish()
    }

    @Subscribe
    fun onRegisterProgressComplete(op: OP.RegisterProgressComplete) {
        SDLog.i(TAG, "onRegisterProgressComplete")
        UIBus.post(OP.RegisterDone())
        finish()
    }

    private fun getPhone() = phoneLazy

    private fun getPwd() = pwdLazy

    private fun getCode() = codeLazy

    private fun getOneKeyToken() = randTokenLazy

    private fun getIdentifyToken() = identifyTokenLazy
}
