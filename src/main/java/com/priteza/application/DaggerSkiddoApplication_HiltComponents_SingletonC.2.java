package com.priteza.application;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;
import com.solnovan.languagemanager.core.db.FeatureDatabase;
import com.solnovan.languagemanager.core.db.FeatureModelDao;
import com.priteza.bioscope.interfaces.BioscopeApiService;
import com.priteza.core.coroutine.DispatcherProvider;
import com.priteza.dealmerger.data.api.DealMergerApiService;
import com.priteza.dealmerger.data.repo.DealMergerRepoImpl;
import com.priteza.dealmerger.domain.repo.DealMergerRepo;
import com.priteza.dealmerger.util.DealOptInManager;
import com.priteza.dealmerger.util.NetworkMonitor;
import com.priteza.di.AuthInterceptor;
import com.priteza.di.CacheLoggingInterceptor;
import com.priteza.di.CurlLoggingInterceptor;
import com.priteza.di.EndpointCacheInterceptor;
import com.priteza.di.HeaderInterceptor;
import com.priteza.di.RetryInterceptor;
import com.priteza.feature.sso.data.SsoApi;
import com.priteza.feature.sso.domain.SsoRepo;
import com.priteza.interfaces.AccountSummaryInterface;
import com.priteza.interfaces.ActiveAPIInterface;
import com.priteza.interfaces.DPDPEndPointInterface;
import com.priteza.interfaces.FlexiplanInterface;
import com.priteza.interfaces.GiftsEndPointInterface;
import com.priteza.interfaces.PNSPackEndPointInterface;
import com.priteza.interfaces.RabbitholeTokenService;
import com.priteza.interfaces.ReloadAPIInterface;
import com.priteza.interfaces.SaveAnalyticsInterface;
import com.priteza.interfaces.SecretDealsEndPointInterface;
import com.priteza.interfaces.ServiceBundlingInterface;
import com.priteza.livechat.data.api.ILiveChatAPIService;
import com.priteza.livechat.data.mapper.ILiveChatDataToDomainModelMapper;
import com.priteza.livechat.data.mapper.LiveChatDataToDomainModelMapperImpl;
import com.priteza.livechat.data.repo.LiveChatRepoImpl;
import com.priteza.livechat.domain.repo.ILiveChatRepo;
import com.priteza.logout.data.api.LogoutApiService;
import com.priteza.logout.data.mapper.LogoutRepositoryToDomainModelMapper;
import com.priteza.logout.data.mapper.LogoutRepositoryToDomainModelMapperImpl;
import com.priteza.logout.data.repo.LogoutRepoImpl;
import com.priteza.logout.domain.repo.LogoutRepo;
import com.priteza.network.AuthInterface;
import com.priteza.network.BalanceTransferInterface;
import com.priteza.network.DataDetailsApiService;
import com.priteza.network.MinuteBalanceAPIInterface;
import com.priteza.network.RechargeAPIInterface;
import com.priteza.network.RechargeAPIInterfaceForChillDeals;
import com.priteza.network.RefreshTokenApiService;
import com.priteza.presenter.AppDownloadRecordUseCase;
import com.priteza.presenter.AppDownloadRecordUseCaseImpl;
import com.priteza.presenter.FreeBundleUseCase;
import com.priteza.presenter.FreeBundleUseCaseImpl;
import com.priteza.presenter.ProfilePresenter;
import com.priteza.presenter.ProfilePresenterImpl;
import com.priteza.repository.BillPaymentHistoryRepository;
import com.priteza.repository.BillPaymentHistoryRepositoryImpl;
import com.priteza.repository.balance_transfer.BalanceTransferCreditRepositoryImpl;
import com.priteza.repository.balance_transfer.BalanceTransferCreditTransferRepository;
import com.priteza.repository.balance_transfer.BalanceTransferRegisterRepository;
import com.priteza.repository.balance_transfer.BalanceTransferRegisterRepositoryImpl;
import com.priteza.repository.balance_transfer.BalanceTransferSetPinRepository;
import com.priteza.repository.balance_transfer.BalanceTransferSetPinRepositoryImpl;
import com.priteza.repository.login.GetCodeRepository;
import com.priteza.repository.login.GetCodeRepositoryImpl;
import com.priteza.repository.login.GetMsisdnRepository;
import com.priteza.repository.login.GetMsisdnRepositoryImpl;
import com.priteza.repository.login.GetOTPRepository;
import com.priteza.repository.login.GetOTPRepositoryImpl;
import com.priteza.repository.login.PostCodeRepository;
import com.priteza.repository.login.PostCodeRepositoryImpl;
import com.priteza.repository.login.PostOTPRepository;
import com.priteza.repository.login.PostOtpRepositoryImpl;
import com.priteza.repository.login.ProfileRepository;
import com.priteza.repository.login.ProfileRepositoryImpl;
import com.priteza.repository.profile.GetMeProfileRepository;
import com.priteza.repository.profile.GetMeProfileRepositoryImpl;
import com.priteza.repository.profile.GetProfileRepository;
import com.priteza.repository.profile.GetProfileRepositoryImpl;
import com.priteza.service.AppSettingService;
import com.priteza.service.DataBreakDownService;
import com.priteza.service.EmergencyBalanceService;
import com.priteza.service.FlashDealsService;
import com.priteza.service.LanguageApiService;
import com.priteza.service.ProfileService;
import com.priteza.service.ProfileServiceForInterceptor;
import com.priteza.service.PromoDealsService;
import com.priteza.service.ReferralService;
import com.priteza.service.SettingService;
import com.priteza.service.PritezaCommonApiService;
import com.priteza.service.responsedto.SetUserNameService;
import com.priteza.use_case.balance_transfer.BalanceTransferCreditTransferUseCase;
import com.priteza.use_case.balance_transfer.BalanceTransferCreditTransferUseCaseImpl;
import com.priteza.use_case.balance_transfer.BalanceTransferRegisterUseCase;
import com.priteza.use_case.balance_transfer.BalanceTransferRegisterUseCaseImpl;
import com.priteza.use_case.balance_transfer.BalanceTransferSetPinUseCase;
import com.priteza.use_case.balance_transfer.BalanceTransferSetPinUseCaseImpl;
import com.priteza.use_case.login.GetCodeUseCase;
import com.priteza.use_case.login.GetCodeUseCaseImpl;
import com.priteza.use_case.login.GetMsisdnUseCase;
import com.priteza.use_case.login.GetMsisdnUseCaseImpl;
import com.priteza.use_case.login.GetOTPUseCase;
import com.priteza.use_case.login.GetOTPUseCaseImpl;
import com.priteza.use_case.login.PostCodeUseCase;
import com.priteza.use_case.login.PostCodeUseCaseImpl;
import com.priteza.use_case.login.PostOTPUseCase;
import com.priteza.use_case.login.PostOtpUseCaseImpl;
import com.priteza.use_case.login.SaveProfileUseCase;
import com.priteza.use_case.profile.GetMeProfileUseCase;
import com.priteza.use_case.profile.GetMeProfileUseCaseImpl;
import com.priteza.use_case.profile.GetProfileUseCase;
import com.priteza.use_case.profile.GetProfileUseCaseImpl;
import com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCase;
import com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCaseImpl;
import com.priteza.util.LanguageManager;
import com.priteza.util.LanguageManagerRepository;
import com.priteza.util.LocalDataSource;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Generated class that wires the application's dependency graph.
 */
