/*
 * Gives typed access to the views of the item_vehicle_detail layout. inflate builds the tree and
 * calls bind, which looks up twenty child views by id in a fixed order. The first null result
 * leaves the labeled block and throws a NullPointerException naming that id. Only when every
 * lookup succeeds does bind cast the root to ConstraintLayout and build the binding, using the
 * root both as rootView and as containerLayout. Several fields have names that differ from the ids
 * they are bound to, so the id in bind, not the field name, tells which view a field holds.
 */
package app.binding;

import com.meldevan.evrest.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class VehicleDetailBinding {

    private final ConstraintLayout rootView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView dateText;

    public final AppCompatImageView iconImage;

    /**
     * Typed as a plain View and bound from R.id.separator_one, so any view class at that id is
     * accepted.
     */
    public final View divider;

    public final LinearLayout infoLayout;

    /**
     * Bound from R.id.directions_button, which the layout must declare on a ConstraintLayout.
     */
    public final ConstraintLayout contentLayout;

    /**
     * labelOne through labelFour come from label_one through label_four, in that order.
     */
    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    /**
     * Bound from R.id.row_image. CalendarDayBinding binds the same id as a plain ImageView.
     */
    public final AppCompatImageView actionImage;

    public final AppCompatTextView actionText;

    public final RelativeLayout headerLayout;

    /**
     * Named left but bound from R.id.end_image.
     */
    public final AppCompatImageView leftImage;

    public final AppCompatImageView rightImage;

    /**
     * Declared as a TextView and bound from R.id.station_name_text.
     */
    public final TextView priceText;

    /**
     * Bound from R.id.item_detail_text.
     */
    public final AppCompatTextView valueText;

    /**
     * Bound from R.id.evse_type_text as a plain TextView.
     */
    public final TextView noteText;

    /**
     * Bound from R.id.enable_toggle. The binding only holds it, so listeners and checked state are
     * set by callers.
     */
    public final ToggleButton toggleButton;

    /**
     * Refers to the same object as rootView, not to a separate child.
     */
    public final ConstraintLayout containerLayout;

    /**
     * Receives twenty looked-up views, plus the root twice: once as rootView and once as
     * containerLayout.
     */
    private VehicleDetailBinding(ConstraintLayout rootView, AppCompatTextView titleText,
                                 AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatImageView iconImage,
                                 View divider, LinearLayout infoLayout, ConstraintLayout contentLayout,
                                 AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
                                 AppCompatTextView labelFour, AppCompatImageView actionImage,
                                 AppCompatTextView actionText, RelativeLayout headerLayout,
                                 AppCompatImageView leftImage, AppCompatImageView rightImage,
                                 TextView priceText, AppCompatTextView valueText, TextView noteText,
                                 ToggleButton toggleButton, ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.actionImage = actionImage;
        this.actionText = actionText;
        this.headerLayout = headerLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.priceText = priceText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.toggleButton = toggleButton;
        this.containerLayout = containerLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates item_vehicle_detail without attaching, then adds the root to parent only when
     * attachToParent is true. Parent must be non-null in that case.
     */
    public static VehicleDetailBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vehicle_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ids in a fixed order. Changing that order only changes which missing id is reported
     * first, because any missing id aborts binding.
     */
    public static VehicleDetailBinding bind(View rootView) {
        int id;
        // Every break leaves this block with id holding the id that just failed, so the exception
        // after it can name the view.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.item_vehicle_detail_icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.separator_one;
            // Because the local is typed View, this lookup can fail only because the view is
            // absent, never because of its class.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.directions_button;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.label_one;
            AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.label_two;
            AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.label_three;
            AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.label_four;
            AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            // Id R.id.row_image is an ImageView in CalendarDayBinding and an AppCompatImageView here.
            // The type must match this layout.
            id = R.id.row_image;
            AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {
                break missingId;
            }

            id = R.id.action_text;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.item_vehicle_detail_header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.end_image;
            AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.right_image;
            AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.station_name_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.item_detail_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.evse_type_text;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.enable_toggle;
            ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }

            // This is not looked up by id, so containerLayout and getRoot() are always the
            // same object.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
            // after all twenty lookups have passed.
            return new VehicleDetailBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    dateText, iconImage, divider, infoLayout, contentLayout, labelOne, labelTwo,
                    labelThree, labelFour, actionImage, actionText, headerLayout, leftImage,
                    rightImage, priceText, valueText, noteText, toggleButton, containerLayout);
        }
        // For example, if enable_toggle is absent, id equals R.id.enable_toggle when control
        // reaches here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
