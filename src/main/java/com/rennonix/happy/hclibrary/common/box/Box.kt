/*
 * A process-wide registry keyed by Class that holds one instance per key in a ConcurrentHashMap.
 * When nothing is registered and strictMode is off, lookups through get and get3 fall back to a
 * factory for that class. The factory's product is then registered and the factory dropped, so
 * later lookups hit the instance map. register keeps the first instance for a key and rejects
 * objects that are not of that class, while get2 only reads the map and never creates.
 */
package com.rennonix.happy.hclibrary.common.box

import android.util.Log
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

open class Box {
    companion object {

        private val instances: MutableMap<Class<*>, Any> = ConcurrentHashMap()
        private val createdClasses : MutableList<Class<*>> = ArrayList()
        private val factories: MutableMap<Class<*>, Factory<Any>> = ConcurrentHashMap()
        /**
         * When true, get3 returns only registered instances and factories are never consulted.
         */
        var strictMode = false


        private fun getInstances(): MutableMap<Class<*>, Any> {
            return try {
                instances
            } catch (e: Exception) {
                LogUtil2.logException(e)
                HashMap()
            }
        }

        fun <T : Any> get2(kClass: KClass<T>): T? {
            val instance: Any? = getInstances()[kClass.java]
            // Both branches yield the map entry or null, so strictMode does not change what get2
            // returns.
            return if (instance != null || strictMode) {
                instance as T?
            } else null
        }


        /**
         * The registered instance, or the one its factory makes; null when neither stands.
         */
        @JvmStatic
        fun <T : Any> get(c: Class<T>): T? = get3(c)

        /**
         * For the singletons registered at start-up: throws when nothing stands for kClass.
         */
        fun <T : Any> get(kClass: KClass<T>): T = get3(kClass.java)!!

        fun <T : Any> get3(c : Class<T>) : T? {
            val instance: Any? = getInstances()[c]
            return if (instance == null && !strictMode) {
                create(c)
            } else instance as T?
        }


        /**
         * A factory that returns null makes instance!! throw, and that exception is caught. The
         * factory then stays in the map and null is returned, so a later lookup tries it again.
         */
        fun <T: Any> create(c : Class<T>) : T? {
            val factory = factories[c]
            if (factory != null) {
                try {
                    val instance = factory.create()
                    register(c, instance!!)
                    // The factory is removed only after a successful register, which makes each
                    // factory single use.
                    factories.remove(c)
                    return instance as T?
                } catch (e: Exception) {
                    LogUtil2.logException(e)
                }
            }
            Log.e("hc.Box", "create: failed  ${c.simpleName}")
            return null
        }

        fun <T: Any> register(o: T) {
            // Keys by the runtime class of o, so a lookup by an interface or supertype won't find
            // it.
            register(o.javaClass, o)
        }

        fun <I: Any, T : Any> register(c: Class<I>, o : T) {
            val hasCreate: Boolean = getInstances().containsKey(c)
            // Example: registering an ArrayList under List passes, while a String under List
            // throws.
            if (!c.isInstance(o)) {
                throw Exception(o.javaClass.toString() + " no a class of " + c)
            } else if (hasCreate) {
                // 已注册过时只记录日志，不覆盖
                Log.e("hc.Box", "has create" + c.toString())
            } else {
                getInstances()[c] = o
                createdClasses.add(c)
            }
        }
    }

    interface Factory<out DogInterface: Any> {

        fun create() : DogInterface?
    }
}
