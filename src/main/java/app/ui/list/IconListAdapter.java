/*
 * Shows a list of labelled icons and reports taps. labels and iconResIds are parallel lists read
 * by the same index. The row count comes from labels alone, so iconResIds needs at least as many
 * entries. A tap shows the row's label in a short toast and then passes that label to the
 * ProfileListener.
 */
package app.ui.list;

import com.meldevan.evrest.R;
import listener.ProfileListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class IconListAdapter extends RecyclerView.Adapter {
    
    private Context context;
    private ArrayList labels;
    private ProfileListener itemListener;



    /**
     * Holds Integer drawable resource ids; entry i is the icon for labels entry i.
     */
    ArrayList iconResIds;

    public IconListAdapter(Context context, ArrayList labels, ArrayList iconResIds, ProfileListener listener) {
        this.context = context;
        this.labels = labels;
        this.iconResIds = iconResIds;
        this.itemListener = listener;
    }

    
    public void bindItem(IconListViewHolder iconListViewHolder, int i) {
        iconListViewHolder.labelText.setText((CharSequence) this.labels.get(i));
        iconListViewHolder.iconView.setImageResource((Integer) this.iconResIds.get(i));
    }

    
    @Override
    public IconListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new IconListViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_icon_list, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.labels.size();
    }

    @Override
    public long getItemId(int i) {
        // Delegates to the RecyclerView.Adapter default, which returns RecyclerView.NO_ID.
        return super.getItemId(i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((IconListViewHolder) holder, i);
    }

    class IconListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView iconView;
        TextView labelText;

        IconListViewHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.container);
            this.iconView = view.findViewById(R.id.item_icon_list_icon_view);
            this.labelText = view.findViewById(R.id.item_icon_list_label_text);
            // The click listener is set once per holder. The position is read at click time, so a
            // recycled holder reports the row it currently shows.
            this.container.setOnClickListener(view1 -> IconListViewHolder.this.onItemClick(view1));
        }

        
        private void onItemClick(View view) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(IconListAdapter.this.context, (CharSequence) IconListAdapter.this.labels.get(getBindingAdapterPosition()), 0).show();
            IconListAdapter.this.itemListener.onItemSelected((String) IconListAdapter.this.labels.get(getBindingAdapterPosition()));
        }
    }
}
