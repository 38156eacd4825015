package com.meldevan.evrest.utils.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Gets the device location from the fused location client for a screen: connect() hands over the
 * last known location, or, when there is none yet, asks for updates and hands over the first fix.
 * stopLocationUpdates() drops a request still waiting.
 */
public class LocationProvider {

    /** Receives the location found by connect(). */
    public interface LocationCallback {
        void onLocationReceived(Location location);
    }

    private static final long UPDATE_INTERVAL = 10000;
    private static final long FASTEST_INTERVAL = 1000;

    private final Context context;
    private final LocationCallback callback;
    private final FusedLocationProviderClient fusedLocationClient;
    private final com.google.android.gms.location.LocationCallback updatesCallback =
            new com.google.android.gms.location.LocationCallback() {
                @Override
                public void onLocationResult(@NonNull LocationResult result) {
                    stopLocationUpdates();
                    callback.onLocationReceived(result.getLastLocation());
                }
            };

    public LocationProvider(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /** Does nothing without a location permission; the screen asks for it. */
    @SuppressLint("MissingPermission")
    public void connect() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
            Location location = task.isSuccessful() ? task.getResult() : null;
            if (location == null) {
                LocationRequest request = LocationRequest.create();
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                request.setInterval(UPDATE_INTERVAL);
                request.setFastestInterval(FASTEST_INTERVAL);
                fusedLocationClient.requestLocationUpdates(request, updatesCallback, Looper.getMainLooper());
            } else {
                callback.onLocationReceived(location);
            }
        });
    }

    public void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(updatesCallback);
    }
}
