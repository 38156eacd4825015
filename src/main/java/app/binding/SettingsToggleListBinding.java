/*
 * Keeps typed references to a settings_toggle_list tree: its ConstraintLayout root plus 41 views
 * below it. Those are a second ConstraintLayout, two FrameLayouts, an image, nine rows of divider,
 * container, switch and label, and a closing TextView. inflate builds the tree from the layout and
 * passes it to bind, which can also wrap a tree built elsewhere. bind resolves the IDs in sequence
 * and either returns an instance with every field set or throws, naming the first ID it could not
 * find. The fields are final, so an instance stays tied to a single tree for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;

/**
 * Final, with a private constructor, so bind is the only way to get an instance. A new view needs
 * a field, a constructor parameter, an assignment, a lookup and a constructor argument, all added
 * in matching positions, because the 42 constructor arguments are positional.
 */
public final class SettingsToggleListBinding {
    /**
     * Kept private and exposed through getRoot. It is the view bind received, cast to
     * ConstraintLayout, and it is the one view here not found by ID.
     */
    private final ConstraintLayout rootView;
    /**
     * A child ConstraintLayout separate from the root. findChildViewById never matches the root
     * itself, so even a root carrying R.id.content_layout would still need a second view with that
     * ID below it.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Filled from R.id.overlay_frame, the second lookup. The view must be a FrameLayout or a
     * subclass, or the cast in bind throws.
     */
    public final FrameLayout overlayFrame;
    /**
     * Filled from R.id.icon_image, the third lookup, and cast to AppCompatImageView.
     */
    public final AppCompatImageView iconImage;
    /**
     * Filled from R.id.icon_frame, the fourth lookup and the last one before the rows.
     */
    public final FrameLayout iconFrame;
    /**
     * Opens nine rows of four fields each, filled from row_divider_N, row_container_N,
     * row_switch_N and row_label_N for N from 1 to 9. These ID names are the same ones the scroll
     * binding uses, so both classes look up the same R.id integers in their own trees.
     */
    public final View rowDivider1;
    public final RelativeLayout rowContainer1;
    /**
     * A reference to the switch only. This class never reads or sets its checked state and adds no
     * listener, so callers handle both.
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
     * Last row field, filled by the 40th lookup.
     */
    public final TextView rowLabel9;
    /**
     * The only field after the rows. It is filled by the 41st and final lookup, so a tree lacking
     * it fails only after every row has resolved.
     */
    public final TextView footerText;

