package com.welvevia.im.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.GestureDetector
import android.view.View
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.dorratro.base.extensions.isStringValidNonEmpty
import com.welvevia.R
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.base.BaseFragment
import com.welvevia.controller.ImController
import com.welvevia.controller.MediaController
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.utils.ImgCompressUtil
import com.welvevia.utils.SpanBuilder
import com.welvevia.utils.addHost
import com.welvevia.utils.dpFloatToPx
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hclibrary.base.device.rom.RomChecker
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.fragment_chat.*
import permissions.dispatcher.PermissionUtils

class ChatFragment : BaseFragment(), GestureDetector.OnGestureListener, KeyboardUtil.OnKeyboardShowingListener {

    private var binding: FragmentChatBinding? = null
    private var targetUid = 0
    private var isExpressionEnabled = false
    private var chatHelper: SpanBuilder? = null
    private var fromSource:String? = null
    private var chatSessionId:String? = null
    private var bindType: BindType? = null  // 绑定类型
    /**
     * This starts as an empty instance rather than null, so its type can be read before it is
     * filled.
     */
    private var relationTypeInfo = UuRelationStar.UU_RelationTypeInfo()

    enum class BindType {
        UnActive,    // 未激活
        Active,      // 已激活
        Binded       // 已绑定
    }

    private fun showRelationLevel(relationLevel: Int) {
        SDLog.d(pageName, "showRelationLevel:$relationLevel")
        // Both level views, the animation and the hint are reset first, so each call starts from
        // an empty state.
        binding?.ivRelation2?.text = ""
        binding?.ivRelation3?.text = ""
        binding?.newFriendAnimView?.cancelAnim()
        binding?.ivRelationHint?.visibility = View.GONE
        ivRelation.visibility = View.VISIBLE
        // Types 14 and 15 share one icon; any other type leaves the previous image in place.
        when(relationTypeInfo.type){
            11 -> ivRelation.setImageResource(R.drawable.gxq_im_zhiyou)
            12 -> ivRelation.setImageResource(R.drawable.gxq_im_guimi)
            13 -> ivRelation.setImageResource(R.drawable.gxq_im_sidang)
            14 -> ivRelation.setImageResource(R.drawable.gxq_im_shitu)
            15 -> ivRelation.setImageResource(R.drawable.gxq_im_shitu)
        }
        // An empty level table leaves only the relation-type icon; the reset above has already
        // cleared both level texts.
        if (MetaDataController.get().relationLevelData.isNotEmpty()){
            // The last entry is taken as the top level, so the table must be ordered by rising
            // intimacy.
            val last = MetaDataController.get().relationLevelData.last()
            // Past the top level the last icon is shown with a fixed "+100" suffix, whatever the
            // overshoot.
            if (relationLevel > last.maxIntimacyValue){     // 超出最高等级
                ivRelation3.visibility = View.VISIBLE
                chatHelper = binding?.ivRelation3?.let { SpanBuilder(it) }
                chatHelper?.appendImage(MetaDataController.get().relationLevelData.last().levelIcon.addHost(), dpFloatToPx(14F), dpFloatToPx(14F), false) {}
                chatHelper?.append("+100")
                binding?.ivRelation3?.text= chatHelper?.build()
                return
            }
            // There is no break, so every entry whose range covers the value rewrites the view and
            // the last match wins.
            for (item in MetaDataController.get().relationLevelData){
                val minIntimacyValue = item.minIntimacyValue
                val maxIntimacyValue = item.maxIntimacyValue
                if (minIntimacyValue <= relationLevel && maxIntimacyValue >= relationLevel){
                    // Levels below 8 show only the icon in ivRelation2; levels 8 and up go to
                    // ivRelation3 with a suffix.
                    if (item.levelId < 8){
                        ivRelation2.visibility = View.VISIBLE
                        chatHelper = binding?.ivRelation2?.let { SpanBuilder(it) }
                        chatHelper?.appendImage(item.levelIcon.addHost(), dpFloatToPx(14F), dpFloatToPx(14F), false) {}
                        binding?.ivRelation2?.text = chatHelper?.build()
                    }else{
                        ivRelation3.visibility = View.VISIBLE
                        chatHelper = binding?.ivRelation3?.let { SpanBuilder(it) }
                        chatHelper?.appendImage(item.levelIcon.addHost(), dpFloatToPx(14F), dpFloatToPx(14F), false) {}
                        // The suffix counts from level 7, e.g. levelId 9 shows "+2".
                        chatHelper?.append("+${item.levelId-7}")
                        binding?.ivRelation3?.text= chatHelper?.build()
                    }

                }
            }
        }

    }
    // 未激活时查询聊天回合数
    private fun checkRound() {
        // This runs only while bindType is UnActive; a null bindType also returns here.
        if(bindType != BindType.UnActive) return
        // The round count is also passed to showRelationLevel as the intimacy value.
        trackImRound(30, false){
            SDLog.d(pageName,"checkRound:$it")
            val round = it.toInt()
            showRelationLevel(round)
            // Five or more rounds activates the bind; below that, only the new-friend animation is
            // updated.
            if(round >= 5){
                activateBind()
            }else{
                updateNewFriendAnim(it)
            }
        }
    }