public final class DaggerSkiddoApplication_HiltComponents_SingletonC {
  /**
   * Builds the ViewModel-scoped child component. Both a SavedStateHandle and a ViewModelLifecycle
   * must be supplied before build(), and the parent components are held so the child can reach
   * bindings from the wider scopes.
   */
  private static final class ViewModelCBuilder implements SkiddoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called. build() rejects the builder if it is still null.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called. build() rejects the builder if it is still
     * null.
     */
    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Private constructor, so only the enclosing generated class creates builders, and always with
     * both parent components.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here with a NullPointerException, at the call that passed it, rather
      // than later in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle fails immediately with a NullPointerException, so the field only ever
      // holds null when the setter was never called.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SkiddoApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if the setter was never called. The handle is checked first,
      // so when both values are missing the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every call creates a new component instance. Calling build() twice on one builder gives
      // two components that share the same handle and lifecycle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View-scoped child component. It keeps references to all three enclosing components so that
   * view-level bindings can reach singleton, activity-retained and activity bindings.
   */
  private static final class ViewCImpl extends SkiddoApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds the View-scoped child component. A non-null View is required before build(). The three
   * parent components are fixed at construction.
   */
  private static final class ViewCBuilder implements SkiddoApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view(...) is called.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null immediately with a NullPointerException, so a null here can only mean
      // view(...) was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SkiddoApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view(...) was skipped, instead of building a component
      // without a View.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each call returns a fresh ViewCImpl bound to this builder's parents.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds one Provider per binding in the application-wide graph. The fields are neither final nor
   * private, so each stays null until it is assigned, and reading one before then yields null
   * instead of a dependency. Interface-typed fields (bind...) and concrete-typed fields (...Impl)
   * sit side by side, so a consumer can ask for either the contract or the implementation.
   */
  private static final class SingletonCImpl extends SkiddoApplication_HiltComponents.SingletonC {
    Provider<CurlLoggingInterceptor> provideCurlLoggerInterceptorProvider;

