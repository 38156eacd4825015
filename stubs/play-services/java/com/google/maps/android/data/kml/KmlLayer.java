// Stands in for android-maps-utils' KML layer on this machine, which builds without Google Play
// services' map: reads the KML document's placemarks and, on addLayerToMap, puts a marker at each
// placemark's point, titled with its name and its description as the snippet. Lines, polygons and
// styles are read past.
package com.google.maps.android.data.kml;

import android.content.Context;
import android.util.Xml;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class KmlLayer {
    private final GoogleMap map;
    private final List<MarkerOptions> placemarks = new ArrayList<>();

    /** Reads the KML in the raw resource; throws when it is not well-formed XML. */
    public KmlLayer(GoogleMap map, int resourceId, Context context) throws XmlPullParserException, IOException {
        this.map = map;
        try (InputStream stream = context.getResources().openRawResource(resourceId)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, null);
            String name = null, description = null, coordinates = null, text = null;
            boolean inPoint = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    text = null;
                    if (parser.getName().equals("Placemark")) {
                        name = description = coordinates = null;
                    } else if (parser.getName().equals("Point")) {
                        inPoint = true;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    text = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    switch (parser.getName()) {
                        case "name": name = text; break;
                        case "description": description = text; break;
                        case "coordinates": if (inPoint) coordinates = text; break;
                        case "Point": inPoint = false; break;
                        case "Placemark":
                            if (coordinates != null) {
                                // KML writes longitude,latitude[,altitude].
                                String[] parts = coordinates.trim().split(",");
                                LatLng point = new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
                                placemarks.add(new MarkerOptions().position(point).title(name).snippet(description));
                            }
                            break;
                        default: break;
                    }
                    text = null;
                }
            }
        }
    }

    public void addLayerToMap() {
        for (MarkerOptions placemark : placemarks) map.addMarker(placemark);
    }
}
