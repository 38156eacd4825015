package app.ui.list;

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

/**
 * Binds MapDetailsModel rows from stations. Favorite toggles and row taps are reported through the
 * FavoriteListener, and the directions button opens maps.
 */
public class StationAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final FavoriteListener listener;
    private final ArrayList visibleStations;

    private List stations;

    public StationAdapter(Context context, List data, FavoriteListener favoriteListener) {
        this.context = context;
        this.stations = data;
        this.listener = favoriteListener;
        // visibleStations is filled once, here, from the initial list. updateStations later
        // replaces stations without touching it.
        this.visibleStations = new ArrayList();
        this.visibleStations.addAll(this.stations);

    }


    public void bindStation(StationViewHolder holder, int i) {
        // Each element of stations must be a MapDetailsModel, or this cast throws
        // ClassCastException.
        MapDetailsModel item = (MapDetailsModel) this.stations.get(i);
        holder.stationNameText.setText(item.getStationName());
        // A null status is shown as "No Status". The colour chain below then takes its last
        // branch, because equals on null is false.
        if (item.getStationStatus() != null) {
            holder.statusText.setText(item.getStationStatus());
        } else {
            holder.statusText.setText("No Status");
        }
        holder.evseTypeText.setText(item.getEvseType());
        holder.addressText.setText(item.getAddress());
        // Units are appended with no space, so a power of 25 reads "25MPH" and a distance of 3
        // reads "3mi".
        holder.powerText.setText(item.getPower() + "MPH");
        holder.portTypeText.setText(item.getPortType());
        holder.distanceText.setText(item.getDistance() + "mi");
        holder.portNumberText.setText(item.getStationport());
        if ("Available".equals(item.getStationStatus())) {
            holder.statusText.setTextColor(ContextCompat.getColor(this.context, 2131099685));
            holder.availabilityBar.setBackground(ContextCompat.getDrawable(this.context, 2131230846));
        } else if ("Occupied".equals(item.getStationStatus())) {
            holder.statusText.setTextColor(ContextCompat.getColor(this.context, 2131099691));
            holder.availabilityBar.setBackground(ContextCompat.getDrawable(this.context, 2131230863));
        } else if ("Unavailable".equals(item.getStationStatus())) {
            holder.statusText.setTextColor(ContextCompat.getColor(this.context, 2131099688));
            holder.availabilityBar.setBackground(ContextCompat.getDrawable(this.context, 2131230869));
        } else if ("No Status".equals(item.getStationStatus())) {
            holder.statusText.setTextColor(ContextCompat.getColor(this.context, 2131099726));
            holder.availabilityBar.setBackground(ContextCompat.getDrawable(this.context, 2131230862));
        } else {
            holder.statusText.setTextColor(ContextCompat.getColor(this.context, 2131099726));
            holder.availabilityBar.setBackground(ContextCompat.getDrawable(this.context, 2131230862));
        }
        // The constant is the receiver of equals, so a null EVSE type takes the else branch
        // instead of throwing.
        if (AppConstants.stationTypeDc.equals(item.getEvseType())) {
            holder.evseTypeText.setTextColor(ContextCompat.getColor(this.context, 2131099684));
            holder.evseTypeText.setBackground(ContextCompat.getDrawable(this.context, 2131230845));
        } else {
            holder.evseTypeText.setTextColor(ContextCompat.getColor(this.context, 2131099687));
            holder.evseTypeText.setBackground(ContextCompat.getDrawable(this.context, 2131230851));
        }



        if (item.isIsFavorite()) {
            holder.favoriteToggle.setBackgroundDrawable(ContextCompat.getDrawable(holder.favoriteToggle.getContext(), 2131231066));
        } else {
            holder.favoriteToggle.setBackgroundDrawable(ContextCompat.getDrawable(holder.favoriteToggle.getContext(), 2131231068));
        }

        holder.favoriteToggle.setOnCheckedChangeListener(null);
        holder.favoriteToggle.setChecked(true);

        holder.favoriteToggle.setBackgroundDrawable(ContextCompat.getDrawable(holder.favoriteToggle.getContext(), 2131231066));

        // A new listener is set on every bind. It reports an add or remove by item id and swaps
        // the background to match the checked state.
        holder.favoriteToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    StationAdapter.this.listener.addFavorite(item.getId());
                    holder.favoriteToggle.setBackgroundDrawable(ContextCompat.getDrawable(holder.favoriteToggle.getContext(), 2131231066));
                } else {
                    StationAdapter.this.listener.removeFavorite(item.getId());
                    holder.favoriteToggle.setBackgroundDrawable(ContextCompat.getDrawable(holder.favoriteToggle.getContext(), 2131231068));
                }
            }
        });
        // The tap reports the item captured at bind time, not the item at the holder's current
        // position.
        holder.root.setOnClickListener(view -> StationAdapter.this.onStationClick(item, view));
    }


    
    /**
     * The id reaches the listener as a string, together with the port and the downscaled image
     * URL.
     */
    private void onStationClick(MapDetailsModel mapDetailsModel, View view) {
        this.listener.onStationSelected(String.valueOf(mapDetailsModel.getId()),mapDetailsModel.getStationport(),mapDetailsModel.getDownscaled_image_url());
    }


    @Override
    public int getItemCount() {
        // The count comes from stations, not visibleStations.
        return this.stations.size();
    }

    @Override
    public long getItemId(int i) {
        // This defers to RecyclerView's default, NO_ID, so rows have no stable ids.
        return super.getItemId(i);
    }

    
    @Override
    public StationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StationViewHolder(LayoutInflater.from(this.context).inflate(2131558516, viewGroup, false));
    }

    /**
     * The given list reference is kept as is. notifyDataSetChanged rebinds every visible row.
     */
    public void updateStations(List newStations) {
        this.stations = newStations;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindStation((StationViewHolder) holder, i);
    }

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
            this.root = view.findViewById(2131363152);
            this.availabilityBar = view.findViewById(2131362434);
            this.directionsButton = view.findViewById(2131362437);
            this.stationIcon = view.findViewById(2131362986);
            this.stationNameText = view.findViewById(2131362992);
            this.statusText = view.findViewById(2131362997);
            this.evseTypeText = view.findViewById(2131363002);
            this.priceText = view.findViewById(2131362193);
            this.distanceText = view.findViewById(2131362188);
            this.addressText = view.findViewById(2131361936);
            this.portNumberText = view.findViewById(2131362445);
            this.subtitleText = view.findViewById(2131362452);
            this.portTypeText = view.findViewById(2131362451);
            this.hoursText = view.findViewById(2131362450);
            this.powerText = view.findViewById(2131362572);
            // A marquee-ellipsized TextView scrolls only while selected. Setting it once here
            // covers every row this holder is reused for.
            this.powerText.setSelected(true);
            this.favoriteToggle = view.findViewById(2131363100);
            // Typefaces are applied once per holder at creation, not on each bind.
            CommonUtils.applyProximaNovaSemiBold(StationAdapter.this.context, new TextView[]{this.portNumberText, this.portTypeText});
            CommonUtils.applyProximaNovaBold(StationAdapter.this.context, new TextView[]{this.statusText, this.stationNameText});
            CommonUtils.applyProximaNovaRegular(StationAdapter.this.context, new TextView[]{this.distanceText, this.addressText, this.subtitleText, this.hoursText});
            this.directionsButton.setOnClickListener(view1 -> onDirectionsClick(view1));
        }

        
        private void onDirectionsClick(View view) {
            // Directions go to the station shown in this row.
            int position = getBindingAdapterPosition();
            // NO_POSITION means the row is being removed or an adapter update is pending, so there
            // is no station to route to.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // This reads stations at the current position, so after updateStations it follows the
            // new list.
            MapDetailsModel item = (MapDetailsModel) StationAdapter.this.stations.get(position);
            CommonUtils.openMapsDirections(StationAdapter.this.context, item.getLatitude(), item.getLongitude());
        }

    }
}
