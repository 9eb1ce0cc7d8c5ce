package com.priteza.application;

import com.google.common.collect.ImmutableSet;
import com.priteza.dealmerger.data.api.DealMergerApiService;
import com.priteza.dealmerger.data.repo.DealMergerRepoImpl;
import com.priteza.dealmerger.domain.repo.DealMergerRepo;
import com.priteza.dealmerger.util.NetworkMonitor;
import com.priteza.di.LanguageManagerModule;
import com.priteza.interfaces.FlexiplanInterface;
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
import com.priteza.network.DataDetailsApiService;
import com.priteza.presenter.AppDownloadRecordUseCase;
import com.priteza.presenter.AppDownloadRecordUseCaseImpl;
import com.priteza.presenter.ProfilePresenter;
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
import com.priteza.repository.login.PostCodeRepositoryImpl;
import com.priteza.repository.login.PostOTPRepository;
import com.priteza.repository.login.PostOtpRepositoryImpl;
import com.priteza.repository.profile.GetMeProfileRepository;
import com.priteza.repository.profile.GetMeProfileRepositoryImpl;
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
import com.priteza.use_case.login.PostOTPUseCase;
import com.priteza.use_case.login.PostOtpUseCaseImpl;
import com.priteza.use_case.profile.GetMeProfileUseCase;
import com.priteza.use_case.profile.GetMeProfileUseCaseImpl;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Holds the application-wide providers. Each binding has an id-backed provider, and each entry
 * meant to be shared is wrapped with DoubleCheck, so repeated get() calls on that field return one
 * instance for the life of this component.
 */
public final class DaggerSkiddoApplication_HiltComponents_SingletonC {

  /**
   * The singleton component itself. The initializeN methods assign its provider fields.
   * initialize4 must run before initialize5, because initialize5 first reads
   * postCodeRepositoryImplProvider, which initialize4 assigns.
   */
  private static final class SingletonCImpl extends SkiddoApplication_HiltComponents.SingletonC {
    /**
     * Passed to every SwitchingProvider and child builder so they resolve dependencies against
     * this same component instead of a new one.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider for the concrete class. Only the interface-typed bind field below it is memoized,
     * so code that reads this field directly bypasses that DoubleCheck cache.
     */
    Provider<BalanceTransferSetPinRepositoryImpl> balanceTransferSetPinRepositoryImplProvider;

    /**
     * Interface-typed view of the provider above. Consumers of BalanceTransferSetPinRepository go
     * through this field and share one instance.
     */
    Provider<BalanceTransferSetPinRepository> bindBalanceTransferSetPinRepositoryProvider;

    Provider<BalanceTransferSetPinUseCaseImpl> balanceTransferSetPinUseCaseImplProvider;

    Provider<BalanceTransferSetPinUseCase> bindBalanceTransferSetPinUseCaseProvider;

    Provider<BalanceTransferCreditRepositoryImpl> balanceTransferCreditRepositoryImplProvider;

    Provider<BalanceTransferCreditTransferRepository> bindBalanceTransferCreditTransferRepositoryProvider;

    Provider<BalanceTransferCreditTransferUseCaseImpl> balanceTransferCreditTransferUseCaseImplProvider;

    Provider<BalanceTransferCreditTransferUseCase> bindBalanceTransferCreditTransferUseCaseProvider;

    Provider<AuthInterface> provideAuthApiServiceProvider;

    Provider<PostOtpRepositoryImpl> postOtpRepositoryImplProvider;

    Provider<PostOTPRepository> bindPostOTPRepositoryProvider;

    Provider<PostOtpUseCaseImpl> postOtpUseCaseImplProvider;

    Provider<PostOTPUseCase> bindPostOTPUseCaseProvider;

    Provider<GetOTPRepositoryImpl> getOTPRepositoryImplProvider;

    Provider<GetOTPRepository> bindGetOTPRepositoryProvider;

    Provider<GetOTPUseCaseImpl> getOTPUseCaseImplProvider;

    Provider<GetOTPUseCase> bindGetOTPUseCaseProvider;

    Provider<BalanceTransferRegisterRepositoryImpl> balanceTransferRegisterRepositoryImplProvider;

    Provider<BalanceTransferRegisterRepository> bindBalanceTransferRegisterRepositoryProvider;

    Provider<BalanceTransferRegisterUseCaseImpl> balanceTransferRegisterUseCaseImplProvider;

    Provider<BalanceTransferRegisterUseCase> bindBalanceTransferRegisterUseCaseProvider;

    Provider<DataDetailsApiService> provideDataDetailsApiServiceProvider;

    Provider<DealMergerApiService> provideDealMergerApiServiceProvider;

    Provider<DealMergerRepoImpl> dealMergerRepoImplProvider;

