package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the card's views and its RecyclerView. All seven looked-up views are
 * required.
 */
public final class RecyclerCardBinding {

    private final ConstraintLayout rootView;

    public final AppCompatImageView backImage;

    public final FrameLayout containerLayout;

    public final AppCompatImageView shareImage;

    public final TextView titleText;

    public final LinearLayout detailLayout;

    public final TextView subtitleText;

    public final RecyclerView recyclerView;

    private RecyclerCardBinding(ConstraintLayout rootView, AppCompatImageView backImage,
                                FrameLayout containerLayout, AppCompatImageView shareImage, TextView titleText,
                                LinearLayout detailLayout, TextView subtitleText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.containerLayout = containerLayout;
        this.shareImage = shareImage;
        this.titleText = titleText;
        this.detailLayout = detailLayout;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecyclerCardBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added only on request. A null parent is
        // allowed only when attachToParent is false.
        View root = inflater.inflate(2131558503, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerCardBinding bind(View rootView) {
        int id;
        // id keeps the last id tried, so the exception reports the first view missing in this
        // order.
        missingId: {
            id = 2131361928;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            // Id 2131362136 is bound as RelativeLayout in CalendarDayBinding but as FrameLayout
            // here. Each binding's type must match its own layout.
            id = 2131362136;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // Id 2131362371 is also used in CalendarDayBinding. Here it must be an
            // AppCompatImageView in this layout.
            id = 2131362371;
            AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = 2131362621;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362633;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = 2131363095;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131363144;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new RecyclerCardBinding((ConstraintLayout) rootView, backImage, containerLayout,
                    shareImage, titleText, detailLayout, subtitleText, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
