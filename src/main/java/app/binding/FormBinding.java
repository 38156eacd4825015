/*
 * Collects the LinearLayout root of one inflated field_layout and 46 of its child views, each kept
 * in a public final field. The flow matches CalendarBinding: inflate inflates without attaching,
 * optionally adds the root to parent, then calls bind. bind searches each id in a fixed order,
 * stops at the first absent one by calling missing, which throws, and otherwise casts the root and
 * passes everything to the private constructor. Nothing here sets listeners, adapters or text, so
 * callers configure the views after binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;
import com.meldevan.evrest.support.CustomNumberPicker;

/**
 * Holds the root and 46 required child views of R.layout.field_layout. Unlike CalendarBinding,
 * each field is named after the id it is read from. Several ids such as headerLayout, photoView
 * and contentLayout also occur in calendar_view. Each bind searches only the view passed to it, so
 * the two bindings never share views.
 */
public final class FormBinding {

    /**
     * Private and reachable only through getRoot, while the children are public final fields
     * fixed at construction.
     */
    private final LinearLayout rootView;

    /**
     * CalendarBinding stores the view with this same id as topLayout, so finding one view across
     * both classes must go by id, not by field name.
     */
    public final RelativeLayout headerLayout;

    /**
     * Read from R.id.titleText, whereas CalendarBinding.titleText is read from R.id.fieldLabel,
     * which this class keeps as fieldLabel; equal field names in the two bindings do not mean
     * equal ids.
     */
    public final TextView titleText;

    public final RelativeLayout toolbarLayout;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final FrameLayout frameLayout;

    public final TextView counterText;

    public final AppCompatImageView imageView;

    public final ConstraintLayout constraintContainer;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    /**
     * Typed as plain ImageView, so any ImageView subclass with this id binds; CalendarBinding
     * reads the same id as AppCompatImageView and rejects other image views.
     */
    public final ImageView photoView;

    public final TextView valueText;

    /**
     * bind only finds the two RecyclerViews; no adapter or layout manager is set in this class, so
     * callers must set both before any items can show.
     */
    public final RecyclerView firstRecycler;

    public final RecyclerView secondRecycler;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final AppCompatButton submitButton;

    public final AppCompatTextView actionLabel;

    public final LinearLayout rowFive;

    public final TextView fieldLabel;

    public final AppCompatEditText inputEdit;

    public final LinearLayout rowSix;

    public final LinearLayout rowSeven;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final AppCompatTextView tagLabel;

    public final LinearLayout rowEight;

    public final AppCompatTextView tagTwo;

    public final LinearLayout rowNine;

    public final TextView labelThree;

    public final LinearLayout rowTen;

    public final TextView labelFour;

    public final RelativeLayout contentLayout;

    public final NestedScrollView scrollView;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    /**
     * The view with this id must be a CustomNumberPicker or a subclass, and the same holds for
     * numberPicker2.
     */
    public final CustomNumberPicker numberPicker;

    public final TextView textFive;

    public final TextView textSix;

    public final CustomNumberPicker numberPicker2;

    public final LinearLayout pickerRow;

    /**
     * Receives the views in the order bind finds them. With 47 parameters, many of the same type,
     * swapping two adjacent ones such as rowOne and rowTwo still compiles but stores each view in
     * the other's field, so keep this list and the call in bind aligned.
     */
    private FormBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout headerLayout,
            @NonNull TextView titleText,
            @NonNull RelativeLayout toolbarLayout,
            @NonNull TextView subtitleText,
            @NonNull TextView descriptionText,
            @NonNull FrameLayout frameLayout,
            @NonNull TextView counterText,
            @NonNull AppCompatImageView imageView,
            @NonNull ConstraintLayout constraintContainer,
            @NonNull LinearLayout sectionOne,
            @NonNull LinearLayout sectionTwo,

            @NonNull ImageView photoView,
            @NonNull TextView valueText,

            @NonNull RecyclerView firstRecycler,
            @NonNull RecyclerView secondRecycler,

            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree,
            @NonNull LinearLayout rowFour,

            @NonNull AppCompatButton submitButton,

            @NonNull AppCompatTextView actionLabel,