    Provider<ProfileServiceForInterceptor> provideGetProfileServiceForInterceptorProvider;

    Provider<FeatureModelDao> provideDaoProvider;

    Provider<SettingService> provideGetSettingServiceProvider;

    Provider<ProfileService> provideGetProfileServiceProvider;

    Provider<LanguageApiService> provideLanguageServiceProvider;

    Provider<FeatureDatabase> provideLanguageDatabaseProvider;

    Provider<LocalDataSource> provideLanguageLocalDataSourceProvider;

    Provider<LanguageManagerRepository> provideLanguageRepositoryProvider;

    Provider<LanguageManager> provideLanguageManagerProvider;

    Provider<Cache> provideCacheProvider;

    /**
     * The provider yields a File, not a writer object, despite the field name.
     */
    Provider<File> provideLogFileWriterProvider;

    Provider<NetworkMonitor> networkMonitorProvider;

    Provider<AppSettingService> provideAppSettingServiceProvider;

    Provider<AuthInterface> provideAuthApiServiceProvider;

    Provider<AuthInterceptor> provideAuthInterceptorProvider;

    Provider<RetryInterceptor> provideRetryInterceptorProvider;

    Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

    Provider<CacheLoggingInterceptor> provideCacheLoggingInterceptorProvider;

    Provider<EndpointCacheInterceptor> provideEndpointCacheInterceptorProvider;

    Provider<OkHttpProfilerInterceptor> provideOkHttpProfilerInterceptorProvider;

    Provider<BalanceTransferInterface> provideBalanceTransferApiServiceProvider;

    /**
     * Each ...Impl provider is paired with a bind... provider of its interface type. Code that
     * depends on the interface should take the bind... field so that it does not depend on the
     * concrete class.
     */
    Provider<GetProfileUseCaseImpl> getProfileUseCaseImplProvider;

    Provider<GetProfileUseCase> bindGetProfileUseCaseProvider;

    Provider<DispatcherProvider> provideDispatchersProvider;

    Provider<HttpLoggingInterceptor> provideLoggerInterceptorProvider;

    /**
     * One of three fields typed Provider<OkHttpClient>, along with the refresh-token and Bioscope
     * clients below. The type alone does not tell them apart, so choose by field name when wiring
     * a consumer.
     */
    Provider<OkHttpClient> provideOkhttpClientProvider;

    /**
     * One of two fields typed Provider<Retrofit>, the other being the Bioscope one. As with the
     * OkHttpClient providers, only the field name separates them.
     */
    Provider<Retrofit> provideRetrofitCommonProvider;

    Provider<PritezaCommonApiService> providePritezaCommonApiServiceProvider;

    Provider<GetProfileRepositoryImpl> getProfileRepositoryImplProvider;

    Provider<GetProfileRepository> bindGetProfileRepositoryProvider;

    Provider<GetMeProfileUseCaseImpl> getMeProfileUseCaseImplProvider;

    Provider<GetMeProfileUseCase> bindMeGetProfileUseCaseProvider;

    Provider<GetMeProfileRepositoryImpl> getMeProfileRepositoryImplProvider;

    Provider<GetMeProfileRepository> bindGetMeProfileRepositoryProvider;

