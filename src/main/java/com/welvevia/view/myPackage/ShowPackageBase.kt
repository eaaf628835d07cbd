/*
 * Holds the shared loading step for item-package views: fetch the user's items of one container
 * type and hand them back sorted. getMicItemList first runs checkInit. If item type metadata is
 * not cached yet, checkInit loads it through MetaDataController inside the activity's
 * BaseViewModel. getMicItemList then requests the user's items from PackageController and keeps
 * the matching container. Subclasses call getMicItemList from their own setup and receive either a
 * sorted copy or null through the callback.
 */
package com.welvevia.view.myPackage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.PackageController
import com.rennonix.UU.model.proto.nano.UuItem
import kotlin.jvm.functions.Function1

open class ShowPackageBase : FrameLayout {
    /**
     * Taken from the host activity's ViewModel store, so every ShowPackageBase in the same
     * BaseActivity shares one BaseViewModel.
     */
    private lateinit var viewModel: BaseViewModel

    // Newest mtime first; when only one of the two items expires, larger expiredTime first
    val Comparator: Comparator<UuItem.UU_UserItemInfo> = object : Comparator<UuItem.UU_UserItemInfo> {
        override fun compare(p0: UuItem.UU_UserItemInfo?, p1: UuItem.UU_UserItemInfo?): Int {
            val result = PatchProxy.proxy(arrayOf<Any?>(p0, p1), this, changeQuickRedirect, false, 32017, arrayOf<Class<*>>(UuItem.UU_UserItemInfo::class.java, UuItem.UU_UserItemInfo::class.java), Int::class.java)
            if (result.isSupported) {
                return result.result as Int
            }
            // Example: p0.expiredTime 0 and p1.expiredTime 500 fall to the last branch, where
            // 500.compareTo(0) is positive. So p0 sorts after p1, and the item with an expiry time
            // comes first. Items with equal keys keep their relative order because sortWith is
            // stable.
            if (p0!!.expiredTime > 0 && p1!!.expiredTime > 0) {
                return p1.mtime.compareTo(p0!!.mtime)
            } else if (p0.expiredTime <= 0 && p1!!.expiredTime <= 0) {
                return p1.mtime.compareTo(p0!!.mtime)
            } else {
                return p1!!.expiredTime.compareTo(p0!!.expiredTime)
            }
        }
    }

    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr) {
        // Precondition: the context must be a BaseActivity, or this cast throws
        // ClassCastException.
        viewModel = ViewModelProviders.of(mContext as BaseActivity).get(BaseViewModel::class.java)
    }

    fun getMicItemList(packageType: Int, result: (List<UuItem.UU_UserItemInfo>?) -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any>(packageType, result), this, changeQuickRedirect, false, 32013, arrayOf<Class<*>>(Integer.TYPE, Function1::class.java), Void.TYPE).isSupported) {
            return
        }
        // The item request waits until checkInit calls back; the Boolean it passes is not used
        // here.
        checkInit {
            if (PatchProxy.proxy(arrayOf<Any>(if (it) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 32022, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
                return@checkInit
            }
            PackageController.getInstance().reqGetUserItemReq(listOf(packageType)) {
                if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 32023, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                    return@reqGetUserItemReq
                }
                if (it?.isNotEmpty() == true) {
                    it.forEach {
                        // Only the first container of the requested type is returned. Its items
                        // are copied into a new mutable list and sorted, which leaves the response
                        // list itself unsorted.
                        if (it.itemContainerType == packageType) {
                            result(it.userItemList.toMutableList().apply { sortWith(Comparator) })
                            return@reqGetUserItemReq
                        }
                    }
                }
                // Reached when the response is null or empty, or when no container matches
                // packageType.
                result(null)
            }
        }
    }

    private fun checkInit(result: (Boolean) -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any>(result), this, changeQuickRedirect, false, 32014, arrayOf<Class<*>>(Function1::class.java), Void.TYPE).isSupported) {
            return
        }
        // With metadata already cached, the callback runs at once on the calling thread; otherwise
        // it runs only after the metadata request answers.
        if (MetaDataController.getInstance().itemMetaInfoList.isNotEmpty()) {
            result(true)
        } else {
            viewModel.launch {
                MetaDataController.getInstance().reqGetItemTypeMetaDataReq(0) {
                    if (PatchProxy.proxy(arrayOf<Any>(if (it) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 32021, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
                        return@reqGetItemTypeMetaDataReq
                    }
                    // Passes true whatever flag the metadata request delivered, so the item
                    // request goes ahead either way.
                    result(true)
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
