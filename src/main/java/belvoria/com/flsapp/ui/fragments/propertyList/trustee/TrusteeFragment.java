/*
 * Lists the trustees for one property. The fragment copies the property's county and trustee into
 * TrusteeViewModel, observes its list, error and loading LiveData, and then asks it to load
 * through UserAPI. The first list that arrives builds the adapter, and later arrivals only notify
 * it. property must be set by the creator after newInstance, or restored from saved state, before
 * onActivityCreated reads it.
 */
package belvoria.com.flsapp.ui.fragments.propertyList.trustee;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.interfaces.OnItemClickListener;
import belvoria.com.flsapp.models.Property;
import belvoria.com.flsapp.models.Trustee;

import java.util.List;

public class TrusteeFragment extends SuperFragment implements OnItemClickListener {

    private TrusteeViewModel mViewModel;
    private RecyclerView recyclerView;
    /**
     * Stays null until the first list arrives, so it also shows whether the adapter has been
     * built.
     */
    private TrusteeAdapter adapter;

    public static TrusteeFragment newInstance() {
        return new TrusteeFragment();
    }

    /**
     * Public so the creator can assign it after newInstance. It is saved and restored as a
     * Serializable under the key "property".
     */
    public Property property;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates gets its property back from the saved state.
        if (savedInstanceState != null) {
            property = (Property) savedInstanceState.getSerializable("property");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored here so that onCreate can read it back after the fragment is recreated.
        outState.putSerializable("property", property);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment("TRUSTEE'S");
        View view = inflater.inflate(R.layout.trustee_fragment, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the same view model and its loaded list survive
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(TrusteeViewModel.class);

        // Both values must be set before loadTrustee, which builds its request parameters from
        // them.
        mViewModel.county = property.getFcCnty();
        mViewModel.trustee = property.getTrustee();

        mViewModel.trustees.observe(this, new Observer<List<Trustee>>() {
            @Override
            public void onChanged(@Nullable List<Trustee> trustees) {
                // The adapter is built once from the first list delivered, and this fragment is
                // registered as its click target.
                if (adapter == null) {
                    adapter = new TrusteeAdapter(getActivity(), trustees);
                    adapter.setClickListener(TrusteeFragment.this);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Runs on every emission, so a RecyclerView that is inflated again with a new view
                // still gets the existing adapter.
                recyclerView.setAdapter(adapter);
            }
        });

        mViewModel.error.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Alert.showAlert(getActivity(), "Alert!", s).show();
            }
        });

        mViewModel.isLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The loading flag from the view model directly shows or hides the shared progress
                // indicator.
                ProgressBar.showProgressBar(aBoolean, getActivity());
            }
        });

        // Can be called each time the activity is created, because the view model fetches only
        // while it has no list yet.
        mViewModel.loadTrustee(new UserAPI(getActivity()));
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
