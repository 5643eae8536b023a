package de.renvivex.mvplib.presenter;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the calls of an {@link MVPEvents} interface to every registered receiver that implements
 * it (presenters register while started). With no receiver a call does nothing and returns the
 * default value of its return type; with several, the last non-null result is returned.
 */
public class MVPEventEmitter<T extends MVPEvents> {

    private static final List<Object> sReceivers = new ArrayList<>();

    private final Class<T> mEventsClass;
    private final T mEvents;

    private MVPEventEmitter(Class<T> eventsClass) {
        mEventsClass = eventsClass;
        mEvents = eventsClass.cast(Proxy.newProxyInstance(eventsClass.getClassLoader(), new Class<?>[]{eventsClass}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(MVPEventEmitter.this, args);
                }
                return dispatch(method, args);
            }
        }));
    }

    public static <T extends MVPEvents> MVPEventEmitter<T> create(Class<T> eventsClass) {
        return new MVPEventEmitter<>(eventsClass);
    }

    public T getEvents() {
        return mEvents;
    }

    public static void register(Object receiver) {
        synchronized (sReceivers) {
            if (!sReceivers.contains(receiver)) {
                sReceivers.add(receiver);
            }
        }
    }

    public static void unregister(Object receiver) {
        synchronized (sReceivers) {
            sReceivers.remove(receiver);
        }
    }

    private Object dispatch(Method method, Object[] args) throws Throwable {
        // The receivers are presenters, which touch their views and loaders: an event without a result sent from a
        // worker thread (a sync's result, a device's state) reaches them on the main thread.
        Looper main = Looper.getMainLooper();
        if (method.getReturnType() == void.class && main != null && Looper.myLooper() != main) {
            new Handler(main).post(() -> {
                try {
                    dispatch(method, args);
                } catch (RuntimeException | Error e) {
                    throw e;
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            });
            return null;
        }
        List<Object> receivers;
        synchronized (sReceivers) {
            // A copy, so a receiver may register or unregister while the event is delivered.
            receivers = new ArrayList<>(sReceivers);
        }
        Object result = null;
        for (Object receiver : receivers) {
            if (mEventsClass.isInstance(receiver)) {
                try {
                    Object value = method.invoke(receiver, args);
                    if (value != null) {
                        result = value;
                    }
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        if (result == null && method.getReturnType().isPrimitive()) {
            return defaultValue(method.getReturnType());
        }
        return result;
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return (char) 0;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }
}
