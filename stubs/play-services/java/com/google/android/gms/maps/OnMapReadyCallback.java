// Stands in for Google Play services' map (play-services-maps) on this machine, which has no Play
// services: told when a SupportMapFragment's or MapView's map is ready.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
