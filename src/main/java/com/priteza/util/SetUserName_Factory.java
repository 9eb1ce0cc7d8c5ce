/*
 * Dagger factory for SetUserName: create wraps a SetUserNameNetworkUtil provider, and get fetches
 * from that provider on each call and hands the result to newInstance, which constructs a new
 * SetUserName every time.
 */
package com.priteza.util;

import com.priteza.util.userNameUtil.SetUserNameNetworkUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetUserName_Factory implements Factory<SetUserName> {
  private final Provider<SetUserNameNetworkUtil> setUserNameNetworkUtilProvider;

  private SetUserName_Factory(Provider<SetUserNameNetworkUtil> setUserNameNetworkUtilProvider) {
    this.setUserNameNetworkUtilProvider = setUserNameNetworkUtilProvider;
  }

  @Override
  public SetUserName get() {
    return newInstance(setUserNameNetworkUtilProvider.get());
  }

  public static SetUserName_Factory create(
      Provider<SetUserNameNetworkUtil> setUserNameNetworkUtilProvider) {
    return new SetUserName_Factory(setUserNameNetworkUtilProvider);
  }

  public static SetUserName newInstance(SetUserNameNetworkUtil setUserNameNetworkUtil) {
    return new SetUserName(setUserNameNetworkUtil);
  }
}
