/*
 * Holds typed references to the views of the R.layout.fragment_layout tree, so callers read fields
 * instead of searching by ID. inflate builds the tree from that layout, can add it to a parent,
 * and passes the root to bind; callers can also call bind directly on a root they already have.
 * bind looks up each required child ID in a fixed order and builds an instance through the private
 * constructor only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first missing ID. All references are final and set once, so a binding keeps pointing at the
 * views it found even if the tree changes later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field below
 * is guaranteed non-null.
 */
public final class LayoutBinding {
    /**
     * Each public field holds the view that bind found for one ID, but the field names do not
     * follow the IDs: for example, amountText comes from R.id.top_row_label and titleText from
     * R.id.item_detail_text. Check bind before relying on a name.
     */
    @NonNull public final LinearLayout actionsLayout;
    @NonNull public final AppCompatImageView actionImage;
    @NonNull public final TextView amountText;
    @NonNull public final TextView badgeText;
    /**
     * Filled from R.id.frame_divider, not R.id.bottom_divider; the view with that second ID goes
     * into divider.
     */
    @NonNull public final View bottomDivider;
    @NonNull public final LinearLayout bodyLayout;
    @NonNull public final ImageView photoImage;
    @NonNull public final TextView captionText;
    @NonNull public final ConstraintLayout constraintContainer;
    @NonNull public final CardView cardView;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final LinearLayout container;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final View divider;
    @NonNull public final TextView hintText;
    @NonNull public final TextView noteText;
    @NonNull public final LinearLayout listLayout;
    /**
     * The four row fields are not in ID order: rowFourLayout comes from R.id.middle_layout,
     * rowOneLayout from R.id.row_layout_d, rowThreeLayout from R.id.lower_layout and rowTwoLayout
     * from R.id.icon_row_layout.
     */
    @NonNull public final LinearLayout rowFourLayout;
    @NonNull public final LinearLayout rowOneLayout;
    @NonNull public final LinearLayout rowThreeLayout;
    @NonNull public final LinearLayout rowTwoLayout;
    @NonNull public final TextView statusText;
    @NonNull public final TextView summaryText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;
    @NonNull public final ToggleButton toggleButton;
    @NonNull public final RelativeLayout panelLayout;
    /**
     * The root passed to bind, cast to RelativeLayout rather than looked up; it is private and
     * read through getRoot.
     */
    private final RelativeLayout rootView;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final FragmentContainerView primaryFragment;
    @NonNull public final AppCompatTextView extraText;
    @NonNull public final Guideline guideline;
    @NonNull public final LinearLayoutCompat toolbarLayout;
    @NonNull public final FragmentContainerView secondaryFragment;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final LinearLayout headerLayout;
    /**
     * The label fields map as follows: firstLabel from R.id.second_detail_text, secondLabel from
     * R.id.item_footer_text, thirdLabel from R.id.first_toggle_label, detailLabel from
     * R.id.second_toggle_label and fourthLabel from R.id.fourthLabel.
     */
    @NonNull public final TextView firstLabel;
    @NonNull public final TextView secondLabel;
    @NonNull public final TextView thirdLabel;
    @NonNull public final TextView detailLabel;
    @NonNull public final Space spacer;
    /**
     * dateText is filled from R.id.toggle_caption_text, and timeText and valueText from
     * R.id.bottom_row_label and R.id.bottom_row_value.
     */
    @NonNull public final TextView dateText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView valueText;
    @NonNull public final TextView fourthLabel;

