package com.priteza.application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.priteza.activity.BuyDataFragment;
import com.priteza.activity.BuyDataFragment_MembersInjector;
import com.priteza.activity.CheckOtherBalanceActivity;
import com.priteza.activity.CheckOtherBalanceActivity_MembersInjector;
import com.priteza.activity.DataSmsSkitoPointsBalanceActivity;
import com.priteza.activity.DataSmsSkitoPointsBalanceActivity_MembersInjector;
import com.priteza.activity.MinutesBalanceDetailsActivity;
import com.priteza.activity.ReloadRevampActivityFragment;
import com.priteza.activity.SkitPointsDetailsFragment;
import com.priteza.forum.EmailEditFragment;
import com.priteza.fragment.ApplyPromoCodeSettingFragment;
import com.priteza.fragment.BalanceFragment;
import com.priteza.fragment.CasualBundlesFragment;
import com.priteza.fragment.ChillDealsListFragment;
import com.priteza.fragment.ChilldealsListItemFragment;
import com.priteza.fragment.ChilldealsListItemFragmentWithSingleApi;
import com.priteza.fragment.DataTransferFragment;
import com.priteza.fragment.EmergencyLoanFragment;
import com.priteza.fragment.EmergencyLoanInitialFragment;
import com.priteza.fragment.FamilyBundlesFragment;
import com.priteza.fragment.FlashDealsFragment;
import com.priteza.fragment.HomeSecretDealsItemFragment;
import com.priteza.fragment.HomeSecretDealsItemFragmentWithSingleApi;
import com.priteza.fragment.HomeSecretDealsListFragment;
import com.priteza.fragment.InterestsFragment;
import com.priteza.fragment.MinutePackBalanceFragment;
import com.priteza.fragment.MonthlyFragment;
import com.priteza.fragment.NewProfileFragment;
import com.priteza.fragment.NoDataFragment;
import com.priteza.fragment.NotificationListFragment;
import com.priteza.fragment.NotificationListFragmentWithSingleApi;
import com.priteza.fragment.NotificationSettingFragment;
import com.priteza.fragment.PayAsYouGoSettingFragment;
import com.priteza.fragment.ProfileBalanceFragment;
import com.priteza.fragment.PromoDealsItemFragment;
import com.priteza.fragment.PromoDealsListFragment;
import com.priteza.fragment.ReloadRevampFragment;
import com.priteza.fragment.ReloadRevampFragmentWithSingleApi;
import com.priteza.fragment.SMSDetailsFragment;
import com.priteza.fragment.SecretDealsItemFragment;
import com.priteza.fragment.SecretDealsItemFragmentWithSingleApi;
import com.priteza.fragment.SecretDealsListFragment;
import com.priteza.fragment.SecuritySettingFragment;
import com.priteza.fragment.SettingFragment;
import com.priteza.fragment.SmsFragment;
import com.priteza.fragment.SuperHoursDealsFragment;
import com.priteza.fragment.SuperHoursDealsFragmentWithSingleApi;
import com.priteza.fragment.dpdp.DPDPFragment;
import com.priteza.fragment.gifts.GiftsMsisdnFragment;
import com.priteza.fragment.profileedit.ProfileEditFragment;
import com.priteza.fragment.referral.GenerateReferralFragment;
import com.priteza.fragment.referral.InviteFriendsFragment;
import com.priteza.fragment.reward.RewardBundlesFragment;
import com.priteza.fragment.reward.RewardFragment;
import com.priteza.fragment.reward.RewardShareFragment;
import com.priteza.fragment.service.CategoriesFragments;
import com.priteza.fragment.service.GetLatestContentsFragrment;
import com.priteza.fragment.service.SpecificFragments;
import com.priteza.network.DPDPRetrofitFactory;
import com.priteza.network.MinuteBalanceAPIRetrofitFactory;
import com.priteza.network.RechargeAPIRetrofitFactoryForChillDeals;
import com.priteza.network.ReloadAPIRetrofitFactory;
import com.priteza.network.ServiceBundlingRetrofitFactory;
import com.priteza.network.SummaryRetrofitFactory;
import com.priteza.presenter.EmergencyBalancePresenter;
import com.priteza.presenter.FlashDealsPresenter;
import com.priteza.presenter.SettingPresenter;
import com.priteza.repository.noitification.LanguageRepository;
import com.priteza.util.AccountSummaryNetworkUtil;
import com.priteza.util.MinutePackBalanceNetworkUtil;
import com.priteza.util.ServiceBundlingNetworkUtil;
import com.priteza.util.dpdpUtil.DPDPNetworkUtil;
import com.priteza.util.reload.ReloadApiCallingUtil;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