    Provider<ILiveChatAPIService> provideLiveChatAPIServiceProvider;

    Provider<LiveChatDataToDomainModelMapperImpl> liveChatDataToDomainModelMapperImplProvider;

    Provider<ILiveChatDataToDomainModelMapper> bindLiveChatRepoToDomainModelMapperProvider;

    Provider<LiveChatRepoImpl> liveChatRepoImplProvider;

    Provider<ILiveChatRepo> bindLiveChatProvider;

    Provider<LogoutApiService> provideLogoutApiServiceProvider;

    Provider<LogoutRepositoryToDomainModelMapperImpl> logoutRepositoryToDomainModelMapperImplProvider;

    Provider<LogoutRepositoryToDomainModelMapper> bindLogoutRepoToDomainModelMapperProvider;

    Provider<LogoutRepoImpl> logoutRepoImplProvider;

    Provider<LogoutRepo> bindLogoutProvider;

    Provider<AccountSummaryInterface> provideAccountSummaryApiServiceProvider;

    Provider<FlexiplanInterface> provideFlexiplanServiceProvider;

    Provider<GetMsisdnRepositoryImpl> getMsisdnRepositoryImplProvider;

    Provider<GetMsisdnRepository> bindGetMsisdnRepositoryProvider;

    Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    Provider<ProfileRepository> bindProfileRepositoryProvider;

    /**
     * The second Provider<OkHttpClient>, kept separate from the common client; take this one by
     * name for refresh-token calls.
     */
    Provider<OkHttpClient> provideRefreshTokenClientProvider;

    Provider<RefreshTokenApiService> provideRefreshTokenApiServiceProvider;

    Provider<DataBreakDownService> provideDataBreakDownServiceProvider;

    Provider<DataDetailsApiService> provideDataDetailsApiServiceProvider;

    Provider<BillPaymentHistoryRepositoryImpl> billPaymentHistoryRepositoryImplProvider;

    Provider<BillPaymentHistoryRepository> bindBillPaymentHistoryRepositoryProvider;

    Provider<GetUsageHistoryMainUseCaseImpl> getUsageHistoryMainUseCaseImplProvider;

    /**
     * The field name says complain list, but the provider is typed GetUsageHistoryMainUseCase. Go
     * by the type when looking up this binding.
     */
    Provider<GetUsageHistoryMainUseCase> bindGetComplainListUseCaseProvider;

    Provider<ReferralService> provideReferralServiceProvider;

    Provider<ProfilePresenterImpl> profilePresenterImplProvider;

    Provider<ProfilePresenter> bindProfilePresenterProvider;

    Provider<GetMsisdnUseCaseImpl> getMsisdnUseCaseImplProvider;

    Provider<GetMsisdnUseCase> bindGetMsisdnUseCaseProvider;

    Provider<PostCodeRepositoryImpl> postCodeRepositoryImplProvider;

    Provider<PostCodeRepository> bindPostCodeRepositoryProvider;

    Provider<PostCodeUseCaseImpl> postCodeUseCaseImplProvider;

    Provider<PostCodeUseCase> bindPostCodeUseCaseProvider;

    Provider<GetCodeRepositoryImpl> getCodeRepositoryImplProvider;

    Provider<GetCodeRepository> bindGetCodeRepositoryProvider;

    Provider<GetCodeUseCaseImpl> getCodeUseCaseImplProvider;

    Provider<GetCodeUseCase> bindGetCodeUseCaseProvider;

    Provider<GetOTPRepositoryImpl> getOTPRepositoryImplProvider;

    Provider<GetOTPRepository> bindGetOTPRepositoryProvider;

    Provider<GetOTPUseCaseImpl> getOTPUseCaseImplProvider;

    Provider<GetOTPUseCase> bindGetOTPUseCaseProvider;

    Provider<ReloadAPIInterface> provideReloadApiServiceProvider;

    Provider<DealOptInManager> dealOptInManagerProvider;

    Provider<SetUserNameService> provideSetUserNameServiceProvider;

    Provider<PostOtpRepositoryImpl> postOtpRepositoryImplProvider;

    Provider<PostOTPRepository> bindPostOTPRepositoryProvider;

    Provider<PostOtpUseCaseImpl> postOtpUseCaseImplProvider;