    /**
     * Only bind calls this, after it has null-checked every argument. Parameter order matches the
     * argument list of the call at the end of bind, not the lookup order. A new view must go at
     * the same position in both lists, or two views of the same type could be swapped silently.
     */
    private LayoutBinding(@NonNull final RelativeLayout rootView, @NonNull final LinearLayout actionsLayout,
            @NonNull final AppCompatImageView actionImage, @NonNull final TextView amountText,
            @NonNull final TextView badgeText, @NonNull final View bottomDivider,
            @NonNull final LinearLayout bodyLayout, @NonNull final ImageView photoImage,
            @NonNull final TextView captionText, @NonNull final ConstraintLayout constraintContainer,
            @NonNull final CardView cardView, @NonNull final AppCompatImageView closeImage,
            @NonNull final LinearLayout container, @NonNull final FrameLayout frameLayout,
            @NonNull final LinearLayout footerLayout, @NonNull final View divider, @NonNull final TextView hintText,
            @NonNull final TextView noteText, @NonNull final LinearLayout listLayout,
            @NonNull final LinearLayout rowFourLayout, @NonNull final LinearLayout rowOneLayout,
            @NonNull final LinearLayout rowThreeLayout, @NonNull final LinearLayout rowTwoLayout,
            @NonNull final TextView statusText, @NonNull final TextView summaryText,
            @NonNull final TextView subtitleText, @NonNull final TextView titleText,
            @NonNull final ToggleButton toggleButton, @NonNull final RelativeLayout panelLayout,
            @NonNull final AppCompatImageView iconImage, @NonNull final FragmentContainerView primaryFragment,
            @NonNull final AppCompatTextView extraText, @NonNull final Guideline guideline,
            @NonNull final LinearLayoutCompat toolbarLayout, @NonNull final FragmentContainerView secondaryFragment,
            @NonNull final NestedScrollView scrollView, @NonNull final LinearLayout headerLayout,
            @NonNull final TextView firstLabel, @NonNull final TextView secondLabel,
            @NonNull final TextView thirdLabel, @NonNull final TextView detailLabel, @NonNull final Space spacer,
            @NonNull final TextView dateText, @NonNull final TextView timeText, @NonNull final TextView valueText,
            @NonNull final TextView fourthLabel) {
        // Only assignments happen here; no view is changed, so building a binding has no side
        // effects on the tree.
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.actionImage = actionImage;
        this.amountText = amountText;
        this.badgeText = badgeText;
        this.bottomDivider = bottomDivider;
        this.bodyLayout = bodyLayout;
        this.photoImage = photoImage;
        this.captionText = captionText;
        this.constraintContainer = constraintContainer;
        this.cardView = cardView;
        this.closeImage = closeImage;
        this.container = container;
        this.frameLayout = frameLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.hintText = hintText;
        this.noteText = noteText;
        this.listLayout = listLayout;
        this.rowFourLayout = rowFourLayout;
        this.rowOneLayout = rowOneLayout;
        this.rowThreeLayout = rowThreeLayout;
        this.rowTwoLayout = rowTwoLayout;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toggleButton = toggleButton;
        this.panelLayout = panelLayout;
        this.iconImage = iconImage;
        this.primaryFragment = primaryFragment;
        this.extraText = extraText;
        this.guideline = guideline;
        this.toolbarLayout = toolbarLayout;
        this.secondaryFragment = secondaryFragment;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.detailLabel = detailLabel;
        this.spacer = spacer;
        this.dateText = dateText;
        this.timeText = timeText;
        this.valueText = valueText;
        this.fourthLabel = fourthLabel;
    }

    /**
     * Returns exactly the object that was bound. After inflate this is the inflated layout root,
     * not parent, even when attachToParent is true.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates R.layout.fragment_layout and binds it. parent may be null only when attachToParent
     * is false.
     */
    @NonNull
    public static LayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root instead of
        // parent, which is what bind must receive. A non-null parent is still used to build layout
        // params for that root.
        final View root = inflater.inflate(R.layout.fragment_layout, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If any ID is missing, bind throws here, after the root may already have been added to
        // parent.
        return bind(root);
    }

