/*
 * Reads the device's last known location, publishes it through locationLiveData, stores the
 * coordinates as floats in shared preferences, submits them through UserController and then passes
 * them to getAddress. One instance is created lazily by the companion and shared process-wide
 * through getInstance or getLocationLiveData. Callers are expected to check
 * checkLocationPermission first; requestLocation repeats the check and quietly does nothing when
 * it fails. getLongitude and getLatitude prefer the live value and fall back to the stored floats.
 */
package com.welvevia.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.IOException

class LocationViewModel : BaseViewModel() {

    val locationLiveData = MutableLiveData<Location>()

    companion object {

        @Volatile
        private var instance: LocationViewModel? = null

        /** Same as [getInstance]. */
        fun getLocationLiveData(): LocationViewModel = getInstance()

        // The companion lock is held for the whole check, so the inner synchronized block
        // re-enters the same lock and only one instance is ever created here.
        fun getInstance(): LocationViewModel {
            synchronized(this) {
                if (instance == null) {
                    synchronized(this) {
                        if (instance == null) instance = LocationViewModel()
                    }
                }
                return instance!!
            }
        }
    }

    /**
     *  检查定位权限是否开启
     */
    fun checkLocationPermission(context: Context): Boolean {
        // Either permission is enough: false comes back only when both fine and coarse location
        // are denied.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return true
    }

    /**
     *  获取定位
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(context: Context, locationManager: LocationManager) {
        SDLog.d("LocationViewModel", "getLocation")
        var location: Location? = null
        //获取定位的builder
        val criteria = Criteria()
        // Coarse accuracy with low power and cost allowed lets getBestProvider pick a cheap
        // provider, such as the network one, over GPS.
        criteria.accuracy = Criteria.ACCURACY_COARSE
        criteria.isAltitudeRequired = false
        criteria.isBearingRequired = false
        criteria.isCostAllowed = true
        criteria.powerRequirement = Criteria.POWER_LOW

        try {
            //获取最好的位置提供者
            val provider = locationManager.getBestProvider(criteria, true)
            // With enabledOnly true, getBestProvider returns null when no enabled provider
            // matches; location then stays null and nothing is posted or stored.
            if (provider != null && !provider.isEmpty()) {
                //获得最后一次定位
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Returning here skips the catch block, so a missing permission leaves no log
                    // and no update.
                    return
                }
                location = locationManager.getLastKnownLocation(provider)
                if (location == null) {
                    // The fallback walks every provider, enabled or not, and keeps the first
                    // cached fix that is not null.
                    val providers = locationManager.allProviders
                    if (providers != null) {
                        for (p in providers) {
                            location = locationManager.getLastKnownLocation(p)
                            if (location != null) break
                        }
                    }
                }
            }
            location?.let {
                launch {
                    locationLiveData.postValue(it)
                }
                SDLog.d("LocationViewModel", "onCreate: location")
                SDLog.i(
                    "LocationViewModel",
                    "定位成功------->经度为：" + it.latitude + "\n纬度为" + it.longitude
                )
                // Coordinates are narrowed to Float, about seven significant digits, so 116.397128
                // reads back as roughly 116.39713.
                SpUtils.getDefault().putFloat2(
                    SpUtils.locationLatitudeKey,
                    it.latitude.toFloat()
                )
                SpUtils.getDefault().putFloat2(
                    SpUtils.locationLongitudeKey,
                    it.longitude.toFloat()
                )
                // Longitude is passed before latitude. The callback writes cityName only if the
                // cached lite info has an entry for the current uid.
                UserController.getInstance().reqSubmitLocationReq(it.longitude, it.latitude, block = { cityName ->
                    EventBusHelper.post(OP.PlaceholderAD())
                    UserInfoStashController.getInstance().getUserLiteInfoMap()[UserController.getInstance()?.userInfo?.uid]?.cityName =
                        cityName
                })
                getAddress(context, it.latitude, it.longitude)
            }
        } catch (e: java.lang.Exception) {
            // Any exception from the provider calls, including a SecurityException, is logged here
            // and not rethrown.
            SDLog.e("LocationViewModel", e)
        }
    }

    /**
     * 获取位置信息
     */
    @Suppress("DEPRECATION")
    fun getAddress(context: Context, latitudes: Double, longitudes: Double): Address? {
        try {
            if (Geocoder.isPresent()) {
                SDLog.i("LocationViewModel", "定位------->mAddresses")
                val geocoder: Geocoder = Geocoder(context)
                // This overload blocks until the lookup finishes and asks for at most one address.
                val mAddresses = geocoder.getFromLocation(latitudes, longitudes, 1)
                if (mAddresses!!.isNotEmpty()) {
                    SDLog.i("LocationViewModel", "定位成功------->" + mAddresses)
                    return mAddresses[0]
                }
            }
        } catch (ce: IOException) {
            SDLog.e("LocationViewModel", ce)
        }
        // Null covers three cases: no geocoder on the device, an empty result, or an IOException.
        return null
    }

    fun getLongitude(): Double {
        // If no fix was ever posted or stored, this yields 0.0, which cannot be told apart from a
        // real zero coordinate.
        return locationLiveData.value?.longitude ?: SpUtils.getDefault().getFloat(SpUtils.locationLongitudeKey, 0F).toDouble()
    }

    fun getLatitude(): Double {
        return locationLiveData.value?.latitude ?: SpUtils.getDefault().getFloat(SpUtils.locationLatitudeKey, 0F).toDouble()
    }
}