    private fun buildEmotionPanelState() {
        // Notice accounts get no input view at all, so none of the send listeners are attached.
        if (ImController.getInstence().isNoticeUid(targetUid)) {
            binding?.inputView?.visibility = View.GONE
        } else {
            binding?.inputView?.apply {
                  initView()
                  bindTarget(targetUid,chatSessionId)
                  setOnSendListener(object : ImChatInputView.OnSendListener {
                      override fun onStartRecord(duration: Float) {
                          if (RomChecker.needMicCheck()) {
                              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                  if (AudioUtils.isMicAvailable()) {
                                      //检查权限
                                      if (!PermissionUtils.hasSelfPermissions(
                                              this@ChatFragment.context,
                                              *Array(2) {
                                                  // Array(2) with this index copies the two
                                                  // permissions into a vararg array.
                                                  arrayOf(
                                                      Manifest.permission.RECORD_AUDIO,
                                                      Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                  )[it]
                                              }
                                          )
                                      ) {
                                          showPermissionDialog("用以提供麦克风功能和录音功能。")
                                      }
                                      // Recording starts through the permission-checked entry in
                                      // every branch; only the API level below M with needMicCheck
                                      // also requires a working microphone first.
                                      startRecordWithPermissionCheck(duration)
                                  } else {
                                      showToast(R.string.permission_audio_msg)
                                  }
                              } else {
                                  if (!PermissionUtils.hasSelfPermissions(
                                          this@ChatFragment.context,
                                          *Array(2) {
                                              arrayOf(
                                                  Manifest.permission.RECORD_AUDIO,
                                                  Manifest.permission.WRITE_EXTERNAL_STORAGE
                                              )[it]
                                          }
                                      )
                                  ) {
                                      showPermissionDialog("用以提供麦克风功能和录音功能。")
                                  }
                                  startRecordWithPermissionCheck(duration)
                              }
                          } else {
                              if (!PermissionUtils.hasSelfPermissions(
                                      this@ChatFragment.context,
                                      *Array(2) {
                                          arrayOf(
                                              Manifest.permission.RECORD_AUDIO,
                                              Manifest.permission.WRITE_EXTERNAL_STORAGE
                                          )[it]
                                      }
                                  )
                              ) {
                                  showPermissionDialog("用以提供麦克风功能和录音功能。")
                              }
                              startRecordWithPermissionCheck(duration)
                          }
                      }

                      override fun onSendVoice(filePath: String, duration: Int) {
                          // Every send path is gated by canSendMsg; a refused message is dropped
                          // without feedback here.
                          if (canSendMsg()){
                              sendVoiceMsg2(filePath,duration)
                          }
                      }

                      override fun onSendImageClick(openCamera: Boolean) {
                          LogUtil2.logInfo("onSendImageClick $openCamera")
                          if (openCamera) {
                              if (!PermissionUtils.hasSelfPermissions(
                                      this@ChatFragment.context,
                                      *Array(2) {
                                          arrayOf(
                                              Manifest.permission.CAMERA,
                                              Manifest.permission.WRITE_EXTERNAL_STORAGE
                                          )[it]
                                      }
                                  )
                              ) {
                                  showPermissionDialog("授权后，可以通过${ResourceHelper.getString(R.string.app_name)}拍摄照片和录制视频。")
                              }
                              onCameraClickWithPermissionCheck()
                          } else {
                              if (!PermissionUtils.hasSelfPermissions(
                                      this@ChatFragment.context,
                                      *Array(2) {
                                          arrayOf(
                                              Manifest.permission.CAMERA,
                                              Manifest.permission.WRITE_EXTERNAL_STORAGE
                                          )[it]
                                      }
                                  )
                              ) {
                                  showPermissionDialog("授权后，可以通过${ResourceHelper.getString(R.string.app_name)}拍摄照片和录制视频。")
                              }
                              onPhotoClickWithPermissionCheck()
                          }
                      }

                      override fun onSendText(text: CharSequence, mentionUid: CharSequence, atUids: MutableList<Int>) {
                          if (canSendMsg()){
                              sendTextMsg(text.toString())
                          }
                      }

                      override fun onSendExpression(emotionInfo: UuMic.UU_EmotionInfo) {
                          if (canSendMsg()){
                              // Only the image URL of the emotion is sent.
                              val nonNullVal = emotionInfo.imgUrl
                              sendExpressionMsg(nonNullVal)
                          }
                      }

                  })
                  setOnExpressionVisibilityChangeListener(object : ImChatInputView.OnExpressionVisibilityChangeListener{
                      override fun onVisibilityChange(show: Boolean) {
                        // Showing the expression panel scrolls to the bottom; hiding it updates
                        // the panel state instead.
                        if (show){
                            scrollToBottom()
                        }else{
                            updatePanelState(true)
                        }
                      }
                  })
            }
        }
        if(fromSource == "FROM_ROOM"){
        }
    }

    fun onFling(f: Float) {
        hideInputPanel()

        // When the expression flag is set, a fling only clears it and does not start recording.
        if (isExpressionEnabled) {
            isExpressionEnabled = false
        } else if (!AppHelper.isFastClick(1500)) {
            binding?.inputView?.startRecord(f)
        }
    }

    fun openPhotoPicker() {
        hideInputPanel()
        startActivityForResult(
            BGAPhotoPickerActivityFix.Builder(context)
                .setMaxChooseCount(9)
                .setSelectedPhotos(null)
                .setPauseOnScroll(true)
                .setCameraFileDir(
                    MediaController.getImagePickerCropDir())
                .intent, 99)
    }

    fun openCamera() {
        hideInputPanel()
        // startActivityForResult throws if no app can handle the camera intent; a message string
        // is shown instead.
        try {
            startActivityForResult(cameraHelper.takePhotoIntent, 98)
        } catch (e: Exception) {
            cn.bingoogolapple.photopicker.util.O0000OOo.O000000o(R.string.bga_pp_not_support_take_photo)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 98 is the camera request, 99 the picker and 97 is only logged.
            when (requestCode) {
                98 -> {
                    val photoPath = cameraHelper.O00000oO()
                    //发拍摄的照片
                    if (photoPath.isStringValidNonEmpty()){
                        sendPhotos(listOf(photoPath))
                    }
                }
                99 -> {                                     //多选返回
                    val imagePaths = BGAPhotoPickerActivity.getSelectedPhotos(data)
                    sendPhotos(imagePaths)
                }
                97 -> {
                    LogUtil2.logInfo("REQUEST_CODE_CROP")
                }

            }
        } else if (requestCode == 98) {
            cameraHelper.O00000o()
        }

    }
    /**
     * 压缩图片并且发送图片
     * @param imagePaths
     */
    private fun sendPhotos(imagePaths: List<String>) {
        // If the fragment is detached, there is no context and nothing is compressed or sent.
        context?.let {
            // The application context is passed to the compressor, not the Activity.
            ImgCompressUtil.compress(it.applicationContext,imagePaths, object : ImgCompressUtil.OnCompressListener{
                override fun onSuccess(compliedList: MutableList<String>?) {
                    // A null result sends nothing; the list is copied into a new ArrayList before
                    // sending.
                    compliedList?.let { sendImageMsgs(java.util.ArrayList(it)) }
                }
            })
        }
    }



    companion object {
        /**
         * This is held in the companion, so it is shared by all instances and outlives any one
         * fragment.
         */
        private var emotionList: List<UuMic.UU_EmotionInfo>? = null
    }
}
