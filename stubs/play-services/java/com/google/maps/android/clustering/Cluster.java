// Stands in for android-maps-utils' clustering on this machine, which builds without Google Play
// services' map: a group of items shown together.
package com.google.maps.android.clustering;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    @NonNull
    LatLng getPosition();

    @NonNull
    Collection<T> getItems();
}
