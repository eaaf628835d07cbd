package com.welvevia

import java.io.File
import android.content.Context
import android.content.Intent
import com.elroro.FlutterPage
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FadeTranslucentFlutterActivity
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.idlefish.flutterboost.containers.NormalThemeFlutterActivity
import com.idlefish.flutterboost.containers.TranslucentAndStatusBarFlutterActivity
import com.idlefish.flutterboost.containers.TranslucentFlutterActivity
import com.idlefish.flutterboost.containers.TranslucentStatusBarFlutterActivity
import com.tencent.mars.comm.PlatformComm
import com.welvevia.activity.WebViewActivity
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.controller.MediaController
import com.rennonix.happy.hclibrary.common.SDLog
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.FlutterEngineCache

class FlutterRouteDelegate : FlutterBoostDelegate {
    companion object {
        /**
         * Membership in these arrays decides the container class in openActivityRoute; arrays are
         * checked in when-order, so a name listed in two arrays uses the first match, and names in
         * none fall back to NormalThemeFlutterActivity.
         */
        val circlePageRoutes: Array<String> = arrayOf(
            FlutterPage.CircleTopicManageDialogPage.value,
            FlutterPage.SelectTopicDialogPage.value,
            FlutterPage.ChainSelectUser.value,
            FlutterPage.ApplyCircle.value,
            FlutterPage.ShareCircle.value,
            FlutterPage.JoinedCirclePage.value,
            FlutterPage.GroupChatSelectUserPage.value,
            FlutterPage.CircleTaskDialog.value,
            FlutterPage.CircleTaskProcess.value,
            FlutterPage.CircleTaskAward.value,
            FlutterPage.CircleTypeFilter.value,
            FlutterPage.FriendRoundTipDialog.value,
            FlutterPage.FriendBindStatusDialog.value,
            FlutterPage.CheckRelationshipDetailPage.value,
            FlutterPage.ShareSlog.value,
            FlutterPage.ReleationStarRulePage.value,
            FlutterPage.ReleationStarPage.value,
            FlutterPage.GiftAchievementPage.value,
            FlutterPage.SweetInvitationPage.value,
            FlutterPage.SweetAcceptPage.value,
            FlutterPage.SweetWaitPage.value,
            FlutterPage.SweetRecoveryPage.value,
            FlutterPage.SweetRulePage.value
        )

        /**
         * Sign-in pages open in FadeTranslucentFlutterActivity.
         */
        val signInRoutes: Array<String> = arrayOf(
            FlutterPage.CircleSignIn.value
        )

        /**
         * Pages listed here open in TranslucentStatusBarFlutterActivity.
         */
        val randomLoverRoutes: Array<String> = arrayOf(
            FlutterPage.SelectRandomLoverPage.value
        )

        /**
         * Guard pages open in TranslucentAndStatusBarFlutterActivity.
         */
        val guardRoutes = arrayOf(
            FlutterPage.OpenGuardPage.value,
            FlutterPage.RenewalGuardPage.value,
            FlutterPage.AnchorGuardListDialog.value,
            FlutterPage.AnchorGuardRankDialog.value,
        )
    }

    /**
     * Log tag passed to SDLog when pushFlutterRoute catches an exception.
     */
    private val tag: String = "MyFlutterBoostDelegate"

    private var commonWebViewUrl = "sd://commonWebView"

    private var contactAgentUrl = "sd://contactAgent"

    private var nativeImageSelectUrl = "sd://nativeImageSelect"

    private var nativeImagesSelectUrl = "sd://nativeImagesSelect"

    /**
     * The picker is started for a result with this code, so the result reaches the current
     * FlutterBoost activity under 71110.
     */
    private val imagePickRequestCode = 71110

