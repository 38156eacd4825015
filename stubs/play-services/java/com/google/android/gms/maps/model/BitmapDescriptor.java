// Stands in for Google Play services' map (play-services-maps) on this machine, which has no Play
// services: a marker image. The stand-in map draws no markers, so it keeps nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
