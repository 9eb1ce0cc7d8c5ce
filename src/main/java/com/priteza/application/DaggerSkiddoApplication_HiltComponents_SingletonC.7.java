package com.priteza.application;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.priteza.activity.BuyDataForceUpdateActivity;
import com.priteza.activity.HelpActivity;
import com.priteza.activity.MainActivity;
import com.priteza.adapter.NotificationAdaptar;
import com.priteza.adapter.NotificationAdaptar_Factory;
import com.priteza.di.AppNetworkModule_ProvideDateUtilFactory;
import com.priteza.di.LanguageManagerModule;
import com.priteza.flexiplan.ui.FlexiPlanFragment;
import com.priteza.flexiplan.ui.FlexiPlanPurchaseFragment;
import com.priteza.fragment.BalanceTransferFragment;
import com.priteza.fragment.BalanceTransferFragmentNew;
import com.priteza.fragment.DataDetailsTabFragment;
import com.priteza.fragment.SettingFragment;
import com.priteza.fragment.SettingFragment_MembersInjector;
import com.priteza.fragment.SmsFragment;
import com.priteza.fragment.SmsFragment_MembersInjector;
import com.priteza.fragment.SuperHoursDealsFragment;
import com.priteza.fragment.SuperHoursDealsFragmentWithSingleApi;
import com.priteza.fragment.SuperHoursDealsFragmentWithSingleApi_MembersInjector;
import com.priteza.fragment.SuperHoursDealsFragment_MembersInjector;
import com.priteza.fragment.UsageHistoryFragment2;
import com.priteza.fragment.dpdp.DPDPFragment;
import com.priteza.fragment.dpdp.DPDPFragment_MembersInjector;
import com.priteza.fragment.gifts.GiftsMsisdnFragment;
import com.priteza.fragment.gifts.GiftsMsisdnFragment_MembersInjector;
import com.priteza.fragment.profileedit.ProfileEditFragment;
import com.priteza.fragment.profileedit.ProfileEditFragment_MembersInjector;
import com.priteza.fragment.referral.GenerateReferralFragment;
import com.priteza.fragment.referral.GenerateReferralFragment_MembersInjector;
import com.priteza.fragment.referral.InviteFriendsFragment;
import com.priteza.fragment.referral.InviteFriendsFragment_MembersInjector;
import com.priteza.fragment.reward.RewardBundlesFragment;
import com.priteza.fragment.reward.RewardBundlesFragment_MembersInjector;
import com.priteza.fragment.reward.RewardFragment;
import com.priteza.fragment.reward.RewardFragment_MembersInjector;
import com.priteza.fragment.reward.RewardShareFragment;
import com.priteza.fragment.reward.RewardShareFragment_MembersInjector;
import com.priteza.fragment.service.CategoriesFragments;
import com.priteza.fragment.service.CategoriesFragments_MembersInjector;
import com.priteza.fragment.service.GetLatestContentsFragrment;
import com.priteza.fragment.service.GetLatestContentsFragrment_MembersInjector;
import com.priteza.fragment.service.SpecificFragments;
import com.priteza.fragment.service.SpecificFragments_MembersInjector;
import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.network.GetHomeWidgetRetrofitFactoryV3;
import com.priteza.network.GetTokenApiForRabbitHole;
import com.priteza.network.GiftsAPIRetrofitFactory;
import com.priteza.network.PnsPackPurchaseRetrofitFactory;
import com.priteza.network.RechargeAPIRetrofitFactory;
import com.priteza.network.SaveAnalyticsAPIRetrofitFactory;
import com.priteza.network.SecretDealsRetrofitFactory;
import com.priteza.network.SuperHourDealsAPIRetrofitFactory;
import com.priteza.network.VolteAPIRetrofitFactory;
import com.priteza.presenter.AppSettingPresenter;
import com.priteza.presenter.DataBreakDownPresenter;
import com.priteza.presenter.ProfilePresenterImpl;
import com.priteza.presenter.ReferralPresenter;
import com.priteza.repository.PritezaCommonApiRepository;
import com.priteza.util.PNSPackUtil.PNSPackNetworkUtil;
import com.priteza.util.SetUserName;
import com.priteza.util.TokenUtilForGetTokenRabbitHoleApi;
import com.priteza.util.giftsUtil.GiftsNetworkUtil;
import com.priteza.util.rechargeUtil.RechargeUtil;
import com.priteza.util.saveanalyticsutil.SaveAnalyticsApiUtil;
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil;
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil;
import com.priteza.util.userNameUtil.SetUserNameNetworkUtil;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root of the dependency graph. It nests the component classes for three scopes: application
 * (SingletonC), activity-retained (ActivityRetainedC) and activity (ActivityC), plus the fragment
 * component (FragmentC). Each inner component holds references to its parent scopes so it can
 * reach their providers.
 */
