package com.priteza.application;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.priteza.activity.BuyDataForceUpdateActivity;
import com.priteza.activity.BuyDataForceUpdateActivity_MembersInjector;
import com.priteza.activity.ChatActivity;
import com.priteza.activity.CustomerCareActivity;
import com.priteza.activity.GeneralHistoryActivity;
import com.priteza.activity.HelpActivity;
import com.priteza.activity.HelpActivity_MembersInjector;
import com.priteza.activity.MainActivity;
import com.priteza.activity.MainActivity_MembersInjector;
import com.priteza.activity.ProfileImageUpdateWebview;
import com.priteza.activity.ProfileImageUpdateWebview_MembersInjector;
import com.priteza.activity.SplashActivity;
import com.priteza.activity.SplashActivity_MembersInjector;
import com.priteza.activity.VolteActivity;
import com.priteza.activity.VolteActivity_MembersInjector;
import com.priteza.activity.WebViewActivity;
import com.priteza.activity.WebViewActivityL;
import com.priteza.activity.WebViewActivityL_MembersInjector;
import com.priteza.adapter.NotificationAdaptar;
import com.priteza.adapter.NotificationAdaptar_MembersInjector;
import com.priteza.dealmerger.DealDetailsActivity;
import com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel_HiltModules;
import com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel_HiltModules;
import com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.feature.sso.presentation.SsoActivity;
import com.priteza.feature.sso.presentation.SsoViewModel_HiltModules;
import com.priteza.feature.sso.presentation.SsoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.flexiplan.ui.FlexiplanViewModel_HiltModules;
import com.priteza.flexiplan.ui.FlexiplanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.flexiplan.ui.RechargeViewModel_HiltModules;
import com.priteza.flexiplan.ui.RechargeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.forum.EmailEditViewModel_HiltModules;
import com.priteza.forum.EmailEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.forum.ForumRegistrationActivity;
import com.priteza.forum.ForumRegistrationActivity_MembersInjector;
import com.priteza.forum.ForumRegistrationViewModel_HiltModules;
import com.priteza.forum.ForumRegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.fragment.profileedit.ProfilEditViewModel_HiltModules;
import com.priteza.fragment.profileedit.ProfilEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.fragment.viewmodel.DataDetailsTabViewmodel_HiltModules;
import com.priteza.fragment.viewmodel.DataDetailsTabViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.fragment.viewmodel.UsageHistoryViewModel_HiltModules;
import com.priteza.fragment.viewmodel.UsageHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.livechat.viewmodel.LiveChatViewModel_HiltModules;
import com.priteza.livechat.viewmodel.LiveChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity_HiltModules;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment_HiltModules;
import com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel_HiltModules;
import com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel_HiltModules;
import com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel_HiltModules;
import com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import java.util.Map;

