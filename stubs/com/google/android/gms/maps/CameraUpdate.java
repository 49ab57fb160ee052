// Stand-in for Google Maps in its support-library form (play-services-maps is served only for AndroidX
// fragments; a map renderer is not rebuilt): a camera move, the bounds it fits and its padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    public final LatLngBounds bounds;
    public final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
