/*
 * Binds vehicle rows from a list of VehiclesListModel and reports taps by position. Each bind sets
 * the make, year, range and combined efficiency text. An optional OnVehicleClickListener receives
 * the tapped row's adapter position, and taps do nothing while no listener is set.
 */
package app.ui.list;

import com.meldevan.evrest.R;
import app.util.CommonUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevan.evrest.data.response.VehiclesListModel;

import java.util.ArrayList;

public class VehiclesAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList vehicles;
    /**
     * Null until setOnVehicleClickListener is called, and it may be set back to null; onItemClick
     * checks for it on every tap.
     */
    private OnVehicleClickListener onVehicleClickListener;

    public VehiclesAdapter(Context context, ArrayList vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }

    /**
     * Can be called at any time. The holders read this field when tapped, so the change also
     * applies to rows already on screen.
     */
    public void setOnVehicleClickListener(OnVehicleClickListener onVehicleClickListener) {
        this.onVehicleClickListener = onVehicleClickListener;
    }

    
    public void bindVehicle(VehicleViewHolder vehicleViewHolder, int i) {
        vehicleViewHolder.makeText.setText(((VehiclesListModel) this.vehicles.get(i)).getMake());
        vehicleViewHolder.yearText.setText(((VehiclesListModel) this.vehicles.get(i)).getYear());
        // A range of "0" falls back to getRangeA().
        if (((VehiclesListModel) this.vehicles.get(i)).getRange().equals("0")) {
            vehicleViewHolder.rangeText.setText(((VehiclesListModel) this.vehicles.get(i)).getRangeA());
        } else {
            vehicleViewHolder.rangeText.setText(((VehiclesListModel) this.vehicles.get(i)).getRange());
        }
        // String.valueOf turns the efficiency value into text before setText. For a number,
        // passing it directly would pick setText's resource-id overload.
        String costWh = String.valueOf(((VehiclesListModel) this.vehicles.get(i)).getCombE());

        vehicleViewHolder.combinedEfficiencyText.setText(costWh);
    }

    
    @Override
    public VehicleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new VehicleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_vehicle, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.vehicles.size();
    }

    @Override
    public long getItemId(int i) {
        // Delegates to the RecyclerView.Adapter default, which returns RecyclerView.NO_ID.
        return super.getItemId(i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindVehicle((VehicleViewHolder) holder, i);
    }

    class VehicleViewHolder extends RecyclerView.ViewHolder {
        TextView combinedEfficiencyText;
        LinearLayout container;
        TextView costText;
        TextView makeText;
        TextView rangeText;
        TextView yearText;
        TextView priceText;

        VehicleViewHolder(View view) {
            super(view);
            this.makeText = view.findViewById(R.id.make_text);
            this.yearText = view.findViewById(R.id.item_vehicle_year_text);
            this.rangeText = view.findViewById(R.id.range_text);
            this.combinedEfficiencyText = view.findViewById(R.id.combined_efficiency_text);
            this.costText = view.findViewById(R.id.cost_text);
            this.priceText = view.findViewById(R.id.price_text);
            this.container = view.findViewById(R.id.item_vehicle_container);
            CommonUtils.applyProximaNovaBold(VehiclesAdapter.this.context, new TextView[]{this.makeText, this.rangeText, this.combinedEfficiencyText});
            CommonUtils.applyProximaNovaRegular(VehiclesAdapter.this.context, new TextView[]{this.yearText, this.costText, this.priceText});
            // Set once per holder. The position is looked up at tap time, so a recycled holder
            // reports the row it now shows.
            this.container.setOnClickListener(view1 -> onItemClick(view1));
        }

        
        private void onItemClick(View view) {
            if (onVehicleClickListener != null) {
                onVehicleClickListener.onVehicleClick(getAdapterPosition());
            }
        }
    }

    /**
     * Told the position of a tapped row.
     */
    public interface OnVehicleClickListener {
        void onVehicleClick(int position);
    }
}
