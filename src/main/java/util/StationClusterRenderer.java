/*
 * Builds every station marker's icon at render time: the station marker drawable is tinted with
 * the colour statusColor picks for the item's status, drawn into a bitmap of the drawable's own
 * size, and that bitmap becomes the marker icon. The superclass sets its defaults first, so this
 * icon replaces any it chose.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.MapClusterItem;

/**
 * Draws each station as the station marker tinted by its status, in the colours the station lists
 * use: Available, Occupied, Unavailable, and grey for "No Status" or any other value.
 */
public class StationClusterRenderer extends DefaultClusterRenderer<MapClusterItem> {

    private final Context context;

    public StationClusterRenderer(Context context, GoogleMap map, ClusterManager<MapClusterItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    @Override
    protected void onBeforeClusterItemRendered(@NonNull MapClusterItem item, @NonNull MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
        // mutate() gives this drawable its own state, so the tint doesn't carry over to other
        // drawables loaded from the same resource.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_station_marker).mutate();
        drawable.setTint(ContextCompat.getColor(context, statusColor(item.getStatus())));
        // A drawable draws nothing until it has bounds, so they are set to its full intrinsic size
        // to match the bitmap below.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /**
     * Matching ignores case, so "occupied" maps to colorOccupied; a null status fails all three
     * equalsIgnoreCase checks and gets grey.
     */
    private static int statusColor(String status) {
        if ("Available".equalsIgnoreCase(status)) {
            return R.color.colorAvailable;
        } else if ("Occupied".equalsIgnoreCase(status)) {
            return R.color.colorOccupied;
        } else if ("Unavailable".equalsIgnoreCase(status)) {
            return R.color.colorUnAvailable;
        }
        return R.color.colorlightGrey;
    }
}
