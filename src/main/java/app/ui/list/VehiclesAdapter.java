package app.ui.list;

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

/**
 * Binds VehiclesListModel rows: make, year, range and combined efficiency.
 */
public class VehiclesAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList vehicles;
    private OnVehicleClickListener onVehicleClickListener;

    public VehiclesAdapter(Context context, ArrayList vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }

    public void setOnVehicleClickListener(OnVehicleClickListener onVehicleClickListener) {
        this.onVehicleClickListener = onVehicleClickListener;
    }

    
    public void bindVehicle(VehicleViewHolder vehicleViewHolder, int i) {
        // Each element must be a VehiclesListModel. The cast is repeated for every field read.
        vehicleViewHolder.makeText.setText(((VehiclesListModel) this.vehicles.get(i)).getMake());
        vehicleViewHolder.yearText.setText(((VehiclesListModel) this.vehicles.get(i)).getYear());
        // A range of "0" falls back to getRangeA().
        if (((VehiclesListModel) this.vehicles.get(i)).getRange().equals("0")) {
            vehicleViewHolder.rangeText.setText(((VehiclesListModel) this.vehicles.get(i)).getRangeA());
        } else {
            vehicleViewHolder.rangeText.setText(((VehiclesListModel) this.vehicles.get(i)).getRange());
        }
        // String.valueOf turns whatever type getCombE returns into text.
        String costWh = String.valueOf(((VehiclesListModel) this.vehicles.get(i)).getCombE());

        vehicleViewHolder.combinedEfficiencyText.setText(costWh);
    }

    
    @Override
    public VehicleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VehicleViewHolder(LayoutInflater.from(this.context).inflate(2131558614, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.vehicles.size();
    }

    @Override
    public long getItemId(int i) {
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
            this.makeText = view.findViewById(2131362601);
            this.yearText = view.findViewById(2131363191);
            this.rangeText = view.findViewById(2131362243);
            this.combinedEfficiencyText = view.findViewById(2131362236);
            this.costText = view.findViewById(2131362241);
            this.priceText = view.findViewById(2131362234);
            this.container = view.findViewById(2131363152);
            // Typefaces are applied once per holder. costText and priceText are styled here, but
            // bindVehicle never sets their text.
            CommonUtils.applyProximaNovaBold(VehiclesAdapter.this.context, new TextView[]{this.makeText, this.rangeText, this.combinedEfficiencyText});
            CommonUtils.applyProximaNovaRegular(VehiclesAdapter.this.context, new TextView[]{this.yearText, this.costText, this.priceText});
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
