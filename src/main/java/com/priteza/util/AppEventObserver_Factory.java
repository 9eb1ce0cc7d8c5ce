/*
 * Creates AppEventObserver instances for Dagger, through a lazily loaded singleton factory that
 * has no dependencies.
 */
package com.priteza.util;

import dagger.internal.Factory;

public final class AppEventObserver_Factory implements Factory<AppEventObserver> {

    @Override
    public AppEventObserver get() {
        return newInstance();
    }

    public static AppEventObserver_Factory create() {
        // InstanceHolder is initialised on first access, so every create() call returns the same
        // factory object.
        return InstanceHolder.INSTANCE;
    }

    public static AppEventObserver newInstance() {
        return new AppEventObserver();
    }

    private static final class InstanceHolder {
        static final AppEventObserver_Factory INSTANCE = new AppEventObserver_Factory();
    }
}
