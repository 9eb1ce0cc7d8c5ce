/*
 * Fetches currency and bundle lists through a PackService. When a reply passes its checks, it goes
 * to a PackPresenterListener and is saved as JSON in a DatabaseHelper under the key for that API.
 * Both requests are queued with Retrofit's enqueue, so results and failures reach the listener
 * later. Each failure carries a method label and either "invalid_response" or the exception
 * message.
 */
package com.priteza.presenter;

import android.content.Context;
import android.util.Log;

import com.priteza.service.PackService;
import com.priteza.service.ServiceGenerator;
import com.priteza.service.requestdto.GetBundleRequest;
import com.priteza.service.requestdto.GetCurrencyRequest;
import com.priteza.service.responsedto.bundle.GetBundleResponse;
import com.priteza.service.responsedto.currency.GetCurrencyResponse;
import com.priteza.storage.DatabaseHelper;
import com.priteza.util.GsonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackPresenter {

    private String TAG = this.getClass().getName();
    private PackService service;
    private PackPresenterListener packPresenterListener;
    private Context context;
    private DatabaseHelper databaseHelper;

    /**
     * Storage keys for cached replies; changing one stops this code from replacing rows saved
     * under the old key.
     */
    public static final String GET_CURRENCIES_API = "get_currencies";
    public static final String GET_BUNDLES_API = "get_bundles";

    public PackPresenter(PackPresenterListener packPresenterListener, Context context) {
        this.service = ServiceGenerator.getService(context, PackService.class);
        this.packPresenterListener = packPresenterListener;
        this.context = context;
        this.databaseHelper = DatabaseHelper.getInstance(context);
    }

    public void getCurrency(GetCurrencyRequest getCurrencyRequest) {
        databaseHelper.getResponseStatus(GET_CURRENCIES_API);
        databaseHelper.getResponseStatus(GET_BUNDLES_API);
        service.getCurrency(getCurrencyRequest).enqueue(new Callback<GetCurrencyResponse>() {
            @Override
            public void onResponse(Call<GetCurrencyResponse> call, Response<GetCurrencyResponse> response) {
                // A reply is valid only with a non-null response and body, an HTTP success code
                // and a return block whose code equals "OK". A 200 reply with any other code goes
                // to onFailed as invalid_response, and nothing is stored.
                if (response != null && response.body() != null && response.isSuccessful() && response.body().getReturn() != null && response.body().getReturn().getCode().equals("OK")) {
                    packPresenterListener.onCurrencyLoaded(response.body());
                    // The listener is told first, then the stored row for this key is deleted and
                    // replaced with the body serialized by GsonUtil.
                    databaseHelper.deleteResponse(GET_CURRENCIES_API);
                    databaseHelper.insertResponse(GET_CURRENCIES_API, GsonUtil.toJson(response.body()), 1);
                } else {
                    packPresenterListener.onFailed("getCurrencies", "invalid_response");
                }
            }

            @Override
            public void onFailure(Call<GetCurrencyResponse> call, Throwable t) {
                // Reached on transport failures instead of onResponse; the message passed on can
                // be null.
                Log.d(TAG, "onFailure: " + t.getMessage());
                packPresenterListener.onFailed("getCurrencies", t.getMessage());
            }
        });
    }

    public void getBundle(GetBundleRequest getBundleRequest) {
        // The stored status for the bundles key is read here only to be logged.
        int getBundleRecord = databaseHelper.getResponseStatus(GET_BUNDLES_API);
        Log.d(TAG, "getBundle: Called " + getBundleRecord);
        service.getBundle(getBundleRequest).enqueue(new Callback<GetBundleResponse>() {
            @Override
            public void onResponse(Call<GetBundleResponse> call, Response<GetBundleResponse> response) {
                // Same check as in getCurrency, except the OK code is read from getResCode instead
                // of getCode.
                if (response.isSuccessful() && response.body() != null && response.body().getReturn() != null && response.body().getReturn().getResCode().equals("OK")) {
                    Log.d(TAG, "onResponse: " + response.body());
                    packPresenterListener.onBundleLoaded(response.body());
                    databaseHelper.deleteResponse(GET_BUNDLES_API);
                    databaseHelper.insertResponse(GET_BUNDLES_API, GsonUtil.toJson(response.body()), 1);
                } else {
                    packPresenterListener.onFailed("getBundle", "invalid_response");
                }

            }

            @Override
            public void onFailure(Call<GetBundleResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                packPresenterListener.onFailed("getBundle", t.getMessage());
            }
        });

    }


    /**
     * Implemented by the caller and invoked from the Retrofit callbacks above.
     */
    public interface PackPresenterListener {

        void onCurrencyLoaded(GetCurrencyResponse getCurrencyResponse);

        void onBundleLoaded(GetBundleResponse getBundleResponse);

        void onFailed(String method, String errorMessage);
    }
}
