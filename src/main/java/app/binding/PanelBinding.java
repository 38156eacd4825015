/*
 * Holds typed references to the views of the R.layout.panel layout, so callers can reach each view
 * without repeating id lookups. An instance comes from inflate, which inflates the layout and
 * hands its top view to bind, or from bind called directly on a view that already holds that tree.
 * bind looks up every required id under the given root in a fixed order and keeps each result in a
 * local. Only when every id is found does it pass them, with the root cast to ConstraintLayout, to
 * the private constructor, which fills the public final fields. If an id has no match, bind stops
 * at the first one missing and throws a NullPointerException naming its resource, so a partly
 * filled instance is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.meldevan.evrest.R;

public final class PanelBinding {
    /**
     * label1 is the first id bind checks. Its field type fixes the class the view under
     * R.id.label1 must have. bind assigns the result of findChildViewById to an AppCompatTextView
     * local, so a view of another class with that id fails there with a ClassCastException instead
     * of the missing-view NullPointerException.
     */
    @NonNull
    public final AppCompatTextView label1;
    /**
     * text1 to text11 are plain TextView fields, so any TextView subclass in the layout fits them,
     * AppCompatTextView included. Each is read from the id with the same name. Their order here
     * matches both the constructor parameters and the lookup order in bind.
     */
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text11;
    /**
     * row1 to row3 are LinearLayout fields and accept a LinearLayout or any subclass of it. The
     * androidx LinearLayoutCompat extends ViewGroup rather than LinearLayout, so a
     * LinearLayoutCompat placed under one of these ids would fail the assignment in bind.
     */
    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;
    @NonNull
    public final LinearLayout row3;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;
    @NonNull
    public final TextView text14;
    @NonNull
    public final TextView text15;
    @NonNull
    public final TextView text16;
    @NonNull
    public final TextView text17;
    /**
     * image1 is typed AppCompatImageView, while icon1 just after it is a plain ImageView. The
     * narrower type means the view under R.id.image1 must be an AppCompatImageView or a subclass,
     * whereas icon1 accepts any ImageView, an AppCompatImageView among them.
     */
    @NonNull
    public final AppCompatImageView image1;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final LinearLayout row4;
    @NonNull
    public final TextView text18;
    @NonNull
    public final TextView text19;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final TextView text20;
    @NonNull
    public final TextView text21;
    @NonNull
    public final TextView text22;
    @NonNull
    public final LinearLayout row5;
    @NonNull
    public final LinearLayout row6;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final LinearLayout row7;
    /**
     * panel1 through panel8 are RelativeLayout fields spread among the text and row fields. The
     * order they appear in is the same one the constructor parameters and the lookups in bind use.
     * That order has to stay aligned in all three places when a view is added or removed.
     */
    @NonNull
    public final RelativeLayout panel1;
    @NonNull
    public final TextView text23;
    @NonNull
    public final RelativeLayout panel2;
    @NonNull
    public final RelativeLayout panel3;
    @NonNull
    public final LinearLayout row8;
    @NonNull
    public final RelativeLayout panel4;
    @NonNull
    public final TextView text24;
    /**
     * timer1 holds a Chronometer, the framework widget that shows time elapsed from a base value.
     * The binding only stores the reference and never starts or stops it.
     */
    @NonNull
    public final Chronometer timer1;
    @NonNull
    public final LinearLayout row9;
    /**
     * button1 is an AppCompatButton. AppCompatButton extends Button and not the other way round,
     * so a plain framework Button under R.id.button1 would fail the cast in bind.
     */
    @NonNull
    public final AppCompatButton button1;
    /**
     * container1 to container4 are ConstraintLayout fields found by id below the root. They are
     * separate from rootLayout, which is the root view itself and is reached only through getRoot.
     */
    @NonNull
    public final ConstraintLayout container1;
    @NonNull
    public final TextView text25;
    @NonNull
    public final TextView text26;
    @NonNull
    public final RelativeLayout panel5;
    /**
     * divider1 has the base View type, so whatever widget carries R.id.divider1 is accepted. No
     * ClassCastException can come from this field; only the absence of the id makes its lookup
     * fail.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final TextView text27;
    @NonNull
    public final TextView text28;
    @NonNull
    public final TextView text29;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final TextView text30;
    @NonNull
    public final TextView text31;
    @NonNull
    public final TextView text32;
    @NonNull
    public final ImageView icon5;
    @NonNull
    public final TextView text33;
    @NonNull
    public final TextView text34;
    @NonNull
    public final TextView text35;
    @NonNull
    public final LinearLayout row10;
    /**
     * spacer1 uses Space from androidx.legacy.widget, not android.widget.Space. The two are
     * unrelated classes that both extend View, so the layout has to declare the androidx one or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Space spacer1;
    @NonNull
    public final TextView text36;
    @NonNull
    public final TextView text37;
    @NonNull
    public final TextView text38;
    /**
     * progress1 and progress2 are framework ProgressBar fields, which accept any ProgressBar
     * subclass. The Material CircularProgressIndicator extends ProgressBar, so it would fit these
     * fields too. indicator1 and indicator2 are typed CircularProgressIndicator and accept only
     * that class or a subclass, so a plain ProgressBar there fails the cast.
     */
    @NonNull
    public final ProgressBar progress1;
    @NonNull
    public final TextView text39;
    @NonNull
    public final TextView text40;
    @NonNull
    public final AppCompatButton button2;
    @NonNull
    public final ConstraintLayout container2;
    /**
     * fragment1 is the FragmentContainerView itself. The binding holds only the container view and
     * gives no access to any fragment shown inside it.
     */
    @NonNull
    public final FragmentContainerView fragment1;
    @NonNull
    public final AppCompatImageView image2;
    @NonNull
    public final AppCompatImageView image3;
    @NonNull
    public final AppCompatImageView image4;
    @NonNull
    public final AppCompatImageView image5;
    @NonNull
    public final AppCompatImageView image6;
    @NonNull
    public final AppCompatImageView image7;
    @NonNull
    public final AppCompatImageView image8;
    @NonNull
    public final AppCompatImageView image9;
    @NonNull
    public final AppCompatImageView image10;
    @NonNull
    public final AppCompatImageView image11;
    @NonNull
    public final LinearLayout row11;
    /**
     * frame1 is a FrameLayout field. Several library containers extend FrameLayout, CardView and
     * NestedScrollView among them, so any of them under R.id.frame1 would also satisfy this type.
     */
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final LinearLayout row12;
    /**
     * label2 and the other label fields are typed AppCompatTextView, unlike the text fields. A
     * plain framework TextView under a label id fails the cast in bind, while an AppCompatTextView
     * under a text id is accepted.
     */
    @NonNull
    public final AppCompatTextView label2;
    @NonNull
    public final LinearLayout row13;
    @NonNull
    public final LinearLayout row14;
    @NonNull
    public final LinearLayout row15;
    @NonNull
    public final LinearLayout row16;
    @NonNull
    public final ImageView icon6;
    @NonNull
    public final AppCompatTextView label3;
    @NonNull
    public final TextView text41;
    @NonNull
    public final ImageView icon7;
    /**
     * compat1 is the only field typed LinearLayoutCompat. Because LinearLayoutCompat does not
     * extend LinearLayout, this view and the row fields cannot be swapped in the layout without
     * changing the field types here.
     */
    @NonNull
    public final LinearLayoutCompat compat1;
    @NonNull
    public final TextView text42;
    @NonNull
    public final TextView text43;
    @NonNull
    public final TextView text44;
    @NonNull
    public final TextView text45;
    @NonNull
    public final TextView text46;
    @NonNull
    public final AppCompatButton button3;
    @NonNull
    public final ConstraintLayout container3;
    @NonNull
    public final TextView text47;
    @NonNull
    public final TextView text48;
    @NonNull
    public final TextView text49;
    @NonNull
    public final LinearLayout row17;
    @NonNull
    public final CircularProgressIndicator indicator1;
    @NonNull
    public final TextView text50;
    @NonNull
    public final LinearLayout row18;
    @NonNull
    public final TextView text51;
    @NonNull
    public final TextView text52;
    @NonNull
    public final LinearLayout row19;
    @NonNull
    public final LinearLayout row20;
    @NonNull
    public final AppCompatTextView label4;
    @NonNull
    public final AppCompatTextView label5;
    @NonNull
    public final AppCompatTextView label6;
    @NonNull
    public final TextView text53;
    @NonNull
    public final TextView text54;
    @NonNull
    public final RelativeLayout panel6;
    @NonNull
    public final TextView text55;
    @NonNull
    public final TextView text56;
    @NonNull
    public final AppCompatTextView label7;
    @NonNull
    public final AppCompatButton button4;
    @NonNull
    public final AppCompatButton button5;
    @NonNull
    public final ConstraintLayout container4;
    @NonNull
    public final RelativeLayout panel7;
    @NonNull
    public final LinearLayout row21;
    @NonNull
    public final RelativeLayout panel8;
    /**
     * card1 is a CardView and scroll1 a NestedScrollView. Each id demands exactly its declared
     * class or a subclass, even though both classes are FrameLayout subclasses.
     */
    @NonNull
    public final CardView card1;
    @NonNull
    public final NestedScrollView scroll1;
    @NonNull
    public final TextView text57;
    @NonNull
    public final TextView text58;
    @NonNull
    public final TextView text59;
    @NonNull
    public final TextView text60;
    @NonNull
    public final AppCompatTextView label8;
    @NonNull
    public final AppCompatImageView image12;
    @NonNull
    public final TextView text61;
    @NonNull
    public final TextView text62;
    @NonNull
    public final TextView text63;
    @NonNull
    public final AppCompatTextView label9;
    @NonNull
    public final LinearLayout row22;
    @NonNull
    public final ProgressBar progress2;
    @NonNull
    public final TextView text64;
    @NonNull
    public final LinearLayout row23;
    @NonNull
    public final TextView text65;
    @NonNull
    public final TextView text66;
    @NonNull
    public final TextView text67;
    @NonNull
    public final TextView text68;
    @NonNull
    public final TextView text69;
    @NonNull
    public final LinearLayout row24;
    @NonNull
    public final AppCompatTextView label10;
    @NonNull
    public final LinearLayout row25;
    @NonNull
    public final TextView text70;
    @NonNull
    public final LinearLayout row26;
    @NonNull
    public final AppCompatButton button6;
    /**
     * indicator2 is the last view field. It is also the last id bind checks and the last
     * constructor argument, so a new view appended at the end has to be added at the end of all
     * three lists.
     */
    @NonNull
    public final CircularProgressIndicator indicator2;

    /**
     * rootLayout is the top view passed to bind. It is kept private and exposed only through
     * getRoot. Unlike the public fields it is not found by id, so it carries no id rule of its
     * own, but the cast in bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The constructor is private, so instances come only from bind, which makes sure every
     * argument is non-null before this runs. It copies each argument into the field of the same
     * name and makes no checks of its own.
     */
    private PanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView label1,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
            @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
            @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
            @NonNull TextView text10, @NonNull TextView text11, @NonNull LinearLayout row1,
            @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull TextView text12,
            @NonNull TextView text13, @NonNull TextView text14, @NonNull TextView text15,
            @NonNull TextView text16, @NonNull TextView text17, @NonNull AppCompatImageView image1,
            @NonNull ImageView icon1, @NonNull LinearLayout row4, @NonNull TextView text18,
            @NonNull TextView text19, @NonNull ImageView icon2, @NonNull TextView text20,
            @NonNull TextView text21, @NonNull TextView text22, @NonNull LinearLayout row5,
            @NonNull LinearLayout row6, @NonNull ImageView icon3, @NonNull LinearLayout row7,
            @NonNull RelativeLayout panel1, @NonNull TextView text23,
            @NonNull RelativeLayout panel2, @NonNull RelativeLayout panel3,
            @NonNull LinearLayout row8, @NonNull RelativeLayout panel4,
            @NonNull TextView text24, @NonNull Chronometer timer1, @NonNull LinearLayout row9,
            @NonNull AppCompatButton button1, @NonNull ConstraintLayout container1,
            @NonNull TextView text25, @NonNull TextView text26, @NonNull RelativeLayout panel5,
            @NonNull View divider1, @NonNull TextView text27, @NonNull TextView text28,
            @NonNull TextView text29, @NonNull ImageView icon4, @NonNull TextView text30,
            @NonNull TextView text31, @NonNull TextView text32, @NonNull ImageView icon5,
            @NonNull TextView text33, @NonNull TextView text34, @NonNull TextView text35,
            @NonNull LinearLayout row10, @NonNull Space spacer1, @NonNull TextView text36,
            @NonNull TextView text37, @NonNull TextView text38, @NonNull ProgressBar progress1,
            @NonNull TextView text39, @NonNull TextView text40, @NonNull AppCompatButton button2,
            @NonNull ConstraintLayout container2, @NonNull FragmentContainerView fragment1,
            @NonNull AppCompatImageView image2, @NonNull AppCompatImageView image3,
            @NonNull AppCompatImageView image4, @NonNull AppCompatImageView image5,
            @NonNull AppCompatImageView image6, @NonNull AppCompatImageView image7,
            @NonNull AppCompatImageView image8, @NonNull AppCompatImageView image9,
            @NonNull AppCompatImageView image10, @NonNull AppCompatImageView image11,
            @NonNull LinearLayout row11, @NonNull FrameLayout frame1, @NonNull LinearLayout row12,
            @NonNull AppCompatTextView label2, @NonNull LinearLayout row13,
            @NonNull LinearLayout row14, @NonNull LinearLayout row15, @NonNull LinearLayout row16,
            @NonNull ImageView icon6, @NonNull AppCompatTextView label3, @NonNull TextView text41,
            @NonNull ImageView icon7, @NonNull LinearLayoutCompat compat1,
            @NonNull TextView text42, @NonNull TextView text43, @NonNull TextView text44,
            @NonNull TextView text45, @NonNull TextView text46, @NonNull AppCompatButton button3,
            @NonNull ConstraintLayout container3, @NonNull TextView text47,
            @NonNull TextView text48, @NonNull TextView text49, @NonNull LinearLayout row17,
            @NonNull CircularProgressIndicator indicator1, @NonNull TextView text50,
            @NonNull LinearLayout row18, @NonNull TextView text51, @NonNull TextView text52,
            @NonNull LinearLayout row19, @NonNull LinearLayout row20,
            @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5,
            @NonNull AppCompatTextView label6, @NonNull TextView text53,
            @NonNull TextView text54, @NonNull RelativeLayout panel6, @NonNull TextView text55,
            @NonNull TextView text56, @NonNull AppCompatTextView label7,
            @NonNull AppCompatButton button4, @NonNull AppCompatButton button5,
            @NonNull ConstraintLayout container4, @NonNull RelativeLayout panel7,
            @NonNull LinearLayout row21, @NonNull RelativeLayout panel8,
            @NonNull CardView card1, @NonNull NestedScrollView scroll1, @NonNull TextView text57,
            @NonNull TextView text58, @NonNull TextView text59, @NonNull TextView text60,
            @NonNull AppCompatTextView label8, @NonNull AppCompatImageView image12,
            @NonNull TextView text61, @NonNull TextView text62, @NonNull TextView text63,
            @NonNull AppCompatTextView label9, @NonNull LinearLayout row22,
            @NonNull ProgressBar progress2, @NonNull TextView text64,
            @NonNull LinearLayout row23, @NonNull TextView text65, @NonNull TextView text66,
            @NonNull TextView text67, @NonNull TextView text68, @NonNull TextView text69,
            @NonNull LinearLayout row24, @NonNull AppCompatTextView label10,
            @NonNull LinearLayout row25, @NonNull TextView text70, @NonNull LinearLayout row26,
            @NonNull AppCompatButton button6, @NonNull CircularProgressIndicator indicator2) {
        // rootLayout is stored first, and the remaining assignments follow the parameter order.
        // Most parameters share a type, so each one must go to the field with the matching name;
        // otherwise two views would be exchanged with no compile error.
        this.rootLayout = rootLayout;
        this.label1 = label1;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.image1 = image1;
        this.icon1 = icon1;
        this.row4 = row4;
        this.text18 = text18;
        this.text19 = text19;
        this.icon2 = icon2;
        this.text20 = text20;
        this.text21 = text21;
        this.text22 = text22;
        this.row5 = row5;
        this.row6 = row6;
        this.icon3 = icon3;
        this.row7 = row7;
        this.panel1 = panel1;
        this.text23 = text23;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.row8 = row8;
        this.panel4 = panel4;
        this.text24 = text24;
        this.timer1 = timer1;
        this.row9 = row9;
        this.button1 = button1;
        this.container1 = container1;
        this.text25 = text25;
        this.text26 = text26;
        this.panel5 = panel5;
        this.divider1 = divider1;
        this.text27 = text27;
        this.text28 = text28;
        this.text29 = text29;
        this.icon4 = icon4;
        this.text30 = text30;
        this.text31 = text31;
        this.text32 = text32;
        this.icon5 = icon5;
        this.text33 = text33;
        this.text34 = text34;
        this.text35 = text35;
        this.row10 = row10;
        this.spacer1 = spacer1;
        this.text36 = text36;
        this.text37 = text37;
        this.text38 = text38;
        this.progress1 = progress1;
        this.text39 = text39;
        this.text40 = text40;
        this.button2 = button2;
        this.container2 = container2;
        this.fragment1 = fragment1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.image10 = image10;
        this.image11 = image11;
        this.row11 = row11;
        this.frame1 = frame1;
        this.row12 = row12;
        this.label2 = label2;
        this.row13 = row13;
        this.row14 = row14;
        this.row15 = row15;
        this.row16 = row16;
        this.icon6 = icon6;
        this.label3 = label3;
        this.text41 = text41;
        this.icon7 = icon7;
        this.compat1 = compat1;
        this.text42 = text42;
        this.text43 = text43;
        this.text44 = text44;
        this.text45 = text45;
        this.text46 = text46;
        this.button3 = button3;
        this.container3 = container3;
        this.text47 = text47;
        this.text48 = text48;
        this.text49 = text49;
        this.row17 = row17;
        this.indicator1 = indicator1;
        this.text50 = text50;
        this.row18 = row18;
        this.text51 = text51;
        this.text52 = text52;
        this.row19 = row19;
        this.row20 = row20;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.text53 = text53;
        this.text54 = text54;
        this.panel6 = panel6;
        this.text55 = text55;
        this.text56 = text56;
        this.label7 = label7;
        this.button4 = button4;
        this.button5 = button5;
        this.container4 = container4;
        this.panel7 = panel7;
        this.row21 = row21;
        this.panel8 = panel8;
        this.card1 = card1;
        this.scroll1 = scroll1;
        this.text57 = text57;
        this.text58 = text58;
        this.text59 = text59;
        this.text60 = text60;
        this.label8 = label8;
        this.image12 = image12;
        this.text61 = text61;
        this.text62 = text62;
        this.text63 = text63;
        this.label9 = label9;
        this.row22 = row22;
        this.progress2 = progress2;
        this.text64 = text64;
        this.row23 = row23;
        this.text65 = text65;
        this.text66 = text66;
        this.text67 = text67;
        this.text68 = text68;
        this.text69 = text69;
        this.row24 = row24;
        this.label10 = label10;
        this.row25 = row25;
        this.text70 = text70;
        this.row26 = row26;
        this.button6 = button6;
        this.indicator2 = indicator2;
    }

    /**
     * getRoot returns the root the binding was built on, typed as ConstraintLayout. When the
     * binding came from inflate with attachToParent false, this view has no parent yet, and the
     * caller has to place it in a hierarchy.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        // Every call returns the same stored object; no view is created or copied here.
        return rootLayout;
    }

    /**
     * inflate creates the view tree of R.layout.panel and binds it in one step. parent may be null
     * only when attachToParent is false. The attach branch calls parent.addView without a null
     * check, so a null parent with attachToParent true throws NullPointerException before any
     * lookup runs.
     */
    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false as the last argument makes LayoutInflater return the inflated layout's own
        // top view rather than the parent. bind needs that view, since it casts it to
        // ConstraintLayout and searches below it. A non-null parent still lets the inflater build
        // fitting layout parameters for the new root.
        View root = inflater.inflate(R.layout.panel, parent, false);
        // Attaching is done by hand after inflation, so root stays the inflated view in both
        // cases. With attachToParent true, addView adds the root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If an id is then found missing, the exception is thrown
        // while the new views are already children of parent.
        return bind(root);
    }

    /**
     * bind wraps an already inflated view whose tree holds every id the fields need, whether that
     * tree came from inflate or was inflated elsewhere. rootView has to be a ViewGroup for any
     * lookup to succeed. If it is not a ViewGroup, the first lookup already returns null and the
     * error names label1 rather than reporting a wrong root class.
     */
    @NonNull
    public static PanelBinding bind(@NonNull View rootView) {
        // id always holds the identifier of the lookup in progress, so after a break it still
        // names the view that was not found. It is declared outside the labelled block so the code
        // after the block can read it.
        int id;
        // The labelled block works as a single exit for every failed lookup: each null check
        // breaks out of it, skips the return, and falls through to the exception below. Only a run
        // in which every lookup succeeds reaches the return. The label and the later String local
        // share the name missingId without clashing, because Java keeps labels and variables in
        // separate namespaces.
        missingId: {
            // Lookups run in declaration order and stop at the first failure. For example, if
            // label1 and text1 are found but R.id.text2 is absent, id equals R.id.text2 when the
            // break runs. The message then names that id, and text3 onward are never searched.
            id = R.id.label1;
            // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup.
            // Otherwise it calls findViewById on each direct child in index order and returns the
            // first match, so rootView itself is never matched. If two descendants share an id,
            // the one reached first in that order wins.
            AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
            // A null here means no descendant carries R.id.label1. The break leaves every local
            // found so far unused, and nothing is stored anywhere.
            if (label1 == null) {
                break missingId;
            }

            // A TextView-typed local accepts any TextView subclass, so this lookup fails by class
            // only if the view under R.id.text1 is not a TextView at all. When the id is missing
            // it fails by null as usual.
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text6;
            TextView text6 = ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text7;
            TextView text7 = ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.text8;
            TextView text8 = ViewBindings.findChildViewById(rootView, id);
            if (text8 == null) {
                break missingId;
            }

            id = R.id.text9;
            TextView text9 = ViewBindings.findChildViewById(rootView, id);
            if (text9 == null) {
                break missingId;
            }

            id = R.id.text10;
            TextView text10 = ViewBindings.findChildViewById(rootView, id);
            if (text10 == null) {
                break missingId;
            }

            id = R.id.text11;
            TextView text11 = ViewBindings.findChildViewById(rootView, id);
            if (text11 == null) {
                break missingId;
            }

            // findViewById on each child searches that child's whole subtree. So a view nested
            // several levels deep, for example inside another row, is found the same way as one
            // sitting directly under the root.
            id = R.id.row1;
            LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            id = R.id.row2;
            LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }

            id = R.id.row3;
            LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }

            id = R.id.text12;
            TextView text12 = ViewBindings.findChildViewById(rootView, id);
            if (text12 == null) {
                break missingId;
            }

            id = R.id.text13;
            TextView text13 = ViewBindings.findChildViewById(rootView, id);
            if (text13 == null) {
                break missingId;
            }

            id = R.id.text14;
            TextView text14 = ViewBindings.findChildViewById(rootView, id);
            if (text14 == null) {
                break missingId;
            }

            id = R.id.text15;
            TextView text15 = ViewBindings.findChildViewById(rootView, id);
            if (text15 == null) {
                break missingId;
            }

            id = R.id.text16;
            TextView text16 = ViewBindings.findChildViewById(rootView, id);
            if (text16 == null) {
                break missingId;
            }

            id = R.id.text17;
            TextView text17 = ViewBindings.findChildViewById(rootView, id);
            if (text17 == null) {
                break missingId;
            }

            // This assignment is where the AppCompatImageView type is enforced. A framework
            // ImageView under R.id.image1 passes the null check inside the library call but fails
            // with ClassCastException when stored in this local.
            id = R.id.image1;
            AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.row4;
            LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
            if (row4 == null) {
                break missingId;
            }

            id = R.id.text18;
            TextView text18 = ViewBindings.findChildViewById(rootView, id);
            if (text18 == null) {
                break missingId;
            }

            id = R.id.text19;
            TextView text19 = ViewBindings.findChildViewById(rootView, id);
            if (text19 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.text20;
            TextView text20 = ViewBindings.findChildViewById(rootView, id);
            if (text20 == null) {
                break missingId;
            }

            id = R.id.text21;
            TextView text21 = ViewBindings.findChildViewById(rootView, id);
            if (text21 == null) {
                break missingId;
            }

            id = R.id.text22;
            TextView text22 = ViewBindings.findChildViewById(rootView, id);
            if (text22 == null) {
                break missingId;
            }

            id = R.id.row5;
            LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
            if (row5 == null) {
                break missingId;
            }

            id = R.id.row6;
            LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
            if (row6 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.row7;
            LinearLayout row7 = ViewBindings.findChildViewById(rootView, id);
            if (row7 == null) {
                break missingId;
            }

            id = R.id.panel1;
            RelativeLayout panel1 = ViewBindings.findChildViewById(rootView, id);
            if (panel1 == null) {
                break missingId;
            }

            id = R.id.text23;
            TextView text23 = ViewBindings.findChildViewById(rootView, id);
            if (text23 == null) {
                break missingId;
            }

            id = R.id.panel2;
            RelativeLayout panel2 = ViewBindings.findChildViewById(rootView, id);
            if (panel2 == null) {
                break missingId;
            }

            id = R.id.panel3;
            RelativeLayout panel3 = ViewBindings.findChildViewById(rootView, id);
            if (panel3 == null) {
                break missingId;
            }

            id = R.id.row8;
            LinearLayout row8 = ViewBindings.findChildViewById(rootView, id);
            if (row8 == null) {
                break missingId;
            }

            id = R.id.panel4;
            RelativeLayout panel4 = ViewBindings.findChildViewById(rootView, id);
            if (panel4 == null) {
                break missingId;
            }

            id = R.id.text24;
            TextView text24 = ViewBindings.findChildViewById(rootView, id);
            if (text24 == null) {
                break missingId;
            }

            // Chronometer extends TextView, but this local needs a Chronometer. Any other TextView
            // placed under R.id.timer1 fails the assignment with ClassCastException.
            id = R.id.timer1;
            Chronometer timer1 = ViewBindings.findChildViewById(rootView, id);
            if (timer1 == null) {
                break missingId;
            }

            id = R.id.row9;
            LinearLayout row9 = ViewBindings.findChildViewById(rootView, id);
            if (row9 == null) {
                break missingId;
            }

            id = R.id.button1;
            AppCompatButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.container1;
            ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.text25;
            TextView text25 = ViewBindings.findChildViewById(rootView, id);
            if (text25 == null) {
                break missingId;
            }

            id = R.id.text26;
            TextView text26 = ViewBindings.findChildViewById(rootView, id);
            if (text26 == null) {
                break missingId;
            }

            id = R.id.panel5;
            RelativeLayout panel5 = ViewBindings.findChildViewById(rootView, id);
            if (panel5 == null) {
                break missingId;
            }

            // With the base View type, the null check below is the only way this lookup can fail.
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.text27;
            TextView text27 = ViewBindings.findChildViewById(rootView, id);
            if (text27 == null) {
                break missingId;
            }

            id = R.id.text28;
            TextView text28 = ViewBindings.findChildViewById(rootView, id);
            if (text28 == null) {
                break missingId;
            }

            id = R.id.text29;
            TextView text29 = ViewBindings.findChildViewById(rootView, id);
            if (text29 == null) {
                break missingId;
            }

            id = R.id.icon4;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.text30;
            TextView text30 = ViewBindings.findChildViewById(rootView, id);
            if (text30 == null) {
                break missingId;
            }

            id = R.id.text31;
            TextView text31 = ViewBindings.findChildViewById(rootView, id);
            if (text31 == null) {
                break missingId;
            }

            id = R.id.text32;
            TextView text32 = ViewBindings.findChildViewById(rootView, id);
            if (text32 == null) {
                break missingId;
            }

            id = R.id.icon5;
            ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }

            id = R.id.text33;
            TextView text33 = ViewBindings.findChildViewById(rootView, id);
            if (text33 == null) {
                break missingId;
            }

            id = R.id.text34;
            TextView text34 = ViewBindings.findChildViewById(rootView, id);
            if (text34 == null) {
                break missingId;
            }

            id = R.id.text35;
            TextView text35 = ViewBindings.findChildViewById(rootView, id);
            if (text35 == null) {
                break missingId;
            }

            id = R.id.row10;
            LinearLayout row10 = ViewBindings.findChildViewById(rootView, id);
            if (row10 == null) {
                break missingId;
            }

            // This is where the androidx Space class is enforced. A framework Space under
            // R.id.spacer1 is found but cannot be stored in this local.
            id = R.id.spacer1;
            Space spacer1 = ViewBindings.findChildViewById(rootView, id);
            if (spacer1 == null) {
                break missingId;
            }

            id = R.id.text36;
            TextView text36 = ViewBindings.findChildViewById(rootView, id);
            if (text36 == null) {
                break missingId;
            }

            id = R.id.text37;
            TextView text37 = ViewBindings.findChildViewById(rootView, id);
            if (text37 == null) {
                break missingId;
            }

            id = R.id.text38;
            TextView text38 = ViewBindings.findChildViewById(rootView, id);
            if (text38 == null) {
                break missingId;
            }

            id = R.id.progress1;
            ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
            if (progress1 == null) {
                break missingId;
            }

            id = R.id.text39;
            TextView text39 = ViewBindings.findChildViewById(rootView, id);
            if (text39 == null) {
                break missingId;
            }

            id = R.id.text40;
            TextView text40 = ViewBindings.findChildViewById(rootView, id);
            if (text40 == null) {
                break missingId;
            }

            id = R.id.button2;
            AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.container2;
            ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }

            // The lookup finds the container view only. Whether a fragment has been placed in it
            // makes no difference to the search or its result.
            id = R.id.fragment1;
            FragmentContainerView fragment1 = ViewBindings.findChildViewById(rootView, id);
            if (fragment1 == null) {
                break missingId;
            }

            id = R.id.image2;
            AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image5;
            AppCompatImageView image5 = ViewBindings.findChildViewById(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.image6;
            AppCompatImageView image6 = ViewBindings.findChildViewById(rootView, id);
            if (image6 == null) {
                break missingId;
            }

            id = R.id.image7;
            AppCompatImageView image7 = ViewBindings.findChildViewById(rootView, id);
            if (image7 == null) {
                break missingId;
            }

            id = R.id.image8;
            AppCompatImageView image8 = ViewBindings.findChildViewById(rootView, id);
            if (image8 == null) {
                break missingId;
            }

            id = R.id.image9;
            AppCompatImageView image9 = ViewBindings.findChildViewById(rootView, id);
            if (image9 == null) {
                break missingId;
            }

            id = R.id.image10;
            AppCompatImageView image10 = ViewBindings.findChildViewById(rootView, id);
            if (image10 == null) {
                break missingId;
            }

            id = R.id.image11;
            AppCompatImageView image11 = ViewBindings.findChildViewById(rootView, id);
            if (image11 == null) {
                break missingId;
            }

            id = R.id.row11;
            LinearLayout row11 = ViewBindings.findChildViewById(rootView, id);
            if (row11 == null) {
                break missingId;
            }

            id = R.id.frame1;
            FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
            if (frame1 == null) {
                break missingId;
            }

            id = R.id.row12;
            LinearLayout row12 = ViewBindings.findChildViewById(rootView, id);
            if (row12 == null) {
                break missingId;
            }

            id = R.id.label2;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.row13;
            LinearLayout row13 = ViewBindings.findChildViewById(rootView, id);
            if (row13 == null) {
                break missingId;
            }

            id = R.id.row14;
            LinearLayout row14 = ViewBindings.findChildViewById(rootView, id);
            if (row14 == null) {
                break missingId;
            }

            id = R.id.row15;
            LinearLayout row15 = ViewBindings.findChildViewById(rootView, id);
            if (row15 == null) {
                break missingId;
            }

            id = R.id.row16;
            LinearLayout row16 = ViewBindings.findChildViewById(rootView, id);
            if (row16 == null) {
                break missingId;
            }

            id = R.id.icon6;
            ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
            if (icon6 == null) {
                break missingId;
            }

            id = R.id.label3;
            AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.text41;
            TextView text41 = ViewBindings.findChildViewById(rootView, id);
            if (text41 == null) {
                break missingId;
            }

            id = R.id.icon7;
            ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
            if (icon7 == null) {
                break missingId;
            }

            // The assignment requires a LinearLayoutCompat. A plain LinearLayout with this id
            // fails here, because the two classes share only ViewGroup as an ancestor.
            id = R.id.compat1;
            LinearLayoutCompat compat1 = ViewBindings.findChildViewById(rootView, id);
            if (compat1 == null) {
                break missingId;
            }

            id = R.id.text42;
            TextView text42 = ViewBindings.findChildViewById(rootView, id);
            if (text42 == null) {
                break missingId;
            }

            id = R.id.text43;
            TextView text43 = ViewBindings.findChildViewById(rootView, id);
            if (text43 == null) {
                break missingId;
            }

            id = R.id.text44;
            TextView text44 = ViewBindings.findChildViewById(rootView, id);
            if (text44 == null) {
                break missingId;
            }

            id = R.id.text45;
            TextView text45 = ViewBindings.findChildViewById(rootView, id);
            if (text45 == null) {
                break missingId;
            }

            id = R.id.text46;
            TextView text46 = ViewBindings.findChildViewById(rootView, id);
            if (text46 == null) {
                break missingId;
            }

            id = R.id.button3;
            AppCompatButton button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.container3;
            ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) {
                break missingId;
            }

            id = R.id.text47;
            TextView text47 = ViewBindings.findChildViewById(rootView, id);
            if (text47 == null) {
                break missingId;
            }

            id = R.id.text48;
            TextView text48 = ViewBindings.findChildViewById(rootView, id);
            if (text48 == null) {
                break missingId;
            }

            id = R.id.text49;
            TextView text49 = ViewBindings.findChildViewById(rootView, id);
            if (text49 == null) {
                break missingId;
            }

            id = R.id.row17;
            LinearLayout row17 = ViewBindings.findChildViewById(rootView, id);
            if (row17 == null) {
                break missingId;
            }

            // A plain ProgressBar under R.id.indicator1 is found but fails the cast to
            // CircularProgressIndicator in this assignment.
            id = R.id.indicator1;
            CircularProgressIndicator indicator1 = ViewBindings.findChildViewById(rootView, id);
            if (indicator1 == null) {
                break missingId;
            }

            id = R.id.text50;
            TextView text50 = ViewBindings.findChildViewById(rootView, id);
            if (text50 == null) {
                break missingId;
            }

            id = R.id.row18;
            LinearLayout row18 = ViewBindings.findChildViewById(rootView, id);
            if (row18 == null) {
                break missingId;
            }

            id = R.id.text51;
            TextView text51 = ViewBindings.findChildViewById(rootView, id);
            if (text51 == null) {
                break missingId;
            }

            id = R.id.text52;
            TextView text52 = ViewBindings.findChildViewById(rootView, id);
            if (text52 == null) {
                break missingId;
            }

            id = R.id.row19;
            LinearLayout row19 = ViewBindings.findChildViewById(rootView, id);
            if (row19 == null) {
                break missingId;
            }

            id = R.id.row20;
            LinearLayout row20 = ViewBindings.findChildViewById(rootView, id);
            if (row20 == null) {
                break missingId;
            }

            id = R.id.label4;
            AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.label5;
            AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            id = R.id.label6;
            AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }

            id = R.id.text53;
            TextView text53 = ViewBindings.findChildViewById(rootView, id);
            if (text53 == null) {
                break missingId;
            }

            id = R.id.text54;
            TextView text54 = ViewBindings.findChildViewById(rootView, id);
            if (text54 == null) {
                break missingId;
            }

            id = R.id.panel6;
            RelativeLayout panel6 = ViewBindings.findChildViewById(rootView, id);
            if (panel6 == null) {
                break missingId;
            }

            id = R.id.text55;
            TextView text55 = ViewBindings.findChildViewById(rootView, id);
            if (text55 == null) {
                break missingId;
            }

            id = R.id.text56;
            TextView text56 = ViewBindings.findChildViewById(rootView, id);
            if (text56 == null) {
                break missingId;
            }

            id = R.id.label7;
            AppCompatTextView label7 = ViewBindings.findChildViewById(rootView, id);
            if (label7 == null) {
                break missingId;
            }

            id = R.id.button4;
            AppCompatButton button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = R.id.button5;
            AppCompatButton button5 = ViewBindings.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }

            id = R.id.container4;
            ConstraintLayout container4 = ViewBindings.findChildViewById(rootView, id);
            if (container4 == null) {
                break missingId;
            }

            id = R.id.panel7;
            RelativeLayout panel7 = ViewBindings.findChildViewById(rootView, id);
            if (panel7 == null) {
                break missingId;
            }

            id = R.id.row21;
            LinearLayout row21 = ViewBindings.findChildViewById(rootView, id);
            if (row21 == null) {
                break missingId;
            }

            id = R.id.panel8;
            RelativeLayout panel8 = ViewBindings.findChildViewById(rootView, id);
            if (panel8 == null) {
                break missingId;
            }

            id = R.id.card1;
            CardView card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            // Views inside scroll1 or card1 are also reached from rootView by the same recursive
            // search. None of the later lookups needs these containers as a starting point, and
            // they are searched from the root like every other id.
            id = R.id.scroll1;
            NestedScrollView scroll1 = ViewBindings.findChildViewById(rootView, id);
            if (scroll1 == null) {
                break missingId;
            }

            id = R.id.text57;
            TextView text57 = ViewBindings.findChildViewById(rootView, id);
            if (text57 == null) {
                break missingId;
            }

            id = R.id.text58;
            TextView text58 = ViewBindings.findChildViewById(rootView, id);
            if (text58 == null) {
                break missingId;
            }

            id = R.id.text59;
            TextView text59 = ViewBindings.findChildViewById(rootView, id);
            if (text59 == null) {
                break missingId;
            }

            id = R.id.text60;
            TextView text60 = ViewBindings.findChildViewById(rootView, id);
            if (text60 == null) {
                break missingId;
            }

            id = R.id.label8;
            AppCompatTextView label8 = ViewBindings.findChildViewById(rootView, id);
            if (label8 == null) {
                break missingId;
            }

            id = R.id.image12;
            AppCompatImageView image12 = ViewBindings.findChildViewById(rootView, id);
            if (image12 == null) {
                break missingId;
            }

            id = R.id.text61;
            TextView text61 = ViewBindings.findChildViewById(rootView, id);
            if (text61 == null) {
                break missingId;
            }

            id = R.id.text62;
            TextView text62 = ViewBindings.findChildViewById(rootView, id);
            if (text62 == null) {
                break missingId;
            }

            id = R.id.text63;
            TextView text63 = ViewBindings.findChildViewById(rootView, id);
            if (text63 == null) {
                break missingId;
            }

            id = R.id.label9;
            AppCompatTextView label9 = ViewBindings.findChildViewById(rootView, id);
            if (label9 == null) {
                break missingId;
            }

            id = R.id.row22;
            LinearLayout row22 = ViewBindings.findChildViewById(rootView, id);
            if (row22 == null) {
                break missingId;
            }

            id = R.id.progress2;
            ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
            if (progress2 == null) {
                break missingId;
            }

            id = R.id.text64;
            TextView text64 = ViewBindings.findChildViewById(rootView, id);
            if (text64 == null) {
                break missingId;
            }

            id = R.id.row23;
            LinearLayout row23 = ViewBindings.findChildViewById(rootView, id);
            if (row23 == null) {
                break missingId;
            }

            id = R.id.text65;
            TextView text65 = ViewBindings.findChildViewById(rootView, id);
            if (text65 == null) {
                break missingId;
            }

            id = R.id.text66;
            TextView text66 = ViewBindings.findChildViewById(rootView, id);
            if (text66 == null) {
                break missingId;
            }

            id = R.id.text67;
            TextView text67 = ViewBindings.findChildViewById(rootView, id);
            if (text67 == null) {
                break missingId;
            }

            id = R.id.text68;
            TextView text68 = ViewBindings.findChildViewById(rootView, id);
            if (text68 == null) {
                break missingId;
            }

            id = R.id.text69;
            TextView text69 = ViewBindings.findChildViewById(rootView, id);
            if (text69 == null) {
                break missingId;
            }

            id = R.id.row24;
            LinearLayout row24 = ViewBindings.findChildViewById(rootView, id);
            if (row24 == null) {
                break missingId;
            }

            id = R.id.label10;
            AppCompatTextView label10 = ViewBindings.findChildViewById(rootView, id);
            if (label10 == null) {
                break missingId;
            }

            id = R.id.row25;
            LinearLayout row25 = ViewBindings.findChildViewById(rootView, id);
            if (row25 == null) {
                break missingId;
            }

            id = R.id.text70;
            TextView text70 = ViewBindings.findChildViewById(rootView, id);
            if (text70 == null) {
                break missingId;
            }

            id = R.id.row26;
            LinearLayout row26 = ViewBindings.findChildViewById(rootView, id);
            if (row26 == null) {
                break missingId;
            }

            id = R.id.button6;
            AppCompatButton button6 = ViewBindings.findChildViewById(rootView, id);
            if (button6 == null) {
                break missingId;
            }

            // indicator2 is the final check; passing it means every local now holds a non-null
            // view.
            id = R.id.indicator2;
            CircularProgressIndicator indicator2 = ViewBindings.findChildViewById(rootView, id);
            if (indicator2 == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded. The cast throws ClassCastException if
            // rootView is a ViewGroup of another class. Arguments are positional and many share a
            // type, so a reordering that keeps types lined up would still compile and bind views
            // to the wrong fields.
            return new PanelBinding((ConstraintLayout) rootView, label1, text1, text2, text3, text4,
                    text5, text6, text7, text8, text9, text10, text11, row1, row2, row3, text12,
                    text13, text14, text15, text16, text17, image1, icon1, row4, text18, text19,
                    icon2, text20, text21, text22, row5, row6, icon3, row7, panel1, text23, panel2,
                    panel3, row8, panel4, text24, timer1, row9, button1, container1, text25, text26,
                    panel5, divider1, text27, text28, text29, icon4, text30, text31, text32, icon5,
                    text33, text34, text35, row10, spacer1, text36, text37, text38, progress1, text39,
                    text40, button2, container2, fragment1, image2, image3, image4, image5, image6,
                    image7, image8, image9, image10, image11, row11, frame1, row12, label2, row13,
                    row14, row15, row16, icon6, label3, text41, icon7, compat1, text42, text43,
                    text44, text45, text46, button3, container3, text47, text48, text49, row17,
                    indicator1, text50, row18, text51, text52, row19, row20, label4, label5, label6,
                    text53, text54, panel6, text55, text56, label7, button4, button5, container4,
                    panel7, row21, panel8, card1, scroll1, text57, text58, text59, text60, label8,
                    image12, text61, text62, text63, label9, row22, progress2, text64, row23, text65,
                    text66, text67, text68, text69, row24, label10, row25, text70, row26, button6,
                    indicator2);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        // getResourceName turns the integer into the resource's package:type/entry name, so the
        // message shows a readable id instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
        // return promise. A caller that must tolerate a missing view has to catch this, because a
        // partial binding is never built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
