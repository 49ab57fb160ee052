// Stand-in for Google Maps in its support-library form (play-services-maps is served only for AndroidX
// fragments; a map renderer is not rebuilt).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
