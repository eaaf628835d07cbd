/*
 * Derives and persists a device identifier and a login type, with a Robust PatchProxy check at the
 * top of each method so a hot patch can replace its body. Values are mirrored in SharedPreferences
 * via SpUtils and in a fixed-name file inside whichever common folders already exist on external
 * storage; resolveDeviceId also memoizes its answer in memory. getDeviceId and resolveDeviceId
 * read these sources in fixed priority orders and fall back to OAID, Android ID or a random UUID,
 * writing any new value back to the files and preferences.
 */
package com.welvevia.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.MainApplication
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import java.util.UUID

object DeviceUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private const val ACTIVATE_DEVICE_KEY = "ACTIVATE_DEVICE"  // 设备是否已激活
    private const val ACTIVATE_DEVICE_ID_KEY = "ACTIVATE_DEVICE_ID" // 激活设备的ID
    private const val DEVICE_USE_BEFORE = "DEVICE_ID"
    private const val LOGIN_TYPE_KEY = "LOGIN_TYPE" // 缓存登录类型
    private const val ACTIVATE_PERMISSION_KEY = "ACTIVATE_DEVICE_PERMISSION_KEY" // 激活设备权限授权
    private const val WRITE_EXTERNAL_STORAGE_KEY = "WRITE_EXTERNAL_STORAGE"
    private const val UUID_DEVICE_ID_KEY = "UUID_DEVICE_ID_KEY"   // 缓存生成的UUID设备ID
    private const val ANDROID_OR_OAID_KEY = "ANDROID_OR_OAID_KEY"

    /**
     * Each file uses the same name in every folder of appDirectories, so any folder holding the
     * file gives the readers the same value.
     */
    private const val FILE_NAME = "pQlZgq2ERcR4HLQG"
    private const val LOGIN_TYPE_FILE_NAME = "pQlZgq6YUbs4HLQG"

    private val TAG = "DeviceUtils"

    /**
     * Searched in array order; the writers only use folders that already exist and never create
     * one, so on a device with none of them nothing reaches external storage and the readers
     * return null.
     */
    private val appDirectories = arrayOf("Android", "Xiaomi", "MIUI", "huawei", "tencent", "360", "alipay", "amap", "baidu", "com.tencent.mobileqq", "com.welvevia", "didi", "sina")

    /**
     * Creates a random UUID and stores it both in the external files and under UUID_DEVICE_ID_KEY,
     * so later calls to getDeviceId or resolveDeviceId find it instead of generating another.
     */
    private fun generateUuid(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22137, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        val uuid = UUID.randomUUID().toString()
        writeIdToStorage(uuid)
        SpUtils.getDefault().putString3(UUID_DEVICE_ID_KEY, uuid)
        return uuid
    }

    /**
     * Needs the WRITE_EXTERNAL_STORAGE grant and a mounted volume, and does nothing otherwise.
     * Each folder is tried on its own, so one failing write is logged and the loop goes on.
     */
    private fun writeIdToStorage(id: String) {
        if (PatchProxy.proxy(arrayOf<Any>(id), this, changeQuickRedirect, false, 22138, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val storageState = Environment.getExternalStorageState()
            if (storageState == Environment.MEDIA_MOUNTED) {
                // 写入外部存储中各个已存在的目录
                val externalStorage = Environment.getExternalStorageDirectory()
                for (path in appDirectories) {
                    try {
                        val appDir = File(externalStorage, path)
                        if (appDir.exists()) {
                            // writeText replaces the whole file, so the id is the file's first
                            // line, which is what the readers take.
                            appDir.resolve(FILE_NAME).writeText(id)
                        }
                    } catch (e: Exception) {
                        SDLog.e(TAG, e)
                    }
                }
            }
        }
    }

    /**
     * 保存当前登录类型
     */
    fun saveLoginType(loginType: String) {
        if (PatchProxy.proxy(arrayOf<Any>(loginType), this, changeQuickRedirect, false, 22139, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Same folder loop as writeIdToStorage but with the login-type file; the preference write
        // below happens even when this external write is skipped for lack of permission.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val storageState = Environment.getExternalStorageState()
            if (storageState == Environment.MEDIA_MOUNTED) {
                // 写入外部存储中各个已存在的目录
                val externalStorage = Environment.getExternalStorageDirectory()
                for (path in appDirectories) {
                    try {
                        val appDir = File(externalStorage, path)
                        if (appDir.exists()) {
                            appDir.resolve(LOGIN_TYPE_FILE_NAME).writeText(loginType)
                        }
                    } catch (e: Exception) {
                        SDLog.e(TAG, e)
                    }
                }
            }
        }
        // 写本地缓存
        SpUtils.getDefault().putString3(LOGIN_TYPE_KEY, loginType)
    }

    /**
     * Priority: external file, then the DEVICE_ID preference, then the stored UUID, then a new
     * UUID. For example, with no readable file, DEVICE_ID empty and UUID_DEVICE_ID_KEY holding
     * "abc", it returns "abc" without generating. It ignores the activated id, OAID and Android ID
     * and does not touch cachedDeviceId.
     */
    fun getDeviceId(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22140, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // 读取文件中的id
        val id = readIdFromStorage()
        if (id != null) {
            return id
        }
        val old = SpUtils.getDefault().getString(DEVICE_USE_BEFORE, "")
        if (old.isNotEmpty()) {
            return old
        }
        val uuid = SpUtils.getDefault().getString(UUID_DEVICE_ID_KEY, "")
        if (uuid.isNotEmpty()) {
            return uuid
        }
        // 以上都没有读取到，才生成一个
        return generateUuid()
    }

    /**
     * Returns the first line of the first existing file in appDirectories order, or null when
     * permission is missing, storage is unmounted, or no folder yields a line.
     */
    fun readIdFromStorage(): String? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22141, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val storageState = Environment.getExternalStorageState()
            if (storageState == Environment.MEDIA_MOUNTED) {
                val externalStorage = Environment.getExternalStorageDirectory()
                for (path in appDirectories) {
                    try {
                        val appDir = File(externalStorage, path)
                        if (appDir.exists() && appDir.resolve(FILE_NAME).exists()) {
                            val lines = appDir.resolve(FILE_NAME).readLines()
                            // A file with no lines is skipped and the search moves on to the next
                            // folder instead of returning an empty string.
                            if (lines.isNotEmpty()) return lines[0]
                        }
                    } catch (e: Exception) {
                        SDLog.e(TAG, e)
                    }
                }
            }
        }

        return null
    }

    /**
     * 获取当前登录类型
     */
    fun getLoginType(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22142, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // 优先取本地缓存的登录类型
        val localLoginType = SpUtils.getDefault().getString(LOGIN_TYPE_KEY, "")
        // The files are consulted only when preferences hold nothing, such as after the app's data
        // is cleared while the external files remain.
        if (localLoginType.isNotEmpty()) return localLoginType
        // 读取文件里的登录类型
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val storageState = Environment.getExternalStorageState()
            if (storageState == Environment.MEDIA_MOUNTED) {
                val externalStorage = Environment.getExternalStorageDirectory()
                for (path in appDirectories) {
                    try {
                        val appDir = File(externalStorage, path)
                        if (appDir.exists() && appDir.resolve(LOGIN_TYPE_FILE_NAME).exists()) {
                            val lines = appDir.resolve(LOGIN_TYPE_FILE_NAME).readLines()
                            if (lines.isNotEmpty()) return lines[0]
                        }
                    } catch (e: Exception) {
                        SDLog.e(TAG, e)
                    }
                }
            }
        }
        // Reached only when no file supplied a value, so this is the empty string.
        return localLoginType
    }

    /**
     * Memoized result of resolveDeviceId for the life of the process; once non-empty it is
     * returned without rereading any source, so a later activateDevice call is not seen until the
     * process restarts.
     */
    private var cachedDeviceId = ""

    @SuppressLint("HardwareIds")
    fun resolveDeviceId(isUpdate: Boolean): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(if (isUpdate) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 22143, arrayOf<Class<*>>(Boolean::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // 如果有缓存，直接使用缓存的设备ID
        if (cachedDeviceId.isNotEmpty()) return cachedDeviceId
        // 存在已激活的设备ID，与文件中不一致时写入设备ID文件
        cachedDeviceId = SpUtils.getDefault().getString(ACTIVATE_DEVICE_ID_KEY, "")
        if (cachedDeviceId.isNotEmpty()) {
            SDLog.d(TAG, "激活 $cachedDeviceId")
            val idInStorage = readIdFromStorage()
            // Keeps the external files in step with the activated id; a null from
            // readIdFromStorage also counts as different, so the id gets written out.
            if (cachedDeviceId != idInStorage) {
                writeIdToStorage(cachedDeviceId)
            }
            return cachedDeviceId
        }
        // 使用本地文件中的ID
        val id = readIdFromStorage()
        if (id != null) cachedDeviceId = id
        SDLog.d(TAG, "本地缓存 $cachedDeviceId")
        // An id found in the files is returned but not copied into preferences.
        if (cachedDeviceId.isNotEmpty()) return cachedDeviceId

        // 之前获取过OAID或AndroidID，直接返回
        cachedDeviceId = SpUtils.getDefault().getString(ANDROID_OR_OAID_KEY, "")
        SDLog.d(TAG, "OAID SP缓存 $cachedDeviceId")
        if (cachedDeviceId.isNotEmpty()) return cachedDeviceId
        // 尝试oaid
        if (!TextUtils.isEmpty(UserController.generateOaid())) {
            SDLog.d(TAG, "生成新的OAID $cachedDeviceId")
            cachedDeviceId = UserController.generateOaid()
            writeIdToStorage(cachedDeviceId)
            // Saving under ANDROID_OR_OAID_KEY lets the earlier preference check return this value
            // on later runs even if the files are gone.
            SpUtils.getDefault().putString3(ANDROID_OR_OAID_KEY, cachedDeviceId)
            return cachedDeviceId
        }
        // oaid不可用，使用androidId
        val androidId = Settings.System.getString(MainApplication.instance.contentResolver, Settings.Secure.ANDROID_ID)
        if (!TextUtils.isEmpty(androidId)) cachedDeviceId = androidId
        // When androidId is empty this is still empty, since it holds the empty
        // ANDROID_OR_OAID_KEY value read above.
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            SDLog.d(TAG, "使用AndroidID $cachedDeviceId")
            writeIdToStorage(cachedDeviceId)
            SpUtils.getDefault().putString3(ANDROID_OR_OAID_KEY, cachedDeviceId)
            return cachedDeviceId
        }
        // 使用缓存的UUID
        cachedDeviceId = SpUtils.getDefault().getString(UUID_DEVICE_ID_KEY, "")
        if (cachedDeviceId.isNotEmpty()) {
            SDLog.d(TAG, "缓存的UUID $cachedDeviceId")
            return cachedDeviceId
        }
        // Only callers passing isUpdate true cause a UUID to be created and stored.
        if (isUpdate) {
            SDLog.d(TAG, "生成UUID $cachedDeviceId")
            cachedDeviceId = generateUuid()
        }
        return cachedDeviceId
    }

    /**
     * 设备是否已被激活
     */
    fun isDeviceActivated(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22144, arrayOf<Class<*>>(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return SpUtils.getDefault().getBoolean(ACTIVATE_DEVICE_KEY, false)
    }

    fun isActivatePermissionGranted(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22145, arrayOf<Class<*>>(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Defaults to true when never set, so the grant is assumed until
        // setActivatePermissionGranted(false) is called.
        return SpUtils.getDefault().getBoolean(ACTIVATE_PERMISSION_KEY, true)
    }

    fun setActivatePermissionGranted(granted: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(if (granted) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 22146, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        SpUtils.getDefault().putBoolean2(ACTIVATE_PERMISSION_KEY, granted)
    }

    fun setWriteStorageGranted(granted: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(if (granted) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 22148, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        SpUtils.getDefault().putBoolean2(WRITE_EXTERNAL_STORAGE_KEY, granted)
    }

    fun activateDevice() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22149, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Stores the id that was activated (the device's, as the activation sent it), which
        // resolveDeviceId then prefers over every other source.
        SpUtils.getDefault().putBoolean2(ACTIVATE_DEVICE_KEY, true)
        // The stored value is whatever UserController.currentUid() returns at the time of the
        // call; a second call overwrites it.
        SpUtils.getDefault().putString3(ACTIVATE_DEVICE_ID_KEY, UserController.currentUid())
    }

    private fun hasPermission(permission: String): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(permission), this, changeQuickRedirect, false, 22150, arrayOf<Class<*>>(String::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val context = MainApplication.instance.applicationContext
        // Answers from the package manager for this package at call time, not from any flag kept
        // in preferences.
        return context.packageManager.checkPermission(permission, context.packageName) == PackageManager.PERMISSION_GRANTED
    }

    fun getDeviceTag(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22151, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        try {
            // The Build fields are only logged; the result is an underscore plus the version code,
            // e.g. "_123" for version code 123, or "" if reading it throws.
            SDLog.d(TAG, "manufacturer:" + Build.MANUFACTURER + ",product:" + Build.PRODUCT + ",model:" + Build.MODEL)
            return "_" + AppVersion.getVersionCode()
        } catch (e: Exception) {
            return ""
        }
    }

    fun getVersionString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 22152, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // Joined with hyphens, e.g. app id A, version 1.2.0 and channel C give "A-1.2.0-C".
        return AppUtils.getAppId() + "-" + AppUtils.getVersionName() + "-" + AppUtils.getChannel()
    }

}
