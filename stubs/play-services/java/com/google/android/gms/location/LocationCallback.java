// Stands in for Google Play services' location (play-services-location) on this machine, which has
// no Play services: told of new locations by the stand-in fused location client.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public abstract class LocationCallback {
    public void onLocationResult(@NonNull LocationResult result) {
    }
}
