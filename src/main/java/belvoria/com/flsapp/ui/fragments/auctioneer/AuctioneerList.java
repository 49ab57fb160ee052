/*
 * Lists auctioneers fetched from the server and opens a details screen for the tapped row.
 * onCreateView only prepares the RecyclerView. onActivityCreated then gets the ViewModel, observes
 * its list, error and loading LiveData for the view's lifetime, and asks it to load. The adapter
 * is built on the first list value and is only notified after that. The ViewModel sends a request
 * only while it holds no list, so coming back to this screen reuses data already loaded. A tap
 * reads the item back from the ViewModel's current list by position.
 */
package belvoria.com.flsapp.ui.fragments.auctioneer;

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
import belvoria.com.flsapp.models.Auctioneer;

import java.util.List;

public class AuctioneerList extends SuperFragment implements OnItemClickListener {


    public static AuctioneerList newInstance() {
        return new AuctioneerList();
    }

    private AuctioneerListViewModel mViewModel;
    private AuctioneerAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // activity comes from SuperFragment; the title is set again every time the view is
        // rebuilt.
        activity.setTitleForFragment("Auctioneers");
        View view = inflater.inflate(R.layout.auctioneer_list_fragment, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the loaded list survives a configuration change. The
        // observers live as long as the view, which is inflated again on every return.
        mViewModel = ViewModelProviders.of(this).get(AuctioneerListViewModel.class);

        mViewModel.auctioneers.observe(getViewLifecycleOwner(), new Observer<List<Auctioneer>>() {
            @Override
            public void onChanged(@Nullable List<Auctioneer> auctioneers) {
                // The first value builds the adapter over the ViewModel's list object. updateValue
                // keeps using that same instance once it exists, so later values only need a
                // notify.
                if (adapter == null) {
                    adapter = new AuctioneerAdapter(getActivity(), auctioneers);
                    adapter.setClickListener(AuctioneerList.this);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Set again on every value because the RecyclerView may be a new one after the
                // view is rebuilt, while the adapter field outlives it.
                recyclerView.setAdapter(adapter);
            }
        });

        mViewModel.error.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                // LiveData hands its latest value to a new observer, so a rebuilt view shows the
                // last error message again.
                Alert.showAlert(getActivity(), "Alert!", message).show();
            }
        });

        mViewModel.isLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ProgressBar.showProgressBar(aBoolean, getActivity());
            }
        });

        // Runs on every view rebuild; the ViewModel sends a request only while its list value is
        // still null.
        mViewModel.loadAuctioneers(new UserAPI(getActivity()));
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the ViewModel's list, which is the object the adapter shows, so the
        // row and the item match.
        activity.addFragment(AuctioneerDetails.newInstance(mViewModel.auctioneers.getValue().get(position)), false);
    }
}
