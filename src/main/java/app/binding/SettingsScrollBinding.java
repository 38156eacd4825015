/*
 * Wraps one inflated settings_scroll view tree and keeps direct, typed references to its root
 * NestedScrollView and to 40 views found below that root, so callers read fields instead of
 * repeating ID lookups. The static inflate method builds the tree from the layout and then passes
 * its root to bind, which can also be called on a tree inflated elsewhere. bind resolves the IDs
 * one after another in a fixed order and either returns an instance with every field set or throws
 * before any instance exists. All references are final and set once in the private constructor, so
 * a binding stays tied to the tree it was created from and must be recreated if that tree is
 * replaced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;

/**
 * Final, so the set of bound views cannot grow through subclassing. Adding a view means changing
 * four places together: a field, a constructor parameter, an assignment, and a lookup step in bind
 * with its argument in the constructor call. Their order must stay aligned, because the
 * constructor takes 41 positional arguments and many of them share a type.
 */
public final class SettingsScrollBinding {
    /**
     * Private and reachable only through getRoot. It holds the exact view passed to bind, cast to
     * NestedScrollView, and every other field was found somewhere below it.
     */
    private final NestedScrollView scrollRoot;
    /**
     * Resolved from R.id.content_layout, the first ID bind checks. A tree without that ID fails on
     * it before any other lookup is tried, and so does a root that is not a ViewGroup at all.
     */
    public final ConstraintLayout contentLayout;
    /**
     * None of the public fields is ever null on a constructed instance, because bind calls the
     * constructor only after each lookup has returned a non-null view. Callers therefore need no
     * null checks before using them.
     */
    public final Button actionButton;
    /**
     * Filled from R.id.header_icon, not from an ID that matches the field name. Renaming either
     * the field or the layout ID means changing the matching lookup in bind.
     */
    public final AppCompatImageView iconImage;
    /**
     * Filled from R.id.header_label, the fourth and last lookup made outside the nine rows.
     */
    public final TextView headerLabel;
    /**
     * First of nine rows of four fields each: a plain View, a RelativeLayout, a SwitchCompat and a
     * TextView. They are filled from the IDs row_divider_N, row_container_N, row_switch_N and
     * row_label_N, with N running from 1 to 9.
     */
    public final View rowDivider1;
    public final RelativeLayout rowContainer1;
    /**
     * This is only a reference. Nothing in this class reads or changes the checked state, so
     * listeners and any state handling are left to the caller.
     */
    public final SwitchCompat rowSwitch1;
    public final TextView rowLabel1;
    public final View rowDivider2;
    public final RelativeLayout rowContainer2;
    public final SwitchCompat rowSwitch2;
    public final TextView rowLabel2;
    public final View rowDivider3;
    public final RelativeLayout rowContainer3;
    public final SwitchCompat rowSwitch3;
    public final TextView rowLabel3;
    public final View rowDivider4;
    public final RelativeLayout rowContainer4;
    public final SwitchCompat rowSwitch4;
    public final TextView rowLabel4;
    public final View rowDivider5;
    public final RelativeLayout rowContainer5;
    public final SwitchCompat rowSwitch5;
    public final TextView rowLabel5;
    public final View rowDivider6;
    public final RelativeLayout rowContainer6;
    public final SwitchCompat rowSwitch6;
    public final TextView rowLabel6;
    public final View rowDivider7;
    public final RelativeLayout rowContainer7;
    public final SwitchCompat rowSwitch7;
    public final TextView rowLabel7;
    public final View rowDivider8;
    public final RelativeLayout rowContainer8;
    public final SwitchCompat rowSwitch8;
    public final TextView rowLabel8;
    public final View rowDivider9;
    public final RelativeLayout rowContainer9;
    public final SwitchCompat rowSwitch9;
    /**
     * Last field of the ninth row. It is also the last view bind resolves, at the 40th lookup.
     */
    public final TextView rowLabel9;

