package com.priteza.application;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel;
import com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel;
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel;
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel;
import com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel;
import com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel;
import com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.feature.sso.presentation.SsoViewModel;
import com.priteza.feature.sso.presentation.SsoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.flexiplan.ui.FlexiplanViewModel;
import com.priteza.flexiplan.ui.FlexiplanViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.flexiplan.ui.RechargeViewModel;
import com.priteza.flexiplan.ui.RechargeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.forum.EmailEditViewModel;
import com.priteza.forum.EmailEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.forum.ForumRegistrationViewModel;
import com.priteza.forum.ForumRegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.fragment.profileedit.ProfilEditViewModel;
import com.priteza.fragment.profileedit.ProfilEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.fragment.viewmodel.DataDetailsTabViewmodel;
import com.priteza.fragment.viewmodel.DataDetailsTabViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.fragment.viewmodel.UsageHistoryViewModel;
import com.priteza.fragment.viewmodel.UsageHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.livechat.viewmodel.LiveChatViewModel;
import com.priteza.livechat.viewmodel.LiveChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment;
import com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel;
import com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel;
import com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel;
import com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.use_case.usagehistory.GetMenuUiModelUseCaseImpl;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;

/**
 * The application's root dependency graph. The nested ViewModel component reads its
 * singleton-scoped dependencies through SingletonCImpl.
 */
public final class DaggerSkiddoApplication_HiltComponents_SingletonC {

  /**
   * The ViewModel-scoped component. It holds one provider per injectable ViewModel and exposes
   * them, keyed by class name, through getHiltViewModelMap().
   */
  private static final class ViewModelCImpl extends SkiddoApplication_HiltComponents.ViewModelC {

    /**
     * A reference to this instance, kept so it can be handed to SwitchingProvider. That lets
     * ViewModel-scoped helpers such as dataDetailsTabUseCase() be reached from get().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The provider fields are package-private and not final. They must be assigned before
     * getHiltViewModelMap() is called, because a null value there fails the map build.
     */
    Provider<BalanceShareChangePasswordViewModel> balanceShareChangePasswordViewModelProvider;

    Provider<BalanceShareInputViewModel> balanceShareInputViewModelProvider;

    Provider<BalanceShareOtpViewModel> balanceShareOtpViewModelProvider;

    Provider<BalanceShareRegisterViewModel> balanceShareRegisterViewModelProvider;

    Provider<DataDetailsTabViewmodel> dataDetailsTabViewmodelProvider;

    Provider<DealConfirmationViewModel> dealConfirmationViewModelProvider;

    Provider<DealMergeSplashActivityViewModel> dealMergeSplashActivityViewModelProvider;

    Provider<DealMergerDetailsViewmodel> dealMergerDetailsViewmodelProvider;

    Provider<DealMergerHomeViewModel> dealMergerHomeViewModelProvider;

    Provider<DealMergerMainActivityViewModel> dealMergerMainActivityViewModelProvider;

    Provider<DealMergerSuccessViewmodel> dealMergerSuccessViewmodelProvider;

    Provider<EmailEditViewModel> emailEditViewModelProvider;

    Provider<FlexiplanViewModel> flexiplanViewModelProvider;

    Provider<ForumRegistrationViewModel> forumRegistrationViewModelProvider;

    Provider<LiveChatViewModel> liveChatViewModelProvider;

    Provider<LogoutViewModelForMainActivity> logoutViewModelForMainActivityProvider;

    Provider<LogoutViewModelForSecuritySettingsFragment> logoutViewModelForSecuritySettingsFragmentProvider;

    Provider<NumberInputScreenViewModel> numberInputScreenViewModelProvider;

    Provider<OTPInputScreenViewModel> oTPInputScreenViewModelProvider;

    Provider<ProfilEditViewModel> profilEditViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<ReccommendedForYouViewModel> reccommendedForYouViewModelProvider;

    Provider<RechargeViewModel> rechargeViewModelProvider;

    Provider<SsoViewModel> ssoViewModelProvider;

    Provider<UsageHistoryViewModel> usageHistoryViewModelProvider;

