/*
 * Holds typed references to the views of the fragment_calendar_day layout, so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up eighteen child views by id in a fixed order, casts the root to LinearLayout
 * and passes everything to the private constructor. The first id that finds no view stops binding
 * and raises a NullPointerException naming that id, so an instance exists only when every view was
 * found. All fields are final and set once, so a binding never changes after construction.
 */
package app.binding;

import com.meldevan.evrest.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldevan.evrest.utils.reserve_time_calendar_day_view.DayView;

import androidx.viewbinding.ViewBindings;

public final class CalendarDayBinding {

    /**
     * Root of the inflated tree. It is not looked up by id but cast from the view given to bind,
     * and only getRoot exposes it.
     */
    private final LinearLayout rootView;

    /**
     * Bound from R.id.frame_container, not from an id named after a header, so the layout must
     * declare that id on a RelativeLayout.
     */
    public final RelativeLayout headerLayout;

    /**
     * Found under R.id.calendar_day_day_view. If a view of another class sits at that id, the
     * assignment in bind throws a ClassCastException.
     */
    public final DayView dayView;

    public final FrameLayout contentFrame;

    public final AppCompatImageView thumbnailImage;

    public final ConstraintLayout constraintLayout;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    /**
     * Bound from R.id.row_image, an id that VehicleDetailBinding binds as an AppCompatImageView.
     */
    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView priceText;

    public final TextView statusText;

    public final RelativeLayout footerLayout;

    public final TextView noteText;

    public final RelativeLayout actionLayout;

    public final NestedScrollView scrollView;

    /**
     * Only bind calls this, and only after every lookup succeeded, so none of the view arguments
     * is null here.
     */
    private CalendarDayBinding(LinearLayout rootView, RelativeLayout headerLayout, DayView dayView,
                               FrameLayout contentFrame, AppCompatImageView thumbnailImage, ConstraintLayout constraintLayout,
                               LinearLayout leftLayout, LinearLayout rightLayout, ImageView iconImage, TextView titleText,
                               TextView subtitleText, TextView dateText, TextView timeText, TextView priceText, TextView statusText,
                               RelativeLayout footerLayout, TextView noteText, RelativeLayout actionLayout,
                               NestedScrollView scrollView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.dayView = dayView;
        this.contentFrame = contentFrame;
        this.thumbnailImage = thumbnailImage;
        this.constraintLayout = constraintLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.noteText = noteText;
        this.actionLayout = actionLayout;
        this.scrollView = scrollView;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which is the view to attach or
     * display.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and adds the root afterwards, so parent only supplies
     * layout parameters unless attachToParent is true. In that case parent must be non-null, or
     * addView throws.
     */
    public static CalendarDayBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_calendar_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id still throws even though the view has
        // already been added to parent.
        return bind(root);
    }

    public static CalendarDayBinding bind(View rootView) {
        // Holds the id of the current lookup. When a lookup fails the variable is still set, which
        // lets the code after the block name the missing view.
        int id;
        // Each break leaves this labeled block with id still pointing at the failed lookup. Only
        // completing all eighteen lookups reaches the return inside it.
        missingId: {
            id = R.id.frame_container;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.calendar_day_day_view;
            DayView dayView = ViewBindings.findChildViewById(rootView, id);
            if (dayView == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.thumbnail_image;
            AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.left_layout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.row_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.calendar_day_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.calendar_day_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.calendar_day_date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.calendar_day_time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.calendar_day_price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.calendar_day_status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.calendar_day_footer_layout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.calendar_day_note_text;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.action_layout;
            RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.calendar_day_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root throws
            // ClassCastException here, after all child lookups have passed.
            return new CalendarDayBinding((LinearLayout) rootView, headerLayout, dayView,
                    contentFrame, thumbnailImage, constraintLayout, leftLayout, rightLayout,
                    iconImage, titleText, subtitleText, dateText, timeText, priceText, statusText,
                    footerLayout, noteText, actionLayout, scrollView);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, if
        // the frame_container view is absent, id still equals R.id.frame_container and the message
        // names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not forced to catch it, but an
        // incomplete layout fails as soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