    /**
     * Private, so instances come only from bind. It copies each argument into the field of the
     * same name without checking anything and relies on bind to have rejected nulls. Because the
     * arguments are positional, swapping two of the same type, such as two TextViews, still
     * compiles but binds the wrong views.
     */
    private SettingsScrollBinding(
            NestedScrollView scrollRoot,
            ConstraintLayout contentLayout,
            Button actionButton,
            AppCompatImageView iconImage,
            TextView headerLabel,
            View rowDivider1,
            RelativeLayout rowContainer1,
            SwitchCompat rowSwitch1,
            TextView rowLabel1,
            View rowDivider2,
            RelativeLayout rowContainer2,
            SwitchCompat rowSwitch2,
            TextView rowLabel2,
            View rowDivider3,
            RelativeLayout rowContainer3,
            SwitchCompat rowSwitch3,
            TextView rowLabel3,
            View rowDivider4,
            RelativeLayout rowContainer4,
            SwitchCompat rowSwitch4,
            TextView rowLabel4,
            View rowDivider5,
            RelativeLayout rowContainer5,
            SwitchCompat rowSwitch5,
            TextView rowLabel5,
            View rowDivider6,
            RelativeLayout rowContainer6,
            SwitchCompat rowSwitch6,
            TextView rowLabel6,
            View rowDivider7,
            RelativeLayout rowContainer7,
            SwitchCompat rowSwitch7,
            TextView rowLabel7,
            View rowDivider8,
            RelativeLayout rowContainer8,
            SwitchCompat rowSwitch8,
            TextView rowLabel8,
            View rowDivider9,
            RelativeLayout rowContainer9,
            SwitchCompat rowSwitch9,
            TextView rowLabel9
    ) {
        // The root is stored as scrollRoot and handed out by getRoot. It is not one of the 40
        // views looked up by ID.
        this.scrollRoot = scrollRoot;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.headerLabel = headerLabel;
        this.rowDivider1 = rowDivider1;
        this.rowContainer1 = rowContainer1;
        this.rowSwitch1 = rowSwitch1;
        this.rowLabel1 = rowLabel1;
        this.rowDivider2 = rowDivider2;
        this.rowContainer2 = rowContainer2;
        this.rowSwitch2 = rowSwitch2;
        this.rowLabel2 = rowLabel2;
        this.rowDivider3 = rowDivider3;
        this.rowContainer3 = rowContainer3;
        this.rowSwitch3 = rowSwitch3;
        this.rowLabel3 = rowLabel3;
        this.rowDivider4 = rowDivider4;
        this.rowContainer4 = rowContainer4;
        this.rowSwitch4 = rowSwitch4;
        this.rowLabel4 = rowLabel4;
        this.rowDivider5 = rowDivider5;
        this.rowContainer5 = rowContainer5;
        this.rowSwitch5 = rowSwitch5;
        this.rowLabel5 = rowLabel5;
        this.rowDivider6 = rowDivider6;
        this.rowContainer6 = rowContainer6;
        this.rowSwitch6 = rowSwitch6;
        this.rowLabel6 = rowLabel6;
        this.rowDivider7 = rowDivider7;
        this.rowContainer7 = rowContainer7;
        this.rowSwitch7 = rowSwitch7;
        this.rowLabel7 = rowLabel7;
        this.rowDivider8 = rowDivider8;
        this.rowContainer8 = rowContainer8;
        this.rowSwitch8 = rowSwitch8;
        this.rowLabel8 = rowLabel8;
        this.rowDivider9 = rowDivider9;
        this.rowContainer9 = rowContainer9;
        this.rowSwitch9 = rowSwitch9;
        this.rowLabel9 = rowLabel9;
    }

