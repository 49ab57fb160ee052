/*
 * Lists counties with their counts loaded from the server, lets a spinner pick a region, and opens
 * a property list for the tapped county. The view is inflated once and cached. The ViewModel and
 * its observers are set up once per fragment instance, with the fragment itself as lifecycle
 * owner. The counties observer builds the adapter and sets isAdapterSet. The spinner listener
 * checks that flag, so selections made before data arrives are ignored, including the one Spinner
 * fires after its adapter is set. Spinner changes and row taps both go through the dto the
 * ViewModel holds.
 */
package belvoria.com.flsapp.ui.fragments.imageMap;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.interfaces.OnItemClickListener;
import belvoria.com.flsapp.models.CountyCounts;
import belvoria.com.flsapp.models.CountyCountsDto;
import belvoria.com.flsapp.ui.fragments.imageMap.adapter.CountyCountAdapter;
import belvoria.com.flsapp.ui.fragments.propertyList.PropertyList;

public class AllCountiesList extends SuperFragment implements OnItemClickListener {


    public static AllCountiesList newInstance() {
        return new AllCountiesList();
    }

    private AllCountiesListViewModel mViewModel;
    private CountyCountAdapter adapter;
    private RecyclerView recyclerView;
    private Spinner categories;

    private View view;
    /**
     * Created lazily by getUserAPI and reused for the fragment's lifetime.
     */
    private UserAPI userAPI;

    /**
     * Stays false until the counties observer has built the adapter; the spinner callback returns
     * early until then.
     */
    private boolean isAdapterSet = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.all_counties_list_fragment, container, false);

            categories = view.findViewById(R.id.categories);
            recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

            // titles and value are parallel arrays indexed by spinner position; for example,
            // position 2 gives "North Texas" on screen and "north" as the value, and "All" maps to
            // null.
            final String[] titles = {"All", "Central Texas", "North Texas", "West Texas"};
            final String[] value = {null, "center", "north", "west"};

            isAdapterSet = false;

            categories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (isAdapterSet == false) {
                        return;
                    }

                    String val = value[position];

                    // getCounties(UserAPI) already created the LiveData in onActivityCreated, so
                    // this returns it without a new request. Its value is non-null here because
                    // isAdapterSet is only set once a value has arrived.
                    CountyCountsDto dto = mViewModel.getCounties(getUserAPI()).getValue();
                    // Passes the selected region value to the held dto, and the adapter is then
                    // told to redraw its rows.
                    dto.getFilterCounties(val);

                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Setting the adapter leads the Spinner to report an initial selection, which the
            // isAdapterSet guard drops if data has not arrived.
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, titles);
            categories.setAdapter(spinnerAdapter);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are added once per fragment. Coming back from the back stack reuses the cached
        // view, which they already serve.
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this).get(AllCountiesListViewModel.class);

            // The owner is the fragment, not the view lifecycle, so these observers last as long
            // as the once-only registration does.
            mViewModel.error.observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String message) {
                    Alert.showAlert(getActivity(), "Alert!", message).show();
                }
            });

            // The first call creates the LiveData and starts the request; the observer runs once a
            // dto with a true status is published.
            mViewModel.getCounties(getUserAPI()).observe(this, new Observer<CountyCountsDto>() {
                @Override
                public void onChanged(@Nullable CountyCountsDto counties) {
                    // Built with null, the same value the spinner's "All" entry passes. Each new
                    // dto builds a fresh adapter.
                    adapter = new CountyCountAdapter(getActivity(), counties.getFilterCounties(null));
                    adapter.setClickListener(AllCountiesList.this);
                    recyclerView.setAdapter(adapter);
                    isAdapterSet = true;
                }
            });

            mViewModel.isLoading.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    ProgressBar.showProgressBar(aBoolean, getActivity());
                }
            });
        }
    }

    /**
     * Lazily creates a single UserAPI and shares it between the ViewModel load and the spinner
     * callback.
     */
    public UserAPI getUserAPI() {
        if (userAPI == null) {
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The no-argument getCounties returns the held LiveData without starting a load. The
        // position indexes the list from the dto's no-argument getFilterCounties.
        CountyCounts counts = mViewModel.getCounties().getValue().getFilterCounties().get(position);
        PropertyList list = PropertyList.newInstance(counts.getFcCnty());
        // Set directly on the field after newInstance, since newInstance takes only the county
        // code.
        list.countyFullName = counts.getCountyName();
        activity.addFragment(list, false);
    }
}
