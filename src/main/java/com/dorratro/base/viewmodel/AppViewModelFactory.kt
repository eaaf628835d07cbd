/*
 * Dagger-injected factory that builds view models from a map of providers and falls back to
 * reflection when no provider fits. Lookup tries the exact class first, then any registered key
 * that is a subtype of the requested class.
 */
package com.dorratro.base.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class AppViewModelFactory @Inject constructor(
    private val application: Application,
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<Any>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<Any>? = creators[modelClass]
        if (creator == null) {
            // Requesting a base type returns the first registered subtype whose key matches, in
            // the map's iteration order.
            val entry = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }
            creator = entry?.value
        }

        creator?.let {
            return try {
                // Any exception from the provider is rethrown wrapped in a RuntimeException.
                it.get() as T
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        return try {
            val viewModel: ViewModel
            // Reflection needs a public (Application) constructor for AndroidBaseViewModel
            // subclasses and a public no-argument constructor otherwise; either failure becomes an
            // IllegalArgumentException.
            viewModel = if (AndroidBaseViewModel::class.java.isAssignableFrom(modelClass)) {
                modelClass.getConstructor(Application::class.java).newInstance(application)
            } else {
                modelClass.newInstance()
            }
            viewModel
        } catch (e: Exception) {
            throw IllegalArgumentException("failed to create model with class $modelClass", e)
        }
    }
}
