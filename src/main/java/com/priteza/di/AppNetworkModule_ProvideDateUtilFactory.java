/*
 * Supplies DateUtil from AppNetworkModule.provideDateUtil. get() calls the module method every
 * time and keeps nothing itself.
 */
package com.priteza.di;

import com.priteza.util.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppNetworkModule.provideDateUtil, which takes no inputs, so create() hands back one shared
 * factory.
 */
public final class AppNetworkModule_ProvideDateUtilFactory implements Factory<DateUtil> {
  @Override
  public DateUtil get() {
    return provideDateUtil();
  }

  public static AppNetworkModule_ProvideDateUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateUtil provideDateUtil() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideDateUtil());
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and JVM
   * class initialization ensures that happens once.
   */
  private static final class InstanceHolder {
    static final AppNetworkModule_ProvideDateUtilFactory INSTANCE = new AppNetworkModule_ProvideDateUtilFactory();
  }
}
