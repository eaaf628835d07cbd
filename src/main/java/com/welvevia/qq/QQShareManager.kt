/*
 * Starts a QQ share by storing the caller's callback and launching QQActivity with intent extras
 * that describe the share. Each of the four share methods sets KEY_SHARE_TYPE to its own code: 1
 * for web to QQ, 2 for web to Qzone, 3 for image to QQ, 4 for image to Qzone. Web shares carry a
 * url, a title, content text and a list of image URLs, while image shares carry a single image
 * URL. QQShareListener later reads the stored callback and clears it.
 */
package com.welvevia.qq

import android.app.Activity
import android.content.Intent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object QQShareManager {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * All shares use this one slot, and each share call replaces it; starting a second share
     * before the first ends means the first share's result goes to the second callback.
     */
    private var callback: ShareCallback? =null

    fun getCallback(): ShareCallback? {
        return callback
    }

    /**
     * Passing null empties the slot; QQShareListener does this once a share ends.
     */
    fun setCallback(callback: ShareCallback?) {
        QQShareManager.callback = callback
    }

    fun shareWebToQQ(activity: Activity, url: String, title: String, content: String
                     , imageUrls: ArrayList<String>, callback: ShareCallback?){
        if (PatchProxy.proxy(arrayOf(activity, url, title, content, imageUrls, callback),
                        this,
                        changeQuickRedirect,
                        false,
                        19476,
                        arrayOf(Activity::class.java, String::class.java, String::class.java, String::class.java,
                                ArrayList::class.java, ShareCallback::class.java),
                        Void.TYPE).isSupported) {
            return
        }

        // The callback is stored before the activity starts so it is in place when the result
        // arrives; a null callback also clears any earlier one.
        setCallback(callback)

        var intent = Intent(activity, QQActivity::class.java)
        intent.putExtra("KEY_SHARE_TYPE", 1)
        intent.putExtra("KEY_SHARE_URL", url)
        intent.putExtra("KEY_SHARE_TITLE", title)
        intent.putExtra("KEY_SHARE_CONTENT", content)
        // ArrayList is Serializable, so this extra is stored as a serializable value rather than a
        // string-array-list extra.
        intent.putExtra("KEY_IMAGE_URLS", imageUrls)

        // The share screen is started from the caller's activity, so it opens on top of that
        // activity.
        activity.startActivity(intent)
    }


    fun shareWebToQzone(activity: Activity, url: String, title: String, content: String
                     , imageUrls: ArrayList<String>, callback: ShareCallback?){
        if (PatchProxy.proxy(arrayOf(activity, url, title, content, imageUrls, callback),
                        this,
                        changeQuickRedirect,
                        false,
                        19477,
                        arrayOf(Activity::class.java, String::class.java, String::class.java, String::class.java,
                                ArrayList::class.java, ShareCallback::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        setCallback(callback)
        var intent = Intent(activity, QQActivity::class.java)
        // Same extras as shareWebToQQ; only the type code differs.
        intent.putExtra("KEY_SHARE_TYPE", 2)
        intent.putExtra("KEY_SHARE_URL", url)
        intent.putExtra("KEY_SHARE_TITLE", title)
        intent.putExtra("KEY_SHARE_CONTENT", content)
        intent.putExtra("KEY_IMAGE_URLS", imageUrls)

        activity.startActivity(intent)
    }

    fun shareImageToQQ(activity: Activity, imgUrl: String, callback: ShareCallback?){
        if (PatchProxy.proxy(arrayOf(activity, imgUrl, callback),
                        this,
                        changeQuickRedirect,
                        false,
                        19478,
                        arrayOf(Activity::class.java, String::class.java, ShareCallback::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        setCallback(callback)
        var intent = Intent(activity, QQActivity::class.java)
        intent.putExtra("KEY_SHARE_TYPE", 3)
        // Image shares use the singular KEY_IMAGE_URL key, not the KEY_IMAGE_URLS list used by web
        // shares.
        intent.putExtra("KEY_IMAGE_URL", imgUrl)
        activity.startActivity(intent)
    }

    fun shareImageToQzone(activity: Activity, imgUrl: String, callback: ShareCallback?){
        if (PatchProxy.proxy(arrayOf(activity, imgUrl, callback),
                        this,
                        changeQuickRedirect,
                        false,
                        19479,
                        arrayOf(Activity::class.java, String::class.java, ShareCallback::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        setCallback(callback)
        var intent = Intent(activity, QQActivity::class.java)
        intent.putExtra("KEY_SHARE_TYPE", 4)
        // This differs from shareImageToQQ only in its type code, 4.
        intent.putExtra("KEY_IMAGE_URL", imgUrl)
        activity.startActivity(intent)
    }

}