    Provider<DealMergerRepo> bindDealMergerProvider;

    Provider<NetworkMonitor> networkMonitorProvider;

    Provider<GetMeProfileRepositoryImpl> getMeProfileRepositoryImplProvider;

    Provider<GetMeProfileRepository> bindGetMeProfileRepositoryProvider;

    Provider<GetMeProfileUseCaseImpl> getMeProfileUseCaseImplProvider;

    Provider<GetMeProfileUseCase> bindMeGetProfileUseCaseProvider;

    Provider<FlexiplanInterface> provideFlexiplanServiceProvider;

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

    Provider<GetMsisdnRepositoryImpl> getMsisdnRepositoryImplProvider;

    Provider<GetMsisdnRepository> bindGetMsisdnRepositoryProvider;

    Provider<GetMsisdnUseCaseImpl> getMsisdnUseCaseImplProvider;

    Provider<GetMsisdnUseCase> bindGetMsisdnUseCaseProvider;

    Provider<GetCodeRepositoryImpl> getCodeRepositoryImplProvider;

    Provider<GetCodeRepository> bindGetCodeRepositoryProvider;

    Provider<GetCodeUseCaseImpl> getCodeUseCaseImplProvider;

    Provider<GetCodeUseCase> bindGetCodeUseCaseProvider;

    Provider<PostCodeRepositoryImpl> postCodeRepositoryImplProvider;

    Provider<ProfilePresenter> bindProfilePresenterProvider;

    Provider<AppDownloadRecordUseCaseImpl> appDownloadRecordUseCaseImplProvider;

    Provider<AppDownloadRecordUseCase> bindAppDownloadRecordUseCaseProvider;

