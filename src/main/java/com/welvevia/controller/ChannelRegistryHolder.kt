package com.welvevia.controller

import com.rennonix.happy.hclibrary.common.box.Box
import java.lang.ref.WeakReference

/**
 * The room panels that are open over the room screen (the more-menu and the like register when
 * they show). The room screen asks [isInRegistry] before it handles back itself, and clears the
 * registry when it is set up again.
 */
class ChannelRegistryHolder {

    companion object {
        @JvmStatic
        val instance: ChannelRegistryHolder
            get() = Box.get2(ChannelRegistryHolder::class) ?: synchronized(this) {
                Box.get2(ChannelRegistryHolder::class) ?: ChannelRegistryHolder().also { Box.register(it) }
            }
    }

    /** Reached as ChannelRegistryHolder.Instance.get(). */
    object Instance {
        fun get(): ChannelRegistryHolder = instance
    }

    /** Held weakly, so a panel that is gone drops out by itself. */
    private val registry = ArrayList<WeakReference<Any>>()

    @Synchronized
    fun register(owner: Any) {
        registry.removeAll { it.get() == null || it.get() === owner }
        registry.add(WeakReference(owner))
    }

    @Synchronized
    fun isInRegistry(): Boolean {
        registry.removeAll { it.get() == null }
        return registry.isNotEmpty()
    }

    @Synchronized
    fun clearRegistry() {
        registry.clear()
    }
}
