/*
 * Shows one DataMixerAccounts object in a vertical RecyclerView, with a button that goes back to
 * the data breakdown. newInstance serializes the accounts as JSON into the arguments bundle, and
 * onCreate parses them back. This way a fragment re-created by the system gets the same data,
 * which onCreateView hands to DataPlanDetailsAdapter. The hide button swaps a new
 * DataDetailsFragment into the R.id.frame container with a fade.
 */
package com.priteza.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priteza.R;
import com.priteza.adapter.DataPlanDetailsAdapter;
import com.priteza.service.responsedto.DataBreakDown.DataMixerAccounts;
import com.priteza.util.GsonUtil;

@SuppressLint("ValidFragment")
public class DataPlanDetailsFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Host activity captured in onCreate; it is null until onCreate runs, so onCreateView depends
     * on that order.
     */
    private Context context;
    private DataMixerAccounts dataMixerAccounts;
    private Button hideButton;

    /**
     * Create only through this method. The accounts go into the arguments bundle (as JSON), so a
     * fragment re-created by the system reads them back in onCreate.
     */
    public static DataPlanDetailsFragment newInstance(DataMixerAccounts dataMixerAccounts) {
        DataPlanDetailsFragment f = new DataPlanDetailsFragment();
        f.initializeDataMap(dataMixerAccounts);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        // requireArguments throws IllegalStateException if the fragment was not built through
        // newInstance. The key must match the one used in initializeDataMap.
        dataMixerAccounts = GsonUtil.fromJson(requireArguments().getString("dataMixerAccounts"), DataMixerAccounts.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_plan_details, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        hideButton = view.findViewById(R.id.hideButton);

        DataPlanDetailsAdapter detailsAdapter = new DataPlanDetailsAdapter(dataMixerAccounts, context);
        recyclerView.setAdapter(detailsAdapter);

        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Built with its constructor instead of DataDetailsFragment.create, so it carries
                // no page-number argument.
                DataDetailsFragment fragment = new DataDetailsFragment();
                ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                // replace removes this fragment from the container. No back-stack entry is added,
                // so Back does not return here.
                ft.replace(R.id.frame, fragment);
                ft.commit();
            }
        });

        return view;
    }

    /**
     * Stores the JSON under "dataMixerAccounts", the key that onCreate reads.
     */
    private void initializeDataMap(DataMixerAccounts dataMixerAccounts) {
        Bundle args = new Bundle();
        args.putString("dataMixerAccounts", GsonUtil.toJson(dataMixerAccounts));
        setArguments(args);
    }

}
