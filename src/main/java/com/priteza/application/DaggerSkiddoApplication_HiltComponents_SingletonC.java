/*
 * Builds the app's object graph as a tree of nested components. A singleton root sits at the top,
 * with an activity-retained child below it, a component for each activity below that, and
 * fragment, view, ViewModel and service children built from those. Each builder collects the one
 * runtime object its scope needs, such as the context module, an activity, a fragment, a view, a
 * service, or a SavedStateHandle with its lifecycle. It then gives the new child references to all
 * of its ancestors. Network services, repositories and use cases live in the root as id-switched
 * providers, and many are wrapped so the first instance is kept. Activity and fragment helpers are
 * rebuilt on every call. Member-injection methods write these objects into fields of specific
 * activities, fragments, ViewModels and the application.
 */
package com.priteza.application;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;
import com.priteza.activity.BuyDataForceUpdateActivity;
import com.priteza.activity.BuyDataForceUpdateActivity_MembersInjector;
import com.priteza.activity.BuyDataFragment;
import com.priteza.activity.BuyDataFragment_MembersInjector;
import com.priteza.activity.ChangePasswordActivity;
import com.priteza.activity.ChangePasswordActivity_MembersInjector;
import com.priteza.activity.ChatActivity;
import com.priteza.activity.CheckOtherBalanceActivity;
import com.priteza.activity.CheckOtherBalanceActivity_MembersInjector;
import com.priteza.activity.CustomerCareActivity;
import com.priteza.activity.DataSmsSkitoPointsBalanceActivity;
import com.priteza.activity.DataSmsSkitoPointsBalanceActivity_MembersInjector;
import com.priteza.activity.GeneralHistoryActivity;
import com.priteza.activity.HelpActivity;
import com.priteza.activity.HelpActivity_MembersInjector;
import com.priteza.activity.MainActivity;
import com.priteza.activity.MainActivity_MembersInjector;
import com.priteza.activity.MinutesBalanceDetailsActivity;
import com.priteza.activity.MinutesBalanceDetailsActivity_MembersInjector;
import com.priteza.activity.ProfileImageUpdateWebview;
import com.priteza.activity.ProfileImageUpdateWebview_MembersInjector;
import com.priteza.activity.ReloadRevampActivityFragment;
import com.priteza.activity.ReloadRevampActivityFragment_MembersInjector;
import com.priteza.activity.SkitPointsDetailsFragment;
import com.priteza.activity.SkitPointsDetailsFragment_MembersInjector;
import com.priteza.activity.SplashActivity;
import com.priteza.activity.SplashActivity_MembersInjector;
import com.priteza.activity.VolteActivity;
import com.priteza.activity.VolteActivity_MembersInjector;
import com.priteza.activity.WebViewActivity;
import com.priteza.activity.WebViewActivityL;
import com.priteza.activity.WebViewActivityL_MembersInjector;
import com.priteza.adapter.NotificationAdaptar;
import com.priteza.adapter.NotificationAdaptar_Factory;
import com.priteza.adapter.NotificationAdaptar_MembersInjector;
import com.priteza.bioscope.interfaces.BioscopeApiService;
import com.priteza.core.coroutine.DispatcherProvider;
import com.priteza.dealmerger.DealDetailsActivity;
import com.priteza.dealmerger.data.api.DealMergerApiService;
import com.priteza.dealmerger.data.repo.DealMergerRepoImpl;
import com.priteza.dealmerger.data.usecase.DealMergerDealDetailsUseCaseImpl;
import com.priteza.dealmerger.data.usecase.DealMergerRepoUseCaseImpl;
import com.priteza.dealmerger.data.usecase.GetBtlPacksUsecaseImpl;
import com.priteza.dealmerger.data.usecase.GetItAgainUseCaseImpl;
import com.priteza.dealmerger.data.usecase.GetProductIdUsecaseImpl;
import com.priteza.dealmerger.domain.repo.DealMergerRepo;
import com.priteza.dealmerger.navigation.DeeplinkNavigator;
import com.priteza.dealmerger.util.DealOptInManager;
import com.priteza.dealmerger.util.NetworkMonitor;
import com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel;
import com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel;
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel;
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel;
import com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel_HiltModules;
import com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel;
import com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel_HiltModules;
import com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel;
import com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel_HiltModules;
import com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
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
import com.priteza.di.AppNetworkModule_ProvideContextFactory;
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
import com.priteza.di.AppNetworkModule_ProvidePritezaCommonApiServiceFactory;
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
import com.priteza.di.AppNetworkModule_ProvideSuperHourDealsApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideUsageHistoryApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProvideVolteApiServiceFactory;
import com.priteza.di.AppNetworkModule_ProviderHomeWidgetserviceFactory;
import com.priteza.di.AuthInterceptor;
import com.priteza.di.CacheLoggingInterceptor;
import com.priteza.di.CurlLoggingInterceptor;
import com.priteza.di.EndpointCacheInterceptor;
import com.priteza.di.HeaderInterceptor;
import com.priteza.di.LanguageManagerModule;
import com.priteza.di.LanguageManagerModule_ProvideDaoFactory;
import com.priteza.di.LanguageManagerModule_ProvideLanguageDatabaseFactory;
import com.priteza.di.LanguageManagerModule_ProvideLanguageManagerFactory;
import com.priteza.di.LanguageManagerModule_ProvideLanguageRepositoryFactory;
import com.priteza.di.RetryInterceptor;
import com.priteza.di.TokenAuthenticator;
import com.priteza.di.TokenInterceptor;
import com.priteza.di.TokenManager;
import com.priteza.feature.sso.data.SsoApi;
import com.priteza.feature.sso.data.SsoSource;
import com.priteza.feature.sso.di.SsoModule_ProvideSsoApiFactory;
import com.priteza.feature.sso.di.SsoModule_ProvideSsoRepoFactory;
import com.priteza.feature.sso.di.SsoModule_ProvideSsoSourceFactory;
import com.priteza.feature.sso.domain.SsoRepo;
import com.priteza.feature.sso.presentation.SsoActivity;
import com.priteza.feature.sso.presentation.SsoViewModel;
import com.priteza.feature.sso.presentation.SsoViewModel_HiltModules;
import com.priteza.feature.sso.presentation.SsoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.feature.sso.presentation.SsoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.flexiplan.repository.FlexiplanRepository;
import com.priteza.flexiplan.ui.FlexiPlanFragment;
import com.priteza.flexiplan.ui.FlexiPlanPurchaseFragment;
import com.priteza.flexiplan.ui.FlexiplanViewModel;
import com.priteza.flexiplan.ui.FlexiplanViewModel_HiltModules;
import com.priteza.flexiplan.ui.FlexiplanViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.flexiplan.ui.FlexiplanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.flexiplan.ui.RechargeViewModel;
import com.priteza.flexiplan.ui.RechargeViewModel_HiltModules;
import com.priteza.flexiplan.ui.RechargeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.flexiplan.ui.RechargeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.forum.EmailEditFragment;
import com.priteza.forum.EmailEditFragment_MembersInjector;
import com.priteza.forum.EmailEditViewModel;
import com.priteza.forum.EmailEditViewModel_HiltModules;
import com.priteza.forum.EmailEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.forum.EmailEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.forum.ForumRegistrationActivity;
import com.priteza.forum.ForumRegistrationActivity_MembersInjector;
import com.priteza.forum.ForumRegistrationViewModel;
import com.priteza.forum.ForumRegistrationViewModel_HiltModules;
import com.priteza.forum.ForumRegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.forum.ForumRegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.fragment.ApplyPromoCodeSettingFragment;
import com.priteza.fragment.ApplyPromoCodeSettingFragment_MembersInjector;
import com.priteza.fragment.BalanceFragment;
import com.priteza.fragment.BalanceFragment_MembersInjector;
import com.priteza.fragment.BalanceTransferFragment;
import com.priteza.fragment.BalanceTransferFragmentNew;
import com.priteza.fragment.CasualBundlesFragment;
import com.priteza.fragment.CasualBundlesFragment_MembersInjector;
import com.priteza.fragment.ChillDealsListFragment;
import com.priteza.fragment.ChillDealsListFragment_MembersInjector;
import com.priteza.fragment.ChilldealsListItemFragment;
import com.priteza.fragment.ChilldealsListItemFragmentWithSingleApi;
import com.priteza.fragment.ChilldealsListItemFragmentWithSingleApi_MembersInjector;
import com.priteza.fragment.ChilldealsListItemFragment_MembersInjector;
import com.priteza.fragment.DataDetailsTabFragment;
import com.priteza.fragment.DataTransferFragment;
import com.priteza.fragment.DataTransferFragment_MembersInjector;
import com.priteza.fragment.EmergencyLoanFragment;
import com.priteza.fragment.EmergencyLoanFragment_MembersInjector;
import com.priteza.fragment.EmergencyLoanInitialFragment;
import com.priteza.fragment.EmergencyLoanInitialFragment_MembersInjector;
import com.priteza.fragment.FamilyBundlesFragment;
import com.priteza.fragment.FamilyBundlesFragment_MembersInjector;
import com.priteza.fragment.FlashDealsFragment;
import com.priteza.fragment.FlashDealsFragment_MembersInjector;
import com.priteza.fragment.HomeSecretDealsItemFragment;
import com.priteza.fragment.HomeSecretDealsItemFragmentWithSingleApi;
import com.priteza.fragment.HomeSecretDealsItemFragmentWithSingleApi_MembersInjector;
import com.priteza.fragment.HomeSecretDealsItemFragment_MembersInjector;
import com.priteza.fragment.HomeSecretDealsListFragment;
import com.priteza.fragment.HomeSecretDealsListFragment_MembersInjector;
import com.priteza.fragment.InterestsFragment;
import com.priteza.fragment.InterestsFragment_MembersInjector;
import com.priteza.fragment.MinutePackBalanceFragment;
import com.priteza.fragment.MinutePackBalanceFragment_MembersInjector;
import com.priteza.fragment.MonthlyFragment;
import com.priteza.fragment.MonthlyFragment_MembersInjector;
import com.priteza.fragment.NewProfileFragment;
import com.priteza.fragment.NewProfileFragment_MembersInjector;
import com.priteza.fragment.NoDataFragment;
import com.priteza.fragment.NoDataFragment_MembersInjector;
import com.priteza.fragment.NotificationListFragment;
import com.priteza.fragment.NotificationListFragmentWithSingleApi;
import com.priteza.fragment.NotificationListFragmentWithSingleApi_MembersInjector;
import com.priteza.fragment.NotificationListFragment_MembersInjector;
import com.priteza.fragment.NotificationSettingFragment;
import com.priteza.fragment.NotificationSettingFragment_MembersInjector;
import com.priteza.fragment.PayAsYouGoSettingFragment;
import com.priteza.fragment.PayAsYouGoSettingFragment_MembersInjector;
import com.priteza.fragment.ProfileBalanceFragment;
import com.priteza.fragment.ProfileBalanceFragment_MembersInjector;
import com.priteza.fragment.PromoDealsItemFragment;
import com.priteza.fragment.PromoDealsItemFragment_MembersInjector;
import com.priteza.fragment.PromoDealsListFragment;
import com.priteza.fragment.PromoDealsListFragment_MembersInjector;
import com.priteza.fragment.ReloadRevampFragment;
import com.priteza.fragment.ReloadRevampFragmentWithSingleApi;
import com.priteza.fragment.ReloadRevampFragmentWithSingleApi_MembersInjector;
import com.priteza.fragment.ReloadRevampFragment_MembersInjector;
import com.priteza.fragment.SMSDetailsFragment;
import com.priteza.fragment.SMSDetailsFragment_MembersInjector;
import com.priteza.fragment.SecretDealsItemFragment;
import com.priteza.fragment.SecretDealsItemFragmentWithSingleApi;
import com.priteza.fragment.SecretDealsItemFragmentWithSingleApi_MembersInjector;
import com.priteza.fragment.SecretDealsItemFragment_MembersInjector;
import com.priteza.fragment.SecretDealsListFragment;
import com.priteza.fragment.SecretDealsListFragment_MembersInjector;
import com.priteza.fragment.SecuritySettingFragment;
import com.priteza.fragment.SecuritySettingFragment_MembersInjector;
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
import com.priteza.fragment.profileedit.ProfilEditViewModel;
import com.priteza.fragment.profileedit.ProfilEditViewModel_HiltModules;
import com.priteza.fragment.profileedit.ProfilEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.fragment.profileedit.ProfilEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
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
import com.priteza.fragment.usecase.DataDetailsTabUseCase;
import com.priteza.fragment.viewmodel.DataDetailsTabViewmodel;
import com.priteza.fragment.viewmodel.DataDetailsTabViewmodel_HiltModules;
import com.priteza.fragment.viewmodel.DataDetailsTabViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.fragment.viewmodel.DataDetailsTabViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.fragment.viewmodel.UsageHistoryViewModel;
import com.priteza.fragment.viewmodel.UsageHistoryViewModel_HiltModules;
import com.priteza.fragment.viewmodel.UsageHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.fragment.viewmodel.UsageHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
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
import com.priteza.interfaces.SuperHourDealsEndPointInterface;
import com.priteza.interfaces.VolteInterface;
import com.priteza.livechat.data.api.ILiveChatAPIService;
import com.priteza.livechat.data.mapper.ILiveChatDataToDomainModelMapper;
import com.priteza.livechat.data.mapper.LiveChatDataToDomainModelMapperImpl;
import com.priteza.livechat.data.repo.LiveChatRepoImpl;
import com.priteza.livechat.data.usecase.LiveChatInitUseCaseImpl;
import com.priteza.livechat.domain.repo.ILiveChatRepo;
import com.priteza.livechat.viewmodel.LiveChatViewModel;
import com.priteza.livechat.viewmodel.LiveChatViewModel_HiltModules;
import com.priteza.livechat.viewmodel.LiveChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.livechat.viewmodel.LiveChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.logout.data.api.LogoutApiService;
import com.priteza.logout.data.mapper.LogoutRepositoryToDomainModelMapper;
import com.priteza.logout.data.mapper.LogoutRepositoryToDomainModelMapperImpl;
import com.priteza.logout.data.repo.LogoutRepoImpl;
import com.priteza.logout.data.usecase.LogoutUseCaseImpl;
import com.priteza.logout.domain.repo.LogoutRepo;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity_HiltModules;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment;
import com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment_HiltModules;
import com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel_HiltModules;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel;
import com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel_HiltModules;
import com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel;
import com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel_HiltModules;
import com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel;
import com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel_HiltModules;
import com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.network.AuthInterface;
import com.priteza.network.BalanceTransferInterface;
import com.priteza.network.DPDPRetrofitFactory;
import com.priteza.network.DataDetailsApiService;
import com.priteza.network.GetHomeWidgetRetrofitFactoryV3;
import com.priteza.network.GetTokenApiForRabbitHole;
import com.priteza.network.GiftsAPIRetrofitFactory;
import com.priteza.network.MinuteBalanceAPIInterface;
import com.priteza.network.MinuteBalanceAPIRetrofitFactory;
import com.priteza.network.PnsPackPurchaseRetrofitFactory;
import com.priteza.network.RechargeAPIInterface;
import com.priteza.network.RechargeAPIInterfaceForChillDeals;
import com.priteza.network.RechargeAPIRetrofitFactory;
import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals;
import com.priteza.network.RefreshTokenApiService;
import com.priteza.network.ReloadAPIRetrofitFactory;
import com.priteza.network.SaveAnalyticsAPIRetrofitFactory;
import com.priteza.network.SecretDealsRetrofitFactory;
import com.priteza.network.ServiceBundlingRetrofitFactory;
import com.priteza.network.SummaryRetrofitFactory;
import com.priteza.network.SuperHourDealsAPIRetrofitFactory;
import com.priteza.network.UsageHistoryApiService;
import com.priteza.network.VolteAPIRetrofitFactory;
import com.priteza.presenter.AppDownloadRecordUseCase;
import com.priteza.presenter.AppDownloadRecordUseCaseImpl;
import com.priteza.presenter.AppSettingPresenter;
import com.priteza.presenter.DataBreakDownPresenter;
import com.priteza.presenter.EmergencyBalancePresenter;
import com.priteza.presenter.FlashDealsPresenter;
import com.priteza.presenter.FreeBundleUseCase;
import com.priteza.presenter.FreeBundleUseCaseImpl;
import com.priteza.presenter.ProfilePresenter;
import com.priteza.presenter.ProfilePresenterImpl;
import com.priteza.presenter.ReferralPresenter;
import com.priteza.presenter.SettingPresenter;
import com.priteza.repository.BillPaymentHistoryRepository;
import com.priteza.repository.BillPaymentHistoryRepositoryImpl;
import com.priteza.repository.DataDetailsRepository;
import com.priteza.repository.DataDetailsRepositoryImpl;
import com.priteza.repository.PritezaCommonApiRepository;
import com.priteza.repository.UsageHistoryRepositoryImpl;
import com.priteza.repository.VasHistoryRepositoryImpl;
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
import com.priteza.repository.noitification.LanguageRepository;
import com.priteza.repository.profile.GetMeProfileRepository;
import com.priteza.repository.profile.GetMeProfileRepositoryImpl;
import com.priteza.repository.profile.GetProfileRepository;
import com.priteza.repository.profile.GetProfileRepositoryImpl;
import com.priteza.service.AppSettingService;
import com.priteza.service.DataBreakDownService;
import com.priteza.service.EmergencyBalanceService;
import com.priteza.service.FlashDealsService;
import com.priteza.service.HomeWidgetsService;
import com.priteza.service.LanguageApiService;
import com.priteza.service.PritezaCommonApiService;
import com.priteza.service.ProfileService;
import com.priteza.service.ProfileServiceForInterceptor;
import com.priteza.service.PromoDealsService;
import com.priteza.service.ReferralService;
import com.priteza.service.SettingService;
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
import com.priteza.use_case.login.SaveProfileUsecaseImpl;
import com.priteza.use_case.profile.GetMeProfileUseCase;
import com.priteza.use_case.profile.GetMeProfileUseCaseImpl;
import com.priteza.use_case.profile.GetProfileUseCase;
import com.priteza.use_case.profile.GetProfileUseCaseImpl;
import com.priteza.use_case.usagehistory.GetAllContactsUseCaseImpl;
import com.priteza.use_case.usagehistory.GetBillPaymentHistoryUiDataUseCase;
import com.priteza.use_case.usagehistory.GetBillPaymentHistoryUseCaseImpl;
import com.priteza.use_case.usagehistory.GetCallHistoryScreenUiDataUseCase;
import com.priteza.use_case.usagehistory.GetFiltersUseCaseImpl;
import com.priteza.use_case.usagehistory.GetInternetHistoryUiDataUseCaseImpl;
import com.priteza.use_case.usagehistory.GetMenuUiModelUseCaseImpl;
import com.priteza.use_case.usagehistory.GetPackPurchaseHistoryUiDataUseCase;
import com.priteza.use_case.usagehistory.GetRechargeHistoryScreenUiDataUseCase;
import com.priteza.use_case.usagehistory.GetSmsHistoryScreenUiDataUseCase;
import com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCase;
import com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCaseImpl;
import com.priteza.use_case.usagehistory.GetVasHistoryUseCaseImpl;
import com.priteza.util.AccountSummaryNetworkUtil;
import com.priteza.util.LanguageManager;
import com.priteza.util.LanguageManagerRepository;
import com.priteza.util.LocalDataSource;
import com.priteza.util.LocalDataSourceImpl;
import com.priteza.util.MinutePackBalanceNetworkUtil;
import com.priteza.util.PNSPackUtil.PNSPackNetworkUtil;
import com.priteza.util.ServiceBundlingNetworkUtil;
import com.priteza.util.SetUserName;
import com.priteza.util.TokenUtilForGetTokenRabbitHoleApi;
import com.priteza.util.dpdpUtil.DPDPNetworkUtil;
import com.priteza.util.giftsUtil.GiftsNetworkUtil;
import com.priteza.util.rechargeUtil.RechargeUtil;
import com.priteza.util.reload.ReloadApiCallingUtil;
import com.priteza.util.saveanalyticsutil.SaveAnalyticsApiUtil;
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil;
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil;
import com.priteza.util.userNameUtil.SetUserNameNetworkUtil;
import com.solnovan.languagemanager.core.db.FeatureDatabase;
import com.solnovan.languagemanager.core.db.FeatureModelDao;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.io.File;
import java.util.Map;
import java.util.Set;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * The application's root dependency graph. The nested ViewModel component reads its
 * singleton-scoped dependencies through SingletonCImpl.
 *
 * Generated class that wires the application's dependency graph.
 *
 * Holds the application-wide providers. Each binding has an id-backed provider, and each entry
 * meant to be shared is wrapped with DoubleCheck, so repeated get() calls on that field return one
 * instance for the life of this component.
 *
 * The unchecked cast to T in every case of get() is why these warnings are suppressed.
 *
 * Root container of the dependency graph. Nested component classes keep references to their parent
 * components, and scoped lookups walk upward from fragment to activity to singleton.
 *
 * Root of the dependency graph. It nests the component classes for three scopes: application
 * (SingletonC), activity-retained (ActivityRetainedC) and activity (ActivityC), plus the fragment
 * component (FragmentC). Each inner component holds references to its parent scopes so it can
 * reach their providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSkiddoApplication_HiltComponents_SingletonC {
  // Private and empty: the graph is reached only through builder(), and this outer class holds no
  // state of its own.
  private DaggerSkiddoApplication_HiltComponents_SingletonC() {
  }

  // Each call returns an independent Builder. Two builds therefore give two separate root
  // components, each with its own cached network stack and repositories.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules the root takes. Each setter rejects null through checkNotNull and
  // returns this for chaining. Calling a setter a second time keeps the later value.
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

    /**
     * Throws if applicationContextModule was never set, because many bindings read the context
     * through it. LanguageManagerModule is optional: if it is absent, a fresh one is created here.
     * That one module object is then passed into all four LanguageManagerModule factory calls (ids
     * 92, 93, 95 and 96).
     */
    public SkiddoApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (languageManagerModule == null) {
        this.languageManagerModule = new LanguageManagerModule();
      }
      return new SingletonCImpl(applicationContextModule, languageManagerModule);
    }
  }

  // Builds the retained child of the root. build() fails unless savedStateHandleHolder(...) was
  // called first. Each build() makes a new ActivityRetainedCImpl, so the lifecycle object that
  // component caches belongs to that one build.
  private static final class ActivityRetainedCBuilder implements SkiddoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SkiddoApplication_HiltComponents.ActivityRetainedC build() {
      // checkBuilderRequirement throws when the holder is still null, so a missing setter call
      // fails here rather than later inside the component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds one ActivityCImpl under a given retained component. The activity must be set before
  // build(). ActivityCImpl keeps no field for the activity; only this builder holds it.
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
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SkiddoApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Needs a non-null Fragment before build(). The new FragmentCImpl receives all three ancestors,
  // so its helpers can call activityCImpl accessors and read singletonCImpl providers directly.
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
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SkiddoApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Carries the full chain of four ancestors plus a View, and build() fails without the view.
  // Instances come from FragmentCImpl.viewWithFragmentComponentBuilder().
  private static final class ViewWithFragmentCBuilder implements SkiddoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SkiddoApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // View component for views tied to an activity rather than to a fragment. It therefore takes
  // three ancestors and no FragmentCImpl. Instances come from
  // ActivityCImpl.viewComponentBuilder().
  private static final class ViewCBuilder implements SkiddoApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SkiddoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the SavedStateHandle and ViewModelLifecycle for a single ViewModel component,
   * alongside the singleton and activity-retained parents.
   *
   * Builds the ViewModel-scoped child component. Both a SavedStateHandle and a ViewModelLifecycle
   * must be supplied before build(), and the parent components are held so the child can reach
   * bindings from the wider scopes.
   */
  private static final class ViewModelCBuilder implements SkiddoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * These fields are not final, so they can be set after construction rather than through the
     * constructor.
     *
     * Null until savedStateHandle(...) is called. build() rejects the builder if it is still null.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Same rule as savedStateHandle. The two setters may be called in either order; only their
     * presence is checked at build().
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each build() constructs a new ViewModelCImpl from the current field values. The builder
     * keeps its handle and lifecycle afterwards, so a second build() on the same builder would
     * reuse both.
     */
    @Override
    public SkiddoApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service components hang directly off the root with no retained or activity parent. Code in
  // this scope can therefore reach only singleton bindings.
  private static final class ServiceCBuilder implements SkiddoApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SkiddoApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its four ancestors and a self-reference but declares no injection methods or providers.
  // The View passed to the constructor is not kept in any field.
  private static final class ViewWithFragmentCImpl extends SkiddoApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment-level component. It holds the singleton, retained and activity components above it,
   * so fragment injections can draw on any of those scopes. The parents are fixed at
   * construction and never reassigned.
   *
   * Fragment-scoped component. It fills the injectable members of each fragment type, drawing
   * presenters and network utilities from the enclosing ActivityCImpl or from its own helpers.
   */
  // Per-fragment member injection helpers that copy the dependencies each fragment needs from
  // the activity or singleton scope into the fragment instance.
  private static final class FragmentCImpl extends SkiddoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Named self-reference that is passed into ViewWithFragmentCBuilder, so child view components
     * see this exact fragment component as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment argument is accepted but not kept. No helper below reads the fragment; each
     * builds its objects only from the ancestor components.
     */
    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each public inject method forwards to a private helper with a 2 suffix. That helper writes
     * members through the matching _MembersInjector and returns the same instance; the public
     * override itself returns void.
     */
    @Override
    public void injectBuyDataFragment(BuyDataFragment buyDataFragment) {
      injectBuyDataFragment2(buyDataFragment);
    }

    /**
     * This type is injected by the fragment component, despite its name. It receives a
     * DataBreakDownPresenter built by activityCImpl, in the same way as the
     * DataSmsSkitoPointsBalanceActivity and MinutesBalanceDetailsActivity injections below.
     */
    @Override
    public void injectCheckOtherBalanceActivity(CheckOtherBalanceActivity checkOtherBalanceActivity) {
      injectCheckOtherBalanceActivity2(checkOtherBalanceActivity);
    }

    @Override
    public void injectDataSmsSkitoPointsBalanceActivity(DataSmsSkitoPointsBalanceActivity dataSmsSkitoPointsBalanceActivity) {
      injectDataSmsSkitoPointsBalanceActivity2(dataSmsSkitoPointsBalanceActivity);
    }

    @Override
    public void injectMinutesBalanceDetailsActivity(MinutesBalanceDetailsActivity minutesBalanceDetailsActivity) {
      injectMinutesBalanceDetailsActivity2(minutesBalanceDetailsActivity);
    }

    @Override
    public void injectReloadRevampActivityFragment(ReloadRevampActivityFragment reloadRevampActivityFragment) {
      injectReloadRevampActivityFragment2(reloadRevampActivityFragment);
    }

    @Override
    public void injectSkitPointsDetailsFragment(SkitPointsDetailsFragment skitPointsDetailsFragment) {
      injectSkitPointsDetailsFragment2(skitPointsDetailsFragment);
    }

    @Override
    public void injectEmailEditFragment(EmailEditFragment emailEditFragment) {
      injectEmailEditFragment2(emailEditFragment);
    }

    @Override
    public void injectApplyPromoCodeSettingFragment(ApplyPromoCodeSettingFragment applyPromoCodeSettingFragment) {
      injectApplyPromoCodeSettingFragment2(applyPromoCodeSettingFragment);
    }

    @Override
    public void injectBalanceFragment(BalanceFragment balanceFragment) {
      injectBalanceFragment2(balanceFragment);
    }

    @Override
    public void injectCasualBundlesFragment(CasualBundlesFragment casualBundlesFragment) {
      injectCasualBundlesFragment2(casualBundlesFragment);
    }

    @Override
    public void injectChillDealsListFragment(ChillDealsListFragment chillDealsListFragment) {
      injectChillDealsListFragment2(chillDealsListFragment);
    }

    @Override
    public void injectChilldealsListItemFragmentWithSingleApi(
        ChilldealsListItemFragmentWithSingleApi chilldealsListItemFragmentWithSingleApi) {
      injectChilldealsListItemFragmentWithSingleApi2(chilldealsListItemFragmentWithSingleApi);
    }

    @Override
    public void injectChilldealsListItemFragment(ChilldealsListItemFragment chilldealsListItemFragment) {
      injectChilldealsListItemFragment2(chilldealsListItemFragment);
    }

    @Override
    public void injectDataTransferFragment(DataTransferFragment dataTransferFragment) {
      injectDataTransferFragment2(dataTransferFragment);
    }

    @Override
    public void injectEmergencyLoanFragment(EmergencyLoanFragment emergencyLoanFragment) {
      injectEmergencyLoanFragment2(emergencyLoanFragment);
    }

    @Override
    public void injectEmergencyLoanInitialFragment(EmergencyLoanInitialFragment emergencyLoanInitialFragment) {
      injectEmergencyLoanInitialFragment2(emergencyLoanInitialFragment);
    }

    @Override
    public void injectFamilyBundlesFragment(FamilyBundlesFragment familyBundlesFragment) {
      injectFamilyBundlesFragment2(familyBundlesFragment);
    }

    @Override
    public void injectFlashDealsFragment(FlashDealsFragment flashDealsFragment) {
      injectFlashDealsFragment2(flashDealsFragment);
    }

    @Override
    public void injectHomeSecretDealsItemFragmentWithSingleApi(
        HomeSecretDealsItemFragmentWithSingleApi homeSecretDealsItemFragmentWithSingleApi) {
      injectHomeSecretDealsItemFragmentWithSingleApi2(homeSecretDealsItemFragmentWithSingleApi);
    }

    @Override
    public void injectHomeSecretDealsItemFragment(HomeSecretDealsItemFragment homeSecretDealsItemFragment) {
      injectHomeSecretDealsItemFragment2(homeSecretDealsItemFragment);
    }

    @Override
    public void injectHomeSecretDealsListFragment(HomeSecretDealsListFragment homeSecretDealsListFragment) {
      injectHomeSecretDealsListFragment2(homeSecretDealsListFragment);
    }

    @Override
    public void injectInterestsFragment(InterestsFragment interestsFragment) {
      injectInterestsFragment2(interestsFragment);
    }

    @Override
    public void injectMinutePackBalanceFragment(MinutePackBalanceFragment minutePackBalanceFragment) {
      injectMinutePackBalanceFragment2(minutePackBalanceFragment);
    }

    @Override
    public void injectMonthlyFragment(MonthlyFragment monthlyFragment) {
      injectMonthlyFragment2(monthlyFragment);
    }

    @Override
    public void injectNewProfileFragment(NewProfileFragment newProfileFragment) {
      injectNewProfileFragment2(newProfileFragment);
    }

    @Override
    public void injectNoDataFragment(NoDataFragment noDataFragment) {
      injectNoDataFragment2(noDataFragment);
    }

    @Override
    public void injectNotificationListFragmentWithSingleApi(
        NotificationListFragmentWithSingleApi notificationListFragmentWithSingleApi) {
      injectNotificationListFragmentWithSingleApi2(notificationListFragmentWithSingleApi);
    }

    @Override
    public void injectNotificationListFragment(NotificationListFragment notificationListFragment) {
      injectNotificationListFragment2(notificationListFragment);
    }

    @Override
    public void injectNotificationSettingFragment(NotificationSettingFragment notificationSettingFragment) {
      injectNotificationSettingFragment2(notificationSettingFragment);
    }

    @Override
    public void injectPayAsYouGoSettingFragment(PayAsYouGoSettingFragment payAsYouGoSettingFragment) {
      injectPayAsYouGoSettingFragment2(payAsYouGoSettingFragment);
    }

    @Override
    public void injectProfileBalanceFragment(ProfileBalanceFragment profileBalanceFragment) {
      injectProfileBalanceFragment2(profileBalanceFragment);
    }

    @Override
    public void injectPromoDealsItemFragment(PromoDealsItemFragment promoDealsItemFragment) {
      injectPromoDealsItemFragment2(promoDealsItemFragment);
    }

    @Override
    public void injectPromoDealsListFragment(PromoDealsListFragment promoDealsListFragment) {
      injectPromoDealsListFragment2(promoDealsListFragment);
    }

    @Override
    public void injectReloadRevampFragmentWithSingleApi(ReloadRevampFragmentWithSingleApi reloadRevampFragmentWithSingleApi) {
      injectReloadRevampFragmentWithSingleApi2(reloadRevampFragmentWithSingleApi);
    }

    @Override
    public void injectReloadRevampFragment(ReloadRevampFragment reloadRevampFragment) {
      injectReloadRevampFragment2(reloadRevampFragment);
    }

    @Override
    public void injectSMSDetailsFragment(SMSDetailsFragment sMSDetailsFragment) {
      injectSMSDetailsFragment2(sMSDetailsFragment);
    }

    @Override
    public void injectSecretDealsItemFragmentWithSingleApi(
        SecretDealsItemFragmentWithSingleApi secretDealsItemFragmentWithSingleApi) {
      injectSecretDealsItemFragmentWithSingleApi2(secretDealsItemFragmentWithSingleApi);
    }

    @Override
    public void injectSecretDealsItemFragment(SecretDealsItemFragment secretDealsItemFragment) {
      injectSecretDealsItemFragment2(secretDealsItemFragment);
    }

    @Override
    public void injectSecretDealsListFragment(SecretDealsListFragment secretDealsListFragment) {
      injectSecretDealsListFragment2(secretDealsListFragment);
    }

    @Override
    public void injectSecuritySettingFragment(SecuritySettingFragment securitySettingFragment) {
      injectSecuritySettingFragment2(securitySettingFragment);
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      injectSettingFragment2(settingFragment);
    }

    @Override
    public void injectSmsFragment(SmsFragment smsFragment) {
      injectSmsFragment2(smsFragment);
    }

    @Override
    public void injectSuperHoursDealsFragmentWithSingleApi(
        SuperHoursDealsFragmentWithSingleApi superHoursDealsFragmentWithSingleApi) {
      injectSuperHoursDealsFragmentWithSingleApi2(superHoursDealsFragmentWithSingleApi);
    }

    @Override
    public void injectSuperHoursDealsFragment(SuperHoursDealsFragment superHoursDealsFragment) {
      injectSuperHoursDealsFragment2(superHoursDealsFragment);
    }

    @Override
    public void injectDPDPFragment(DPDPFragment dPDPFragment) {
      injectDPDPFragment2(dPDPFragment);
    }

    @Override
    public void injectGiftsMsisdnFragment(GiftsMsisdnFragment giftsMsisdnFragment) {
      injectGiftsMsisdnFragment2(giftsMsisdnFragment);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
      injectProfileEditFragment2(profileEditFragment);
    }

    @Override
    public void injectGenerateReferralFragment(GenerateReferralFragment generateReferralFragment) {
      injectGenerateReferralFragment2(generateReferralFragment);
    }

    @Override
    public void injectInviteFriendsFragment(InviteFriendsFragment inviteFriendsFragment) {
      injectInviteFriendsFragment2(inviteFriendsFragment);
    }

    @Override
    public void injectRewardBundlesFragment(RewardBundlesFragment rewardBundlesFragment) {
      injectRewardBundlesFragment2(rewardBundlesFragment);
    }

    @Override
    public void injectRewardFragment(RewardFragment rewardFragment) {
      injectRewardFragment2(rewardFragment);
    }

    @Override
    public void injectRewardShareFragment(RewardShareFragment rewardShareFragment) {
      injectRewardShareFragment2(rewardShareFragment);
    }

    @Override
    public void injectCategoriesFragments(CategoriesFragments categoriesFragments) {
      injectCategoriesFragments2(categoriesFragments);
    }

    @Override
    public void injectGetLatestContentsFragrment(GetLatestContentsFragrment getLatestContentsFragrment) {
      injectGetLatestContentsFragrment2(getLatestContentsFragrment);
    }

    @Override
    public void injectSpecificFragments(SpecificFragments specificFragments) {
      injectSpecificFragments2(specificFragments);
    }

    /**
     * Fragments get no ViewModel key set of their own; this returns the activity's factory. That
     * factory builds a fresh key map and a fresh ViewModelCBuilder on every call, so nothing is
     * shared between two calls.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment component and its three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Writes two unrelated network utilities. Each activityCImpl accessor call builds a new util
     * and a new retrofit factory, both around a cached endpoint from the root (ids 24 and 31).
     */
    private BuyDataFragment injectBuyDataFragment2(BuyDataFragment instance) {
      BuyDataFragment_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      BuyDataFragment_MembersInjector.injectSuperHourNetworkUtil(instance, activityCImpl.superHourNetworkUtil());
      return instance;
    }

    private CheckOtherBalanceActivity injectCheckOtherBalanceActivity2(
        CheckOtherBalanceActivity instance) {
      CheckOtherBalanceActivity_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    private DataSmsSkitoPointsBalanceActivity injectDataSmsSkitoPointsBalanceActivity2(
        DataSmsSkitoPointsBalanceActivity instance) {
      DataSmsSkitoPointsBalanceActivity_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    /**
     * Fragment-level helpers like this one cache nothing. Each call wraps the root's cached
     * ReloadAPIInterface (id 38) in a new factory. Because the helper is declared on this class,
     * only the fragment injections below use it.
     */
    ReloadAPIRetrofitFactory reloadAPIRetrofitFactory() {
      return new ReloadAPIRetrofitFactory(singletonCImpl.provideReloadApiServiceProvider.get());
    }

    /**
     * Builds its own ReloadAPIRetrofitFactory. A fragment given both this util and
     * reloadAPIRetrofitFactory() therefore holds two separate factory objects over the same
     * service instance.
     */
    ReloadApiCallingUtil reloadApiCallingUtil() {
      return new ReloadApiCallingUtil(reloadAPIRetrofitFactory());
    }

    /**
     * A new presenter on each call over the one cached SettingService (id 39). The six fragments
     * that take one, from ApplyPromoCodeSettingFragment to ProfileBalanceFragment, each hold a
     * distinct presenter.
     */
    SettingPresenter settingPresenter() {
      return new SettingPresenter(singletonCImpl.provideGetSettingServiceProvider.get());
    }

    /**
     * Wraps the cached LanguageApiService (id 40). This type differs from the
     * LanguageManagerRepository the root builds at id 93; only the five settings-style fragment
     * injections here receive this one.
     */
    LanguageRepository languageRepository() {
      return new LanguageRepository(singletonCImpl.provideLanguageServiceProvider.get());
    }

    /**
     * Uses the separate RechargeAPIInterfaceForChillDeals endpoint (id 41), not the
     * RechargeAPIInterface (id 29) behind activityCImpl.rechargeAPIRetrofitFactory(). Both
     * endpoints come from the same common Retrofit (id 1).
     */
    RechargeAPIRetrofitFactoryForChillDeals rechargeAPIRetrofitFactoryForChillDeals() {
      return new RechargeAPIRetrofitFactoryForChillDeals(singletonCImpl.provideRechargeApiServiceForChillDealsProvider.get());
    }

    /**
     * Takes context(), which is the application context passed through
     * AppNetworkModule.provideContext, plus the cached EmergencyBalanceService (id 42). The two
     * emergency-loan fragments each get their own presenter.
     */
    EmergencyBalancePresenter emergencyBalancePresenter() {
      return new EmergencyBalancePresenter(singletonCImpl.context(), singletonCImpl.provideEmergencyBalanceServiceProvider.get());
    }

    /**
     * A new presenter per call over the cached FlashDealsService (id 43). Only FlashDealsFragment
     * takes one.
     */
    FlashDealsPresenter flashDealsPresenter() {
      return new FlashDealsPresenter(singletonCImpl.provideFlashDealsServiceProvider.get());
    }

    /**
     * First of two layers: a new factory over the cached AccountSummaryInterface (id 44).
     * accountSummaryNetworkUtil() adds the second layer.
     */
    SummaryRetrofitFactory summaryRetrofitFactory() {
      return new SummaryRetrofitFactory(singletonCImpl.provideAccountSummaryApiServiceProvider.get());
    }

    /**
     * A new util around a new summary factory on every call. InterestsFragment is the only
     * injection here that uses it.
     */
    AccountSummaryNetworkUtil accountSummaryNetworkUtil() {
      return new AccountSummaryNetworkUtil(summaryRetrofitFactory());
    }

    /**
     * Same two-layer pattern for minute balances, over the cached MinuteBalanceAPIInterface (id
     * 45).
     */
    MinuteBalanceAPIRetrofitFactory minuteBalanceAPIRetrofitFactory() {
      return new MinuteBalanceAPIRetrofitFactory(singletonCImpl.provideMinuteBalanceApiServiceProvider.get());
    }

    /**
     * MinutePackBalanceFragment is the only consumer. Each injection creates one util and one
     * factory.
     */
    MinutePackBalanceNetworkUtil minutePackBalanceNetworkUtil() {
      return new MinutePackBalanceNetworkUtil(minuteBalanceAPIRetrofitFactory());
    }

    /**
     * Same two-layer pattern over the cached DPDPEndPointInterface (id 47). The util is built in
     * this component, whereas the gifts util comes from activityCImpl.
     */
    DPDPRetrofitFactory dPDPRetrofitFactory() {
      return new DPDPRetrofitFactory(singletonCImpl.provideDPDPApiServiceProvider.get());
    }

    DPDPNetworkUtil dPDPNetworkUtil() {
      return new DPDPNetworkUtil(dPDPRetrofitFactory());
    }

    /**
     * Same two-layer pattern over the cached ServiceBundlingInterface (id 48).
     */
    ServiceBundlingRetrofitFactory serviceBundlingRetrofitFactory() {
      return new ServiceBundlingRetrofitFactory(singletonCImpl.provideServiceBundlingApiServiceProvider.get());
    }

    /**
     * CategoriesFragments, GetLatestContentsFragrment and SpecificFragments each build their own
     * util this way, so the three share only the underlying service.
     */
    ServiceBundlingNetworkUtil serviceBundlingNetworkUtil() {
      return new ServiceBundlingNetworkUtil(serviceBundlingRetrofitFactory());
    }

    private MinutesBalanceDetailsActivity injectMinutesBalanceDetailsActivity2(
        MinutesBalanceDetailsActivity instance) {
      MinutesBalanceDetailsActivity_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    private ReloadRevampActivityFragment injectReloadRevampActivityFragment2(
        ReloadRevampActivityFragment instance) {
      // Both members come from this component. The util builds its own ReloadAPIRetrofitFactory,
      // and the next line builds a second one; both sit over the same ReloadAPIInterface.
      ReloadRevampActivityFragment_MembersInjector.injectUtilReloadInstance(instance, reloadApiCallingUtil());
      ReloadRevampActivityFragment_MembersInjector.injectReloadAPIRetrofitFactory(instance, reloadAPIRetrofitFactory());
      return instance;
    }

    private SkitPointsDetailsFragment injectSkitPointsDetailsFragment2(
        SkitPointsDetailsFragment instance) {
      SkitPointsDetailsFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    /**
     * Receives a ProfilePresenterImpl built by activityCImpl. That is a separate object from the
     * root's cached ProfilePresenterImpl (id 81), which backs bindProfilePresenterProvider.
     */
    private EmailEditFragment injectEmailEditFragment2(EmailEditFragment instance) {
      EmailEditFragment_MembersInjector.injectProfilePresenter(instance, activityCImpl.profilePresenterImpl());
      return instance;
    }

    /**
     * Three collaborators, each newly built: a referral presenter from the activity, a setting
     * presenter and a language repository from this component. Only the root services inside them
     * are shared.
     */
    private ApplyPromoCodeSettingFragment injectApplyPromoCodeSettingFragment2(
        ApplyPromoCodeSettingFragment instance) {
      ApplyPromoCodeSettingFragment_MembersInjector.injectReferralPresenter(instance, activityCImpl.referralPresenter());
      ApplyPromoCodeSettingFragment_MembersInjector.injectPresenter(instance, settingPresenter());
      ApplyPromoCodeSettingFragment_MembersInjector.injectLanguageRepository(instance, languageRepository());
      return instance;
    }

    private BalanceFragment injectBalanceFragment2(BalanceFragment instance) {
      BalanceFragment_MembersInjector.injectPresenter(instance, activityCImpl.profilePresenterImpl());
      return instance;
    }

    /**
     * Gets a new ActiveAPIRetrofitFactory over the cached ActiveAPIInterface (id 19).
     */
    private CasualBundlesFragment injectCasualBundlesFragment2(CasualBundlesFragment instance) {
      CasualBundlesFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      return instance;
    }

    /**
     * Same pair as ReloadRevampActivityFragment: one util holding its own factory, plus a second
     * factory. Both sit over the reload service.
     */
    private ChillDealsListFragment injectChillDealsListFragment2(ChillDealsListFragment instance) {
      ChillDealsListFragment_MembersInjector.injectUtilReloadInstance(instance, reloadApiCallingUtil());
      ChillDealsListFragment_MembersInjector.injectReloadAPIRetrofitFactory(instance, reloadAPIRetrofitFactory());
      return instance;
    }

    /**
     * The WithSingleApi variant pairs RechargeUtil, built over RechargeAPIInterface (id 29), with
     * the chill-deals factory over id 41. The plain ChilldealsListItemFragment below uses the
     * ordinary recharge factory instead.
     */
    private ChilldealsListItemFragmentWithSingleApi injectChilldealsListItemFragmentWithSingleApi2(
        ChilldealsListItemFragmentWithSingleApi instance) {
      ChilldealsListItemFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      ChilldealsListItemFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      return instance;
    }

    /**
     * Three separate activity-level calls. rechargeUtil() builds its own
     * RechargeAPIRetrofitFactory, and the factory injected on the next line but one is another
     * object; both wrap the same service.
     */
    private ChilldealsListItemFragment injectChilldealsListItemFragment2(
        ChilldealsListItemFragment instance) {
      ChilldealsListItemFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      ChilldealsListItemFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      ChilldealsListItemFragment_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      return instance;
    }

    private DataTransferFragment injectDataTransferFragment2(DataTransferFragment instance) {
      DataTransferFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    /**
     * EmergencyLoanFragment and EmergencyLoanInitialFragment share the same construction path, but
     * each injection produces its own EmergencyBalancePresenter.
     */
    private EmergencyLoanFragment injectEmergencyLoanFragment2(EmergencyLoanFragment instance) {
      EmergencyLoanFragment_MembersInjector.injectEmergencyBalancePresenter(instance, emergencyBalancePresenter());
      return instance;
    }

    private EmergencyLoanInitialFragment injectEmergencyLoanInitialFragment2(
        EmergencyLoanInitialFragment instance) {
      EmergencyLoanInitialFragment_MembersInjector.injectEmergencyBalancePresenter(instance, emergencyBalancePresenter());
      return instance;
    }

    private FamilyBundlesFragment injectFamilyBundlesFragment2(FamilyBundlesFragment instance) {
      FamilyBundlesFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      return instance;
    }

    /**
     * Mixes scopes: the presenter comes from this component and the ActiveAPIRetrofitFactory from
     * activityCImpl. Both are new per injection.
     */
    private FlashDealsFragment injectFlashDealsFragment2(FlashDealsFragment instance) {
      FlashDealsFragment_MembersInjector.injectFlashDealsPresenter(instance, flashDealsPresenter());
      FlashDealsFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      return instance;
    }

    /**
     * Three members, each holding its own chain. RechargeUtil sits over id 29, the chill-deals
     * factory over id 41 and the secret-deals util over id 24.
     */
    private HomeSecretDealsItemFragmentWithSingleApi injectHomeSecretDealsItemFragmentWithSingleApi2(
        HomeSecretDealsItemFragmentWithSingleApi instance) {
      HomeSecretDealsItemFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      HomeSecretDealsItemFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      HomeSecretDealsItemFragmentWithSingleApi_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      return instance;
    }

    /**
     * Same three kinds of member as the WithSingleApi variant, except that the ordinary
     * RechargeAPIRetrofitFactory replaces the chill-deals one.
     */
    private HomeSecretDealsItemFragment injectHomeSecretDealsItemFragment2(
        HomeSecretDealsItemFragment instance) {
      HomeSecretDealsItemFragment_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      HomeSecretDealsItemFragment_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      HomeSecretDealsItemFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      return instance;
    }

    private HomeSecretDealsListFragment injectHomeSecretDealsListFragment2(
        HomeSecretDealsListFragment instance) {
      HomeSecretDealsListFragment_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      return instance;
    }

    /**
     * The only injection of the account-summary util. It is built by this component, so the
     * activity component holds no copy of it.
     */
    private InterestsFragment injectInterestsFragment2(InterestsFragment instance) {
      InterestsFragment_MembersInjector.injectAccountSummaryNetworkUtil(instance, accountSummaryNetworkUtil());
      return instance;
    }

    private MinutePackBalanceFragment injectMinutePackBalanceFragment2(
        MinutePackBalanceFragment instance) {
      MinutePackBalanceFragment_MembersInjector.injectMinutePackBalanceNetworkUtil(instance, minutePackBalanceNetworkUtil());
      return instance;
    }

    private MonthlyFragment injectMonthlyFragment2(MonthlyFragment instance) {
      MonthlyFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      return instance;
    }

    /**
     * DateUtil comes straight from the static AppNetworkModule factory, with no provider field.
     * Every injection therefore calls provideDateUtil() again; whether that returns a new object
     * depends on that module.
     */
    private NewProfileFragment injectNewProfileFragment2(NewProfileFragment instance) {
      NewProfileFragment_MembersInjector.injectDateUtil(instance, AppNetworkModule_ProvideDateUtilFactory.provideDateUtil());
      return instance;
    }

    private NoDataFragment injectNoDataFragment2(NoDataFragment instance) {
      NoDataFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    /**
     * notificationAdaptar() is built by activityCImpl and itself carries two PNSPackNetworkUtil
     * instances (see ActivityCImpl.notificationAdaptar). The recharge members follow the
     * chill-deals pattern.
     */
    private NotificationListFragmentWithSingleApi injectNotificationListFragmentWithSingleApi2(
        NotificationListFragmentWithSingleApi instance) {
      NotificationListFragmentWithSingleApi_MembersInjector.injectNotificationAdapter(instance, activityCImpl.notificationAdaptar());
      NotificationListFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      NotificationListFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      return instance;
    }

    /**
     * Same adapter path as above, paired with RechargeUtil and the ordinary recharge factory
     * rather than the chill-deals one.
     */
    private NotificationListFragment injectNotificationListFragment2(
        NotificationListFragment instance) {
      NotificationListFragment_MembersInjector.injectNotificationAdapter(instance, activityCImpl.notificationAdaptar());
      NotificationListFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      NotificationListFragment_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      return instance;
    }

    /**
     * Same three members, from the same sources, as ApplyPromoCodeSettingFragment,
     * SettingFragment, PayAsYouGoSettingFragment and SecuritySettingFragment.
     */
    private NotificationSettingFragment injectNotificationSettingFragment2(
        NotificationSettingFragment instance) {
      NotificationSettingFragment_MembersInjector.injectReferralPresenter(instance, activityCImpl.referralPresenter());
      NotificationSettingFragment_MembersInjector.injectSettingPresenter(instance, settingPresenter());
      NotificationSettingFragment_MembersInjector.injectLanguageRepository(instance, languageRepository());
      return instance;
    }

    private PayAsYouGoSettingFragment injectPayAsYouGoSettingFragment2(
        PayAsYouGoSettingFragment instance) {
      PayAsYouGoSettingFragment_MembersInjector.injectReferralPresenter(instance, activityCImpl.referralPresenter());
      PayAsYouGoSettingFragment_MembersInjector.injectSettingPresenter(instance, settingPresenter());
      PayAsYouGoSettingFragment_MembersInjector.injectLanguageRepository(instance, languageRepository());
      return instance;
    }

    /**
     * Three presenters from two scopes. The data-breakdown and profile presenters come from
     * activityCImpl, and the setting presenter from this component. All three are new on each
     * injection.
     */
    private ProfileBalanceFragment injectProfileBalanceFragment2(ProfileBalanceFragment instance) {
      ProfileBalanceFragment_MembersInjector.injectDatabreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      ProfileBalanceFragment_MembersInjector.injectProfilePresenter(instance, activityCImpl.profilePresenterImpl());
      ProfileBalanceFragment_MembersInjector.injectSettingPresenter(instance, settingPresenter());
      return instance;
    }

    /**
     * Same member set as ChilldealsListItemFragment: an ActiveAPIRetrofitFactory, RechargeUtil and
     * a separate RechargeAPIRetrofitFactory.
     */
    private PromoDealsItemFragment injectPromoDealsItemFragment2(PromoDealsItemFragment instance) {
      PromoDealsItemFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      PromoDealsItemFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      PromoDealsItemFragment_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      return instance;
    }

    /**
     * The only fragment here given a service straight from a root provider field. It therefore
     * shares the single cached PromoDealsService (id 46) instead of receiving a new wrapper.
     */
    private PromoDealsListFragment injectPromoDealsListFragment2(PromoDealsListFragment instance) {
      PromoDealsListFragment_MembersInjector.injectPromoDealsService(instance, singletonCImpl.providePromoDealsServiceProvider.get());
      return instance;
    }

    /**
     * Four members. Counting inner layers, one injection creates two RechargeAPIRetrofitFactory
     * objects (one inside RechargeUtil, one injected directly), plus one chill-deals factory and
     * one ActiveAPIRetrofitFactory.
     */
    private ReloadRevampFragmentWithSingleApi injectReloadRevampFragmentWithSingleApi2(
        ReloadRevampFragmentWithSingleApi instance) {
      ReloadRevampFragmentWithSingleApi_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      ReloadRevampFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      ReloadRevampFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      ReloadRevampFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      return instance;
    }

    /**
     * Same as the WithSingleApi variant without the chill-deals factory.
     */
    private ReloadRevampFragment injectReloadRevampFragment2(ReloadRevampFragment instance) {
      ReloadRevampFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      ReloadRevampFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      ReloadRevampFragment_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      return instance;
    }

    private SMSDetailsFragment injectSMSDetailsFragment2(SMSDetailsFragment instance) {
      SMSDetailsFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    /**
     * Same members as HomeSecretDealsItemFragmentWithSingleApi, set in the same order.
     */
    private SecretDealsItemFragmentWithSingleApi injectSecretDealsItemFragmentWithSingleApi2(
        SecretDealsItemFragmentWithSingleApi instance) {
      SecretDealsItemFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      SecretDealsItemFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      SecretDealsItemFragmentWithSingleApi_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      return instance;
    }

    /**
     * Same members as HomeSecretDealsItemFragment, set in a different order. Each value is
     * independent, so the order changes nothing about which objects are built.
     */
    private SecretDealsItemFragment injectSecretDealsItemFragment2(SecretDealsItemFragment instance) {
      SecretDealsItemFragment_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      SecretDealsItemFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      SecretDealsItemFragment_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      return instance;
    }

    private SecretDealsListFragment injectSecretDealsListFragment2(SecretDealsListFragment instance) {
      SecretDealsListFragment_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      return instance;
    }

    private SecuritySettingFragment injectSecuritySettingFragment2(
        SecuritySettingFragment instance) {
      SecuritySettingFragment_MembersInjector.injectReferralPresenter(instance, activityCImpl.referralPresenter());
      SecuritySettingFragment_MembersInjector.injectSettingPresenter(instance, settingPresenter());
      SecuritySettingFragment_MembersInjector.injectLanguageRepository(instance, languageRepository());
      return instance;
    }

    /**
     * These six overrides write nothing into the instance; this component sets no members on these
     * fragment types.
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
     * The superhour util sits over id 31. RechargeUtil and the chill-deals factory sit over ids 29
     * and 41.
     */
    private SuperHoursDealsFragmentWithSingleApi injectSuperHoursDealsFragmentWithSingleApi2(
        SuperHoursDealsFragmentWithSingleApi instance) {
      SuperHoursDealsFragmentWithSingleApi_MembersInjector.injectSuperHourNetworkUtil(instance, activityCImpl.superHourNetworkUtil());
      SuperHoursDealsFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      SuperHoursDealsFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      return instance;
    }

    /**
     * Like the WithSingleApi variant but without the chill-deals factory.
     */
    private SuperHoursDealsFragment injectSuperHoursDealsFragment2(SuperHoursDealsFragment instance) {
      SuperHoursDealsFragment_MembersInjector.injectSuperHourNetworkUtil(instance, activityCImpl.superHourNetworkUtil());
      SuperHoursDealsFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      return instance;
    }

    /**
     * Uses the DPDP util built by this component, which is a new factory and a new util per
     * injection.
     */
    private DPDPFragment injectDPDPFragment2(DPDPFragment instance) {
      DPDPFragment_MembersInjector.injectDpdpNetworkUtil(instance, dPDPNetworkUtil());
      return instance;
    }

    /**
     * giftsNetworkUtil() lives on activityCImpl, unlike the DPDP util built here. Both follow the
     * factory-then-util pattern over a cached root endpoint (id 34 here).
     */
    private GiftsMsisdnFragment injectGiftsMsisdnFragment2(GiftsMsisdnFragment instance) {
      GiftsMsisdnFragment_MembersInjector.injectGiftsNetworkUtil(instance, activityCImpl.giftsNetworkUtil());
      return instance;
    }

    /**
     * Combines an activity-built ProfilePresenterImpl with the static DateUtil call also used for
     * NewProfileFragment.
     */
    private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
      ProfileEditFragment_MembersInjector.injectProfilePresenter(instance, activityCImpl.profilePresenterImpl());
      ProfileEditFragment_MembersInjector.injectDateUtil(instance, AppNetworkModule_ProvideDateUtilFactory.provideDateUtil());
      return instance;
    }

    /**
     * GenerateReferralFragment and InviteFriendsFragment each receive a separate ReferralPresenter
     * over the one cached ReferralService (id 22).
     */
    private GenerateReferralFragment injectGenerateReferralFragment2(
        GenerateReferralFragment instance) {
      GenerateReferralFragment_MembersInjector.injectReferralPresenter(instance, activityCImpl.referralPresenter());
      return instance;
    }

    private InviteFriendsFragment injectInviteFriendsFragment2(InviteFriendsFragment instance) {
      InviteFriendsFragment_MembersInjector.injectReferralPresenter(instance, activityCImpl.referralPresenter());
      return instance;
    }

    /**
     * Same single member as CasualBundlesFragment, FamilyBundlesFragment and MonthlyFragment.
     */
    private RewardBundlesFragment injectRewardBundlesFragment2(RewardBundlesFragment instance) {
      RewardBundlesFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      return instance;
    }

    /**
     * RewardFragment and RewardShareFragment each get their own DataBreakDownPresenter.
     */
    private RewardFragment injectRewardFragment2(RewardFragment instance) {
      RewardFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    private RewardShareFragment injectRewardShareFragment2(RewardShareFragment instance) {
      RewardShareFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    /**
     * One new service-bundling util per injection, built by this component.
     */
    private CategoriesFragments injectCategoriesFragments2(CategoriesFragments instance) {
      CategoriesFragments_MembersInjector.injectServiceBundlingNetworkUtil(instance, serviceBundlingNetworkUtil());
      return instance;
    }

    private GetLatestContentsFragrment injectGetLatestContentsFragrment2(
        GetLatestContentsFragrment instance) {
      GetLatestContentsFragrment_MembersInjector.injectServiceBundlingNetworkUtil(instance, serviceBundlingNetworkUtil());
      return instance;
    }

    /**
     * Mixes an activity-built ActiveAPIRetrofitFactory with a service-bundling util from this
     * component.
     */
    private SpecificFragments injectSpecificFragments2(SpecificFragments instance) {
      SpecificFragments_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      SpecificFragments_MembersInjector.injectServiceBundlingNetworkUtil(instance, serviceBundlingNetworkUtil());
      return instance;
    }
  }

  // Holds three ancestors and itself but exposes nothing. The View passed in is not kept in any
  // field.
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
   * Activity-scoped component. Every accessor below builds a fresh object on each call; nothing is
   * cached at this level. For example, SettingFragment and GenerateReferralFragment each get their
   * own ReferralPresenter. Only the singletonCImpl providers they read from can be shared.
   */
  // Component for one activity. It keeps references to its singleton and retained parents so it
  // can resolve bindings from those scopes, and it acts as the parent of the fragment, view and
  // ViewModel builders it hands out.
  private static final class ActivityCImpl extends SkiddoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept alongside the parent references, in the same form they take.
     *
     * A named self-reference, so the fragment and view builders below receive this exact activity
     * component as their parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity argument is accepted but not stored, so no accessor here depends on which
     * activity this component serves.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Like the fragment component, each public inject method forwards to a private helper that
     * writes members and returns the instance.
     */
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

    /**
     * Called by the most injections in this file, including many fragments through activityCImpl.
     * Each caller gets its own presenter over the one cached DataBreakDownService. If nothing has
     * forced them yet, the first call builds service id 0, Retrofit id 1 and OkHttpClient id 2. Id
     * 2 in turn needs its eleven interceptor, authenticator and cache inputs.
     */
    DataBreakDownPresenter dataBreakDownPresenter() {
      return new DataBreakDownPresenter(singletonCImpl.context(), singletonCImpl.provideDataBreakDownServiceProvider.get());
    }

    /**
     * Each caller gets a new factory over the cached ActiveAPIInterface (id 19). Bundle, reward
     * and deals fragments, and BuyDataForceUpdateActivity, all use it.
     */
    ActiveAPIRetrofitFactory activeAPIRetrofitFactory() {
      return new ActiveAPIRetrofitFactory(singletonCImpl.provideActiveApiServiceProvider.get());
    }

    /**
     * Unlike most utils here, this one takes the cached SetUserNameService (id 20) directly rather
     * than a retrofit factory.
     */
    SetUserNameNetworkUtil setUserNameNetworkUtil() {
      return new SetUserNameNetworkUtil(singletonCImpl.provideSetUserNameServiceProvider.get());
    }

    /**
     * Five activities (Help, Main, ProfileImageUpdateWebview, WebViewActivityL and
     * ForumRegistration) each get their own SetUserName and util chain from this method.
     */
    SetUserName setUserName() {
      return new SetUserName(setUserNameNetworkUtil());
    }

    /**
     * MainActivity and SplashActivity each receive a separate presenter over the cached
     * AppSettingService (id 21).
     */
    AppSettingPresenter appSettingPresenter() {
      return new AppSettingPresenter(singletonCImpl.provideAppSettingServiceProvider.get());
    }

    /**
     * The argument order is service then context, the reverse of DataBreakDownPresenter's
     * context-first constructor.
     */
    ReferralPresenter referralPresenter() {
      return new ReferralPresenter(singletonCImpl.provideReferralServiceProvider.get(), singletonCImpl.context());
    }

    /**
     * A new factory over the cached HomeWidgetsService (id 23). Only MainActivity receives one.
     */
    GetHomeWidgetRetrofitFactoryV3 getHomeWidgetRetrofitFactoryV3() {
      return new GetHomeWidgetRetrofitFactoryV3(singletonCImpl.providerHomeWidgetserviceProvider.get());
    }

    SecretDealsRetrofitFactory secretDealsRetrofitFactory() {
      return new SecretDealsRetrofitFactory(singletonCImpl.provideSecretDealsApiServiceProvider.get());
    }

    /**
     * New util and new factory on each call. MainActivity and several deals fragments each hold
     * their own pair over id 24.
     */
    SecretDealsNetworkUtil secretDealsNetworkUtil() {
      return new SecretDealsNetworkUtil(secretDealsRetrofitFactory());
    }

    /**
     * Wraps the cached RabbitholeTokenService (id 28). It is used only inside
     * tokenUtilForGetTokenRabbitHoleApi().
     */
    GetTokenApiForRabbitHole getTokenApiForRabbitHole() {
      return new GetTokenApiForRabbitHole(singletonCImpl.provideRabbitholeTokenServiceProvider.get());
    }

    RechargeAPIRetrofitFactory rechargeAPIRetrofitFactory() {
      return new RechargeAPIRetrofitFactory(singletonCImpl.provideRechargeApiServiceProvider.get());
    }

    /**
     * Wraps a fresh RechargeAPIRetrofitFactory. Fragments that also take
     * rechargeAPIRetrofitFactory() end up with two factories.
     */
    RechargeUtil rechargeUtil() {
      return new RechargeUtil(rechargeAPIRetrofitFactory());
    }

    /**
     * Combines two independently built helpers: the token API wrapper over id 28 and a
     * RechargeUtil with its own recharge factory over id 29. Neither is shared with MainActivity's
     * other members.
     */
    TokenUtilForGetTokenRabbitHoleApi tokenUtilForGetTokenRabbitHoleApi() {
      return new TokenUtilForGetTokenRabbitHoleApi(getTokenApiForRabbitHole(), rechargeUtil());
    }

    SaveAnalyticsAPIRetrofitFactory saveAnalyticsAPIRetrofitFactory() {
      return new SaveAnalyticsAPIRetrofitFactory(singletonCImpl.provideSaveAnalyticsApiServiceProvider.get());
    }

    /**
     * New util and factory per call over the cached SaveAnalyticsInterface (id 30). Only
     * MainActivity receives one.
     */
    SaveAnalyticsApiUtil saveAnalyticsApiUtil() {
      return new SaveAnalyticsApiUtil(saveAnalyticsAPIRetrofitFactory());
    }

    SuperHourDealsAPIRetrofitFactory superHourDealsAPIRetrofitFactory() {
      return new SuperHourDealsAPIRetrofitFactory(singletonCImpl.provideSuperHourDealsApiServiceProvider.get());
    }

    /**
     * New util and factory per call over the cached SuperHourDealsEndPointInterface (id 31).
     */
    SuperHourNetworkUtil superHourNetworkUtil() {
      return new SuperHourNetworkUtil(superHourDealsAPIRetrofitFactory());
    }

    PnsPackPurchaseRetrofitFactory pnsPackPurchaseRetrofitFactory() {
      return new PnsPackPurchaseRetrofitFactory(singletonCImpl.providePNSPackEndPointInterfaceProvider.get());
    }

    /**
     * New util and factory per call over the cached PNSPackEndPointInterface (id 33). It is called
     * twice inside each notificationAdaptar() call.
     */
    PNSPackNetworkUtil pNSPackNetworkUtil() {
      return new PNSPackNetworkUtil(pnsPackPurchaseRetrofitFactory());
    }

    /**
     * Works in two steps. NotificationAdaptar_Factory.newInstance passes one PNSPackNetworkUtil to
     * the constructor, then injectNotificationAdaptar writes a second, separately built util into
     * its field. One call thus creates two utils and two PnsPackPurchaseRetrofitFactory objects,
     * all over the same cached endpoint.
     */
    NotificationAdaptar notificationAdaptar() {
      return injectNotificationAdaptar(NotificationAdaptar_Factory.newInstance(pNSPackNetworkUtil()));
    }

    GiftsAPIRetrofitFactory giftsAPIRetrofitFactory() {
      return new GiftsAPIRetrofitFactory(singletonCImpl.provideGiftsApiServiceProvider.get());
    }

    /**
     * New util and factory per call over the cached GiftsEndPointInterface (id 34).
     */
    GiftsNetworkUtil giftsNetworkUtil() {
      return new GiftsNetworkUtil(giftsAPIRetrofitFactory());
    }

    /**
     * ViewModelCImpl has an identical accessor. The two produce separate repositories over the
     * same cached PritezaCommonApiService (id 35).
     */
    PritezaCommonApiRepository pritezaCommonApiRepository() {
      return new PritezaCommonApiRepository(singletonCImpl.providePritezaCommonApiServiceProvider.get());
    }

    /**
     * Only VolteActivity receives one, built over the cached VolteInterface (id 36).
     */
    VolteAPIRetrofitFactory volteAPIRetrofitFactory() {
      return new VolteAPIRetrofitFactory(singletonCImpl.provideVolteApiServiceProvider.get());
    }

    /**
     * Builds a fresh ProfilePresenterImpl over ProfileService (id 37). This is not the instance
     * behind the root's bindProfilePresenterProvider, which caches its own ProfilePresenterImpl
     * from id 81 for the use cases at ids 80 and 82.
     */
    ProfilePresenterImpl profilePresenterImpl() {
      return new ProfilePresenterImpl(singletonCImpl.provideGetProfileServiceProvider.get());
    }

    @Override
    public void injectProfileImageUpdateWebview(ProfileImageUpdateWebview profileImageUpdateWebview) {
      injectProfileImageUpdateWebview2(profileImageUpdateWebview);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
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
     * These six overrides write nothing into the instance; no members are set for these activity
     * types here.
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

    /**
     * Assembles the factory source for this activity from two fresh pieces: the key map from
     * getViewModelKeys() and a new ViewModelCBuilder tied to the same retained parent. Nothing is
     * cached, so every call rebuilds the 25-entry map.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the 25 ViewModel classes this graph can create, keyed by class-name strings that
     * LazyClassKeyMap matches against Class lookups. The values come from each class's
     * KeyModule.provide(). The entries run in the same order, with the same classes, as
     * ViewModelCImpl.getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(25).put(BalanceShareChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceShareChangePasswordViewModel_HiltModules.KeyModule.provide()).put(BalanceShareInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceShareInputViewModel_HiltModules.KeyModule.provide()).put(BalanceShareOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceShareOtpViewModel_HiltModules.KeyModule.provide()).put(BalanceShareRegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceShareRegisterViewModel_HiltModules.KeyModule.provide()).put(DataDetailsTabViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DataDetailsTabViewmodel_HiltModules.KeyModule.provide()).put(DealConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealConfirmationViewModel_HiltModules.KeyModule.provide()).put(DealMergeSplashActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealMergeSplashActivityViewModel_HiltModules.KeyModule.provide()).put(DealMergerDetailsViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealMergerDetailsViewmodel_HiltModules.KeyModule.provide()).put(DealMergerHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealMergerHomeViewModel_HiltModules.KeyModule.provide()).put(DealMergerMainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealMergerMainActivityViewModel_HiltModules.KeyModule.provide()).put(DealMergerSuccessViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DealMergerSuccessViewmodel_HiltModules.KeyModule.provide()).put(EmailEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EmailEditViewModel_HiltModules.KeyModule.provide()).put(FlexiplanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FlexiplanViewModel_HiltModules.KeyModule.provide()).put(ForumRegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForumRegistrationViewModel_HiltModules.KeyModule.provide()).put(LiveChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveChatViewModel_HiltModules.KeyModule.provide()).put(LogoutViewModelForMainActivity_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LogoutViewModelForMainActivity_HiltModules.KeyModule.provide()).put(LogoutViewModelForSecuritySettingsFragment_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LogoutViewModelForSecuritySettingsFragment_HiltModules.KeyModule.provide()).put(NumberInputScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NumberInputScreenViewModel_HiltModules.KeyModule.provide()).put(OTPInputScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OTPInputScreenViewModel_HiltModules.KeyModule.provide()).put(ProfilEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfilEditViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide()).put(ReccommendedForYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReccommendedForYouViewModel_HiltModules.KeyModule.provide()).put(RechargeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RechargeViewModel_HiltModules.KeyModule.provide()).put(SsoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SsoViewModel_HiltModules.KeyModule.provide()).put(UsageHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UsageHistoryViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A new builder on each call. The ViewModel component gets only the singleton and retained
     * parents, so ViewModels cannot reach anything from this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call yields a new fragment builder whose parent is this exact activity component,
     * passed through the self-reference field.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call yields a new view builder with the same three ancestors.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Receives a new DataBreakDownPresenter and a new ActiveAPIRetrofitFactory. Both are built
     * here rather than taken from the fragment component.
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
     * Field injection after construction. It is called only from notificationAdaptar(), so every
     * adapter that accessor returns already has its field set.
     */
    private NotificationAdaptar injectNotificationAdaptar(NotificationAdaptar instance) {
      NotificationAdaptar_MembersInjector.injectPnsPackNetworkUtil(instance, pNSPackNetworkUtil());
      return instance;
    }

    /**
     * The largest injection here, with fourteen members. Three come straight from root provider
     * fields and are the root's single cached instances: BioscopeApiService (id 25),
     * DealOptInManager (id 32) and the main OkHttpClient (id 2). The other eleven are built fresh
     * for this activity instance.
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

    /**
     * Only VolteActivity takes the volte factory, and it gets a new one per injection.
     */
    private VolteActivity injectVolteActivity2(VolteActivity instance) {
      VolteActivity_MembersInjector.injectVolteAPIRetrofitFactory(instance, volteAPIRetrofitFactory());
      return instance;
    }

    /**
     * Gets its own NotificationAdaptar, with the two-util construction described at
     * notificationAdaptar().
     */
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectNotificationAdaptar(instance, notificationAdaptar());
      return instance;
    }

    private WebViewActivityL injectWebViewActivityL2(WebViewActivityL instance) {
      WebViewActivityL_MembersInjector.injectSetUserName(instance, setUserName());
      return instance;
    }

    /**
     * The profile presenter here is the activity-built one, not the root's cached
     * ProfilePresenterImpl from id 81.
     */
    private ForumRegistrationActivity injectForumRegistrationActivity2(
        ForumRegistrationActivity instance) {
      ForumRegistrationActivity_MembersInjector.injectProfilePresenter(instance, profilePresenterImpl());
      ForumRegistrationActivity_MembersInjector.injectSetUserName(instance, setUserName());
      return instance;
    }
  }

  // Per-ViewModel child component. Its 25 providers are set once in initialize and never wrapped
  // in DoubleCheck, so each get() builds a new ViewModel; any reuse of an instance happens outside
  // this class. The providers draw on root bindings and on a few helpers here that build fresh
  // repositories and use cases.
  private static final class ViewModelCImpl extends SkiddoApplication_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Package-private and non-final so that initialize can assign them after the constructor
     * stores the parents. getHiltViewModelMap reads all 25.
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
     * Parents are stored before initialize runs. The SwitchingProviders created there read them
     * only later, at get() time.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A fresh use case on each call over the root's cached DataDetailsRepository, the bind field
     * that wraps id 99.
     */
    DataDetailsTabUseCase dataDetailsTabUseCase() {
      return new DataDetailsTabUseCase(singletonCImpl.bindDataDetailsRepositoryProvider.get());
    }

    /**
     * Built with the raw application context from ApplicationContextModule rather than the
     * context() wrapper. Only DealMergerHomeViewModel (case 8) takes one.
     */
    DeeplinkNavigator deeplinkNavigator() {
      return new DeeplinkNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * FlexiplanViewModel and RechargeViewModel each get a separate repository over the same cached
     * FlexiplanInterface (id 67).
     */
    FlexiplanRepository flexiplanRepository() {
      return new FlexiplanRepository(singletonCImpl.provideFlexiplanServiceProvider.get());
    }

    /**
     * Same construction as ActivityCImpl.pritezaCommonApiRepository(). NumberInputScreenViewModel
     * and OTPInputScreenViewModel each get their own copy.
     */
    PritezaCommonApiRepository pritezaCommonApiRepository() {
      return new PritezaCommonApiRepository(singletonCImpl.providePritezaCommonApiServiceProvider.get());
    }

    /**
     * Builds a new use case over a new UsageHistoryRepositoryImpl on every call, without going
     * through the root's cached bindGetComplainListUseCaseProvider, which wraps its own instance
     * from id 97. UsageHistoryViewModel thus holds this uncached instance, while its screen-data
     * use cases share the cached one.
     */
    GetUsageHistoryMainUseCaseImpl getUsageHistoryMainUseCaseImpl() {
      return new GetUsageHistoryMainUseCaseImpl(singletonCImpl.usageHistoryRepositoryImpl());
    }

    /**
     * Takes only the cached LanguageManager (id 92). A new use case is built per
     * UsageHistoryViewModel.
     */
    GetFiltersUseCaseImpl getFiltersUseCaseImpl() {
      return new GetFiltersUseCaseImpl(singletonCImpl.provideLanguageManagerProvider.get());
    }

    /**
     * The SMS and call screen use cases take the same three inputs in the same order. Each gets a
     * new GetAllContactsUseCaseImpl built from the raw application context.
     */
    GetSmsHistoryScreenUiDataUseCase getSmsHistoryScreenUiDataUseCase() {
      return new GetSmsHistoryScreenUiDataUseCase(singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.bindGetComplainListUseCaseProvider.get(), singletonCImpl.getAllContactsUseCaseImpl());
    }

    /**
     * The argument order here is the usage-history use case first and the language manager second,
     * the reverse of the SMS and call variants.
     */
    GetInternetHistoryUiDataUseCaseImpl getInternetHistoryUiDataUseCaseImpl() {
      return new GetInternetHistoryUiDataUseCaseImpl(singletonCImpl.bindGetComplainListUseCaseProvider.get(), singletonCImpl.provideLanguageManagerProvider.get());
    }

    GetCallHistoryScreenUiDataUseCase getCallHistoryScreenUiDataUseCase() {
      return new GetCallHistoryScreenUiDataUseCase(singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.bindGetComplainListUseCaseProvider.get(), singletonCImpl.getAllContactsUseCaseImpl());
    }

    GetRechargeHistoryScreenUiDataUseCase getRechargeHistoryScreenUiDataUseCase() {
      return new GetRechargeHistoryScreenUiDataUseCase(singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.bindGetComplainListUseCaseProvider.get());
    }

    /**
     * Also takes the raw application context as its third argument, unlike the other screen-data
     * use cases.
     */
    GetPackPurchaseHistoryUiDataUseCase getPackPurchaseHistoryUiDataUseCase() {
      return new GetPackPurchaseHistoryUiDataUseCase(singletonCImpl.bindGetComplainListUseCaseProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Needs only the language manager. The bill-payment data itself reaches UsageHistoryViewModel
     * through a separate use case from the root.
     */
    GetBillPaymentHistoryUiDataUseCase getBillPaymentHistoryUiDataUseCase() {
      return new GetBillPaymentHistoryUiDataUseCase(singletonCImpl.provideLanguageManagerProvider.get());
    }

    /**
     * A new data source on each call over context() and the cached FeatureModelDao (id 95). It is
     * a separate object from the root's provideLanguageLocalDataSourceProvider (id 94), which is
     * built through AppManagerModule and cached.
     */
    LocalDataSourceImpl localDataSourceImpl() {
      return new LocalDataSourceImpl(singletonCImpl.context(), singletonCImpl.provideDaoProvider.get());
    }

    /**
     * Ids 0 to 24 follow the order of the ViewModel simple class names, the same order as the
     * entries in getHiltViewModelMap and getViewModelKeys. Each provider holds only an id and
     * parent references, so creating all 25 builds no ViewModel until a get() call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.balanceShareChangePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.balanceShareInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.balanceShareOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.balanceShareRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.dataDetailsTabViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dealConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.dealMergeSplashActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.dealMergerDetailsViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.dealMergerHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.dealMergerMainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dealMergerSuccessViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.emailEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.flexiplanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.forumRegistrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.liveChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.logoutViewModelForMainActivityProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.logoutViewModelForSecuritySettingsFragmentProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.numberInputScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.oTPInputScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.profilEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.reccommendedForYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.rechargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.ssoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.usageHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Exposes the 25 providers keyed by class name. Each value is the uncached SwitchingProvider
     * itself, cast through raw Provider to fit javax.inject.Provider<ViewModel>, so a get() on any
     * entry constructs a new ViewModel. The map is rebuilt on every call.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(25).put(BalanceShareChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) balanceShareChangePasswordViewModelProvider)).put(BalanceShareInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) balanceShareInputViewModelProvider)).put(BalanceShareOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) balanceShareOtpViewModelProvider)).put(BalanceShareRegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) balanceShareRegisterViewModelProvider)).put(DataDetailsTabViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dataDetailsTabViewmodelProvider)).put(DealConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealConfirmationViewModelProvider)).put(DealMergeSplashActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealMergeSplashActivityViewModelProvider)).put(DealMergerDetailsViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealMergerDetailsViewmodelProvider)).put(DealMergerHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealMergerHomeViewModelProvider)).put(DealMergerMainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealMergerMainActivityViewModelProvider)).put(DealMergerSuccessViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dealMergerSuccessViewmodelProvider)).put(EmailEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) emailEditViewModelProvider)).put(FlexiplanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) flexiplanViewModelProvider)).put(ForumRegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) forumRegistrationViewModelProvider)).put(LiveChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) liveChatViewModelProvider)).put(LogoutViewModelForMainActivity_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) logoutViewModelForMainActivityProvider)).put(LogoutViewModelForSecuritySettingsFragment_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) logoutViewModelForSecuritySettingsFragmentProvider)).put(NumberInputScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) numberInputScreenViewModelProvider)).put(OTPInputScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) oTPInputScreenViewModelProvider)).put(ProfilEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profilEditViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(ReccommendedForYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reccommendedForYouViewModelProvider)).put(RechargeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rechargeViewModelProvider)).put(SsoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ssoViewModelProvider)).put(UsageHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) usageHistoryViewModelProvider)).build());
    }

    /**
     * Returns an empty map: none of the 25 ViewModels is registered for assisted creation here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new ViewModel on every call. An id outside 0 to 24 throws AssertionError, and
       * initialize, the only place these providers are created, assigns only those ids.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel 
          // The context comes from context(), and the set-PIN use case comes from the cached bind
          // field. Every BalanceShareChangePasswordViewModel therefore shares one
          // BalanceTransferSetPinUseCaseImpl (id 49).
          return (T) new BalanceShareChangePasswordViewModel(singletonCImpl.context(), singletonCImpl.bindBalanceTransferSetPinUseCaseProvider.get());

          case 1: // com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel 
          // Shares the single cached BalanceTransferCreditTransferUseCaseImpl (id 52) across
          // instances.
          return (T) new BalanceShareInputViewModel(singletonCImpl.context(), singletonCImpl.bindBalanceTransferCreditTransferUseCaseProvider.get());

          case 2: // com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel 
          // Takes both the Application (first argument) and context() (last), plus the cached
          // post-OTP (id 54) and get-OTP (id 57) use cases. OTPInputScreenViewModel in case 18
          // shares those same two use-case instances.
          return (T) new BalanceShareOtpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.bindPostOTPUseCaseProvider.get(), singletonCImpl.bindGetOTPUseCaseProvider.get(), singletonCImpl.context());

          case 3: // com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel 
          // Shares the single cached BalanceTransferRegisterUseCaseImpl (id 59).
          return (T) new BalanceShareRegisterViewModel(singletonCImpl.context(), singletonCImpl.bindBalanceTransferRegisterUseCaseProvider.get());

          case 4: // com.priteza.fragment.viewmodel.DataDetailsTabViewmodel 
          // Built from a fresh DataDetailsTabUseCase whose repository is the root's shared
          // DataDetailsRepositoryImpl (id 99).
          return (T) new DataDetailsTabViewmodel(viewModelCImpl.dataDetailsTabUseCase());

          case 5: // com.priteza.dealmerger_details.viewmodel.DealConfirmationViewModel 
          // The details use case is new each time, but it wraps the one cached DealMergerRepoImpl
          // (id 62).
          return (T) new DealConfirmationViewModel(singletonCImpl.context(), singletonCImpl.dealMergerDealDetailsUseCaseImpl());

          case 6: // com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel 
          // Three new use cases, all over the single cached DealMergerRepoImpl, plus the shared
          // DealOptInManager (id 32).
          return (T) new DealMergeSplashActivityViewModel(singletonCImpl.dealMergerRepoUseCaseImpl(), singletonCImpl.getBtlPacksUsecaseImpl(), singletonCImpl.getProductIdUsecaseImpl(), singletonCImpl.dealOptInManagerProvider.get());

          case 7: // com.priteza.dealmerger.viewmodel.DealMergerDetailsViewmodel 
          // A context plus a new repo use case over the cached deal-merger repository.
          return (T) new DealMergerDetailsViewmodel(singletonCImpl.context(), singletonCImpl.dealMergerRepoUseCaseImpl());

          case 8: // com.priteza.dealmerger.viewmodel.DealMergerHomeViewModel 
          // Seven inputs: the context, three new use cases over the shared DealMergerRepo, a new
          // DeeplinkNavigator, and the cached NetworkMonitor (id 64) and DealOptInManager (id 32)
          // that other deal-merger ViewModels also receive.
          return (T) new DealMergerHomeViewModel(singletonCImpl.context(), singletonCImpl.dealMergerRepoUseCaseImpl(), singletonCImpl.getBtlPacksUsecaseImpl(), singletonCImpl.getItAgainUseCaseImpl(), viewModelCImpl.deeplinkNavigator(), singletonCImpl.networkMonitorProvider.get(), singletonCImpl.dealOptInManagerProvider.get());

          case 9: // com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel 
          // Same collaborators as the splash ViewModel plus the cached NetworkMonitor, passed in a
          // different argument order.
          return (T) new DealMergerMainActivityViewModel(singletonCImpl.dealMergerRepoUseCaseImpl(), singletonCImpl.getBtlPacksUsecaseImpl(), singletonCImpl.getProductIdUsecaseImpl(), singletonCImpl.dealOptInManagerProvider.get(), singletonCImpl.networkMonitorProvider.get());

          case 10: // com.priteza.dealmerger.viewmodel.DealMergerSuccessViewmodel 
          // Also receives the root's main OkHttpClient (id 2), the same cached instance
          // MainActivity gets.
          return (T) new DealMergerSuccessViewmodel(singletonCImpl.dealMergerRepoUseCaseImpl(), singletonCImpl.dealOptInManagerProvider.get(), singletonCImpl.provideOkhttpClientProvider.get());

          case 11: // com.priteza.forum.EmailEditViewModel 
          // EmailEditViewModel, ForumRegistrationViewModel and ProfilEditViewModel (cases 11, 13
          // and 19) all receive the same cached GetMeProfileUseCaseImpl (id 65).
          return (T) new EmailEditViewModel(singletonCImpl.bindMeGetProfileUseCaseProvider.get());

          case 12: // com.priteza.flexiplan.ui.FlexiplanViewModel 
          // Takes the raw application context, a new FlexiplanRepository and the cached
          // NetworkMonitor.
          return (T) new FlexiplanViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.flexiplanRepository(), singletonCImpl.networkMonitorProvider.get());

          case 13: // com.priteza.forum.ForumRegistrationViewModel 
          return (T) new ForumRegistrationViewModel(singletonCImpl.bindMeGetProfileUseCaseProvider.get());

          case 14: // com.priteza.livechat.viewmodel.LiveChatViewModel 
          // A new LiveChatInitUseCaseImpl over the cached LiveChatRepoImpl (id 68), with context()
          // as the last argument.
          return (T) new LiveChatViewModel(singletonCImpl.liveChatInitUseCaseImpl(), singletonCImpl.context());

          case 15: // com.priteza.logout.viewmodel.LogoutViewModelForMainActivity 
          // The two logout ViewModels (cases 15 and 16) each get their own LogoutUseCaseImpl, but
          // both wrap the single cached LogoutRepoImpl (id 71).
          return (T) new LogoutViewModelForMainActivity(singletonCImpl.logoutUseCaseImpl());

          case 16: // com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment 
          return (T) new LogoutViewModelForSecuritySettingsFragment(singletonCImpl.logoutUseCaseImpl());

          case 17: // com.priteza.mygp.migration.login.ui.login.viewmodel.NumberInputScreenViewModel 
          // Nine arguments: context(), seven cached root use cases (MSISDN 74, get-code 76,
          // post-code 78, the FreeBundleUseCase held in bindProfilePresenterUseCaseProvider 80,
          // app-download 82, get-profile 83 and save-profile 85) and a new common-API repository.
          return (T) new NumberInputScreenViewModel(singletonCImpl.context(), singletonCImpl.bindGetMsisdnUseCaseProvider.get(), singletonCImpl.bindGetCodeUseCaseProvider.get(), singletonCImpl.bindPostCodeUseCaseProvider.get(), singletonCImpl.bindProfilePresenterUseCaseProvider.get(), singletonCImpl.bindAppDownloadRecordUseCaseProvider.get(), singletonCImpl.bindGetProfileUseCaseProvider.get(), singletonCImpl.bindSaveProfileUseCaseProvider.get(), viewModelCImpl.pritezaCommonApiRepository());

          case 18: // com.priteza.mygp.migration.login.ui.login.viewmodel.OTPInputScreenViewModel 
          // Nine arguments in an order different from case 17. It shares four cached use cases
          // with case 17 (ids 80, 82, 83 and 85) and two with case 2 (ids 54 and 57). Its
          // common-API repository is new for each instance.
          return (T) new OTPInputScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.bindPostOTPUseCaseProvider.get(), singletonCImpl.bindProfilePresenterUseCaseProvider.get(), singletonCImpl.bindAppDownloadRecordUseCaseProvider.get(), singletonCImpl.bindGetProfileUseCaseProvider.get(), singletonCImpl.bindGetOTPUseCaseProvider.get(), singletonCImpl.bindSaveProfileUseCaseProvider.get(), viewModelCImpl.pritezaCommonApiRepository(), singletonCImpl.context());

          case 19: // com.priteza.fragment.profileedit.ProfilEditViewModel 
          return (T) new ProfilEditViewModel(singletonCImpl.bindMeGetProfileUseCaseProvider.get());

          case 20: // com.priteza.mygp.migration.profile_home.viewmodel.ProfileViewModel 
          // Takes no arguments, so nothing from the graph reaches this ViewModel through its
          // constructor.
          return (T) new ProfileViewModel();

          case 21: // com.priteza.dealmerger.viewmodel.ReccommendedForYouViewModel 
          // A new GetBtlPacksUsecaseImpl over the cached deal-merger repository, plus the cached
          // NetworkMonitor.
          return (T) new ReccommendedForYouViewModel(singletonCImpl.getBtlPacksUsecaseImpl(), singletonCImpl.networkMonitorProvider.get());

          case 22: // com.priteza.flexiplan.ui.RechargeViewModel 
          // Gets its own FlexiplanRepository, separate from any FlexiplanViewModel's.
          return (T) new RechargeViewModel(viewModelCImpl.flexiplanRepository());

          case 23: // com.priteza.feature.sso.presentation.SsoViewModel 
          // The cached SsoRepo (id 87, itself built from SsoSource 88 and SsoApi 89) and the
          // cached DispatcherProvider (id 90).
          return (T) new SsoViewModel(singletonCImpl.provideSsoRepoProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 24: // com.priteza.fragment.viewmodel.UsageHistoryViewModel 
          // Thirteen constructor inputs. GetMenuUiModelUseCaseImpl is created inline with no
          // dependencies. The main use case from the ViewModelCImpl helper is uncached, while the
          // screen-data use cases share the cached bindGetComplainListUseCaseProvider. The VAS and
          // bill-payment history use cases are new per call, the latter over the cached
          // BillPaymentHistoryRepositoryImpl (id 98).
          return (T) new UsageHistoryViewModel(viewModelCImpl.getUsageHistoryMainUseCaseImpl(), viewModelCImpl.getFiltersUseCaseImpl(), new GetMenuUiModelUseCaseImpl(), singletonCImpl.provideLanguageManagerProvider.get(), viewModelCImpl.getSmsHistoryScreenUiDataUseCase(), viewModelCImpl.getInternetHistoryUiDataUseCaseImpl(), viewModelCImpl.getCallHistoryScreenUiDataUseCase(), viewModelCImpl.getRechargeHistoryScreenUiDataUseCase(), viewModelCImpl.getPackPurchaseHistoryUiDataUseCase(), viewModelCImpl.getBillPaymentHistoryUiDataUseCase(), singletonCImpl.getVasHistoryUseCaseImpl(), singletonCImpl.getBillPaymentHistoryUseCaseImpl(), viewModelCImpl.localDataSourceImpl());

          // Unreachable through initialize, which creates ids 0 to 24 only; the throw reports the
          // bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the root and each ActivityCImpl. Its only binding, the ActivityRetainedLifecycle,
  // is wrapped in DoubleCheck, so all callers of getActivityRetainedLifecycle on one retained
  // component get one object. The activity builders it hands out share this instance as their
  // retained parent.
  private static final class ActivityRetainedCImpl extends SkiddoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck defers the static lifecycle factory until the first get(), then returns that
      // same result for the life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder, but every activity component built from it shares this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single-case switch: only id 0 exists, and the lifecycle comes from a static factory with
     * no inputs.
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

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds only the root; the Service argument is not stored and no injection methods are declared.
  private static final class ServiceCImpl extends SkiddoApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Holds one Provider per binding in the application-wide graph. The fields are neither final nor
   * private, so each stays null until it is assigned, and reading one before then yields null
   * instead of a dependency. Interface-typed fields (bind...) and concrete-typed fields (...Impl)
   * sit side by side, so a consumer can ask for either the contract or the implementation.
   *
   * The singleton component itself. The initializeN methods assign its provider fields.
   * initialize4 must run before initialize5, because initialize5 first reads
   * postCodeRepositoryImplProvider, which initialize4 assigns.
   */
  // The singleton-level component; the bindings built below live for the whole application.
  private static final class SingletonCImpl extends SkiddoApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final LanguageManagerModule languageManagerModule;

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
     * Paired fields such as this one and bindGetProfileUseCaseProvider differ in caching. The Impl
     * field is a bare SwitchingProvider that builds a new object on each get(). The bind field
     * wraps that same provider in DoubleCheck and returns one instance.
     */
    Provider<GetProfileUseCaseImpl> getProfileUseCaseImplProvider;

    Provider<GetProfileUseCase> bindGetProfileUseCaseProvider;

    Provider<DispatcherProvider> provideDispatchersProvider;

    Provider<HttpLoggingInterceptor> provideLoggerInterceptorProvider;

    /**
     * The main HTTP client (id 2). It feeds the common Retrofit (id 1), from which most
     * AppNetworkModule services are built. MainActivity and DealMergerSuccessViewmodel also
     * receive it directly.
     */
    Provider<OkHttpClient> provideOkhttpClientProvider;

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
     * A second OkHttpClient (id 7), built from only the logger, header and curl interceptors. The
     * refresh-token API (id 6) and the profile service used by TokenManager (id 12) run on it.
     * Building them on the main client would make client 2 depend on itself through
     * TokenInterceptor and TokenManager.
     */
    Provider<OkHttpClient> provideRefreshTokenClientProvider;

    Provider<RefreshTokenApiService> provideRefreshTokenApiServiceProvider;

    Provider<DataBreakDownService> provideDataBreakDownServiceProvider;

    Provider<DataDetailsApiService> provideDataDetailsApiServiceProvider;

    Provider<BillPaymentHistoryRepositoryImpl> billPaymentHistoryRepositoryImplProvider;

    Provider<BillPaymentHistoryRepository> bindBillPaymentHistoryRepositoryProvider;

    Provider<GetUsageHistoryMainUseCaseImpl> getUsageHistoryMainUseCaseImplProvider;

    /**
     * Holds the cached GetUsageHistoryMainUseCase (id 97). The SMS, internet, call, recharge and
     * pack-purchase screen use cases in ViewModelCImpl receive it.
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

    Provider<Retrofit> provideRetrofitBioscopeProvider;

    Provider<BioscopeApiService> provideBioscopApiServiceProvider;

    /**
     * A third OkHttpClient (id 27), built with only the token interceptor, curl logger and token
     * authenticator. It feeds its own Retrofit (id 26) for BioscopeApiService (id 25).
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
     * Typed as FreeBundleUseCase. It caches FreeBundleUseCaseImpl (id 80), which in turn takes the
     * cached ProfilePresenter from bindProfilePresenterProvider.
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

    Provider<TokenManager> tokenManagerProvider;

    Provider<TokenInterceptor> tokenInterceptorProvider;

    Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    Provider<HomeWidgetsService> providerHomeWidgetserviceProvider;

    Provider<SuperHourDealsEndPointInterface> provideSuperHourDealsApiServiceProvider;

    Provider<VolteInterface> provideVolteApiServiceProvider;

    Provider<SaveProfileUsecaseImpl> saveProfileUsecaseImplProvider;

    Provider<SsoSource> provideSsoSourceProvider;

    Provider<UsageHistoryApiService> provideUsageHistoryApiServiceProvider;

    Provider<DataDetailsRepositoryImpl> dataDetailsRepositoryImplProvider;

    Provider<DataDetailsRepository> bindDataDetailsRepositoryProvider;

    /**
     * Field initializers, including singletonCImpl = this, run before this body. Every
     * SwitchingProvider created inside the initialize methods therefore captures a non-null
     * component. None of the six calls invokes get(), so no binding is built during construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        LanguageManagerModule languageManagerModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.languageManagerModule = languageManagerModuleParam;
      initialize(applicationContextModuleParam, languageManagerModuleParam);
      initialize2(applicationContextModuleParam, languageManagerModuleParam);
      initialize3(applicationContextModuleParam, languageManagerModuleParam);
      initialize4(applicationContextModuleParam, languageManagerModuleParam);
      initialize5(applicationContextModuleParam, languageManagerModuleParam);
      initialize6(applicationContextModuleParam, languageManagerModuleParam);

    }

    /**
     * Passes the ApplicationContextModule context through AppNetworkModule.provideContext on every
     * call. Callers of context() get that module's result, while other bindings here take the
     * ApplicationContextModule context directly.
     */
    private Context context() {
      return AppNetworkModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new repository on each call over the cached UsageHistoryApiService (id 91). Both case 97
     * and ViewModelCImpl's uncached main use case call it.
     */
    private UsageHistoryRepositoryImpl usageHistoryRepositoryImpl() {
      return new UsageHistoryRepositoryImpl(provideUsageHistoryApiServiceProvider.get());
    }

    /**
     * Shares the usage-history service with usageHistoryRepositoryImpl() and
     * BillPaymentHistoryRepositoryImpl (id 98), but is itself new per call.
     */
    private VasHistoryRepositoryImpl vasHistoryRepositoryImpl() {
      return new VasHistoryRepositoryImpl(provideUsageHistoryApiServiceProvider.get());
    }

    /**
     * Fresh use case over a fresh VAS repository. Only UsageHistoryViewModel receives one.
     */
    private GetVasHistoryUseCaseImpl getVasHistoryUseCaseImpl() {
      return new GetVasHistoryUseCaseImpl(vasHistoryRepositoryImpl());
    }

    /**
     * A new use case, but over the cached BillPaymentHistoryRepository bind field, so every
     * instance talks to one repository object.
     */
    private GetBillPaymentHistoryUseCaseImpl getBillPaymentHistoryUseCaseImpl() {
      return new GetBillPaymentHistoryUseCaseImpl(bindBillPaymentHistoryRepositoryProvider.get());
    }

    /**
     * Uses the raw application context, not context(). The SMS and call screen use cases each get
     * their own instance.
     */
    private GetAllContactsUseCaseImpl getAllContactsUseCaseImpl() {
      return new GetAllContactsUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The five deal-merger use-case helpers, from here through getProductIdUsecaseImpl, each
     * return a new wrapper around the one cached DealMergerRepoImpl (id 62). All of them therefore
     * talk to the same repository object.
     */
    private DealMergerRepoUseCaseImpl dealMergerRepoUseCaseImpl() {
      return new DealMergerRepoUseCaseImpl(bindDealMergerProvider.get());
    }

    private DealMergerDealDetailsUseCaseImpl dealMergerDealDetailsUseCaseImpl() {
      return new DealMergerDealDetailsUseCaseImpl(bindDealMergerProvider.get());
    }

    private GetBtlPacksUsecaseImpl getBtlPacksUsecaseImpl() {
      return new GetBtlPacksUsecaseImpl(bindDealMergerProvider.get());
    }

    private GetItAgainUseCaseImpl getItAgainUseCaseImpl() {
      return new GetItAgainUseCaseImpl(bindDealMergerProvider.get());
    }

    private GetProductIdUsecaseImpl getProductIdUsecaseImpl() {
      return new GetProductIdUsecaseImpl(bindDealMergerProvider.get());
    }

    /**
     * A new use case per call around the cached LiveChatRepoImpl (id 68).
     */
    private LiveChatInitUseCaseImpl liveChatInitUseCaseImpl() {
      return new LiveChatInitUseCaseImpl(bindLiveChatProvider.get());
    }

    /**
     * A new use case per call around the cached LogoutRepoImpl (id 71); each logout ViewModel gets
     * its own.
     */
    private LogoutUseCaseImpl logoutUseCaseImpl() {
      return new LogoutUseCaseImpl(bindLogoutProvider.get());
    }

    /**
     * Gives WorkerFactoryModule an empty map, so no worker class has an assisted factory
     * registered here. A factory is built on each call, and only injectSkiddoApplication2 calls
     * this.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of());
    }

    /**
     * Ids here are assigned out of numeric order (11, 10, 8, 9, 7 and so on). That works because a
     * SwitchingProvider reads other fields only inside get(), never at construction; the ids just
     * select switch cases. This first batch covers the main network stack: logging, token
     * handling, the main client (2), the common Retrofit (1) and the first services.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final LanguageManagerModule languageManagerModuleParam) {
      this.provideLogFileWriterProvider = DoubleCheck.provider(new SwitchingProvider<File>(singletonCImpl, 11));
      this.provideCurlLoggerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CurlLoggingInterceptor>(singletonCImpl, 10));
      this.provideLoggerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 8));
      this.provideHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HeaderInterceptor>(singletonCImpl, 9));
      // The refresh client (id 7) is cached separately from the main client (id 2). Cases 6 and 12
      // both read it, so they share one client.
      this.provideRefreshTokenClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.provideRefreshTokenApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenApiService>(singletonCImpl, 6));
      this.provideGetProfileServiceForInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ProfileServiceForInterceptor>(singletonCImpl, 12));
      this.tokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenManager>(singletonCImpl, 5));
      this.tokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TokenInterceptor>(singletonCImpl, 4));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 3));
      this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonCImpl, 13));
      this.provideEndpointCacheInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<EndpointCacheInterceptor>(singletonCImpl, 14));
      this.provideCacheLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CacheLoggingInterceptor>(singletonCImpl, 15));
      this.provideOkHttpProfilerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpProfilerInterceptor>(singletonCImpl, 16));
      this.provideRetryInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<RetryInterceptor>(singletonCImpl, 17));
      this.provideCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 18));
      this.provideOkhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideRetrofitCommonProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      // Trace of the first get() on this field: case 0 asks for Retrofit (case 1), which asks for
      // the main client (case 2). Case 2 then forces ids 3, 4, 8, 9, 10, 13, 14, 15, 16, 17 and
      // 18. Id 4 pulls TokenManager (5), which pulls 6 and 12, and through them the refresh client
      // 7 and log file 11. Each DoubleCheck stores its result, so a later service such as id 19
      // runs only case 19.
      this.provideDataBreakDownServiceProvider = DoubleCheck.provider(new SwitchingProvider<DataBreakDownService>(singletonCImpl, 0));
      this.provideActiveApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ActiveAPIInterface>(singletonCImpl, 19));
      this.provideSetUserNameServiceProvider = DoubleCheck.provider(new SwitchingProvider<SetUserNameService>(singletonCImpl, 20));
      this.provideAppSettingServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppSettingService>(singletonCImpl, 21));
      this.provideReferralServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReferralService>(singletonCImpl, 22));
      this.providerHomeWidgetserviceProvider = DoubleCheck.provider(new SwitchingProvider<HomeWidgetsService>(singletonCImpl, 23));
      this.provideSecretDealsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SecretDealsEndPointInterface>(singletonCImpl, 24));
    }

    /**
     * The second batch: the Bioscope stack (ids 25 to 27, with its own client 27) and further
     * common-Retrofit services. Id 51, the BalanceTransferInterface, is assigned here even though
     * the repositories that read it are set up in initialize3; as in initialize, assignment order
     * among these providers does not change results.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final LanguageManagerModule languageManagerModuleParam) {
      this.provideBioscopeOkhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 27));
      this.provideRetrofitBioscopeProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 26));
      this.provideBioscopApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BioscopeApiService>(singletonCImpl, 25));
      this.provideRabbitholeTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider<RabbitholeTokenService>(singletonCImpl, 28));
      this.provideRechargeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RechargeAPIInterface>(singletonCImpl, 29));
      this.provideSaveAnalyticsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SaveAnalyticsInterface>(singletonCImpl, 30));
      this.provideSuperHourDealsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SuperHourDealsEndPointInterface>(singletonCImpl, 31));
      this.dealOptInManagerProvider = DoubleCheck.provider(new SwitchingProvider<DealOptInManager>(singletonCImpl, 32));
      this.providePNSPackEndPointInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<PNSPackEndPointInterface>(singletonCImpl, 33));
      this.provideGiftsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GiftsEndPointInterface>(singletonCImpl, 34));
      this.providePritezaCommonApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PritezaCommonApiService>(singletonCImpl, 35));
      this.provideVolteApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<VolteInterface>(singletonCImpl, 36));
      this.provideGetProfileServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileService>(singletonCImpl, 37));
      this.provideReloadApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReloadAPIInterface>(singletonCImpl, 38));
      this.provideGetSettingServiceProvider = DoubleCheck.provider(new SwitchingProvider<SettingService>(singletonCImpl, 39));
      this.provideLanguageServiceProvider = DoubleCheck.provider(new SwitchingProvider<LanguageApiService>(singletonCImpl, 40));
      this.provideRechargeApiServiceForChillDealsProvider = DoubleCheck.provider(new SwitchingProvider<RechargeAPIInterfaceForChillDeals>(singletonCImpl, 41));
      this.provideEmergencyBalanceServiceProvider = DoubleCheck.provider(new SwitchingProvider<EmergencyBalanceService>(singletonCImpl, 42));
      this.provideFlashDealsServiceProvider = DoubleCheck.provider(new SwitchingProvider<FlashDealsService>(singletonCImpl, 43));
      this.provideAccountSummaryApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountSummaryInterface>(singletonCImpl, 44));
      this.provideMinuteBalanceApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MinuteBalanceAPIInterface>(singletonCImpl, 45));
      this.providePromoDealsServiceProvider = DoubleCheck.provider(new SwitchingProvider<PromoDealsService>(singletonCImpl, 46));
      this.provideDPDPApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<DPDPEndPointInterface>(singletonCImpl, 47));
      this.provideServiceBundlingApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ServiceBundlingInterface>(singletonCImpl, 48));
      this.provideBalanceTransferApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BalanceTransferInterface>(singletonCImpl, 51));
    }

    /**
     * Passed to every SwitchingProvider and child builder so they resolve dependencies against
     * this same component instead of a new one.
     *
     * The self-reference lets code in this component and in the providers reach bindings the same
     * way, through singletonCImpl.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Impl provider is assigned on the line before the bind field that wraps it.
     * DoubleCheck.provider keeps the provider object it is given, not the field, so the Impl field
     * must already hold that provider. This batch covers the balance-transfer, post-OTP, get-OTP
     * and deal-merger chains.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final LanguageManagerModule languageManagerModuleParam) {
      this.balanceTransferSetPinRepositoryImplProvider = new SwitchingProvider<BalanceTransferSetPinRepositoryImpl>(singletonCImpl, 50);
      // Every BalanceTransferSetPinUseCaseImpl from case 49 gets its repository through this
      // field, so the repository is built only once.
      this.bindBalanceTransferSetPinRepositoryProvider = DoubleCheck.provider((Provider) balanceTransferSetPinRepositoryImplProvider);
      this.balanceTransferSetPinUseCaseImplProvider = new SwitchingProvider<BalanceTransferSetPinUseCaseImpl>(singletonCImpl, 49);
      this.bindBalanceTransferSetPinUseCaseProvider = DoubleCheck.provider((Provider) balanceTransferSetPinUseCaseImplProvider);
      this.balanceTransferCreditRepositoryImplProvider = new SwitchingProvider<BalanceTransferCreditRepositoryImpl>(singletonCImpl, 53);
      this.bindBalanceTransferCreditTransferRepositoryProvider = DoubleCheck.provider((Provider) balanceTransferCreditRepositoryImplProvider);
      this.balanceTransferCreditTransferUseCaseImplProvider = new SwitchingProvider<BalanceTransferCreditTransferUseCaseImpl>(singletonCImpl, 52);
      this.bindBalanceTransferCreditTransferUseCaseProvider = DoubleCheck.provider((Provider) balanceTransferCreditTransferUseCaseImplProvider);
      // The cached AuthInterface (id 56) is shared by five repositories: post-OTP (55), get-OTP
      // (58), MSISDN (75), get-code (77) and post-code (79).
      this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterface>(singletonCImpl, 56));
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
      this.dealMergerRepoImplProvider = new SwitchingProvider<DealMergerRepoImpl>(singletonCImpl, 62);
      // The single cached deal-merger repository. All five deal-merger use-case helpers and the
      // ViewModels built from them reach it through this field.
      this.bindDealMergerProvider = DoubleCheck.provider((Provider) dealMergerRepoImplProvider);
    }

    /**
     * Covers NetworkMonitor and the me-profile, live-chat, logout, MSISDN and get-code chains. The
     * mappers (ids 70 and 73) are cached through their bind fields, so the repositories at ids 68
     * and 71 each get a single mapper instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final ApplicationContextModule applicationContextModuleParam,
        final LanguageManagerModule languageManagerModuleParam) {
      // Cached, so the DealMergerHome, DealMergerMainActivity, Flexiplan and ReccommendedForYou
      // ViewModels (cases 8, 9, 12 and 21) all share one NetworkMonitor.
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
      this.postCodeRepositoryImplProvider = new SwitchingProvider<PostCodeRepositoryImpl>(singletonCImpl, 79);
    }

    /**
     * Uses the diamond form new SwitchingProvider<>(...), so the type argument is inferred from
     * the target; it behaves like the explicit form above. ProfilePresenterImpl (81) is wrapped
     * before the two use cases at ids 80 and 82, which read bindProfilePresenterProvider when they
     * are first built.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final ApplicationContextModule applicationContextModuleParam,
        final LanguageManagerModule languageManagerModuleParam) {
      this.bindPostCodeRepositoryProvider = DoubleCheck.provider((Provider) postCodeRepositoryImplProvider);
      this.postCodeUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 78);
      this.bindPostCodeUseCaseProvider = DoubleCheck.provider((Provider) postCodeUseCaseImplProvider);
      this.profilePresenterImplProvider = new SwitchingProvider<>(singletonCImpl, 81);
      this.bindProfilePresenterProvider = DoubleCheck.provider((Provider) profilePresenterImplProvider);
      this.freeBundleUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 80);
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
      // The SSO chain is wrapped in descending id order (89, 88, 87) but resolves on demand. A
      // get() on provideSsoRepoProvider runs case 87, which asks for 88, which asks for 89, which
      // reads the common Retrofit.
      this.provideSsoApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      this.provideSsoSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.provideSsoRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.provideDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      this.provideUsageHistoryApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      // Language storage chain: database 96, DAO 95 and local data source 94; the repository (93)
      // and manager (92) follow in initialize6. A first get() on provideLanguageManagerProvider
      // walks 92, 93, 94, 95 and 96 in that order and caches each result.
      this.provideLanguageDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      this.provideDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.provideLanguageLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
    }

    /**
     * The last batch. After it returns, every provider field declared in this class has been
     * assigned.
     */
    @SuppressWarnings("unchecked")
    private void initialize6(final ApplicationContextModule applicationContextModuleParam,
        final LanguageManagerModule languageManagerModuleParam) {
      this.provideLanguageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.provideLanguageManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.getUsageHistoryMainUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 97);
      // The cached usage-history use case (id 97) that the ViewModel-scope screen use cases share.
      this.bindGetComplainListUseCaseProvider = DoubleCheck.provider((Provider) getUsageHistoryMainUseCaseImplProvider);
      this.billPaymentHistoryRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 98);
      this.bindBillPaymentHistoryRepositoryProvider = DoubleCheck.provider((Provider) billPaymentHistoryRepositoryImplProvider);
      this.dataDetailsRepositoryImplProvider = new SwitchingProvider<DataDetailsRepositoryImpl>(singletonCImpl, 99);
      // Wraps the data-details repository (id 99), which reads the cached DataDetailsApiService
      // (id 61) when first built.
      this.bindDataDetailsRepositoryProvider = DoubleCheck.provider((Provider) dataDetailsRepositoryImplProvider);
    }

    @Override
    public void injectSkiddoApplication(SkiddoApplication skiddoApplication) {
      injectSkiddoApplication2(skiddoApplication);
    }

    /**
     * Returns an empty set on every call; no entries are contributed from this graph.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call yields a new builder, and the retained component it builds has this root as its
     * only parent.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call yields a new service builder tied to this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The application receives a HiltWorkerFactory whose worker map is empty (see
     * hiltWorkerFactory).
     */
    private SkiddoApplication injectSkiddoApplication2(SkiddoApplication instance) {
      SkiddoApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * A lightweight provider that only stores the owning component and a binding id. It holds no
     * cached instance itself, so wrap it with DoubleCheck wherever one shared object is required.
     */
    // Builds each singleton binding by its numeric id, reaching other bindings through the component.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Ids 0 to 99 each map to one binding, and the comment on each case names the module method
       * or class. Cases read other bindings through singletonCImpl fields at call time, which is
       * why construction order among the providers does not matter. Any other id throws
       * AssertionError.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.priteza.di.AppNetworkModule.provideDataBreakDownService
          // Most AppNetworkModule service cases follow this shape: one static factory call on the
          // cached common Retrofit.
          return (T) AppNetworkModule_ProvideDataBreakDownServiceFactory.provideDataBreakDownService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 1: // com.priteza.di.AppNetworkModule.provideRetrofitCommon
          return (T) AppNetworkModule_ProvideRetrofitCommonFactory.provideRetrofitCommon(singletonCImpl.provideOkhttpClientProvider.get());

          case 2: // com.priteza.di.AppNetworkModule.provideOkhttpClient
          // Gets the raw application context and eleven cached inputs. Java evaluates arguments
          // left to right, so the auth interceptor (3) is created before the token interceptor
          // (4), and therefore before TokenManager and the refresh client.
          return (T) AppNetworkModule_ProvideOkhttpClientFactory.provideOkhttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthInterceptorProvider.get(), singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.provideLoggerInterceptorProvider.get(), singletonCImpl.provideHeaderInterceptorProvider.get(), singletonCImpl.provideCurlLoggerInterceptorProvider.get(), singletonCImpl.tokenAuthenticatorProvider.get(), singletonCImpl.provideEndpointCacheInterceptorProvider.get(), singletonCImpl.provideCacheLoggingInterceptorProvider.get(), singletonCImpl.provideOkHttpProfilerInterceptorProvider.get(), singletonCImpl.provideRetryInterceptorProvider.get(), singletonCImpl.provideCacheProvider.get());

          case 3: // com.priteza.di.AppNetworkModule.provideAuthInterceptor
          return (T) AppNetworkModule_ProvideAuthInterceptorFactory.provideAuthInterceptor();

          case 4: // com.priteza.di.TokenInterceptor
          // TokenInterceptor is cached. The main client (2) and the Bioscope client (27) receive
          // this same instance, so they share one TokenManager.
          return (T) new TokenInterceptor(singletonCImpl.tokenManagerProvider.get());

          case 5: // com.priteza.di.TokenManager
          // Both network services TokenManager receives are built on the refresh client (7), not
          // on the main client.
          return (T) new TokenManager(singletonCImpl.provideRefreshTokenApiServiceProvider.get(), singletonCImpl.provideGetProfileServiceForInterceptorProvider.get(), AppNetworkModule_ProvideDateUtilFactory.provideDateUtil());

          case 6: // com.priteza.di.AppNetworkModule.provideRefreshTokenApiService
          return (T) AppNetworkModule_ProvideRefreshTokenApiServiceFactory.provideRefreshTokenApiService(singletonCImpl.provideRefreshTokenClientProvider.get());

          case 7: // com.priteza.di.AppNetworkModule.provideRefreshTokenClient
          // Shares the cached logger, header and curl interceptors with the main client. One
          // CurlLoggingInterceptor, and with it one log file (id 11), therefore serves all three
          // clients.
          return (T) AppNetworkModule_ProvideRefreshTokenClientFactory.provideRefreshTokenClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerInterceptorProvider.get(), singletonCImpl.provideHeaderInterceptorProvider.get(), singletonCImpl.provideCurlLoggerInterceptorProvider.get());

          case 8: // com.priteza.di.AppNetworkModule.provideLoggerInterceptor
          return (T) AppNetworkModule_ProvideLoggerInterceptorFactory.provideLoggerInterceptor();

          case 9: // com.priteza.di.AppNetworkModule.provideHeaderInterceptor
          return (T) AppNetworkModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor();

          case 10: // com.priteza.di.AppNetworkModule.provideCurlLoggerInterceptor
          // The curl logger gets the File from id 11, which is built from the raw application
          // context.
          return (T) AppNetworkModule_ProvideCurlLoggerInterceptorFactory.provideCurlLoggerInterceptor(singletonCImpl.provideLogFileWriterProvider.get());

          case 11: // com.priteza.di.AppNetworkModule.provideLogFileWriter
          return (T) AppNetworkModule_ProvideLogFileWriterFactory.provideLogFileWriter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.priteza.di.AppNetworkModule.provideGetProfileServiceForInterceptor
          // Like the refresh-token API (case 6), this profile service runs on the refresh client.
          return (T) AppNetworkModule_ProvideGetProfileServiceForInterceptorFactory.provideGetProfileServiceForInterceptor(singletonCImpl.provideRefreshTokenClientProvider.get());

          case 13: // com.priteza.di.TokenAuthenticator
          // Created with no arguments; the one cached instance is shared by clients 2 and 27.
          return (T) new TokenAuthenticator();

          case 14: // com.priteza.di.AppNetworkModule.provideEndpointCacheInterceptor
          return (T) AppNetworkModule_ProvideEndpointCacheInterceptorFactory.provideEndpointCacheInterceptor();

          case 15: // com.priteza.di.AppNetworkModule.provideCacheLoggingInterceptor
          return (T) AppNetworkModule_ProvideCacheLoggingInterceptorFactory.provideCacheLoggingInterceptor();

          case 16: // com.priteza.di.AppNetworkModule.provideOkHttpProfilerInterceptor
          return (T) AppNetworkModule_ProvideOkHttpProfilerInterceptorFactory.provideOkHttpProfilerInterceptor();

          case 17: // com.priteza.di.AppNetworkModule.provideRetryInterceptor
          return (T) AppNetworkModule_ProvideRetryInterceptorFactory.provideRetryInterceptor();

          case 18: // com.priteza.di.AppNetworkModule.provideCache
          // Built from the raw application context. Only the main client (case 2) receives this
          // cache.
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

          case 26: // com.priteza.di.AppNetworkModule.provideRetrofitBioscope
          return (T) AppNetworkModule_ProvideRetrofitBioscopeFactory.provideRetrofitBioscope(singletonCImpl.provideBioscopeOkhttpClientProvider.get());

          case 27: // com.priteza.di.AppNetworkModule.provideBioscopeOkhttpClient
          // Gets the raw application context and three cached inputs, none of them the logger,
          // header or auth interceptors that the main client uses.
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
          // Built from the raw application context. MainActivity and three deal-merger ViewModels
          // share the cached instance.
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

          case 49: // com.priteza.use_case.balance_transfer.BalanceTransferSetPinUseCaseImpl
          return (T) new BalanceTransferSetPinUseCaseImpl(singletonCImpl.bindBalanceTransferSetPinRepositoryProvider.get());

          case 50: // com.priteza.repository.balance_transfer.BalanceTransferSetPinRepositoryImpl
          // The repositories at ids 50, 53 and 60 each receive the one cached
          // BalanceTransferInterface (id 51).
          return (T) new BalanceTransferSetPinRepositoryImpl(singletonCImpl.provideBalanceTransferApiServiceProvider.get());

          case 51: // com.priteza.di.AppNetworkModule.provideBalanceTransferApiService
          return (T) AppNetworkModule_ProvideBalanceTransferApiServiceFactory.provideBalanceTransferApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 52: // com.priteza.use_case.balance_transfer.BalanceTransferCreditTransferUseCaseImpl
          return (T) new BalanceTransferCreditTransferUseCaseImpl(singletonCImpl.bindBalanceTransferCreditTransferRepositoryProvider.get());

          case 53: // com.priteza.repository.balance_transfer.BalanceTransferCreditRepositoryImpl
          return (T) new BalanceTransferCreditRepositoryImpl(singletonCImpl.provideBalanceTransferApiServiceProvider.get());

          case 54: // com.priteza.use_case.login.PostOtpUseCaseImpl
          return (T) new PostOtpUseCaseImpl(singletonCImpl.bindPostOTPRepositoryProvider.get());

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

          case 62: // com.priteza.dealmerger.data.repo.DealMergerRepoImpl
          // One of the few root cases that uses context() rather than the raw application context.
          return (T) new DealMergerRepoImpl(singletonCImpl.context(), singletonCImpl.provideDealMergerApiServiceProvider.get());

          case 63: // com.priteza.di.AppNetworkModule.provideDealMergerApiService
          return (T) AppNetworkModule_ProvideDealMergerApiServiceFactory.provideDealMergerApiService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 64: // com.priteza.dealmerger.util.NetworkMonitor
          // Built from the raw application context and cached by networkMonitorProvider.
          return (T) new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 65: // com.priteza.use_case.profile.GetMeProfileUseCaseImpl
          return (T) new GetMeProfileUseCaseImpl(singletonCImpl.bindGetMeProfileRepositoryProvider.get());

          case 66: // com.priteza.repository.profile.GetMeProfileRepositoryImpl
          return (T) new GetMeProfileRepositoryImpl(singletonCImpl.provideGetProfileServiceProvider.get());

          case 67: // com.priteza.di.AppNetworkModule.provideFlexiplanService
          return (T) AppNetworkModule_ProvideFlexiplanServiceFactory.provideFlexiplanService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 68: // com.priteza.livechat.data.repo.LiveChatRepoImpl
          // Takes the mapper through its bind field, so it uses the cached
          // LiveChatDataToDomainModelMapperImpl (id 70).
          return (T) new LiveChatRepoImpl(singletonCImpl.provideLiveChatAPIServiceProvider.get(), singletonCImpl.bindLiveChatRepoToDomainModelMapperProvider.get());

          case 69: // com.priteza.di.AppNetworkModule.provideLiveChatAPIService
          return (T) AppNetworkModule_ProvideLiveChatAPIServiceFactory.provideLiveChatAPIService(singletonCImpl.provideRetrofitCommonProvider.get());

          case 70: // com.priteza.livechat.data.mapper.LiveChatDataToDomainModelMapperImpl
          return (T) new LiveChatDataToDomainModelMapperImpl();

          case 71: // com.priteza.logout.data.repo.LogoutRepoImpl
          // Takes the cached logout mapper (id 73) through its bind field.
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

          case 80: // com.priteza.presenter.FreeBundleUseCaseImpl
          // FreeBundleUseCaseImpl and AppDownloadRecordUseCaseImpl (case 82) both take the one
          // cached ProfilePresenterImpl from case 81.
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
          // Takes only the static DateUtil call and no network service. SaveProfileUsecaseImpl
          // (case 85) receives it through bindProfileRepositoryProvider.
          return (T) new ProfileRepositoryImpl(AppNetworkModule_ProvideDateUtilFactory.provideDateUtil());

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

          case 92: // com.priteza.di.LanguageManagerModule.provideLanguageManager
          // The four LanguageManagerModule calls (ids 92, 93, 95 and 96) receive the one module
          // instance from the Builder, which build() creates if none was supplied.
          return (T) LanguageManagerModule_ProvideLanguageManagerFactory.provideLanguageManager(singletonCImpl.languageManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLanguageRepositoryProvider.get());

          case 93: // com.priteza.di.LanguageManagerModule.provideLanguageRepository
          return (T) LanguageManagerModule_ProvideLanguageRepositoryFactory.provideLanguageRepository(singletonCImpl.languageManagerModule, singletonCImpl.provideLanguageLocalDataSourceProvider.get());

          case 94: // com.priteza.di.AppManagerModule.provideLanguageLocalDataSource
          // A static AppManagerModule call that needs no module instance, unlike the
          // LanguageManagerModule cases around it.
          return (T) AppManagerModule_ProvideLanguageLocalDataSourceFactory.provideLanguageLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDaoProvider.get());

          case 95: // com.priteza.di.LanguageManagerModule.provideDao
          return (T) LanguageManagerModule_ProvideDaoFactory.provideDao(singletonCImpl.languageManagerModule, singletonCImpl.provideLanguageDatabaseProvider.get());

          case 96: // com.priteza.di.LanguageManagerModule.provideLanguageDatabase
          return (T) LanguageManagerModule_ProvideLanguageDatabaseFactory.provideLanguageDatabase(singletonCImpl.languageManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 97: // com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCaseImpl
          // Builds a new UsageHistoryRepositoryImpl for the use case. Because
          // bindGetComplainListUseCaseProvider caches this result, the repository is built once
          // for that field.
          return (T) new GetUsageHistoryMainUseCaseImpl(singletonCImpl.usageHistoryRepositoryImpl());

          case 98: // com.priteza.repository.BillPaymentHistoryRepositoryImpl
          return (T) new BillPaymentHistoryRepositoryImpl(singletonCImpl.provideUsageHistoryApiServiceProvider.get());

          case 99: // com.priteza.repository.DataDetailsRepositoryImpl
          return (T) new DataDetailsRepositoryImpl(singletonCImpl.provideDataDetailsApiServiceProvider.get());

          // Any id other than 0 to 99 reaches here; the initialize methods assign only ids in that
          // range.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