    /**
     * Copies each argument into its field without checks; bind guarantees every argument is
     * non-null. A swap between two arguments of the same type, such as the two FrameLayouts, would
     * compile and quietly bind the wrong views.
     */
    private SettingsToggleListBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            FrameLayout overlayFrame,
            AppCompatImageView iconImage,
            FrameLayout iconFrame,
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
            TextView rowLabel9,
            TextView footerText
    ) {
        // The root comes first in the argument list, ahead of the 41 looked-up views.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.overlayFrame = overlayFrame;
        this.iconImage = iconImage;
        this.iconFrame = iconFrame;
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
        // footerText is the last assignment, matching its last position in the parameter list and
        // in bind.
        this.footerText = footerText;
    }

    /**
     * Inflates R.layout.settings_toggle_list and returns its binding. A null parent works only
     * with attachToParent false, since attaching calls a method on parent.
     */
    public static SettingsToggleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's root rather than parent.
        // That root is what bind expects. A non-null parent still supplies the type of layout
        // params given to the root.
        View root = inflater.inflate(R.layout.settings_toggle_list, parent, false);
        // Attaching happens apart from inflation, so bind sees the same root whether or not it was
        // added to parent.
        if (attachToParent) {
            // Appends the root after parent's current children, keeping the layout params set
            // during inflation.
            parent.addView(root);
        }
        // If bind throws, the exception leaves inflate. When attachToParent was true, the root is
        // already inside parent by then.
        return bind(root);
    }

    /**
     * Wraps a tree whose root must be a ConstraintLayout holding all 41 IDs among its descendants.
     * findChildViewById searches each child of the root and that child's subtree in turn. It never
     * checks the root itself, and it returns null straight away when the root is not a ViewGroup,
     * which makes the first check fail on content_layout.
     */
    public static SettingsToggleListBinding bind(View view) {
        // i tracks the ID being looked up and is reset before each lookup. Whichever lookup
        // returns null leaves its own ID in i for the message at the end.
        int i = R.id.content_layout;
        // The cast is checked at run time. A view of the wrong class under this ID raises
        // ClassCastException rather than the error at the end.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
        // Every later lookup sits inside this check, so one null ends the whole chain and no
        // instance is built.
        if (contentLayout != null) {
            // One lookup has succeeded here; each step that follows adds one.
            i = R.id.overlay_frame;
            FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.overlay_frame);
            if (overlayFrame != null) {
                // The image must be an AppCompatImageView or a subclass for this cast to pass.
                i = R.id.icon_image;
                AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_image);
                if (iconImage != null) {
                    // This and overlay_frame are both FrameLayouts, so the two are told apart only
                    // by ID and by their position in the constructor call.
                    i = R.id.icon_frame;
                    FrameLayout iconFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.icon_frame);
                    if (iconFrame != null) {
                        // The rows begin after the 4 lookups above them. All nine rows repeat
                        // these four steps with only N changed, so an edit to one row's steps
                        // belongs in every row.
                        i = R.id.row_divider_1;
                        // No cast, because the divider fields are plain View; any view class under
                        // this ID is accepted.
                        View rowDivider1 = ViewBindings.findChildViewById(view, R.id.row_divider_1);
                        if (rowDivider1 != null) {
                            i = R.id.row_container_1;
                            // The cast requires a RelativeLayout or a subclass of one.
                            RelativeLayout rowContainer1 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_1);
                            if (rowContainer1 != null) {
                                // Looked up only after its container. If the container is absent,
                                // the message names the container ID even when this switch exists.
                                i = R.id.row_switch_1;
                                SwitchCompat rowSwitch1 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_1);
                                if (rowSwitch1 != null) {
                                    i = R.id.row_label_1;
                                    TextView rowLabel1 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_1);
                                    if (rowLabel1 != null) {
                                        // Row 2 starts; 8 lookups have succeeded, 4 before the
                                        // rows and 4 in row 1.
                                        i = R.id.row_divider_2;
                                        View rowDivider2 = ViewBindings.findChildViewById(view, R.id.row_divider_2);
                                        if (rowDivider2 != null) {
                                            i = R.id.row_container_2;
                                            RelativeLayout rowContainer2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_2);
                                            if (rowContainer2 != null) {
                                                i = R.id.row_switch_2;
                                                SwitchCompat rowSwitch2 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_2);
                                                if (rowSwitch2 != null) {
                                                    i = R.id.row_label_2;
                                                    TextView rowLabel2 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_2);
                                                    if (rowLabel2 != null) {
                                                        // Row 3 starts after 12 successful lookups.
                                                        i = R.id.row_divider_3;
                                                        View rowDivider3 = ViewBindings.findChildViewById(view, R.id.row_divider_3);
                                                        if (rowDivider3 != null) {
                                                            i = R.id.row_container_3;
                                                            RelativeLayout rowContainer3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_3);
                                                            if (rowContainer3 != null) {
                                                                i = R.id.row_switch_3;
                                                                SwitchCompat rowSwitch3 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_3);
                                                                if (rowSwitch3 != null) {
                                                                    i = R.id.row_label_3;
                                                                    TextView rowLabel3 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_3);
                                                                    if (rowLabel3 != null) {
                                                                        // Row 4 starts after 16 successful lookups.
                                                                        i = R.id.row_divider_4;
                                                                        View rowDivider4 = ViewBindings.findChildViewById(view, R.id.row_divider_4);
                                                                        if (rowDivider4 != null) {
                                                                            i = R.id.row_container_4;
                                                                            RelativeLayout rowContainer4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_4);
                                                                            if (rowContainer4 != null) {
                                                                                i = R.id.row_switch_4;
                                                                                SwitchCompat rowSwitch4 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_4);
                                                                                if (rowSwitch4 != null) {
                                                                                    i = R.id.row_label_4;
                                                                                    TextView rowLabel4 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_4);
                                                                                    if (rowLabel4 != null) {
                                                                                        // Row 5 starts after 20 successful lookups.
                                                                                        i = R.id.row_divider_5;
                                                                                        View rowDivider5 = ViewBindings.findChildViewById(view, R.id.row_divider_5);
                                                                                        if (rowDivider5 != null) {
                                                                                            i = R.id.row_container_5;
                                                                                            RelativeLayout rowContainer5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_5);
                                                                                            if (rowContainer5 != null) {
                                                                                                i = R.id.row_switch_5;
                                                                                                SwitchCompat rowSwitch5 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_5);
                                                                                                if (rowSwitch5 != null) {
                                                                                                    i = R.id.row_label_5;
                                                                                                    TextView rowLabel5 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_5);
                                                                                                    if (rowLabel5 != null) {
                                                                                                        // Row 6 starts after 24 successful lookups.
                                                                                                        i = R.id.row_divider_6;
                                                                                                        View rowDivider6 = ViewBindings.findChildViewById(view, R.id.row_divider_6);
                                                                                                        if (rowDivider6 != null) {
                                                                                                            i = R.id.row_container_6;
                                                                                                            RelativeLayout rowContainer6 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_6);
                                                                                                            if (rowContainer6 != null) {
                                                                                                                i = R.id.row_switch_6;
                                                                                                                SwitchCompat rowSwitch6 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_6);
                                                                                                                if (rowSwitch6 != null) {
                                                                                                                    i = R.id.row_label_6;
                                                                                                                    TextView rowLabel6 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_6);
                                                                                                                    if (rowLabel6 != null) {
                                                                                                                        // Row 7 starts after 28 successful lookups.
                                                                                                                        i = R.id.row_divider_7;
                                                                                                                        View rowDivider7 = ViewBindings.findChildViewById(view, R.id.row_divider_7);
                                                                                                                        if (rowDivider7 != null) {
                                                                                                                            i = R.id.row_container_7;
                                                                                                                            RelativeLayout rowContainer7 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_7);
                                                                                                                            if (rowContainer7 != null) {
                                                                                                                                i = R.id.row_switch_7;
                                                                                                                                SwitchCompat rowSwitch7 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_7);
                                                                                                                                if (rowSwitch7 != null) {
                                                                                                                                    i = R.id.row_label_7;
                                                                                                                                    TextView rowLabel7 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_7);
                                                                                                                                    if (rowLabel7 != null) {
                                                                                                                                        // Row 8 starts after 32 successful lookups.
                                                                                                                                        i = R.id.row_divider_8;
                                                                                                                                        View rowDivider8 = ViewBindings.findChildViewById(view, R.id.row_divider_8);
                                                                                                                                        if (rowDivider8 != null) {
                                                                                                                                            i = R.id.row_container_8;
                                                                                                                                            RelativeLayout rowContainer8 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_8);
                                                                                                                                            if (rowContainer8 != null) {
                                                                                                                                                i = R.id.row_switch_8;
                                                                                                                                                SwitchCompat rowSwitch8 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_8);
                                                                                                                                                if (rowSwitch8 != null) {
                                                                                                                                                    i = R.id.row_label_8;
                                                                                                                                                    TextView rowLabel8 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_8);
                                                                                                                                                    if (rowLabel8 != null) {
                                                                                                                                                        // Row 9 starts after 36 successful lookups.
                                                                                                                                                        i = R.id.row_divider_9;
                                                                                                                                                        View rowDivider9 = ViewBindings.findChildViewById(view, R.id.row_divider_9);
                                                                                                                                                        if (rowDivider9 != null) {
                                                                                                                                                            i = R.id.row_container_9;
                                                                                                                                                            RelativeLayout rowContainer9 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.row_container_9);
                                                                                                                                                            if (rowContainer9 != null) {
                                                                                                                                                                i = R.id.row_switch_9;
                                                                                                                                                                SwitchCompat rowSwitch9 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.row_switch_9);
                                                                                                                                                                if (rowSwitch9 != null) {
                                                                                                                                                                    // The 40th lookup and the last one belonging to a
                                                                                                                                                                    // row.
                                                                                                                                                                    i = R.id.row_label_9;
                                                                                                                                                                    TextView rowLabel9 = (TextView) ViewBindings.findChildViewById(view, R.id.row_label_9);
                                                                                                                                                                    if (rowLabel9 != null) {
                                                                                                                                                                        // Only footer_text remains. If it is absent, i holds
                                                                                                                                                                        // R.id.footer_text, and the message names it after
                                                                                                                                                                        // 40 views were already found.
                                                                                                                                                                        i = R.id.footer_text;
                                                                                                                                                                        TextView footerText = (TextView) ViewBindings.findChildViewById(view, R.id.footer_text);
                                                                                                                                                                        if (footerText != null) {
                                                                                                                                                                            // The single point where an instance is made. view
                                                                                                                                                                            // is cast to ConstraintLayout only after all 41
                                                                                                                                                                            // lookups, so a correct set of children under
                                                                                                                                                                            // another root class still throws ClassCastException
                                                                                                                                                                            // here. The arguments must follow the constructor's
                                                                                                                                                                            // order.
                                                                                                                                                                            return new SettingsToggleListBinding((ConstraintLayout) view, contentLayout, overlayFrame, iconImage, iconFrame, rowDivider1, rowContainer1, rowSwitch1, rowLabel1, rowDivider2, rowContainer2, rowSwitch2, rowLabel2, rowDivider3, rowContainer3, rowSwitch3, rowLabel3, rowDivider4, rowContainer4, rowSwitch4, rowLabel4, rowDivider5, rowContainer5, rowSwitch5, rowLabel5, rowDivider6, rowContainer6, rowSwitch6, rowLabel6, rowDivider7, rowContainer7, rowSwitch7, rowLabel7, rowDivider8, rowContainer8, rowSwitch8, rowLabel8, rowDivider9, rowContainer9, rowSwitch9, rowLabel9, footerText);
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
        // Reached once any lookup returned null and control has left every enclosing if.
        // getResourceName converts i into its package:type/entry name for the message. For
        // example, if icon_frame is absent, the first 3 lookups succeed, the 4th returns null, and
        // the message ends with the name of R.id.icon_frame. No field has been set by then, since
        // nothing is stored until the constructor runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the ConstraintLayout passed to bind, typed so callers can use it as a screen's
     * content or add it to a parent without a cast.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