    /**
     * Inflates R.layout.settings_scroll and returns its binding. parent may be null only when
     * attachToParent is false, because attaching calls parent.addView.
     */
    public static SettingsScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's own root rather than parent,
        // and that root is what bind needs. A non-null parent still lets the inflater give the
        // root layout params suited to the parent's type.
        View root = inflater.inflate(R.layout.settings_scroll, parent, false);
        // Attaching is a separate step after inflation, so the same root reaches bind in both
        // cases. For example, with attachToParent true the root becomes parent's last child, and
        // bind still receives the root, not parent.
        if (attachToParent) {
            // addView without an index appends the root after parent's existing children and keeps
            // the layout params the inflater already set on it.
            parent.addView(root);
        }
        // Any exception from bind passes out of inflate unchanged. When attachToParent is true,
        // the root has already been added to parent by that point.
        return bind(root);
    }

    /**
     * Binds an existing tree whose root must be a NestedScrollView with all 40 IDs somewhere
     * beneath it. Each lookup goes through ViewBindings.findChildViewById, which searches the
     * root's children and their descendants but never the root itself, and returns null when the
     * root is not a ViewGroup. Because the lookups are nested, the first null skips every later
     * lookup.
     */
    public static SettingsScrollBinding bind(View view) {
        // id always holds the ID of the lookup in progress. When a lookup returns null, the throw
        // at the end therefore names exactly that ID. It is reassigned before every lookup and
        // read only by that throw.
        int id = R.id.content_layout;
        // Each cast is checked at run time. If the view found under an ID has another class, a
        // ClassCastException leaves bind instead of the NullPointerException at the end.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
        // Each if tests the value just assigned, and only a chain in which every value is non-null
        // reaches the return. No partly filled binding can come out.
        if (contentLayout != null) {
            // Getting here means one lookup has succeeded; each later step adds one more to that
            // count.
            id = R.id.action_button;
            Button actionButton = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
            if (actionButton != null) {
                id = R.id.header_icon;
                // Typed as AppCompatImageView, so the view under header_icon must be that class or
                // a subclass of it for the cast to pass.
                AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.header_icon);
                if (iconImage != null) {
                    id = R.id.header_label;
                    TextView headerLabel = (TextView) ViewBindings.findChildViewById(view, R.id.header_label);
                    if (headerLabel != null) {
                        // Row 1 starts after the 4 lookups outside the rows. The row steps are the
                        // same for rows 1 to 9 except for N, so any change to a row must be
                        // repeated in all nine and in the constructor.
                        id = R.id.row_divider_1;
                        // No cast is needed, because the divider fields are declared as View; any
                        // view class under this ID is accepted.
                        View rowDivider1 = ViewBindings.findChildViewById(view, R.id.row_divider_1);
                        if (rowDivider1 != null) {
                            // The container must be a RelativeLayout or a subclass of one, or the
                            // cast fails.
                            id = R.id.row_container_1;
                            RelativeLayout rowContainer1 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_1);
                            if (rowContainer1 != null) {
                                // The switch is looked up only after its container. If the
                                // container ID is absent, the error names the container and never
                                // reaches the switch, even when the switch exists.
                                id = R.id.row_switch_1;
                                SwitchCompat rowSwitch1 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_1);
                                if (rowSwitch1 != null) {
                                    id = R.id.row_label_1;
                                    // Once this returns non-null, all four views of row 1 have
                                    // been found, 8 lookups in total.
                                    TextView rowLabel1 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_1);
                                    if (rowLabel1 != null) {
                                        // Row 2 starts after 8 successful lookups: the 4 outside
                                        // the rows plus the 4 of row 1.
                                        id = R.id.row_divider_2;
                                        View rowDivider2 = ViewBindings.findChildViewById(view, R.id.row_divider_2);
                                        if (rowDivider2 != null) {
                                            id = R.id.row_container_2;
                                            RelativeLayout rowContainer2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_2);
                                            if (rowContainer2 != null) {
                                                id = R.id.row_switch_2;
                                                SwitchCompat rowSwitch2 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_2);
                                                if (rowSwitch2 != null) {
                                                    id = R.id.row_label_2;
                                                    TextView rowLabel2 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_2);
                                                    if (rowLabel2 != null) {
                                                        // Row 3 starts; 12 lookups have succeeded by this
                                                        // point.
                                                        id = R.id.row_divider_3;
                                                        View rowDivider3 = ViewBindings.findChildViewById(view, R.id.row_divider_3);
                                                        if (rowDivider3 != null) {
                                                            id = R.id.row_container_3;
                                                            RelativeLayout rowContainer3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_3);
                                                            if (rowContainer3 != null) {
                                                                id = R.id.row_switch_3;
                                                                SwitchCompat rowSwitch3 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_3);
                                                                if (rowSwitch3 != null) {
                                                                    id = R.id.row_label_3;
                                                                    TextView rowLabel3 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_3);
                                                                    if (rowLabel3 != null) {
                                                                        // Row 4 starts with 16 lookups done.
                                                                        id = R.id.row_divider_4;
                                                                        View rowDivider4 = ViewBindings.findChildViewById(view, R.id.row_divider_4);
                                                                        if (rowDivider4 != null) {
                                                                            id = R.id.row_container_4;
                                                                            RelativeLayout rowContainer4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_4);
                                                                            if (rowContainer4 != null) {
                                                                                id = R.id.row_switch_4;
                                                                                SwitchCompat rowSwitch4 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_4);
                                                                                if (rowSwitch4 != null) {
                                                                                    id = R.id.row_label_4;
                                                                                    TextView rowLabel4 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_4);
                                                                                    if (rowLabel4 != null) {
                                                                                        // Row 5 starts with 20 lookups done.
                                                                                        id = R.id.row_divider_5;
                                                                                        View rowDivider5 = ViewBindings.findChildViewById(view, R.id.row_divider_5);
                                                                                        if (rowDivider5 != null) {
                                                                                            id = R.id.row_container_5;
                                                                                            RelativeLayout rowContainer5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_5);
                                                                                            if (rowContainer5 != null) {
                                                                                                id = R.id.row_switch_5;
                                                                                                SwitchCompat rowSwitch5 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_5);
                                                                                                if (rowSwitch5 != null) {
                                                                                                    id = R.id.row_label_5;
                                                                                                    TextView rowLabel5 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_5);
                                                                                                    if (rowLabel5 != null) {
                                                                                                        // Row 6 starts with 24 lookups done.
                                                                                                        id = R.id.row_divider_6;
                                                                                                        View rowDivider6 = ViewBindings.findChildViewById(view, R.id.row_divider_6);
                                                                                                        if (rowDivider6 != null) {
                                                                                                            id = R.id.row_container_6;
                                                                                                            RelativeLayout rowContainer6 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_6);
                                                                                                            if (rowContainer6 != null) {
                                                                                                                id = R.id.row_switch_6;
                                                                                                                SwitchCompat rowSwitch6 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_6);
                                                                                                                if (rowSwitch6 != null) {
                                                                                                                    id = R.id.row_label_6;
                                                                                                                    TextView rowLabel6 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_6);
                                                                                                                    if (rowLabel6 != null) {
                                                                                                                        // Row 7 starts with 28 lookups done.
                                                                                                                        id = R.id.row_divider_7;
                                                                                                                        View rowDivider7 = ViewBindings.findChildViewById(view, R.id.row_divider_7);
                                                                                                                        if (rowDivider7 != null) {
                                                                                                                            id = R.id.row_container_7;
                                                                                                                            RelativeLayout rowContainer7 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_7);
                                                                                                                            if (rowContainer7 != null) {
                                                                                                                                id = R.id.row_switch_7;
                                                                                                                                SwitchCompat rowSwitch7 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_7);
                                                                                                                                if (rowSwitch7 != null) {
                                                                                                                                    id = R.id.row_label_7;
                                                                                                                                    TextView rowLabel7 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_7);
                                                                                                                                    if (rowLabel7 != null) {
                                                                                                                                        // Row 8 starts with 32 lookups done.
                                                                                                                                        id = R.id.row_divider_8;
                                                                                                                                        View rowDivider8 = ViewBindings.findChildViewById(view, R.id.row_divider_8);
                                                                                                                                        if (rowDivider8 != null) {
                                                                                                                                            id = R.id.row_container_8;
                                                                                                                                            RelativeLayout rowContainer8 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_8);
                                                                                                                                            if (rowContainer8 != null) {
                                                                                                                                                id = R.id.row_switch_8;
                                                                                                                                                SwitchCompat rowSwitch8 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_8);
                                                                                                                                                if (rowSwitch8 != null) {
                                                                                                                                                    id = R.id.row_label_8;
                                                                                                                                                    TextView rowLabel8 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_8);
                                                                                                                                                    if (rowLabel8 != null) {
                                                                                                                                                        // Row 9 starts with 36 lookups done; the next four
                                                                                                                                                        // lookups finish the tree.
                                                                                                                                                        id = R.id.row_divider_9;
                                                                                                                                                        View rowDivider9 = ViewBindings.findChildViewById(view, R.id.row_divider_9);
                                                                                                                                                        if (rowDivider9 != null) {
                                                                                                                                                            id = R.id.row_container_9;
                                                                                                                                                            RelativeLayout rowContainer9 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_9);
                                                                                                                                                            if (rowContainer9 != null) {
                                                                                                                                                                id = R.id.row_switch_9;
                                                                                                                                                                SwitchCompat rowSwitch9 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_9);
                                                                                                                                                                if (rowSwitch9 != null) {
                                                                                                                                                                    // The 40th and last lookup. If row_label_9 is
                                                                                                                                                                    // absent, id holds R.id.row_label_9 and the throw
                                                                                                                                                                    // reports that ID, even though 39 views were already
                                                                                                                                                                    // found.
                                                                                                                                                                    id = R.id.row_label_9;
                                                                                                                                                                    TextView rowLabel9 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_9);
                                                                                                                                                                    if (rowLabel9 != null) {
                                                                                                                                                                        // The only place an instance is created. view is
                                                                                                                                                                        // cast to NestedScrollView only after all 40
                                                                                                                                                                        // lookups, so a tree with every child in place but a
                                                                                                                                                                        // different root class still ends in a
                                                                                                                                                                        // ClassCastException here. The argument order must
                                                                                                                                                                        // match the constructor's parameter order exactly.
                                                                                                                                                                        return new SettingsScrollBinding((NestedScrollView) view, contentLayout, actionButton, iconImage, headerLabel, rowDivider1, rowContainer1, rowSwitch1, rowLabel1, rowDivider2, rowContainer2, rowSwitch2, rowLabel2, rowDivider3, rowContainer3, rowSwitch3, rowLabel3, rowDivider4, rowContainer4, rowSwitch4, rowLabel4, rowDivider5, rowContainer5, rowSwitch5, rowLabel5, rowDivider6, rowContainer6, rowSwitch6, rowLabel6, rowDivider7, rowContainer7, rowSwitch7, rowLabel7, rowDivider8, rowContainer8, rowSwitch8, rowLabel8, rowDivider9, rowContainer9, rowSwitch9, rowLabel9);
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
        // Reached whenever any lookup returned null, once control falls out of every enclosing if.
        // getResourceName turns the integer in id into its package:type/entry name for the
        // message. For example, a tree without row_switch_3 fails at the 15th lookup, and the
        // message ends with the name of R.id.row_switch_3. Views found earlier are simply dropped,
        // because nothing has been stored yet.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same NestedScrollView that bind received. It is typed as a scroll view, so
     * callers can use it as content or add it to a parent without casting.
     */
    public NestedScrollView getRoot() {
        return this.scrollRoot;
    }
}
