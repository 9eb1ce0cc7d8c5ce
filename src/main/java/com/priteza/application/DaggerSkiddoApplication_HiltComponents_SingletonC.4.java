package com.priteza.application;

import com.priteza.dealmerger.data.repo.DealMergerRepoImpl;
import com.priteza.dealmerger.util.DealOptInManager;
import com.priteza.dealmerger.util.NetworkMonitor;
import com.priteza.di.AppManagerModule_ProvideLanguageLocalDataSourceFactory;
import com.priteza.di.AppModule_ProvideDispatchersFactory;
import com.priteza.di.AppNetworkModule_ProvideAccountSummaryApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideActiveApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideAppSettingServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideAuthApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideAuthInterceptorFactory;
import com.priteza.di.AppNetworkModule_ProvideBalanceTransferApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideBioscopApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideBioscopeOkhttpClientFactory;
import com.priteza.di.AppNetworkModule_ProvideCacheFactory;
import com.priteza.di.AppNetworkModule_ProvideCacheLoggingInterceptorFactory;
import com.priteza.di.AppNetworkModule_ProvideCurlLoggerInterceptorFactory;
import com.priteza.di.AppNetworkModule_ProvideDPDPApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideDataBreakDownServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideDataDetailsApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideDateUtilFactory;
import com.priteza.di.AppNetworkModule_ProvideDealMergerApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideEmergencyBalanceServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideEndpointCacheInterceptorFactory;
import com.priteza.di.AppNetworkModule_ProvideFlashDealsServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideFlexiplanServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideGetProfileServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideGetProfileServiceForInterceptorFactory;
import com.priteza.di.AppNetworkModule_ProvideGetSettingServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideGiftsApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideHeaderInterceptorFactory;
import com.priteza.di.AppNetworkModule_ProvideLanguageServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideLiveChatAPIServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideLogFileWriterFactory;
import com.priteza.di.AppNetworkModule_ProvideLoggerInterceptorFactory;
import com.priteza.di.AppNetworkModule_ProvideLogoutApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideMinuteBalanceApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideOkHttpProfilerInterceptorFactory;
import com.priteza.di.AppNetworkModule_ProvideOkhttpClientFactory;
import com.priteza.di.AppNetworkModule_ProvidePNSPackEndPointInterfaceFactory;
import com.priteza.di.AppNetworkModule_ProvidePromoDealsServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideRabbitholeTokenServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideRechargeApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideRechargeApiServiceForChillDealsFactory;
import com.priteza.di.AppNetworkModule_ProvideReferralServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideRefreshTokenApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideRefreshTokenClientFactory;
import com.priteza.di.AppNetworkModule_ProvideReloadApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideRetrofitBioscopeFactory;
import com.priteza.di.AppNetworkModule_ProvideRetrofitCommonFactory;
import com.priteza.di.AppNetworkModule_ProvideRetryInterceptorFactory;
import com.priteza.di.AppNetworkModule_ProvideSaveAnalyticsApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideSecretDealsApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideServiceBundlingApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideSetUserNameServiceFactory;
import com.priteza.di.AppNetworkModule_ProvidePritezaCommonApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideSuperHourDealsApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideUsageHistoryApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideVolteApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProviderHomeWidgetserviceFactory;
import com.priteza.di.LanguageManagerModule_ProvideDaoFactory;
import com.priteza.di.LanguageManagerModule_ProvideLanguageDatabaseFactory;
import com.priteza.di.LanguageManagerModule_ProvideLanguageManagerFactory;
import com.priteza.di.LanguageManagerModule_ProvideLanguageRepositoryFactory;
import com.priteza.di.TokenAuthenticator;
import com.priteza.di.TokenInterceptor;
import com.priteza.di.TokenManager;
import com.priteza.feature.sso.di.SsoModule_ProvideSsoApiFactory;
import com.priteza.feature.sso.di.SsoModule_ProvideSsoRepoFactory;
import com.priteza.feature.sso.di.SsoModule_ProvideSsoSourceFactory;
import com.priteza.livechat.data.mapper.LiveChatDataToDomainModelMapperImpl;
import com.priteza.livechat.data.repo.LiveChatRepoImpl;
import com.priteza.logout.data.mapper.LogoutRepositoryToDomainModelMapperImpl;
import com.priteza.logout.data.repo.LogoutRepoImpl;
import com.priteza.presenter.AppDownloadRecordUseCaseImpl;
import com.priteza.presenter.FreeBundleUseCaseImpl;
import com.priteza.presenter.ProfilePresenterImpl;
import com.priteza.repository.BillPaymentHistoryRepositoryImpl;
import com.priteza.repository.balance_transfer.BalanceTransferCreditRepositoryImpl;
import com.priteza.repository.balance_transfer.BalanceTransferRegisterRepositoryImpl;
import com.priteza.repository.balance_transfer.BalanceTransferSetPinRepositoryImpl;
import com.priteza.repository.login.GetCodeRepositoryImpl;
import com.priteza.repository.login.GetMsisdnRepositoryImpl;
import com.priteza.repository.login.GetOTPRepositoryImpl;
import com.priteza.repository.login.PostCodeRepositoryImpl;
import com.priteza.repository.login.PostOtpRepositoryImpl;
import com.priteza.repository.login.ProfileRepositoryImpl;
import com.priteza.repository.profile.GetMeProfileRepositoryImpl;
import com.priteza.repository.profile.GetProfileRepositoryImpl;
import com.priteza.use_case.balance_transfer.BalanceTransferCreditTransferUseCaseImpl;
import com.priteza.use_case.balance_transfer.BalanceTransferRegisterUseCaseImpl;
import com.priteza.use_case.balance_transfer.BalanceTransferSetPinUseCaseImpl;
import com.priteza.use_case.login.GetCodeUseCaseImpl;
import com.priteza.use_case.login.GetMsisdnUseCaseImpl;
import com.priteza.use_case.login.GetOTPUseCaseImpl;
import com.priteza.use_case.login.PostCodeUseCaseImpl;
import com.priteza.use_case.login.PostOtpUseCaseImpl;
import com.priteza.use_case.login.SaveProfileUsecaseImpl;
import com.priteza.use_case.profile.GetMeProfileUseCaseImpl;
import com.priteza.use_case.profile.GetProfileUseCaseImpl;
import com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCaseImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * The unchecked cast to T in every case of get() is why these warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSkiddoApplication_HiltComponents_SingletonC {
  // The singleton-level component; the bindings built below live for the whole application.
  private static final class SingletonCImpl extends SkiddoApplication_HiltComponents.SingletonC {
    /**
     * The self-reference lets code in this component and in the providers reach bindings the same
     * way, through singletonCImpl.
     */
    private final SingletonCImpl singletonCImpl = this;

    // Builds each singleton binding by its numeric id, reaching other bindings through the component.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * All lookups of other bindings go through this component, so each dependency is created
       * only when a case asks for it.
       */
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @Override
      public T get() {
        // The id picks which object is built, and each case body runs again on every get() call
        // because this method keeps no cache of its own. Any sharing of one instance must come
        // from whatever holds this provider. Ids have to stay in step with the provider fields
        // that were created with them; the same numbers name the cases cited below.
        switch (id) {
          case 0: // com.priteza.di.AppNetworkModule.provideDataBreakDownService
          return (T) AppNetworkModule_ProvideDataBreakDownServiceFactory.provideDataBreakDownService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 1: // com.priteza.di.AppNetworkModule.provideRetrofitCommon
          return (T) AppNetworkModule_ProvideRetrofitCommonFactory.provideRetrofitCommon(singletonCImpl.provideOkhttpClientProvider.get());

          // This is the main client behind common Retrofit (case 1) and so behind almost every API
          // service below. Its twelve arguments are passed positionally, so their order must match
          // the parameter list of provideOkhttpClient exactly. Swapping two interceptors of the
          // same type would still compile but hand each one to the wrong slot.
          case 2: // com.priteza.di.AppNetworkModule.provideOkhttpClient
          // The Context here comes from the application context module, so singletons built from
          // it hold the application context rather than an activity. The same holds in cases 7,
          // 11, 18, 27, 32, 64, 92, 94 and 96.
          return (T) AppNetworkModule_ProvideOkhttpClientFactory.provideOkhttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthInterceptorProvider.get(), singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.provideLoggerInterceptorProvider.get(), singletonCImpl.provideHeaderInterceptorProvider.get(), singletonCImpl.provideCurlLoggerInterceptorProvider.get(), singletonCImpl.tokenAuthenticatorProvider.get(), singletonCImpl.provideEndpointCacheInterceptorProvider.get(), singletonCImpl.provideCacheLoggingInterceptorProvider.get(), singletonCImpl.provideOkHttpProfilerInterceptorProvider.get(), singletonCImpl.provideRetryInterceptorProvider.get(), singletonCImpl.provideCacheProvider.get());

          // Cases with no arguments, such as 3, 8, 9, 13 to 17 and 90, need nothing from the
          // component. They can be built at any point in a chain without pulling in other
          // bindings.
          case 3: // com.priteza.di.AppNetworkModule.provideAuthInterceptor
          return (T) AppNetworkModule_ProvideAuthInterceptorFactory.provideAuthInterceptor();

          case 4: // com.priteza.di.TokenInterceptor
          return (T) new TokenInterceptor(singletonCImpl.tokenManagerProvider.get());

          // TokenManager gets its DateUtil from a direct factory call rather than a provider
          // field. ProfileRepositoryImpl (case 86) does the same, so neither shares that DateUtil
          // through this component.
          case 5: // com.priteza.di.TokenManager
          return (T) new TokenManager(singletonCImpl.provideRefreshTokenApiServiceProvider.get(), singletonCImpl.provideGetProfileServiceForInterceptorProvider.get(), AppNetworkModule_ProvideDateUtilFactory.provideDateUtil());

          case 6: // com.priteza.di.AppNetworkModule.provideRefreshTokenApiService
          return (T) AppNetworkModule_ProvideRefreshTokenApiServiceFactory.provideRefreshTokenApiService(singletonCImpl.provideRefreshTokenClientProvider.get());

          case 7: // com.priteza.di.AppNetworkModule.provideRefreshTokenClient
          return (T) AppNetworkModule_ProvideRefreshTokenClientFactory.provideRefreshTokenClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerInterceptorProvider.get(), singletonCImpl.provideHeaderInterceptorProvider.get(), singletonCImpl.provideCurlLoggerInterceptorProvider.get());

          case 8: // com.priteza.di.AppNetworkModule.provideLoggerInterceptor
          return (T) AppNetworkModule_ProvideLoggerInterceptorFactory.provideLoggerInterceptor();

          case 9: // com.priteza.di.AppNetworkModule.provideHeaderInterceptor
          return (T) AppNetworkModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor();

          // The curl logger writes through the log file writer (case 11). It is handed to the main
          // client, the refresh-token client and the Bioscope client, so all three write to the
          // same logging path.
          case 10: // com.priteza.di.AppNetworkModule.provideCurlLoggerInterceptor
          return (T) AppNetworkModule_ProvideCurlLoggerInterceptorFactory.provideCurlLoggerInterceptor(singletonCImpl.provideLogFileWriterProvider.get());

          case 11: // com.priteza.di.AppNetworkModule.provideLogFileWriter
          return (T) AppNetworkModule_ProvideLogFileWriterFactory.provideLogFileWriter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The profile lookup used by TokenManager goes through the refresh-token client (case
          // 7), not the common Retrofit as case 37 does. Common Retrofit rests on the main OkHttp
          // client, which holds TokenInterceptor, which needs TokenManager, so using it here would
          // form a cycle.
          case 12: // com.priteza.di.AppNetworkModule.provideGetProfileServiceForInterceptor
          return (T) AppNetworkModule_ProvideGetProfileServiceForInterceptorFactory.provideGetProfileServiceForInterceptor(singletonCImpl.provideRefreshTokenClientProvider.get());

          case 13: // com.priteza.di.TokenAuthenticator
          return (T) new TokenAuthenticator();

          case 14: // com.priteza.di.AppNetworkModule.provideEndpointCacheInterceptor
          return (T) AppNetworkModule_ProvideEndpointCacheInterceptorFactory.provideEndpointCacheInterceptor();

          case 15: // com.priteza.di.AppNetworkModule.provideCacheLoggingInterceptor
          return (T) AppNetworkModule_ProvideCacheLoggingInterceptorFactory.provideCacheLoggingInterceptor();

          case 16: // com.priteza.di.AppNetworkModule.provideOkHttpProfilerInterceptor
          return (T) AppNetworkModule_ProvideOkHttpProfilerInterceptorFactory.provideOkHttpProfilerInterceptor();

          case 17: // com.priteza.di.AppNetworkModule.provideRetryInterceptor
          return (T) AppNetworkModule_ProvideRetryInterceptorFactory.provideRetryInterceptor();

          // The HTTP disk cache is built from the context and handed only to the main client (case
          // 2). The refresh-token client and the Bioscope client do not use it.
          case 18: // com.priteza.di.AppNetworkModule.provideCache
          return (T) AppNetworkModule_ProvideCacheFactory.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.priteza.di.AppNetworkModule.provideActiveApiService
          return (T) AppNetworkModule_ProvideActiveApiServiceFactory.provideActiveApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 20: // com.priteza.di.AppNetworkModule.provideSetUserNameService
          return (T) AppNetworkModule_ProvideSetUserNameServiceFactory.provideSetUserNameService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 21: // com.priteza.di.AppNetworkModule.provideAppSettingService
          return (T) AppNetworkModule_ProvideAppSettingServiceFactory.provideAppSettingService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 22: // com.priteza.di.AppNetworkModule.provideReferralService
          return (T) AppNetworkModule_ProvideReferralServiceFactory.provideReferralService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 23: // com.priteza.di.AppNetworkModule.providerHomeWidgetservice
          return (T) AppNetworkModule_ProviderHomeWidgetserviceFactory.providerHomeWidgetservice(singletonCImpl.provideRetrofitCommonProvider.get());

          case 24: // com.priteza.di.AppNetworkModule.provideSecretDealsApiService
          return (T) AppNetworkModule_ProvideSecretDealsApiServiceFactory.provideSecretDealsApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 25: // com.priteza.di.AppNetworkModule.provideBioscopApiService
          return (T) AppNetworkModule_ProvideBioscopApiServiceFactory.provideBioscopApiService(singletonCImpl.provideRetrofitBioscopeProvider.get());

          // This is a second Retrofit on its own client (case 27). Only the Bioscope API service
          // (case 25) is built from it; every other service here uses common Retrofit.
          case 26: // com.priteza.di.AppNetworkModule.provideRetrofitBioscope
          return (T) AppNetworkModule_ProvideRetrofitBioscopeFactory.provideRetrofitBioscope(singletonCImpl.provideBioscopeOkhttpClientProvider.get());

          // The Bioscope client shares TokenInterceptor, the curl logger and TokenAuthenticator
          // with the main client. It does not get the logger, header, cache, profiler or retry
          // interceptors or the disk cache. Requests on the Bioscope Retrofit (case 26) therefore
          // skip those steps.
          case 27: // com.priteza.di.AppNetworkModule.provideBioscopeOkhttpClient
          return (T) AppNetworkModule_ProvideBioscopeOkhttpClientFactory.provideBioscopeOkhttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.provideCurlLoggerInterceptorProvider.get(), singletonCImpl.tokenAuthenticatorProvider.get());

          case 28: // com.priteza.di.AppNetworkModule.provideRabbitholeTokenService
          return (T) AppNetworkModule_ProvideRabbitholeTokenServiceFactory.provideRabbitholeTokenService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 29: // com.priteza.di.AppNetworkModule.provideRechargeApiService
          return (T) AppNetworkModule_ProvideRechargeApiServiceFactory.provideRechargeApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 30: // com.priteza.di.AppNetworkModule.provideSaveAnalyticsApiService
          return (T) AppNetworkModule_ProvideSaveAnalyticsApiServiceFactory.provideSaveAnalyticsApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 31: // com.priteza.di.AppNetworkModule.provideSuperHourDealsApiService
          return (T) AppNetworkModule_ProvideSuperHourDealsApiServiceFactory.provideSuperHourDealsApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 32: // com.priteza.dealmerger.util.DealOptInManager
          return (T) new DealOptInManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 33: // com.priteza.di.AppNetworkModule.providePNSPackEndPointInterface
          return (T) AppNetworkModule_ProvidePNSPackEndPointInterfaceFactory.providePNSPackEndPointInterface(singletonCImpl.provideRetrofitCommonProvider.get());

          case 34: // com.priteza.di.AppNetworkModule.provideGiftsApiService
          return (T) AppNetworkModule_ProvideGiftsApiServiceFactory.provideGiftsApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 35: // com.priteza.di.AppNetworkModule.providePritezaCommonApiService
          return (T) AppNetworkModule_ProvidePritezaCommonApiServiceFactory.providePritezaCommonApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 36: // com.priteza.di.AppNetworkModule.provideVolteApiService
          return (T) AppNetworkModule_ProvideVolteApiServiceFactory.provideVolteApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 37: // com.priteza.di.AppNetworkModule.provideGetProfileService
          return (T) AppNetworkModule_ProvideGetProfileServiceFactory.provideGetProfileService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 38: // com.priteza.di.AppNetworkModule.provideReloadApiService
          return (T) AppNetworkModule_ProvideReloadApiServiceFactory.provideReloadApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 39: // com.priteza.di.AppNetworkModule.provideGetSettingService
          return (T) AppNetworkModule_ProvideGetSettingServiceFactory.provideGetSettingService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 40: // com.priteza.di.AppNetworkModule.provideLanguageService
          return (T) AppNetworkModule_ProvideLanguageServiceFactory.provideLanguageService(singletonCImpl.provideRetrofitCommonProvider.get());

          // This is a separate recharge service for chill deals, still built on common Retrofit
          // and the main client like case 29.
          case 41: // com.priteza.di.AppNetworkModule.provideRechargeApiServiceForChillDeals
          return (T) AppNetworkModule_ProvideRechargeApiServiceForChillDealsFactory.provideRechargeApiServiceForChillDeals(singletonCImpl.provideRetrofitCommonProvider.get());

          case 42: // com.priteza.di.AppNetworkModule.provideEmergencyBalanceService
          return (T) AppNetworkModule_ProvideEmergencyBalanceServiceFactory.provideEmergencyBalanceService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 43: // com.priteza.di.AppNetworkModule.provideFlashDealsService
          return (T) AppNetworkModule_ProvideFlashDealsServiceFactory.provideFlashDealsService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 44: // com.priteza.di.AppNetworkModule.provideAccountSummaryApiService
          return (T) AppNetworkModule_ProvideAccountSummaryApiServiceFactory.provideAccountSummaryApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 45: // com.priteza.di.AppNetworkModule.provideMinuteBalanceApiService
          return (T) AppNetworkModule_ProvideMinuteBalanceApiServiceFactory.provideMinuteBalanceApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 46: // com.priteza.di.AppNetworkModule.providePromoDealsService
          return (T) AppNetworkModule_ProvidePromoDealsServiceFactory.providePromoDealsService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 47: // com.priteza.di.AppNetworkModule.provideDPDPApiService
          return (T) AppNetworkModule_ProvideDPDPApiServiceFactory.provideDPDPApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 48: // com.priteza.di.AppNetworkModule.provideServiceBundlingApiService
          return (T) AppNetworkModule_ProvideServiceBundlingApiServiceFactory.provideServiceBundlingApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          // Each use case here reaches its repository through a bind provider field rather than
          // constructing it directly. The repository cases that follow, such as case 50, build the
          // implementations that those fields resolve to.
          case 49: // com.priteza.use_case.balance_transfer.BalanceTransferSetPinUseCaseImpl
          return (T) new BalanceTransferSetPinUseCaseImpl(singletonCImpl.bindBalanceTransferSetPinRepositoryProvider.get());

          // The three balance-transfer repositories (cases 50, 53 and 60) share the single
          // balance-transfer API service from case 51.
          case 50: // com.priteza.repository.balance_transfer.BalanceTransferSetPinRepositoryImpl
          return (T) new BalanceTransferSetPinRepositoryImpl(singletonCImpl.provideBalanceTransferApiServiceProvider.get());

          case 51: // com.priteza.di.AppNetworkModule.provideBalanceTransferApiService
          return (T) AppNetworkModule_ProvideBalanceTransferApiServiceFactory.provideBalanceTransferApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 52: // com.priteza.use_case.balance_transfer.BalanceTransferCreditTransferUseCaseImpl
          return (T) new BalanceTransferCreditTransferUseCaseImpl(singletonCImpl.bindBalanceTransferCreditTransferRepositoryProvider.get());

          case 53: // com.priteza.repository.balance_transfer.BalanceTransferCreditRepositoryImpl
          return (T) new BalanceTransferCreditRepositoryImpl(singletonCImpl.provideBalanceTransferApiServiceProvider.get());

          case 54: // com.priteza.use_case.login.PostOtpUseCaseImpl
          return (T) new PostOtpUseCaseImpl(singletonCImpl.bindPostOTPRepositoryProvider.get());

          // The OTP, MSISDN and code repositories (cases 55, 58, 75, 77 and 79) all call the same
          // auth API service from case 56.
          case 55: // com.priteza.repository.login.PostOtpRepositoryImpl
          return (T) new PostOtpRepositoryImpl(singletonCImpl.provideAuthApiServiceProvider.get());

          case 56: // com.priteza.di.AppNetworkModule.provideAuthApiService
          return (T) AppNetworkModule_ProvideAuthApiServiceFactory.provideAuthApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 57: // com.priteza.use_case.login.GetOTPUseCaseImpl
          return (T) new GetOTPUseCaseImpl(singletonCImpl.bindGetOTPRepositoryProvider.get());

          case 58: // com.priteza.repository.login.GetOTPRepositoryImpl
          return (T) new GetOTPRepositoryImpl(singletonCImpl.provideAuthApiServiceProvider.get());

          case 59: // com.priteza.use_case.balance_transfer.BalanceTransferRegisterUseCaseImpl
          return (T) new BalanceTransferRegisterUseCaseImpl(singletonCImpl.bindBalanceTransferRegisterRepositoryProvider.get());

          case 60: // com.priteza.repository.balance_transfer.BalanceTransferRegisterRepositoryImpl
          return (T) new BalanceTransferRegisterRepositoryImpl(singletonCImpl.provideBalanceTransferApiServiceProvider.get());

          case 61: // com.priteza.di.AppNetworkModule.provideDataDetailsApiService
          return (T) AppNetworkModule_ProvideDataDetailsApiServiceFactory.provideDataDetailsApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          // The deal merger repository takes the Context through the component's own context()
          // accessor, together with the deal merger API service from case 63.
          case 62: // com.priteza.dealmerger.data.repo.DealMergerRepoImpl
          return (T) new DealMergerRepoImpl(singletonCImpl.context(), singletonCImpl.provideDealMergerApiServiceProvider.get());

          case 63: // com.priteza.di.AppNetworkModule.provideDealMergerApiService
          return (T) AppNetworkModule_ProvideDealMergerApiServiceFactory.provideDealMergerApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 64: // com.priteza.dealmerger.util.NetworkMonitor
          return (T) new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 65: // com.priteza.use_case.profile.GetMeProfileUseCaseImpl
          return (T) new GetMeProfileUseCaseImpl(singletonCImpl.bindGetMeProfileRepositoryProvider.get());

          case 66: // com.priteza.repository.profile.GetMeProfileRepositoryImpl
          return (T) new GetMeProfileRepositoryImpl(singletonCImpl.provideGetProfileServiceProvider.get());

          case 67: // com.priteza.di.AppNetworkModule.provideFlexiplanService
          return (T) AppNetworkModule_ProvideFlexiplanServiceFactory.provideFlexiplanService(singletonCImpl.provideRetrofitCommonProvider.get());

          // The live chat repository pairs its API service (case 69) with a mapper (case 70) that
          // has no dependencies. The logout repository in cases 71 to 73 follows the same shape.
          case 68: // com.priteza.livechat.data.repo.LiveChatRepoImpl
          return (T) new LiveChatRepoImpl(singletonCImpl.provideLiveChatAPIServiceProvider.get(), singletonCImpl.bindLiveChatRepoToDomainModelMapperProvider.get());

          case 69: // com.priteza.di.AppNetworkModule.provideLiveChatAPIService
          return (T) AppNetworkModule_ProvideLiveChatAPIServiceFactory.provideLiveChatAPIService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 70: // com.priteza.livechat.data.mapper.LiveChatDataToDomainModelMapperImpl
          return (T) new LiveChatDataToDomainModelMapperImpl();

          case 71: // com.priteza.logout.data.repo.LogoutRepoImpl
          return (T) new LogoutRepoImpl(singletonCImpl.provideLogoutApiServiceProvider.get(), singletonCImpl.bindLogoutRepoToDomainModelMapperProvider.get());

          case 72: // com.priteza.di.AppNetworkModule.provideLogoutApiService
          return (T) AppNetworkModule_ProvideLogoutApiServiceFactory.provideLogoutApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 73: // com.priteza.logout.data.mapper.LogoutRepositoryToDomainModelMapperImpl
          return (T) new LogoutRepositoryToDomainModelMapperImpl();

          case 74: // com.priteza.use_case.login.GetMsisdnUseCaseImpl
          return (T) new GetMsisdnUseCaseImpl(singletonCImpl.bindGetMsisdnRepositoryProvider.get());

          case 75: // com.priteza.repository.login.GetMsisdnRepositoryImpl
          return (T) new GetMsisdnRepositoryImpl(singletonCImpl.provideAuthApiServiceProvider.get());

          case 76: // com.priteza.use_case.login.GetCodeUseCaseImpl
          return (T) new GetCodeUseCaseImpl(singletonCImpl.bindGetCodeRepositoryProvider.get());

          case 77: // com.priteza.repository.login.GetCodeRepositoryImpl
          return (T) new GetCodeRepositoryImpl(singletonCImpl.provideAuthApiServiceProvider.get());

          case 78: // com.priteza.use_case.login.PostCodeUseCaseImpl
          return (T) new PostCodeUseCaseImpl(singletonCImpl.bindPostCodeRepositoryProvider.get());

          case 79: // com.priteza.repository.login.PostCodeRepositoryImpl
          return (T) new PostCodeRepositoryImpl(singletonCImpl.provideAuthApiServiceProvider.get());

          // FreeBundleUseCaseImpl and AppDownloadRecordUseCaseImpl (case 82) both depend on the
          // profile presenter binding. ProfilePresenterImpl (case 81) in turn uses the common
          // profile service from case 37.
          case 80: // com.priteza.presenter.FreeBundleUseCaseImpl
          return (T) new FreeBundleUseCaseImpl(singletonCImpl.bindProfilePresenterProvider.get());

          case 81: // com.priteza.presenter.ProfilePresenterImpl
          return (T) new ProfilePresenterImpl(singletonCImpl.provideGetProfileServiceProvider.get());

          case 82: // com.priteza.presenter.AppDownloadRecordUseCaseImpl
          return (T) new AppDownloadRecordUseCaseImpl(singletonCImpl.bindProfilePresenterProvider.get());

          case 83: // com.priteza.use_case.profile.GetProfileUseCaseImpl
          return (T) new GetProfileUseCaseImpl(singletonCImpl.bindGetProfileRepositoryProvider.get());

          case 84: // com.priteza.repository.profile.GetProfileRepositoryImpl
          return (T) new GetProfileRepositoryImpl(singletonCImpl.provideGetProfileServiceProvider.get());

          case 85: // com.priteza.use_case.login.SaveProfileUsecaseImpl
          return (T) new SaveProfileUsecaseImpl(singletonCImpl.bindProfileRepositoryProvider.get());

          case 86: // com.priteza.repository.login.ProfileRepositoryImpl
          return (T) new ProfileRepositoryImpl(AppNetworkModule_ProvideDateUtilFactory.provideDateUtil());

          // The SSO chain runs in this order: repository from source (case 88), source from API
          // (case 89), API from common Retrofit.
          case 87: // com.priteza.feature.sso.di.SsoModule.provideSsoRepo
          return (T) SsoModule_ProvideSsoRepoFactory.provideSsoRepo(singletonCImpl.provideSsoSourceProvider.get());

          case 88: // com.priteza.feature.sso.di.SsoModule.provideSsoSource
          return (T) SsoModule_ProvideSsoSourceFactory.provideSsoSource(singletonCImpl.provideSsoApiProvider.get());

          case 89: // com.priteza.feature.sso.di.SsoModule.provideSsoApi
          return (T) SsoModule_ProvideSsoApiFactory.provideSsoApi(singletonCImpl.provideRetrofitCommonProvider.get());

          case 90: // com.priteza.di.AppModule.provideDispatchers
          return (T) AppModule_ProvideDispatchersFactory.provideDispatchers();

          case 91: // com.priteza.di.AppNetworkModule.provideUsageHistoryApiService
          return (T) AppNetworkModule_ProvideUsageHistoryApiServiceFactory.provideUsageHistoryApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          // The LanguageManagerModule provide methods take the module instance as their first
          // argument, so the component must hold languageManagerModule before any of cases 92 to
          // 96 run. The chain builds database, then DAO, then local data source, then repository,
          // then manager, each fetched lazily from the next.
          case 92: // com.priteza.di.LanguageManagerModule.provideLanguageManager
          return (T) LanguageManagerModule_ProvideLanguageManagerFactory.provideLanguageManager(singletonCImpl.languageManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLanguageRepositoryProvider.get());

          case 93: // com.priteza.di.LanguageManagerModule.provideLanguageRepository
          return (T) LanguageManagerModule_ProvideLanguageRepositoryFactory.provideLanguageRepository(singletonCImpl.languageManagerModule, singletonCImpl.provideLanguageLocalDataSourceProvider.get());

          case 94: // com.priteza.di.AppManagerModule.provideLanguageLocalDataSource
          return (T) AppManagerModule_ProvideLanguageLocalDataSourceFactory.provideLanguageLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDaoProvider.get());

          case 95: // com.priteza.di.LanguageManagerModule.provideDao
          return (T) LanguageManagerModule_ProvideDaoFactory.provideDao(singletonCImpl.languageManagerModule, singletonCImpl.provideLanguageDatabaseProvider.get());

          case 96: // com.priteza.di.LanguageManagerModule.provideLanguageDatabase
          return (T) LanguageManagerModule_ProvideLanguageDatabaseFactory.provideLanguageDatabase(singletonCImpl.languageManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 97: // com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCaseImpl
          return (T) new GetUsageHistoryMainUseCaseImpl(singletonCImpl.usageHistoryRepositoryImpl());

          // The bill payment history repository is built on the usage history API service (case
          // 91), not on a service of its own.
          case 98: // com.priteza.repository.BillPaymentHistoryRepositoryImpl
          return (T) new BillPaymentHistoryRepositoryImpl(singletonCImpl.provideUsageHistoryApiServiceProvider.get());

          // An id with no case is a wiring error, not a runtime condition, so it fails at once
          // with the id in the message instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
