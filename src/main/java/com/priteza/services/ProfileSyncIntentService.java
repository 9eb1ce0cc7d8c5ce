/*
 * Refreshes the cached subscriber profile in the background. Handling an intent reads the msisdn
 * extra, builds a profile request from it and stored login data, and enqueues it through a
 * ProfilePresenter that has no view. On a successful reply the callback copies the name,
 * activation state, subscriber id and tariff id into storage and replaces the cached get_profile
 * JSON in the database; failures go to resetTimer.
 */
package com.priteza.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.priteza.presenter.ProfilePresenter;
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest;
import com.priteza.service.requestdto.get.profile.dto.Subscriber;
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.GsonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileSyncIntentService extends IntentService {

    /**
     * Set from the intent before loadProfile reads it; databaseHelper is likewise set first
     * because the callback uses it.
     */
    String msisdn;
    Context context;
    DatabaseHelper databaseHelper;

    public ProfileSyncIntentService() {
        super("ProfileSyncIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        context = this;
        msisdn = intent.getStringExtra("msisdn");
        databaseHelper = DatabaseHelper.getInstance(context);

        loadProfile();
    }


    private void loadProfile() {
        GetProfileRequest request = new GetProfileRequest();
        Subscriber subscriber = new Subscriber();
        subscriber.setMsisdn(msisdn);
        subscriber.setOs("android");
        // OS, version and provider id are fixed values sent with every request.
        subscriber.setVersion("4.7.0");
        request.setProviderId("1");
        request.setToken(SkiddoStroage.getAccessToken());
        request.setSubscriber(subscriber);
        // Facebook logins also send the stored Facebook id; other login methods omit it.
        if( SkiddoStroage.getLogin_method().equals("facebook")){
            request.setFacebook_id(SkiddoStroage.getFbID());
        }

        ProfilePresenter profilePresenter = new ProfilePresenter(null);
        profilePresenter.getProfileInfo(request, getProfileInfo);
    }

    private Callback<GetProfileResponse> getProfileInfo = new Callback<GetProfileResponse>() {
        @Override
        public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
            if (!response.isSuccessful()) {
                resetTimer();
            } else {
                final GetProfileResponse profileResponse = response.body();

                SkiddoStroage.setName(profileResponse.getPersonalDetails().getFirstName());

                // Only four known states are copied; any other value, such as SUSPENDED, leaves
                // the stored activation state unchanged.
                if (profileResponse.getState().equals("ACTIVE")){
                    SkiddoStroage.setActivate("ACTIVE");
                } else if (profileResponse.getState().equals("INACTIVE")){
                    SkiddoStroage.setActivate("INACTIVE");
                } else if (profileResponse.getState().equals("BLOCKED")){
                    SkiddoStroage.setActivate("BLOCKED");
                } else if (profileResponse.getState().equals("EXPIRED")){
                    SkiddoStroage.setActivate("EXPIRED");
                }

                // String concatenation turns the ids into text, so a numeric 42 is stored as 42.
                SkiddoStroage.setSubscriberID(""+profileResponse.getId());
                SkiddoStroage.setTariffId(""+profileResponse.getTariffDetails().getTariffId());

                // Replaces the cached get_profile entry: the old one is deleted before the fresh
                // reply is stored as JSON.
                databaseHelper.deleteResponse("get_profile");
                databaseHelper.insertResponse("get_profile", GsonUtil.toJson(profileResponse), 0);

            }
        }

        @Override
        public void onFailure(Call<GetProfileResponse> call, Throwable throwable) {
            resetTimer();
        }
    };

    private void resetTimer() {
        databaseHelper.getLastSyncTime("get_profile");
        System.currentTimeMillis();
    }

    private void sendMyBroadCast(String syncStatus) {
        try {
            // Sends an implicit broadcast identified only by the dataMixerBroadcast action and
            // carrying the status extra.
            Intent intent = new Intent();
            intent.setAction("dataMixerBroadcast");
            intent.putExtra("syncStatus", syncStatus);
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
