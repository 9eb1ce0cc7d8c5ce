/*
 * Defines the dependency-injection graph for the application as one root Dagger component with a
 * chain of Hilt subcomponents, each tied to an Android lifecycle. Builder modules set the parent
 * and child links: the root holds the retained-activity and service levels, the retained level
 * holds the activity and view-model levels, the activity level holds the fragment and plain-view
 * levels, and the fragment level holds the fragment-bound view level. A child sees its ancestors'
 * bindings but never a sibling's. The injector interfaces a component implements decide which
 * classes it injects. The view-model keys at the retained level must stay in step with the
 * view-model bindings one level down.
 */
package com.priteza.application;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.priteza.activity.BuyDataForceUpdateActivity_GeneratedInjector;
import com.priteza.activity.BuyDataFragment_GeneratedInjector;
import com.priteza.activity.ChangePasswordActivity_GeneratedInjector;
import com.priteza.activity.ChatActivity_GeneratedInjector;
import com.priteza.activity.CheckOtherBalanceActivity_GeneratedInjector;
import com.priteza.activity.CustomerCareActivity_GeneratedInjector;
import com.priteza.activity.DataSmsSkitoPointsBalanceActivity_GeneratedInjector;
import com.priteza.activity.GeneralHistoryActivity_GeneratedInjector;
import com.priteza.activity.HelpActivity_GeneratedInjector;
import com.priteza.activity.MainActivity_GeneratedInjector;
import com.priteza.activity.MinutesBalanceDetailsActivity_GeneratedInjector;
import com.priteza.activity.ProfileImageUpdateWebview_GeneratedInjector;
import com.priteza.activity.ReloadRevampActivityFragment_GeneratedInjector;
import com.priteza.activity.SkitPointsDetailsFragment_GeneratedInjector;
import com.priteza.activity.SplashActivity_GeneratedInjector;
import com.priteza.activity.VolteActivity_GeneratedInjector;
import com.priteza.activity.WebViewActivityL_GeneratedInjector;
import com.priteza.activity.WebViewActivity_GeneratedInjector;
import com.priteza.dealmerger.DealDetailsActivity_GeneratedInjector;
import com.priteza.dealmerger.di.DealMergerDiModule;
import com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel_HiltModules;
import com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel_HiltModules;
import com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel_HiltModules;
import com.priteza.di.AppManagerModule;
import com.priteza.di.AppModule;
import com.priteza.di.AppNetworkModule;
import com.priteza.di.BalanceTransferDIModule;
import com.priteza.di.DataDetailsDiModule;
import com.priteza.di.LanguageManagerModule;
import com.priteza.di.LoginDiModule;
import com.priteza.di.ProfileDiModule;
import com.priteza.di.TypefaceModule;
import com.priteza.di.UsageHistoryDiModule;
import com.priteza.feature.sso.di.SsoModule;
import com.priteza.feature.sso.presentation.SsoActivity_GeneratedInjector;
import com.priteza.feature.sso.presentation.SsoViewModel_HiltModules;
import com.priteza.flexiplan.ui.FlexiPlanFragment_GeneratedInjector;
import com.priteza.flexiplan.ui.FlexiPlanPurchaseFragment_GeneratedInjector;
import com.priteza.flexiplan.ui.FlexiplanViewModel_HiltModules;
import com.priteza.flexiplan.ui.RechargeViewModel_HiltModules;
import com.priteza.forum.EmailEditFragment_GeneratedInjector;
import com.priteza.forum.EmailEditViewModel_HiltModules;
import com.priteza.forum.ForumRegistrationActivity_GeneratedInjector;
import com.priteza.forum.ForumRegistrationViewModel_HiltModules;
import com.priteza.fragment.ApplyPromoCodeSettingFragment_GeneratedInjector;
import com.priteza.fragment.BalanceFragment_GeneratedInjector;
import com.priteza.fragment.BalanceTransferFragmentNew_GeneratedInjector;
import com.priteza.fragment.BalanceTransferFragment_GeneratedInjector;
import com.priteza.fragment.CasualBundlesFragment_GeneratedInjector;
import com.priteza.fragment.ChillDealsListFragment_GeneratedInjector;
import com.priteza.fragment.ChilldealsListItemFragmentWithSingleApi_GeneratedInjector;
import com.priteza.fragment.ChilldealsListItemFragment_GeneratedInjector;
import com.priteza.fragment.DataDetailsTabFragment_GeneratedInjector;
import com.priteza.fragment.DataTransferFragment_GeneratedInjector;
import com.priteza.fragment.EmergencyLoanFragment_GeneratedInjector;
import com.priteza.fragment.EmergencyLoanInitialFragment_GeneratedInjector;
import com.priteza.fragment.FamilyBundlesFragment_GeneratedInjector;
import com.priteza.fragment.FlashDealsFragment_GeneratedInjector;
import com.priteza.fragment.HomeSecretDealsItemFragmentWithSingleApi_GeneratedInjector;
import com.priteza.fragment.HomeSecretDealsItemFragment_GeneratedInjector;
import com.priteza.fragment.HomeSecretDealsListFragment_GeneratedInjector;
import com.priteza.fragment.InterestsFragment_GeneratedInjector;
import com.priteza.fragment.MinutePackBalanceFragment_GeneratedInjector;
import com.priteza.fragment.MonthlyFragment_GeneratedInjector;
import com.priteza.fragment.NewProfileFragment_GeneratedInjector;
import com.priteza.fragment.NoDataFragment_GeneratedInjector;
import com.priteza.fragment.NotificationListFragmentWithSingleApi_GeneratedInjector;
import com.priteza.fragment.NotificationListFragment_GeneratedInjector;
import com.priteza.fragment.NotificationSettingFragment_GeneratedInjector;
import com.priteza.fragment.PayAsYouGoSettingFragment_GeneratedInjector;
import com.priteza.fragment.ProfileBalanceFragment_GeneratedInjector;
import com.priteza.fragment.PromoDealsItemFragment_GeneratedInjector;
import com.priteza.fragment.PromoDealsListFragment_GeneratedInjector;
import com.priteza.fragment.ReloadRevampFragmentWithSingleApi_GeneratedInjector;
import com.priteza.fragment.ReloadRevampFragment_GeneratedInjector;
import com.priteza.fragment.SMSDetailsFragment_GeneratedInjector;
import com.priteza.fragment.SecretDealsItemFragmentWithSingleApi_GeneratedInjector;
import com.priteza.fragment.SecretDealsItemFragment_GeneratedInjector;
import com.priteza.fragment.SecretDealsListFragment_GeneratedInjector;
import com.priteza.fragment.SecuritySettingFragment_GeneratedInjector;
import com.priteza.fragment.SettingFragment_GeneratedInjector;
import com.priteza.fragment.SmsFragment_GeneratedInjector;
import com.priteza.fragment.SuperHoursDealsFragmentWithSingleApi_GeneratedInjector;
import com.priteza.fragment.SuperHoursDealsFragment_GeneratedInjector;
import com.priteza.fragment.UsageHistoryFragment2_GeneratedInjector;
import com.priteza.fragment.dpdp.DPDPFragment_GeneratedInjector;
import com.priteza.fragment.gifts.GiftsMsisdnFragment_GeneratedInjector;
import com.priteza.fragment.profileedit.ProfilEditViewModel_HiltModules;
import com.priteza.fragment.profileedit.ProfileEditFragment_GeneratedInjector;
import com.priteza.fragment.referral.GenerateReferralFragment_GeneratedInjector;
import com.priteza.fragment.referral.InviteFriendsFragment_GeneratedInjector;
import com.priteza.fragment.reward.RewardBundlesFragment_GeneratedInjector;
import com.priteza.fragment.reward.RewardFragment_GeneratedInjector;
import com.priteza.fragment.reward.RewardShareFragment_GeneratedInjector;
import com.priteza.fragment.service.CategoriesFragments_GeneratedInjector;
import com.priteza.fragment.service.GetLatestContentsFragrment_GeneratedInjector;
import com.priteza.fragment.service.SpecificFragments_GeneratedInjector;
import com.priteza.fragment.viewmodel.DataDetailsTabViewmodel_HiltModules;
import com.priteza.fragment.viewmodel.UsageHistoryViewModel_HiltModules;
import com.priteza.livechat.di.LiveChatDIModule;
import com.priteza.livechat.viewmodel.LiveChatViewModel_HiltModules;
import com.priteza.logout.di.LogoutDIModule;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity_HiltModules;
import com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel_HiltModules;
import com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel_HiltModules;
import com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel_HiltModules;
import com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Only a namespace for the nested components and modules. It holds no state, and every nested type
 * is static, so each can be named without an instance of this holder.
 */
