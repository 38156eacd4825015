/*
 * Binds the fragment_recycler_card layout to typed fields. inflate builds the tree, and bind finds
 * seven child views by id in the order they are checked before casting the root to
 * ConstraintLayout. A missing id ends binding with a NullPointerException that names it, so a
 * constructed binding always has every field set. The public fields are final, so callers can read
 * them but never replace them.
 */
package app.binding;

import com.meldevan.evrest.R;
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

public final class RecyclerCardBinding {

    /**
     * Cast from the view given to bind rather than looked up by id, and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView backImage;

    public final FrameLayout containerLayout;

    /**
     * Named for sharing but bound from R.id.thumbnail_image.
     */
    public final AppCompatImageView shareImage;

    public final TextView titleText;

    public final LinearLayout detailLayout;

    public final TextView subtitleText;

    /**
     * Found under R.id.recycler_view. This binding sets nothing on it, so the adapter and layout
     * manager are left to the caller.
     */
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

    /**
     * Inflates fragment_recycler_card without attaching, then adds the root to parent only when
     * attachToParent is true. Parent must be non-null in that case.
     */
    public static RecyclerCardBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recycler_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerCardBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id left at that lookup's id, which the code after the
        // block reports.
        missingId: {
            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            // Id R.id.frame_container is bound as RelativeLayout in CalendarDayBinding but as FrameLayout
            // here. Each binding's type must match its own layout.
            id = R.id.frame_container;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // Id R.id.thumbnail_image is also used in CalendarDayBinding. Here it must be an
            // AppCompatImageView in this layout.
            id = R.id.thumbnail_image;
            AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.recycler_card_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.detail_layout;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.recycler_card_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new RecyclerCardBinding((ConstraintLayout) rootView, backImage, containerLayout,
                    shareImage, titleText, detailLayout, subtitleText, recyclerView);
        }
        // For example, if recycler_view is absent, id equals R.id.recycler_view and the exception
        // message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
