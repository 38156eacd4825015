/*
 * Shows a list of MapListModel charging stations as rows of a RecyclerView, each row inflated from
 * VehicleDetailBinding. Callers replace the rows with setStations or refreshStations, or empty
 * them with clear, and each of these redraws the whole list. onBindViewHolder colours the status
 * and type badges, fills the text fields and wires three click targets. The favourite toggle
 * reports to the shared FavoriteListener, the content area opens map directions through
 * CommonUtils, and the row itself clears the search field and then navigates to the station detail
 * destination with a Bundle. Every row reports view type 0, which is the type onCreateViewHolder
 * builds a holder for.
 */
package app.map.adapter;

import app.binding.SearchScreenBinding;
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

import java.util.ArrayList;
import java.util.List;

import listener.FavoriteListener;

public class StationAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter. setStations and refreshStations copy element references into it, so
     * later changes to a caller's list do not show here until the next call.
     */
    private final List stations = new ArrayList();
    private final Context context;
    private final NavController navigator;
    /**
     * This is static, so each new adapter replaces the listener that the toggle clicks of every
     * StationAdapter instance call.
     */
    private static FavoriteListener favoriteListener;
    /**
     * The search screen binding, kept so that a row click can empty its searchInput before
     * navigating.
     */
    public SearchScreenBinding binding;
    private final boolean enabled = false;
    /**
     * These are bundle keys that navigateToStation writes the station id and the port under.
     */
    private String stationIdKey = "station_id";
    private String portKey = "port";

    public StationAdapter(@NonNull Context context, NavController navController, FavoriteListener favoriteListener, SearchScreenBinding binding) {
        this.context = context;
        this.navigator = navController;
        StationAdapter.favoriteListener = favoriteListener;
        this.binding = binding;
    }

    /**
     * Converts the coordinates to strings with String.valueOf and passes them to CommonUtils,
     * which opens directions from the context held here.
     */
    private void openDirections(MapListModel item, View view) {
        String latitude = String.valueOf(item.getLatitude());
        String longitude = String.valueOf(item.getLongitude());
        CommonUtils.openMapsDirections(context, latitude, longitude);

    }

    /**
     * Drops every row and then tells the RecyclerView to rebind everything, so the list shows as
     * empty.
     */
    public void clear() {
        this.stations.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Packs the id as a string (for example 42 becomes "42"), together with the port and the image
     * URL, into a Bundle. It then navigates the held NavController to stationMapDetailFragment
     * with it.
     */
    public void navigateToStation(int stationId, String port, String image) {
        Bundle bundle = new Bundle();
        bundle.putString(stationIdKey, String.valueOf(stationId));
        bundle.putString(portKey, port);
        bundle.putString("station_image", image);
        this.navigator.navigate(R.id.stationMapDetailFragment, bundle);
    }

    /**
     * Replaces the contents rather than the list reference, then redraws all rows. An empty
     * argument leaves the adapter empty.
     */
    public void setStations(List stations) {
        this.stations.clear();
        this.stations.addAll(stations);
        this.notifyDataSetChanged();
    }

    /**
     * Behaves the same as setStations: clear, copy and full redraw.
     */
    public void refreshStations(List list) {
        this.stations.clear();
        this.stations.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The field is created at construction and is final, so the count is the current number of
        // copied stations.
        List stations = this.stations;
        if (stations == null) {
            return 0;
        } else {
            return stations.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, which is the one type onCreateViewHolder inflates.
        this.stations.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each element must be a MapListModel, because the cast throws for any other type.
        MapListModel station = (MapListModel) this.stations.get(position);
        if (this.getItemViewType(position) == 0) {
            StationViewHolder vh = (StationViewHolder) holder;
            // Status matching is exact and case-sensitive. A null or unrecognised status falls to
            // the final branch and gets the same grey range styling as "No Status".
            if ("Available".equals(station.getStation_status())) {
                vh.binding.infoLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.available_background));
                vh.binding.valueText.setTextColor(ContextCompat.getColor(this.context, R.color.colorAvailable));
            } else if ("Occupied".equals(station.getStation_status())) {
                vh.binding.infoLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.occupied_background));
                vh.binding.valueText.setTextColor(ContextCompat.getColor(this.context, R.color.colorOccupied));
            } else if ("Unavailable".equals(station.getStation_status())) {
                vh.binding.infoLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.unavailable_background));
                vh.binding.valueText.setTextColor(ContextCompat.getColor(this.context, R.color.colorUnAvailable));
            } else if ("No Status".equals(station.getStation_status())) {
                vh.binding.infoLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.range_background));
                vh.binding.valueText.setTextColor(ContextCompat.getColor(this.context, R.color.colorlightGrey));
            } else {
                vh.binding.infoLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.range_background));
                vh.binding.valueText.setTextColor(ContextCompat.getColor(this.context, R.color.colorlightGrey));

            }
            // Only a type equal to AppConstants.stationTypeDc gets DC styling. Any other value,
            // including null, is styled as AC.
            if (AppConstants.stationTypeDc.equals(station.getStation_type())) {
                vh.binding.noteText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.dc_background));
                vh.binding.noteText.setTextColor(ContextCompat.getColor(this.context, R.color.colorWhite));
            } else {
                vh.binding.noteText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ac_background));
                vh.binding.noteText.setTextColor(ContextCompat.getColor(this.context, R.color.colorAcText));

            }
            vh.binding.priceText.setText(station.getName());
            // A null status is displayed as the text "No Status", which matches the grey styling
            // it already received above.
            if (station.getStation_status() != null) {
                vh.binding.valueText.setText(station.getStation_status());
            } else {
                vh.binding.valueText.setText("No Status");
            }
            vh.binding.titleText.setText(station.getAddress());
            // Distance and speed are appended to unit suffixes through string concatenation, so a
            // distance of 3.2 shows as "3.2mi".
            vh.binding.subtitleText.setText(station.getDistance() + "mi");
            vh.binding.dateText.setText("Free");
            vh.binding.actionText.setText(station.getCharging_speed() + "MPH");
            vh.binding.labelOne.setText(station.getStation_port());
            vh.binding.noteText.setText(station.getStation_type());
            vh.binding.labelThree.setText(station.getPort_type());
            // The background is reset to the grey icon first and then chosen from is_favorite.
            // This means a recycled row never keeps the previous station's red icon.
            vh.binding.toggleButton.setChecked(station.getIs_favorite());
            vh.binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(vh.binding.toggleButton.getContext(), R.drawable.ic_favorite_border_grey_24dp));
            if (station.getIs_favorite()) {
                vh.binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(vh.binding.toggleButton.getContext(), R.drawable.ic_favorite_red_24dp));
            } else {
                vh.binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(vh.binding.toggleButton.getContext(), R.drawable.ic_favorite_border_grey_24dp));

            }

            // The toggle is made unclickable on the first tap. The add or remove choice uses the
            // is_favorite value of the station bound here. The icon is swapped at once, but the
            // model's flag is not changed by this code.
            vh.binding.toggleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vh.binding.toggleButton.setClickable(false);
                    if (station.getIs_favorite()) {
                        favoriteListener.removeFavorite(station.getId());
                        vh.binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(vh.binding.toggleButton.getContext(), R.drawable.ic_favorite_border_grey_24dp));
                    } else {
                        favoriteListener.addFavorite(station.getId());
                        vh.binding.toggleButton.setBackgroundDrawable(ContextCompat.getDrawable(vh.binding.toggleButton.getContext(), R.drawable.ic_favorite_red_24dp));
                    }
                }
            });
            // Taps on the content area open directions to this station's coordinates instead of
            // the detail screen.
            vh.binding.contentLayout.setOnClickListener( view -> openDirections(station, view)
            );
            // Taps on the row outside the toggle and the content area land here. The search text
            // is emptied before the detail screen is opened.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.searchInput.setText("");
                    navigateToStation(station.getId(), station.getStation_port(), station.getImage_url());
                }
            });
        }

    }

    /**
     * Inflates the row without attaching it to the parent, because RecyclerView attaches the
     * returned holder's view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            VehicleDetailBinding binding = VehicleDetailBinding.inflate(inflater, parent, false);
            return new StationViewHolder(binding);
        }
        return null;
    }

    /**
     * Keeps the row binding so that onBindViewHolder can reach the row's views directly.
     */
    public static class StationViewHolder extends RecyclerView.ViewHolder {
        private final VehicleDetailBinding binding;

        public StationViewHolder(@NonNull VehicleDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