    override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
        when {
            commonWebViewUrl == options.pageName() -> {
                val arguments = options.arguments()
                openWebView(arguments)
            }

            contactAgentUrl == options.pageName() -> {
                // The cast throws if urlString is missing or is not a String; the native-route
                // call has no catch around it.
                val urlString = options.arguments()["urlString"] as String
                WebViewActivity.startAgentPage(FlutterBoost.instance().currentActivity(), urlString)
            }

            nativeImageSelectUrl == options.pageName() -> {
                val arguments = options.arguments()
                openPhotoPicker(arguments)
            }

            // The single-image and multi-image names share openPhotoPicker, so both get the same
            // picker options.
            nativeImagesSelectUrl == options.pageName() -> {
                val arguments = options.arguments()
                openPhotoPicker(arguments)
            }

            else -> {
                // For CircleViewPage with needInsertPageBeforePush equal to 1, the native
                // CircleDetailActivity is started before the Flutter page. For example,
                // {needInsertPageBeforePush=1, circleId=42} launches the native detail for 42,
                // then pushFlutterRoute still runs below.
                if (FlutterPage.CircleViewPage.value == options.pageName()) {
                    if (options.arguments() != null) {
                        // The value is compared with Int 1 by equals, so a Long 1L or a String "1"
                        // does not match and no native page is inserted.
                        if (options.arguments()["needInsertPageBeforePush"] == 1) {
                            val circleId = options.arguments()["circleId"]
                            // A missing or non-Int circleId skips the native launch, but the
                            // Flutter route is still pushed.
                            if (circleId is Int) {
                                CircleDetailActivity.launch(
                                    FlutterBoost.instance().currentActivity() as Context,
                                    circleId, DorratroAnalyticsConstant.CircleFrom.ImService.ordinal
                                )
                            }
                        }
                    }


                }
                // Runs for every unmatched name, including CircleViewPage after any native
                // insertion.
                pushFlutterRoute(options)
            }
        }

    }

    /**
     * Every branch uses the same builder settings and differs only in container class.
     * destroyEngineWithActivity(false) keeps the shared cached engine alive when the activity
     * closes, and null arguments become an empty map. Example: "CircleSignIn" matches signInRoutes
     * and opens in FadeTranslucentFlutterActivity.
     */
    fun openActivityRoute(options: FlutterBoostRouteOptions) {
        when {
            options.pageName() in circlePageRoutes -> {
                val intent: Intent = FlutterBoostActivity.CachedEngineIntentBuilder(
                    TranslucentFlutterActivity::class.java
                )
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false)
                    .uniqueId(options.uniqueId())
                    .url(options.pageName())
                    .urlParams(options.arguments() ?: emptyMap())
                    .build(FlutterBoost.instance().currentActivity())
                FlutterBoost.instance().currentActivity().startActivity(intent)
            }

            options.pageName() in signInRoutes -> {
                val intent: Intent = FlutterBoostActivity.CachedEngineIntentBuilder(
                    FadeTranslucentFlutterActivity::class.java
                )
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false)
                    .uniqueId(options.uniqueId())
                    .url(options.pageName())
                    .urlParams(options.arguments() ?: emptyMap())
                    .build(FlutterBoost.instance().currentActivity())
                FlutterBoost.instance().currentActivity().startActivity(intent)
            }

            options.pageName() in randomLoverRoutes -> {
                val intent: Intent = FlutterBoostActivity.CachedEngineIntentBuilder(
                    TranslucentStatusBarFlutterActivity::class.java
                )
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false)
                    .uniqueId(options.uniqueId())
                    .url(options.pageName())
                    .urlParams(options.arguments() ?: emptyMap())
                    .build(FlutterBoost.instance().currentActivity())
                FlutterBoost.instance().currentActivity().startActivity(intent)
            }
            
            options.pageName() in guardRoutes -> {
                val intent: Intent = FlutterBoostActivity.CachedEngineIntentBuilder(
                    TranslucentAndStatusBarFlutterActivity::class.java
                )
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false)
                    .uniqueId(options.uniqueId())
                    .url(options.pageName())
                    .urlParams(options.arguments() ?: emptyMap())
                    .build(FlutterBoost.instance().currentActivity())
                FlutterBoost.instance().currentActivity().startActivity(intent)
            }

            else -> {
                val intent: Intent = FlutterBoostActivity.CachedEngineIntentBuilder(
                    NormalThemeFlutterActivity::class.java
                )
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .destroyEngineWithActivity(false)
                    .uniqueId(options.uniqueId())
                    .url(options.pageName())
                    .urlParams(options.arguments() ?: emptyMap())
                    .build(FlutterBoost.instance().currentActivity())
                FlutterBoost.instance().currentActivity().startActivity(intent)
            }
        }
    }

    override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
        try {
            // If the engine is not cached yet, opening is deferred to runWhenEngineReady. The
            // cache is checked again inside the block, so if the engine is still absent then, the
            // page is not opened at all.
            if (!FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
                // 引擎尚未缓存时，等待就绪后再打开页面
                FlutterBoostHelper.runWhenEngineReady {
                    if (FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
                        openActivityRoute(options)
                    }
                }
            } else {
                openActivityRoute(options)
            }
        } catch (e: Exception) {
            SDLog.e(tag, e)
        }
    }


    private fun openWebView(arguments: Map<String, Any>) {
        // Only the third argument to startWithOptions depends on hadWrap: hadWrap 1 passes false,
        // while a missing or any other value passes true.
        val hadWrap = arguments["hadWrap"]
        val urlString = arguments["urlString"]?.toString()
        // If urlString is absent, nothing is opened.
        urlString?.let {
            if (hadWrap == 1) {
                WebViewActivity.startWithOptions(
                    FlutterBoost.instance().currentActivity(),
                    urlString,
                    false,
                    true,
                    0
                )
            } else {
                WebViewActivity.startWithOptions(
                    FlutterBoost.instance().currentActivity(),
                    urlString,
                    true,
                    true,
                    0
                )
            }
        }
    }

    private fun openPhotoPicker(arguments: Map<String, Any>) {
        // The builder uses PlatformComm.context, limits picking to one photo, and sets circle,
        // crop and camera to true only when the Int value equals 1. The casts throw if isCircle,
        // enableCrop or isCamera is missing or is not an Int.
        val builder: BGAPhotoPickerActivityFix.Builder = BGAPhotoPickerActivityFix.Builder(
                PlatformComm.context
            ).setMaxChooseCount(1)
                .setSelectedPhotos(null)
                .setPauseOnScroll(true)
                .setCameraFileDir(File(MediaController.getCameraFileDir()))
                .setFormType(0)
                .setCircle(arguments["isCircle"] as Int == 1)
                .setCrop(arguments["enableCrop"] as Int == 1).setFlutter(true)
                .setCamera(arguments["isCamera"] as Int == 1)
        // maxWidth and maxHeight are optional; when a key is present, its value must be an Int or
        // the cast throws.
        if (arguments.containsKey("maxWidth")) {
            builder.setWidth(arguments["maxWidth"] as Int)
        }
        if (arguments.containsKey("maxHeight")) {
            builder.setHeight(arguments["maxHeight"] as Int)
        }
        FlutterBoost.instance().currentActivity().startActivityForResult(builder.intent, imagePickRequestCode)
    }

    override fun popRoute(options: FlutterBoostRouteOptions): Boolean {
        // Returns false for every route, so this delegate never claims a pop itself.
        return false
    }


}
