/*
 * Sets up a shared component registry once: the first addRef call that finds it uninitialized runs
 * initBox, then stopBgm. initBox registers event buses, logging, crash handling, file and thread
 * managers, socket handling and feature controllers into Box. A reference counter grows on every
 * addRef call, but only the initialized flag decides whether setup runs. Each method first offers
 * itself to PatchProxy through changeQuickRedirect and skips its own body when that reports the
 * call as supported.
 */
package com.welvevia

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.AvController
import com.welvevia.controller.BbsController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.ChannelRegistryHolder
import com.welvevia.controller.ConveneController
import com.welvevia.controller.CurrencyController
import com.welvevia.controller.FindInterestController
import com.welvevia.controller.FriendLikeEachController
import com.welvevia.controller.GameController
import com.welvevia.controller.GiftController
import com.welvevia.controller.GuideRecordController
import com.welvevia.controller.GuildController
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.ImController
import com.welvevia.controller.MaterialController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.MicLineUpController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.MusicController
import com.welvevia.controller.PackageController
import com.welvevia.controller.PartyController
import com.welvevia.controller.RandomLoverController
import com.welvevia.controller.RechargeActivityController
import com.welvevia.controller.StatController
import com.welvevia.controller.TaskController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.VoiceCardController
import com.welvevia.controller.WebpicksController
import com.welvevia.sd_grpc.GrpcPushClient
import com.welvevia.service.ChannelService
import com.welvevia.utils.bgmutil.BgmCacheUtils
import com.rennonix.happy.hclibrary.Toggleable
import com.rennonix.happy.hclibrary.RoomEventListener
import com.rennonix.happy.hclibrary.base.CrashHandler
import com.rennonix.happy.hclibrary.base.FileManager
import com.rennonix.happy.hclibrary.base.task.MainThreadHandlerManager
import com.rennonix.happy.hclibrary.base.task.SubThreadHandlerManager
import com.rennonix.happy.hcservice.request.RequestCacheController2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.EventBusHolder
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.network.DataParseHandler
import com.rennonix.network.IDataParseHandler
import com.rennonix.network.IReportTimeoutEngine
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.network.SocketQueueHandler
import belnovan.StatisticsLogic

object BoxManager {
    /**
     * Passed to every PatchProxy.proxy call in this object; the integer beside it (53, 54, 56)
     * tells the methods apart.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Set only at the end of initBox, whether or not registration threw, so a setup that failed
     * partway is not retried by later addRef calls.
     */
    private var initialized = false
    /**
     * Incremented on every addRef call after any setup; whether setup runs depends on initialized,
     * not on this count.
     */
    private var refCount = 0

    fun addRef(context: Context) {
        // When PatchProxy handles the call, neither setup nor the count increment happens.
        if (PatchProxy.proxy(arrayOf<Any>(context), this, changeQuickRedirect, false, 53, arrayOf(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logged before the increment, so the first call logs count:0.
        SDLog.i("hc.BoxManager", "increaseRef: count:" + refCount)
        // The first reference sets up all registered components
        if (!initialized) {
            initBox(context)
            // Runs right after setup, so only on the call that performed it.
            stopBgm()
        }
        refCount++
    }

    fun stopBgm() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 54, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Delegates entirely to BgmCacheUtils.init().
        BgmCacheUtils.init()
    }

    fun initBox(context: Context) {
        if (PatchProxy.proxy(arrayOf<Any>(context), this, changeQuickRedirect, false, 56, arrayOf(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        // Start time for the elapsed-milliseconds log that follows the try block.
        val currentTimeMillis = System.currentTimeMillis()
        // One try covers every registration. An exception at, say, FileManager leaves every later
        // component unregistered, while the buses registered before it stay in Box.
        try {
            // The three event buses are registered before SDLog, CrashHandler and AppHelper
            // receive the context; everything from FileManager onward comes after those calls.
            Box.register(UIBus())
            Box.register(DirectBusUtil())
            Box.register(EventBusHolder())
            SDLog.init(context)
            CrashHandler.instance.init(context)
            AppHelper.setContext(context)
            Box.register(FileManager(context))
            Box.register(MainThreadHandlerManager())
            // The two-argument form pairs an instance with an explicit interface class.
            // StatController, StatisticsLogic and GrpcPushClient.instance are registered the same
            // way below.
            Box.register(IDataParseHandler::class.java, DataParseHandler())
            Box.register(SocketQueueHandler())
            Box.register(SocketConnectionHandler())
            Box.register(MusicController())
            Box.register(UserController())
            Box.register(VoiceCardController())
            Box.register(ChannelController())
            Box.register(AutoPlayController())
            Box.register(ChannelService())
            Box.register(MetaDataController())
            Box.register(MicController())
            Box.register(RandomLoverController())
            Box.register(AvController())
            Box.register(GiftController())
            Box.register(ImController())
            Box.register(CurrencyController())
            Box.register(ChannelRegistryHolder())
            Box.register(GameController())
            Box.register(PartyController())
            Box.register(IReportTimeoutEngine::class.java, StatController())
            Box.register(GuideRecordController())
            Box.register(WebpicksController())
            Box.register(MicLineUpController())
            Box.register(ConveneController())
            Box.register(PackageController())
            Box.register(BbsController())
            Box.register(TaskController())
            Box.register(GuildController())
            Box.register(RechargeActivityController())
            Box.register(SubThreadHandlerManager())
            Box.register(HttpMetaDataController())
            Box.register(MiniGameController())
            // Passed as an existing instance rather than constructed here.
            Box.register(RequestCacheController2)
            Box.register(FriendLikeEachController())
            Box.register(UserInfoStashController())
            Box.register(MaterialController())
            Box.register(RoomEventListener::class.java,StatisticsLogic())

            Box.register(Toggleable::class.java, GrpcPushClient.instance)
            Box.register(FindInterestController())
        } catch (e: Exception) {
            // The exception is only logged; execution continues to the timing log and the flag.
            SDLog.e("hc.BoxManager", "init $e")
        }

        // The elapsed time covers the whole try block, including a run that stopped early on an
        // exception.
        SDLog.i("hc.BoxManager", "init: BoxManager delta:" + (System.currentTimeMillis() - currentTimeMillis))
        initialized = true
    }
}
