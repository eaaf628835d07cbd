package com.rennonix.ga.base.events;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The ga library's registry of event subscribers, beside EventBus. A subscriber is kept by
 * identity until it unregisters; unregistering one that never registered does nothing.
 */
public class EventRegistry {

    private static final Set<Object> subscribers = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));

    public static void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public static void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
