// Stands in for Google Play services' map (play-services-maps) on this machine, which has no Play
// services: an empty FrameLayout whose map is a stand-in GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(@NonNull Context context) {
        this(context, null);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map.view = this;
    }

    /** The map keeps no state between instances, so there is nothing to restore. */
    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    /** Hands the map to callback on the main looper. */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
