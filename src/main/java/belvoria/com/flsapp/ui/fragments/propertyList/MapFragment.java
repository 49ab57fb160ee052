/*
 * Pins a list of properties on a Google map by turning each address into coordinates on a
 * background thread. newInstance stores a copy of the list in the arguments; the first
 * onCreateView reads it back, shows the progress bar and asks the nested SupportMapFragment for
 * its map. onMapReady then starts a worker that geocodes the addresses one by one, posts each
 * marker to the UI thread, gathers the points into bounds, and finally fits the camera to them and
 * hides the progress bar. onDestroy interrupts that worker, which checks the flag before touching
 * the activity.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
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
import belvoria.com.flsapp.models.Property;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends SuperFragment implements OnMapReadyCallback {
    GoogleMap mMap;
    List<Property> propertyList;
    /**
     * Kept across calls to onCreateView, so the same view, map and pins are reused when the view
     * is requested again.
     */
    View view;
    SupportMapFragment mapFragment;

    public static MapFragment newInstance(List<Property> propList) {
        MapFragment mapFragment = new MapFragment();
        // In the arguments, so a fragment the system recreates pins the same properties.
        Bundle args = new Bundle();
        // Copied into an ArrayList because the Bundle needs a Serializable value; a null list
        // stays null, and onMapReady then places no pins and only hides the progress bar.
        args.putSerializable("propertyList", propList == null ? null : new ArrayList<>(propList));
        mapFragment.setArguments(args);

        return mapFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (view == null) {
            propertyList = (List<Property>) getArguments().getSerializable("propertyList");
            view = inflater.inflate(R.layout.map_fragment, container, false);
            // Hidden again either at the end of the worker thread or in the else branch of
            // onMapReady.
            ProgressBar.showProgressBar(true, getActivity());
            setUpMapIfNeeded();
        }

        return view;
    }

    private void setUpMapIfNeeded() {

        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            // The map arrives later in onMapReady; the cast needs R.id.map in map_fragment to be a
            // SupportMapFragment.
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        // Removes markers from an earlier onMapReady before pins are added again.
        mMap.clear();

        if (mMap != null && propertyList != null) {
            final LatLngBounds.Builder bounds = new LatLngBounds.Builder();

            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning false leaves the map's default marker tap handling in place.
                    return false;
                }
            });
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // A one-element array lets the posted runnables store a marker; it ends up
                    // holding the last pin added and serves only to tell whether any pin exists.
                    final Marker[] marker = {null};
                    for (final Property property : propertyList) {

                        Geocoder geocoder = new Geocoder(getActivity());
                        try {
                            // Geocoding blocks, hence this thread; up to five matches are
                            // requested and only the first is used, and an address with no match
                            // gets no pin and adds nothing to the bounds.
                            List<Address> addressList = geocoder.getFromLocationName(property.getAddress(), 5);
                            if (addressList != null && addressList.size() > 0) {
                                Address addr = addressList.get(0);
                                addr.getLatitude();
                                addr.getLongitude();

                                final LatLng latLng = new LatLng(addr.getLatitude(), addr.getLongitude());

                                // Stops once onDestroy has interrupted the thread, before the
                                // activity is touched again.
                                if (thread.isInterrupted()) {
                                    return;
                                }

                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        marker[0] = mMap.addMarker(new MarkerOptions().position(latLng).title(property.getAddress()));
                                        marker[0].setTag(property);
                                    }
                                });

                                bounds.include(latLng);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Posted after the marker runnables, so the UI thread sees marker[0] set when a
                    // pin was added. bounds.build() throws when no point was included, so the
                    // camera moves only after a marker was set. Skipped once onDestroy has
                    // interrupted the thread, as the fragment may no longer have an activity.
                    if (!thread.isInterrupted()) getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (marker[0] != null) {
                                // The camera fits every located point with 30 pixels of padding;
                                // with two addresses found, both pins end up inside the view.
                                mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 30));
                            }
                        }
                    });

                    ProgressBar.showProgressBar(false, getActivity());

                }
            });

            thread.start();
        } else {
            ProgressBar.showProgressBar(false, getActivity());
        }
    }

    /**
     * Set in onMapReady; the worker reads it for its interrupt checks and onDestroy interrupts it.
     */
    Thread thread;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (thread != null) {
            thread.interrupt();
        }
        // Passes the event on to the map fragment found in setUpMapIfNeeded, as onResume and
        // onPause do below.
        mapFragment.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapFragment.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapFragment.onPause();
    }

}