    /**
     * The unchecked warning comes from the raw Provider casts. Java generics are invariant, so a
     * Provider<Impl> cannot be assigned to a Provider<Interface> field without one.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final LanguageManagerModule languageManagerModuleParam) {
      // The id tells this provider which binding to build. Ids are not assigned in field order (50
      // here, 49 next), so they must be matched by value, never by position.
      this.balanceTransferSetPinRepositoryImplProvider = new SwitchingProvider<BalanceTransferSetPinRepositoryImpl>(singletonCImpl, 50);
      // Must come after the line above. Swapping them would wrap a still-null field, and every
      // later get() would fail.
      this.bindBalanceTransferSetPinRepositoryProvider = DoubleCheck.provider((Provider) balanceTransferSetPinRepositoryImplProvider);
      this.balanceTransferSetPinUseCaseImplProvider = new SwitchingProvider<BalanceTransferSetPinUseCaseImpl>(singletonCImpl, 49);
      this.bindBalanceTransferSetPinUseCaseProvider = DoubleCheck.provider((Provider) balanceTransferSetPinUseCaseImplProvider);
      this.balanceTransferCreditRepositoryImplProvider = new SwitchingProvider<BalanceTransferCreditRepositoryImpl>(singletonCImpl, 53);
      this.bindBalanceTransferCreditTransferRepositoryProvider = DoubleCheck.provider((Provider) balanceTransferCreditRepositoryImplProvider);
      this.balanceTransferCreditTransferUseCaseImplProvider = new SwitchingProvider<BalanceTransferCreditTransferUseCaseImpl>(singletonCImpl, 52);
      this.bindBalanceTransferCreditTransferUseCaseProvider = DoubleCheck.provider((Provider) balanceTransferCreditTransferUseCaseImplProvider);
      // There is no separate implementation class here, so the provider is wrapped inline.
      // DoubleCheck makes AuthInterface a single shared instance for the component.
      this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterface>(singletonCImpl, 56));
      // Like the other repository/use-case pairs, the use case on the next lines is assigned after
      // its repository, keeping each bind field's source already set when it is wrapped.
      this.postOtpRepositoryImplProvider = new SwitchingProvider<PostOtpRepositoryImpl>(singletonCImpl, 55);
      this.bindPostOTPRepositoryProvider = DoubleCheck.provider((Provider) postOtpRepositoryImplProvider);
      this.postOtpUseCaseImplProvider = new SwitchingProvider<PostOtpUseCaseImpl>(singletonCImpl, 54);
      this.bindPostOTPUseCaseProvider = DoubleCheck.provider((Provider) postOtpUseCaseImplProvider);
      this.getOTPRepositoryImplProvider = new SwitchingProvider<GetOTPRepositoryImpl>(singletonCImpl, 58);
      this.bindGetOTPRepositoryProvider = DoubleCheck.provider((Provider) getOTPRepositoryImplProvider);
      this.getOTPUseCaseImplProvider = new SwitchingProvider<GetOTPUseCaseImpl>(singletonCImpl, 57);
      this.bindGetOTPUseCaseProvider = DoubleCheck.provider((Provider) getOTPUseCaseImplProvider);
      this.balanceTransferRegisterRepositoryImplProvider = new SwitchingProvider<BalanceTransferRegisterRepositoryImpl>(singletonCImpl, 60);
      this.bindBalanceTransferRegisterRepositoryProvider = DoubleCheck.provider((Provider) balanceTransferRegisterRepositoryImplProvider);
      this.balanceTransferRegisterUseCaseImplProvider = new SwitchingProvider<BalanceTransferRegisterUseCaseImpl>(singletonCImpl, 59);
      this.bindBalanceTransferRegisterUseCaseProvider = DoubleCheck.provider((Provider) balanceTransferRegisterUseCaseImplProvider);
      this.provideDataDetailsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<DataDetailsApiService>(singletonCImpl, 61));
      this.provideDealMergerApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<DealMergerApiService>(singletonCImpl, 63));
      // The repository's provider comes after provideDealMergerApiServiceProvider, matching the
      // pattern used elsewhere of assigning a service field before the binding that depends on it.
      this.dealMergerRepoImplProvider = new SwitchingProvider<DealMergerRepoImpl>(singletonCImpl, 62);
      this.bindDealMergerProvider = DoubleCheck.provider((Provider) dealMergerRepoImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final ApplicationContextModule applicationContextModuleParam,
        final LanguageManagerModule languageManagerModuleParam) {
      // NetworkMonitor is wrapped directly, so every injection point shares one monitor instead of
      // each creating its own.
      this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMonitor>(singletonCImpl, 64));
      this.getMeProfileRepositoryImplProvider = new SwitchingProvider<GetMeProfileRepositoryImpl>(singletonCImpl, 66);
      this.bindGetMeProfileRepositoryProvider = DoubleCheck.provider((Provider) getMeProfileRepositoryImplProvider);
      this.getMeProfileUseCaseImplProvider = new SwitchingProvider<GetMeProfileUseCaseImpl>(singletonCImpl, 65);
      this.bindMeGetProfileUseCaseProvider = DoubleCheck.provider((Provider) getMeProfileUseCaseImplProvider);
      this.provideFlexiplanServiceProvider = DoubleCheck.provider(new SwitchingProvider<FlexiplanInterface>(singletonCImpl, 67));
      this.provideLiveChatAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<ILiveChatAPIService>(singletonCImpl, 69));
      this.liveChatDataToDomainModelMapperImplProvider = new SwitchingProvider<LiveChatDataToDomainModelMapperImpl>(singletonCImpl, 70);
      this.bindLiveChatRepoToDomainModelMapperProvider = DoubleCheck.provider((Provider) liveChatDataToDomainModelMapperImplProvider);
      this.liveChatRepoImplProvider = new SwitchingProvider<LiveChatRepoImpl>(singletonCImpl, 68);
      this.bindLiveChatProvider = DoubleCheck.provider((Provider) liveChatRepoImplProvider);
      this.provideLogoutApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LogoutApiService>(singletonCImpl, 72));
      this.logoutRepositoryToDomainModelMapperImplProvider = new SwitchingProvider<LogoutRepositoryToDomainModelMapperImpl>(singletonCImpl, 73);
      this.bindLogoutRepoToDomainModelMapperProvider = DoubleCheck.provider((Provider) logoutRepositoryToDomainModelMapperImplProvider);
      this.logoutRepoImplProvider = new SwitchingProvider<LogoutRepoImpl>(singletonCImpl, 71);
      this.bindLogoutProvider = DoubleCheck.provider((Provider) logoutRepoImplProvider);
      this.getMsisdnRepositoryImplProvider = new SwitchingProvider<GetMsisdnRepositoryImpl>(singletonCImpl, 75);
      this.bindGetMsisdnRepositoryProvider = DoubleCheck.provider((Provider) getMsisdnRepositoryImplProvider);
      this.getMsisdnUseCaseImplProvider = new SwitchingProvider<GetMsisdnUseCaseImpl>(singletonCImpl, 74);
      this.bindGetMsisdnUseCaseProvider = DoubleCheck.provider((Provider) getMsisdnUseCaseImplProvider);
      this.getCodeRepositoryImplProvider = new SwitchingProvider<GetCodeRepositoryImpl>(singletonCImpl, 77);
      this.bindGetCodeRepositoryProvider = DoubleCheck.provider((Provider) getCodeRepositoryImplProvider);
      this.getCodeUseCaseImplProvider = new SwitchingProvider<GetCodeUseCaseImpl>(singletonCImpl, 76);
      this.bindGetCodeUseCaseProvider = DoubleCheck.provider((Provider) getCodeUseCaseImplProvider);
      // Only the unscoped provider is assigned here. Its DoubleCheck wrapper is assigned at the
      // start of initialize5, so the two methods must keep their call order.
      this.postCodeRepositoryImplProvider = new SwitchingProvider<PostCodeRepositoryImpl>(singletonCImpl, 79);
    }

    @SuppressWarnings("unchecked")
    private void initialize5(final ApplicationContextModule applicationContextModuleParam,
        final LanguageManagerModule languageManagerModuleParam) {
      // Reads the field assigned at the end of initialize4. If this ran first, the wrapper would
      // hold null.
      this.bindPostCodeRepositoryProvider = DoubleCheck.provider((Provider) postCodeRepositoryImplProvider);
      this.postCodeUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 78);
      this.bindPostCodeUseCaseProvider = DoubleCheck.provider((Provider) postCodeUseCaseImplProvider);
      this.profilePresenterImplProvider = new SwitchingProvider<>(singletonCImpl, 81);
      this.bindProfilePresenterProvider = DoubleCheck.provider((Provider) profilePresenterImplProvider);
      this.freeBundleUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 80);
      // The bind field name does not match the provider it wraps. Callers that inject this binding
      // get what id 80 builds, whatever the field name suggests.
      this.bindProfilePresenterUseCaseProvider = DoubleCheck.provider((Provider) freeBundleUseCaseImplProvider);
      this.appDownloadRecordUseCaseImplProvider = new SwitchingProvider<AppDownloadRecordUseCaseImpl>(singletonCImpl, 82);
      this.bindAppDownloadRecordUseCaseProvider = DoubleCheck.provider((Provider) appDownloadRecordUseCaseImplProvider);
      this.getProfileRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 84);
      this.bindGetProfileRepositoryProvider = DoubleCheck.provider((Provider) getProfileRepositoryImplProvider);
      this.getProfileUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 83);
      this.bindGetProfileUseCaseProvider = DoubleCheck.provider((Provider) getProfileUseCaseImplProvider);
      this.profileRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 86);
      this.bindProfileRepositoryProvider = DoubleCheck.provider((Provider) profileRepositoryImplProvider);
      this.saveProfileUsecaseImplProvider = new SwitchingProvider<>(singletonCImpl, 85);
      this.bindSaveProfileUseCaseProvider = DoubleCheck.provider((Provider) saveProfileUsecaseImplProvider);
      // Three chained bindings, each wrapped on its own. Every one of them is a component-wide
      // single instance, even when read independently of the others.
      this.provideSsoApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      this.provideSsoSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.provideSsoRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.provideDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      this.provideUsageHistoryApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      // The language chain is split across initialize5 and initialize6. The database, dao and
      // local data source here, plus the repository and manager there, are each cached separately
      // by DoubleCheck.
      this.provideLanguageDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      this.provideDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.provideLanguageLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
    }

    @SuppressWarnings("unchecked")
    private void initialize6(final ApplicationContextModule applicationContextModuleParam,
        final LanguageManagerModule languageManagerModuleParam) {
      // Continues the language chain from initialize5. Both methods must run before any code asks
      // for the language manager.
      this.provideLanguageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.provideLanguageManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.getUsageHistoryMainUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 97);
      // The field name refers to a complaint list, but the source is the usage-history use case.
      // Injection follows the provider, not the name.
      this.bindGetComplainListUseCaseProvider = DoubleCheck.provider((Provider) getUsageHistoryMainUseCaseImplProvider);
      this.billPaymentHistoryRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 98);
      this.bindBillPaymentHistoryRepositoryProvider = DoubleCheck.provider((Provider) billPaymentHistoryRepositoryImplProvider);
    }

    /**
     * Entry point for field injection into the application. The work is delegated so the instance
     * can be returned from the helper.
     */
    @Override
    public void injectSkiddoApplication(SkiddoApplication skiddoApplication) {
      injectSkiddoApplication2(skiddoApplication);
    }

    /**
     * An empty set supplies no value for this Hilt flag, so the library default applies. Hilt
     * accepts at most one element here.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * A new builder on every call. Each one keeps a reference to this singleton, so retained
     * components can resolve application-scoped bindings.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new builder per service. Like the retained builder, it resolves shared bindings through
     * this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the worker factory on the application and returns the same instance, allowing the
     * caller to chain.
     */
    private SkiddoApplication injectSkiddoApplication2(SkiddoApplication instance) {
      SkiddoApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * A lightweight provider that only stores the owning component and a binding id. It holds no
     * cached instance itself, so wrap it with DoubleCheck wherever one shared object is required.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Identifies which binding to build. It is fixed at construction and never changes.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
