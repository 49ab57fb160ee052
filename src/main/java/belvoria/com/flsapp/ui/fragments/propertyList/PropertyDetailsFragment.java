/*
 * Shows one property as a single pin on a Google map above a one-row list drawn by
 * PropertyListAdapter. newInstance puts the property in the arguments; the first onCreateView
 * reads it, shows the progress bar, requests the map from the nested SupportMapFragment and fills
 * the list. onMapReady geocodes the address on a background thread, posts the marker and then a
 * camera move to the UI thread, and hides the progress bar. Tapping the row's trustee view opens a
 * TrusteeFragment for that property; onDestroy interrupts the geocoding thread.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.interfaces.OnItemClickListener;
import belvoria.com.flsapp.models.Property;
import belvoria.com.flsapp.ui.fragments.propertyList.trustee.TrusteeFragment;

import java.util.Arrays;
import java.util.List;

public class PropertyDetailsFragment extends SuperFragment implements OnMapReadyCallback, OnItemClickListener {
    private RecyclerView recyclerView;
    private PropertyListAdapter adapter;
    GoogleMap mMap;
    Property property;
    View view;
    SupportMapFragment mapFragment;

    public static PropertyDetailsFragment newInstance(Property property) {
        PropertyDetailsFragment fragment = new PropertyDetailsFragment();
        // In the arguments, so a fragment the system recreates shows the same property.
        Bundle args = new Bundle();
        args.putSerializable("property", property);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call reads the argument and builds the map and the list; later calls
        // return the cached view.
        if (view == null) {
            property = (Property) getArguments().getSerializable("property");
            view = inflater.inflate(R.layout.property_details_fragment, container, false);
            ProgressBar.showProgressBar(true, getActivity());
            setUpMapIfNeeded();

            recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            // The property is wrapped in a one-element list, so the adapter gets exactly one item.
            adapter = new PropertyListAdapter(getActivity(), Arrays.asList(property));
            // Row clicks come back to onItemClick below.
            adapter.setClickListener(this);
            recyclerView.setAdapter(adapter);
        }

        return view;
    }

    private void setUpMapIfNeeded() {

        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            // The map arrives later in onMapReady; R.id.map must be a SupportMapFragment for the
            // cast to hold.
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Rebuilt on each onMapReady; it gets at most the one geocoded point, which the camera
     * runnable builds from.
     */
    LatLngBounds.Builder bounds;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        // Drops any pin from an earlier onMapReady, so the property is not pinned twice.
        mMap.clear();

        if (mMap != null && property != null) {

            bounds = new LatLngBounds.Builder();
            thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    // Set by the posted marker runnable; the camera step uses it only to tell
                    // whether a pin was added.
                    final Marker[] marker = {null};

                    Geocoder geocoder = new Geocoder(getActivity());
                    try {
                        // Geocoding blocks, hence the thread; up to five matches are requested and
                        // only the first is used.
                        List<Address> addressList = geocoder.getFromLocationName(property.getAddress(), 5);
                        if (addressList != null && addressList.size() > 0) {
                            Address addr = addressList.get(0);

                            final LatLng latLng = new LatLng(addr.getLatitude(), addr.getLongitude());

                            // Stops once onDestroy has interrupted the thread, before the
                            // activity is touched.
                            if (thread.isInterrupted()) {
                                return;
                            }

                            bounds.include(latLng);

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    marker[0] = mMap.addMarker(new MarkerOptions().position(latLng).title(property.getAddress()));
                                    marker[0].setTag(property);
                                }
                            });
                        }

                    } catch (Exception e) {
                        // A lookup failure is printed and leaves marker[0] null, so the camera
                        // step does nothing.
                        e.printStackTrace();
                    }

                    // Posted after the marker runnable, so the UI thread runs it second and sees
                    // marker[0] already set when a pin was added. Skipped once onDestroy has
                    // interrupted the thread, as the fragment may no longer have an activity.
                    if (!thread.isInterrupted()) getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Bounds are empty when the address could not be located
                            if (marker[0] != null) {
                                // Fits the single pin with 20 pixels of padding; bounds built from
                                // one point cover just that location.
                                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 20));
                            }
                        }
                    });


                    // Runs whether or not the address was found, ending the progress shown in
                    // onCreateView.
                    ProgressBar.showProgressBar(false, getActivity());

                }
            });

            thread.start();
        } else {
            ProgressBar.showProgressBar(false, getActivity());
        }
    }

    /**
     * Set in onMapReady; the worker checks it for interruption and onDestroy interrupts it.
     */
    Thread thread;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (thread != null) {
            // Only sets the flag, which the worker acts on at its isInterrupted checks.
            thread.interrupt();
        }
        // Null when a fragment the system recreated leaves the back stack before it showed.
        if (mapFragment != null)
            mapFragment.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the event to the map fragment found in setUpMapIfNeeded, as onPause does.
        mapFragment.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapFragment.onPause();
    }

    @Override
    public void onItemClick(View view, int pos) {

        // Only taps on the row's trustee view act; other clicks reported by the adapter are
        // ignored.
        if (view.getId() == R.id.trustee) {
            TrusteeFragment trusteeFragment = new TrusteeFragment();
            // The property is set directly on the TrusteeFragment's field before the fragment is
            // added.
            trusteeFragment.property = adapter.getItemAt(pos);
            activity.addFragment(trusteeFragment, false);
        }
    }
}
