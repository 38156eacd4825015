/*
 * Binds the views of the fragment_detail_item2 layout to typed final fields so callers can reach
 * them without their own lookups. inflate builds the layout, adds it to a parent only on request,
 * and passes the new view to bind. bind searches below that root for every required ID in a fixed
 * order: first a group of camelCase IDs, then a chain of snake_case ones. It constructs the
 * binding only when every lookup succeeds. A null lookup stops the search and raises an exception
 * naming the first absent ID, so the order of lookups decides which ID a caller sees when several
 * are missing.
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

public final class DetailItemBinding2 {
    /**
     * Holds the same object that bind received, cast to RelativeLayout. It is the only field that
     * is not public, and callers reach it through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.top_row_layout. Like every child field here, it is found by a search from
     * the root, not from a parent field. So the label and value fields below need not sit inside
     * this layout in the view tree for bind to succeed.
     */
    public final LinearLayout topRowLayout;

    public final TextView topRowLabel;

    public final TextView topRowValue;

    public final LinearLayout secondRowLayout;

    public final TextView secondRowLabel;

    public final TextView secondRowValue;

    /**
     * Bound from R.id.icon_image, the same ID that ListItemBinding uses for its own iconImage.
     * Each binding finds whichever view with that ID sits under its own root, so the two never
     * share an instance unless given the same root.
     */
    public final AppCompatImageView iconImage;

    /**
     * Only the container view is bound here; nothing in this class attaches or looks up a fragment
     * inside it.
     */
    public final FragmentContainerView topFragmentContainer;

    public final LinearLayout thirdRowLayout;

    public final TextView thirdRowLabel;

    public final TextView thirdRowValue;

    /**
     * Declared as FrameLayout, so any FrameLayout subclass at R.id.frame_container passes the cast
     * in bind.
     */
    public final FrameLayout frameContainer;

    /**
     * Typed as plain View, so a view of any class at R.id.frame_divider is accepted and no
     * ClassCastException can come from this lookup.
     */
    public final View frameDivider;

    public final TextView firstCaptionText;

    public final TextView secondCaptionText;

    public final TextView noteText;

    public final LinearLayout fourthRowLayout;

    public final TextView fourthRowLabel;

    public final TextView fourthRowValue;

    public final AppCompatImageView secondaryIconImage;

    /**
     * Bound from R.id.guideline and required like any other field, so removing the guideline from
     * the layout makes bind throw.
     */
    public final Guideline guideline;

    public final FragmentContainerView contentFragmentContainer;

    public final NestedScrollView scrollView;

    /**
     * Bound from R.id.separator_one rather than an ID named after the field. It is typed as plain
     * View, so any view class there is accepted.
     */
    public final View separatorView;

    public final LinearLayout imageRowLayout;

    /**
     * Declared as ImageView, so an AppCompatImageView or other ImageView subclass at
     * R.id.row_image is also accepted.
     */
    public final ImageView rowImage;

    /**
     * Bound from R.id.status_text. This is a different resource from R.id.statusText, which feeds
     * the statusText field, and bind requires both to be present.
     */
    public final TextView rowImageText;

    public final ConstraintLayout cardContainer;

    /**
     * Bound from R.id.content_view_card_view; the view there must be a CardView or subclass or the
     * cast in bind throws.
     */
    public final CardView cardView;

    public final LinearLayout cardContentLayout;

    /**
     * The type is the Space from androidx.legacy.widget, so the view at R.id.card_space must be
     * that class or a subclass. An android.widget.Space there fails the cast.
     */
    public final Space cardSpace;

    /**
     * Requires a LinearLayoutCompat at R.id.compat_layout. A plain LinearLayout is not a
     * LinearLayoutCompat, so it would fail the cast.
     */
    public final LinearLayoutCompat compatLayout;

    public final LinearLayout compatInnerLayout;

    public final TextView sectionTitleText;

    public final LinearLayout sectionLayout;

    public final LinearLayout sectionContentLayout;

    public final TextView sectionFooterText;

    /**
     * A RelativeLayout found below the root. It is a separate view from rootView, because the
     * search in bind only covers the root's descendants.
     */
    public final RelativeLayout relativeContainer;

    /**
     * Requires an AppCompatTextView or subclass at R.id.compat_text. A plain TextView there makes
     * bind throw ClassCastException.
     */
    public final AppCompatTextView compatText;

    public final LinearLayout middleLayout;

    public final TextView pairFirstText;

    public final TextView pairSecondText;

    public final LinearLayout pairLayout;

    public final LinearLayout lowerLayout;

    public final TextView iconRowText;

    public final LinearLayout iconRowLayout;

    public final AppCompatImageView iconRowImage;

    /**
     * Bound from R.id.item_detail_text, not from an ID named after the field.
     */
    public final TextView firstDetailText;

    public final TextView secondDetailText;

    /**
     * Bound from R.id.item_footer_text, not from an ID named after the field.
     */
    public final TextView thirdDetailText;

    public final TextView firstToggleLabel;

    public final TextView secondToggleLabel;

    public final TextView toggleCaptionText;

    /**
     * Bound from R.id.enable_toggle and must be a ToggleButton or subclass.
     */
    public final ToggleButton toggleButton;

    public final LinearLayout fifthRowLayout;

    public final TextView fifthRowLabel;

    public final TextView fifthRowValue;

    /**
     * Bound from R.id.detail_item2_bottom_layout, not from an ID named after the field.
     */
    public final LinearLayout bottomLayout;

    public final LinearLayout bottomRowLayout;

    public final TextView bottomRowLabel;

    public final TextView bottomRowValue;

    /**
     * Typed as plain View like frameDivider and separatorView, so its lookup only fails when
     * R.id.bottom_divider is absent.
     */
    public final View bottomDivider;

    /**
     * First field bound from a camelCase ID. bind checks this whole group before any snake_case
     * ID, so a missing view in this group is reported ahead of any missing view in the later
     * chain.
     */
    public final LinearLayout scrollContainer;

    public final LinearLayout row1Container;

    /**
     * Declared as ImageView, so any ImageView subclass at R.id.avatarImage passes.
     */
    public final ImageView avatarImage;

    /**
     * Declared as FrameLayout. Any FrameLayout subclass at R.id.detailsFragment passes, including
     * FragmentContainerView, which extends FrameLayout.
     */
    public final FrameLayout detailsFragment;

    /**
     * Must be an AppCompatImageView or subclass. A plain ImageView at R.id.imageView fails the
     * cast in bind.
     */
    public final AppCompatImageView imageView;

    public final TextView addressText;

    public final TextView cityText;

    public final TextView timeText;

    public final TextView dateText;

    public final TextView bottomText;

    public final TextView hintText;

    public final TextView lastNameText;

    public final TextView subtitleText;

    public final TextView quantityText;

    public final TextView footerText;

    public final TextView summaryText;

    public final TextView countryText;

    public final TextView labelText;

    public final TextView extraText;

    /**
     * Bound from R.id.statusText. It is separate from R.id.status_text, which is bound to
     * rowImageText.
     */
    public final TextView statusText;

    public final TextView phoneText;

    public final TextView bottomHintText;

    public final TextView priceText;

    public final TextView captionText;

    public final TextView valueLabelText;

    public final TextView emailText;

    public final TextView titleText;

    public final TextView zipText;

    public final TextView valueText;

    public final LinearLayout row5Container;

    /**
     * Last constructor parameter and last camelCase lookup in bind. Adding a field means extending
     * the parameter list, the assignments and the argument list in bind together.
     */
    public final LinearLayout row8Container;

    /**
     * Private, so bind is the only way to create an instance. Every parameter is copied into the
     * field of the same name with no checks, because bind has already rejected nulls. Many
     * parameters share the type TextView or LinearLayout. Swapping two of them in the call from
     * bind would still compile but would point the fields at the wrong views, so that argument
     * list must follow this parameter order exactly.
     */
    private DetailItemBinding2(RelativeLayout rootView, LinearLayout topRowLayout, TextView topRowLabel,
                              TextView topRowValue, LinearLayout secondRowLayout, TextView secondRowLabel,
                              TextView secondRowValue, AppCompatImageView iconImage,
                              FragmentContainerView topFragmentContainer, LinearLayout thirdRowLayout,
                              TextView thirdRowLabel, TextView thirdRowValue, FrameLayout frameContainer,
                              View frameDivider, TextView firstCaptionText, TextView secondCaptionText, TextView noteText,
                              LinearLayout fourthRowLayout, TextView fourthRowLabel, TextView fourthRowValue,
                              AppCompatImageView secondaryIconImage, Guideline guideline,
                              FragmentContainerView contentFragmentContainer, NestedScrollView scrollView,
                              View separatorView, LinearLayout imageRowLayout, ImageView rowImage,
                              TextView rowImageText, ConstraintLayout cardContainer, CardView cardView,
                              LinearLayout cardContentLayout, Space cardSpace, LinearLayoutCompat compatLayout,
                              LinearLayout compatInnerLayout, TextView sectionTitleText, LinearLayout sectionLayout,
                              LinearLayout sectionContentLayout, TextView sectionFooterText, RelativeLayout relativeContainer,
                              AppCompatTextView compatText, LinearLayout middleLayout, TextView pairFirstText,
                              TextView pairSecondText, LinearLayout pairLayout, LinearLayout lowerLayout,
                              TextView iconRowText, LinearLayout iconRowLayout, AppCompatImageView iconRowImage,
                              TextView firstDetailText, TextView secondDetailText, TextView thirdDetailText,
                              TextView firstToggleLabel, TextView secondToggleLabel, TextView toggleCaptionText,
                              ToggleButton toggleButton, LinearLayout fifthRowLayout, TextView fifthRowLabel,
                              TextView fifthRowValue, LinearLayout bottomLayout, LinearLayout bottomRowLayout,
                              TextView bottomRowLabel, TextView bottomRowValue, View bottomDivider,
                              LinearLayout scrollContainer, LinearLayout row1Container, ImageView avatarImage,
                              FrameLayout detailsFragment, AppCompatImageView imageView, TextView addressText,
                              TextView cityText, TextView timeText, TextView dateText, TextView bottomText,
                              TextView hintText, TextView lastNameText, TextView subtitleText, TextView quantityText,
                              TextView footerText, TextView summaryText, TextView countryText, TextView labelText,
                              TextView extraText, TextView statusText, TextView phoneText, TextView bottomHintText,
                              TextView priceText, TextView captionText, TextView valueLabelText, TextView emailText,
                              TextView titleText, TextView zipText, TextView valueText, LinearLayout row5Container,
                              LinearLayout row8Container) {
        // The root is stored apart from the children; bind passes the view it received here, after
        // casting it.
        this.rootView = rootView;
        this.topRowLayout = topRowLayout;
        this.topRowLabel = topRowLabel;
        this.topRowValue = topRowValue;
        this.secondRowLayout = secondRowLayout;
        this.secondRowLabel = secondRowLabel;
        this.secondRowValue = secondRowValue;
        this.iconImage = iconImage;
        this.topFragmentContainer = topFragmentContainer;
        this.thirdRowLayout = thirdRowLayout;
        this.thirdRowLabel = thirdRowLabel;
        this.thirdRowValue = thirdRowValue;
        this.frameContainer = frameContainer;
        this.frameDivider = frameDivider;
        this.firstCaptionText = firstCaptionText;
        this.secondCaptionText = secondCaptionText;
        this.noteText = noteText;
        this.fourthRowLayout = fourthRowLayout;
        this.fourthRowLabel = fourthRowLabel;
        this.fourthRowValue = fourthRowValue;
        this.secondaryIconImage = secondaryIconImage;
        this.guideline = guideline;
        this.contentFragmentContainer = contentFragmentContainer;
        this.scrollView = scrollView;
        this.separatorView = separatorView;
        this.imageRowLayout = imageRowLayout;
        this.rowImage = rowImage;
        this.rowImageText = rowImageText;
        this.cardContainer = cardContainer;
        this.cardView = cardView;
        this.cardContentLayout = cardContentLayout;
        this.cardSpace = cardSpace;
        this.compatLayout = compatLayout;
        this.compatInnerLayout = compatInnerLayout;
        this.sectionTitleText = sectionTitleText;
        this.sectionLayout = sectionLayout;
        this.sectionContentLayout = sectionContentLayout;
        this.sectionFooterText = sectionFooterText;
        this.relativeContainer = relativeContainer;
        this.compatText = compatText;
        this.middleLayout = middleLayout;
        this.pairFirstText = pairFirstText;
        this.pairSecondText = pairSecondText;
        this.pairLayout = pairLayout;
        this.lowerLayout = lowerLayout;
        this.iconRowText = iconRowText;
        this.iconRowLayout = iconRowLayout;
        this.iconRowImage = iconRowImage;
        this.firstDetailText = firstDetailText;
        this.secondDetailText = secondDetailText;
        this.thirdDetailText = thirdDetailText;
        this.firstToggleLabel = firstToggleLabel;
        this.secondToggleLabel = secondToggleLabel;
        this.toggleCaptionText = toggleCaptionText;
        this.toggleButton = toggleButton;
        this.fifthRowLayout = fifthRowLayout;
        this.fifthRowLabel = fifthRowLabel;
        this.fifthRowValue = fifthRowValue;
        this.bottomLayout = bottomLayout;
        this.bottomRowLayout = bottomRowLayout;
        this.bottomRowLabel = bottomRowLabel;
        this.bottomRowValue = bottomRowValue;
        this.bottomDivider = bottomDivider;
        this.scrollContainer = scrollContainer;
        // From here on the fields come from the camelCase lookups that bind performs first, even
        // though they are assigned last.
        this.row1Container = row1Container;
        this.avatarImage = avatarImage;
        this.detailsFragment = detailsFragment;
        this.imageView = imageView;
        this.addressText = addressText;
        this.cityText = cityText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.bottomText = bottomText;
        this.hintText = hintText;
        this.lastNameText = lastNameText;
        this.subtitleText = subtitleText;
        this.quantityText = quantityText;
        this.footerText = footerText;
        this.summaryText = summaryText;
        this.countryText = countryText;
        this.labelText = labelText;
        this.extraText = extraText;
        this.statusText = statusText;
        this.phoneText = phoneText;
        this.bottomHintText = bottomHintText;
        this.priceText = priceText;
        this.captionText = captionText;
        this.valueLabelText = valueLabelText;
        this.emailText = emailText;
        this.titleText = titleText;
        this.zipText = zipText;
        this.valueText = valueText;
        this.row5Container = row5Container;
        this.row8Container = row8Container;
    }

    // Looks up every required child view; a missing one ends in an exception naming its ID.
    public static DetailItemBinding2 bind(View view) {
        // Holds the ID of the lookup in progress. Each step sets it before searching, so when a
        // search returns null it still names that view; the throw at the end depends on this.
        int i;
        // These lookups come first; a missing one breaks out to the throw at the end.
        missingId: {
            i = R.id.scrollContainer;
            // findChildViewById searches the root's descendants and returns null when no view
            // carries the ID. Its generic result is cast to LinearLayout at the assignment, so a
            // view of another class at this ID throws ClassCastException rather than reaching the
            // null check.
            LinearLayout scrollContainer = ViewBindings.findChildViewById(view, i);
            if (scrollContainer == null) {
                // The break skips every later lookup, including the whole snake_case chain, and
                // jumps past the block to the throw with i unchanged.
                break missingId;
            }

            i = R.id.row1Container;
            // For example, if scrollContainer is found but this lookup returns null, i is
            // R.id.row1Container. The message names that ID even when later views are also
            // missing.
            LinearLayout row1Container = ViewBindings.findChildViewById(view, i);
            if (row1Container == null) {
                break missingId;
            }

            i = R.id.avatarImage;
            // Declared as ImageView, so an AppCompatImageView or any other ImageView subclass at
            // this ID is accepted.
            ImageView avatarImage = ViewBindings.findChildViewById(view, i);
            if (avatarImage == null) {
                break missingId;
            }

            i = R.id.detailsFragment;
            // FragmentContainerView extends FrameLayout, so either class at R.id.detailsFragment
            // passes this lookup.
            FrameLayout detailsFragment = ViewBindings.findChildViewById(view, i);
            if (detailsFragment == null) {
                break missingId;
            }

            i = R.id.imageView;
            // Unlike avatarImage, this needs an AppCompatImageView or subclass; a plain ImageView
            // here throws ClassCastException at the assignment.
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView == null) {
                break missingId;
            }

            i = R.id.addressText;
            // A TextView target accepts any subclass, such as AppCompatTextView, EditText or
            // Button, at this ID.
            TextView addressText = ViewBindings.findChildViewById(view, i);
            if (addressText == null) {
                break missingId;
            }

            i = R.id.cityText;
            TextView cityText = ViewBindings.findChildViewById(view, i);
            if (cityText == null) {
                break missingId;
            }

            i = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(view, i);
            if (timeText == null) {
                break missingId;
            }

            i = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(view, i);
            if (dateText == null) {
                break missingId;
            }

            i = R.id.bottomText;
            // Each of these text lookups has the same shape: set i, search, break on null.
            // Reordering them changes which ID is reported when more than one is missing.
            TextView bottomText = ViewBindings.findChildViewById(view, i);
            if (bottomText == null) {
                break missingId;
            }

            i = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(view, i);
            if (hintText == null) {
                break missingId;
            }

            i = R.id.lastNameText;
            TextView lastNameText = ViewBindings.findChildViewById(view, i);
            if (lastNameText == null) {
                break missingId;
            }

            i = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(view, i);
            if (subtitleText == null) {
                break missingId;
            }

            i = R.id.quantityText;
            TextView quantityText = ViewBindings.findChildViewById(view, i);
            if (quantityText == null) {
                break missingId;
            }

            i = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(view, i);
            if (footerText == null) {
                break missingId;
            }

            i = R.id.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(view, i);
            if (summaryText == null) {
                break missingId;
            }

            i = R.id.countryText;
            TextView countryText = ViewBindings.findChildViewById(view, i);
            if (countryText == null) {
                break missingId;
            }

            i = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(view, i);
            if (labelText == null) {
                break missingId;
            }

            i = R.id.extraText;
            TextView extraText = ViewBindings.findChildViewById(view, i);
            if (extraText == null) {
                break missingId;
            }

            i = R.id.statusText;
            // Looks up R.id.statusText. R.id.status_text is a separate ID searched later in the
            // chain for rowImageText.
            TextView statusText = ViewBindings.findChildViewById(view, i);
            if (statusText == null) {
                break missingId;
            }

            i = R.id.phoneText;
            TextView phoneText = ViewBindings.findChildViewById(view, i);
            if (phoneText == null) {
                break missingId;
            }

            i = R.id.bottomHintText;
            TextView bottomHintText = ViewBindings.findChildViewById(view, i);
            if (bottomHintText == null) {
                break missingId;
            }

            i = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(view, i);
            if (priceText == null) {
                break missingId;
            }

            i = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(view, i);
            if (captionText == null) {
                break missingId;
            }

            i = R.id.valueLabelText;
            TextView valueLabelText = ViewBindings.findChildViewById(view, i);
            if (valueLabelText == null) {
                break missingId;
            }

            i = R.id.emailText;
            TextView emailText = ViewBindings.findChildViewById(view, i);
            if (emailText == null) {
                break missingId;
            }

            i = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(view, i);
            if (titleText == null) {
                break missingId;
            }

            i = R.id.zipText;
            TextView zipText = ViewBindings.findChildViewById(view, i);
            if (zipText == null) {
                break missingId;
            }

            i = R.id.valueText;
            // If the layout gives two descendants the same ID, the search returns the first one it
            // reaches and the other is never bound.
            TextView valueText = ViewBindings.findChildViewById(view, i);
            if (valueText == null) {
                break missingId;
            }

            i = R.id.row5Container;
            LinearLayout row5Container = ViewBindings.findChildViewById(view, i);
            if (row5Container == null) {
                break missingId;
            }

            i = R.id.row8Container;
            // Last check of the camelCase group. When it passes, control continues into the
            // snake_case chain below with all of this group's locals still in scope.
            LinearLayout row8Container = ViewBindings.findChildViewById(view, i);
            if (row8Container == null) {
                break missingId;
            }

        // From here each lookup is nested in the previous one's non-null branch instead of using
        // break. A null at any level skips the rest, falls out through the closing braces to the
        // end of the labeled block, and reaches the throw with i set to that ID.
        i = R.id.top_row_layout;
        // The explicit cast behaves like the implicit one above: a view of another class here
        // throws ClassCastException before the null check runs.
        LinearLayout topRowLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (topRowLayout != null) {
            i = R.id.top_row_label;
            // Searched from the root view, not from topRowLayout. The nesting in this method only
            // fixes the order of checks and places no demand on where each view sits in the tree.
            TextView topRowLabel = (TextView) ViewBindings.findChildViewById(view, i);
            if (topRowLabel != null) {
                i = R.id.top_row_value;
                TextView topRowValue = (TextView) ViewBindings.findChildViewById(view, i);
                if (topRowValue != null) {
                    i = R.id.second_row_layout;
                    LinearLayout secondRowLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (secondRowLayout != null) {
                        i = R.id.second_row_label;
                        TextView secondRowLabel = (TextView) ViewBindings.findChildViewById(view, i);
                        if (secondRowLabel != null) {
                            i = R.id.second_row_value;
                            TextView secondRowValue = (TextView) ViewBindings.findChildViewById(view, i);
                            if (secondRowValue != null) {
                                i = R.id.icon_image;
                                // Needs an AppCompatImageView or subclass at R.id.icon_image.
                                AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (iconImage != null) {
                                    i = R.id.top_fragment_container;
                                    // Only checks that a FragmentContainerView exists at
                                    // R.id.top_fragment_container; nothing here touches its
                                    // contents.
                                    FragmentContainerView topFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
                                    if (topFragmentContainer != null) {
                                        i = R.id.third_row_layout;
                                        LinearLayout thirdRowLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (thirdRowLayout != null) {
                                            i = R.id.third_row_label;
                                            TextView thirdRowLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (thirdRowLabel != null) {
                                                i = R.id.third_row_value;
                                                TextView thirdRowValue = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (thirdRowValue != null) {
                                                    i = R.id.frame_container;
                                                    FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                    View frameDivider;
                                                    // The && short-circuits. If frameContainer is null,
                                                    // i stays R.id.frame_container and frame_divider is
                                                    // never searched. If frameContainer is found, i
                                                    // becomes R.id.frame_divider inside the call
                                                    // argument before the search. So a missing divider
                                                    // is reported under its own ID.
                                                    if (frameContainer != null && (frameDivider = ViewBindings.findChildViewById(view, (i = R.id.frame_divider))) != null) {
                                                        i = R.id.first_caption_text;
                                                        TextView firstCaptionText = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (firstCaptionText != null) {
                                                            i = R.id.second_caption_text;
                                                            TextView secondCaptionText = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (secondCaptionText != null) {
                                                                i = R.id.note_text;
                                                                TextView noteText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (noteText != null) {
                                                                    i = R.id.fourth_row_layout;
                                                                    LinearLayout fourthRowLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (fourthRowLayout != null) {
                                                                        i = R.id.fourth_row_label;
                                                                        TextView fourthRowLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (fourthRowLabel != null) {
                                                                            i = R.id.fourth_row_value;
                                                                            TextView fourthRowValue = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (fourthRowValue != null) {
                                                                                i = R.id.secondary_icon_image;
                                                                                // Needs an AppCompatImageView or subclass at
                                                                                // R.id.secondary_icon_image.
                                                                                AppCompatImageView secondaryIconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                if (secondaryIconImage != null) {
                                                                                    i = R.id.guideline;
                                                                                    // A Guideline at R.id.guideline is required like any
                                                                                    // visible view; a null here ends the chain.
                                                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                                                                    if (guideline != null) {
                                                                                        i = R.id.content_fragment_container;
                                                                                        FragmentContainerView contentFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
                                                                                        if (contentFragmentContainer != null) {
                                                                                            i = R.id.scroll_view;
                                                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                                                                            View separatorView;
                                                                                            // Same pattern as the frame check. A missing scroll
                                                                                            // view reports R.id.scroll_view, while a found
                                                                                            // scroll view with no separator reports
                                                                                            // R.id.separator_one, because the assignment to i
                                                                                            // runs before that second search.
                                                                                            if (scrollView != null && (separatorView = ViewBindings.findChildViewById(view, (i = R.id.separator_one))) != null) {
                                                                                                i = R.id.image_row_layout;
                                                                                                LinearLayout imageRowLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (imageRowLayout != null) {
                                                                                                    i = R.id.row_image;
                                                                                                    ImageView rowImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (rowImage != null) {
                                                                                                        i = R.id.status_text;
                                                                                                        // Searches R.id.status_text for the field
                                                                                                        // rowImageText.
                                                                                                        TextView rowImageText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (rowImageText != null) {
                                                                                                            i = R.id.card_container;
                                                                                                            ConstraintLayout cardContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                            if (cardContainer != null) {
                                                                                                                i = R.id.content_view_card_view;
                                                                                                                // The CardView is bound from
                                                                                                                // R.id.content_view_card_view.
                                                                                                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (cardView != null) {
                                                                                                                    i = R.id.card_content_layout;
                                                                                                                    LinearLayout cardContentLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (cardContentLayout != null) {
                                                                                                                        i = R.id.card_space;
                                                                                                                        // Requires the androidx.legacy Space class; an
                                                                                                                        // android.widget.Space at R.id.card_space throws
                                                                                                                        // ClassCastException here.
                                                                                                                        Space cardSpace = (Space) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (cardSpace != null) {
                                                                                                                            i = R.id.compat_layout;
                                                                                                                            // Requires a LinearLayoutCompat, so a plain
                                                                                                                            // LinearLayout at R.id.compat_layout fails this
                                                                                                                            // cast.
                                                                                                                            LinearLayoutCompat compatLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (compatLayout != null) {
                                                                                                                                i = R.id.compat_inner_layout;
                                                                                                                                LinearLayout compatInnerLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (compatInnerLayout != null) {
                                                                                                                                    i = R.id.section_title_text;
                                                                                                                                    TextView sectionTitleText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (sectionTitleText != null) {
                                                                                                                                        i = R.id.section_layout;
                                                                                                                                        LinearLayout sectionLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (sectionLayout != null) {
                                                                                                                                            i = R.id.section_content_layout;
                                                                                                                                            LinearLayout sectionContentLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (sectionContentLayout != null) {
                                                                                                                                                i = R.id.section_footer_text;
                                                                                                                                                TextView sectionFooterText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (sectionFooterText != null) {
                                                                                                                                                    i = R.id.relative_container;
                                                                                                                                                    // Must be a RelativeLayout below the root. Since
                                                                                                                                                    // only descendants are searched, this is never the
                                                                                                                                                    // root view itself.
                                                                                                                                                    RelativeLayout relativeContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (relativeContainer != null) {
                                                                                                                                                        i = R.id.compat_text;
                                                                                                                                                        // An AppCompatTextView or subclass is required here,
                                                                                                                                                        // unlike the plain TextView fields.
                                                                                                                                                        AppCompatTextView compatText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (compatText != null) {
                                                                                                                                                            i = R.id.middle_layout;
                                                                                                                                                            LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (middleLayout != null) {
                                                                                                                                                                i = R.id.pair_first_text;
                                                                                                                                                                TextView pairFirstText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (pairFirstText != null) {
                                                                                                                                                                    i = R.id.pair_second_text;
                                                                                                                                                                    TextView pairSecondText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (pairSecondText != null) {
                                                                                                                                                                        i = R.id.pair_layout;
                                                                                                                                                                        LinearLayout pairLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (pairLayout != null) {
                                                                                                                                                                            i = R.id.lower_layout;
                                                                                                                                                                            LinearLayout lowerLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (lowerLayout != null) {
                                                                                                                                                                                i = R.id.icon_row_text;
                                                                                                                                                                                TextView iconRowText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (iconRowText != null) {
                                                                                                                                                                                    i = R.id.icon_row_layout;
                                                                                                                                                                                    LinearLayout iconRowLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (iconRowLayout != null) {
                                                                                                                                                                                        i = R.id.icon_row_image;
                                                                                                                                                                                        AppCompatImageView iconRowImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (iconRowImage != null) {
                                                                                                                                                                                            i = R.id.item_detail_text;
                                                                                                                                                                                            // Searches R.id.item_detail_text for the field
                                                                                                                                                                                            // firstDetailText.
                                                                                                                                                                                            TextView firstDetailText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (firstDetailText != null) {
                                                                                                                                                                                                i = R.id.second_detail_text;
                                                                                                                                                                                                TextView secondDetailText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (secondDetailText != null) {
                                                                                                                                                                                                    i = R.id.item_footer_text;
                                                                                                                                                                                                    // Searches R.id.item_footer_text for the field
                                                                                                                                                                                                    // thirdDetailText.
                                                                                                                                                                                                    TextView thirdDetailText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (thirdDetailText != null) {
                                                                                                                                                                                                        i = R.id.first_toggle_label;
                                                                                                                                                                                                        TextView firstToggleLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (firstToggleLabel != null) {
                                                                                                                                                                                                            i = R.id.second_toggle_label;
                                                                                                                                                                                                            TextView secondToggleLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                            if (secondToggleLabel != null) {
                                                                                                                                                                                                                i = R.id.toggle_caption_text;
                                                                                                                                                                                                                TextView toggleCaptionText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                if (toggleCaptionText != null) {
                                                                                                                                                                                                                    i = R.id.enable_toggle;
                                                                                                                                                                                                                    // Searches R.id.enable_toggle and requires a
                                                                                                                                                                                                                    // ToggleButton or subclass.
                                                                                                                                                                                                                    ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                    if (toggleButton != null) {
                                                                                                                                                                                                                        i = R.id.fifth_row_layout;
                                                                                                                                                                                                                        LinearLayout fifthRowLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                        if (fifthRowLayout != null) {
                                                                                                                                                                                                                            i = R.id.fifth_row_label;
                                                                                                                                                                                                                            TextView fifthRowLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                            if (fifthRowLabel != null) {
                                                                                                                                                                                                                                i = R.id.fifth_row_value;
                                                                                                                                                                                                                                TextView fifthRowValue = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                if (fifthRowValue != null) {
                                                                                                                                                                                                                                    i = R.id.detail_item2_bottom_layout;
                                                                                                                                                                                                                                    // Searches R.id.detail_item2_bottom_layout for the
                                                                                                                                                                                                                                    // field bottomLayout.
                                                                                                                                                                                                                                    LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                    if (bottomLayout != null) {
                                                                                                                                                                                                                                        i = R.id.bottom_row_layout;
                                                                                                                                                                                                                                        LinearLayout bottomRowLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                        if (bottomRowLayout != null) {
                                                                                                                                                                                                                                            i = R.id.bottom_row_label;
                                                                                                                                                                                                                                            TextView bottomRowLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                            if (bottomRowLabel != null) {
                                                                                                                                                                                                                                                i = R.id.bottom_row_value;
                                                                                                                                                                                                                                                TextView bottomRowValue = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                View bottomDivider;
                                                                                                                                                                                                                                                // Last check. If bottomRowValue is null, i stays
                                                                                                                                                                                                                                                // R.id.bottom_row_value. Otherwise i becomes
                                                                                                                                                                                                                                                // R.id.bottom_divider before that search, so a
                                                                                                                                                                                                                                                // missing divider is named correctly in the
                                                                                                                                                                                                                                                // exception.
                                                                                                                                                                                                                                                if (bottomRowValue != null && (bottomDivider = ViewBindings.findChildViewById(view, (i = R.id.bottom_divider))) != null) {
                                                                                                                                                                                                                                                    // Reached only after every lookup succeeds. The root
                                                                                                                                                                                                                                                    // is cast here, last, so a root that is not a
                                                                                                                                                                                                                                                    // RelativeLayout throws ClassCastException only once
                                                                                                                                                                                                                                                    // all children were found. The arguments follow the
                                                                                                                                                                                                                                                    // constructor's parameter order one for one.
                                                                                                                                                                                                                                                    return new DetailItemBinding2((RelativeLayout) view, topRowLayout, topRowLabel, topRowValue, secondRowLayout, secondRowLabel, secondRowValue, iconImage, topFragmentContainer, thirdRowLayout, thirdRowLabel, thirdRowValue, frameContainer, frameDivider, firstCaptionText, secondCaptionText, noteText, fourthRowLayout, fourthRowLabel, fourthRowValue, secondaryIconImage, guideline, contentFragmentContainer, scrollView, separatorView, imageRowLayout, rowImage, rowImageText, cardContainer, cardView, cardContentLayout, cardSpace, compatLayout, compatInnerLayout, sectionTitleText, sectionLayout, sectionContentLayout, sectionFooterText, relativeContainer, compatText, middleLayout, pairFirstText, pairSecondText, pairLayout, lowerLayout, iconRowText, iconRowLayout, iconRowImage, firstDetailText, secondDetailText, thirdDetailText, firstToggleLabel, secondToggleLabel, toggleCaptionText, toggleButton, fifthRowLayout, fifthRowLabel, fifthRowValue, bottomLayout, bottomRowLayout, bottomRowLabel, bottomRowValue, bottomDivider, scrollContainer, row1Container, avatarImage, detailsFragment, imageView, addressText, cityText, timeText, dateText, bottomText, hintText, lastNameText, subtitleText, quantityText, footerText, summaryText, countryText, labelText, extraText, statusText, phoneText, bottomHintText, priceText, captionText, valueLabelText, emailText, titleText, zipText, valueText, row5Container, row8Container);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        }
        // This is reached only when a lookup returned null, and i names that first missing view.
        // For example, if topRowLayout is found but topRowLabel is not, i is R.id.top_row_label and the
        // message carries that ID's resource name. The type is NullPointerException, so callers
        // catching a different type will not see it. If i has no entry in the view's resources,
        // getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates fragment_detail_item2 against the given parent but never lets the inflater attach
     * it; the view is added by hand only when attachToParent is true. Passing the parent lets the
     * inflater build layout params of the parent's type. A null parent with attachToParent false
     * inflates without them, and a null parent with true makes addView throw NullPointerException.
     */
    public static DetailItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_detail_item2, viewGroup, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws for a missing ID, the
            // inflated view is left in the parent.
            viewGroup.addView(inflate);
        }
        // The inflated view is the root that bind casts and that getRoot later returns.
        return bind(inflate);
    }

    /**
     * Returns the view bind received. For instances made by inflate, this is the inflated layout
     * itself, whether or not it was added to the parent.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
