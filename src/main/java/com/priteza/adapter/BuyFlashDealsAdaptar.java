/*
 * Lists flash deals in a ListView and runs the purchase flow for each deal, from a confirmation
 * dialog to the activation response. Each deal packs its fields into pipe-separated strings: the
 * bundle holds name, description, validity and price at indexes 0 to 3, and the status holds a
 * lock flag and the code of the deal that unlocks it. A Buy tap records the selected deal in the
 * shared fields code, packName, packPrice and confirmText. The confirm dialog then passes a
 * request to the registered listener. getActivationObject reads those same fields when the
 * response arrives, so the handset list and unlock state stay consistent with the server.
 */
package com.priteza.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.BuyFlashDealsActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.model.ActiveBundleRequestModel;
import com.priteza.model.ActiveBundleResponseModel;
import com.priteza.service.responsedto.flashDeals.FlashDeal;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter whose rows are rebuilt on every getView call; row state is not kept between calls.
 */
public class BuyFlashDealsAdaptar extends BaseAdapter {

    Context context;
    BuyFlashDealsActivity buyFlashDealsActivity;
    /**
     * Static, so it is shared by every instance and replaced by each constructor that receives a
     * non-null context.
     */
    private static LayoutInflater inflater = null;
    /**
     * Receives the activation request when the user confirms a purchase; with no listener set,
     * confirming only dismisses the dialog and shows the spinner.
     */
    private onItemClickListener listener;

    /**
     * Per-row view references, created fresh for each row and captured by that row's click
     * lambdas.
     */
    public class Holder {
        TextView tittle, description, validityTextView, textViewMore, textViewBuy, textViewVat, textViewAmount;
        RelativeLayout relativeLayoutLock;
    }

    /**
     * Set by checkIsUnlocked when a purchase unlocks another deal; createEventAction then names it
     * in the analytics action.
     */
    FlashDeal unlockedDeal;
    /**
     * Code of the deal most recently opened or bought; read by successDialogue, the response
     * callback and checkIsUnlocked.
     */
    String code;
    /**
     * Success text built on the Buy tap and shown only after the server confirms activation.
     */
    String confirmText;
    String packName;
    String packPrice;
    String reservationId;
    /**
     * Points to the spinner of whichever row getView inflated last, not necessarily the row that
     * was tapped.
     */
    AVLoadingIndicatorView indicatorView;
    ArrayList<FlashDeal> flashDeals = new ArrayList<FlashDeal>();

    /**
     * Milliseconds a tapped button stays disabled in resetButton.
     */
    long TIME = 1000L;
    /**
     * Set true after a failed activation response, so closing the next failure dialog returns to
     * MainActivity; any close resets it.
     */
    boolean flag = false;
    FirebaseLogger firebaseLogger;

    /**
     * A null context leaves the static inflater as it was, so getView would fail unless an earlier
     * instance set it.
     */
    public BuyFlashDealsAdaptar(BuyFlashDealsActivity buyFlashDealsActivity, ArrayList<FlashDeal> flashDeals, Context context) {
        this.flashDeals = flashDeals;
        this.buyFlashDealsActivity = buyFlashDealsActivity;
        this.context = context;
        this.firebaseLogger = new FirebaseLogger(context);
        if (context != null)
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return flashDeals.size();
    }