public final class DaggerSkiddoApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component. It fills the injectable members of each fragment type, drawing
   * presenters and network utilities from the enclosing ActivityCImpl or from its own helpers.
   */
  private static final class FragmentCImpl extends SkiddoApplication_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;

    /**
     * Empty on purpose: these fragment types receive nothing from this component, so calling
     * inject on them has no effect.
     */
    @Override
    public void injectBalanceTransferFragment(BalanceTransferFragment balanceTransferFragment) {
    }

    @Override
    public void injectBalanceTransferFragmentNew(BalanceTransferFragmentNew balanceTransferFragmentNew) {
    }

    @Override
    public void injectDataDetailsTabFragment(DataDetailsTabFragment dataDetailsTabFragment) {
    }

    @Override
    public void injectFlexiPlanFragment(FlexiPlanFragment flexiPlanFragment) {
    }

    @Override
    public void injectFlexiPlanPurchaseFragment(FlexiPlanPurchaseFragment flexiPlanPurchaseFragment) {
    }

    @Override
    public void injectUsageHistoryFragment2(UsageHistoryFragment2 usageHistoryFragment2) {
    }

    /**
     * Sets the referral presenter, then the setting presenter, then the language repository. The
     * instance is returned so a caller can inject and use it in one expression.
     */
    private SettingFragment injectSettingFragment2(SettingFragment instance) {
      SettingFragment_MembersInjector.injectReferralPresenter(instance, activityCImpl.referralPresenter());
      SettingFragment_MembersInjector.injectSettingPresenter(instance, settingPresenter());
      SettingFragment_MembersInjector.injectLanguageRepository(instance, languageRepository());
      return instance;
    }

    private SmsFragment injectSmsFragment2(SmsFragment instance) {
      SmsFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    /**
     * Unlike SuperHoursDealsFragment below, this variant also receives a recharge factory. That
     * factory comes from this fragment component, not from the activity.
     */
    private SuperHoursDealsFragmentWithSingleApi injectSuperHoursDealsFragmentWithSingleApi2(
        SuperHoursDealsFragmentWithSingleApi instance) {
      SuperHoursDealsFragmentWithSingleApi_MembersInjector.injectSuperHourNetworkUtil(instance, activityCImpl.superHourNetworkUtil());
      SuperHoursDealsFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      // Recharge factory obtained from this fragment component rather than from activityCImpl.
      SuperHoursDealsFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      return instance;
    }

    private SuperHoursDealsFragment injectSuperHoursDealsFragment2(SuperHoursDealsFragment instance) {
      SuperHoursDealsFragment_MembersInjector.injectSuperHourNetworkUtil(instance, activityCImpl.superHourNetworkUtil());
      SuperHoursDealsFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      return instance;
    }

    private DPDPFragment injectDPDPFragment2(DPDPFragment instance) {
      DPDPFragment_MembersInjector.injectDpdpNetworkUtil(instance, dPDPNetworkUtil());
      return instance;
    }

    private GiftsMsisdnFragment injectGiftsMsisdnFragment2(GiftsMsisdnFragment instance) {
      GiftsMsisdnFragment_MembersInjector.injectGiftsNetworkUtil(instance, activityCImpl.giftsNetworkUtil());
      return instance;
    }

    private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
      ProfileEditFragment_MembersInjector.injectProfilePresenter(instance, activityCImpl.profilePresenterImpl());
      // The date utility comes from a static module method. This component keeps no instance of it
      // between calls.
      ProfileEditFragment_MembersInjector.injectDateUtil(instance, AppNetworkModule_ProvideDateUtilFactory.provideDateUtil());
      return instance;
    }

    private GenerateReferralFragment injectGenerateReferralFragment2(
        GenerateReferralFragment instance) {
      GenerateReferralFragment_MembersInjector.injectReferralPresenter(instance, activityCImpl.referralPresenter());
      return instance;
    }

    private InviteFriendsFragment injectInviteFriendsFragment2(InviteFriendsFragment instance) {
      InviteFriendsFragment_MembersInjector.injectReferralPresenter(instance, activityCImpl.referralPresenter());
      return instance;
    }

    private RewardBundlesFragment injectRewardBundlesFragment2(RewardBundlesFragment instance) {
      RewardBundlesFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      return instance;
    }

    private RewardFragment injectRewardFragment2(RewardFragment instance) {
      RewardFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    private RewardShareFragment injectRewardShareFragment2(RewardShareFragment instance) {
      RewardShareFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    private CategoriesFragments injectCategoriesFragments2(CategoriesFragments instance) {
      CategoriesFragments_MembersInjector.injectServiceBundlingNetworkUtil(instance, serviceBundlingNetworkUtil());
      return instance;
    }

    private GetLatestContentsFragrment injectGetLatestContentsFragrment2(
        GetLatestContentsFragrment instance) {
      GetLatestContentsFragrment_MembersInjector.injectServiceBundlingNetworkUtil(instance, serviceBundlingNetworkUtil());
      return instance;
    }

    private SpecificFragments injectSpecificFragments2(SpecificFragments instance) {
      SpecificFragments_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      SpecificFragments_MembersInjector.injectServiceBundlingNetworkUtil(instance, serviceBundlingNetworkUtil());
      return instance;
    }
  }

  /**
   * Collects the Fragment that a FragmentCImpl is bound to. The three parent components are fixed
   * when the builder is made; only the fragment varies.
   */
  private static final class FragmentCBuilder implements SkiddoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails here at once with NullPointerException, before build is reached.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SkiddoApplication_HiltComponents.FragmentC build() {
      // build() throws if fragment(...) was never called, so a component can't exist without its
      // fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Activity-scoped component. Every accessor below builds a fresh object on each call; nothing is
   * cached at this level. For example, SettingFragment and GenerateReferralFragment each get their
   * own ReferralPresenter. Only the singletonCImpl providers they read from can be shared.
   */
  private static final class ActivityCImpl extends SkiddoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept alongside the parent references, in the same form they take.
     */
    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectBuyDataForceUpdateActivity(BuyDataForceUpdateActivity buyDataForceUpdateActivity) {
      injectBuyDataForceUpdateActivity2(buyDataForceUpdateActivity);
    }

    @Override
    public void injectHelpActivity(HelpActivity helpActivity) {
      injectHelpActivity2(helpActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    DataBreakDownPresenter dataBreakDownPresenter() {
      return new DataBreakDownPresenter(singletonCImpl.context(), singletonCImpl.provideDataBreakDownServiceProvider.get());
    }

    ActiveAPIRetrofitFactory activeAPIRetrofitFactory() {
      return new ActiveAPIRetrofitFactory(singletonCImpl.provideActiveApiServiceProvider.get());
    }

    SetUserNameNetworkUtil setUserNameNetworkUtil() {
      return new SetUserNameNetworkUtil(singletonCImpl.provideSetUserNameServiceProvider.get());
    }

    SetUserName setUserName() {
      return new SetUserName(setUserNameNetworkUtil());
    }

    AppSettingPresenter appSettingPresenter() {
      return new AppSettingPresenter(singletonCImpl.provideAppSettingServiceProvider.get());
    }

    ReferralPresenter referralPresenter() {
      return new ReferralPresenter(singletonCImpl.provideReferralServiceProvider.get(), singletonCImpl.context());
    }

    GetHomeWidgetRetrofitFactoryV3 getHomeWidgetRetrofitFactoryV3() {
      return new GetHomeWidgetRetrofitFactoryV3(singletonCImpl.providerHomeWidgetserviceProvider.get());
    }

    SecretDealsRetrofitFactory secretDealsRetrofitFactory() {
      return new SecretDealsRetrofitFactory(singletonCImpl.provideSecretDealsApiServiceProvider.get());
    }

    SecretDealsNetworkUtil secretDealsNetworkUtil() {
      return new SecretDealsNetworkUtil(secretDealsRetrofitFactory());
    }

    GetTokenApiForRabbitHole getTokenApiForRabbitHole() {
      return new GetTokenApiForRabbitHole(singletonCImpl.provideRabbitholeTokenServiceProvider.get());
    }

    RechargeAPIRetrofitFactory rechargeAPIRetrofitFactory() {
      return new RechargeAPIRetrofitFactory(singletonCImpl.provideRechargeApiServiceProvider.get());
    }

    /**
     * A new RechargeUtil with its own RechargeAPIRetrofitFactory is made on every call. The one
     * inside tokenUtilForGetTokenRabbitHoleApi() is therefore a separate instance from any
     * injected into fragments.
     */
    RechargeUtil rechargeUtil() {
      return new RechargeUtil(rechargeAPIRetrofitFactory());
    }

    /**
     * Needs both the token API and a recharge utility. Each is constructed anew for this object.
     */
    TokenUtilForGetTokenRabbitHoleApi tokenUtilForGetTokenRabbitHoleApi() {
      return new TokenUtilForGetTokenRabbitHoleApi(getTokenApiForRabbitHole(), rechargeUtil());
    }

    SaveAnalyticsAPIRetrofitFactory saveAnalyticsAPIRetrofitFactory() {
      return new SaveAnalyticsAPIRetrofitFactory(singletonCImpl.provideSaveAnalyticsApiServiceProvider.get());
    }

    SaveAnalyticsApiUtil saveAnalyticsApiUtil() {
      return new SaveAnalyticsApiUtil(saveAnalyticsAPIRetrofitFactory());
    }

    SuperHourDealsAPIRetrofitFactory superHourDealsAPIRetrofitFactory() {
      return new SuperHourDealsAPIRetrofitFactory(singletonCImpl.provideSuperHourDealsApiServiceProvider.get());
    }

    SuperHourNetworkUtil superHourNetworkUtil() {
      return new SuperHourNetworkUtil(superHourDealsAPIRetrofitFactory());
    }

    PnsPackPurchaseRetrofitFactory pnsPackPurchaseRetrofitFactory() {
      return new PnsPackPurchaseRetrofitFactory(singletonCImpl.providePNSPackEndPointInterfaceProvider.get());
    }

    PNSPackNetworkUtil pNSPackNetworkUtil() {
      return new PNSPackNetworkUtil(pnsPackPurchaseRetrofitFactory());
    }

    /**
     * The adapter is first created through its factory and then has its members filled by
     * injectNotificationAdaptar, so it is fully populated before being returned.
     */
    NotificationAdaptar notificationAdaptar() {
      return injectNotificationAdaptar(NotificationAdaptar_Factory.newInstance(pNSPackNetworkUtil()));
    }

    GiftsAPIRetrofitFactory giftsAPIRetrofitFactory() {
      return new GiftsAPIRetrofitFactory(singletonCImpl.provideGiftsApiServiceProvider.get());
    }

    GiftsNetworkUtil giftsNetworkUtil() {
      return new GiftsNetworkUtil(giftsAPIRetrofitFactory());
    }

    PritezaCommonApiRepository pritezaCommonApiRepository() {
      return new PritezaCommonApiRepository(singletonCImpl.providePritezaCommonApiServiceProvider.get());
    }

    VolteAPIRetrofitFactory volteAPIRetrofitFactory() {
      return new VolteAPIRetrofitFactory(singletonCImpl.provideVolteApiServiceProvider.get());
    }

    ProfilePresenterImpl profilePresenterImpl() {
      return new ProfilePresenterImpl(singletonCImpl.provideGetProfileServiceProvider.get());
    }
  }

  /**
   * Component that sits between the application and each activity. It owns the
   * ActivityRetainedLifecycle and creates ActivityCBuilder instances for activities under it.
   */
  private static final class ActivityRetainedCImpl extends SkiddoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Field initializers run before the constructor body. This self-reference is therefore already
     * set when initialize() passes it to SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Must run after singletonCImpl is assigned, because the provider created in initialize()
      // captures it.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the provider create the lifecycle once and hand back that same object on
      // every later get(). All callers on this component therefore share one lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder. Activities built from it share this retained component's
      // singletonCImpl and lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Resolves a binding by numeric id instead of using one provider class per binding. Only id 0
     * is defined here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a wiring error and fails fast with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Creates an ActivityRetainedCImpl. A SavedStateHandleHolder is required.
   */
  private static final class ActivityRetainedCBuilder implements SkiddoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null immediately with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SkiddoApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Entry point for building the application component. The ApplicationContextModule must be
   * supplied. The LanguageManagerModule is optional.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private LanguageManagerModule languageManagerModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder languageManagerModule(LanguageManagerModule languageManagerModule) {
      this.languageManagerModule = Preconditions.checkNotNull(languageManagerModule);
      return this;
    }

    public SkiddoApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when no ApplicationContextModule was set. There is no default
      // for it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // When none was given, a default LanguageManagerModule built with its no-argument
      // constructor is used. Supplying one replaces this default.
      if (languageManagerModule == null) {
        this.languageManagerModule = new LanguageManagerModule();
      }
      return new SingletonCImpl(applicationContextModule, languageManagerModule);
    }
  }
}
