package de.renvivex.mvplib.presenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A list item whose layout reports user actions through the events interface T, which reaches
 * the registered presenters that implement it.
 */
public abstract class MVPEventRecyclerItem<T extends MVPEvents> extends MVPRecyclerItem {

    private MVPEventEmitter<T> mEventEmitter;

    public T getEvents() {
        if (mEventEmitter == null) {
            mEventEmitter = MVPEventEmitter.create(getEventsClass());
        }
        return mEventEmitter.getEvents();
    }

    /**
     * The events interface is the type argument given to MVPEventRecyclerItem by the item's class
     * or one of its superclasses.
     */
    @SuppressWarnings("unchecked")
    private Class<T> getEventsClass() {
        Class<?> type = getClass();
        while (type.getSuperclass() != MVPEventRecyclerItem.class) {
            type = type.getSuperclass();
        }
        Type superType = type.getGenericSuperclass();
        Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return (Class<T>) argument;
    }
}
