/*
 * Syncs the data mixer plan catalogue from the v7 plan-list endpoint into the local database and
 * reports progress by broadcast. Each intent starts one asynchronous fetch, and a successful reply
 * is kept in a field for the later database steps. Clearing and inserting are chained through the
 * PlanChangedListener hooks, with this service passed as the listener to deleteAllPlans and
 * insertPlans. A shared static loading flag is set when the fetch starts and cleared on the
 * branches that end the sync.
 */
package com.priteza.services;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.PlanChangedListener;
import com.priteza.presenter.DataMixerPresenter;
import com.priteza.service.requestdto.GetDataMixerRequest;
import com.priteza.service.responsedto.DataMixerResponse.DataMixerBundleResponse;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataMixerSyncIntentService extends IntentService implements PlanChangedListener {
    /**
     * Set only from a successful reply and read by the listener hooks, which may run after the
     * callback has returned.
     */
    DataMixerBundleResponse dataMixerBundleResponse;
    Context context;
    /**
     * Values of the syncStatus extra: NOT_UPDATED when the reply hash equals the stored one,
     * IS_LOADING when it differs, IS_FINISHED when the database work ends.
     */
    public static final String NOT_UPDATED = "not_updated";
    public static final String IS_FINISHED = "is_finished";
    public static final String IS_LOADING = "is_loading";
    public static final String GET_PLAN_LIST_API = "get_plan_list";
    boolean isFromDMActivity = false;

    public DataMixerSyncIntentService() {
        super("DataMixerSyncIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        context = this;
        isFromDMActivity = intent.getBooleanExtra("fromActivity",false);
        loadDataMixer();
    }

    private void loadDataMixer() {

        // Static flag other code can poll; it stays true until an end branch below or in the hooks
        // clears it.
        SkiddoConstants.dataMixerLoading = true;
        GetDataMixerRequest request = new GetDataMixerRequest();

        Callback<DataMixerBundleResponse> dataMixerBundleResponseCallback = new Callback<DataMixerBundleResponse>() {
            @Override
            public void onResponse(Call<DataMixerBundleResponse> call, final Response<DataMixerBundleResponse> response) {
                // A reply counts only if HTTP succeeded, a body exists and its status is success
                // in any letter case; anything else wipes the plans and the hash.
                if (response != null && response.isSuccessful() && response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                    dataMixerBundleResponse = response.body();
                    // An empty combination id keeps the previously stored one, while validity is
                    // always overwritten.
                    if (!dataMixerBundleResponse.getDefaultCombination().getCombination_id().equalsIgnoreCase(""))
                        SkiddoStroage.setDefaultCombinationIdDM(dataMixerBundleResponse.getDefaultCombination().getCombination_id());
                    SkiddoStroage.setDefaultCombinationValidity(dataMixerBundleResponse.getDefaultCombination().getValidity());
                    checkHash();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A non-empty insert list forces a full wipe before the new plans go
                            // in. A delete list whose first entry is __all__ wipes without
                            // inserting, because onAllPlansDeleted then finds no inserts. Any
                            // other reply leaves the table as it is and ends loading without an
                            // IS_FINISHED broadcast.
                            if (response.body().getPlans().getInsert() != null && response.body().getPlans().getInsert().size() > 0) {
                                DatabaseHelper.getInstance(context).deleteAllPlans(DataMixerSyncIntentService.this);
                            } else if (response.body().getPlans().getDelete() != null && response.body().getPlans().getDelete().size() > 0 && response.body().getPlans().getDelete().get(0).equals("__all__")) {
                                DatabaseHelper.getInstance(context).deleteAllPlans(DataMixerSyncIntentService.this);
                            } else{
                                SkiddoConstants.dataMixerLoading = false;
                            }
                        }
                    }).start();
                } else
                    resettingHashAndClearingDMDatabase();
            }

            @Override
            public void onFailure(Call<DataMixerBundleResponse> call, Throwable throwable) {
                resettingHashAndClearingDMDatabase();
            }
        };
        new DataMixerPresenter().getV7DataMixerPlans(request, dataMixerBundleResponseCallback);
    }

    /**
     * Used for both error replies and network failures. The emptied stored hash cannot equal a
     * non-empty reply hash, so the next sync started from the activity reports IS_LOADING.
     */
    private void resettingHashAndClearingDMDatabase() {
        DatabaseHelper.getInstance(context).deleteAllPlans(DataMixerSyncIntentService.this);
        SkiddoStroage.setDmHash("");
    }

    private void checkHash() {
        // Example: stored hash abc and reply hash abd gives IS_LOADING, equal hashes give
        // NOT_UPDATED, and with isFromDMActivity false nothing is sent.
        if (!SkiddoStroage.getDmHash().equals(dataMixerBundleResponse.getUpdate_hash()) && isFromDMActivity) {
            sendMyBroadCast(IS_LOADING);
        } else if (isFromDMActivity) {
            sendMyBroadCast(NOT_UPDATED);
        }
    }

    @Override
    public void onAllPlansDeleted() {
        // After a failed fetch the response may still be null, in which case this hook only ends
        // loading.
        if(dataMixerBundleResponse!=null && dataMixerBundleResponse.getPlans()!=null) {
            if (dataMixerBundleResponse.getPlans().getInsert() != null && dataMixerBundleResponse.getPlans().getInsert().size() > 0) {
                DatabaseHelper.getInstance(context).insertPlans(dataMixerBundleResponse.getPlans().getInsert(), DataMixerSyncIntentService.this);
            } else {
                SkiddoConstants.dataMixerLoading = false;
                if(isFromDMActivity)
                sendMyBroadCast(IS_FINISHED);
            }
        } else {
            SkiddoConstants.dataMixerLoading = false;
            if(isFromDMActivity)
            sendMyBroadCast(IS_FINISHED);
        }
    }

    @Override
    public void onPlansInserted() {
        if(dataMixerBundleResponse.getPackage_names() != null && dataMixerBundleResponse.getPackage_names().size() > 0)
            DatabaseHelper.getInstance(context).insertPackages(dataMixerBundleResponse.getPackage_names());

        SkiddoConstants.dataMixerLoading = false;
        if(isFromDMActivity)
        sendMyBroadCast(IS_FINISHED);
    }

    /**
     * The query finds receivers declared for the dataMixerBroadcast action, and each gets its own
     * copy naming its component. Manifest-declared receivers need such explicit broadcasts on
     * recent Android versions; any failure is printed and swallowed.
     */
    private void sendMyBroadCast(String syncStatus) {
        try {

            Intent intent = new Intent("dataMixerBroadcast");
            final PackageManager pm = getPackageManager();
            List<ResolveInfo> infos = pm.queryBroadcastReceivers(intent, 0);
            for (ResolveInfo info : infos) {
                intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                intent.putExtra("syncStatus", syncStatus);
                sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