/**
 * Root container of the dependency graph. Nested component classes keep references to their parent
 * components, and scoped lookups walk upward from fragment to activity to singleton.
 */
public final class DaggerSkiddoApplication_HiltComponents_SingletonC {
	
	/**
	 * Service-level component. It keeps only the singleton component, so anything injected into a
	 * service can reach application-wide bindings only.
	 */
	private static final class ServiceCImpl extends SkiddoApplication_HiltComponents.ServiceC {
		private final SingletonCImpl singletonCImpl;

		private final ServiceCImpl serviceCImpl = this;

		ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
			this.singletonCImpl = singletonCImpl;
		}
	}

	/**
	 * One-shot builder for ServiceC. The Service must be supplied before build().
	 */
	private static final class ServiceCBuilder implements SkiddoApplication_HiltComponents.ServiceC.Builder {
		private final SingletonCImpl singletonCImpl;

		private Service service;

		private ServiceCBuilder(SingletonCImpl singletonCImpl) {
			this.singletonCImpl = singletonCImpl;
		}

		@Override
		public ServiceCBuilder service(Service service) {
			// A null Service is rejected here with a NullPointerException, not later at build
			// time.
			this.service = Preconditions.checkNotNull(service);
			return this;
		}

		@Override
		public SkiddoApplication_HiltComponents.ServiceC build() {
			// build() throws IllegalStateException if service(...) was never called, so a ServiceC
			// cannot be created without its Service.
			Preconditions.checkBuilderRequirement(service, Service.class);
			return new ServiceCImpl(singletonCImpl, service);
		}
	}

	/**
	 * Fragment-level component. It holds the singleton, retained and activity components above it,
	 * so fragment injections can draw on any of those scopes. The parents are fixed at
	 * construction and never reassigned.
	 */
	private static final class FragmentCImpl extends SkiddoApplication_HiltComponents.FragmentC {
		private final SingletonCImpl singletonCImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private final FragmentCImpl fragmentCImpl = this;

		/**
		 * The three parent components must belong to the same chain. The activity component passed
		 * here is the one whose bindings every fragment injection below delegates to.
		 */
		FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				ActivityCImpl activityCImpl, Fragment fragmentParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
		}

		/**
		 * Each public inject method forwards to a private helper of the same name with a "2"
		 * suffix. The helper returns the instance, but the public entry point discards it because
		 * injection mutates the fragment in place.
		 */
		@Override
		public void injectBuyDataFragment(BuyDataFragment buyDataFragment) {
			injectBuyDataFragment2(buyDataFragment);
		}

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

		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			// Fragments do not get their own view-model factory. They reuse the enclosing
			// activity's factory, so view models resolved from a fragment see the same bindings as
			// those resolved from its activity.
			return activityCImpl.getHiltInternalFactoryFactory();
		}

		@Override
		public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
			// Each call returns a fresh builder carrying the whole parent chain (singleton,
			// retained, activity, this fragment). Views attached to this fragment can therefore
			// resolve bindings from every enclosing scope.
			return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
		}

		/**
		 * Fills the fragment's injected fields after construction. Calling it twice overwrites the
		 * fields with newly obtained dependencies.
		 */
		private BuyDataFragment injectBuyDataFragment2(BuyDataFragment instance) {
			// Both network utils come from the activity component, not from this fragment.
			// Fragments inside the same activity are injected from that activity's bindings.
			BuyDataFragment_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
			BuyDataFragment_MembersInjector.injectSuperHourNetworkUtil(instance, activityCImpl.superHourNetworkUtil());
			return instance;
		}

		private CheckOtherBalanceActivity injectCheckOtherBalanceActivity2(
				CheckOtherBalanceActivity instance) {
			// Despite the class name, this injection goes through the fragment component. The
			// presenter is taken from the enclosing activity component.
			CheckOtherBalanceActivity_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
			return instance;
		}

		private DataSmsSkitoPointsBalanceActivity injectDataSmsSkitoPointsBalanceActivity2(
				DataSmsSkitoPointsBalanceActivity instance) {
			// Uses the same activity-level presenter binding as CheckOtherBalanceActivity, but
			// each call asks the activity component again rather than reusing a local instance.
			DataSmsSkitoPointsBalanceActivity_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
			return instance;
		}

		/**
		 * Each call builds a new factory around whatever the singleton's reload API provider hands
		 * out. Only the API service comes from the singleton component. The wrapper itself is
		 * never cached here.
		 */
		ReloadAPIRetrofitFactory reloadAPIRetrofitFactory() {
			return new ReloadAPIRetrofitFactory(singletonCImpl.provideReloadApiServiceProvider.get());
		}

		/**
		 * Builds a new factory on every call as well, so two injections never share a
		 * ReloadApiCallingUtil instance.
		 */
		ReloadApiCallingUtil reloadApiCallingUtil() {
			return new ReloadApiCallingUtil(reloadAPIRetrofitFactory());
		}

		/**
		 * A new presenter is created per call. Only the settings service it wraps comes from the
		 * singleton provider.
		 */
		SettingPresenter settingPresenter() {
			return new SettingPresenter(singletonCImpl.provideGetSettingServiceProvider.get());
		}

		/**
		 * A new repository per call around the singleton's language service.
		 */
		LanguageRepository languageRepository() {
			return new LanguageRepository(singletonCImpl.provideLanguageServiceProvider.get());
		}

		/**
		 * A new factory per call around the singleton's chill-deals recharge API service.
		 */
		RechargeAPIRetrofitFactoryForChillDeals rechargeAPIRetrofitFactoryForChillDeals() {
			return new RechargeAPIRetrofitFactoryForChillDeals(singletonCImpl.provideRechargeApiServiceForChillDealsProvider.get());
		}

		EmergencyBalancePresenter emergencyBalancePresenter() {
			// The context comes from the singleton component, not from the fragment or activity,
			// so this presenter holds no reference to a fragment-scoped object.
			return new EmergencyBalancePresenter(singletonCImpl.context(), singletonCImpl.provideEmergencyBalanceServiceProvider.get());
		}

		FlashDealsPresenter flashDealsPresenter() {
			// A new presenter per call around the singleton's flash-deals service.
			return new FlashDealsPresenter(singletonCImpl.provideFlashDealsServiceProvider.get());
		}

		/**
		 * The summary factory and the util built on it in accountSummaryNetworkUtil() are both
		 * recreated on every request.
		 */
		SummaryRetrofitFactory summaryRetrofitFactory() {
			return new SummaryRetrofitFactory(singletonCImpl.provideAccountSummaryApiServiceProvider.get());
		}

		AccountSummaryNetworkUtil accountSummaryNetworkUtil() {
			return new AccountSummaryNetworkUtil(summaryRetrofitFactory());
		}

		/**
		 * Paired with minutePackBalanceNetworkUtil(). Each util gets its own factory instance,
		 * while the API service underneath comes from the singleton provider.
		 */
		MinuteBalanceAPIRetrofitFactory minuteBalanceAPIRetrofitFactory() {
			return new MinuteBalanceAPIRetrofitFactory(singletonCImpl.provideMinuteBalanceApiServiceProvider.get());
		}

		MinutePackBalanceNetworkUtil minutePackBalanceNetworkUtil() {
			return new MinutePackBalanceNetworkUtil(minuteBalanceAPIRetrofitFactory());
		}

		/**
		 * Paired with dPDPNetworkUtil(). Each call yields a new factory and therefore a new util.
		 */
		DPDPRetrofitFactory dPDPRetrofitFactory() {
			return new DPDPRetrofitFactory(singletonCImpl.provideDPDPApiServiceProvider.get());
		}

		DPDPNetworkUtil dPDPNetworkUtil() {
			return new DPDPNetworkUtil(dPDPRetrofitFactory());
		}

		/**
		 * Paired with serviceBundlingNetworkUtil(). Each call yields a new factory and therefore a
		 * new util.
		 */
		ServiceBundlingRetrofitFactory serviceBundlingRetrofitFactory() {
			return new ServiceBundlingRetrofitFactory(singletonCImpl.provideServiceBundlingApiServiceProvider.get());
		}

		ServiceBundlingNetworkUtil serviceBundlingNetworkUtil() {
			return new ServiceBundlingNetworkUtil(serviceBundlingRetrofitFactory());
		}
	}
}
