/*
 * Shows a scrolling, paged list of properties, either for one county (with a filter bar and a
 * filter menu) or as a free-text search when no county code is given. Taps, typing, scrolling and
 * filter callbacks write query fields straight into PropertyListViewModel and then call its
 * loadProperties with the UserAPI from getUserAPI. The view model publishes results on its
 * properties and error LiveData, and the observers added in onActivityCreated turn those into
 * adapter updates and hide the progress indicators. The view is inflated once and cached, so
 * onCreateView must have run before onActivityCreated, because the observers use recyclerView and
 * progressView.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.application.App;
import belvoria.com.flsapp.enums.PropertyTypes;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.interfaces.AlertButtonClick;
import belvoria.com.flsapp.interfaces.OnItemClickListener;
import belvoria.com.flsapp.interfaces.PaginationScrollListener;
import belvoria.com.flsapp.models.Property;
import belvoria.com.flsapp.ui.fragments.login.Login;
import belvoria.com.flsapp.ui.fragments.propertyList.trustee.TrusteeFragment;

import java.util.ArrayList;
import java.util.List;

public class PropertyList extends SuperFragment implements OnItemClickListener, PropertyFilter, View.OnClickListener {

    /**
     * Root view, inflated on the first onCreateView and returned as-is on later calls, so widgets
     * and listeners are set up only once.
     */
    View view;
    private RecyclerView recyclerView;
    private AppCompatEditText searchView;
    private PropertyListAdapter adapter;
    private PropertyListViewModel mViewModel;
    private String countyCode;
    private UserAPI userAPI;
    private String userID;

    public String countyFullName;
    private PropertyFIlterFragment propertyFIlterFragment;

    /**
     * The filter fragment is created lazily and kept. Its callback is reassigned on every call, so
     * the fresh instance made by clearPressed also reports back to this list.
     */
    public PropertyFIlterFragment getPropertyFIlterFragment() {
        if (this.propertyFIlterFragment == null)
            this.propertyFIlterFragment = new PropertyFIlterFragment();
        this.propertyFIlterFragment.filterCallBack = this;
        return this.propertyFIlterFragment;
    }

    /**
     * The county code goes into a field, not into arguments. onCreate restores it from the saved
     * state, and a null code puts the fragment in search mode.
     */
    public static PropertyList newInstance(String countyCode) {
        PropertyList propertyList = new PropertyList();
        propertyList.countyCode = countyCode;
        return propertyList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates gets its county back from the saved state.
        if (savedInstanceState != null) {
            countyCode = savedInstanceState.getString("countyCode");
            countyFullName = savedInstanceState.getString("countyFullName");
        }
        // The filter menu exists only in county mode. Search mode has no menu items.
        this.setHasOptionsMenu(this.countyCode != null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("countyCode", countyCode);
        outState.putString("countyFullName", countyFullName);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Opening the filter fragment consumes the filter item but returns false. Every other item is
     * passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ic_action_filter) {
            activity.addFragment(this.getPropertyFIlterFragment(), false);
        }else{
            return super.onOptionsItemSelected(item);
        }

        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The title is set on every call, including when the cached view is returned, so coming
        // back from the back stack restores the county name.
        if (countyCode != null)
            activity.setTitleForFragment(countyFullName);
        if (view == null) {
            view = inflater.inflate(R.layout.property_list_fragment, container, false);
            switchButton = view.findViewById(R.id.switchButton);

            // Toggling rebinds every row so each row picks up the new image visibility. Before the
            // first result arrives there is no adapter, and the toggle only moves the switch.
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (adapter != null) {
                        adapter.setShowImages(b);
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            progressView = view.findViewById(R.id.progress_view);
            view.findViewById(R.id.auctionTime).setOnClickListener(this);
            view.findViewById(R.id.trustee).setOnClickListener(this);
            view.findViewById(R.id.mapView).setOnClickListener(this);

            this.recyclerView = view.findViewById(R.id.recyclerView);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.recyclerView.getContext());
            this.recyclerView.setLayoutManager(mLayoutManager);
            this.searchView = view.findViewById(R.id.searchView);

            this.searchView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // Each non-empty edit cancels the pending request and reloads from page 0, so
                // updateValue replaces the list instead of appending to it. Typing "Ma" then "Mar"
                // sends two loads, and the first is cancelled. Erasing the text sends no load and
                // leaves the current list on screen.
                @Override
                public void afterTextChanged(Editable editable) {
                    if (!searchView.getText().toString().isEmpty()) {
                        getUserAPI().cancelRequest();
                        mViewModel.pageNumber = 0;
                        mViewModel.location = searchView.getText().toString();
                        mViewModel.loadProperties(getUserAPI());
                        progressView.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Search mode hides the county filter bar and opens the soft keyboard on the search
            // field so the user can type at once.
            if (this.countyCode == null) {
                view.findViewById(R.id.filterArea).setVisibility(View.GONE);
                this.searchView.requestFocus();

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
            }

            // The next page is requested only while hasmoredata is true. isLastPage is always
            // false, so hasmoredata is the only stop. isLoading reads the view model's loading
            // flag so a scroll does not start a second request while one is running.
            this.recyclerView.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
                @Override
                protected void loadMoreItems() {
                    if (mViewModel.hasmoredata)
                        mViewModel.loadProperties(getUserAPI());
                }

                @Override
                public boolean isLastPage() {
                    return false;
                }

                @Override
                public boolean isLoading() {
                    return mViewModel.isLoading.getValue();
                }
            });

        }
        return view;
    }

    /**
     * Both are set in onCreateView. The progress view is the inline spinner, separate from the
     * ProgressBar helper used for full loads.
     */
    Switch switchButton;
    CircularProgressView progressView;

    /**
     * Trustee and auction-time taps open the same dialog, fed with the option list from the first
     * successful response and with the current selection. The dialog reports back through
     * applyTrusteeFilter or applyAuctionTimeFilter. The map gets whatever list is loaded at that
     * moment.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.trustee) {
            AuctionTimeTrusteeFilter.newInstance(this.mViewModel.trustee, FilterType.Trustee, this, this.mViewModel.selectedTrustee).show(getChildFragmentManager(), "AuctionTimeTrusteeFilter");
        } else if (view.getId() == R.id.auctionTime) {
            AuctionTimeTrusteeFilter.newInstance(this.mViewModel.auctionTime, FilterType.AuctionTime, this, this.mViewModel.selectedAuctionTime).show(getChildFragmentManager(), "AuctionTimeTrusteeFilter");
        } else if (view.getId() == R.id.mapView) {
            activity.addFragment(MapFragment.newInstance(this.mViewModel.properties.getValue()), false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observers are added once per fragment. Coming back from the back stack reuses the cached
        // view, which they already serve.
        if (mViewModel == null) {
            // The view model is scoped to this fragment. The county is copied into it because
            // loadProperties sends that copy, not the fragment's field.
            mViewModel = ViewModelProviders.of(this).get(PropertyListViewModel.class);
            mViewModel.county = this.countyCode;
            // Both indicators are hidden on any error. An alert is shown only in county mode, so
            // search-mode errors just stop the spinner.
            mViewModel.error.observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    ProgressBar.showProgressBar(false, getActivity());
                    progressView.setVisibility(View.GONE);
                    if (countyCode != null) {
                        Alert.showAlert(getActivity(), "Alert!", s).show();
                    }
                }
            });

            // The first emission creates the adapter and attaches it. Later emissions swap in the
            // list and rebind all rows.
            mViewModel.properties.observe(this, new Observer<List<Property>>() {
                @Override
                public void onChanged(@Nullable List<Property> properties) {
                    ProgressBar.showProgressBar(false, getActivity());
                    progressView.setVisibility(View.GONE);
                    if (adapter == null) {
                        adapter = new PropertyListAdapter(getActivity(), properties);
                        adapter.setClickListener(PropertyList.this);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.setPropertyList(properties);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        // The first load runs only in county mode and only when no list exists yet. After a
        // configuration change the view model still holds properties, so no request is sent again.
        if (this.mViewModel.properties.getValue() == null && countyCode != null) {
            ProgressBar.showProgressBar(true, getActivity());
            this.mViewModel.loadProperties(this.getUserAPI());
        }
    }

    /**
     * Created on first use with the user id at that moment, then reused for cancelRequest and
     * every later load until the user id changes, as when a guest logs in.
     */
    public UserAPI getUserAPI() {
        // The API object is rebuilt whenever the app's user id differs from the one it was created
        // with.
        if (this.userAPI == null || !App.shared.getUserID().equals(this.userID)) {
            this.userID = App.shared.getUserID();
            this.userAPI = new UserAPI(getActivity(), this.userID);
        }
        return this.userAPI;
    }

    /**
     * A user id of "0" sends any row tap to the Login fragment, which reports back through this
     * filter callback. Otherwise, a tap on the trustee part opens TrusteeFragment. A tap elsewhere
     * opens the details only when the last response's full-access value is "YES". Any other value
     * shows an upgrade prompt whose OK button opens a browser view intent.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (App.shared.getUserID().equals("0")) {
            Login login = new Login();
            login.filterCallback = this;
            activity.addFragment(login, false);
        } else {
            if (view.getId() == R.id.trustee) {
                TrusteeFragment trusteeFragment = new TrusteeFragment();
                trusteeFragment.property = this.adapter.getItemAt(position);
                activity.addFragment(trusteeFragment, false);
            } else {
                if (this.mViewModel.response.getFullAccess().equals("YES")) {
                    PropertyDetailsFragment propertyDetailsFragment = PropertyDetailsFragment.newInstance(this.adapter.getItemAt(position));
                    activity.addFragment(propertyDetailsFragment, false);
                } else {
                    Alert.showAlert(getActivity(), null, "Upgrade Account? ", "OK", "Cancel", new AlertButtonClick() {
                        @Override
                        public void positiveClick() {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://www.listings.example"));
                            PropertyList.this.startActivity(intent);
                        }

                        @Override
                        public void negativeClick() {

                        }

                        @Override
                        public void neutralClick() {

                        }
                    }).show();
                }
            }
        }
    }

    /**
     * Each apply method only stores its value in the view model. No request is sent until
     * searchPressed.
     */
    @Override
    public void applyAuctionTimeFilter(ArrayList<String> selectedAuctionTime) {
        this.mViewModel.selectedAuctionTime = selectedAuctionTime;
    }

    @Override
    public void applyTrusteeFilter(ArrayList<String> trusties) {
        this.mViewModel.selectedTrustee = trusties;
    }


    @Override
    public void applyLocationFilter(String selLocation) {
        this.mViewModel.location = selLocation;
    }

    @Override
    public void applyPropertyType(PropertyTypes selectedPropertyType) {
        this.mViewModel.propertyType = selectedPropertyType.name();
    }

    @Override
    public void applyBedRoomFilter(String bedroom) {
        this.mViewModel.bed = bedroom;
    }

    @Override
    public void applyBathRoomFilter(String bathroom) {
        this.mViewModel.bath = bathroom;
    }

    @Override
    public void applyMinBudgetFilter(String selMin) {
        this.mViewModel.min = selMin;
    }

    @Override
    public void applyMaxBudgetFilter(String selMax) {
        this.mViewModel.max = selMax;
    }

    /**
     * Clearing the search text fires afterTextChanged, but empty text skips that load, so only
     * this call requests data. Page 0 makes the result replace the list.
     */
    @Override
    public void searchPressed() {
        this.searchView.setText("");
        this.mViewModel.pageNumber = 0;
        ProgressBar.showProgressBar(true, getActivity());
        this.mViewModel.loadProperties(this.getUserAPI());
    }

    /**
     * Text filters go back to empty strings, which loadProperties leaves out of the request. The
     * trustee and auction-time selections are kept. No reload happens here.
     */
    @Override
    public void clearPressed() {

        this.mViewModel.location = "";
        this.mViewModel.propertyType = "";
        this.mViewModel.bed = "";
        this.mViewModel.bath = "";
        this.mViewModel.min = "";
        this.mViewModel.max = "";

        // A new filter fragment replaces the old one so the next open starts with empty inputs.
        this.propertyFIlterFragment = new PropertyFIlterFragment();
    }
}
