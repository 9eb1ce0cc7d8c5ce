package com.priteza.application;
import com.priteza.activity.MinutesBalanceDetailsActivity;
import com.priteza.activity.MinutesBalanceDetailsActivity_MembersInjector;
import com.priteza.activity.ReloadRevampActivityFragment;
import com.priteza.activity.ReloadRevampActivityFragment_MembersInjector;
import com.priteza.activity.SkitPointsDetailsFragment;
import com.priteza.activity.SkitPointsDetailsFragment_MembersInjector;
import com.priteza.di.AppNetworkModule_ProvideDateUtilFactory;
import com.priteza.forum.EmailEditFragment;
import com.priteza.forum.EmailEditFragment_MembersInjector;
import com.priteza.fragment.ApplyPromoCodeSettingFragment;
import com.priteza.fragment.ApplyPromoCodeSettingFragment_MembersInjector;
import com.priteza.fragment.BalanceFragment;
import com.priteza.fragment.BalanceFragment_MembersInjector;
import com.priteza.fragment.CasualBundlesFragment;
import com.priteza.fragment.CasualBundlesFragment_MembersInjector;
import com.priteza.fragment.ChillDealsListFragment;
import com.priteza.fragment.ChillDealsListFragment_MembersInjector;
import com.priteza.fragment.ChilldealsListItemFragment;
import com.priteza.fragment.ChilldealsListItemFragmentWithSingleApi;
import com.priteza.fragment.ChilldealsListItemFragmentWithSingleApi_MembersInjector;
import com.priteza.fragment.ChilldealsListItemFragment_MembersInjector;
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

