// Stand-in for AndroidEventBus (org.simple:androideventbus), which no registry serves. It offers
// what the app calls: getDefault, register, unregister, post(event) and post(event, tag). A
// posted event reaches every registered method annotated with @Subscriber of the same tag whose one
// parameter takes the event (private methods and primitive parameters included), on the main thread.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subscriber methods are found by reflection on every delivery, walking each class up to Object.
 * deliver works on a copy of the list taken under the lock, so a subscriber can register or
 * unregister during a delivery. An exception thrown by a subscriber is rethrown wrapped in a
 * RuntimeException.
 */
public class EventBus {

    static final String DEFAULT_TAG = "default_tag";

    private static final EventBus instance = new EventBus();
    private static final Map<Class<?>, Class<?>> boxes = new HashMap<>();

    static {
        boxes.put(boolean.class, Boolean.class);
        boxes.put(int.class, Integer.class);
        boxes.put(long.class, Long.class);
        boxes.put(float.class, Float.class);
        boxes.put(double.class, Double.class);
        boxes.put(short.class, Short.class);
        boxes.put(byte.class, Byte.class);
        boxes.put(char.class, Character.class);
    }

    private final List<Object> subscribers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return instance;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, final String tag) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(event, tag);
                }
            });
        }
    }

    private void deliver(Object event, String tag) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber subscriber = method.getAnnotation(Subscriber.class);
                    if (subscriber == null || !subscriber.tag().equals(tag) || method.getParameterTypes().length != 1) {
                        continue;
                    }
                    Class<?> type = method.getParameterTypes()[0];
                    if (boxes.containsKey(type)) {
                        type = boxes.get(type);
                    }
                    if (type.isInstance(event)) {
                        invoke(method, target, event);
                    }
                }
            }
        }
    }

    private static void invoke(Method method, Object target, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(target, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
