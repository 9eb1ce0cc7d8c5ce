/*
 * Shows the video_qualities string array as a tappable list in a bottom sheet dialog and reports
 * the chosen row to a BottomSheetListener. onCreateDialog inflates the layout, looks up the
 * sheet's BottomSheetBehavior and builds the RecyclerView with this fragment as the click
 * listener. onStart and each click then use that behavior. A click collapses and dismisses the
 * sheet before passing the row's position and title on, and goes no further when no listener is
 * set.
 */
package com.mirevio.bongoplayerlib.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirevio.bongoplayerlib.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BPlayerBottomSheet extends BottomSheetDialogFragment implements OnRecyclerViewItemClickListener {

    private RVAdapterBottomSheetItem adapterBottomSheetItem;
    private RecyclerView rvBottomSheetOptions;
    private BottomSheetBehavior mBehavior;
    private BottomSheetListener bottomSheetListener;


    private List<String> getItems() {
        String[] itemsList = getResources().getStringArray(R.array.video_qualities);

        // Copied into an ArrayList because Arrays.asList returns a fixed-size view of the array.
        List<String> items = new ArrayList<>(Arrays.asList(itemsList));
        Log.d("BPlayerBottomSheet", "getItems: " + items.toString());
        return items;
    }

    private void initRecyclerView() {

        adapterBottomSheetItem = new RVAdapterBottomSheetItem(getActivity(), getItems());
        rvBottomSheetOptions.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvBottomSheetOptions.setAdapter(adapterBottomSheetItem);
        rvBottomSheetOptions.setNestedScrollingEnabled(false);
        rvBottomSheetOptions.setHasFixedSize(true);
        // Registered before any layout pass creates rows; holders capture the listener when they
        // are created, so setting it later would leave existing rows without one.
        adapterBottomSheetItem.setOnItemClickListener(this);


    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.bplayer_bottom_sheet, null);
        dialog.setContentView(view);
        // Must follow setContentView, because the behavior belongs to the dialog's sheet
        // container, which becomes the view's parent only once the content is set.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());

        rvBottomSheetOptions = view.findViewById(R.id.rvBottomSheetOptions);
        initRecyclerView();
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        return dialog;

    }


    @Override
    public void onRecyclerViewItemClick(View v, int position, int optional) {
        Log.d("BPlayerBottomSheet", "onRecyclerViewItemClick: " + position);
        // The adapter is still held after dismiss, so the title lookup below works even though the
        // dialog is closing.
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        dismiss();
        if (bottomSheetListener != null) {
            bottomSheetListener.onClickBottomSheetItem(position, adapterBottomSheetItem.getItem(position));
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on mBehavior being set in onCreateDialog, which the dialog fragment lifecycle
        // runs before onStart; every showing starts collapsed.
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

    }


    public interface BottomSheetListener {
        void onClickBottomSheetItem(int position, String optionTitle);
    }

    public void setBottomSheetListener(BottomSheetListener bottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener;
    }
}
