/*
 * On click, sets up an Agora media relay from the current channel to a channel whose numeric id is
 * typed into an EditText. The work runs in an IO coroutine on the room view. It first requests a
 * token for the source channel with uid 0, then one for the target channel with the current uid.
 * Both go into a ChannelMediaRelayConfiguration, whose Gson JSON is passed to
 * AvController.getChannelStatus, and the result is logged. A failed token request ends the flow
 * quietly, and the typed text must parse as an Int, since toInt throws otherwise.
 */
package com.welvevia.room

import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.AvController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuChannelServer
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration

/**
 * 媒体流转发
 */
class TestJoinClickListener(private val roomView: RoomView) : View.OnClickListener {

    override fun onClick(v: View?) {

        //如果输入框没内容则直接退出
        if(roomView.findViewById<EditText>(R.id.testJoinChannelEditText).text.isNullOrBlank()){
            return
        }

        roomView.doIOLaunch {
            val tokenRsp = UuChannelServer.getAgoraTokenReq(ChannelController.current.channelId,0)
            //请求token失败
            if(tokenRsp.baseRsp.ret != 0){
                return@doIOLaunch
            }

            ///创建源房间信息（本地房间）
            val srcInfo =  ChannelMediaInfo(
                ChannelController.current.channelId.toString(),
                tokenRsp.agoraToken,
                0
            )

            //创建转发配置类
            val configuration = ChannelMediaRelayConfiguration()
            //设置源流
            configuration.setSrcChannelInfo(srcInfo)

            //————————目标流————————
            //获取token
            val targetTokenRsp = UuChannelServer.getAgoraTokenReq(roomView.findViewById<EditText>(R.id.testJoinChannelEditText).text.toString().toInt(),UserController.current.userInfo?.uid?:0)
            //如果token请求成功
            if(targetTokenRsp.baseRsp.ret == 0){
                //创建目标房间信息
                val destInfo = ChannelMediaInfo(roomView.findViewById<EditText>(R.id.testJoinChannelEditText).text.toString(),targetTokenRsp.agoraToken,UserController.current.userInfo?.uid?:0)

                // The typed text serves both as the target channel name and as the key for
                // destInfo, and the destination uses the current uid, falling back to 0.
                configuration.setDestChannelInfo(roomView.findViewById<EditText>(R.id.testJoinChannelEditText).text.toString(),destInfo)
                
                //开始转发
                val relayResult = AvController.instance.getChannelStatus(Gson().toJson(configuration))
                // Only a successful target token reaches here; a failed one skips the relay
                // without logging.
                SDLog.i(roomView.TAG,"relayResult:$relayResult")
            }
        }
    }

}