public final class DaggerSkiddoApplication_HiltComponents_SingletonC {
  // Per-fragment member injection helpers that copy the dependencies each fragment needs from
  // the activity or singleton scope into the fragment instance.
  private static final class FragmentCImpl extends SkiddoApplication_HiltComponents.FragmentC {
    /**
     * This is a link to the root scope. Among the methods shown, only the promo deals list reads
     * through it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This is a link to the hosting activity's scope. Most presenters, recharge utils and network
     * utils reach the fragments through it.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * An activity type is member-injected from this fragment-level class, and its presenter is
     * still read through activityCImpl. Moving it to another scope changes where that presenter
     * comes from.
     */
    private MinutesBalanceDetailsActivity injectMinutesBalanceDetailsActivity2(
        MinutesBalanceDetailsActivity instance) {
      // Each method fills members on the object it is given and returns that same object, not a
      // copy.
      MinutesBalanceDetailsActivity_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    /**
     * Both the reload util and the reload factory come from this fragment scope, not from
     * activityCImpl. ChillDealsListFragment uses the same pair, so a change to either method
     * reaches both screens.
     */
    private ReloadRevampActivityFragment injectReloadRevampActivityFragment2(
        ReloadRevampActivityFragment instance) {
      ReloadRevampActivityFragment_MembersInjector.injectUtilReloadInstance(instance, reloadApiCallingUtil());
      ReloadRevampActivityFragment_MembersInjector.injectReloadAPIRetrofitFactory(instance, reloadAPIRetrofitFactory());
      return instance;
    }

    private SkitPointsDetailsFragment injectSkitPointsDetailsFragment2(
        SkitPointsDetailsFragment instance) {
      SkitPointsDetailsFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    private EmailEditFragment injectEmailEditFragment2(EmailEditFragment instance) {
      EmailEditFragment_MembersInjector.injectProfilePresenter(instance, activityCImpl.profilePresenterImpl());
      return instance;
    }

    /**
     * The setting presenter goes in through injectPresenter here, while the other setting screens
     * use injectSettingPresenter. Renaming the member on one screen does not rename it on the
     * others.
     */
    private ApplyPromoCodeSettingFragment injectApplyPromoCodeSettingFragment2(
        ApplyPromoCodeSettingFragment instance) {
      ApplyPromoCodeSettingFragment_MembersInjector.injectReferralPresenter(instance, activityCImpl.referralPresenter());
      ApplyPromoCodeSettingFragment_MembersInjector.injectPresenter(instance, settingPresenter());
      ApplyPromoCodeSettingFragment_MembersInjector.injectLanguageRepository(instance, languageRepository());
      return instance;
    }

    /**
     * Balance and EmailEdit take only the activity-scope profile presenter.
     */
    private BalanceFragment injectBalanceFragment2(BalanceFragment instance) {
      BalanceFragment_MembersInjector.injectPresenter(instance, activityCImpl.profilePresenterImpl());
      return instance;
    }

    /**
     * CasualBundles, FamilyBundles and Monthly inject only the activity-scope active factory. A
     * new dependency on one of them does not reach the others.
     */
    private CasualBundlesFragment injectCasualBundlesFragment2(CasualBundlesFragment instance) {
      CasualBundlesFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      return instance;
    }

    private ChillDealsListFragment injectChillDealsListFragment2(ChillDealsListFragment instance) {
      ChillDealsListFragment_MembersInjector.injectUtilReloadInstance(instance, reloadApiCallingUtil());
      ChillDealsListFragment_MembersInjector.injectReloadAPIRetrofitFactory(instance, reloadAPIRetrofitFactory());
      return instance;
    }

    /**
     * The WithSingleApi variants take their recharge factory from
     * rechargeAPIRetrofitFactoryForChillDeals() in this fragment scope. Their plain counterparts
     * take activityCImpl.rechargeAPIRetrofitFactory() instead. Keep each pair on its own factory
     * when editing one side, or the two screens will call through the same client.
     */
    private ChilldealsListItemFragmentWithSingleApi injectChilldealsListItemFragmentWithSingleApi2(
        ChilldealsListItemFragmentWithSingleApi instance) {
      ChilldealsListItemFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      ChilldealsListItemFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      return instance;
    }

    private ChilldealsListItemFragment injectChilldealsListItemFragment2(
        ChilldealsListItemFragment instance) {
      ChilldealsListItemFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      ChilldealsListItemFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      ChilldealsListItemFragment_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      return instance;
    }

    /**
     * DataTransfer, NoData, SMSDetails and SkitPointsDetails all take the activity-scope breakdown
     * presenter and nothing else.
     */
    private DataTransferFragment injectDataTransferFragment2(DataTransferFragment instance) {
      DataTransferFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    /**
     * The initial loan screen and the loan screen both take emergencyBalancePresenter() from this
     * fragment scope. They do not share an activity-level instance through this path.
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
     * The flash deals presenter comes from this fragment scope, while the retrofit factory is
     * activity-scoped.
     */
    private FlashDealsFragment injectFlashDealsFragment2(FlashDealsFragment instance) {
      FlashDealsFragment_MembersInjector.injectFlashDealsPresenter(instance, flashDealsPresenter());
      FlashDealsFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      return instance;
    }

    /**
     * The secret deals network util stays activity-scoped in both the single-API and plain
     * variants. Only the recharge factory differs between them.
     */
    private HomeSecretDealsItemFragmentWithSingleApi injectHomeSecretDealsItemFragmentWithSingleApi2(
        HomeSecretDealsItemFragmentWithSingleApi instance) {
      HomeSecretDealsItemFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      HomeSecretDealsItemFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      HomeSecretDealsItemFragmentWithSingleApi_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      return instance;
    }

    private HomeSecretDealsItemFragment injectHomeSecretDealsItemFragment2(
        HomeSecretDealsItemFragment instance) {
      HomeSecretDealsItemFragment_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      HomeSecretDealsItemFragment_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      HomeSecretDealsItemFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      return instance;
    }

    /**
     * The list screens for secret deals take only the network util. The item screens add recharge
     * members on top of it.
     */
    private HomeSecretDealsListFragment injectHomeSecretDealsListFragment2(
        HomeSecretDealsListFragment instance) {
      HomeSecretDealsListFragment_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      return instance;
    }

    /**
     * The account summary util is resolved in this fragment scope, not through activityCImpl.
     */
    private InterestsFragment injectInterestsFragment2(InterestsFragment instance) {
      InterestsFragment_MembersInjector.injectAccountSummaryNetworkUtil(instance, accountSummaryNetworkUtil());
      return instance;
    }

    /**
     * The minute pack util is resolved in this fragment scope, not through activityCImpl.
     */
    private MinutePackBalanceFragment injectMinutePackBalanceFragment2(
        MinutePackBalanceFragment instance) {
      MinutePackBalanceFragment_MembersInjector.injectMinutePackBalanceNetworkUtil(instance, minutePackBalanceNetworkUtil());
      return instance;
    }

    private MonthlyFragment injectMonthlyFragment2(MonthlyFragment instance) {
      MonthlyFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      return instance;
    }

    private NewProfileFragment injectNewProfileFragment2(NewProfileFragment instance) {
      // The date util comes from a static module method with no component state. This fragment
      // therefore depends on neither the activity nor the singleton scope.
      NewProfileFragment_MembersInjector.injectDateUtil(instance, AppNetworkModule_ProvideDateUtilFactory.provideDateUtil());
      return instance;
    }

    private NoDataFragment injectNoDataFragment2(NoDataFragment instance) {
      NoDataFragment_MembersInjector.injectDataBreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      return instance;
    }

    /**
     * The adapter comes from activityCImpl.notificationAdaptar(), spelled as it stands. The
     * recharge factory comes from this fragment scope, unlike the non-single list below.
     */
    private NotificationListFragmentWithSingleApi injectNotificationListFragmentWithSingleApi2(
        NotificationListFragmentWithSingleApi instance) {
      NotificationListFragmentWithSingleApi_MembersInjector.injectNotificationAdapter(instance, activityCImpl.notificationAdaptar());
      NotificationListFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      NotificationListFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      return instance;
    }

    private NotificationListFragment injectNotificationListFragment2(
        NotificationListFragment instance) {
      NotificationListFragment_MembersInjector.injectNotificationAdapter(instance, activityCImpl.notificationAdaptar());
      NotificationListFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      NotificationListFragment_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      return instance;
    }

    /**
     * The setting screens share one wiring. The referral presenter comes from the activity scope,
     * while the setting presenter and language repository come from this fragment scope. Keep the
     * four methods in step when one gains a dependency.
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
     * This is the only fragment that gets dependencies from both the activity scope (breakdown and
     * profile presenters) and this fragment scope (setting presenter). The member name keeps its
     * lowercase b in Databreak.
     */
    private ProfileBalanceFragment injectProfileBalanceFragment2(ProfileBalanceFragment instance) {
      ProfileBalanceFragment_MembersInjector.injectDatabreakDownPresenter(instance, activityCImpl.dataBreakDownPresenter());
      ProfileBalanceFragment_MembersInjector.injectProfilePresenter(instance, activityCImpl.profilePresenterImpl());
      ProfileBalanceFragment_MembersInjector.injectSettingPresenter(instance, settingPresenter());
      return instance;
    }

    private PromoDealsItemFragment injectPromoDealsItemFragment2(PromoDealsItemFragment instance) {
      PromoDealsItemFragment_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      PromoDealsItemFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      PromoDealsItemFragment_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      return instance;
    }

    private PromoDealsListFragment injectPromoDealsListFragment2(PromoDealsListFragment instance) {
      // This is the only dependency here read straight from the singleton scope through a provider
      // field, not through an activity-scope or fragment-scope method. Changing the service
      // binding therefore affects every activity that hosts this fragment.
      PromoDealsListFragment_MembersInjector.injectPromoDealsService(instance, singletonCImpl.providePromoDealsServiceProvider.get());
      return instance;
    }

    /**
     * This variant is the only one that receives both recharge factories: the activity-scope one
     * and the fragment-scope one for chill deals. The two setters target different members, so
     * dropping either leaves one of them unset.
     */
    private ReloadRevampFragmentWithSingleApi injectReloadRevampFragmentWithSingleApi2(
        ReloadRevampFragmentWithSingleApi instance) {
      ReloadRevampFragmentWithSingleApi_MembersInjector.injectActiveAPIRetrofitFactory(instance, activityCImpl.activeAPIRetrofitFactory());
      ReloadRevampFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      ReloadRevampFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      ReloadRevampFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      return instance;
    }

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

    private SecretDealsItemFragmentWithSingleApi injectSecretDealsItemFragmentWithSingleApi2(
        SecretDealsItemFragmentWithSingleApi instance) {
      SecretDealsItemFragmentWithSingleApi_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      SecretDealsItemFragmentWithSingleApi_MembersInjector.injectRechargeAPIRetrofitFactoryForChillDeals(instance, rechargeAPIRetrofitFactoryForChillDeals());
      SecretDealsItemFragmentWithSingleApi_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      return instance;
    }

    /**
     * The order of these setters matches the HomeSecretDealsItemFragment method. No setter reads a
     * member set by another one here.
     */
    private SecretDealsItemFragment injectSecretDealsItemFragment2(SecretDealsItemFragment instance) {
      SecretDealsItemFragment_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      SecretDealsItemFragment_MembersInjector.injectRechargeUtil(instance, activityCImpl.rechargeUtil());
      SecretDealsItemFragment_MembersInjector.injectRechargeAPIRetrofitFactory(instance, activityCImpl.rechargeAPIRetrofitFactory());
      return instance;
    }

    /**
     * This method takes the same single util as HomeSecretDealsListFragment.
     */
    private SecretDealsListFragment injectSecretDealsListFragment2(SecretDealsListFragment instance) {
      SecretDealsListFragment_MembersInjector.injectSecretDealsNetworkUtil(instance, activityCImpl.secretDealsNetworkUtil());
      return instance;
    }

    /**
     * The referral presenter comes from the activity scope. The setting presenter and language
     * repository come from this fragment scope.
     */
    private SecuritySettingFragment injectSecuritySettingFragment2(
        SecuritySettingFragment instance) {
      SecuritySettingFragment_MembersInjector.injectReferralPresenter(instance, activityCImpl.referralPresenter());
      SecuritySettingFragment_MembersInjector.injectSettingPresenter(instance, settingPresenter());
      SecuritySettingFragment_MembersInjector.injectLanguageRepository(instance, languageRepository());
      return instance;
    }
  }
}
