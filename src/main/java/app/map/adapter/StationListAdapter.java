/*
 * Shows MapListModel stations in RecyclerView rows built from VehicleDetailBinding, with the same
 * status colours, type badge, text fields and favourite toggle as StationAdapter. Unlike
 * StationAdapter, it holds the caller's list itself rather than a copy, and setStations swaps that
 * reference and redraws. A row click asks the FavoriteListener to clearSelection and then
 * navigates to the station detail destination with the id, port and image in a Bundle.
 * getItemViewType is not overridden, so the base adapter's type 0 applies to every row and matches
 * the only type onCreateViewHolder inflates.
 */
package app.map.adapter;

import app.binding.VehicleDetailBinding;
import app.util.AppConstants;
import app.util.CommonUtils;

import androidx.navigation.NavController;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.models.MapListModel;
import com.meldevan.evrest.ui.dashboard_fragments.map_fragments.List_MapFragment;

import java.util.List;

import listener.FavoriteListener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class StationListAdapter extends RecyclerView.Adapter {
    private Context context;
    private String stationIdKey = "station_id";
    private String portKey = "port";
    private final NavController navigator;
    private FavoriteListener favoriteListener;
    /**
     * This is the caller's list, not a copy. Edits the caller makes to it are displayed only after
     * the RecyclerView is notified. A null list makes getItemCount throw.
     */
    List stations;

    public StationListAdapter(@NonNull Context context, NavController navController, FavoriteListener favoriteListener,List stations) {
        this.context = context;
        this.navigator = navController;
        this.favoriteListener = favoriteListener;
        this.stations=stations;

    }
    /**
     * Turns the coordinates into strings and asks CommonUtils to open directions from the stored
     * context.
     */
    private void openDirections(MapListModel item,View view)
    {
        String latitude=String.valueOf(item.getLatitude());
        String longitude=String.valueOf(item.getLongitude());
        CommonUtils.openMapsDirections(context,latitude,longitude);

    }
    /**
     * Stores the id as a string (7 becomes "7"), together with the port and image URL under their
     * keys, and navigates to stationMapDetailFragment.
     */
    public void navigateToStation(int stationId,String port,String image) {
        Bundle bundle=new Bundle();
        bundle.putString(stationIdKey,String.valueOf(stationId));
        bundle.putString(portKey,port);
        bundle.putString("station_image",image);
        this.navigator.navigate(R.id.stationMapDetailFragment,bundle);
    }
    /**
     * Swaps the reference instead of copying it, so from now on the adapter reads whatever list
     * the caller passed.
     */
    public void setStations(List stations) {
        this.stations = stations;
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return stations.size();
    }
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // The element must be a MapListModel, or the cast throws.
        MapListModel station = (MapListModel) stations.get(position);

            if (this.getItemViewType(position) == 0) {
                ListViewHolder vh = (ListViewHolder) holder;
                // Exact, case-sensitive status matching. Null and unknown values get the grey
                // range styling, the same as "No Status".
                if ("Available".equals(station.getStation_status())) {
                    vh.binding.infoLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.available_background));
                    vh.binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.colorAvailable));
                } else if ("Occupied".equals(station.getStation_status())) {
                    vh.binding.infoLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.occupied_background));
                    vh.binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.colorOccupied));
                } else if ("Unavailable".equals(station.getStation_status())) {
                    vh.binding.infoLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.unavailable_background));
                    vh.binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.colorUnAvailable));
                }else if ("No Status".equals(station.getStation_status())) {
                    vh.binding.infoLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.range_background));
                    vh.binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.colorlightGrey));
                } else {
                    vh.binding.infoLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.range_background));
                    vh.binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.colorlightGrey));

                }
                // Only a type equal to AppConstants.stationTypeDc is styled as DC. Everything
                // else, including null, uses the AC badge.
                if (AppConstants.stationTypeDc.equals(station.getStation_type())) {
                    vh.binding.noteText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.dc_background));
                    vh.binding.noteText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                }
                else{
                    vh.binding.noteText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ac_background));
                    vh.binding.noteText.setTextColor(ContextCompat.getColor(context, R.color.colorAcText));

                }
                vh.binding.priceText.setText(station.getName());
                // A missing status is shown as "No Status", which is consistent with the grey
                // styling chosen above.
                if (station.getStation_status()!= null){
                    vh.binding.valueText.setText(station.getStation_status());
                }else{
                    vh.binding.valueText.setText("No Status");
                }
                vh.binding.titleText.setText(station.getAddress());
                // Units are appended by concatenation, so a speed of 20 shows as "20MPH".
                vh.binding.subtitleText.setText(station.getDistance()+"mi");
                vh.binding.dateText.setText("Free");
                vh.binding.actionText.setText(station.getCharging_speed()+"MPH");
                vh.binding.labelOne.setText(station.getStation_port());
                vh.binding.noteText.setText(station.getStation_type());
                vh.binding.labelThree.setText(station.getPort_type());
                vh.binding.toggleButton.setChecked(station.getIs_favorite());
                // The grey icon is set before the is_favorite check so that a recycled row cannot
                // keep a previous station's red icon.
                vh.binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(vh.binding.toggleButton.getContext(),R.drawable.ic_favorite_border_grey_24dp));
                if (station.getIs_favorite()){
                    vh.binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(vh.binding.toggleButton.getContext(),R.drawable.ic_favorite_red_24dp));
                }else{
                    vh.binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(vh.binding.toggleButton.getContext(),R.drawable.ic_favorite_border_grey_24dp));

                }

                // The first tap disables the toggle. It then requests removal or addition
                // according to this station's is_favorite at bind time and swaps the icon without
                // updating the model.
                vh.binding.toggleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vh.binding.toggleButton.setClickable(false);
                        if (station.getIs_favorite()){
                            favoriteListener.removeFavorite(station.getId());
                            vh.binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(vh.binding.toggleButton.getContext(),R.drawable.ic_favorite_border_grey_24dp));
                        }else{
                            favoriteListener.addFavorite(station.getId());
                            vh.binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(vh.binding.toggleButton.getContext(),R.drawable.ic_favorite_red_24dp));
                        }
                    }
                });
                // A tap on the content area opens directions and does not open the detail screen.
                vh.binding.contentLayout.setOnClickListener(view -> openDirections(station, view)
                );
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new List_MapFragment();
                        // The listener's selection is cleared before the detail destination is
                        // navigated to.
                        favoriteListener.clearSelection();
                        navigateToStation(station.getId(),station.getStation_port(),station.getImage_url());
                    }
                });

        }

    }

    /**
     * Builds a ListViewHolder for type 0, with the row inflated unattached because RecyclerView
     * attaches it.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            VehicleDetailBinding binding = VehicleDetailBinding.inflate(inflater, parent, false);
            return new ListViewHolder(binding);
        }
        return null;
    }
    /**
     * An inner class, so each holder keeps a reference to its adapter. It also implements
     * OnMapReadyCallback, whose onMapReady does nothing here.
     */
    class ListViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        private final VehicleDetailBinding binding;

        public ListViewHolder(@NonNull VehicleDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
        @Override
        public void onMapReady(GoogleMap map) {


        }
    }
}
