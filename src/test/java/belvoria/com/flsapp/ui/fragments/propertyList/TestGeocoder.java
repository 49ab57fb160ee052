package belvoria.com.flsapp.ui.fragments.propertyList;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * The device's geocoder in tests: it finds the addresses a test sets, at the given point.
 */
@Implements(Geocoder.class)
public class TestGeocoder {

    static final Map<String, double[]> places = new HashMap<>();

    /**
     * When set, each lookup waits for a permit, as a slow network lookup does.
     */
    static Semaphore gate;

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        if (gate != null) {
            gate.acquireUninterruptibly();
        }
        List<Address> found = new ArrayList<>();
        double[] point = places.get(locationName);
        if (point != null) {
            Address address = new Address(Locale.US);
            address.setLatitude(point[0]);
            address.setLongitude(point[1]);
            found.add(address);
        }
        return found;
    }
}
