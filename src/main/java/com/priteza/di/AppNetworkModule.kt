/*
 * Builds the app's networking graph for Dagger: shared interceptors, a disk cache and a log file
 * feed four OkHttp clients, and those clients back Retrofit instances and a Volley queue. The
 * unqualified client and its Retrofit, rooted at the operator API base URL, serve most service
 * interfaces, while named bindings keep the bioscope, flexi plan and refresh-token clients apart.
 * Most providers are singletons, so one interceptor object, such as the HTTP logger, is shared by
 * several clients, and a change made to it in one provider affects every client holding it.
 * Providers get their dependencies only through parameters, and Dagger works out the order of
 * construction from them.
 */
package com.priteza.di

import android.content.Context

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import com.priteza.bioscope.interfaces.BioscopeApiService
import com.priteza.dealmerger.data.api.DealMergerApiService
import com.priteza.interfaces.AccountSummaryInterface
import com.priteza.interfaces.ActiveAPIInterface
import com.priteza.interfaces.DPDPEndPointInterface
import com.priteza.interfaces.FlexiplanInterface
import com.priteza.interfaces.GetResponseFromOkHttpUrl
import com.priteza.interfaces.GiftsEndPointInterface
import com.priteza.interfaces.PNSPackEndPointInterface
import com.priteza.interfaces.RabbitholeTokenService
import com.priteza.interfaces.ReloadAPIInterface
import com.priteza.interfaces.SaveAnalyticsInterface
import com.priteza.interfaces.SecretDealsEndPointInterface
import com.priteza.interfaces.ServiceBundlingInterface
import com.priteza.interfaces.SuperHourDealsEndPointInterface
import com.priteza.interfaces.VolteInterface
import com.priteza.livechat.data.api.ILiveChatAPIService
import com.priteza.logout.data.api.LogoutApiService
import com.priteza.network.AuthInterface
import com.priteza.network.BalanceTransferInterface
import com.priteza.network.DataDetailsApiService
import com.priteza.network.MinuteBalanceAPIInterface
import com.priteza.network.OkHttpStack
import com.priteza.network.RechargeAPIInterface
import com.priteza.network.RechargeAPIInterfaceForChillDeals
import com.priteza.network.RefreshTokenApiService
import com.priteza.network.UsageHistoryApiService
import com.priteza.service.AppSettingService
import com.priteza.service.DataBreakDownService
import com.priteza.service.EmergencyBalanceService
import com.priteza.service.FlashDealsService
import com.priteza.service.HomeWidgetsService
import com.priteza.service.LanguageApiService
import com.priteza.service.ProfileService
import com.priteza.service.ProfileServiceForInterceptor
import com.priteza.service.PromoDealsService
import com.priteza.service.ReferralService
import com.priteza.service.SettingService
import com.priteza.service.PritezaCommonApiService
import com.priteza.service.responsedto.SetUserNameService
import com.priteza.service.responsedto.TermsConditionService
import com.priteza.util.CommonUtils
import com.priteza.util.DateUtil
import com.priteza.util.runInDebug

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Holds no fields of its own; all state lives in the objects its providers return and in Dagger's
 * singleton scope.
 */
@Module
object AppNetworkModule {
    /**
     * The main client and the refresh-token client share this one HeaderInterceptor.
     */
    @Provides
    @Singleton
    fun provideHeaderInterceptor() = HeaderInterceptor()

    /**
     * The File comes from provideLogFileWriter below. Because that is an unqualified File binding,
     * it is the file any injected File receives.
     */
    @Provides
    @Singleton
    fun provideCurlLoggerInterceptor(logFile: File): CurlLoggingInterceptor {

        return CurlLoggingInterceptor(logFile)
    }

    /**
     * Only the main client uses this, and only inside runInDebug.
     */
    @Provides
    @Singleton
    fun provideOkHttpProfilerInterceptor() = OkHttpProfilerInterceptor()

