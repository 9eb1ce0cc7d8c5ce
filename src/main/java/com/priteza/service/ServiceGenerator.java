/*
 * Builds Retrofit service proxies from shared static OkHttp builders and one Gson instance. Every
 * factory method first reloads headerData from SkiddoStroage. The header interceptors read that
 * static field on each request, so the latest load is what every client sends. getService and
 * getHistoryService use httpClient, which carries the device headers and, once
 * setHeaderInterceptor has run, Authorization. getBaseService adds only a fixed app-version, and
 * getTapadService uses a bare client on another host. The nested deserializers let the converter
 * accept fields that arrive as either one object or an array.
 */
package com.priteza.service;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.priteza.helper.SkiddoConstants;
import com.priteza.model.HeaderData;
import com.priteza.service.responsedto.bundle.Charge;
import com.priteza.service.responsedto.bundle.InitialCharges;
import com.priteza.service.responsedto.currency.CurrencyUnitType;
import com.priteza.service.responsedto.currency.Units;
import com.priteza.service.responsedto.DataBreakDown.AccountType;
import com.priteza.service.responsedto.DataBreakDown.Accounts;
import com.priteza.service.responsedto.getactivatedbundleresponse.ActivatedBundleType;
import com.priteza.service.responsedto.getactivatedbundleresponse.ActivatedBundles;
import com.priteza.service.responsedto.promodeals.BundleType;
import com.priteza.service.responsedto.promodeals.Bundles;
import com.priteza.service.responsedto.promodeals.IncludedQuota;
import com.priteza.service.responsedto.promodeals.QuotaType;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.GsonUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static String TAG = ServiceGenerator.class.getName();
    public static String API_BASE_URL = "https://www.telco.example/apivx1/inew_api/v3/inew_api/";
    public static final String TAPAD_URL = "http://tapestry.tapad.com/";
    private static HeaderData headerData;
    private static ServiceGenerator instance;
    /**
     * Holds the pair last added by setHeaderInterceptor, so the next call can take them out of
     * httpClient before adding new ones. Both are null until the first call.
     */
    private static Interceptor authHeaderInterceptor;
    private static Interceptor authLoggingInterceptor;

    public ServiceGenerator getInstance() {
        if (instance == null) {
            instance = new ServiceGenerator();
        }
        return instance;
    }

    /**
     * Backs getBaseService. It has a 10-second connect timeout, full body logging and a single
     * app-version header with a fixed value rather than one from headerData. No device, location
     * or Authorization headers are sent.
     */
    private static OkHttpClient.Builder httpClientWithVersionHeader = new OkHttpClient.Builder()
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .addInterceptor(new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor(new Interceptor() {
                // Application interceptors run in the order they were added, so the BODY logger
                // sees the request before this header is added and never logs it.
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Request customization: add request headers
                    Request.Builder requestBuilder = chain.request().newBuilder()
                            .addHeader("app-version", "6.1.1");
                    return chain.proceed(requestBuilder.build());
                }
            });

    private static OkHttpClient.Builder httpClient2 = new OkHttpClient.Builder()
            .addInterceptor(new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Request customization: add request headers
                    Request.Builder requestBuilder = chain.request().newBuilder()
                            .addHeader("app-version", headerData.getApp_version())
                            .addHeader("device-model", headerData.getDevice_model())
                            .addHeader("os-type", headerData.getOs_type())
                            .addHeader("os-version", headerData.getOs_version())
                            .addHeader("location", headerData.getUserLocation().getLat()+","
                                    +headerData.getUserLocation().getLng());

                    return chain.proceed(requestBuilder.build());
                }
            });
    /**
     * Shared builder behind getService and getHistoryService. ChuckerInterceptor takes
     * SkiddoConstants.context during static initialisation, so that context must be set before
     * this class is first used. setHeaderInterceptor changes this builder, so only clients built
     * after such a call carry its interceptors.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .addInterceptor(new ChuckerInterceptor(SkiddoConstants.context))
            .addInterceptor(new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor(new Interceptor() {
                // Runs on every request and reads the static headerData at that moment, not at
                // build time. A null IMEI is sent as an empty imei header. location joins lat and
                // lng with a comma, for example 6.5 and 3.3 give 6.5,3.3.
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Request customization: add request headers
                    Request.Builder requestBuilder = chain.request().newBuilder()
                            .addHeader("app-version", headerData.getApp_version())
                            .addHeader("device-model", headerData.getDevice_model())
                            .addHeader("os-type", headerData.getOs_type())
                            .addHeader("os-version", headerData.getOs_version())
                            .addHeader("imei", headerData.getIMEI() != null ? headerData.getIMEI() : "")
                            .addHeader("location", headerData.getUserLocation().getLat()+","
                                    +headerData.getUserLocation().getLng());

                    return chain.proceed(requestBuilder.build());
                }
            });

    /**
     * One Gson is shared by every converter, and setLenient lets it accept JSON that strict
     * parsing rejects. Adapters are keyed by exact class, so the two InitialCharges classes from
     * different packages each get their own. Pretty printing only changes how request bodies are
     * formatted.
     */
    static Gson gson = new GsonBuilder()
            .setLenient()
            .registerTypeAdapter(Accounts.class, new LocationsDeserializer())
            .registerTypeAdapter(Bundles.class, new BundleTypeDeserializer())
            .registerTypeAdapter(IncludedQuota.class, new IncludedQuotaDeserializer())
            .registerTypeAdapter(ActivatedBundles.class, new ActivatedBundleTypeDeserializer())
            .registerTypeAdapter(com.priteza.service.responsedto.promodeals.InitialCharges.class, new ChargesDeserializer())
            .registerTypeAdapter(InitialCharges.class, new GetBundleChargesDeserializer())
            .registerTypeAdapter(Units.class, new UnitDeserializer())
            .setPrettyPrinting()
            .create();

    /**
     * Shared and mutable: createService and getBaseService call client() on this same builder just
     * before build(). Each resulting Retrofit keeps the client it was built with. The base URL
     * ends in a slash, as Retrofit requires, and the relative service paths resolve under it.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl("https://www.telco.example/apivx1/")
            .addConverterFactory(GsonConverterFactory.create(gson));

    /**
     * headerData is reloaded first so the interceptor finds current values. httpClient.build()
     * makes a new OkHttpClient each time, which captures the builder's interceptors as they are
     * now.
     */
    private static <S> S createService(Class<S> serviceClass) {
        headerData = SkiddoStroage.getHeaderData();
        Retrofit retrofit = builder.client(httpClient.build()).build();
        return retrofit.create(serviceClass);
    }

    public static <S> S getService(Class<S> className) {
        return createService(className);
    }

    /**
     * Follows the same pattern with httpClientWithVersionHeader, so these services send no device
     * or Authorization headers. It still reloads the shared headerData that the other clients
     * read.
     */
    public static <S> S getBaseService(Class<S> className) {
        headerData = SkiddoStroage.getHeaderData();
        Retrofit retrofit = builder.client(httpClientWithVersionHeader.build()).build();
        return retrofit.create(className);
    }

    /**
     * The forms the presenters call; the context is the caller's, and each builds the same service
     * as the form without it.
     */
    public static <S> S getService(Context context, Class<S> className) {
        return getService(className);
    }

    public static <S> S getBaseService(Context context, Class<S> className) {
        return getBaseService(className);
    }

    public static <S> S getTapadService(Context context, Class<S> className) {
        return getTapadService(className);
    }

    public static <S> S getHistoryService(Context context, Class<S> className) {
        return getHistoryService(className);
    }

    /**
     * The legacy data mixer's services (selfcareapi/datamixer/...) sit under the base URL.
     */
    public static <S> S getBaseServiceDataMixer(Class<S> className) {
        return getBaseService(className);
    }

    /**
     * Calls TAPAD_URL through a fresh client that has only a connect timeout, so none of the app's
     * headers, logging or Authorization reach that host.
     */
    public static <S> S getTapadService(Class<S> className) {
        headerData = SkiddoStroage.getHeaderData();
        return new Retrofit.Builder()
                .baseUrl(TAPAD_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new OkHttpClient.Builder()
                        .connectTimeout(10000, TimeUnit.MILLISECONDS)
                        .build())
                .build()
                .create(className);
    }

    /**
     * Builds its own Retrofit on the v5 base path but with httpClient, so history calls carry the
     * same headers and Authorization as getService.
     */
    public static <S> S getHistoryService(Class<S> className) {
        headerData = SkiddoStroage.getHeaderData();
        return new Retrofit.Builder()
                .baseUrl("https://www.telco.example/apivx1/priteza/api/v5/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build()
                .create(className);
    }


    /**
     * The Authorization value is read from SkiddoStroage.getAuth() on each request, not when this
     * method runs. Services created before the call keep their old clients, without this header.
     */
    public static void setHeaderInterceptor(final String username, final String password) {
        Interceptor authInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Authorization", SkiddoStroage.getAuth())
                        .method(original.method(), original.body());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };

        // On the first call both fields are null and remove drops nothing. Later calls take out
        // exactly the pair added last time, so interceptors never stack.
        httpClient.interceptors().remove(authHeaderInterceptor);
        httpClient.interceptors().remove(authLoggingInterceptor);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClient.addInterceptor(httpLoggingInterceptor);
        authLoggingInterceptor = httpLoggingInterceptor;

        httpClient.addInterceptor(authInterceptor);
        authHeaderInterceptor = authInterceptor;

    }


    /**
     * string() reads and consumes the body, so it can be read only once. A null body is replaced
     * by fixed text before parsing. Any exception from reading or parsing returns a freshly
     * constructed Response instead of propagating.
     */
    public static com.priteza.service.responsedto.Response getErrorResponse(ResponseBody response) {
        String responString;
        com.priteza.service.responsedto.Response response1 = new com.priteza.service.responsedto.Response();
        try {
            if (response != null)
                responString = response.string();
            else
                responString = "No response found!";
            return GsonUtil.fromJson(responString, com.priteza.service.responsedto.Response.class);
        } catch (Exception e) {
            return response1;
        }
    }


    /**
     * Hands the CurrencyUnitType member to the matching Units constructor: a single object such as
     * {"CurrencyUnitType": {...}} takes the one-item constructor, and an array takes the array
     * one. Other members of the wrapper are ignored. A JSON null or a primitive throws
     * JsonParseException. The member must be present, since get returns null when it is missing.
     */
    public static class UnitDeserializer implements JsonDeserializer<Units> {
        @Override
        public Units deserialize(JsonElement json, Type typeOfT,
                                 JsonDeserializationContext context) throws JsonParseException {
            JsonElement content = json.getAsJsonObject().get("CurrencyUnitType");
            if (content.isJsonArray()) {
                return new Units((CurrencyUnitType[]) context.deserialize(content.getAsJsonArray(), CurrencyUnitType[].class));
            } else if (content.isJsonObject()) {
                return new Units((CurrencyUnitType) context.deserialize(content.getAsJsonObject(), CurrencyUnitType.class));
            } else {
                throw new JsonParseException("Unsupported type of monument element");
            }
        }
    }

    /**
     * Handles the AccountType member for Accounts in the same single-or-array way as
     * UnitDeserializer.
     */
    public static class LocationsDeserializer implements JsonDeserializer<Accounts> {
        @Override
        public Accounts deserialize(JsonElement json, Type typeOfT,
                                    JsonDeserializationContext context) throws JsonParseException {
            JsonElement content = json.getAsJsonObject().get("AccountType");
            if (content.isJsonArray()) {
                return new Accounts((AccountType[]) context.deserialize(content.getAsJsonArray(), AccountType[].class));
            } else if (content.isJsonObject()) {
                return new Accounts((AccountType) context.deserialize(content.getAsJsonObject(), AccountType.class));
            } else {
                throw new JsonParseException("Unsupported type of monument element");
            }
        }
    }

    /**
     * Applies the same single-or-array handling to the QuotaType member of IncludedQuota.
     */
    public static class IncludedQuotaDeserializer implements JsonDeserializer<IncludedQuota> {
        @Override
        public IncludedQuota deserialize(JsonElement json, Type typeOfT,
                                         JsonDeserializationContext context) throws JsonParseException {
            JsonElement content = json.getAsJsonObject().get("QuotaType");
            if (content.isJsonArray()) {
                return new IncludedQuota((QuotaType[]) context.deserialize(content.getAsJsonArray(), QuotaType[].class));
            } else if (content.isJsonObject()) {
                return new IncludedQuota((QuotaType) context.deserialize(content.getAsJsonObject(), QuotaType.class));
            } else {
                throw new JsonParseException("Unsupported type of monument element");
            }
        }
    }

    /**
     * Covers the bundle InitialCharges, reading its Charge member as one Charge or an array.
     */
    public static class GetBundleChargesDeserializer implements JsonDeserializer<InitialCharges> {
        @Override
        public InitialCharges deserialize(JsonElement json, Type typeOfT,
                                          JsonDeserializationContext context) throws JsonParseException {
            JsonElement content = json.getAsJsonObject().get("Charge");
            if (content.isJsonArray()) {
                return new InitialCharges((Charge[]) context.deserialize(content.getAsJsonArray(), Charge[].class));
            } else if (content.isJsonObject()) {
                return new InitialCharges((Charge) context.deserialize(content.getAsJsonObject(), Charge.class));
            } else {
                throw new JsonParseException("Unsupported type of monument element");
            }
        }
    }

    /**
     * Registered for the promodeals InitialCharges. Like GetBundleChargesDeserializer it reads a
     * member named Charge, but it builds the promodeals Charge class.
     */
    public static class ChargesDeserializer implements JsonDeserializer<com.priteza.service.responsedto.promodeals.InitialCharges> {
        @Override
        public com.priteza.service.responsedto.promodeals.InitialCharges deserialize(JsonElement json, Type typeOfT,
                                          JsonDeserializationContext context) throws JsonParseException {
            JsonElement content = json.getAsJsonObject().get("Charge");
            if (content.isJsonArray()) {
                return new com.priteza.service.responsedto.promodeals.InitialCharges(
                        (com.priteza.service.responsedto.promodeals.Charge[]) context.deserialize(content.getAsJsonArray(),
                                com.priteza.service.responsedto.promodeals.Charge[].class));
            } else if (content.isJsonObject()) {
                return new com.priteza.service.responsedto.promodeals.InitialCharges(
                        (com.priteza.service.responsedto.promodeals.Charge) context.deserialize(content.getAsJsonObject(),
                                com.priteza.service.responsedto.promodeals.Charge.class));
            } else {
                throw new JsonParseException("Unsupported type of monument element");
            }
        }
    }

    /**
     * Gives the BundleType member of Bundles the same single-or-array handling.
     */
    public static class BundleTypeDeserializer implements JsonDeserializer<Bundles> {
        @Override
        public Bundles deserialize(JsonElement json, Type typeOfT,
                                   JsonDeserializationContext context) throws JsonParseException {
            JsonElement content = json.getAsJsonObject().get("BundleType");
            if (content.isJsonArray()) {
                return new Bundles((BundleType[]) context.deserialize(content.getAsJsonArray(), BundleType[].class));
            } else if (content.isJsonObject()) {
                return new Bundles((BundleType) context.deserialize(content.getAsJsonObject(), BundleType.class));
            } else {
                throw new JsonParseException("Unsupported type of monument element");
            }
        }
    }

    /**
     * Handles the ActivatedBundleType member of ActivatedBundles in the same single-or-array way.
     */
    public static class ActivatedBundleTypeDeserializer implements JsonDeserializer<ActivatedBundles> {
        @Override
        public ActivatedBundles deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) throws JsonParseException {
            JsonElement content = json.getAsJsonObject().get("ActivatedBundleType");
            if (content.isJsonArray()) {
                return new ActivatedBundles((ActivatedBundleType[]) context.deserialize(content.getAsJsonArray(), ActivatedBundleType[].class));
            } else if (content.isJsonObject()) {
                return new ActivatedBundles((ActivatedBundleType) context.deserialize(content.getAsJsonObject(), ActivatedBundleType.class));
            } else {
                throw new JsonParseException("Unsupported type of monument element");
            }
        }
    }
}
