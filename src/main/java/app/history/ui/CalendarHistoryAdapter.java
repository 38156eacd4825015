/*
 * Lists charging-history entries for one selected date in a RecyclerView, each row showing station
 * name, type, address, a local time range, and either a station image or a small map with a marker
 * at the station. onCreateViewHolder inflates the row and the holder starts its MapView and
 * requests the map asynchronously; onBindViewHolder hands off to bindItem, which fills the text,
 * chooses image or map, and colours the row by station type. Because the map can arrive before or
 * after a bind, the holder keeps its own coordinates, and onMapReady draws from them whether the
 * map callback or bindItem calls it. Tapping a row copies the entry's fields and the selected date
 * into a Bundle and navigates through the NavController to the trip-details destination.
 */
package app.history.ui;

import app.datetime.BaseTimeFragment;

import app.util.AppConstants;
import app.util.CommonUtils;

import androidx.navigation.NavController;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CalendarHistoryModel;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

/**
 * Items are a raw List and are cast to CalendarHistoryModel wherever they are read, so every
 * element must be that type or binding and clicks throw ClassCastException.
 */
public class CalendarHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private final NavController listener;
    List items;
    private String selectedDate;
    /**
     * These adapter fields are overwritten by each bindItem call and hold only the most recently
     * bound row's values; the per-row coordinates used by the map live in the holder.
     */
    private double latitude, longitude;
    private String startTime, endTime, timeRange;


    /**
     * The list is kept by reference, and selectedDate is passed unchanged into every detail
     * Bundle.
     */
    public CalendarHistoryAdapter(Context context, NavController listener, List items, String selectedDate) {

        this.context = context;
        this.listener = listener;
        this.items = items;
        this.selectedDate = selectedDate;
    }

    /**
     * Delegates to openStationDetail with the position captured when the row was last bound.
     */
    private void onItemClick(int position, View view) {
        openStationDetail(position);
    }


    /**
     * Every value is stored as a String under a fixed key, so position must be within items.
     * Numeric and boolean fields go through String.valueOf, which turns a null object into the
     * text "null".
     */
    public void openStationDetail(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("station_name", ((CalendarHistoryModel) items.get(position)).getStationName());
        bundle.putString("id", String.valueOf(((CalendarHistoryModel) items.get(position)).getId()));
        bundle.putString("station_id", String.valueOf(((CalendarHistoryModel) items.get(position)).getStationId()));
        bundle.putString("chargebox_scb_id", (((CalendarHistoryModel) items.get(position)).getChargeboxSubId()));
        bundle.putString("station_address", (((CalendarHistoryModel) items.get(position)).getStationAddress()));
        bundle.putString("station_image", String.valueOf(((CalendarHistoryModel) items.get(position)).getStationImage()));
        bundle.putString("station_type", (((CalendarHistoryModel) items.get(position)).getStationType()));
        bundle.putString("port_name", (((CalendarHistoryModel) items.get(position)).getPortName()));
        bundle.putString("vehicle_name", (((CalendarHistoryModel) items.get(position)).getVehicleName()));
        bundle.putString("station_latitude", (((CalendarHistoryModel) items.get(position)).getLatitude()));
        bundle.putString("station_longitude", (((CalendarHistoryModel) items.get(position)).getLongitude()));
        bundle.putString("avg_charging_speed", String.valueOf(((CalendarHistoryModel) items.get(position)).getAvgChargingSpeed()));
        bundle.putString("charging_speed_unit", (((CalendarHistoryModel) items.get(position)).getChargingSpeedUnit()));
        bundle.putString("start_time", (((CalendarHistoryModel) items.get(position)).getStartTime()));
        bundle.putString("end_time", (((CalendarHistoryModel) items.get(position)).getEndTime()));
        bundle.putString("selected_date", selectedDate);
        bundle.putString("distance", String.valueOf(((CalendarHistoryModel) items.get(position)).getDistance()));
        bundle.putString("distance_unit", (((CalendarHistoryModel) items.get(position)).getDistanceUnit()));
        bundle.putString("behavior_score", String.valueOf(((CalendarHistoryModel) items.get(position)).getBehavior_score()));
        bundle.putString("reservation_end_reason", (((CalendarHistoryModel) items.get(position)).getReservation_end_reason()));
        bundle.putString("not_utilized_message", (((CalendarHistoryModel) items.get(position)).getNot_utilized_message()));
        bundle.putString("is_favorite", String.valueOf(((CalendarHistoryModel) items.get(position)).getIs_favorite()));

        // The destination screen reads the keys set above from this Bundle.
        listener.navigate(R.id.calendar_history_to_trip_details, bundle);
    }

    public void bindItem(CalendarHistoryAdapter.StationViewHolder holder, int position) {
        CalendarHistoryModel item = (CalendarHistoryModel) items.get(position);
        holder.nameText.setText(item.getStationName());
        holder.typeText.setText(item.getStationType());
        holder.addressText.setText(item.getStationAddress());
        startTime = item.getStartTime();
        endTime = item.getEndTime();
        // Both timestamps are converted from UTC to local time before isoToTime takes the time of
        // day, so the range follows the device's time zone.
        String localStart = CommonUtils.formatUtcToLocalDateTime(startTime);
        String localEnd = CommonUtils.formatUtcToLocalDateTime(endTime);
        timeRange = BaseTimeFragment.isoToTime(localStart) + " - " + BaseTimeFragment.isoToTime(localEnd);
        holder.timeText.setText(timeRange);
        // A non-null, non-empty image URL shows the image via Glide; otherwise the map card is
        // shown. Each branch sets both visibilities because a recycled holder may still carry the
        // other state from a previous row.
        if ((item.getStationImage() != null) && !item.getStationImage().equals("")) {
            holder.cardView.setVisibility(View.GONE);
            holder.stationImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getStationImage()).into(holder.stationImage);

        } else {
            holder.stationImage.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
            // parseDouble throws on a null or non-numeric coordinate string, and this runs only
            // for rows without an image.
            latitude = Double.parseDouble(item.getLatitude());
            longitude = Double.parseDouble(item.getLongitude());
            // Copied into the holder so an onMapReady that fires later still uses this row's
            // coordinates.
            holder.latitude = latitude;
            holder.longitude = longitude;
            // If the map is not loaded yet, the getMapAsync callback places the marker later; if
            // it already is, as on a recycled holder, the marker is redrawn now.
            if (holder.map != null) {
                holder.onMapReady(holder.map);
            }

        }


        // Comparing from the constant side means a null station type does not throw; any type
        // other than the public one, null included, gets the private styling.
        if (AppConstants.STATION_TYPE_PUBLIC.equals(item.getStationType())) {
            holder.typeText.setTextColor(ContextCompat.getColor(context, R.color.station_public));
            holder.background.setBackground(ContextCompat.getDrawable(context, R.drawable.station_public_bac));
        } else {
            holder.typeText.setTextColor(ContextCompat.getColor(context, R.color.station_private));
            holder.background.setBackground(ContextCompat.getDrawable(context, R.drawable.station_private_bac));
        }

        // The listener is replaced on every bind so a recycled holder opens the row it currently
        // shows.
        holder.container.setOnClickListener(v -> onItemClick(position, v));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public CalendarHistoryAdapter.StationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.station_list_item, viewGroup, false);
        return new CalendarHistoryAdapter.StationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder creates only StationViewHolder, so every holder passed here has that
        // type.
        CalendarHistoryAdapter.StationViewHolder vh = (CalendarHistoryAdapter.StationViewHolder) viewHolder;


        bindItem(vh, position);
    }

    /**
     * Inner class so it can read the adapter's context.
     */
    class StationViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        LinearLayout container;
        ImageView stationImage;
        RelativeLayout background;
        TextView typeText, timeText, nameText, addressText;
        MapView mapView;
        GoogleMap map;
        CardView cardView;
        /**
         * Stay 0,0 until bindItem sets them for a row without an image.
         */
        double latitude, longitude;

        public StationViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            stationImage = itemView.findViewById(R.id.image);
            background = itemView.findViewById(R.id.type_background);
            typeText = itemView.findViewById(R.id.type);
            timeText = itemView.findViewById(R.id.time);
            nameText = itemView.findViewById(R.id.name);
            addressText = itemView.findViewById(R.id.address);
            mapView = itemView.findViewById(R.id.map_view);
            cardView = itemView.findViewById(R.id.cardView);
            CommonUtils.applyProximaNovaBold(context, new TextView[]{nameText, typeText});
            CommonUtils.applyProximaNovaRegular(context, new TextView[]{timeText, addressText});


            // The MapView lifecycle is driven by hand with no saved state so it renders inside a
            // list row; getMapAsync calls onMapReady on this holder once the map has loaded.
            if (mapView != null) {
                mapView.onCreate(null);
                mapView.onResume();
                mapView.getMapAsync(this);
            }
        }

        // Uses the coordinates stored in this holder while binding an item without an image
        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Initialising the Maps SDK here lets the marker's bitmap descriptor be created.
            MapsInitializer.initialize(context);
            map = googleMap;
            // Also called again on rebind once the map is ready, so the marker follows this
            // holder's coordinates.
            double x = latitude;
            double y = longitude;
            Log.i("latitute", String.valueOf(latitude));
            Log.i("latitute", String.valueOf(longitude));
            LatLng pos = new LatLng(x, y);
            // Clearing first removes the previous row's marker, so a recycled holder shows a
            // single marker.
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions()
                    .position(pos)
                    .icon(CommonUtils.drawableToBitmapDescriptor(context, R.drawable.ic_marker)));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(pos));
            // map and googleMap are the same object; this second move recenters on the same point
            // and sets the zoom to MAP_ZOOM_LEVEL.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, AppConstants.MAP_ZOOM_LEVEL));

        }

    }

}