    // Looks up every required child; the first one missing aborts with its resource name.
    @NonNull
    public static LayoutBinding bind(@NonNull final View rootView) {
        // id is set before each lookup. When a lookup fails and control leaves the block, id still
        // holds the ID that was not found, for the message below.
        int id;
        // In this labelled block, every failed lookup jumps with break missingId straight to the
        // error code after the block. The only other way out is the return at its end. The String
        // declared after the block reuses the name, which Java allows because labels and variables
        // are in separate namespaces.
        missingId: {
            id = R.id.top_row_layout;
            // A null result means no view with this ID was found under rootView. The cast assumes
            // a found view has the declared type, so a view of another type throws
            // ClassCastException instead of taking the missing-ID path.
            final LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(actionsLayout == null){
                break missingId;
            }
            // Example: if R.id.top_row_layout is found but R.id.top_row_label is not, id holds
            // R.id.top_row_label at the break. The exception names that resource, and no later ID
            // is looked up.
            id = R.id.top_row_label;
            final TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(amountText == null){
                break missingId;
            }
            id = R.id.top_row_value;
            final TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(badgeText == null){
                break missingId;
            }
            // R.id.icon_image fills actionImage; the iconImage field comes from
            // R.id.icon_row_image further down.
            id = R.id.icon_image;
            final AppCompatImageView actionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if(actionImage == null){
                break missingId;
            }
            id = R.id.toolbar_layout;
            final LinearLayoutCompat toolbarLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if(toolbarLayout == null){
                break missingId;
            }
            id = R.id.third_row_layout;
            final LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(bodyLayout == null){
                break missingId;
            }
            id = R.id.frame_container;
            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if(frameLayout == null){
                break missingId;
            }
            id = R.id.frame_divider;
            // No cast here: the view is kept as a plain View, so a view of any type with this ID
            // is accepted.
            final View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if(bottomDivider == null){
                break missingId;
            }
            id = R.id.first_caption_text;
            final TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(captionText == null){
                break missingId;
            }
            id = R.id.second_caption_text;
            final TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(hintText == null){
                break missingId;
            }
            id = R.id.note_text;
            final TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(noteText == null){
                break missingId;
            }
            id = R.id.secondary_icon_image;
            final AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if(closeImage == null){
                break missingId;
            }
            id = R.id.guideline;
            final Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if(guideline == null){
                break missingId;
            }
            // The two fragment hosts come from different IDs: primaryFragment from
            // R.id.fragment_container_a and secondaryFragment from
            // R.id.content_fragment_container.
            id = R.id.fragment_container_a;
            final FragmentContainerView primaryFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if(primaryFragment == null){
                break missingId;
            }
            id = R.id.content_fragment_container;
            final FragmentContainerView secondaryFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if(secondaryFragment == null){
                break missingId;
            }
            id = R.id.scroll_view;
            final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if(scrollView == null){
                break missingId;
            }
            id = R.id.image_row_layout;
            final LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(container == null){
                break missingId;
            }
            id = R.id.row_image;
            final ImageView photoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(photoImage == null){
                break missingId;
            }
            id = R.id.status_text;
            final TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(statusText == null){
                break missingId;
            }
            // constraintContainer, cardView, footerLayout and spacer come from
            // R.id.card_container, R.id.content_view_card_view, R.id.card_content_layout and
            // R.id.card_space, in that order.
            id = R.id.card_container;
            final ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if(constraintContainer == null){
                break missingId;
            }
            id = R.id.content_view_card_view;
            final CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if(cardView == null){
                break missingId;
            }
            id = R.id.card_content_layout;
            final LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(footerLayout == null){
                break missingId;
            }
            id = R.id.card_space;
            final Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if(spacer == null){
                break missingId;
            }
            id = R.id.section_title_text;
            final TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(summaryText == null){
                break missingId;
            }
            id = R.id.section_content_layout;
            final LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(listLayout == null){
                break missingId;
            }
            id = R.id.section_footer_text;
            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(subtitleText == null){
                break missingId;
            }
            // panelLayout is found by R.id.relative_container and is a separate reference from
            // rootView, which is cast rather than looked up.
            id = R.id.relative_container;
            final RelativeLayout panelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if(panelLayout == null){
                break missingId;
            }
            id = R.id.compat_text;
            final AppCompatTextView extraText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if(extraText == null){
                break missingId;
            }
            id = R.id.middle_layout;
            final LinearLayout rowFourLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(rowFourLayout == null){
                break missingId;
            }
            id = R.id.row_layout_d;
            final LinearLayout rowOneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(rowOneLayout == null){
                break missingId;
            }
            id = R.id.lower_layout;
            final LinearLayout rowThreeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(rowThreeLayout == null){
                break missingId;
            }
            id = R.id.icon_row_layout;
            final LinearLayout rowTwoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(rowTwoLayout == null){
                break missingId;
            }
            id = R.id.icon_row_image;
            final AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if(iconImage == null){
                break missingId;
            }
            id = R.id.item_detail_text;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(titleText == null){
                break missingId;
            }
            id = R.id.second_detail_text;
            final TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(firstLabel == null){
                break missingId;
            }
            id = R.id.item_footer_text;
            final TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(secondLabel == null){
                break missingId;
            }
            id = R.id.first_toggle_label;
            final TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(thirdLabel == null){
                break missingId;
            }
            id = R.id.second_toggle_label;
            final TextView detailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(detailLabel == null){
                break missingId;
            }
            id = R.id.toggle_caption_text;
            final TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(dateText == null){
                break missingId;
            }
            // The ToggleButton comes from R.id.enable_toggle, after the text views bound from the
            // toggle label and caption IDs.
            id = R.id.enable_toggle;
            final ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if(toggleButton == null){
                break missingId;
            }
            id = R.id.bottom_row_layout;
            final LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(headerLayout == null){
                break missingId;
            }
            id = R.id.bottom_row_label;
            final TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(timeText == null){
                break missingId;
            }
            id = R.id.bottom_row_value;
            final TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(valueText == null){
                break missingId;
            }
            id = R.id.bottom_divider;
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if(divider == null){
                break missingId;
            }
            // This is the last lookup, so reaching the return below means every required ID was
            // found.
            id = R.id.fourthLabel;
            final TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(fourthLabel == null){
                break missingId;
            }
            // rootView is cast without a check, so bind requires the root to be a RelativeLayout.
            // Any other type throws ClassCastException, and only after all child lookups have
            // succeeded.
            return new LayoutBinding((RelativeLayout) rootView, actionsLayout, actionImage, amountText, badgeText, bottomDivider, bodyLayout, photoImage, captionText, constraintContainer, cardView, closeImage, container, frameLayout, footerLayout, divider, hintText, noteText, listLayout, rowFourLayout, rowOneLayout, rowThreeLayout, rowTwoLayout, statusText, summaryText, subtitleText, titleText, toggleButton, panelLayout, iconImage, primaryFragment, extraText, guideline, toolbarLayout, secondaryFragment, scrollView, headerLayout, firstLabel, secondLabel, thirdLabel, detailLabel, spacer, dateText, timeText, valueText, fourthLabel);
        }
        // This line is reached only through a break, so id is the first ID that was not found.
        // getResourceName turns it into a package:type/entry string for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so callers never get a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
