/*
 * Binds a list of HistoryDetailsModel items to rows of the item_history layout. Each row shows
 * station text and either a Glide-loaded station image or a MapView marker at the station's
 * coordinates, and it switches between energy, details and missed-reason sections according to the
 * end reason. Coordinates pass from bindItem to the asynchronous map callback through each
 * holder's location and map fields. A row click packs the item into a Bundle and navigates to one
 * of three destinations chosen by reservation status and end reason.
 */
package app.history;

import com.meldevan.evrest.R;
import app.datetime.BaseTimeFragment;

import listener.HistoryItemListener;

import app.util.AppConstants;
import app.util.CommonUtils;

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

import com.meldevan.evrest.data.response.HistoryDetailsModel;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.MapsInitializer;

import com.google.android.gms.maps.model.MarkerOptions;

import androidx.navigation.NavController;

public class HistoryAdapter extends RecyclerView.Adapter {
   /**
    * Backing list, read by position and cast to HistoryDetailsModel on every bind. updateItems
    * empties the previous list object in place before swapping, so any other holder of that list
    * sees it emptied.
    */
   List items;
   private Context context;
   private final NavController navigator;
   private HistoryItemListener listener;
   /**
    * Shared by every row: each bind without a station image overwrites these before copying them
    * into the bound holder.
    */
   private double latitude;
   private double longitude;
   private String stationIdKey;

   /**
    * Keeps references to the arguments without copying them, so the caller's items list is the one
    * the adapter reads and later clears.
    */
   public HistoryAdapter(Context context, NavController navigator, HistoryItemListener listener, List items) {
      this.stationIdKey = "station_id";
      this.context = context;
      this.navigator = navigator;
      this.listener = listener;
      this.items = items;
   }

   /**
    * formatStartDate arrives already in ordinal form from bindItem's click listener. Every value
    * is put in as a String, with numbers converted through String.valueOf.
    */
   private void openDetails(HistoryDetailsModel item, String formatStartDate, View itemView) {
      Bundle args = new Bundle();
      args.putString("station_name", item.getStationName());
      args.putString("id", String.valueOf(item.getId()));
      args.putString("station_id", String.valueOf(item.getStationId()));
      args.putString("chargebox_scb_id", item.getChargeboxScbId());
      args.putString("station_address", item.getStationAddress());
      args.putString("station_image", String.valueOf(item.getStationDownscaledImageImage()));
      args.putString("station_type", item.getStationType());
      args.putString("port_name", item.getPortName());
      args.putString("vehicle_name", item.getVehicleName());
      args.putString("station_latitude", item.getStationLatitude());
      args.putString("station_longitude", item.getStationLongitude());
      args.putString("avg_charging_speed", String.valueOf(item.getAvgChargingSpeed()));
      args.putString("charging_speed_unit", item.getChargingSpeedUnit());
      args.putString("start_time", item.getFormat_startTime());
      args.putString("end_time", item.getFormat_endTime());
      args.putString("selected_date", formatStartDate);
      args.putString("distance", String.valueOf(item.getDistance()));
      args.putString("distance_unit", item.getDistanceUnit());
      args.putString("behavior_score", String.valueOf(item.getBehaviorScore()));
      args.putString("not_utilized_message", item.getNotUtilizedMessage());
      args.putString("is_favorite", String.valueOf(item.isIsFavorite()));
      args.putString("reservation_end_reason", item.getReservationEndReason());
      args.putString("reservation_status", item.getReservationStatus());
      // Session and charge durations are passed as a count of seconds in text and converted to
      // hours, minutes and seconds before being stored.
      args.putString("session_duration", CommonUtils.formatSecondsAsHms(String.valueOf(item.getSessionDuration())));
      args.putString("charge_duration", CommonUtils.formatSecondsAsHms(String.valueOf(item.getChargeDuration())));
      args.putString("ev_mileage", String.valueOf(item.getEvMileage()));
      args.putString("total_energy", String.valueOf(item.getTotalEnergy()));
      args.putString("total_energy_unit", item.getTotalEnergyUnit());
      args.putString("avg_power", String.valueOf(item.getAvgPower()));
      args.putString("avg_power_unit", item.getAvgPowerUnit());
      args.putString("screen_status", "history");
      // Routing works as follows. A cancelled status with a missed reason goes to the finished day
      // view, a cancelled status with an abandoned reason goes to the details screen, and a
      // cancelled status with any other reason goes to the cancelled log. Any other status, or a
      // null status, goes to the finished day view. Status and reason are compared with localized
      // resource strings.
      if (item.getReservationStatus() != null && item.getReservationStatus().equals(this.context.getString(R.string.cancelled_label))) {
         if (item.getReservationEndReason().equals(this.context.getString(R.string.missed_label))) {
            this.navigator.navigate(R.id.action_historyFragment_to_calendarDayViewFinishedFragment, args);
         } else if (item.getReservationEndReason().equals(this.context.getString(R.string.abandoned))) {
            this.navigator.navigate(R.id.action_historyFragment_to_historyDetailsFragment, args);
         } else {
            this.navigator.navigate(R.id.action_historyFragment_to_cancelledReservationsLog, args);
         }
      } else {
         this.navigator.navigate(R.id.action_historyFragment_to_calendarDayViewFinishedFragment, args);
      }

   }

