/*
 * Fetches the subscriber's account info on every resume through the injected
 * DataBreakDownPresenter, writes balance, data and SMS figures into SkiddoStroage, and starts
 * MainActivity when the truncated data percentage is above zero. When the view is created it
 * chains two PackPresenter requests, currencies then bundles, each started from the previous
 * result callback, and persists the bundle sort, validities and bundle types as JSON. The buy
 * button opens a dialog with four options: three call MainActivity navigation methods after a 300
 * ms highlight delay, and the mixer option opens the flexi plan screen at once. The callbacks and
 * the dialog rely on fields set in onAttach and onCreateView, so those must run before any request
 * or click.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.presenter.DataBreakDownPresenter;
import com.priteza.presenter.PackPresenter;
import com.priteza.service.requestdto.DataBreakDownRequest;
import com.priteza.service.requestdto.GetAccountRequest;
import com.priteza.service.requestdto.GetBundleRequest;
import com.priteza.service.requestdto.GetCurrencyRequest;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.service.responsedto.bundle.GetBundleResponse;
import com.priteza.service.responsedto.currency.CurrencyType;
import com.priteza.service.responsedto.currency.GetCurrencyResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.priteza.util.DataUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.SmsUtil;
import com.priteza.util.StorageUtil;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class NoDataFragment extends Hilt_NoDataFragment implements View.OnClickListener , PackPresenter.PackPresenterListener {
    /**
     * Key under which create stores the page number in the fragment's arguments bundle.
     */
    private static final String ARG_PAGE_NUMBER = "pageNumber";
    private ProgressDialog pd;
    private Button buyDataMixer;
    private Button btn_buyData;
    private Button buySMS;
    /**
     * Set to true only when the account callback computes a data percentage above zero. It is
     * cleared before callMainActivity runs and again on each view creation, so one positive
     * response triggers exactly one navigation.
     */
    private boolean callDataDeatails = false;
    private TextView description;
    private TextView tittle;
    /**
     * Activity captured in onAttach. onBundleLoaded uses it for preferences, the mixer dialog uses
     * it for its message, and callMainActivity refills it from getActivity when it is null.
     */
    private Activity context;
    private AVLoadingIndicatorView indicatorView;
    SharedPreferences mPrefs;
    /**
     * Created in onCreateView with this fragment as listener, so its results arrive in
     * onCurrencyLoaded, onBundleLoaded and onFailed.
     */
    PackPresenter packPresenter;
    /**
     * Not private, so NoDataFragment_MembersInjector can assign it directly; it must be injected
     * before getData runs in onResume.
     */
    @Inject
    DataBreakDownPresenter dataBreakDownPresenter;

    /**
     * Retrofit callback passed by getData. Every branch hides the spinner that getData showed.
     */
    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {
        @Override
        public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {

            if (response.isSuccessful()) {
                indicatorView.hide();
                // Cleared as soon as any successful HTTP response arrives, even if the checks
                // below then reject the body.
                SkiddoConstants.isFirstlaunch = false;
                AccountInfoResponse accountInfoResponse = BalanceUtil.filterList(response.body());
                // All three checks must pass before anything is stored; a body whose
                // responseDetail is not "OK" leaves SkiddoConstants.accountInfoResponse and
                // storage unchanged.
                if (accountInfoResponse != null && accountInfoResponse.getPayload() != null && accountInfoResponse.getResponseDetail().equals("OK")) {
                    SkiddoConstants.accountInfoResponse = accountInfoResponse;
                    if (BalanceUtil.hasBalance(accountInfoResponse)) {

                        // The expiry string must split on "-" into at least two pieces; "X-Y"
                        // becomes the prefix plus " X,\ny". With fewer pieces the index error is
                        // caught here and none of the three balance values is written, because the
                        // split runs before the setters.
                        try {
                            String str1 = "";
                            String str2 = "";

                            String[] separate = BalanceUtil.getBalanceExpireDate(accountInfoResponse).split("-");
                            str1 = separate[0];
                            str2 = separate[1];

                            // The same total is written both as the current balance and, below, as
                            // the total balance.
                            SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                            SkiddoStroage.setBalanceExpiree(getString(R.string.balance_expire_prefix) + " " + str1 + ",\n" + str2.toLowerCase());

                            SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                    // Data figures are parsed from strings with Float.parseFloat, so the remaining
                    // and initial totals must be numeric text.
                    if (DataUtil.hasData(accountInfoResponse)) {
                        SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse));


                        SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountInfoResponse);
                        float f = PritezaHelper.getPercentage(Float.parseFloat(DataUtil.getTotalData(accountInfoResponse)), Float.parseFloat(DataUtil.getTotalInitialData(accountInfoResponse)));
                        // The int cast truncates: a result of 49.9 is stored as "49", and 0.7
                        // becomes "0", which does not trigger navigation.
                        int percent = (int) f;
                        SkiddoStroage.setPerchantageData(String.valueOf(percent));
                        if (percent > 0) {
                            callDataDeatails = true;
                        }

                    }
                    // SMS figures are stored the same way as data, with the raw expiry string kept
                    // unsplit; they never affect navigation.
                    if (SmsUtil.hasSMS(accountInfoResponse)) {
                        SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse));
                        SmsUtil.getSMSExpireDate(accountInfoResponse).split("-");
                        SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse));
                        float f = PritezaHelper.getPercentage(Float.parseFloat(SmsUtil.getTotalSms(accountInfoResponse)), Float.parseFloat(SmsUtil.getTotalInitialSMS(accountInfoResponse)));
                        int percent = (int) f;
                        SkiddoStroage.setPerchantageSMS(String.valueOf(percent));

                    }
                    // Navigation is checked only after the balance, data and SMS sections have all
                    // written storage.
                    if (callDataDeatails) {
                        callDataDeatails = false;
                        callMainActivity();
                    }
                }
            } else {
                indicatorView.hide();
            }
        }

        // A transport failure stores nothing and does not navigate.
        @Override
        public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
            indicatorView.hide();

        }
    };


    /**
     * The page number goes into the arguments bundle, so it is kept when the framework recreates
     * the fragment.
     */
    public static NoDataFragment create(int pageNumber, Context context) {
        NoDataFragment fragment = new NoDataFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    /**
     * Clears SkiddoConstants.PUSH_PROMO_DEALS_TITTLE and wires the buy button. It then starts the
     * currency-to-bundle request chain.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_no_data, container, false);
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";

        btn_buyData = (Button) rootView.findViewById(R.id.btn_buyData);
        indicatorView = (AVLoadingIndicatorView) rootView.findViewById(R.id.avi);
        btn_buyData.setOnClickListener(this);
        callDataDeatails = false;
        btn_buyData.setEnabled(true);

        // The list is created before getCurrencies so onCurrencyLoaded has somewhere to add ids.
        // Recreating it on each view creation stops ids from piling up across recreations.
        currencyId=new ArrayList<>();
        packPresenter=new PackPresenter(this,getActivity());
        getCurrencies();
        mPrefs = getActivity().getPreferences(Context.MODE_PRIVATE);

        return rootView;
    }

    /**
     * The account info is fetched on every resume, so returning to this fragment refreshes the
     * stored figures and may navigate again.
     */
    @Override
    public void onResume() {
        super.onResume();

        getData();

    }

    /**
     * Shows the spinner, which each branch of getAccountInfoResponse hides. The subscriber id
     * comes from the stored msisdn.
     */
    private void getData() {
        indicatorView.show();
        GetAccountRequest getAccountRequest = new GetAccountRequest();
        getAccountRequest.setArg0(SkiddoStroage.getMsisdn());

        DataBreakDownRequest request = new DataBreakDownRequest();
        request.setSubscriber_id(SkiddoStroage.getMsisdn());
        dataBreakDownPresenter.getAccountInfo(request, getAccountInfoResponse);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_buyData) {
            showBuyOptionDialog();

        }
    }
    /**
     * Currency ids of every currency type whose group is exactly "DATA", taken from the latest
     * currency response.
     */
    ArrayList<String> currencyId;

    /**
     * Results come back asynchronously through onCurrencyLoaded, or through onFailed.
     */
    private void getCurrencies() {
        GetCurrencyRequest request = new GetCurrencyRequest();
        request.setArg0("1");

        packPresenter.getCurrency(request);
    }

    /**
     * The match is exact and case-sensitive: groups DATA, SMS, DATA add two ids. Bundles are
     * requested only from here, so a failed currency call means bundles are never fetched.
     */
    @Override
    public void onCurrencyLoaded(GetCurrencyResponse getCurrencyResponse) {
     List<CurrencyType>currencyType=getCurrencyResponse.getReturn().getCurrencies().getCurrencyType();

        for (int i=0;i<currencyType.size();i++){
            if (currencyType.get(i).getGroup().equals("DATA")){
                currencyId.add(currencyType.get(i).getChargingUnit().getCurrencyId());

            }
        }

        getBundles();
    }


    /**
     * Requests bundles for the stored tariff id; the result arrives in onBundleLoaded.
     */
    private void getBundles() {
        GetBundleRequest request = new GetBundleRequest();
        request.setArg0(SkiddoStroage.getTariffId());
        request.setArg1("1");

        packPresenter.getBundle(request);

    }

    /**
     * Stores the sort's mb and validity values in SkiddoStroage. It then serializes validities,
     * sort and bundle types with Gson into default SharedPreferences under fixed keys, and also
     * hands the bundle types to StorageUtil.
     */
    @Override
    public void onBundleLoaded(GetBundleResponse getBundleResponse) {
        getBundleResponse.getReturn().getBundles().getBundleType();
        SkiddoStroage.setSortmb(getBundleResponse.getBundleMap().getSort().getMb());
        SkiddoStroage.setSortValidity(getBundleResponse.getBundleMap().getSort().getValidity());
        Log.e("skiddostoragemb", SkiddoStroage.getSortmb());
        Log.e("skiddostoragevalidity", SkiddoStroage.getSortValidity());

       // Logs the first validity only when the list has one.
       if (!getBundleResponse.getBundleMap().getValidities().isEmpty())
       Log.e("onBundleLoadedgetBund: ",getBundleResponse.getBundleMap().getValidities().get(0).getValidity()+"");

        // Uses the activity captured in onAttach rather than calling getActivity again.
        SharedPreferences settings1 = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor1 = settings1.edit();
        Gson gson=new Gson();
        String validities=gson.toJson(getBundleResponse.getBundleMap().getValidities());
        String sort=gson.toJson(getBundleResponse.getBundleMap().getSort());
        String bundle=gson.toJson(getBundleResponse.getReturn().getBundles().getBundleType());
        editor1.putString("bundlemapvalidities", validities);
        editor1.putString("bundlemapsorting", sort);
        editor1.putString("bundleType",bundle);
        // commit writes synchronously on the calling thread, so the JSON is on disk before
        // StorageUtil runs.
        editor1.commit();

        StorageUtil.setBundleType(getBundleResponse.getReturn().getBundles().getBundleType(),context);
    }

    /**
     * Empty, so a failure in either request ends the chain with no message and no retry.
     */
    @Override
    public void onFailed(String sector, String errorMessage) {

    }

    /**
     * Builds a titleless dialog that outside touches cannot cancel, anchored top-center 124 pixels
     * below the top edge. The option listeners share one Handler created on the calling thread, so
     * their delayed runnables run on that thread.
     */
    private void showBuyOptionDialog() {
        Dialog dialog;
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_buy_data_dialog_test);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.shape_rounded_corners_bgd_white);
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.TOP | Gravity.CENTER;
        wlp.y = 124;
        window.setAttributes(wlp);

        // Declared final so the click lambdas below can capture them.
        final ViewGroup chillDealLayout = (ViewGroup) dialog.findViewById(R.id.rl_chillDeal);
        final TextView chillDealText = (TextView) dialog.findViewById(R.id.tv_chillDeal);
        final ViewGroup promoDealLayout = (ViewGroup) dialog.findViewById(R.id.rl_promoDeal);
        final TextView promoDealText = (TextView) dialog.findViewById(R.id.tv_promoDeal);
        final ViewGroup dataMixerLayout = (ViewGroup) dialog.findViewById(R.id.rl_dataMixer);
        final TextView dataMixerText = (TextView) dialog.findViewById(R.id.tv_dataMixer);
        final ViewGroup secretDealLayout = (ViewGroup) dialog.findViewById(R.id.rl_secretDeal);
        final TextView secretDealText = (TextView) dialog.findViewById(R.id.tv_secretDeal);

        /*
         * Navigation runs 300 ms after the selected option is highlighted
         * */
        final Handler handler = new Handler();

        // Highlights this option and greys the others, then after 300 ms slides MainActivity to
        // chill deals. The dialog is dismissed only if the fragment is still attached and
        // checkInternet passes; otherwise it stays open and a later tap retries.
        chillDealLayout.setOnClickListener(v -> {
            new FirebaseLogger(getActivity()).logEvent("panel_chill", "chill deals alert click");
            chillDealLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_white_border_yellow);
            promoDealLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            dataMixerLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            secretDealLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);

            chillDealText.setTextColor(ContextCompat.getColor(getActivity(), R.color.bot_chat_background));
            promoDealText.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            dataMixerText.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may detach during the 300 ms delay, so the activity is checked
                    // before it is cast.
                    if (getActivity() != null) {
                        if (BaseActivity.checkInternet(getActivity())) {
                            ((MainActivity) getActivity()).slideToChillDeal();
                            dialog.dismiss();
                        }
                    }
                }
            }, 300);
        });

        // Same highlight-then-delay flow as the chill option, ending in slideToSpecialOffer.
        promoDealLayout.setOnClickListener(v -> {

            new FirebaseLogger(getActivity()).logEvent("panel_promo", "promo deals alert click");
            promoDealLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_white_border_yellow);
            chillDealLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            dataMixerLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);

            promoDealText.setTextColor(ContextCompat.getColor(getActivity(), R.color.bot_chat_background));
            chillDealText.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            dataMixerText.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        if (BaseActivity.checkInternet(getActivity())) {
                            ((MainActivity) getActivity()).slideToSpecialOffer();
                            dialog.dismiss();
                        }
                    }
                }
            }, 300);
        });

        // Runs without a delay and without dismissing the dialog. When checkInternet passes and
        // SkiddoConstants.dataMixerLoading is false, it clears the stored flexi plan campaign id
        // and opens the flexi plan fragment; otherwise it shows a loading message.
        dataMixerLayout.setOnClickListener(v -> {

            new FirebaseLogger(getActivity()).logEvent("panel_mixer", "data mixer alert click");
            dataMixerLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_white_border_yellow);
            chillDealLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            promoDealLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);

            dataMixerText.setTextColor(ContextCompat.getColor(getActivity(), R.color.bot_chat_background));
            chillDealText.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            promoDealText.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));

            if (getActivity() != null) {

                ((MainActivity) getActivity()).hideNotificationLayout();
            }

            if (BaseActivity.checkInternet(getActivity())) {
                if (!SkiddoConstants.dataMixerLoading) {
                    SkiddoStroage.setFlexiplan_campain_id("");
                    ((MainActivity) getActivity()).callFlexiPlanFragment();
                } else {
                    BaseActivity.failwareDialogue("jhalmuri mix is loading, please try again later", true, context, null);
                }

            }

        });

        // Greys all three other options and resets all their text colours, then follows the same
        // delayed flow into slideToSecretDeal.
        secretDealLayout.setOnClickListener(v -> {
            secretDealLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_white_border_yellow);
            chillDealLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            promoDealLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            dataMixerLayout.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);

            secretDealText.setTextColor(ContextCompat.getColor(getActivity(), R.color.bot_chat_background));
            chillDealText.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            promoDealText.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            dataMixerText.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        if (BaseActivity.checkInternet(getActivity())) {
                            ((MainActivity) getActivity()).slideToSecretDeal();
                            dialog.dismiss();
                        }
                    }
                }
            }, 300);
        });

        dialog.show();
    }

    /**
     * Returns early when the fragment is not added, because startActivity on a detached fragment
     * throws IllegalStateException. The intent carries the extra "data" = "Data".
     */
    private void callMainActivity() {
        if (!isAdded()) return;
        if (context == null && isAdded()) {
            context = getActivity();
        }
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra("data", "Data");
        startActivity(mainIntent);
    }

    public void hideLoading() {
    }

    public void showLoading() {
    }
}
