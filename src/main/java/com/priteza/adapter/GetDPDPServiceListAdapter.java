/*
 * Binds each service row (name, activation date, charge) and runs deactivation through shared
 * state rather than direct calls. A button tap stores the row in row_index and forces a full
 * rebind. The delayed bind of the matching row then consumes that index and opens the confirm
 * alert. A confirmed alert sends a request built from the stored MSISDN and the row's identifiers.
 * The success path saves the response in SkiddoStroage for the confirmation step to read back, and
 * every outcome after the network call ends by replacing fullFrame with a fresh DPDPFragment,
 * which rebuilds the list.
 */
package com.priteza.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.fragment.dpdp.DPDPFragment;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.CallBackInterfaceForDPDPDeactivateService;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.MyCallbackForSplashButton;
import com.priteza.model.DPDPDDeactiveListResponseModel;
import com.priteza.model.DPDPDeactivateRequestModel;
import com.priteza.model.DPDPServiceListResponseModel;
import com.priteza.model.Service;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.dpdpUtil.DPDPNetworkUtil;

import javax.inject.Inject;

/**
 * Lists the user's active DPDP services and runs the deactivate flow: the button picks a row, an
 * alert asks for confirmation, the network call runs, then a success or failure dialog reloads
 * DPDPFragment. ddpdpNetworkUtil is not set by the constructor: DPDPFragment hands it its own.
 */
public class GetDPDPServiceListAdapter extends RecyclerView.Adapter<GetDPDPServiceListAdapter.GetDPDPServiceListViewHolder> {
    /**
     * Used only after the user confirms a deactivation; if it is still null at that moment, the
     * call at the end of the confirm callback throws NullPointerException.
     */
    @Inject
    public DPDPNetworkUtil ddpdpNetworkUtil;
    Context context;
    MainActivity activity;
    DPDPServiceListResponseModel dpdpServiceListResponseModel;
    /**
     * -1 means no row is waiting for the confirm alert. The click handler writes a position here,
     * and the delayed bind of that same row sets it back to -1.
     */
    private int row_index = -1;
    /**
     * Written on a successful deactivation with the name of the service that was switched off.
     */
    String fieldName;
    /**
     * context and activity hold the same object; the model's services list is read by index on
     * every bind, so it must not be null.
     */
    public GetDPDPServiceListAdapter(MainActivity activity, DPDPServiceListResponseModel dpdpServiceListResponseModel) {
        this.context = activity;
        this.activity = activity;
        this.dpdpServiceListResponseModel = dpdpServiceListResponseModel;
    }