@SuppressWarnings({"unchecked","rawtypes"})
public final class DaggerSkiddoApplication_HiltComponents_SingletonC {
  // Builds one ActivityCImpl for one Activity. The singleton and retained components come from the
  // caller and are shared with every activity built from them. activity(...) must be called before
  // build().
  private static final class ActivityCBuilder implements SkiddoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException at once on a null activity, so a null is never
      // stored.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SkiddoApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, instead of building a
      // component without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Component for one activity. It keeps references to its singleton and retained parents so it
  // can resolve bindings from those scopes, and it acts as the parent of the fragment, view and
  // ViewModel builders it hands out.
  private static final class ActivityCImpl extends SkiddoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A named self-reference, so the fragment and view builders below receive this exact activity
     * component as their parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The public void entry point hands off to the private variant, which does the field setting
     * and returns the same instance.
     */
    @Override
    public void injectProfileImageUpdateWebview(ProfileImageUpdateWebview profileImageUpdateWebview) {
      injectProfileImageUpdateWebview2(profileImageUpdateWebview);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectVolteActivity(VolteActivity volteActivity) {
      injectVolteActivity2(volteActivity);
    }

    @Override
    public void injectWebViewActivityL(WebViewActivityL webViewActivityL) {
      injectWebViewActivityL2(webViewActivityL);
    }

    @Override
    public void injectForumRegistrationActivity(ForumRegistrationActivity forumRegistrationActivity) {
      injectForumRegistrationActivity2(forumRegistrationActivity);
    }

    /**
     * This method and the other empty inject methods below set no fields. An activity passed to
     * them comes back unchanged.
     */
    @Override
    public void injectSsoActivity(SsoActivity ssoActivity) {
    }

    @Override
    public void injectDealDetailsActivity(DealDetailsActivity dealDetailsActivity) {
    }

    @Override
    public void injectCustomerCareActivity(CustomerCareActivity customerCareActivity) {
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
    }

    @Override
    public void injectGeneralHistoryActivity(GeneralHistoryActivity generalHistoryActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The key map and a new ViewModelCBuilder go in together, so only ViewModel classes listed
      // in getViewModelKeys are created through this component's ViewModel bindings. A ViewModel
      // left out of that map is not served by this factory even if the rest of its setup exists.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class-name strings (each lazyClassKeyName), and LazyClassKeyMap matches a Class
      // against them by name, so no ViewModel class has to be loaded just to build this map. The
      // 25 passed to builderWithExpectedSize matches the 25 entries below but only sizes the
      // builder, so a wrong count still works. Guava's build() throws IllegalArgumentException if
      // the same key is put twice, so every ViewModel may appear only once. The Boolean values
      // come from each KeyModule.provide(). A new map is built on every call.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(25).put(BalanceShareChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceShareChangePasswordViewModel_HiltModules.KeyModule.provide()).put(BalanceShareInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceShareInputViewModel_HiltModules.KeyModule.provide()).put(BalanceShareOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceShareOtpViewModel_HiltModules.KeyModule.provide()).put(BalanceShareRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceShareRegisterViewModel_HiltModules.KeyModule.provide()).put(DataDetailsTabViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DataDetailsTabViewmodel_HiltModules.KeyModule.provide()).put(DealConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealConfirmationViewModel_HiltModules.KeyModule.provide()).put(DealMergeSplashActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealMergeSplashActivityViewModel_HiltModules.KeyModule.provide()).put(DealMergerDetailsViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealMergerDetailsViewmodel_HiltModules.KeyModule.provide()).put(DealMergerHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealMergerHomeViewModel_HiltModules.KeyModule.provide()).put(DealMergerMainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealMergerMainActivityViewModel_HiltModules.KeyModule.provide()).put(DealMergerSuccessViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealMergerSuccessViewmodel_HiltModules.KeyModule.provide()).put(EmailEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EmailEditViewModel_HiltModules.KeyModule.provide()).put(FlexiplanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FlexiplanViewModel_HiltModules.KeyModule.provide()).put(ForumRegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForumRegistrationViewModel_HiltModules.KeyModule.provide()).put(LiveChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveChatViewModel_HiltModules.KeyModule.provide()).put(LogoutViewModelForMainActivity_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LogoutViewModelForMainActivity_HiltModules.KeyModule.provide()).put(LogoutViewModelForSecuritySettingsFragment_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LogoutViewModelForSecuritySettingsFragment_HiltModules.KeyModule.provide()).put(NumberInputScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NumberInputScreenViewModel_HiltModules.KeyModule.provide()).put(OTPInputScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OTPInputScreenViewModel_HiltModules.KeyModule.provide()).put(ProfilEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfilEditViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide()).put(ReccommendedForYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReccommendedForYouViewModel_HiltModules.KeyModule.provide()).put(RechargeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RechargeViewModel_HiltModules.KeyModule.provide()).put(SsoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SsoViewModel_HiltModules.KeyModule.provide()).put(UsageHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UsageHistoryViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * The builder gets the singleton and retained components but no ActivityCImpl, so nothing
     * built through it can reach this activity's bindings. That lets a ViewModel outlive the
     * activity that first asked for it without holding on to that activity. A fresh builder is
     * returned on every call.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments get this activity component as their parent, so fragment bindings can use
      // activity-level ones as well as the singleton and retained ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Same parent chain as for fragments: a view component sees this activity's bindings, plus
      // the singleton and retained ones.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets two fields on a BuyDataForceUpdateActivity, in order, and returns the same instance.
     */
    private BuyDataForceUpdateActivity injectBuyDataForceUpdateActivity2(
        BuyDataForceUpdateActivity instance) {
      BuyDataForceUpdateActivity_MembersInjector.injectDataBreakDownPresenter(instance, dataBreakDownPresenter());
      BuyDataForceUpdateActivity_MembersInjector.injectActiveActivity(instance, activeAPIRetrofitFactory());
      return instance;
    }

    private HelpActivity injectHelpActivity2(HelpActivity instance) {
      HelpActivity_MembersInjector.injectSetUserName(instance, setUserName());
      return instance;
    }

    /**
     * Sets the one injected field on an adapter instance and returns that same instance.
     */
    private NotificationAdaptar injectNotificationAdaptar(NotificationAdaptar instance) {
      NotificationAdaptar_MembersInjector.injectPnsPackNetworkUtil(instance, pNSPackNetworkUtil());
      return instance;
    }

    /**
     * Fields are set one after another in the order listed, and each dependency is created just
     * before it is assigned. If creating one throws, the fields set before it stay set and the
     * rest stay unset. The values taken from singletonCImpl providers belong to the singleton
     * component, not to this activity, so every activity injected this way gets those same
     * instances.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAppSettingPresenter(instance, appSettingPresenter());
      MainActivity_MembersInjector.injectReferralPresenter(instance, referralPresenter());
      MainActivity_MembersInjector.injectGetHomeWidgetRetrofitFactoryV3(instance, getHomeWidgetRetrofitFactoryV3());
      MainActivity_MembersInjector.injectSecretDealsNetworkUtil(instance, secretDealsNetworkUtil());
      MainActivity_MembersInjector.injectBioscopeApiService(instance, singletonCImpl.provideBioscopApiServiceProvider.get());
      MainActivity_MembersInjector.injectSetUserName(instance, setUserName());
      MainActivity_MembersInjector.injectTokenUtilForGetTokenRabbitHoleApi(instance, tokenUtilForGetTokenRabbitHoleApi());
      MainActivity_MembersInjector.injectSaveAnalyticsApiUtil(instance, saveAnalyticsApiUtil());
      MainActivity_MembersInjector.injectSuperHourNetworkUtil(instance, superHourNetworkUtil());
      MainActivity_MembersInjector.injectDealOptInManager(instance, singletonCImpl.dealOptInManagerProvider.get());
      MainActivity_MembersInjector.injectNotificationAdaptar(instance, notificationAdaptar());
      MainActivity_MembersInjector.injectOkHttpClient(instance, singletonCImpl.provideOkhttpClientProvider.get());
      MainActivity_MembersInjector.injectGiftsNetworkUtil(instance, giftsNetworkUtil());
      MainActivity_MembersInjector.injectPritezaCommonApiRepository(instance, pritezaCommonApiRepository());
      return instance;
    }

    private ProfileImageUpdateWebview injectProfileImageUpdateWebview2(
        ProfileImageUpdateWebview instance) {
      ProfileImageUpdateWebview_MembersInjector.injectSetUserName(instance, setUserName());
      return instance;
    }

    /**
     * appSettingPresenter is set before pritezaCommonApiRepository. Each value is created at the
     * moment it is assigned.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectAppSettingPresenter(instance, appSettingPresenter());
      SplashActivity_MembersInjector.injectPritezaCommonApiRepository(instance, pritezaCommonApiRepository());
      return instance;
    }

    private VolteActivity injectVolteActivity2(VolteActivity instance) {
      VolteActivity_MembersInjector.injectVolteAPIRetrofitFactory(instance, volteAPIRetrofitFactory());
      return instance;
    }

    private WebViewActivityL injectWebViewActivityL2(WebViewActivityL instance) {
      WebViewActivityL_MembersInjector.injectSetUserName(instance, setUserName());
      return instance;
    }

    /**
     * profilePresenterImpl() is assigned through injectProfilePresenter, so the field receives
     * that implementation and not some other binding.
     */
    private ForumRegistrationActivity injectForumRegistrationActivity2(
        ForumRegistrationActivity instance) {
      ForumRegistrationActivity_MembersInjector.injectProfilePresenter(instance, profilePresenterImpl());
      ForumRegistrationActivity_MembersInjector.injectSetUserName(instance, setUserName());
      return instance;
    }
  }
}
