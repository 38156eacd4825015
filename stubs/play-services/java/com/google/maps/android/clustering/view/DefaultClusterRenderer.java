// Stands in for android-maps-utils' clustering on this machine, which builds without Google Play
// services' map: puts one marker on the map per item of the clusters it is handed, keeps a marker
// while its item stays, and removes the markers of items that left.
package com.google.maps.android.clustering.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private final Map<T, Marker> markerByItem = new HashMap<>();
    private final Map<Marker, T> itemByMarker = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        Set<T> items = new LinkedHashSet<>();
        for (Cluster<T> cluster : clusters) items.addAll(cluster.getItems());
        for (T item : new HashSet<>(markerByItem.keySet())) {
            // Markers of items that left, or that GoogleMap.clear() took off the map, are dropped.
            Marker marker = markerByItem.get(item);
            if (!items.contains(item) || !map.getMarkers().contains(marker)) {
                marker.remove();
                markerByItem.remove(item);
                itemByMarker.remove(marker);
            }
        }
        for (T item : items) {
            if (markerByItem.containsKey(item)) continue;
            MarkerOptions markerOptions = new MarkerOptions().position(item.getPosition());
            onBeforeClusterItemRendered(item, markerOptions);
            Marker marker = map.addMarker(markerOptions);
            markerByItem.put(item, marker);
            itemByMarker.put(marker, item);
            onClusterItemRendered(item, marker);
        }
    }

    /** Called before an item's marker is added; by default it takes the item's title and snippet. */
    protected void onBeforeClusterItemRendered(@NonNull T item, @NonNull MarkerOptions markerOptions) {
        markerOptions.title(item.getTitle()).snippet(item.getSnippet());
    }

    /** Called after an item's marker is added. */
    protected void onClusterItemRendered(@NonNull T clusterItem, @NonNull Marker marker) {
    }

    /** The item the marker shows, or null. */
    public T getClusterItem(Marker marker) {
        return itemByMarker.get(marker);
    }
}