    /**
     * Returns the position itself rather than the FlashDeal; callers must read flashDeals
     * directly.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder = new Holder();
        View rowView;

        // Inflates a new row every time, ignoring convertView.
        rowView = inflater.inflate(R.layout.flash_deal_item, null);
        FlashDeal data = flashDeals.get(position);

        holder.tittle = (TextView) rowView.findViewById(R.id.bundleTittle);
        holder.description = (TextView) rowView.findViewById(R.id.bubdleDescription);
        holder.textViewAmount = (TextView) rowView.findViewById(R.id.textViewAmount);
        holder.textViewVat = (TextView) rowView.findViewById(R.id.textViewVat);
        holder.validityTextView = (TextView) rowView.findViewById(R.id.validityTextView);
        holder.textViewMore = (TextView) rowView.findViewById(R.id.textViewMore);
        holder.textViewBuy = (TextView) rowView.findViewById(R.id.textViewBuy);
        holder.relativeLayoutLock = (RelativeLayout) rowView.findViewById(R.id.relativeLayoutLock);
        // Overwrites the shared indicator field with this row's spinner.
        indicatorView = (AVLoadingIndicatorView) rowView.findViewById(R.id.avi);
        // Tags carry the position so the click handlers can find the deal again.
        holder.textViewMore.setTag(position);
        holder.textViewBuy.setTag(position);

        if (context != null) {
            Typeface myTypeface = Typeface.createFromAsset(this.context.getAssets(),
                    "fonts/bariol_regular.ttf");
            holder.validityTextView.setTypeface(myTypeface);
        }


        // Status field 0 is the lock flag: "1" means unlocked, any other value shows the lock
        // overlay and hides More.
        String status = flashDeals.get(position).getStatus().split("\\|")[0];

        if (SkiddoStroage.getSettingsResponseModel() != null) {
            holder.textViewVat.setText(SkiddoStroage.getSettingsResponseModel().getLukano_deals_vat_text());
        }

        if (status.equals("1")) {
            holder.relativeLayoutLock.setVisibility(View.GONE);
            holder.textViewMore.setVisibility(View.VISIBLE);
        } else {
            holder.relativeLayoutLock.setVisibility(View.VISIBLE);
            holder.textViewMore.setVisibility(View.GONE);
        }


        // Status field 1 is the code of the deal that unlocks this one; a status without a "|"
        // throws here on tap.
        holder.relativeLayoutLock.setOnClickListener(view -> {
            showBlockedDialog(data.getStatus().split("\\|")[1]);
        });

        // Expands the row to show the description, the Buy button and the VAT text, and records
        // this deal as the current selection.
        holder.textViewMore.setOnClickListener(view -> {
            int index = Integer.valueOf(view.getTag().toString());
            resetButton(holder.textViewMore);
            holder.description.setVisibility(View.VISIBLE);
            holder.textViewBuy.setVisibility(View.VISIBLE);
            holder.textViewVat.setVisibility(View.VISIBLE);
            holder.textViewMore.setVisibility(View.GONE);
            code = flashDeals.get(index).getCode();
            packName = flashDeals.get(position).getBundle().split("\\|")[0];
            packPrice = flashDeals.get(position).getBundle().split("\\|")[3];
        });

        // Buy first checks the balance, then stores the selection and opens the confirmation
        // dialog.
        holder.textViewBuy.setOnClickListener(view -> {
            // Compares only the number before the first space of the price with the balance, and
            // requires strictly less. For example, price "20 Tk" against balance "20" fails and
            // shows the low-balance dialog.
            if (Double.parseDouble(flashDeals.get(position).getBundle().split("\\|")[3].split(" ")[0]) < Double.parseDouble(BalanceUtil.strBalance)) {
                resetButton(holder.textViewBuy);
                if (context != null) {
                    code = flashDeals.get((int) view.getTag()).getCode();
                    // Static bundle type read later by successDialogue when building the request.
                    SkiddoConstants.bundle_type = "flash_deal";
                    packName = flashDeals.get(position).getBundle().split("\\|")[0];
                    packPrice = flashDeals.get(position).getBundle().split("\\|")[3];
                    // Both messages are formatted from price, name and validity, but in a
                    // different argument order for each string resource.
                    String alertMessage = context.getString(R.string.buy_deal_msg, flashDeals.get((int) view.getTag()).getBundle().split("\\|")[3], flashDeals.get((int) view.getTag()).getBundle().split("\\|")[0], flashDeals.get((int) view.getTag()).getBundle().split("\\|")[2]);
                    confirmText = context.getString(R.string.flash_deal_success, flashDeals.get((int) view.getTag()).getBundle().split("\\|")[0], flashDeals.get((int) view.getTag()).getBundle().split("\\|")[3], flashDeals.get((int) view.getTag()).getBundle().split("\\|")[2]);
                    successDialogue(alertMessage);
                }
            } else {
                BaseActivity.failwareDialogue("You don’t have enough balance to buy this pack. Please reload first and try again.", false, BuyFlashDealsAdaptar.this.context);
            }
        });


        // Bundle fields: 0 title, 3 amount, 1 description, 2 validity.
        holder.tittle.setText(flashDeals.get(position).getBundle().split("\\|")[0]);
        holder.textViewAmount.setText(flashDeals.get(position).getBundle().split("\\|")[3]);
        holder.description.setText(flashDeals.get(position).getBundle().split("\\|")[1]);
        holder.validityTextView.setText(flashDeals.get(position).getBundle().split("\\|")[2]);

        return rowView;
    }

    /**
     * The code argument is the unlocking deal's code, so the message names the deal the user must
     * buy first.
     */
    private void showBlockedDialog(String code) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = inflater.inflate(R.layout.alert_flash_deals_locked, null);
        builder.setView(view);