   /**
    * Called from onBindViewHolder for each visible row. Because holders are recycled, every branch
    * below sets each view's visibility explicitly instead of relying on earlier state.
    */
   public void bindItem(HistoryViewHolder holder, int position) {
      HistoryDetailsModel item = (HistoryDetailsModel)this.items.get(position);
      holder.stationNameText.setText(item.getStationName());
      holder.addressText.setText(item.getStationAddress());
      holder.startTimeText.setText(item.getStartTime());
      holder.stationTypeText.setText(item.getStationType());
      holder.vehicleNameText.setText(item.getVehicleName());
      holder.sessionDurationText.setText(CommonUtils.formatSecondsAsHms(Integer.toString(item.getSessionDuration())));
      Log.e(" Image ", "Desc " + item.getStationDownscaledImageImage());
      // A non-null image hides the map and card and shows the Glide image. Otherwise the map path
      // is taken and the item's coordinates are needed.
      if (item.getStationDownscaledImageImage() != null) {
         holder.mapView.setVisibility(View.GONE);
         holder.cardView.setVisibility(View.GONE);
         holder.stationImageView.setVisibility(View.VISIBLE);
         holder.placeholderImage.setVisibility(View.GONE);
         Glide.with(this.context).load(item.getStationDownscaledImageImage()).into(holder.stationImageView);
      } else {
         holder.mapView.setVisibility(View.VISIBLE);
         holder.cardView.setVisibility(View.VISIBLE);
         holder.stationImageView.setVisibility(View.GONE);
         holder.placeholderImage.setVisibility(View.VISIBLE);
         // Latitude and longitude must parse as doubles; a null or non-numeric string throws here
         // and aborts the bind.
         this.latitude = Double.parseDouble(item.getStationLatitude());
         this.longitude = Double.parseDouble(item.getStationLongitude());
         // The per-holder location is what onMapReady reads, so the shared adapter fields only
         // pass the values through.
         holder.location = new LatLng(this.latitude, this.longitude);
         // If the map has already arrived, for example on a recycled holder, it is redrawn now for
         // the new item. Otherwise the pending getMapAsync callback will use location when it
         // fires.
         if (holder.map != null) {
            holder.onMapReady(holder.map);
         }
      }

      // Compared against the literal "Missed", case-sensitively. A score of 80 shows as "Behaviour
      // Score 80".
      if (item.getReservationEndReason() != null && item.getReservationEndReason().equals("Missed")) {
         holder.energyLayout.setVisibility(View.GONE);
         holder.missedLayout.setVisibility(View.VISIBLE);
         holder.endReasonText.setText(item.getReservationEndReason());
         TextView behaviorScoreView = holder.behaviorScoreText;
         StringBuilder scoreBuilder = (new StringBuilder()).append("Behaviour Score ");
         String behaviorScore = item.getBehaviorScore();
         behaviorScoreView.setText(scoreBuilder.append(behaviorScore).toString());
         holder.detailsLayout.setVisibility(View.GONE);
      } else if (item.getReservationEndReason() != null && item.getReservationEndReason().equals("Canceled")) {
         holder.missedLayout.setVisibility(View.GONE);
         holder.energyLayout.setVisibility(View.GONE);
         holder.detailsLayout.setVisibility(View.GONE);
         holder.missedLayout.setVisibility(View.VISIBLE);
         holder.endReasonText.setText(item.getReservationEndReason());
      } else {
         holder.energyLayout.setVisibility(View.VISIBLE);
         holder.detailsLayout.setVisibility(View.VISIBLE);
         holder.missedLayout.setVisibility(View.GONE);
         TextView totalEnergyView = holder.totalEnergyText;
         StringBuilder energyBuilder = (new StringBuilder()).append(item.getTotalEnergy());
         String energyUnit = AppConstants.energyUnit;
         totalEnergyView.setText(energyBuilder.append(energyUnit).toString());
      }

      // The constant is on the left, so a null station type takes the private-station styling
      // instead of throwing.
      if (AppConstants.stationTypeDc.equals(item.getStationType())) {
         holder.stationTypeText.setTextColor(ContextCompat.getColor(this.context, R.color.station_public));
         holder.stationIconLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.station_public_bac));
      } else {
         holder.stationTypeText.setTextColor(ContextCompat.getColor(this.context, R.color.station_private));
         holder.stationIconLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.station_private_bac));
      }

      // Both dates are reduced to date-only form and then made ordinal. Only the start value
      // reaches the click handler; the end value is only logged.
      String formatStartDate = BaseTimeFragment.isoToDateOnly(item.getFormat_startTime());
      String formatEndDate = BaseTimeFragment.isoToDateOnly(item.getFormat_endTime());
      String formatStartDateHour = BaseTimeFragment.toOrdinalDate(formatStartDate);
      String format_end_time = BaseTimeFragment.toOrdinalDate(formatEndDate);
      Log.i("format_start_time", formatStartDateHour);
      Log.i("format_end_time", format_end_time);
      // The lambda captures this bind's item and date, and each bind replaces the listener, so a
      // recycled row never opens the previous item.
      holder.clickArea.setOnClickListener((v) -> {
         this.openDetails(item, formatStartDateHour, v);
      });
   }

   @Override
   public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself. There is one view
      // type, so viewType is ignored.
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_history, parent, false);
      return new HistoryViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Defers to the base adapter, so items have no stable ids here.
    */
   @Override
   public long getItemId(int position) {
      return super.getItemId(position);
   }

   /**
    * notifyDataSetChanged rebinds every visible row from the new list.
    */
   public void updateItems(List items) {
      this.items.clear();
      this.items = items;
      this.notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever creates HistoryViewHolder.
      this.bindItem((HistoryViewHolder)holder, position);
   }

   /**
    * Inner rather than static so it can read the adapter's context for fonts, drawables and map
    * setup.
    */
   class HistoryViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
      TextView stationNameText;
      TextView startTimeText;
      TextView addressText;
      TextView stationTypeText;
      TextView vehicleNameText;
      TextView sessionDurationText;
      TextView totalEnergyText;
      TextView endReasonText;
      TextView behaviorScoreText;
      ImageView stationImageView;
      ImageView placeholderImage;
      RelativeLayout stationIconLayout;
      MapView mapView;
      /**
       * Stays null until getMapAsync delivers the map, and is then kept for later binds of this
       * holder.
       */
      GoogleMap map;
      /**
       * Set by bindItem only on the map path; a holder that last showed an image keeps its older
       * value.
       */
      LatLng location;
      LinearLayout clickArea;
      LinearLayout energyLayout;
      LinearLayout missedLayout;
      LinearLayout detailsLayout;
      CardView cardView;

      HistoryViewHolder(View itemView) {
         super(itemView);
         this.stationNameText = (TextView)itemView.findViewById(R.id.station_name_text);
         this.startTimeText = (TextView)itemView.findViewById(R.id.start_time_text);
         this.addressText = (TextView)itemView.findViewById(R.id.address_text);
         this.stationTypeText = (TextView)itemView.findViewById(R.id.station_type_text);
         this.vehicleNameText = (TextView)itemView.findViewById(R.id.vehicle_name_text);
         this.sessionDurationText = (TextView)itemView.findViewById(R.id.session_duration_text);
         this.totalEnergyText = (TextView)itemView.findViewById(R.id.action_text);
         this.stationImageView = (ImageView)itemView.findViewById(R.id.station_image_view);
         this.placeholderImage = (ImageView)itemView.findViewById(R.id.placeholder_image);
         this.endReasonText = (TextView)itemView.findViewById(R.id.item_detail_text);
         this.behaviorScoreText = (TextView)itemView.findViewById(R.id.icon_row_text);
         this.stationIconLayout = (RelativeLayout)itemView.findViewById(R.id.station_icon_layout);
         this.mapView = (MapView)itemView.findViewById(R.id.map_view);
         this.clickArea = (LinearLayout)itemView.findViewById(R.id.click_area);
         this.energyLayout = (LinearLayout)itemView.findViewById(R.id.energy_layout);
         this.missedLayout = (LinearLayout)itemView.findViewById(R.id.image_row_layout);
         this.detailsLayout = (LinearLayout)itemView.findViewById(R.id.details_layout);
         this.cardView = (CardView)itemView.findViewById(R.id.card_view);
         CommonUtils.applyProximaNovaBold(HistoryAdapter.this.context, new TextView[]{this.stationNameText, this.endReasonText});
         CommonUtils.applyProximaNovaRegular(HistoryAdapter.this.context, new TextView[]{this.startTimeText, this.addressText, this.sessionDurationText, this.totalEnergyText, this.vehicleNameText, this.behaviorScoreText});
         // A layout without the map view skips map setup. Otherwise the MapView is given onCreate
         // and onResume before getMapAsync registers this holder for the ready callback.
         if (this.mapView != null) {
            this.mapView.onCreate(null);
            this.mapView.onResume();
            this.mapView.getMapAsync(this);
         }

      }

      /**
       * Reached from getMapAsync or directly from bindItem. If no location has been bound yet, it
       * only stores the map and returns. Otherwise it clears earlier markers, adds a single
       * marker, and lets the zoomed camera move replace the plain one.
       */
      @Override
      public void onMapReady(GoogleMap googleMap) {
         // Position comes from the item bound to this holder.
         MapsInitializer.initialize(HistoryAdapter.this.context);
         this.map = googleMap;
         if (this.location == null) {
            return;
         }
         LatLng location = this.location;
         googleMap.clear();
         googleMap.addMarker(new MarkerOptions().position(location).icon(CommonUtils.drawableToBitmapDescriptor(HistoryAdapter.this.context, R.drawable.ic_marker)));
         googleMap.moveCamera(CameraUpdateFactory.newLatLng(location));
         this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, AppConstants.MAP_ZOOM_LEVEL));
      }
   }
}