    /**
     * Maps each injectable ViewModel to the provider that creates it. A new ViewModel needs a
     * provider field, a new case with a fresh id in SwitchingProvider.get(), and an entry here.
     * The expected size of 25 equals the entry count; it is only a sizing hint, so a wrong value
     * costs a resize, not correctness.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are class-name strings, not Class objects, so no ViewModel class has to be loaded
      // to build this map; LazyClassKeyMap matches a requested Class to its entry by name. Guava's
      // ImmutableMap rejects null values, so every provider field must be assigned before this
      // runs, or it throws NullPointerException. A duplicate key makes build() throw. The raw
      // Provider casts are needed because a Provider of a specific ViewModel is not a
      // Provider<ViewModel> under Java generics.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(25).put(BalanceShareChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) balanceShareChangePasswordViewModelProvider)).put(BalanceShareInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) balanceShareInputViewModelProvider)).put(BalanceShareOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) balanceShareOtpViewModelProvider)).put(BalanceShareRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) balanceShareRegisterViewModelProvider)).put(DataDetailsTabViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dataDetailsTabViewmodelProvider)).put(DealConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealConfirmationViewModelProvider)).put(DealMergeSplashActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealMergeSplashActivityViewModelProvider)).put(DealMergerDetailsViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealMergerDetailsViewmodelProvider)).put(DealMergerHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealMergerHomeViewModelProvider)).put(DealMergerMainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealMergerMainActivityViewModelProvider)).put(DealMergerSuccessViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealMergerSuccessViewmodelProvider)).put(EmailEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) emailEditViewModelProvider)).put(FlexiplanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) flexiplanViewModelProvider)).put(ForumRegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) forumRegistrationViewModelProvider)).put(LiveChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) liveChatViewModelProvider)).put(LogoutViewModelForMainActivity_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) logoutViewModelForMainActivityProvider)).put(LogoutViewModelForSecuritySettingsFragment_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) logoutViewModelForSecuritySettingsFragmentProvider)).put(NumberInputScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) numberInputScreenViewModelProvider)).put(OTPInputScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) oTPInputScreenViewModelProvider)).put(ProfilEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profilEditViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(ReccommendedForYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reccommendedForYouViewModelProvider)).put(RechargeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rechargeViewModelProvider)).put(SsoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ssoViewModelProvider)).put(UsageHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) usageHistoryViewModelProvider)).build());
    }

    /**
     * Always returns an empty map. None of the ViewModels here take assisted arguments, so every
     * one is created through getHiltViewModelMap().
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One provider class serves all 25 ViewModels by switching on an integer id, instead of one
     * class per ViewModel. The unchecked (T) casts are sound only while each instance's id matches
     * the type of the field it is stored in.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(). The ids run 0 to 24 in the same alphabetical order as the
       * fields and map entries, and each id must stay unique.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call builds a new ViewModel and its direct dependencies; nothing is cached here.
       * Whether the same instance is reused across configuration changes depends on whoever holds
       * the result.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel 
          return (T) new BalanceShareChangePasswordViewModel(singletonCImpl.context(), singletonCImpl.bindBalanceTransferSetPinUseCaseProvider.get());

          case 1: // com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel 
          return (T) new BalanceShareInputViewModel(singletonCImpl.context(), singletonCImpl.bindBalanceTransferCreditTransferUseCaseProvider.get());

          case 2: // com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel 
          // Takes both the Application from applicationContextModule and singletonCImpl.context(),
          // in that argument order; the constructor's parameter order must match.
          return (T) new BalanceShareOtpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.bindPostOTPUseCaseProvider.get(), singletonCImpl.bindGetOTPUseCaseProvider.get(), singletonCImpl.context());

          case 3: // com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel 
          return (T) new BalanceShareRegisterViewModel(singletonCImpl.context(), singletonCImpl.bindBalanceTransferRegisterUseCaseProvider.get());

          case 4: // com.priteza.fragment.viewmodel.DataDetailsTabViewmodel 
          // This dependency comes from viewModelCImpl, not singletonCImpl, so it is resolved
          // inside the ViewModel scope.
          return (T) new DataDetailsTabViewmodel(viewModelCImpl.dataDetailsTabUseCase());

          case 5: // com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel 
          return (T) new DealConfirmationViewModel(singletonCImpl.context(), singletonCImpl.dealMergerDealDetailsUseCaseImpl());

          case 6: // com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel 
          return (T) new DealMergeSplashActivityViewModel(singletonCImpl.dealMergerRepoUseCaseImpl(), singletonCImpl.getBtlPacksUsecaseImpl(), singletonCImpl.getProductIdUsecaseImpl(), singletonCImpl.dealOptInManagerProvider.get());

          case 7: // com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel 
          return (T) new DealMergerDetailsViewmodel(singletonCImpl.context(), singletonCImpl.dealMergerRepoUseCaseImpl());

          case 8: // com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel 
          return (T) new DealMergerHomeViewModel(singletonCImpl.context(), singletonCImpl.dealMergerRepoUseCaseImpl(), singletonCImpl.getBtlPacksUsecaseImpl(), singletonCImpl.getItAgainUseCaseImpl(), viewModelCImpl.deeplinkNavigator(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.dealOptInManagerProvider.get());

          case 9: // com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel 
          return (T) new DealMergerMainActivityViewModel(singletonCImpl.dealMergerRepoUseCaseImpl(), singletonCImpl.getBtlPacksUsecaseImpl(), singletonCImpl.getProductIdUsecaseImpl(), singletonCImpl.dealOptInManagerProvider.get(), singletonCImpl.networkMonitorProvider.get());

          case 10: // com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel 
          return (T) new DealMergerSuccessViewmodel(singletonCImpl.dealMergerRepoUseCaseImpl(), singletonCImpl.dealOptInManagerProvider.get(), singletonCImpl.provideOkhttpClientProvider.get());

          case 11: // com.priteza.forum.EmailEditViewModel 
          return (T) new EmailEditViewModel(singletonCImpl.bindMeGetProfileUseCaseProvider.get());

          case 12: // com.priteza.flexiplan.ui.FlexiplanViewModel 
          // Gets its Context straight from applicationContextModule, not through
          // singletonCImpl.context() as the other cases do.
          return (T) new FlexiplanViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.flexiplanRepository(), singletonCImpl.networkMonitorProvider.get());

          case 13: // com.priteza.forum.ForumRegistrationViewModel 
          return (T) new ForumRegistrationViewModel(singletonCImpl.bindMeGetProfileUseCaseProvider.get());

          case 14: // com.priteza.livechat.viewmodel.LiveChatViewModel 
          return (T) new LiveChatViewModel(singletonCImpl.liveChatInitUseCaseImpl(), singletonCImpl.context());

          case 15: // com.priteza.logout.viewmodel.LogoutViewModelForMainActivity 
          // Both logout ViewModels, here and in case 16, get their use case from
          // singletonCImpl.logoutUseCaseImpl(), called once per construction.
          return (T) new LogoutViewModelForMainActivity(singletonCImpl.logoutUseCaseImpl());

          case 16: // com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment 
          return (T) new LogoutViewModelForSecuritySettingsFragment(singletonCImpl.logoutUseCaseImpl());

          case 17: // com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel 
          return (T) new NumberInputScreenViewModel(singletonCImpl.context(), singletonCImpl.bindGetMsisdnUseCaseProvider.get(), singletonCImpl.bindGetCodeUseCaseProvider.get(), singletonCImpl.bindPostCodeUseCaseProvider.get(), singletonCImpl.bindProfilePresenterUseCaseProvider.get(), singletonCImpl.bindAppDownloadRecordUseCaseProvider.get(), singletonCImpl.bindGetProfileUseCaseProvider.get(), singletonCImpl.bindSaveProfileUseCaseProvider.get(), viewModelCImpl.pritezaCommonApiRepository());

          case 18: // com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel 
          return (T) new OTPInputScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.bindPostOTPUseCaseProvider.get(), singletonCImpl.bindProfilePresenterUseCaseProvider.get(), singletonCImpl.bindAppDownloadRecordUseCaseProvider.get(), singletonCImpl.bindGetProfileUseCaseProvider.get(), singletonCImpl.bindGetOTPUseCaseProvider.get(), singletonCImpl.bindSaveProfileUseCaseProvider.get(), viewModelCImpl.pritezaCommonApiRepository(), singletonCImpl.context());

          case 19: // com.priteza.fragment.profileedit.ProfilEditViewModel 
          return (T) new ProfilEditViewModel(singletonCImpl.bindMeGetProfileUseCaseProvider.get());

          case 20: // com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel 
          // ProfileViewModel has no injected dependencies, so it is built with its no-argument
          // constructor.
          return (T) new ProfileViewModel();

          case 21: // com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel 
          return (T) new ReccommendedForYouViewModel(singletonCImpl.getBtlPacksUsecaseImpl(), singletonCImpl.networkMonitorProvider.get());

          case 22: // com.priteza.flexiplan.ui.RechargeViewModel 
          return (T) new RechargeViewModel(viewModelCImpl.flexiplanRepository());

          case 23: // com.priteza.feature.sso.presentation.SsoViewModel 
          return (T) new SsoViewModel(singletonCImpl.provideSsoRepoProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 24: // com.priteza.fragment.viewmodel.UsageHistoryViewModel 
          // GetMenuUiModelUseCaseImpl is built directly with no dependencies, so each
          // UsageHistoryViewModel gets its own instance. The remaining arguments come from the
          // singleton component or from this ViewModel component, and their order must match the
          // constructor.
          return (T) new UsageHistoryViewModel(viewModelCImpl.getUsageHistoryMainUseCaseImpl(), viewModelCImpl.getFiltersUseCaseImpl(), new GetMenuUiModelUseCaseImpl(), singletonCImpl.provideLanguageManagerProvider.get(), viewModelCImpl.getSmsHistoryScreenUiDataUseCase(), viewModelCImpl.getInternetHistoryUiDataUseCaseImpl(), viewModelCImpl.getCallHistoryScreenUiDataUseCase(), viewModelCImpl.getRechargeHistoryScreenUiDataUseCase(), viewModelCImpl.getPackPurchaseHistoryUiDataUseCase(), viewModelCImpl.getBillPaymentHistoryUiDataUseCase(), singletonCImpl.getVasHistoryUseCaseImpl(), singletonCImpl.getBillPaymentHistoryUseCaseImpl(), viewModelCImpl.localDataSourceImpl());

          // An id outside 0 to 24 has no matching ViewModel. It fails loudly with AssertionError
          // instead of returning null, so a mis-numbered provider is caught on first use.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the SavedStateHandle and ViewModelLifecycle for a single ViewModel component,
   * alongside the singleton and activity-retained parents.
   */
  private static final class ViewModelCBuilder implements SkiddoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * These fields are not final, so they can be set after construction rather than through the
     * constructor.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

  }
}
