package com.meldevan.evrest.data.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * One station on the map. The snippet carries the station's fields line by line for the station
 * card; the status (e.g. "Available") sets the marker's colour.
 */
public class MapClusterItem implements ClusterItem {

    private final LatLng position;
    private final String snippet;
    private final String status;
    private final int id;

    public MapClusterItem(LatLng position, String snippet, String status, int id) {
        this.position = position;
        this.snippet = snippet;
        this.status = status;
        this.id = id;
    }

    @NonNull
    @Override
    public LatLng getPosition() {
        return position;
    }

    /** No title, so a tap opens the screen's station card rather than an info window. */
    @Nullable
    @Override
    public String getTitle() {
        return null;
    }

    @Nullable
    @Override
    public String getSnippet() {
        return snippet;
    }

    public String getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }
}
