/*
 * Runs the second step of a data plan purchase: it shows the selected plan's title, validity and
 * item list, and lets the user pay either from account balance or through a recharge. Which
 * payment option is enabled, and how the prices are shown, depend on the stored activation status
 * and on whether the plan's recharge price is below the minimum recharge amount in the app
 * settings. The purchaseUsingRecharge flag is set by the view setup and the checkbox handlers,
 * then read when the button is tapped to pick one of two presenter requests, each with its own
 * Retrofit callback. A successful recharge reply is kept in body, opens a top-up web view, and is
 * read again in onActivityResult when that screen returns. Every outcome ends by relaunching
 * MainActivity with a result or navigation bundle.
 */
package com.priteza.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.adapter.DMSecondPageListAdapter;
import com.priteza.helper.Constants;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.HasLoanCallBack;
import com.priteza.presenter.DataMixerPresenter;
import com.priteza.service.requestdto.PurchasePlanRequest;
import com.priteza.service.requestdto.PurchasePlanRequestForRecharge;
import com.priteza.service.responsedto.PurchaseResponse;
import com.priteza.service.responsedto.PurchaseResponseForReload;
import com.priteza.service.responsedto.appSettings.AppSettingsResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Host must be MainActivity, since onCreate and onCreateView cast requireActivity() to it.
 */
public class DataMixerSecondPageFragment extends Fragment {

    FontFitTextView tv_title_for_card, tv_you_pay_static_recharge, tv_details_with_balance,tv_details_with_recharge,tv_details_with_with_options,tv_best_price_tag,tv_static_sc_sd_vat,tv_amount_using_recharge,tv_yellow_amount_using_points;
    FontFitTextView tv_grey_you_pay_static_recharge,tv_best_price_tag_deactive,tv_grey_you_pay_static_points,tv_grey_amount_using_recharge,tv_grey_amount_using_points;
    AppCompatTextView tv_staticv_validity;
    RecyclerView rv_list;
    AVLoadingIndicatorView avi,avi_notification;
    AppCompatButton btn_lets_go;
    RelativeLayout rl_grey_portion_points,rl_grey_portion_recharge,rl_yellow_portion_recharge,rl_yellow_portion_points;
    LinearLayout lv_buy_using_recharge, lv_buy_using_account;
    AppCompatCheckBox chckBox_pritezaBalance, chckBox_Recharge;
    int validity = 0;
    int totalData = 0;
    long TIME = 1000;

