/*
 * Public facade over the shared API helper, with a single instance held in a nested holder class.
 * Its instance methods forward login, logout, tracking, profile and anonymous-ID calls to the
 * helper. startWithConfigOptions must run first: it stores the config options in a static field
 * that the super-property methods read, and it starts the helper with the inner options. Super
 * properties live in the config's dynamicSuperProperties object and are registered again as a
 * supplier after each change.
 */
package com.telneria.analytics.android.sdk;

import android.content.Context;

import com.telneria.analytics.android.sdk.util.TelneRiaUtils;

import java.util.LinkedList;
import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;

public class SEAnalyticsAPI {
    protected static SEConfigOptions mSEConfigOptions;
    private static LinkedList<PreComputeCache> preCacheLinkedList = new LinkedList<>();

    public static class SEDataAPIHolder {
        private static SEAnalyticsAPI instance = new SEAnalyticsAPI();

        private SEDataAPIHolder() {
        }
    }

    public static SEAnalyticsAPI getInstance() {
        return SEDataAPIHolder.instance;
    }

    private SEAnalyticsAPI() {
    }

    /**
     * Runs start-up on the default async pool and then runs the callback. If start-up throws,
     * thenRun skips the callback.
     */
    public static void startWithConfigOptionsAysc(final Context context, final SEConfigOptions SEConfigOptions
            , Runnable runnable) {
        CompletableFuture.runAsync(() -> startWithConfigOptions(context, SEConfigOptions))
                .thenRun(runnable);
    }

    /**
     * 初始化 SDK
     */
    public static void startWithConfigOptions(final Context context, final SEConfigOptions mSEConfigOptions) {
        SEAnalyticsAPI.mSEConfigOptions = mSEConfigOptions;
        // A missing app name or API name prints the stack trace and ends the process with exit
        // code 1, so the helper never starts without both.
        try {
            if (mSEConfigOptions.getSeConfigOptions().getmAppName() == null) {
                throw new Exception("未设置appName，请设置：SEConfigOptions -> appName");
            }

            if (mSEConfigOptions.getSeConfigOptions().getmApiName() == null) {
                throw new Exception("未设置apiName，请设置：SEConfigOptions -> apiName");
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }

        // Crash tracking and logging are switched on at every start, whatever the caller set.
        mSEConfigOptions.getSeConfigOptions().enableTrackAppCrash();
        mSEConfigOptions.getSeConfigOptions().enableLog(true);

        TelneRiaAPIHelper.startWithConfigOptions(context, mSEConfigOptions.getSeConfigOptions());
    }

    /**
     * 登录
     */
    public void login(final String loginId) {
        login(loginId, null);
    }

    /**
     * 登录
     */
    public void login(final String loginId, JSONObject properties) {
        TelneRiaAPIHelper.sharedInstance().login(loginId, properties);
    }

    public void logout() {
        TelneRiaAPIHelper.sharedInstance().logout();
    }

    /**
     * 埋点方法
     */
    public void track(String eventName, JSONObject properties) {
        TelneRiaAPIHelper.sharedInstance().track(eventName, properties);
    }

    /**
     * 埋点方法
     */
    public void track(String eventName) {
        track(eventName, null);
    }


    /**
     * 用户上线
     */
    public void trackOnline(JSONObject properties) {
        track("$Online", properties);
    }

    /**
     * 注册
     */
    public void trackRegister(JSONObject properties) {
        track("$Register", properties);
    }


    /**
     * 注册全局属性
     */
    public void registerSuperProperties(JSONObject superProperties) {
        // The given properties are combined with the stored object through mergeJSONObject, and
        // the supplier is registered again. The supplier reads the field each time it is called,
        // so it returns whatever object the field holds at that moment. This needs
        // startWithConfigOptions to have run already.
        TelneRiaUtils.mergeJSONObject(superProperties, mSEConfigOptions.getSeConfigOptions().dynamicSuperProperties);
        TelneRiaAPIHelper.sharedInstance().registerDynamicSuperProperties(() -> {
            return mSEConfigOptions.getSeConfigOptions().dynamicSuperProperties;
        });
    }

    /**
     * 清除全局属性
     */
    public void clearSuperProperties() {
        // Clearing puts a new empty object in the field instead of emptying the old one, then
        // registers the supplier again.
        mSEConfigOptions.getSeConfigOptions().dynamicSuperProperties = new JSONObject();
        TelneRiaAPIHelper.sharedInstance().registerDynamicSuperProperties(() -> {
            return mSEConfigOptions.getSeConfigOptions().dynamicSuperProperties;
        });
    }

    /**
     * 用户属性
     */
    public void profileSet(JSONObject properties) {
        TelneRiaAPIHelper.sharedInstance().profileSet(properties);
    }


    /**
     * 绑定匿名id
     */
    public void bindAnonymousId(String anonymousId) {
        TelneRiaAPIHelper.sharedInstance().setCustomAnonymousId(anonymousId);
    }

    public static LinkedList<PreComputeCache> getPreCacheLinkedList() {
        return preCacheLinkedList;
    }

    public static void setPreCacheLinkedList(LinkedList<PreComputeCache> preCacheLinkedList) {
        SEAnalyticsAPI.preCacheLinkedList = preCacheLinkedList;
    }
}
