/*
 * Dagger factory for TokenUtilForGetTokenRabbitHoleApi. create stores providers for the token API
 * and RechargeUtil. get asks both providers for an instance on every call and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.priteza.util;

import com.priteza.network.GetTokenApiForRabbitHole;
import com.priteza.util.rechargeUtil.RechargeUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenUtilForGetTokenRabbitHoleApi_Factory implements Factory<TokenUtilForGetTokenRabbitHoleApi> {
  private final Provider<GetTokenApiForRabbitHole> tokenApiForRabbitHoleProvider;

  private final Provider<RechargeUtil> rechargeUtilProvider;

  private TokenUtilForGetTokenRabbitHoleApi_Factory(
      Provider<GetTokenApiForRabbitHole> tokenApiForRabbitHoleProvider,
      Provider<RechargeUtil> rechargeUtilProvider) {
    this.tokenApiForRabbitHoleProvider = tokenApiForRabbitHoleProvider;
    this.rechargeUtilProvider = rechargeUtilProvider;
  }

  @Override
  public TokenUtilForGetTokenRabbitHoleApi get() {
    // Each call builds a new object; whether its dependencies are shared between calls depends on
    // what the providers return.
    return newInstance(tokenApiForRabbitHoleProvider.get(), rechargeUtilProvider.get());
  }

  public static TokenUtilForGetTokenRabbitHoleApi_Factory create(
      Provider<GetTokenApiForRabbitHole> tokenApiForRabbitHoleProvider,
      Provider<RechargeUtil> rechargeUtilProvider) {
    return new TokenUtilForGetTokenRabbitHoleApi_Factory(tokenApiForRabbitHoleProvider, rechargeUtilProvider);
  }

  /**
   * Builds the object from dependencies the caller already holds, without going through providers.
   */
  public static TokenUtilForGetTokenRabbitHoleApi newInstance(
      GetTokenApiForRabbitHole tokenApiForRabbitHole, RechargeUtil rechargeUtil) {
    return new TokenUtilForGetTokenRabbitHoleApi(tokenApiForRabbitHole, rechargeUtil);
  }
}
