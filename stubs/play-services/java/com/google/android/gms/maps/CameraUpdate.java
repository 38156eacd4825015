// Stands in for Google Play services' map (play-services-maps) on this machine, which has no Play
// services: a change of the camera, made by CameraUpdateFactory and applied by GoogleMap.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this update; bounds are fitted into the map view less the padding. */
    CameraPosition apply(CameraPosition current, View view) {
        if (bounds == null) {
            return new CameraPosition(target, zoom != null ? zoom : current.zoom, current.tilt, current.bearing);
        }
        float fitted = current.zoom;
        if (view != null && view.getWidth() > 2 * padding && view.getHeight() > 2 * padding) {
            // Web Mercator: at zoom z the world is 256 * 2^z density-independent pixels wide.
            float density = view.getResources().getDisplayMetrics().density;
            double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
            double latSpan = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
            double byWidth = log2((view.getWidth() - 2 * padding) / density / 256.0 / Math.max(lngSpan, 1e-9));
            double byHeight = log2((view.getHeight() - 2 * padding) / density / 256.0 / Math.max(latSpan, 1e-9));
            fitted = (float) Math.min(byWidth, byHeight);
        }
        return new CameraPosition(bounds.getCenter(), fitted, current.tilt, current.bearing);
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
