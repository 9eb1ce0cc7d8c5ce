/*
 * Shows the subscriber's remaining SMS count, a ring for the stored SMS percentage and a sentence
 * with the number of active SMS packs, all refreshed from an account-info request. onResume and
 * pull-to-refresh call getData, which sends the stored subscriber number through the injected
 * presenter. The shared callback writes the balance, data, SMS and reward figures into
 * SkiddoStroage and SkiddoConstants, and then setData reads SkiddoStroage back to fill the views.
 * When the stored SMS count is empty or "0", setData replaces the container R.id.frame with
 * NoSMSFragment. The static flags in SkiddoConstants limit the automatic fetch in onResume to the
 * first launch or to times when pushSMS has been set to true.
 */
package com.priteza.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priteza.R;
import com.priteza.activity.MainActivity;
import com.priteza.activity.MyInterface;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.presenter.DataBreakDownPresenter;
import com.priteza.progress.bar.CircleProgressBar;
import com.priteza.service.requestdto.DataBreakDownRequest;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.priteza.util.DataUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.RewardUtil;
import com.priteza.util.SmsUtil;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class SmsFragment extends Hilt_SmsFragment implements View.OnClickListener , SwipeRefreshLayout.OnRefreshListener, MyInterface {

    private ProgressDialog pd ;
    /**
     * Static, so it holds the context passed to the most recent create call and is shared by every
     * instance instead of one per fragment.
     */
    public static Context contextt;
    private Button  buysms;
    ArrayList<HashMap<String, String>> storeData;
    ArrayList<HashMap<String, String>> storeDataFriendly;
    ArrayList<String> Id;
    ArrayList<HashMap<String, String>> storeDataFamily;
    ArrayList<HashMap<String, String>> storeDataEnterprise;
    ArrayList<String> monthlyBundleDescription;
    ArrayList<String> monthlyBundlePrice;
    ArrayList<String> dataId;
    ArrayList<String> currencyId;
    ArrayList<String> bundleCode;
    ArrayList<String> bundleId;
    ArrayList<String> bundleName;
    private ArrayList<HashMap<String, String>> storeSMSBreakDown;
    RelativeLayout relativeLayoutTopContainer;
    RelativeLayout contentLayout;
    RelativeLayout intro;
    CircleProgressBar circleProgressBar;
    CircleProgressBar circleProgressBar2;
    /**
     * Set to true when setData finds no SMS left and reset to false in onCreateView, so it only
     * carries over between setData calls on the same view.
     */
    private boolean noSMS;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Filled by SmsFragment_MembersInjector; getData calls getAccountInfo on it with the shared
     * callback.
     */
    @Inject
    DataBreakDownPresenter dataBreakDownPresenter;

    /**
     * Factory method for this fragment class. Stores the given context; the page number is not used.
     */
    public static SmsFragment create(int pageNumber, Context ctx) {
        SmsFragment fragment = new SmsFragment();
        contextt = ctx;
        return fragment;
    }

    /**
     * balanceData shows the remaining SMS count and dataPack the active-pack sentence; only
     * setData writes to them after creation.
     */
    private TextView balanceData,dataPack;

    public SmsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_sms, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        intro = view.findViewById(R.id.tmp);
        contentLayout = view.findViewById(R.id.contentLayout);

        noSMS = false;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // setStatusBarColor to take effect; myAction repeats the same three steps.
        Window w = getActivity().getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

        if (SkiddoStroage.getSMSWT().equals("hide")) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
        }

        circleProgressBar = view.findViewById(R.id.circle_progress_bar);
        circleProgressBar2 = view.findViewById(R.id.test);
        buysms = view.findViewById(R.id.buyCheapSMS);
        balanceData = view.findViewById(R.id.balanceData);
        dataPack = view.findViewById(R.id.dataPackExp);
        relativeLayoutTopContainer = view.findViewById(R.id.relativeLayoutTopContainer);
        relativeLayoutTopContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("RELATIVE", "THIS IS RELATIVE");
            }
        });

        circleProgressBar.setColor(Color.parseColor("#fff300"));
        circleProgressBar2.setColor(Color.parseColor("#00ad84"));

        // getDimension returns pixels, so dividing by density turns the value back into a dp
        // count; a 48dp dimension on a 2.0-density screen gives 96 / 2 = 48.
        circleProgressBar2.setStrokeWidth((int) (getResources().getDimension(R.dimen.button_height_normal)/ getResources().getDisplayMetrics().density));
        // The second ring is set to full here, and only the first ring's progress is changed
        // later, in setData.
        circleProgressBar2.setProgress(100);
        circleProgressBar.setStrokeWidth((int)(getResources().getDimension(R.dimen.button_height_short)/ getResources().getDisplayMetrics().density));
        buysms.setOnClickListener(this);
        // A pull calls onRefresh, which starts the same fetch as onResume; the callback stops the
        // spinner on both success and failure.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(R.color.balance_bg_color);

        return  view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both flags are static, so they outlive this fragment; clearing them after the fetch
        // starts stops later resumes from fetching again until one of them is set true.
        if (SkiddoConstants.isFirstlaunch || SkiddoConstants.pushSMS ) {
            // The spinner is shown by hand because setRefreshing does not fire onRefresh; the
            // callback hides it again.
            swipeRefreshLayout.setRefreshing(true);
            getData();
            SkiddoConstants.pushSMS = false;
            SkiddoConstants.isFirstlaunch = false;
        }

    }
 /**
  * Reads only from SkiddoStroage, never from the response, so it shows whatever was last stored,
  * including values from earlier fetches when a section of the reply was absent.
  */
 private  void setData(){
         new FirebaseLogger(getActivity()).logEvent("SMS_visit", "visited SMS page");

         if (FieldValidator.notValidString(SkiddoStroage.getSmsLeft())) {
             balanceData.setText("0");
         } else {
             balanceData.setText(SkiddoStroage.getSmsLeft());
         }

         // Integer.parseInt needs a whole number; the callback stores the percentage after an int
         // cast, so a percentage of 42.7 is stored as "42".
         if (!FieldValidator.notValidString(SkiddoStroage.getPerchantageSMS())) {
             circleProgressBar.setProgressWithAnimation(Integer.parseInt(SkiddoStroage.getPerchantageSMS()));
         }

         // Chooses the pack sentence: empty text gives 0 packs, exactly 1 gives the singular and
         // any other number, such as 3, gives the plural. Text that is not a number, or null,
         // makes parseInt throw, and the catch leaves the previous sentence in place.
         try {
                 if ("".equals(SkiddoStroage.getTotalActiveSmsLeft())){

                     dataPack.setText(getString(R.string.sms_prefix) + " 0 SMS packs active. Wanna see details?");
                 }else if (Integer.parseInt(SkiddoStroage.getTotalActiveSmsLeft()) == 1) {
                     dataPack.setText(getString(R.string.sms_prefix) + " " + SkiddoStroage.getTotalActiveSmsLeft() + " SMS pack active. Wanna see details?");

                 } else {
                     dataPack.setText(getString(R.string.sms_prefix) + " " + SkiddoStroage.getTotalActiveSmsLeft() + " SMS packs active. Wanna see details?");

                 }


         } catch (Exception e) {
             e.printStackTrace();
         }

        // An empty count or "0" means no SMS: R.id.frame is replaced by NoSMSFragment with the
        // slide animations. If SMS exist but this view showed none earlier, the frame is replaced
        // by a new SmsFragment; otherwise nothing is swapped.
        if (SkiddoStroage.getSmsLeft().equals("") || SkiddoStroage.getSmsLeft().equals("0")) {
                noSMS = true;
                // no SMS left: show the empty-state screen
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(
                        R.anim.enter_from_left, R.anim.exit_to_right
                );
                fragmentTransaction.replace(R.id.frame, NoSMSFragment.create(2, getContext()));
                fragmentTransaction.commit();
           }else if(noSMS){
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                fragmentTransaction.replace(R.id.frame, SmsFragment.create(2, getContext()));
                fragmentTransaction.commit();
               }
 }

    /**
     * Starts the asynchronous account-info request for the stored subscriber number; the reply
     * arrives in getAccountInfoResponse, which updates storage and then the views.
     */
    private void getData() {

        DataBreakDownRequest dataBreakDownRequest = new DataBreakDownRequest();

        dataBreakDownRequest.setSubscriber_id(SkiddoStroage.getMsisdn());
        dataBreakDownPresenter.getAccountInfo(dataBreakDownRequest,getAccountInfoResponse);
    }

    /**
     * One callback instance serves every request from this fragment; it runs when the request
     * completes, which can be after the fragment is gone, so it checks isAdded before doing more.
     */
    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {
        @Override
        public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
            // Called before the isAdded check, so the spinner is cleared even when the rest of the
            // method is skipped.
            swipeRefreshLayout.setRefreshing(false);
            // Nothing more is done once the user has left and the fragment is detached.
            if (!isAdded()) return;
            if (response.isSuccessful()) {
                SkiddoConstants.isFirstlaunch = false;
                // Every later step uses the filtered body, not the raw reply, including
                // getSmsBreakDownMap below.
                AccountInfoResponse body =  BalanceUtil.filterList(response.body());
                // Storage is updated only when the body is non-null, has a payload and has a
                // response detail of exactly "OK"; otherwise storage and views keep their earlier
                // values.
                if(body!=null && body.getPayload() != null && body.getResponseDetail().equals("OK"))
                {
                    // Kept in a static field, so the latest accepted reply outlives this fragment.
                    SkiddoConstants.accountInfoResponse = body;

                    if(BalanceUtil.hasBalance(body))
                    {
                        // The expiry text is split on "-" and rebuilt as the prefix, the first
                        // part, a comma and a newline, then the second part in lower case, so
                        // "A-B" gives "<prefix> A,\nb". Without a "-", date[1] throws and the
                        // catch skips the expiry and total-balance writes, after setCurrentBalance
                        // has already run.
                        try {
                            String balanceExpire = BalanceUtil.getBalanceExpireDate(body);
                            String date[] = balanceExpire.split("-");
                            SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(body));
                            SkiddoStroage.setBalanceExpiree(getString(R.string.balance_expire_prefix) +" "+ date[0] + ",\n" + date[1].toLowerCase());
                            SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(body));
                        }catch (Exception e)
                        {e.printStackTrace();}
                    }

                    if(DataUtil.hasData(body))
                    {
                        SkiddoStroage.setDataLeft(DataUtil.getTotalData(body));
                        SkiddoConstants.totalData = DataUtil.getTotalInitialData(body);
                        // The int cast drops the fraction, so if getPercentage returns 42.7, "42"
                        // is stored.
                        SkiddoStroage.setPerchantageData(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(DataUtil.getTotalData(body)), Float.parseFloat(DataUtil.getTotalInitialData(body)))));
                    }

                    if(SmsUtil.hasSMS(body)) {
                        // The SMS count and percentage stored here feed setData's count text and
                        // ring; setSmsExpire stores the raw expiry string, unlike the reformatted
                        // balance expiry.
                        SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(body));
                        String buyDate = SmsUtil.getSMSExpireDate(body);
                        String date[] = buyDate.split("-");
                        SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(body));
                        SkiddoStroage.setPerchantageSMS(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(SmsUtil.getTotalSms(body)), Float.parseFloat(SmsUtil.getTotalInitialSMS(body)))));
                    }
                    if(RewardUtil.hasReward(body)) {
                        SkiddoStroage.setTotalSkitCoinLeft(RewardUtil.getTotalReward(body));
                        SkiddoStroage.setRewardExpire(RewardUtil.getRewardExpireDate(body));
                        SkiddoStroage.setPercentageReward(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(RewardUtil.getTotalReward(body)), Float.parseFloat(RewardUtil.getTotalInitialReward(body)))));
                    }

                    // Reached only for an accepted reply, so the views are refreshed only after
                    // storage has been updated.
                    setData();
                }
                // Runs for every successful HTTP reply while attached, including ones rejected
                // by the check above.
                SmsUtil.getSmsBreakDownMap(body);
            }
        }

        @Override
        public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
            swipeRefreshLayout.setRefreshing(false);
        }
    };

    @Override
    public void onClick(View v) {
        // Only the buy button is registered with this listener.
        switch (v.getId()) {
            case R.id.buyCheapSMS:
                // The cast requires the host activity to be a MainActivity.
                if (getActivity() != null) {
                    ((MainActivity)getActivity()).hideNotificationLayout();
                }
                // MainActivity is started again with the "data" extra set to "Sms-package"; what
                // that extra does is decided in MainActivity.
                String data = "Sms-package";
                Intent i = new Intent(requireActivity(), MainActivity.class);
                Bundle b = new Bundle();
                b.putString("data", data);
                i.putExtras(b);
                requireActivity().startActivity(i);

                break;
        }
    }


    @Override
    public void onRefresh() {
        // The same fetch as onResume, but without the SkiddoConstants flag check, so every pull
        // sends a request.
        getData();
    }

    private void failwareDialogue(final String fail){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(dialogView);
        TextView failMessage = (TextView) dialogView.findViewById(R.id.failMessage);
        TextView txt_message = (TextView) dialogView.findViewById(R.id.tittle);
        txt_message.setTextColor(getResources().getColor(R.color.balance_bg_color));


        failMessage.setText(fail);
        Button dashboard = (Button)dialogView.findViewById(R.id.dashboard);
        ImageButton cross = dialogView.findViewById(R.id.crossBtn);
        dashboard.setText(getContext().getResources().getString(R.string.ugh__take_me_back));
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();

        dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    @Override
    public void myAction(int pos) {
        // MyInterface callback: hides the intro layout, shows the content and applies the same
        // status-bar settings as onCreateView.
        intro.setVisibility(View.INVISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        Window w = getActivity().getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
    }
}