    /**
     * This is returned at HttpLoggingInterceptor's default level, which is NONE. The main, flexi
     * plan and refresh-token clients all receive this same object and raise it to BODY inside
     * runInDebug, so all three log at whatever level was last set.
     */
    @Provides
    @Singleton
    fun provideLoggerInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
    }

    /**
     * Only the main client uses this; it runs after the logger and curl interceptors.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(): AuthInterceptor {
        return AuthInterceptor()
    }

    /**
     * This is the main client's first application interceptor, so it sees each request before
     * anything else and sees each response last.
     */
    @Provides
    @Singleton
    fun provideEndpointCacheInterceptor(): EndpointCacheInterceptor {
        return EndpointCacheInterceptor()
    }

    /**
     * It is registered as a network interceptor, so it runs only for calls that reach the network,
     * not for responses the OkHttp cache answers on its own.
     */
    @Provides
    @Singleton
    fun provideCacheLoggingInterceptor(): CacheLoggingInterceptor {
        return CacheLoggingInterceptor()
    }

    /**
     * The cache is attached only to the main client. The other clients built here have none, so
     * their responses are never served from disk.
     */
    @Provides
    @Singleton
    fun provideCache(@ApplicationContext appContext: Context): Cache {
        return CacheConfig.createCache(appContext)
    }

    /**
     * On the main client this comes after token handling; the ordering note there explains what
     * that means.
     */
    @Provides
    @Singleton
    fun provideRetryInterceptor(): RetryInterceptor {
        return RetryInterceptor()
    }

    /**
     * This is the unqualified client behind the common Retrofit. Connect, read and write each time
     * out after 30 seconds, and the TokenAuthenticator is asked to respond when a reply demands
     * authentication.
     */
    @Provides
    @Singleton
    fun provideOkhttpClient(
        @ApplicationContext appContext: Context,
        authInterceptor: AuthInterceptor,
        tokenInterceptor: TokenInterceptor,
        loggerInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        curlLoggingInterceptor: CurlLoggingInterceptor,
        authenticator: TokenAuthenticator,
        endpointCacheInterceptor: EndpointCacheInterceptor,
        cacheLoggingInterceptor: CacheLoggingInterceptor,
        okHttpProfilerInterceptor: OkHttpProfilerInterceptor,
        retryInterceptor: RetryInterceptor,
        cache: Cache
    ): OkHttpClient {
        // This mutates the shared logger, so the level also changes for the flexi plan and
        // refresh-token clients.
        runInDebug {
            loggerInterceptor.level =
                HttpLoggingInterceptor.Level.BODY
        }

        // OkHttp runs application interceptors in the order they were added. A request therefore
        // passes through endpoint cache, header, logger, curl, auth, token, retry, Chucker and
        // then, when added, the profiler, and the response unwinds the other way. As a result, the
        // logger and curl interceptors record the request after the header interceptor has run but
        // before the auth and token interceptors act. Anything the retry interceptor sends again
        // through proceed passes only through the interceptors after it. The network interceptor
        // call in the middle does not shift this order, because network interceptors form a
        // separate list that runs after the cache.
        val builder = OkHttpClient.Builder()
            .addInterceptor(endpointCacheInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggerInterceptor)
            .addInterceptor(curlLoggingInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(tokenInterceptor)

            .addNetworkInterceptor(cacheLoggingInterceptor)
            .addInterceptor(retryInterceptor)

            .cache(cache)
            .authenticator(authenticator)
            .connectTimeout(
                30,
                TimeUnit.SECONDS
            )
            .readTimeout(
                30,
                TimeUnit.SECONDS
            )
            .writeTimeout(
                30,
                TimeUnit.SECONDS
            )
            .addInterceptor(ChuckerInterceptor(appContext))


        // Added after the other settings, so the profiler is the last application interceptor,
        // just ahead of the cache and network layers.
        runInDebug {
            builder.addInterceptor(okHttpProfilerInterceptor)
        }

        // Building the client freezes the interceptor lists, so any interceptor must be added
        // before this point.
        return builder.build()
    }

    /**
     * Retrofit asks converter factories in the order they were registered and uses the first one
     * that returns a converter, so Gson is consulted before Moshi for each body type. The base URL
     * ends in a slash, which Retrofit requires so that relative endpoint paths resolve under
     * apivx1.
     */
    private fun getCommonRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://www.mobile-operator.example/apivx1/")
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory
                    .create()
            )
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    /**
     * Whatever file CommonUtils returns is the one shared by the curl logger for every client.
     */
    @Provides
    @Singleton
    fun provideLogFileWriter(@ApplicationContext context: Context): File {
        return CommonUtils.getLoggerFile(context)
    }

    /**
     * This client has token handling, curl logging and the authenticator, but no header, auth,
     * cache, retry or profiler interceptor. Timeouts match the main client at 30 seconds each.
     */
    @Provides
    @Named("bioscopeClient")
    @Singleton
    fun provideBioscopeOkhttpClient(
        @ApplicationContext appContext: Context,
        tokenInterceptor: TokenInterceptor,
        curlLoggingInterceptor: CurlLoggingInterceptor,
        authenticator: TokenAuthenticator
    ): OkHttpClient {
        // This logging interceptor is a fresh instance rather than the shared one, so its level is
        // set here alone and does not touch the other clients.
        val logging = HttpLoggingInterceptor()
        runInDebug { logging.level = HttpLoggingInterceptor.Level.BODY }

        return OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(curlLoggingInterceptor)
            .authenticator(authenticator)
            .connectTimeout(
                30,
                TimeUnit.SECONDS
            )
            .readTimeout(
                30,
                TimeUnit.SECONDS
            )
            .writeTimeout(
                30,
                TimeUnit.SECONDS
            )
            .addInterceptor(ChuckerInterceptor(appContext))
            .build()
    }

    /**
     * Bioscope calls use a different host from the operator API, and this Retrofit registers only
     * the Gson converter.
     */
    private fun getBioscopeRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.video-partner.example/")
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory
                    .create()
            )
            .build()
    }

    /**
     * This is the unqualified Retrofit. Every service provider below that takes a plain Retrofit
     * receives this instance and sends its calls through the main client.
     */
    @Provides
    @Singleton
    fun provideRetrofitCommon(okHttpClient: OkHttpClient) =
        getCommonRetrofit(okHttpClient)

    /**
     * This client sets no timeouts, so OkHttp's 10 second defaults apply. It also has no header,
     * Chucker, cache or retry interceptor, and its level change lands on the shared logger.
     */
    @Provides
    @Named("flexiPlanClient")
    @Singleton
    fun provideFlexiPlanClient(
        loggerInterceptor: HttpLoggingInterceptor,
        tokenInterceptor: TokenInterceptor,
        curlLoggingInterceptor: CurlLoggingInterceptor,
        authenticator: TokenAuthenticator
    ): OkHttpClient {
        runInDebug {
            loggerInterceptor.level =
                HttpLoggingInterceptor.Level.BODY
        }
        // As on the main client, curl logging runs before the token interceptor, so the curl log
        // shows the request before token handling.
        return OkHttpClient.Builder()
            .addInterceptor(loggerInterceptor)
            .addInterceptor(curlLoggingInterceptor)
            .addInterceptor(tokenInterceptor)
            .authenticator(authenticator)
            .build()
    }

    /**
     * The Named qualifiers on this provider and its parameter keep it from being confused with the
     * unqualified Retrofit and client.
     */
    @Provides
    @Named("bioscopeRetrofit")
    @Singleton
    fun provideRetrofitBioscope(@Named("bioscopeClient") okHttpClient: OkHttpClient) =
        getBioscopeRetrofit(okHttpClient)

    @Provides
    @Singleton
    fun provideUsageHistoryApiService(retrofit: Retrofit): UsageHistoryApiService {
        return retrofit.create(UsageHistoryApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideDealMergerApiService(retrofit: Retrofit): DealMergerApiService {
        return retrofit.create(DealMergerApiService::class.java)
    }

    /**
     * This is the only service built on the bioscope Retrofit, so its calls go to the partner host
     * through the bioscope client.
     */
    @Provides
    @Singleton
    fun provideBioscopApiService(@Named("bioscopeRetrofit") retrofit: Retrofit): BioscopeApiService {
        return retrofit.create(BioscopeApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideSetUserNameService(retrofit: Retrofit): SetUserNameService {
        return retrofit.create(SetUserNameService::class.java)
    }

    @Provides
    @Singleton
    fun provideActiveApiService(retrofit: Retrofit): ActiveAPIInterface {
        return retrofit.create(ActiveAPIInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideGiftsApiService(retrofit: Retrofit): GiftsEndPointInterface {
        return retrofit.create(GiftsEndPointInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideMinuteBalanceApiService(retrofit: Retrofit): MinuteBalanceAPIInterface {
        return retrofit.create(MinuteBalanceAPIInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideDPDPApiService(retrofit: Retrofit): DPDPEndPointInterface {
        return retrofit.create(DPDPEndPointInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideReloadApiService(retrofit: Retrofit): ReloadAPIInterface {
        return retrofit.create(ReloadAPIInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideRabbitholeTokenService(retrofit: Retrofit): RabbitholeTokenService {
        return retrofit.create(RabbitholeTokenService::class.java)
    }

    @Provides
    @Singleton
    fun providePNSPackEndPointInterface(retrofit: Retrofit): PNSPackEndPointInterface {
        return retrofit.create(PNSPackEndPointInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideRechargeApiService(retrofit: Retrofit): RechargeAPIInterface {
        return retrofit.create(RechargeAPIInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideAccountSummaryApiService(retrofit: Retrofit): AccountSummaryInterface {
        return retrofit.create(AccountSummaryInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideRechargeApiServiceForChillDeals(retrofit: Retrofit): RechargeAPIInterfaceForChillDeals {
        return retrofit.create(RechargeAPIInterfaceForChillDeals::class.java)
    }

    @Provides
    @Singleton
    fun provideTermsConditionService(retrofit: Retrofit): TermsConditionService {
        return retrofit.create(TermsConditionService::class.java)
    }

    @Provides
    @Singleton
    fun provideSaveAnalyticsApiService(retrofit: Retrofit): SaveAnalyticsInterface {
        return retrofit.create(SaveAnalyticsInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideSecretDealsApiService(retrofit: Retrofit): SecretDealsEndPointInterface {
        return retrofit.create(SecretDealsEndPointInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideServiceBundlingApiService(retrofit: Retrofit): ServiceBundlingInterface {
        return retrofit.create(ServiceBundlingInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideSuperHourDealsApiService(retrofit: Retrofit): SuperHourDealsEndPointInterface {
        return retrofit.create(SuperHourDealsEndPointInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideVolteApiService(retrofit: Retrofit): VolteInterface {
        return retrofit.create(VolteInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthApiService(retrofit: Retrofit): AuthInterface {
        return retrofit.create(AuthInterface::class.java)
    }

    /**
     * This is built on the common Retrofit, so flexi plan calls made through this interface use
     * the main client and its 30 second timeouts.
     */
    @Provides
    @Singleton
    fun provideFlexiplanService(retrofit: Retrofit): FlexiplanInterface {
        return retrofit.create(FlexiplanInterface::class.java)
    }

    /**
     * This builds a separate Retrofit at the same base URL on the refresh-token client, with only
     * the Gson converter. The Retrofit is not bound itself; only the service created from it is
     * kept as a singleton.
     */
    @Provides
    @Singleton
    fun provideRefreshTokenApiService(
        @Named("refreshTokenClient") okHttpClient: OkHttpClient
    ): RefreshTokenApiService {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://www.mobile-operator.example/apivx1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(RefreshTokenApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideLogoutApiService(retrofit: Retrofit): LogoutApiService {
        return retrofit.create(LogoutApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideLiveChatAPIService(retrofit: Retrofit): ILiveChatAPIService {
        return retrofit.create(ILiveChatAPIService::class.java)
    }

    /**
     * This is built the same way as the refresh-token service, so profile calls through this
     * interface skip the main client's auth, token, cache and retry interceptors.
     */
    @Provides
    @Singleton
    fun provideGetProfileServiceForInterceptor(
        @Named("refreshTokenClient") okHttpClient: OkHttpClient
    ): ProfileServiceForInterceptor {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://www.mobile-operator.example/apivx1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(ProfileServiceForInterceptor::class.java)
    }

    /**
     * This client has no auth or token interceptor and no authenticator. Calls through it are
     * never passed to token handling, and a 401 reply returns to the caller unchanged instead of
     * triggering an authentication retry. It shares the logger and header interceptor objects with
     * the main client.
     */
    @Provides
    @Named("refreshTokenClient")
    @Singleton
    fun provideRefreshTokenClient(
        @ApplicationContext appContext: Context,
        loggerInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        curlLoggingInterceptor: CurlLoggingInterceptor
    ): OkHttpClient {
        runInDebug {
            loggerInterceptor.level =
                HttpLoggingInterceptor.Level.BODY
        }
        return OkHttpClient.Builder()
            .addInterceptor(loggerInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(curlLoggingInterceptor)
            .addInterceptor(ChuckerInterceptor(appContext))
            .connectTimeout(
                30,
                TimeUnit.SECONDS
            )
            .readTimeout(
                30,
                TimeUnit.SECONDS
            )
            .writeTimeout(
                30,
                TimeUnit.SECONDS
            )
            .build()
    }

    /**
     * Volley.newRequestQueue uses the given OkHttpStack to perform its HTTP calls and starts the
     * queue before returning it. The singleton scope keeps the app to one running queue.
     */
    @Provides
    @Singleton
    fun provideRequestQueue(@ApplicationContext context: Context,okHttpStack: OkHttpStack):RequestQueue{
        return Volley.newRequestQueue(context,(okHttpStack))
    }

    @Provides
    @Singleton
    fun  provideReferralService(retrofit: Retrofit):ReferralService{
        return retrofit.create(ReferralService::class.java)
    }

    @Provides
    @Singleton
    fun provideAppSettingService(retrofit: Retrofit):AppSettingService{
        return retrofit.create(AppSettingService::class.java)
    }

    @Provides
    @Singleton
    fun  providerHomeWidgetservice(retrofit: Retrofit):HomeWidgetsService{
        return retrofit.create(HomeWidgetsService::class.java)
    }

    @Provides
    @Singleton
    fun provideDataBreakDownService(retrofit: Retrofit): DataBreakDownService {
        return retrofit.create(DataBreakDownService::class.java)
    }

    @Provides
    @Singleton
    fun provideGetResponseFromOkHttpUrl(retrofit: Retrofit):GetResponseFromOkHttpUrl{
        return retrofit.create(GetResponseFromOkHttpUrl::class.java)
    }

    /**
     * This is the plain ProfileService on the main client, separate from the interceptor variant
     * above, which runs on the refresh-token client.
     */
    @Provides
    @Singleton
    fun provideGetProfileService(retrofit: Retrofit):ProfileService{
        return retrofit.create(ProfileService::class.java)
    }

    @Provides
    @Singleton
    fun provideFlashDealsService(retrofit: Retrofit):FlashDealsService{
        return retrofit.create(FlashDealsService::class.java)
    }

    @Provides
    @Singleton
    fun provideEmergencyBalanceService(retrofit: Retrofit):EmergencyBalanceService{
        return retrofit.create(EmergencyBalanceService::class.java)
    }

    @Provides
    @Singleton
    fun provideGetSettingService(retrofit: Retrofit):SettingService{
        return retrofit.create(SettingService::class.java)
    }

    @Provides
    @Singleton
    fun providePromoDealsService(retrofit: Retrofit):PromoDealsService{
        return retrofit.create(PromoDealsService::class.java)
    }

    /**
     * This provider is unscoped, so each injection point receives a new DateUtil.
     */
    @Provides
    fun provideDateUtil(): DateUtil {
        return DateUtil()
    }
    @Provides
    @Singleton
    fun provideLanguageService(retrofit: Retrofit):LanguageApiService{
        return retrofit.create(LanguageApiService::class.java)
    }

    @Provides
    @Singleton
    fun providePritezaCommonApiService(retrofit: Retrofit): PritezaCommonApiService {
        return retrofit.create(PritezaCommonApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideBalanceTransferApiService(retrofit: Retrofit): BalanceTransferInterface {
        return retrofit.create(BalanceTransferInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideDataDetailsApiService(retrofit: Retrofit): DataDetailsApiService {
        return retrofit.create(DataDetailsApiService::class.java)
    }

    /**
     * This exposes the application context under the unqualified Context binding. It is not
     * scoped, but it always returns the same application context object.
     */
    @Provides
    fun provideContext(@ApplicationContext appContext: Context): Context {
        return appContext
    }
}