public final class SkiddoApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated. The components are produced through their
   * builders instead.
   */
  private SkiddoApplication_HiltComponents() {
  }

  /**
   * One instance per activity, built through ActivityC.Builder. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC its children, so fragments and plain views share
   * their activity's bindings. Each injector interface listed adds an inject method for one class.
   * A class whose injector is absent here gets no inject method from this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BuyDataForceUpdateActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      CustomerCareActivity_GeneratedInjector,
      GeneralHistoryActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ProfileImageUpdateWebview_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      VolteActivity_GeneratedInjector,
      WebViewActivityL_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      DealDetailsActivity_GeneratedInjector,
      SsoActivity_GeneratedInjector,
      ForumRegistrationActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extending ActivityComponentBuilder lets callers that know only the library interface seed
    // this builder with the activity and build it. ActivityCBuilderModule binds this type to that
    // interface. ActivityRetainedC's ActivityComponentBuilderEntryPoint is where it is fetched.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained across an activity's configuration changes, and parent of ActivityC and ViewModelC
   * through the two builder modules at the end of its list. Each KeyModule adds one view model's
   * key to the set the Hilt view-model factory consults. ViewModelC holds the matching BindsModule
   * for every one of them. A view model given a BindsModule without a KeyModule here would not be
   * treated as a Hilt view model, so both lists must change together.
   * HiltWrapper_SavedStateHandleModule supplies saved state at this level.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          BalanceShareChangePasswordViewModel_HiltModules.KeyModule.class,
          BalanceShareInputViewModel_HiltModules.KeyModule.class,
          BalanceShareOtpViewModel_HiltModules.KeyModule.class,
          BalanceShareRegisterViewModel_HiltModules.KeyModule.class,
          DataDetailsTabViewmodel_HiltModules.KeyModule.class,
          DealConfirmationViewModel_HiltModules.KeyModule.class,
          DealMergeSplashActivityViewModel_HiltModules.KeyModule.class,
          DealMergerDetailsViewmodel_HiltModules.KeyModule.class,
          DealMergerHomeViewModel_HiltModules.KeyModule.class,
          DealMergerMainActivityViewModel_HiltModules.KeyModule.class,
          DealMergerSuccessViewmodel_HiltModules.KeyModule.class,
          EmailEditViewModel_HiltModules.KeyModule.class,
          FlexiplanViewModel_HiltModules.KeyModule.class,
          ForumRegistrationViewModel_HiltModules.KeyModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LiveChatViewModel_HiltModules.KeyModule.class,
          LogoutViewModelForMainActivity_HiltModules.KeyModule.class,
          LogoutViewModelForSecuritySettingsFragment_HiltModules.KeyModule.class,
          NumberInputScreenViewModel_HiltModules.KeyModule.class,
          OTPInputScreenViewModel_HiltModules.KeyModule.class,
          ProfilEditViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ReccommendedForYouViewModel_HiltModules.KeyModule.class,
          RechargeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SsoViewModel_HiltModules.KeyModule.class,
          UsageHistoryViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule in SingletonC,
    // and fetched through the builder entry point SingletonC implements. Once built, this
    // component's own retained lifecycle is read through the ActivityRetainedLifecycleEntryPoint
    // above, which the lifecycle module backs.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per fragment, a child of ActivityC, so each fragment sees its host activity's
   * bindings. Some injectors here carry Activity in their names. Because they are listed in this
   * component, their classes are injected with fragment-level bindings.
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child. The FragmentEntryPoint
   * exposes the default view-model factory to fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BuyDataFragment_GeneratedInjector,
      CheckOtherBalanceActivity_GeneratedInjector,
      DataSmsSkitoPointsBalanceActivity_GeneratedInjector,
      MinutesBalanceDetailsActivity_GeneratedInjector,
      ReloadRevampActivityFragment_GeneratedInjector,
      SkitPointsDetailsFragment_GeneratedInjector,
      FlexiPlanFragment_GeneratedInjector,
      FlexiPlanPurchaseFragment_GeneratedInjector,
      EmailEditFragment_GeneratedInjector,
      ApplyPromoCodeSettingFragment_GeneratedInjector,
      BalanceFragment_GeneratedInjector,
      BalanceTransferFragmentNew_GeneratedInjector,
      BalanceTransferFragment_GeneratedInjector,
      CasualBundlesFragment_GeneratedInjector,
      ChillDealsListFragment_GeneratedInjector,
      ChilldealsListItemFragmentWithSingleApi_GeneratedInjector,
      ChilldealsListItemFragment_GeneratedInjector,
      DataDetailsTabFragment_GeneratedInjector,
      DataTransferFragment_GeneratedInjector,
      EmergencyLoanFragment_GeneratedInjector,
      EmergencyLoanInitialFragment_GeneratedInjector,
      FamilyBundlesFragment_GeneratedInjector,
      FlashDealsFragment_GeneratedInjector,
      HomeSecretDealsItemFragmentWithSingleApi_GeneratedInjector,
      HomeSecretDealsItemFragment_GeneratedInjector,
      HomeSecretDealsListFragment_GeneratedInjector,
      InterestsFragment_GeneratedInjector,
      MinutePackBalanceFragment_GeneratedInjector,
      MonthlyFragment_GeneratedInjector,
      NewProfileFragment_GeneratedInjector,
      NoDataFragment_GeneratedInjector,
      NotificationListFragmentWithSingleApi_GeneratedInjector,
      NotificationListFragment_GeneratedInjector,
      NotificationSettingFragment_GeneratedInjector,
      PayAsYouGoSettingFragment_GeneratedInjector,
      ProfileBalanceFragment_GeneratedInjector,
      PromoDealsItemFragment_GeneratedInjector,
      PromoDealsListFragment_GeneratedInjector,
      ReloadRevampFragmentWithSingleApi_GeneratedInjector,
      ReloadRevampFragment_GeneratedInjector,
      SMSDetailsFragment_GeneratedInjector,
      SecretDealsItemFragmentWithSingleApi_GeneratedInjector,
      SecretDealsItemFragment_GeneratedInjector,
      SecretDealsListFragment_GeneratedInjector,
      SecuritySettingFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SmsFragment_GeneratedInjector,
      SuperHoursDealsFragmentWithSingleApi_GeneratedInjector,
      SuperHoursDealsFragment_GeneratedInjector,
      UsageHistoryFragment2_GeneratedInjector,
      DPDPFragment_GeneratedInjector,
      GiftsMsisdnFragment_GeneratedInjector,
      ProfileEditFragment_GeneratedInjector,
      GenerateReferralFragment_GeneratedInjector,
      InviteFriendsFragment_GeneratedInjector,
      RewardBundlesFragment_GeneratedInjector,
      RewardFragment_GeneratedInjector,
      RewardShareFragment_GeneratedInjector,
      CategoriesFragments_GeneratedInjector,
      GetLatestContentsFragrment_GeneratedInjector,
      SpecificFragments_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule. It is taken from the host
    // activity's component through ActivityC's FragmentComponentBuilderEntryPoint and seeded with
    // the fragment before build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppManagerModule.class,
          AppModule.class,
          AppNetworkModule.class,
          ApplicationContextModule.class,
          BalanceTransferDIModule.class,
          DataDetailsDiModule.class,
          DealMergerDiModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LanguageManagerModule.class,
          LiveChatDIModule.class,
          LoginDiModule.class,
          LogoutDIModule.class,
          ProfileDiModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          SsoModule.class,
          TypefaceModule.class,
          UsageHistoryDiModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements SkiddoApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }

  /**
   * Child of ActivityC for views injected from their activity. It installs no modules, so it
   * offers only what ActivityC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule and handed out through ActivityC's
     * ViewComponentBuilderEntryPoint. It is seeded with the view before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC, not of ActivityC, so view models can use retained and singleton
   * bindings but never activity, fragment or view ones. Each BindsModule places one view-model
   * class into the map HiltViewModelFactory reads when creating instances. The factory's own
   * wiring comes from HiltWrapper_HiltViewModelFactory_ViewModelModule. Every BindsModule here has
   * its KeyModule partner in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          BalanceShareChangePasswordViewModel_HiltModules.BindsModule.class,
          BalanceShareInputViewModel_HiltModules.BindsModule.class,
          BalanceShareOtpViewModel_HiltModules.BindsModule.class,
          BalanceShareRegisterViewModel_HiltModules.BindsModule.class,
          DataDetailsTabViewmodel_HiltModules.BindsModule.class,
          DealConfirmationViewModel_HiltModules.BindsModule.class,
          DealMergeSplashActivityViewModel_HiltModules.BindsModule.class,
          DealMergerDetailsViewmodel_HiltModules.BindsModule.class,
          DealMergerHomeViewModel_HiltModules.BindsModule.class,
          DealMergerMainActivityViewModel_HiltModules.BindsModule.class,
          DealMergerSuccessViewmodel_HiltModules.BindsModule.class,
          EmailEditViewModel_HiltModules.BindsModule.class,
          FlexiplanViewModel_HiltModules.BindsModule.class,
          ForumRegistrationViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LiveChatViewModel_HiltModules.BindsModule.class,
          LogoutViewModelForMainActivity_HiltModules.BindsModule.class,
          LogoutViewModelForSecuritySettingsFragment_HiltModules.BindsModule.class,
          NumberInputScreenViewModel_HiltModules.BindsModule.class,
          OTPInputScreenViewModel_HiltModules.BindsModule.class,
          ProfilEditViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ReccommendedForYouViewModel_HiltModules.BindsModule.class,
          RechargeViewModel_HiltModules.BindsModule.class,
          SsoViewModel_HiltModules.BindsModule.class,
          UsageHistoryViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule. The factory seeds it with the
    // view model's saved state and lifecycle for each creation, so each view model gets its own
    // instance of this component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views that need their fragment's bindings. With no modules of its own,
   * it sees FragmentC, ActivityC and everything above them.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule and obtained
     * through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance per service, hanging directly off SingletonC. It installs no modules, so services
   * see only app-wide bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule, fetched through SingletonC's
     * ServiceComponentBuilderEntryPoint, and then seeded with the service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listing ActivityC under subcomponents makes it a child of whichever component installs this
   * module, here ActivityRetainedC. Installing the module elsewhere would move ActivityC in the
   * tree.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ActivityRetainedC a child of the root graph.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained-component manager ask for ActivityRetainedComponentBuilder and receive
     * ActivityRetainedC.Builder through SingletonC's entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is created beneath one activity's component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder, the builder that ActivityC's
     * FragmentComponentBuilderEntryPoint returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, which places ServiceC directly below the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder for the service component manager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a sibling of FragmentC and cannot see fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, which is why ViewModelC sits beside
   * ActivityC and not beneath it.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder. ActivityC is a child of
     * ActivityRetainedC, so it also sees this binding, which its ActivityCreatorEntryPoint can
     * expose to the view-model factory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC lives under a fragment's component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
