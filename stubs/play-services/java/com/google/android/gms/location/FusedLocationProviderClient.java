// Stands in for Google Play services' location (play-services-location) on this machine, which has
// no Play services: answers from the device location Android's LocationManager holds (under
// Robolectric, what a run sets with ShadowLocationManager), through play-services-tasks' Tasks.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    /** One listener on the passive provider (which hears every provider's fixes) per callback. */
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest location any provider holds, or null when none has one. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(newestLocation());
    }

    /**
     * Delivers the location held now (if any) and then every new one to callback on looper, until
     * removeLocationUpdates. A second request with the same callback replaces the first.
     */
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, request.getIntervalMillis(), 0f, listener, looper);
        Location current = newestLocation();
        if (current != null) {
            new Handler(looper).post(() -> {
                if (listeners.get(callback) == listener) listener.onLocationChanged(current);
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private Location newestLocation() {
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return newest;
    }
}
