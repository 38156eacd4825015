/*
 * Binds station rows from a list of MapDetailsModel and forwards row actions to a
 * FavoriteListener. The stations list drives both the row count and each bind, and updateStations
 * swaps it for a new list and redraws. Each bind fills the text fields, picks status and EVSE-type
 * colours, resets the favourite toggle and attaches click handlers that capture that row's item.
 * The directions button instead reads the item by position when tapped.
 */
package app.ui.list;

import com.meldevan.evrest.R;
import listener.FavoriteListener;
import app.util.AppConstants;
import app.util.CommonUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevan.evrest.data.response.MapDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class StationAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final FavoriteListener listener;
    private final ArrayList visibleStations;

    /**
     * The list actually shown. The constructor keeps the caller's reference, so changes the caller
     * makes to that list show up on the next bind; updateStations replaces the reference.
     */
    private List stations;

    public StationAdapter(Context context, List data, FavoriteListener favoriteListener) {
        this.context = context;
        this.stations = data;
        this.listener = favoriteListener;
        this.visibleStations = new ArrayList();
        this.visibleStations.addAll(this.stations);

    }


    /**
     * Every view this method touches is set again on each call, because the holder may last have
     * shown another station.
     */
    public void bindStation(StationViewHolder holder, int i) {
        MapDetailsModel item = (MapDetailsModel) this.stations.get(i);
        holder.stationNameText.setText(item.getStationName());
        // A null status shows the text No Status. The colour chain below tests the model's value,
        // not this text, so null reaches the final else and gets the same grey and range
        // background as No Status.
        if (item.getStationStatus() != null) {
            holder.statusText.setText(item.getStationStatus());
        } else {
            holder.statusText.setText("No Status");
        }
        holder.evseTypeText.setText(item.getEvseType());
        holder.addressText.setText(item.getAddress());
        // Suffixes are appended with no space: a power of 25 shows as 25MPH and a distance of 3.2
        // as 3.2mi.
        holder.powerText.setText(item.getPower() + "MPH");
        holder.portTypeText.setText(item.getPortType());
        holder.distanceText.setText(item.getDistance() + "mi");
        holder.portNumberText.setText(item.getStationport());
        // Status matches are exact and case-sensitive, and calling equals on the literal keeps a
        // null status from throwing. Available, Occupied and Unavailable each get their own colour
        // and bar; anything else, such as available, falls to grey.
        if ("Available".equals(item.getStationStatus())) {
            holder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.colorAvailable));
            holder.availabilityBar.setBackground(ContextCompat.getDrawable(this.context, R.drawable.available_background));
        } else if ("Occupied".equals(item.getStationStatus())) {
            holder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.colorOccupied));
            holder.availabilityBar.setBackground(ContextCompat.getDrawable(this.context, R.drawable.occupied_background));
        } else if ("Unavailable".equals(item.getStationStatus())) {
            holder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.colorUnAvailable));
            holder.availabilityBar.setBackground(ContextCompat.getDrawable(this.context, R.drawable.unavailable_background));
        } else if ("No Status".equals(item.getStationStatus())) {
            holder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.colorlightGrey));
            holder.availabilityBar.setBackground(ContextCompat.getDrawable(this.context, R.drawable.range_background));
        } else {
            holder.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.colorlightGrey));
            holder.availabilityBar.setBackground(ContextCompat.getDrawable(this.context, R.drawable.range_background));
        }
        // A type equal to AppConstants.stationTypeDc gets the public colours and background; every
        // other value, null included, gets the private ones.
        if (AppConstants.stationTypeDc.equals(item.getEvseType())) {
            holder.evseTypeText.setTextColor(ContextCompat.getColor(this.context, R.color.station_public));
            holder.evseTypeText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.station_public_bac));
        } else {
            holder.evseTypeText.setTextColor(ContextCompat.getColor(this.context, R.color.station_private));
            holder.evseTypeText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.station_private_bac));
        }



        if (item.isIsFavorite()) {
            holder.favoriteToggle.setBackgroundDrawable(ContextCompat.getDrawable(holder.favoriteToggle.getContext(), R.drawable.ic_favorite));
        } else {
            holder.favoriteToggle.setBackgroundDrawable(ContextCompat.getDrawable(holder.favoriteToggle.getContext(), R.drawable.ic_unfavorite));
        }

        // The listener is cleared before setChecked so that this programmatic change cannot fire a
        // listener left from the holder's previous item, which would call addFavorite or
        // removeFavorite for the wrong station.
        holder.favoriteToggle.setOnCheckedChangeListener(null);
        holder.favoriteToggle.setChecked(true);

        holder.favoriteToggle.setBackgroundDrawable(ContextCompat.getDrawable(holder.favoriteToggle.getContext(), R.drawable.ic_favorite));

        // The new listener captures this bind's item and holder. A user toggle adds or removes
        // that item's id and swaps the toggle's drawable to match.
        holder.favoriteToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    StationAdapter.this.listener.addFavorite(item.getId());
                    holder.favoriteToggle.setBackgroundDrawable(ContextCompat.getDrawable(holder.favoriteToggle.getContext(), R.drawable.ic_favorite));
                } else {
                    StationAdapter.this.listener.removeFavorite(item.getId());
                    holder.favoriteToggle.setBackgroundDrawable(ContextCompat.getDrawable(holder.favoriteToggle.getContext(), R.drawable.ic_unfavorite));
                }
            }
        });
        // A row tap reports the station id as a string, its port and its downscaled image URL.
        holder.root.setOnClickListener(view -> StationAdapter.this.onStationClick(item, view));
    }


    
    private void onStationClick(MapDetailsModel mapDetailsModel, View view) {
        this.listener.onStationSelected(String.valueOf(mapDetailsModel.getId()),mapDetailsModel.getStationport(),mapDetailsModel.getDownscaled_image_url());
    }


    @Override
    public int getItemCount() {
        return this.stations.size();
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    
    @Override
    public StationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StationViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_vehicle_detail, viewGroup, false));
    }

    /**
     * Replaces the list reference and rebinds everything through notifyDataSetChanged; no per-item
     * change notifications are sent.
     */
    public void updateStations(List newStations) {
        this.stations = newStations;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindStation((StationViewHolder) holder, i);
    }

    /**
     * Field names do not always match the view ids they are bound to. For example, addressText is
     * title_text, distanceText is subtitle_text and powerText is action_text, so check the id
     * before editing the layout.
     */
    class StationViewHolder extends RecyclerView.ViewHolder {
        LinearLayout availabilityBar;
        ConstraintLayout directionsButton;
        ToggleButton favoriteToggle;
        TextView addressText;
        TextView distanceText;
        TextView evseTypeText;
        TextView hoursText;
        TextView portNumberText;
        TextView portTypeText;
        TextView powerText;
        ConstraintLayout root;
        ImageView stationIcon;
        TextView stationNameText;
        TextView statusText;
        TextView subtitleText;
        TextView priceText;

        StationViewHolder(View view) {
            super(view);
            this.root = view.findViewById(R.id.item_vehicle_container);
            this.availabilityBar = view.findViewById(R.id.info_layout);
            this.directionsButton = view.findViewById(R.id.directions_button);
            this.stationIcon = view.findViewById(R.id.end_image);
            this.stationNameText = view.findViewById(R.id.station_name_text);
            this.statusText = view.findViewById(R.id.item_detail_text);
            this.evseTypeText = view.findViewById(R.id.evse_type_text);
            this.priceText = view.findViewById(R.id.date_text);
            this.distanceText = view.findViewById(R.id.subtitle_text);
            this.addressText = view.findViewById(R.id.title_text);
            this.portNumberText = view.findViewById(R.id.label_one);
            this.subtitleText = view.findViewById(R.id.label_four);
            this.portTypeText = view.findViewById(R.id.label_three);
            this.hoursText = view.findViewById(R.id.label_two);
            this.powerText = view.findViewById(R.id.action_text);
            // Marks the power text as selected, which a TextView set to marquee ellipsizing needs
            // before it scrolls.
            this.powerText.setSelected(true);
            this.favoriteToggle = view.findViewById(R.id.enable_toggle);
            // Fonts are applied once, when the holder is created, not on each bind.
            CommonUtils.applyProximaNovaSemiBold(StationAdapter.this.context, new TextView[]{this.portNumberText, this.portTypeText});
            CommonUtils.applyProximaNovaBold(StationAdapter.this.context, new TextView[]{this.statusText, this.stationNameText});
            CommonUtils.applyProximaNovaRegular(StationAdapter.this.context, new TextView[]{this.distanceText, this.addressText, this.subtitleText, this.hoursText});
            this.directionsButton.setOnClickListener(view1 -> onDirectionsClick(view1));
        }

        
        private void onDirectionsClick(View view) {
            // Directions go to the station shown in this row.
            int position = getBindingAdapterPosition();
            // NO_POSITION means the row has no current adapter position, for example right after
            // removal. The tap is dropped rather than indexing stations with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            MapDetailsModel item = (MapDetailsModel) StationAdapter.this.stations.get(position);
            // Opens directions from the item's latitude and longitude via CommonUtils.
            CommonUtils.openMapsDirections(StationAdapter.this.context, item.getLatitude(), item.getLongitude());
        }

    }
}