    @NonNull
    @Override
    public GetDPDPServiceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dpdp_item_row, parent, false);
        return new GetDPDPServiceListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GetDPDPServiceListViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Text, listener and alert logic run about 10 ms later on the calling thread's looper, not
        // inside the bind call; holder and position are captured as they were at bind time.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                holder.tv_title.setText(dpdpServiceListResponseModel.getServices().get(position).getName());
                holder.tv_date.setText(dpdpServiceListResponseModel.getServices().get(position).getActivation_date());
                holder.tv_amount.setText(dpdpServiceListResponseModel.getServices().get(position).getCharge());

                // A tap does not open the alert directly. It records the row and rebinds every
                // row, so the alert opens from the delayed run below.
                holder.btn_deactivate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        row_index = position;
                        notifyDataSetChanged();
                    }
                });

                // Example: tapping row 2 sets row_index to 2 and rebinds rows 0 to n; only row 2's
                // delayed run matches, resets the index to -1 first so later rebinds do not reopen
                // the alert, and then shows it.
                if (row_index == position) {
                    row_index = -1;
                    SkiddoConstants.BACKTOFRAGMENT = "";
                    BaseActivity.dpdpDeactivateAlert(dpdpServiceListResponseModel.getServices().get(position).getName(), activity, new MyCallbackForSplashButton() {
                        @Override
                        public void run(String valueFromRun) {

                            // Only a "deactivate" answer, compared case-insensitively, sends the
                            // request; any other button closes the alert with no network call.
                            if (valueFromRun.equalsIgnoreCase("deactivate")) {
                                DPDPDeactivateRequestModel dpdpDeactivateRequestModel = new DPDPDeactivateRequestModel(SkiddoStroage.getMsisdn(),
                                        dpdpServiceListResponseModel.getServices().get(position).getProduct_identifier(),
                                        dpdpServiceListResponseModel.getServices().get(position).getService_identifier(),
                                        dpdpServiceListResponseModel.getServices().get(position).getSubscription_id());
                                CallBackInterfaceForDPDPDeactivateService  callBackInterfaceForDPDPDeactivateService = new CallBackInterfaceForDPDPDeactivateService() {
                                    @Override
                                    public void success(DPDPDDeactiveListResponseModel DPDPDDeactiveListResponseModel) {
                                        // The response must be stored before callConfirmationAlert
                                        // runs, because that method decides success or failure by
                                        // reading it back from SkiddoStroage.
                                        SkiddoStroage.setDPDPDeactiveModel(DPDPDDeactiveListResponseModel);
                                        fieldName = dpdpServiceListResponseModel.getServices().get(position).getName();
                                        callConfirmationAlert(dpdpServiceListResponseModel.getServices().get(position).getName(),activity);
                                    }

                                    @Override
                                    public void failure(Throwable t) {
                                        // On a network failure the same service name goes into the
                                        // technical-issue dialog, whose button reloads the
                                        // fragment.
                                        callFailedDeactivate(dpdpServiceListResponseModel.getServices().get(position).getName(),activity);
                                    }

                                };
                                ddpdpNetworkUtil.callDeactiveDPDP(context, callBackInterfaceForDPDPDeactivateService, dpdpDeactivateRequestModel);
                            }
                        }
                    });
                }
            }
        }, 10);
    }

    /**
     * A stored response that is null counts as a failed deactivation. Otherwise the success alert
     * shows, and only its "success" button logs the analytics event and reloads the list.
     */
    private void callConfirmationAlert(String message,MainActivity activity) {
        if (SkiddoStroage.getDPDPDeactiveModel() == null){
            callFailedDeactivate(message,activity);
        }
        else {
            BaseActivity.dpdpDeactivateAlertSuccess(message, activity, new MyCallbackForSplashButton() {
                @Override
                public void run(String whichButtonPressed) {
                    if (whichButtonPressed.equalsIgnoreCase("success")) {
                        new FirebaseLogger(activity).logEvent("deactivate_DPDP", "deactivate_DPDP");
                       callDPDPFragment();
                    }
                }
            });
        }

    }

    private void callFailedDeactivate(String message,MainActivity activity) {

        // The resource string is formatted with the service name. Its callback reloads
        // DPDPFragment no matter how the dialog is closed through that callback.
        BaseActivity.failwareDialogueForNoResponse(context.getString(R.string.facing_technical_issues_deactivating_dpdp, message), true, context, new MyCallback() {

            @Override
            public void run() {
                callDPDPFragment();
            }
        })
        ;

    }

    /**
     * Replacing fullFrame with a new DPDPFragment instance is how the list refreshes after a
     * deactivation; no rows are removed from this adapter.
     */
    private void callDPDPFragment() {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.fullFrame, DPDPFragment.newInstance("", ""))
                .commit();
    }

    @Override
    public int getItemCount() {
        // Assumes getServices() is non-null; a null list throws here.
        return dpdpServiceListResponseModel.getServices().size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position, so a service's id shifts whenever the list changes
        // order or size.
        return position;
    }

    /**
     * Looks up the row's views once per inflated layout, so binds reuse them without calling
     * findViewById again.
     */
    public class GetDPDPServiceListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_date, tv_amount;
        Button btn_deactivate;

        public GetDPDPServiceListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            btn_deactivate = itemView.findViewById(R.id.btn_deactivate);
        }
    }
}
