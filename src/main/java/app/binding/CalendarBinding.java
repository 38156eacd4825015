/*
 * Gives typed access to twelve child views of one inflated calendar_reserve_date layout and to its
 * RelativeLayout root. inflate inflates the layout without attaching it, adds it to parent only on
 * request, and passes the new root to bind; bind can also be called on its own for a tree inflated
 * elsewhere. bind looks the ids up in a fixed order and hands the first one not found to missing,
 * which throws. No state is shared between instances, and every field is final once the private
 * constructor has run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;
import com.applandeo.materialcalendarview.CalendarView;

/**
 * Holds the views of R.layout.calendar_reserve_date, found once in bind. Every view is required, so a
 * constructed instance never holds a null field.
 */
public final class CalendarBinding {

    /**
     * Kept private and returned by getRoot; it is the same object that was passed to bind, only
     * cast, so no copy of the tree exists.
     */
    private final RelativeLayout rootView;

    public final CalendarView calendarView;
    /**
     * Field names here do not follow the ids they come from: topLayout is read from
     * R.id.headerLayout, closeIcon from R.id.photoView, titleText from R.id.fieldLabel and
     * bottomBar from R.id.contentLayout, so check bind before renaming either side.
     */
    public final RelativeLayout topLayout;
    public final FrameLayout contentFrame;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout constraintContainer;
    public final LinearLayout leftLayout;
    public final AppCompatImageView closeIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout bottomLayout;
    public final TextView footerText;
    public final RelativeLayout bottomBar;

    private CalendarBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CalendarView calendarView,
            @NonNull RelativeLayout topLayout,
            @NonNull FrameLayout contentFrame,
            @NonNull AppCompatImageView iconImage,
            @NonNull ConstraintLayout constraintContainer,
            @NonNull LinearLayout leftLayout,
            @NonNull AppCompatImageView closeIcon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout bottomLayout,
            @NonNull TextView footerText,
            @NonNull RelativeLayout bottomBar
    ) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.topLayout = topLayout;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.constraintContainer = constraintContainer;
        this.leftLayout = leftLayout;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
        this.bottomBar = bottomBar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {

        // With attachToRoot false, parent is still used for layout params, but the inflated root
        // itself is returned. With true, parent would come back and bind would search and cast the
        // wrong view.
        // Not calendar_view: that name is the calendar library's own layout, which CalendarView
        // inflates inside itself.
        View root = inflater.inflate(R.layout.calendar_reserve_date, parent, false);

        // The root is added before bind runs, so if bind then throws for a missing view the root
        // stays inside parent; with attachToParent true and parent null, addView throws
        // NullPointerException before any lookup.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CalendarBinding bind(@NonNull View view) {

        int id = R.id.calendarView;
        // findChildViewById is generic, so a view that has this id but is not a CalendarView fails
        // with ClassCastException on this assignment instead of reaching missing.
        CalendarView calendarView =
                ViewBindings.findChildViewById(view, id);

        if (calendarView == null) return missing(view, id);

        id = R.id.headerLayout;
        RelativeLayout topLayout =
                ViewBindings.findChildViewById(view, id);

        if (topLayout == null) return missing(view, id);

        id = R.id.frameLayout;
        FrameLayout contentFrame =
                ViewBindings.findChildViewById(view, id);

        if (contentFrame == null) return missing(view, id);

        id = R.id.imageView;
        AppCompatImageView iconImage =
                ViewBindings.findChildViewById(view, id);

        if (iconImage == null) return missing(view, id);

        id = R.id.constraintContainer;
        ConstraintLayout constraintContainer =
                ViewBindings.findChildViewById(view, id);

        if (constraintContainer == null) return missing(view, id);

        id = R.id.sectionOne;
        LinearLayout leftLayout =
                ViewBindings.findChildViewById(view, id);

        if (leftLayout == null) return missing(view, id);

        id = R.id.photoView;
        // This is the id that FormBinding keeps as photoView, but here the view must be an
        // AppCompatImageView, while FormBinding accepts any ImageView.
        AppCompatImageView closeIcon =
                ViewBindings.findChildViewById(view, id);

        if (closeIcon == null) return missing(view, id);

        id = R.id.fieldLabel;
        TextView titleText =
                ViewBindings.findChildViewById(view, id);

        if (titleText == null) return missing(view, id);

        id = R.id.labelThree;
        TextView subtitleText =
                ViewBindings.findChildViewById(view, id);

        if (subtitleText == null) return missing(view, id);

        id = R.id.rowTen;
        LinearLayout bottomLayout =
                ViewBindings.findChildViewById(view, id);

        if (bottomLayout == null) return missing(view, id);

        id = R.id.labelFour;
        TextView footerText =
                ViewBindings.findChildViewById(view, id);

        if (footerText == null) return missing(view, id);

        id = R.id.contentLayout;
        RelativeLayout bottomBar =
                ViewBindings.findChildViewById(view, id);

        if (bottomBar == null) return missing(view, id);

        // The root must itself be a RelativeLayout, or this cast throws ClassCastException after
        // all twelve children were found.
        return new CalendarBinding(
                (RelativeLayout) view,
                calendarView,
                topLayout,
                contentFrame,
                iconImage,
                constraintContainer,
                leftLayout,
                closeIcon,
                titleText,
                subtitleText,
                bottomLayout,
                footerText,
                bottomBar
        );
    }

    // Always throws, naming the required view that was not found
    @NonNull
    private static CalendarBinding missing(@NonNull View view, int id) {

        // getResourceName gives the package:type/entry form, so the message shows the entry name,
        // such as headerLayout, rather than the int value.
        String name =
                view.getResources().getResourceName(id);

        // The throw is the only exit, which is why the declared CalendarBinding result lets bind
        // end each check with return missing(view, id).
        throw new NullPointerException(
                "Missing required view with ID: " + name
        );
    }
}
