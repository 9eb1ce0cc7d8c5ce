/*
 * Fills the dependency fields of a MainActivity through Dagger's MembersInjector contract. The
 * fourteen providers are captured once by create and held for the injector's lifetime. Each
 * injectMembers call asks every provider for a value with get() and hands it to the matching
 * static inject method, which writes it straight into the activity's field. The static methods can
 * also be called on their own to set a single field, for example to put a test double in place,
 * without touching the providers.
 */
package com.priteza.activity;

import com.priteza.adapter.NotificationAdaptar;
import com.priteza.bioscope.interfaces.BioscopeApiService;
import com.priteza.dealmerger.util.DealOptInManager;
import com.priteza.network.GetHomeWidgetRetrofitFactoryV3;
import com.priteza.presenter.AppSettingPresenter;
import com.priteza.presenter.ReferralPresenter;
import com.priteza.repository.PritezaCommonApiRepository;
import com.priteza.util.SetUserName;
import com.priteza.util.TokenUtilForGetTokenRabbitHoleApi;
import com.priteza.util.giftsUtil.GiftsNetworkUtil;
import com.priteza.util.saveanalyticsutil.SaveAnalyticsApiUtil;
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil;
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * The only state is the final provider references, so one injector can serve any number of
 * MainActivity instances and nothing is cached between calls.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each field holds the source for one MainActivity dependency. The value is fetched only when
   * injectMembers runs, so building the injector does not construct any of the dependencies.
   */
  private final Provider<AppSettingPresenter> appSettingPresenterProvider;

  private final Provider<ReferralPresenter> referralPresenterProvider;

  private final Provider<GetHomeWidgetRetrofitFactoryV3> getHomeWidgetRetrofitFactoryV3Provider;

  private final Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider;

  private final Provider<BioscopeApiService> bioscopeApiServiceProvider;

  private final Provider<SetUserName> setUserNameProvider;

  private final Provider<TokenUtilForGetTokenRabbitHoleApi> tokenUtilForGetTokenRabbitHoleApiProvider;

  private final Provider<SaveAnalyticsApiUtil> saveAnalyticsApiUtilProvider;

  private final Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider;

  private final Provider<DealOptInManager> dealOptInManagerProvider;

  private final Provider<NotificationAdaptar> notificationAdaptarProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GiftsNetworkUtil> giftsNetworkUtilProvider;

  private final Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider;

  /**
   * Private so that create is the only way in. It only stores the references and makes no null
   * checks, so a null provider goes unnoticed until injectMembers calls get() on it and throws
   * NullPointerException.
   */
  private MainActivity_MembersInjector(Provider<AppSettingPresenter> appSettingPresenterProvider,
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<GetHomeWidgetRetrofitFactoryV3> getHomeWidgetRetrofitFactoryV3Provider,
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider,
      Provider<BioscopeApiService> bioscopeApiServiceProvider,
      Provider<SetUserName> setUserNameProvider,
      Provider<TokenUtilForGetTokenRabbitHoleApi> tokenUtilForGetTokenRabbitHoleApiProvider,
      Provider<SaveAnalyticsApiUtil> saveAnalyticsApiUtilProvider,
      Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider,
      Provider<DealOptInManager> dealOptInManagerProvider,
      Provider<NotificationAdaptar> notificationAdaptarProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GiftsNetworkUtil> giftsNetworkUtilProvider,
      Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider) {
    this.appSettingPresenterProvider = appSettingPresenterProvider;
    this.referralPresenterProvider = referralPresenterProvider;
    this.getHomeWidgetRetrofitFactoryV3Provider = getHomeWidgetRetrofitFactoryV3Provider;
    this.secretDealsNetworkUtilProvider = secretDealsNetworkUtilProvider;
    this.bioscopeApiServiceProvider = bioscopeApiServiceProvider;
    this.setUserNameProvider = setUserNameProvider;
    this.tokenUtilForGetTokenRabbitHoleApiProvider = tokenUtilForGetTokenRabbitHoleApiProvider;
    this.saveAnalyticsApiUtilProvider = saveAnalyticsApiUtilProvider;
    this.superHourNetworkUtilProvider = superHourNetworkUtilProvider;
    this.dealOptInManagerProvider = dealOptInManagerProvider;
    this.notificationAdaptarProvider = notificationAdaptarProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.giftsNetworkUtilProvider = giftsNetworkUtilProvider;
    this.pritezaCommonApiRepositoryProvider = pritezaCommonApiRepositoryProvider;
  }

  /**
   * Static factory that builds the injector. Each parameter has its own Provider type argument, so
   * passing two providers in the wrong positions fails to compile instead of wiring the wrong
   * object into a field.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AppSettingPresenter> appSettingPresenterProvider,
      Provider<ReferralPresenter> referralPresenterProvider,
      Provider<GetHomeWidgetRetrofitFactoryV3> getHomeWidgetRetrofitFactoryV3Provider,
      Provider<SecretDealsNetworkUtil> secretDealsNetworkUtilProvider,
      Provider<BioscopeApiService> bioscopeApiServiceProvider,
      Provider<SetUserName> setUserNameProvider,
      Provider<TokenUtilForGetTokenRabbitHoleApi> tokenUtilForGetTokenRabbitHoleApiProvider,
      Provider<SaveAnalyticsApiUtil> saveAnalyticsApiUtilProvider,
      Provider<SuperHourNetworkUtil> superHourNetworkUtilProvider,
      Provider<DealOptInManager> dealOptInManagerProvider,
      Provider<NotificationAdaptar> notificationAdaptarProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GiftsNetworkUtil> giftsNetworkUtilProvider,
      Provider<PritezaCommonApiRepository> pritezaCommonApiRepositoryProvider) {
    return new MainActivity_MembersInjector(appSettingPresenterProvider, referralPresenterProvider, getHomeWidgetRetrofitFactoryV3Provider, secretDealsNetworkUtilProvider, bioscopeApiServiceProvider, setUserNameProvider, tokenUtilForGetTokenRabbitHoleApiProvider, saveAnalyticsApiUtilProvider, superHourNetworkUtilProvider, dealOptInManagerProvider, notificationAdaptarProvider, okHttpClientProvider, giftsNetworkUtilProvider, pritezaCommonApiRepositoryProvider);
  }

  /**
   * Fetches and assigns all fourteen dependencies in a fixed order. A null instance throws
   * NullPointerException at the first assignment, after appSettingPresenterProvider.get() has
   * already run. Whether two activities get the same object or separate ones depends on how each
   * provider was bound, not on this class.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The order matters only for side effects inside the providers' get() calls. If one of them
    // throws, the fields assigned before it stay set and the later ones keep their previous
    // values.
    injectAppSettingPresenter(instance, appSettingPresenterProvider.get());
    injectReferralPresenter(instance, referralPresenterProvider.get());
    injectGetHomeWidgetRetrofitFactoryV3(instance, getHomeWidgetRetrofitFactoryV3Provider.get());
    injectSecretDealsNetworkUtil(instance, secretDealsNetworkUtilProvider.get());
    injectBioscopeApiService(instance, bioscopeApiServiceProvider.get());
    injectSetUserName(instance, setUserNameProvider.get());
    injectTokenUtilForGetTokenRabbitHoleApi(instance, tokenUtilForGetTokenRabbitHoleApiProvider.get());
    injectSaveAnalyticsApiUtil(instance, saveAnalyticsApiUtilProvider.get());
    injectSuperHourNetworkUtil(instance, superHourNetworkUtilProvider.get());
    injectDealOptInManager(instance, dealOptInManagerProvider.get());
    injectNotificationAdaptar(instance, notificationAdaptarProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectGiftsNetworkUtil(instance, giftsNetworkUtilProvider.get());
    injectPritezaCommonApiRepository(instance, pritezaCommonApiRepositoryProvider.get());
  }

  /**
   * Each static inject method is a single field write with no checks. A null value is stored as
   * is, and calling the method again simply overwrites the field. The methods write MainActivity
   * fields directly, so those fields must stay visible to this class, which shares their package.
   */
  public static void injectAppSettingPresenter(MainActivity instance,
      AppSettingPresenter appSettingPresenter) {
    instance.appSettingPresenter = appSettingPresenter;
  }

  public static void injectReferralPresenter(MainActivity instance,
      ReferralPresenter referralPresenter) {
    instance.referralPresenter = referralPresenter;
  }

  public static void injectGetHomeWidgetRetrofitFactoryV3(MainActivity instance,
      GetHomeWidgetRetrofitFactoryV3 getHomeWidgetRetrofitFactoryV3) {
    instance.getHomeWidgetRetrofitFactoryV3 = getHomeWidgetRetrofitFactoryV3;
  }

  public static void injectSecretDealsNetworkUtil(MainActivity instance,
      SecretDealsNetworkUtil secretDealsNetworkUtil) {
    instance.secretDealsNetworkUtil = secretDealsNetworkUtil;
  }

  public static void injectBioscopeApiService(MainActivity instance,
      BioscopeApiService bioscopeApiService) {
    instance.bioscopeApiService = bioscopeApiService;
  }

  public static void injectSetUserName(MainActivity instance, SetUserName setUserName) {
    instance.setUserName = setUserName;
  }

  public static void injectTokenUtilForGetTokenRabbitHoleApi(MainActivity instance,
      TokenUtilForGetTokenRabbitHoleApi tokenUtilForGetTokenRabbitHoleApi) {
    instance.tokenUtilForGetTokenRabbitHoleApi = tokenUtilForGetTokenRabbitHoleApi;
  }

  public static void injectSaveAnalyticsApiUtil(MainActivity instance,
      SaveAnalyticsApiUtil saveAnalyticsApiUtil) {
    instance.saveAnalyticsApiUtil = saveAnalyticsApiUtil;
  }

  public static void injectSuperHourNetworkUtil(MainActivity instance,
      SuperHourNetworkUtil superHourNetworkUtil) {
    instance.superHourNetworkUtil = superHourNetworkUtil;
  }

  public static void injectDealOptInManager(MainActivity instance,
      DealOptInManager dealOptInManager) {
    instance.dealOptInManager = dealOptInManager;
  }

  public static void injectNotificationAdaptar(MainActivity instance,
      NotificationAdaptar notificationAdaptar) {
    instance.notificationAdaptar = notificationAdaptar;
  }

  /**
   * Only assigns the reference; this method neither configures nor closes the client it is given.
   */
  public static void injectOkHttpClient(MainActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectGiftsNetworkUtil(MainActivity instance,
      GiftsNetworkUtil giftsNetworkUtil) {
    instance.giftsNetworkUtil = giftsNetworkUtil;
  }

  /**
   * This is the last field that injectMembers writes. Once it returns, every field listed above
   * holds a value taken from its provider.
   */
  public static void injectPritezaCommonApiRepository(MainActivity instance,
      PritezaCommonApiRepository pritezaCommonApiRepository) {
    instance.pritezaCommonApiRepository = pritezaCommonApiRepository;
  }
}