    Provider<PostOTPUseCase> bindPostOTPUseCaseProvider;

    Provider<SaveProfileUseCase> bindSaveProfileUseCaseProvider;

    /**
     * The Bioscope Retrofit provider; take it by name, since provideRetrofitCommonProvider has the
     * same type.
     */
    Provider<Retrofit> provideRetrofitBioscopeProvider;

    Provider<BioscopeApiService> provideBioscopApiServiceProvider;

    /**
     * The third Provider<OkHttpClient>, for the Bioscope client; take it by name, not by type.
     */
    Provider<OkHttpClient> provideBioscopeOkhttpClientProvider;

    Provider<PNSPackEndPointInterface> providePNSPackEndPointInterfaceProvider;

    Provider<DealMergerApiService> provideDealMergerApiServiceProvider;

    Provider<DealMergerRepoImpl> dealMergerRepoImplProvider;

    Provider<DealMergerRepo> bindDealMergerProvider;

    Provider<AppDownloadRecordUseCaseImpl> appDownloadRecordUseCaseImplProvider;

    Provider<AppDownloadRecordUseCase> bindAppDownloadRecordUseCaseProvider;

    Provider<FreeBundleUseCaseImpl> freeBundleUseCaseImplProvider;

    /**
     * The field name says profile presenter, but the provider is typed FreeBundleUseCase, not
     * ProfilePresenter. The ProfilePresenter binding is bindProfilePresenterProvider.
     */
    Provider<FreeBundleUseCase> bindProfilePresenterUseCaseProvider;

    Provider<EmergencyBalanceService> provideEmergencyBalanceServiceProvider;

    Provider<RechargeAPIInterface> provideRechargeApiServiceProvider;

    Provider<MinuteBalanceAPIInterface> provideMinuteBalanceApiServiceProvider;

    Provider<ActiveAPIInterface> provideActiveApiServiceProvider;

    Provider<RabbitholeTokenService> provideRabbitholeTokenServiceProvider;

    Provider<BalanceTransferRegisterRepositoryImpl> balanceTransferRegisterRepositoryImplProvider;

    Provider<BalanceTransferRegisterRepository> bindBalanceTransferRegisterRepositoryProvider;

    Provider<BalanceTransferRegisterUseCaseImpl> balanceTransferRegisterUseCaseImplProvider;

    Provider<BalanceTransferRegisterUseCase> bindBalanceTransferRegisterUseCaseProvider;

    Provider<BalanceTransferSetPinRepositoryImpl> balanceTransferSetPinRepositoryImplProvider;

    Provider<BalanceTransferSetPinRepository> bindBalanceTransferSetPinRepositoryProvider;

    Provider<BalanceTransferSetPinUseCaseImpl> balanceTransferSetPinUseCaseImplProvider;

    Provider<BalanceTransferSetPinUseCase> bindBalanceTransferSetPinUseCaseProvider;

    Provider<BalanceTransferCreditRepositoryImpl> balanceTransferCreditRepositoryImplProvider;

    Provider<BalanceTransferCreditTransferRepository> bindBalanceTransferCreditTransferRepositoryProvider;

    Provider<BalanceTransferCreditTransferUseCaseImpl> balanceTransferCreditTransferUseCaseImplProvider;

    Provider<BalanceTransferCreditTransferUseCase> bindBalanceTransferCreditTransferUseCaseProvider;

    Provider<PromoDealsService> providePromoDealsServiceProvider;

    Provider<FlashDealsService> provideFlashDealsServiceProvider;

    Provider<GiftsEndPointInterface> provideGiftsApiServiceProvider;

    Provider<ServiceBundlingInterface> provideServiceBundlingApiServiceProvider;

    Provider<DPDPEndPointInterface> provideDPDPApiServiceProvider;

    Provider<SaveAnalyticsInterface> provideSaveAnalyticsApiServiceProvider;

    Provider<RechargeAPIInterfaceForChillDeals> provideRechargeApiServiceForChillDealsProvider;

    Provider<SsoApi> provideSsoApiProvider;

    Provider<SsoRepo> provideSsoRepoProvider;

    Provider<SecretDealsEndPointInterface> provideSecretDealsApiServiceProvider;
  }
}
