// Stands in for Google Play services' map (play-services-maps) on this machine, which has no Play
// services: a marker image, kept as the bitmap or the default pin's hue it was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** Equal when made from the same pixels, or from the default pin in the same hue. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitmapDescriptor)) return false;
        BitmapDescriptor other = (BitmapDescriptor) o;
        if (bitmap == null || other.bitmap == null) return bitmap == other.bitmap && Float.compare(hue, other.hue) == 0;
        return bitmap.sameAs(other.bitmap);
    }

    @Override
    public int hashCode() {
        return bitmap == null ? Float.hashCode(hue) : bitmap.getWidth() * 31 + bitmap.getHeight();
    }
}