    /**
     * True when the plan's recharge discounted price is below the settings' minimum recharge
     * amount; it decides which setup branch disables the recharge option.
     */
    boolean checkWhetherPackAmountIsLessThenMinRecharge;
    LayoutInflater dm_inflater;
    /**
     * Chosen payment path: true means recharge, false means account balance. The setup methods and
     * the checkbox handlers change it, and casesWithErrorPopUp and the button handler read it.
     */
    private boolean purchaseUsingRecharge = true;
    LinearLayoutManager llm;
    /**
     * Last successful recharge reply; the reload callback saves it here so onActivityResult can
     * pass it to the result screen after the top-up web view closes.
     */
    PurchaseResponseForReload body;
    /**
     * Handles the reply to the recharge purchase. Status "1" leads to the top-up web view,
     * possibly after a loan dialog. Any other reply, or a network failure, opens the reload result
     * screen.
     */
    private Callback<PurchaseResponseForReload> purchaseResponseForReloadCallback = new Callback<PurchaseResponseForReload>() {

        @Override
        public void onResponse(Call<PurchaseResponseForReload> call, Response<PurchaseResponseForReload> response) {
            hideLoading();
            // The reply's status is a string here and must equal "1", ignoring case, to count as
            // success.
            if (response != null && response.isSuccessful() && response.body().isStatus().equalsIgnoreCase("1")) {
                body = response.body();
                // Parses the stored data-left string as a float, adds totalData and stores it back
                // as a string. For example, a stored "512.0" plus 1024 gives "1536.0".
                SkiddoStroage.setDataLeft("" + (double) (totalData + Float.parseFloat(SkiddoStroage.getDataLeft())));
                // Needs body assigned on the line above, because the token method reads the field,
                // not this reply.
                saveAccessAndRefreshTokenFromAPIResponse();
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // A has_loan of 1 shows the loan dialog first, and the top-up opens only
                        // when the dialog's callback runs. The card title is split on "at", so "5
                        // GB at 99 tk" passes "5 GB " and " 99 tk". The title must contain "at",
                        // or index 1 throws.
                        if (body.isHas_loan() == 1) {
                            BaseActivity.methodForHasLoanEmergencyDM(requireActivity(), new HasLoanCallBack() {
                                @Override
                                public void run(String result) {
                                    startActivityFromThisToTopUpWebView(body);
                                }
                            }, SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE.split("at")[0], body.getTotal_recharge_amount(), body.getLoan_amount() + "",  SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE.split("at")[1]);

                        } else {

                            startActivityFromThisToTopUpWebView(body);
                        }
                    }
                });


            } else {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result screen gets this reply's body, or an empty failure body when
                        // the reply has none.
                        callResultFragmentFromReload(response.body() != null ? response.body() : new PurchaseResponseForReload(), "reload");
                    }
                });
            }
        }

        // Network or conversion failure: the loader is hidden and the reload result screen opens
        // with an empty status "0" body.
        @Override
        public void onFailure(Call<PurchaseResponseForReload> call, Throwable throwable) {

            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    methodForEmptyBodForReload("", "");
                }
            });
        }
    };


    /**
     * Handles the reply to the balance purchase. Both outcomes, including network failure, go to
     * callResultFragment with purchase type "balance".
     */
    private Callback<PurchaseResponse> purchasePlanResponseCallback = new Callback<PurchaseResponse>() {

        @Override
        public void onResponse(Call<PurchaseResponse> call, Response<PurchaseResponse> response) {

            hideLoading();
            PurchaseResponse body = response.body();

            // Both branches open the result screen with the reply's body, a blank one when a
            // failed reply has none. Only success adds to the stored data left.
            if (response != null && response.isSuccessful() && body.isStatus()) {

                SkiddoStroage.setDataLeft("" + (double) (totalData + Float.parseFloat(SkiddoStroage.getDataLeft())));

                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        callResultFragment(body, "balance");

                    }
                });
            } else {
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        callResultFragment(body != null ? body : new PurchaseResponse(), "balance");

                    }
                });
            }

        }

        // With no reply at all, a blank response is shown. When there is no connection,
        // callResultFragment replaces its message with the no-internet text.
        @Override
        public void onFailure(Call<PurchaseResponse> call, Throwable throwable) {

            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    PurchaseResponse body = new PurchaseResponse();
                    callResultFragment(body, "balance");
                }
            });
        }
    };
    private Context context;

    /**
     * Sets up the host's chrome before the view exists: back button shown, menu icon and
     * notification area hidden, bottom navigation hidden.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        MainActivity mainActivity = (MainActivity) requireActivity();

        mainActivity.main_menu_back_button.setVisibility(View.VISIBLE);
        mainActivity.main_menu_icon.setVisibility(View.GONE);
        mainActivity.hideNotificationLayout();
        mainActivity.removeTopMarginFromBottomNavigationView();

        mainActivity.showFrameOrContainer(false);
        mainActivity.methodForShowingBottomNavigationView(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without attaching, as the fragment manager adds the view to container itself.
        View view = inflater.inflate(R.layout.datamixer_second_page, container, false);
        dm_inflater = LayoutInflater.from(requireActivity());
        context = requireActivity();
        Window window = getActivity().getWindow();

        // draw the status bar background and clear the translucent status flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

        llm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        llm.setSmoothScrollbarEnabled(false);
        llm.setAutoMeasureEnabled(true);

        // Must run before everything below, which uses the views it looks up.
        initiateViews(view);

        btn_lets_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling first keeps a second tap from starting another purchase. Only
                // initiateViews enables the button again, when the view is rebuilt.
                btn_lets_go.setEnabled(false);
                methodForLetsGoButtonClick();
            }
        });
        // An empty stored title keeps the layout's own text.
        if (!SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE.equalsIgnoreCase("")) {
            tv_title_for_card.setText(SkiddoConstants.DM_SECOND_PAGE_CARD_TITLE);
        }

        // Validity is parsed with a fallback to 0 and padded to two digits: "7" shows as "07", and
        // a non-numeric value as "00".
        tv_staticv_validity.setText(requireActivity().getResources().getString(R.string.description_data_mixer_validity_lower_case, "" + getTwoDigit(callParseIntWithTryCatch())));
        DMSecondPageListAdapter adapter = new DMSecondPageListAdapter(((MainActivity) requireActivity()), SkiddoStroage.getHashMapForDMList());
        rv_list.setAdapter(adapter);

        ((MainActivity) requireActivity()).main_menu_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                backBtnClick(view);
            }
        });

        AppSettingsResponse model = SkiddoStroage.getSettingsResponseModel();
        // Integer.parseInt throws if the recharge discounted price is not a whole number. For
        // example, a price of "45" against a minimum of 50 gives true.
        checkWhetherPackAmountIsLessThenMinRecharge = Integer.parseInt(SkiddoStroage.getDmsetselectedplan().getRecharge_discounted_price()) < model.getMin_recharge_amount();

        // "blocked" and "active", in any case, share one layout path; every other status is
        // handled as expired or inactive.
        if (SkiddoStroage.getActivate().toLowerCase().equalsIgnoreCase("blocked") || SkiddoStroage.getActivate().toLowerCase().equalsIgnoreCase("active")) {
            methodForBlockedActiveUserViews(checkWhetherPackAmountIsLessThenMinRecharge);
        } else {
            //expired/inactive
            methodForBlockedInactiveExpiredUserViews(checkWhetherPackAmountIsLessThenMinRecharge);

        }

        // Must come after the setup branch above, because it attaches listeners only to checkboxes
        // that branch left enabled.
        methodForCheckBoxesOnClickListener();

        return view;
    }

    /**
     * Any exception, such as a missing plan or a non-numeric validity, yields 0 rather than
     * stopping the view setup.
     */
    private int callParseIntWithTryCatch() {
        try {
            return Integer.parseInt(SkiddoStroage.getDmsetselectedplan().getValidity());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The "00" pattern pads to at least two digits and never truncates: 5 becomes "05" and 120
     * stays "120".
     */
    private String getTwoDigit(int validity) {
        DecimalFormat formatter = new DecimalFormat("00");
        return formatter.format(validity);
    }

    /**
     * Clears the data breakdown flag, then lets casesWithErrorPopUp handle the tap if it can.
     * Otherwise it starts the recharge or balance purchase that purchaseUsingRecharge selects.
     */
    private void methodForLetsGoButtonClick() {
        SkiddoConstants.shouldCallDataBreakDown = false;
        // A true result means the tap was already handled there, by a result screen or a started
        // purchase, so nothing more runs.
        if (casesWithErrorPopUp()) {


        } else {
            if (purchaseUsingRecharge) {

                // Set before the request so later screens see that this purchase came from the
                // recharge path.
                SkiddoConstants.isFromDMRecharge = purchaseUsingRecharge;
                purchasePlanDMReload();
            } else {
                purchasePlan();
            }
        }
    }

    /**
     * Returns true when it has handled the tap itself; the checks run in order and the first match
     * wins. Any status other than "ACTIVE" on the balance path shows the not-active result, so the
     * price check below is reached only by active users. For example, price "120" against a
     * balance of "100.5" starts the balance purchase here. A blocked user on the recharge path
     * also gets the not-active result.
     */
    private boolean casesWithErrorPopUp() {

        /************** if user is Inactive/Expired **************/
        if (!SkiddoStroage.getActivate().equalsIgnoreCase("ACTIVE") && !purchaseUsingRecharge) {
            showAlertForUserNotActiveAndAmountLessThenMinRechargeAmount();
            return true;

        } else if (Integer.parseInt(SkiddoStroage.getDmsetselectedplan().getPrice()) > Float.parseFloat(SkiddoStroage.getTotalBalance())
                && !purchaseUsingRecharge) {
            purchasePlan();
            return true;
        } else if (SkiddoStroage.getActivate().toLowerCase().equalsIgnoreCase("blocked")
                && purchaseUsingRecharge) {
            showAlertForUserNotActiveAndAmountLessThenMinRechargeAmount();
            return true;
        }


        return false;
    }

    /**
     * Shows the insufficient-funds failure dialog through BaseActivity.
     */
    private void showAlertForInsufficientAccountBalance() {

        BaseActivity.failwareDialogue(requireActivity().getResources().getString(R.string.buy_promo_deal_error_insufficient_fund_new), requireActivity());

    }

    /**
     * Builds a local result body. Blocked users get the title "ooops!" and the blocked message;
     * any other status gets the subscriber message with no title. It goes through
     * callResultFragment as "balance", so with no connection the no-internet text replaces the
     * message.
     */
    private void showAlertForUserNotActiveAndAmountLessThenMinRechargeAmount() {
        PurchaseResponse body = new PurchaseResponse();


        if (SkiddoStroage.getActivate().toLowerCase().equalsIgnoreCase("blocked")) {
            body.setTitle("ooops!");
            body.setMessage(requireActivity().getResources().getString(R.string.account_not_active_promo_deals));
        } else {
            body.setMessage(requireActivity().getResources().getString(R.string.account_not_active_promo_deals_subscriber));

        }
        callResultFragment(body, "balance");

    }

    /**
     * Each option's row and its checkbox call the same selection method, so tapping either one
     * selects that option. A disabled recharge box gets no listener and forces the balance path.
     */
    private void methodForCheckBoxesOnClickListener() {
        if (chckBox_pritezaBalance.isEnabled()) {
            lv_buy_using_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    methodForSelectingBalanceCheckbox(chckBox_Recharge, chckBox_pritezaBalance, false);

                }
            });
            chckBox_pritezaBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    methodForSelectingBalanceCheckbox(chckBox_Recharge, chckBox_pritezaBalance, false);
                }
            });
        }
        if (chckBox_Recharge.isEnabled()) {
            lv_buy_using_recharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    methodForSelectingBalanceCheckbox(chckBox_pritezaBalance, chckBox_Recharge, true);
                }
            });
            chckBox_Recharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    methodForSelectingBalanceCheckbox(chckBox_pritezaBalance, chckBox_Recharge, true);
                }
            });

        } else {
            purchaseUsingRecharge = false;
        }
    }

    /**
     * Makes the two boxes act as a radio pair. Callers pass the box to clear first and the box to
     * check second, whatever the parameter names say. For example, a tap on the recharge row
     * passes (balance box, recharge box, true), which clears balance, checks recharge and sets
     * purchaseUsingRecharge to true.
     */
    private void methodForSelectingBalanceCheckbox(AppCompatCheckBox chckBox_Recharge, AppCompatCheckBox chckBox_pritezaBalance, boolean recharge) {
        // Only an enabled box is cleared, so a box the setup disabled keeps its state.
        if (chckBox_Recharge.isEnabled()) {
            chckBox_Recharge.setChecked(false);
        }

        chckBox_pritezaBalance.setChecked(true);

        purchaseUsingRecharge = recharge;
    }

    /**
     * For blocked or active users: below the minimum, recharge is disabled and greyed and balance
     * is preselected; otherwise both are enabled and recharge is preselected. A recharge_discount
     * of "0" hides the price comparison; any other value shows one of two comparison layouts.
     */
    private void methodForBlockedActiveUserViews(boolean checkWhetherPackAmountIsLessThenMinRecharge) {
        if (checkWhetherPackAmountIsLessThenMinRecharge) {
            chckBox_Recharge.setChecked(false);
            chckBox_Recharge.setEnabled(false);

            purchaseUsingRecharge = false;
            chckBox_Recharge.setBackground(requireActivity().getResources().getDrawable(R.drawable.dm_checkbox_deactive));
            tv_details_with_recharge.setTextColor(requireActivity().getResources().getColor(R.color.grey_text_account_blocked));
            tv_details_with_with_options.setTextColor(requireActivity().getResources().getColor(R.color.grey_text_account_blocked));
            lv_buy_using_recharge.setBackground(requireActivity().getResources().getDrawable(R.drawable.dm_deactive_row_second_page));

            chckBox_pritezaBalance.setChecked(true);
            chckBox_pritezaBalance.setEnabled(true);

            if (SkiddoStroage.getDmsetselectedplan().getRecharge_discount().equalsIgnoreCase("0")) {
                showingSamePriceForActiveExpiredInactiveBlockedUsers();
            } else {

                showingDifferentPriceForActiveBlockedUsers();
            }

        } else {
            chckBox_Recharge.setChecked(true);
            chckBox_pritezaBalance.setChecked(false);
            chckBox_Recharge.setEnabled(true);
            chckBox_pritezaBalance.setEnabled(true);

            if (SkiddoStroage.getDmsetselectedplan().getRecharge_discount().equalsIgnoreCase("0")) {
                showingSamePriceForActiveExpiredInactiveBlockedUsers();
            } else {

                showingDifferentPriceForActivBlockedUsers();
            }
        }
    }

    /**
     * For expired or inactive users: below the minimum, this matches the blocked/active case;
     * otherwise balance is disabled and greyed, so recharge is the only choice.
     */
    private void methodForBlockedInactiveExpiredUserViews(boolean checkWhetherPackAmountIsLessThenMinRecharge) {
        if (checkWhetherPackAmountIsLessThenMinRecharge) {
            chckBox_Recharge.setChecked(false);
            chckBox_Recharge.setEnabled(false);
            chckBox_pritezaBalance.setChecked(true);
            chckBox_pritezaBalance.setEnabled(true);
            purchaseUsingRecharge = false;
            chckBox_Recharge.setBackground(requireActivity().getResources().getDrawable(R.drawable.dm_checkbox_deactive));
            tv_details_with_recharge.setTextColor(requireActivity().getResources().getColor(R.color.grey_text_account_blocked));
            tv_details_with_with_options.setTextColor(requireActivity().getResources().getColor(R.color.grey_text_account_blocked));
            lv_buy_using_recharge.setBackground(requireActivity().getResources().getDrawable(R.drawable.dm_deactive_row_second_page));
            if (SkiddoStroage.getDmsetselectedplan().getRecharge_discount().equalsIgnoreCase("0")) {
                showingSamePriceForActiveExpiredInactiveBlockedUsers();
            } else {

                showingDifferentPriceForActiveBlockedUsers();
            }

        } else {
            chckBox_Recharge.setChecked(true);
            chckBox_pritezaBalance.setChecked(false);
            chckBox_Recharge.setEnabled(true);
            chckBox_pritezaBalance.setEnabled(false);
            chckBox_pritezaBalance.setBackground(requireActivity().getResources().getDrawable(R.drawable.dm_checkbox_deactive));
            tv_details_with_balance.setTextColor(requireActivity().getResources().getColor(R.color.grey_text_account_blocked));
            lv_buy_using_account.setBackground(requireActivity().getResources().getDrawable(R.drawable.dm_deactive_row_second_page));
            if (SkiddoStroage.getDmsetselectedplan().getRecharge_discount().equalsIgnoreCase("0")) {
                showingSamePriceForActiveExpiredInactiveBlockedUsers();
            } else {

                showingDifferentPriceForInActiveBlockedUsers();
            }
        }
    }

    /**
     * Hides all four price sections and the active best-price tag. The inactive tag keeps whatever
     * visibility it already had.
     */
    private void showingSamePriceForActiveExpiredInactiveBlockedUsers() {
        rl_yellow_portion_points.setVisibility(View.GONE);
        rl_yellow_portion_recharge.setVisibility(View.GONE);
        rl_grey_portion_points.setVisibility(View.GONE);
        rl_grey_portion_recharge.setVisibility(View.GONE);
        tv_best_price_tag.setVisibility(View.GONE);
    }

    /**
     * Both options are in yellow with the active best-price tag. Balance shows dmPriceWithBalance
     * and recharge shows the discounted price plus " tk", for example "45 tk".
     */
    private void showingDifferentPriceForActivBlockedUsers() {

        rl_yellow_portion_points.setVisibility(View.VISIBLE);
        rl_yellow_portion_recharge.setVisibility(View.VISIBLE);
        rl_grey_portion_points.setVisibility(View.GONE);
        rl_grey_portion_recharge.setVisibility(View.GONE);
        tv_best_price_tag.setVisibility(View.VISIBLE);
        tv_best_price_tag_deactive.setVisibility(View.GONE);

        tv_yellow_amount_using_points.setText(SkiddoConstants.dmPriceWithBalance);
        tv_amount_using_recharge.setText(SkiddoStroage.getDmsetselectedplan().getRecharge_discounted_price() + " tk");
    }

    /**
     * Balance in yellow and recharge in grey, with the inactive best-price tag, for setups where
     * recharge is disabled.
     */
    private void showingDifferentPriceForActiveBlockedUsers() {
        rl_yellow_portion_points.setVisibility(View.VISIBLE);
        rl_yellow_portion_recharge.setVisibility(View.GONE);
        rl_grey_portion_points.setVisibility(View.GONE);
        rl_grey_portion_recharge.setVisibility(View.VISIBLE);
        tv_best_price_tag.setVisibility(View.GONE);
        tv_best_price_tag_deactive.setVisibility(View.VISIBLE);

        tv_yellow_amount_using_points.setText(SkiddoConstants.dmPriceWithBalance);
        tv_grey_amount_using_recharge.setText(SkiddoStroage.getDmsetselectedplan().getRecharge_discounted_price() + " tk");


    }

    /**
     * Recharge in yellow with the active tag, and the balance price in the grey points section,
     * for setups where balance is disabled.
     */
    private void showingDifferentPriceForInActiveBlockedUsers() {
        rl_yellow_portion_points.setVisibility(View.GONE);
        rl_yellow_portion_recharge.setVisibility(View.VISIBLE);
        rl_grey_portion_points.setVisibility(View.VISIBLE);
        rl_grey_portion_recharge.setVisibility(View.VISIBLE);
        tv_best_price_tag.setVisibility(View.VISIBLE);
        tv_best_price_tag_deactive.setVisibility(View.GONE);

        tv_grey_amount_using_points.setText(SkiddoConstants.dmPriceWithBalance);
        tv_amount_using_recharge.setText(SkiddoStroage.getDmsetselectedplan().getRecharge_discounted_price() + " tk");

    }

    /**
     * Looks up the views and resets the button to enabled; every setup method and listener relies
     * on these fields.
     */
    private void initiateViews(View view) {
        tv_title_for_card = view.findViewById(R.id.tv_title_for_card);
        tv_staticv_validity = view.findViewById(R.id.tv_staticv_validity);
        rv_list = view.findViewById(R.id.rv_list);
        tv_you_pay_static_recharge = view.findViewById(R.id.tv_you_pay_static_recharge);
        tv_amount_using_recharge = view.findViewById(R.id.tv_amount_using_recharge);
        tv_grey_amount_using_recharge = view.findViewById(R.id.tv_grey_amount_using_recharge);
        tv_best_price_tag = view.findViewById(R.id.tv_best_price_tag);
        tv_details_with_with_options = view.findViewById(R.id.tv_details_with_with_options);
        tv_details_with_recharge = view.findViewById(R.id.tv_details_with_recharge);
        tv_details_with_balance = view.findViewById(R.id.tv_details_with_balance);
        tv_yellow_amount_using_points = view.findViewById(R.id.tv_yellow_amount_using_points);
        tv_static_sc_sd_vat = view.findViewById(R.id.tv_static_sc_sd_vat);
        // Placed after the lookup of tv_static_sc_sd_vat, which it writes to.
        methodForSCvatText();
        lv_buy_using_recharge = view.findViewById(R.id.lv_buy_using_recharge);
        lv_buy_using_account = view.findViewById(R.id.lv_buy_using_account);
        chckBox_pritezaBalance = view.findViewById(R.id.chckBox_pritezaBalance);
        chckBox_Recharge = view.findViewById(R.id.chckBox_Recharge);

        tv_grey_you_pay_static_recharge = view.findViewById(R.id.tv_grey_you_pay_static_recharge);

        tv_best_price_tag_deactive = view.findViewById(R.id.tv_best_price_tag_deactive);
        tv_grey_you_pay_static_points = view.findViewById(R.id.tv_grey_you_pay_static_points);
        tv_grey_amount_using_points = view.findViewById(R.id.tv_grey_amount_using_points);

        rl_yellow_portion_recharge = view.findViewById(R.id.rl_yellow_portion_recharge);
        rl_grey_portion_recharge = view.findViewById(R.id.rl_grey_portion_recharge);
        rl_grey_portion_points = view.findViewById(R.id.rl_grey_portion_points);
        rl_yellow_portion_points = view.findViewById(R.id.rl_yellow_portion_points);



        btn_lets_go = view.findViewById(R.id.btn_lets_go);

        avi = view.findViewById(R.id.avi);
        btn_lets_go.setEnabled(true);

    }

    /**
     * With no stored settings, the tax text keeps the layout's default.
     */
    private void methodForSCvatText() {
        if (SkiddoStroage.getSettingsResponseModel() != null) {
            tv_static_sc_sd_vat.setText(SkiddoStroage.getSettingsResponseModel().getDatamixer_vat_text());
        }

    }


    /**
     * Does nothing when no view has focus, because there is no window token to hide from.
     */
    public void hideKeyboard() {
        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null && requireActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
        }

    }


    Context propertyContext;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the context passed on attach, separate from the context field set in onCreateView.
        propertyContext = context;
    }

    /**
     * Sends the combination id and the plan's price, not its recharge discounted price. The loader
     * shown here is hidden by the reload callback.
     */
    private void purchasePlanDMReload() {
        showLoading();
        PurchasePlanRequestForRecharge requestModel = new PurchasePlanRequestForRecharge();
        requestModel.setCombination_id(SkiddoStroage.getDmsetselectedplan().getCombination_id());
        requestModel.setAmount(SkiddoStroage.getDmsetselectedplan().getPrice());

        DataMixerPresenter dataMixerPresenter = new DataMixerPresenter();
        dataMixerPresenter.purchasePlanUsingRecharge(requestModel, purchaseResponseForReloadCallback);
    }


    /**
     * When either string is empty, the body has status "0" and no message. Otherwise the message
     * is set too; the title is never copied into the body.
     */
    private void methodForEmptyBodForReload(String title, String amesage) {
        if (title.equalsIgnoreCase("") || amesage.equalsIgnoreCase("")) {
            PurchaseResponseForReload body = new PurchaseResponseForReload();
            body.setStatus("0");

            callResultFragmentFromReload(body, "reload");
        } else {
            PurchaseResponseForReload body = new PurchaseResponseForReload();
            body.setMessage(amesage);
            body.setStatus("0");
            callResultFragmentFromReload(body, "reload");

        }
    }

    /**
     * Empty tokens in the reply leave the stored ones unchanged.
     */
    private void saveAccessAndRefreshTokenFromAPIResponse() {
        if (!body.getRefresh_token().equalsIgnoreCase("")) {
            SkiddoStroage.setRefreshToken(body.getRefresh_token());
        }
        if (!body.getAccess_token().equalsIgnoreCase("")) {
            SkiddoStroage.setAccessToken(body.getAccess_token());
        }

    }

    /**
     * Opens the top-up page with the reply's URL and total recharge amount, using request code
     * 210, which onActivityResult checks for.
     */
    private void startActivityFromThisToTopUpWebView(PurchaseResponseForReload body) {
        SkiddoConstants.isFromDMRecharge = true;
        Intent intent = new Intent(requireActivity(), TopUpWebViewActivityForSingleApiForDatamixer.class);
        intent.putExtra("url", body.getTopup_url());
        intent.putExtra("amount", body.getTotal_recharge_amount());
        startActivityForResult(intent, 210);
    }

    /**
     * Only request 210 is handled. RESULT_OK marks the top-up balance flag and shows the saved
     * reply. Any other result shows an empty failure when no title comes back, or the returned
     * title and message when one does. A title that is present but empty opens nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 210) {

            if (resultCode == Activity.RESULT_OK) {
                SkiddoConstants.topUpBalance = true;
                callResultFragmentFromReload(body, "reload");

            } else {

                String title = "";
                String message = "";
                if (data.getStringExtra("title") != null) {

                    if (!data.getStringExtra("title").equalsIgnoreCase("")) {
                        title = data.getStringExtra("title");
                        message = data.getStringExtra("message");
                        methodForEmptyBodForReload(title, message);
                    }
                } else {
                    methodForEmptyBodForReload(title, message);

                }

            }
        }
    }

    /**
     * The balance purchase sends only the combination id; the result arrives in
     * purchasePlanResponseCallback.
     */
    private void purchasePlan() {
        showLoading();
        PurchasePlanRequest requestModel = new PurchasePlanRequest();
        requestModel.setCombination_id(SkiddoStroage.getDmsetselectedplan().getCombination_id());

        DataMixerPresenter dataMixerPresenter = new DataMixerPresenter();
        dataMixerPresenter.purchasePlan(requestModel, purchasePlanResponseCallback);
    }

    public void showLoading() {
        avi.setVisibility(View.VISIBLE);
        avi.show();
    }

    /**
     * Only hides the indicator; showLoading makes it visible again the next time.
     */
    private void hideLoading() {

        avi.hide();
    }



    /**
     * Relaunches MainActivity with an "ad_data" bundle that carries the result deep link, message,
     * boolean status, title and purchase type. For "balance" with no connection, the message
     * becomes the no-internet string, while status and title still come from the body.
     */
    private void callResultFragment(PurchaseResponse body, String purchase_type) {
        Intent intent_ = new Intent(requireActivity(), MainActivity.class);
        Bundle bundle_ = new Bundle();
        bundle_.putString("data", SkiddoConstants.DM_PURCHASE_RESULT_PAGE_DEEPLINK);
        if (!BaseActivity.checkInternetForDatamixer(requireActivity()) && purchase_type.equalsIgnoreCase("balance")) {
            bundle_.putString("msg", requireActivity().getResources().getString(R.string.internet_not_availble_dm));
        } else {
            // This drops " tk" after the placeholder, so "Pay COMBINATION_PRICE tk" becomes "Pay
            // COMBINATION_PRICE". A body with no message, such as the blank one, keeps none.
            if (body.getMessage() != null)
                body.setMessage(body.getMessage().replace("COMBINATION_PRICE tk", "COMBINATION_PRICE"));
            bundle_.putString("msg", body.getMessage());
        }

        bundle_.putBoolean("status", body.isStatus());
        bundle_.putString("title", body.getTitle());
        bundle_.putString("purchase_type", purchase_type);
        intent_.putExtra("ad_data", bundle_);
        startActivity(intent_);
    }


    /**
     * Sends the status as a string, unlike callResultFragment. A non-empty message comes with the
     * fixed title "ooops!\n", and an empty message clears both fields; the reply's own title is
     * not used.
     */
    private void callResultFragmentFromReload(PurchaseResponseForReload body, String purchase_type) {
        Intent intent_ = new Intent(requireActivity(), MainActivity.class);
        Bundle bundle_ = new Bundle();
        bundle_.putString("data", SkiddoConstants.DM_PURCHASE_RESULT_PAGE_DEEPLINK);

        if (!body.getMessage().equalsIgnoreCase("")) {
            bundle_.putString("msg", body.getMessage());
            bundle_.putString("title", "ooops!\n");
        } else {
            bundle_.putString("msg", "");
            bundle_.putString("title", "");
        }
        bundle_.putString("status", body.isStatus());
        bundle_.putString("purchase_type", purchase_type);
        intent_.putExtra("ad_data", bundle_);
        startActivity(intent_);
    }




    /**
     * Up to 1023 stays in MB, for example "1023 MB". Larger values are divided by 1024 and
     * formatted with at most one decimal, so 1536 gives "1.5 GB".
     */
    private String getTotalDataText(int total_data) {
        String total = "";
        if (total_data <= 1023) {
            total = total_data + " MB";
        } else {
            DecimalFormat formatter = new DecimalFormat(".#");
            String total_of_data_display = formatter.format((float) (total_data / 1024.0));
            total = total_of_data_display + " GB";
        }
        return total;
    }


    /**
     * Marks the breakdown for reloading, then returns to the first flagged origin, checked in the
     * order home, promo deals, chill deals, and clears only that flag. With no flag set, it goes
     * to the data mixer home.
     */
    public void backBtnClick(View view) {

        SkiddoConstants.shouldCallDataBreakDown = true;
        if (SkiddoConstants.isFromDMHome) {
            callMainActivityHomePage();
            SkiddoConstants.isFromDMHome = false;
        } else if (SkiddoConstants.isFromPromoDeals) {
            SkiddoConstants.isFromPromoDeals = false;
            callMainActivityPromoDealsPage();
        }else if (SkiddoConstants.isFromChillDeals) {
            SkiddoConstants.isFromChillDeals = false;
            callMainActivityChillDealsPage();
        }else {
            callMainActivityDatamixerHomePage();
        }
    }

    /**
     * The plain "data" extra "Datamixer" selects the data mixer home in MainActivity.
     */
    private void callMainActivityDatamixerHomePage() {

        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("data", "Datamixer");
        startActivity(intent);

    }

    private void callMainActivityHomePage() {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("data", "Balance");
        startActivity(intent);
    }

    /**
     * Unlike the home routes, the destination and the stored promo title travel inside an
     * "ad_data" bundle.
     */
    private void callMainActivityPromoDealsPage() {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        Bundle bundle_ = new Bundle();
        bundle_.putString("data", "Promo-deals");
        bundle_.putString("promo_name", SkiddoConstants.PUSH_PROMO_DEALS_TITTLE);
        intent.putExtra("ad_data",bundle_);
        startActivity(intent);
    }

    private void callMainActivityChillDealsPage() {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        Bundle bundle_ = new Bundle();
        bundle_.putString("data", "chilldeals");
        bundle_.putString("promo_name", SkiddoConstants.PUSH_CHILL_DEALS_TITTLE);
        intent.putExtra("ad_data", bundle_);
        startActivity(intent);
    }




    /**
     * Makes the notification loader visible and starts its animation.
     */
    public void showNotificationLoading() {
        avi_notification.setVisibility(View.VISIBLE);
        avi_notification.show();
    }


}
