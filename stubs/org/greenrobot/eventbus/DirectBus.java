// Stand-in for the app's EventBus fork's DirectBus (not served here; org.greenrobot:eventbus 3.2.0 is, and this
// extends it). A direct bus delivers every event at once, on the posting thread, whatever thread mode the
// @Subscribe method names, so post() returns only after every subscriber ran (DirectBusUtil.postForResult
// relies on that). Subscribers are the public one-argument @Subscribe methods of the object's class and its
// superclasses; an event reaches each method whose parameter type it is an instance of, higher priority first.
package org.greenrobot.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DirectBus extends EventBus {

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    public DirectBus() {
        super();
    }

    @Override
    public synchronized void register(Object subscriber) {
        List<Method> methods = findSubscriberMethods(subscriber.getClass());
        if (methods.isEmpty()) {
            throw new EventBusException("Subscriber " + subscriber.getClass()
                    + " and its super classes have no public methods with the @Subscribe annotation");
        }
        if (subscribers.containsKey(subscriber)) {
            throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered");
        }
        subscribers.put(subscriber, methods);
    }

    @Override
    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    @Override
    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    @Override
    public void post(Object event) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        targets.add(new Object[]{entry.getKey(), method});
                    }
                }
            }
        }
        targets.sort((a, b) -> Integer.compare(((Method) b[1]).getAnnotation(Subscribe.class).priority(),
                ((Method) a[1]).getAnnotation(Subscribe.class).priority()));
        for (Object[] target : targets) {
            try {
                ((Method) target[1]).invoke(target[0], event);
            } catch (InvocationTargetException e) {
                throw new EventBusException("Invoking subscriber failed", e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Unexpected exception", e);
            }
        }
    }

    private static List<Method> findSubscriberMethods(Class<?> subscriberClass) {
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> clazz = subscriberClass; clazz != null && !clazz.getName().startsWith("java.")
                && !clazz.getName().startsWith("android."); clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (!Modifier.isPublic(method.getModifiers()) || method.isBridge() || method.isSynthetic()
                        || method.getParameterTypes().length != 1 || method.getAnnotation(Subscribe.class) == null) {
                    continue;
                }
                String key = method.getName() + ">" + method.getParameterTypes()[0].getName();
                if (seen.add(key)) {
                    methods.add(method);
                }
            }
        }
        return methods;
    }
}