        TextView textViewLockMsg = (TextView) view.findViewById(R.id.textViewLockMsg);
        Button btnGoBack = (Button) view.findViewById(R.id.btnGoBack);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.crossBtn);

        String dealName = getDealName(code);
        textViewLockMsg.setText(context.getString(R.string.locked_deal_msg, dealName));

        AlertDialog alert = builder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alert.show();
        alert.setCanceledOnTouchOutside(false);
        btnGoBack.setOnClickListener(v -> alert.dismiss());
        imageButton.setOnClickListener(v -> alert.dismiss());
    }

    /**
     * Returns the bundle name of the first deal with this code, or "" when none matches.
     */
    private String getDealName(String code) {
        for (FlashDeal deal : flashDeals) {
            if (deal.getCode().equals(code)) {
                return deal.getBundle().split("\\|")[0];
            }
        }
        return "";
    }

    /**
     * Confirmation dialog; Yes hands the request off, while Cross and Go back just close.
     */
    private void successDialogue(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = inflater.inflate(R.layout.alert_top_up_yes_and_no, null);
        builder.setView(view);
        TextView failMessage = (TextView) view.findViewById(R.id.failMessage);
        TextView tittle = (TextView) view.findViewById(R.id.tittle);
        Button yes = (Button) view.findViewById(R.id.yes);
        Button goBack = (Button) view.findViewById(R.id.goBack);
        ImageButton crossBtn = (ImageButton) view.findViewById(R.id.crossBtn);

        tittle.setText(context.getString(R.string.are_you_sure));
        failMessage.setText(message);

        AlertDialog alert = builder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alert.show();
        alert.setCanceledOnTouchOutside(false);
        // Disables Yes right away so one dialog cannot send two requests.
        yes.setOnClickListener(view1 -> {
            yes.setClickable(false);
            yes.setEnabled(false);
            alert.dismiss();
            try {
                // Reads the shared code field and bundle_type at confirm time, so they reflect the
                // last Buy tap.
                ActiveBundleRequestModel requestModel = new ActiveBundleRequestModel(code, SkiddoConstants.bundle_type, SkiddoStroage.getMsisdn());
                indicatorView.setVisibility(View.VISIBLE);
                indicatorView.show();

                // The shown code does not send the request itself; the listener does, and the
                // spinner stays visible until getActivationObject hides it.
                if (listener != null) {
                    alert.dismiss();
                    listener.onClickConfirmBtn(requestModel);
                }

            } catch (Exception e) {
                e.printStackTrace();
                alert.dismiss();
            }
        });
        crossBtn.setOnClickListener(v -> alert.dismiss());
        goBack.setOnClickListener(v -> alert.dismiss());
    }

    /**
     * Mentions the unlocked deal's name when this purchase unlocked one; otherwise only the bought
     * pack.
     */
    private String createEventAction(String packName) {
        if (unlockedDeal != null) {
            return context.getString(R.string.deal_unlock_action_txt, packName, unlockedDeal.getBundle().split("\\|")[0]);
        }
        return context.getString(R.string.deal_purchased_action_txt, packName);
    }

    /**
     * Makes an event name from the pack name: "Mega Pack 1.5GB" becomes
     * "Mega_Pack_1_5GB_purchase".
     */
    private String createEventName(String packName) {
        String s = TextUtils.join("_", packName.split(" ")) + "_purchase";
        return s.replace(".", "_");
    }

    /**
     * Runs after the success dialog's action; the event is logged even when the context is null.
     */
    private void purchaseSucceeded() {
        if (context != null) {
            // Redraws only when a deal flipped from locked to unlocked, and flags the balance for
            // reload.
            if (checkIsUnlocked()) {
                notifyDataSetChanged();
                SkiddoConstants.reloadBalance = true;
            }
        }

        firebaseLogger.logEvent(createEventName(packName), createEventAction(packName));
    }

    /**
     * Unlocks the first deal whose status names the purchased code as its unlocker, if it is still
     * locked.
     */
    private boolean checkIsUnlocked() {
        for (FlashDeal deal : flashDeals) {
            String[] split = deal.getStatus().split("\\|");
            // Requires a second status field, since statuses without "|" have no unlocker.
            if (split.length > 1 && split[1].equals(code)) {
                // "0|ABC" is rewritten to "1|ABC" and recorded in unlockedDeal.
                if (deal.getStatus().split("\\|")[0].equals("0")) {
                    unlockedDeal = deal;
                    String[] split1 = deal.getStatus().split("\\|");
                    split1[0] = "1";
                    deal.setStatus(TextUtils.join("|", split1));
                    return true;
                }
                // A matching deal that is already unlocked ends the search without changing
                // anything.
                break;
            }
        }
        return false;
    }

    /**
     * Chooses a failure message by searching the error text for known substrings; auth errors show
     * nothing when context is null.
     */
    public void onErrorLoaded(String errorResponse, String sector) {
        if (errorResponse.contains("com.android.volley.NoConnectionError") || errorResponse.contains("Network is unreachable")) {
            failwareDialogue(context != null ? context.getResources().getString(R.string.error_network_internet_message) : "");

        } else if (errorResponse.contains("com.android.volley.NoConnectionError") && errorResponse.contains("Connection refused")) {
            failwareDialogue(context != null ? context.getResources().getString(R.string.error_remote_server_message) : "");

        } else if (errorResponse.contains("com.android.volley.AuthFailureError")) {
            if (context != null) {
                failwareDialogue(context.getResources().getString(R.string.Unauthorized_message));

            }
        } else {
            failwareDialogue(context != null ? context.getResources().getString(R.string.server_time_out) : "");
        }

    }

    /**
     * Failure dialog whose close behaviour depends on flag.
     */
    private void failwareDialogue(final String fail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BuyFlashDealsAdaptar.this.context);
        View view = inflater.inflate(R.layout.alert_top_up_failure, null);
        builder.setView(view);
        TextView failMessage = (TextView) view.findViewById(R.id.failMessage);

        // Any message containing "SubscriberNotActive" is replaced with the localized
        // inactive-subscriber text.
        if (fail.contains("SubscriberNotActive")) {
            failMessage.setText(BuyFlashDealsAdaptar.this.context.getString(R.string.buy_data_error_subscriber_inactive));
        } else {
            failMessage.setText(fail);
        }

        Button dashboard = (Button) view.findViewById(R.id.dashboard);
        ImageButton crossBtn = (ImageButton) view.findViewById(R.id.crossBtn);

        if (BuyFlashDealsAdaptar.this.context != null) {
            dashboard.setText(context.getString(R.string.ugh__take_me_back));
        }
        AlertDialog alert = builder.create();
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alert.show();
        alert.setCanceledOnTouchOutside(false);
        // Cross and dashboard act the same: both dismiss, and when flag is set they also open
        // MainActivity.
        crossBtn.setOnClickListener(v -> {
            if (flag) {
                alert.dismiss();
                flag = false;
                Intent i = new Intent(BuyFlashDealsAdaptar.this.context, MainActivity.class);
                BuyFlashDealsAdaptar.this.context.startActivity(i);
            } else {
                flag = false;
                alert.dismiss();
            }
        });
        dashboard.setOnClickListener(view1 -> {
            if (flag) {
                alert.dismiss();
                flag = false;
                Intent i = new Intent(BuyFlashDealsAdaptar.this.context, MainActivity.class);
                BuyFlashDealsAdaptar.this.context.startActivity(i);
            } else {
                flag = false;
                alert.dismiss();
            }


        });

    }

    /**
     * Retrofit callback for the activation call; it relies on the code and confirmText set before
     * the request was made.
     */
    public Callback<ActiveBundleResponseModel> getActivationObject = new Callback<ActiveBundleResponseModel>() {
        @Override
        public void onResponse(Call<ActiveBundleResponseModel> call, Response<ActiveBundleResponseModel> response) {
            indicatorView.hide();
            // Success requires both a body and a true status; anything else goes to the failure
            // path.
            if (response.body() != null && response.body().getStatus()) {
                try {
                    SkiddoConstants.pushReward = true;
                    SkiddoConstants.reloadBalance = true;
                    BaseActivity.successDialoguePromoDeals(context,
                            context.getString(R.string.cool_take_me_back),
                            confirmText,
                            () -> {
                                if (buyFlashDealsActivity != null) {
                                    // In the success dialog's action, a matching deal with
                                    // opt_limit 1 is removed; otherwise its limit drops by one,
                                    // e.g. 3 to 2.
                                    for (int i = 0; i < flashDeals.size(); i++) {
                                        if (flashDeals.get(i).getCode() == code) {
                                            if (flashDeals.get(i).getOpt_limit() == 1) {
                                                flashDeals.remove(i);
                                            } else {
                                                flashDeals.get(i).setOpt_limit(flashDeals.get(i).getOpt_limit() - 1);
                                            }
                                        }
                                    }
                                    SkiddoConstants.flashDeals = flashDeals;
                                    BuyFlashDealsAdaptar.this.notifyDataSetChanged();

                                    // Once no deals remain, the user is sent to MainActivity.
                                    if (SkiddoConstants.flashDeals.size() < 1) {
                                        Intent i = new Intent(context, MainActivity.class);
                                        context.startActivity(i);
                                    }

                                    // Runs after the list update, so checkIsUnlocked scans the
                                    // deals that are left.
                                    purchaseSucceeded();

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                indicatorView.hide();
                // Shows the server's response detail when a body exists, otherwise the HTTP
                // message.
                failwareDialogue(response.body() != null ? response.body().get_return().getResponseDetail() : response.message());
                // Set after the dialog is shown but before any close tap, so closing it navigates
                // to MainActivity.
                flag = true;
            }
        }

        @Override
        public void onFailure(Call<ActiveBundleResponseModel> call, Throwable t) {
            indicatorView.hide();
            onErrorLoaded(String.valueOf(t.getMessage()), "");
        }

    };


    /**
     * Blocks repeat taps for TIME ms; the Handler posts to the calling thread's looper, the UI
     * thread for click handlers.
     */
    private void resetButton(final View v) {
        v.setEnabled(false);

        new Handler().postDelayed(() -> {
            v.setEnabled(true);
        }, TIME);
    }

    /**
     * Implemented by the host to send the activation request built by the confirmation dialog.
     */
    public interface onItemClickListener {
        void onClickConfirmBtn(ActiveBundleRequestModel requestModel);
    }
}