            @NonNull LinearLayout rowFive,

            @NonNull TextView fieldLabel,

            @NonNull AppCompatEditText inputEdit,

            @NonNull LinearLayout rowSix,
            @NonNull LinearLayout rowSeven,

            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,

            @NonNull AppCompatTextView tagLabel,

            @NonNull LinearLayout rowEight,

            @NonNull AppCompatTextView tagTwo,

            @NonNull LinearLayout rowNine,

            @NonNull TextView labelThree,

            @NonNull LinearLayout rowTen,

            @NonNull TextView labelFour,

            @NonNull RelativeLayout contentLayout,

            @NonNull NestedScrollView scrollView,

            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull TextView textThree,
            @NonNull TextView textFour,

            @NonNull CustomNumberPicker numberPicker,

            @NonNull TextView textFive,
            @NonNull TextView textSix,

            @NonNull CustomNumberPicker numberPicker2,

            @NonNull LinearLayout pickerRow
    ) {

        this.rootView = rootView;

        // The fields point into the tree under rootView; inflating again builds a new tree and a
        // new binding, while an older FormBinding keeps pointing at the old views.
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.frameLayout = frameLayout;
        this.counterText = counterText;
        this.imageView = imageView;

        this.constraintContainer = constraintContainer;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;

        this.photoView = photoView;
        this.valueText = valueText;

        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;

        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;

        this.submitButton = submitButton;

        this.actionLabel = actionLabel;

        this.rowFive = rowFive;

        this.fieldLabel = fieldLabel;

        this.inputEdit = inputEdit;

        this.rowSix = rowSix;
        this.rowSeven = rowSeven;

        this.labelOne = labelOne;
        this.labelTwo = labelTwo;

        this.tagLabel = tagLabel;

        this.rowEight = rowEight;

        this.tagTwo = tagTwo;

        this.rowNine = rowNine;

        this.labelThree = labelThree;

        this.rowTen = rowTen;

        this.labelFour = labelFour;

        this.contentLayout = contentLayout;

        this.scrollView = scrollView;

        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;

        this.numberPicker = numberPicker;

        this.textFive = textFive;
        this.textSix = textSix;

        this.numberPicker2 = numberPicker2;

        this.pickerRow = pickerRow;
    }

    /**
     * Returns the LinearLayout passed to bind; after inflate with attachToParent false, this is
     * the view the caller still has to add to a parent.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {

        // parent may be null only when attachToParent is false; then the root gets no layout
        // params from a parent and must be attached by the caller later.
        View root = inflater.inflate(R.layout.field_layout, parent, false);

        // As in CalendarBinding.inflate, adding comes before bind, so a failed lookup leaves the
        // root in parent, and a null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Works on any view tree that holds these ids, not only one built by inflate. Lookups run top
     * to bottom and the first failure ends the search: if both rowOne and pickerRow are absent,
     * the message names rowOne and pickerRow is never searched.
     */
    @NonNull
    public static FormBinding bind(@NonNull View view) {

        // One variable holds the id being searched, so each missing call gets exactly the id whose
        // lookup just returned null.
        int id;

        id = R.id.headerLayout;
        RelativeLayout headerLayout = ViewBindings.findChildViewById(view, id);
        if (headerLayout == null) return missing(view, id);

        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) return missing(view, id);

        id = R.id.toolbarLayout;
        RelativeLayout toolbarLayout = ViewBindings.findChildViewById(view, id);
        if (toolbarLayout == null) return missing(view, id);

        id = R.id.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) return missing(view, id);

        id = R.id.descriptionText;
        TextView descriptionText = ViewBindings.findChildViewById(view, id);
        if (descriptionText == null) return missing(view, id);

        id = R.id.frameLayout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout == null) return missing(view, id);

        id = R.id.counterText;
        TextView counterText = ViewBindings.findChildViewById(view, id);
        if (counterText == null) return missing(view, id);

        id = R.id.imageView;
        // Requires AppCompatImageView, as CalendarBinding does for the same id, which it stores as
        // iconImage.
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) return missing(view, id);

        id = R.id.constraintContainer;
        ConstraintLayout constraintContainer = ViewBindings.findChildViewById(view, id);
        if (constraintContainer == null) return missing(view, id);

        id = R.id.sectionOne;
        LinearLayout sectionOne = ViewBindings.findChildViewById(view, id);
        if (sectionOne == null) return missing(view, id);

        id = R.id.sectionTwo;
        LinearLayout sectionTwo = ViewBindings.findChildViewById(view, id);
        if (sectionTwo == null) return missing(view, id);

        id = R.id.photoView;
        ImageView photoView = ViewBindings.findChildViewById(view, id);
        if (photoView == null) return missing(view, id);

        id = R.id.valueText;
        TextView valueText = ViewBindings.findChildViewById(view, id);
        if (valueText == null) return missing(view, id);

        id = R.id.firstRecycler;
        // Both recycler ids must exist even if a screen fills only one; a layout without
        // secondRecycler stops bind here with missing.
        RecyclerView firstRecycler = ViewBindings.findChildViewById(view, id);
        if (firstRecycler == null) return missing(view, id);

        id = R.id.secondRecycler;
        RecyclerView secondRecycler = ViewBindings.findChildViewById(view, id);
        if (secondRecycler == null) return missing(view, id);

        id = R.id.rowOne;
        LinearLayout rowOne = ViewBindings.findChildViewById(view, id);
        if (rowOne == null) return missing(view, id);

        id = R.id.rowTwo;
        LinearLayout rowTwo = ViewBindings.findChildViewById(view, id);
        if (rowTwo == null) return missing(view, id);

        id = R.id.rowThree;
        LinearLayout rowThree = ViewBindings.findChildViewById(view, id);
        if (rowThree == null) return missing(view, id);

        id = R.id.rowFour;
        LinearLayout rowFour = ViewBindings.findChildViewById(view, id);
        if (rowFour == null) return missing(view, id);

        id = R.id.submitButton;
        // Requires AppCompatButton; a view of class Button that is not an AppCompatButton fails
        // this assignment with ClassCastException before the null check runs.
        AppCompatButton submitButton = ViewBindings.findChildViewById(view, id);
        if (submitButton == null) return missing(view, id);

        id = R.id.actionLabel;
        AppCompatTextView actionLabel = ViewBindings.findChildViewById(view, id);
        if (actionLabel == null) return missing(view, id);

        id = R.id.rowFive;
        LinearLayout rowFive = ViewBindings.findChildViewById(view, id);
        if (rowFive == null) return missing(view, id);

        id = R.id.fieldLabel;
        // This is the id CalendarBinding reads into its titleText field.
        TextView fieldLabel = ViewBindings.findChildViewById(view, id);
        if (fieldLabel == null) return missing(view, id);

        id = R.id.inputEdit;
        // Requires AppCompatEditText; the edit text is only found here, and its current text is
        // neither read nor changed.
        AppCompatEditText inputEdit = ViewBindings.findChildViewById(view, id);
        if (inputEdit == null) return missing(view, id);

        id = R.id.rowSix;
        LinearLayout rowSix = ViewBindings.findChildViewById(view, id);
        if (rowSix == null) return missing(view, id);

        id = R.id.rowSeven;
        LinearLayout rowSeven = ViewBindings.findChildViewById(view, id);
        if (rowSeven == null) return missing(view, id);

        id = R.id.labelOne;
        TextView labelOne = ViewBindings.findChildViewById(view, id);
        if (labelOne == null) return missing(view, id);

        id = R.id.labelTwo;
        TextView labelTwo = ViewBindings.findChildViewById(view, id);
        if (labelTwo == null) return missing(view, id);

        id = R.id.tagLabel;
        AppCompatTextView tagLabel = ViewBindings.findChildViewById(view, id);
        if (tagLabel == null) return missing(view, id);

        id = R.id.rowEight;
        LinearLayout rowEight = ViewBindings.findChildViewById(view, id);
        if (rowEight == null) return missing(view, id);

        id = R.id.tagTwo;
        AppCompatTextView tagTwo = ViewBindings.findChildViewById(view, id);
        if (tagTwo == null) return missing(view, id);

        id = R.id.rowNine;
        LinearLayout rowNine = ViewBindings.findChildViewById(view, id);
        if (rowNine == null) return missing(view, id);

        id = R.id.labelThree;
        // labelThree, rowTen, labelFour and contentLayout are also read by CalendarBinding, under
        // the names subtitleText, bottomLayout, footerText and bottomBar.
        TextView labelThree = ViewBindings.findChildViewById(view, id);
        if (labelThree == null) return missing(view, id);

        id = R.id.rowTen;
        LinearLayout rowTen = ViewBindings.findChildViewById(view, id);
        if (rowTen == null) return missing(view, id);

        id = R.id.labelFour;
        TextView labelFour = ViewBindings.findChildViewById(view, id);
        if (labelFour == null) return missing(view, id);

        id = R.id.contentLayout;
        RelativeLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) return missing(view, id);

        id = R.id.scrollView;
        // Requires the androidx NestedScrollView; a platform ScrollView with this id fails the
        // assignment with ClassCastException.
        NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
        if (scrollView == null) return missing(view, id);

        id = R.id.textOne;
        TextView textOne = ViewBindings.findChildViewById(view, id);
        if (textOne == null) return missing(view, id);

        id = R.id.textTwo;
        TextView textTwo = ViewBindings.findChildViewById(view, id);
        if (textTwo == null) return missing(view, id);

        id = R.id.textThree;
        TextView textThree = ViewBindings.findChildViewById(view, id);
        if (textThree == null) return missing(view, id);

        id = R.id.textFour;
        TextView textFour = ViewBindings.findChildViewById(view, id);
        if (textFour == null) return missing(view, id);

        id = R.id.numberPicker;
        // The custom picker is checked only by class and presence; nothing about it is configured
        // here, so its setup is left to the caller.
        CustomNumberPicker numberPicker = ViewBindings.findChildViewById(view, id);
        if (numberPicker == null) return missing(view, id);

        id = R.id.textFive;
        TextView textFive = ViewBindings.findChildViewById(view, id);
        if (textFive == null) return missing(view, id);

        id = R.id.textSix;
        TextView textSix = ViewBindings.findChildViewById(view, id);
        if (textSix == null) return missing(view, id);

        id = R.id.numberPicker2;
        CustomNumberPicker numberPicker2 = ViewBindings.findChildViewById(view, id);
        if (numberPicker2 == null) return missing(view, id);

        id = R.id.pickerRow;
        // pickerRow is the last lookup, so reaching the cast below means all 46 ids were found.
        LinearLayout pickerRow = ViewBindings.findChildViewById(view, id);
        if (pickerRow == null) return missing(view, id);

        // The root must itself be a LinearLayout, or this cast throws ClassCastException even
        // though all 46 children were found.
        return new FormBinding(
                (LinearLayout) view,

                headerLayout,
                titleText,
                toolbarLayout,
                subtitleText,
                descriptionText,
                frameLayout,
                counterText,
                imageView,

                constraintContainer,
                sectionOne,
                sectionTwo,

                photoView,
                valueText,

                firstRecycler,
                secondRecycler,

                rowOne,
                rowTwo,
                rowThree,
                rowFour,

                submitButton,

                actionLabel,

                rowFive,

                fieldLabel,

                inputEdit,

                rowSix,
                rowSeven,

                labelOne,
                labelTwo,

                tagLabel,

                rowEight,

                tagTwo,

                rowNine,

                labelThree,

                rowTen,

                labelFour,

                contentLayout,

                scrollView,

                textOne,
                textTwo,
                textThree,
                textFour,

                numberPicker,

                textFive,
                textSix,

                numberPicker2,

                pickerRow
        );
    }

    // Always throws, naming the required view that was not found
    @NonNull
    private static FormBinding missing(@NonNull View view, int id) {

        // getResourceName returns the package:type/entry form, so a missing textSix is reported by
        // that entry name rather than by its int id.
        String name = view.getResources().getResourceName(id);

        // The throw is the only way out; the FormBinding return type exists just so bind can write
        // return missing(view, id) at every check.
        throw new NullPointerException(
                "Missing required view with ID: " + name
        );
    }
}
