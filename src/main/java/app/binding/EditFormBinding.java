/*
 * Holds typed references to the views of the edit_form layout that carry ids, so callers can reach
 * them without repeated lookups. inflate builds the layout from R.layout.edit_form, can add it to
 * a parent, and passes the new root to bind. bind can also be called directly on a view that was
 * inflated elsewhere. bind resolves each id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it, so a returned binding never holds a null
 * field. All fields are final and are set once in the private constructor, which only bind calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;

public final class EditFormBinding {
  /**
   * Private and read through getRoot. It is the rootView given to bind, cast to ConstraintLayout
   * rather than looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Input fields come in triples of an edit text, a LinearLayout and a TextView label, and bind
   * looks up each triple in that order.
   */
  @NonNull
  public final AppCompatEditText editFieldOne;

  @NonNull
  public final LinearLayout layoutFieldOne;

  @NonNull
  public final TextView labelFieldOne;

  @NonNull
  public final AppCompatEditText editFieldTwo;

  @NonNull
  public final LinearLayout layoutFieldTwo;

  @NonNull
  public final TextView labelFieldTwo;

  @NonNull
  public final AppCompatEditText editFieldThree;

  @NonNull
  public final LinearLayout layoutFieldThree;

  @NonNull
  public final TextView labelFieldThree;

  /**
   * A ConstraintLayout looked up by id after the third triple. It is a separate object from the
   * root, which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout panelFour;

  @NonNull
  public final AppCompatEditText editFieldFour;

  /**
   * From here on, the layout numbers run one ahead of the edit and label numbers: by lookup
   * position, editFieldFour goes with layoutFieldFive, and so on through editFieldTwelve with
   * layoutFieldThirteen.
   */
  @NonNull
  public final LinearLayout layoutFieldFive;

  @NonNull
  public final TextView labelFieldFour;

  @NonNull
  public final AppCompatEditText editFieldFive;

  @NonNull
  public final LinearLayout layoutFieldSix;

  @NonNull
  public final TextView labelFieldFive;

  /**
   * Frames, the image and the button sit between triples in the lookup order and follow the same
   * find-or-fail rule as the inputs.
   */
  @NonNull
  public final FrameLayout frameFieldOne;

  @NonNull
  public final AppCompatEditText editFieldSix;

  @NonNull
  public final LinearLayout layoutFieldSeven;

  @NonNull
  public final TextView labelFieldSix;

  @NonNull
  public final AppCompatEditText editFieldSeven;

  @NonNull
  public final LinearLayout layoutFieldEight;

  @NonNull
  public final TextView labelFieldSeven;

  @NonNull
  public final AppCompatImageView imageFieldOne;

  @NonNull
  public final FrameLayout frameFieldTwo;

  @NonNull
  public final AppCompatEditText editFieldEight;

  @NonNull
  public final LinearLayout layoutFieldNine;

  @NonNull
  public final TextView labelFieldEight;

  @NonNull
  public final AppCompatEditText editFieldNine;

  @NonNull
  public final LinearLayout layoutFieldTen;

  @NonNull
  public final TextView labelFieldNine;

  @NonNull
  public final AppCompatEditText editFieldTen;

  @NonNull
  public final LinearLayout layoutFieldEleven;

  @NonNull
  public final TextView labelFieldTen;

  @NonNull
  public final AppCompatButton buttonField;

  @NonNull
  public final AppCompatEditText editFieldEleven;

  @NonNull
  public final LinearLayout layoutFieldTwelve;

  @NonNull
  public final TextView labelFieldEleven;

  /**
   * The only label with no edit field and layout beside it in the lookup order. It comes between
   * labelFieldEleven and editFieldTwelve.
   */
  @NonNull
  public final TextView labelFieldTwelve;

  @NonNull
  public final AppCompatEditText editFieldTwelve;

  @NonNull
  public final LinearLayout layoutFieldThirteen;

  @NonNull
  public final TextView labelFieldThirteen;

  /**
   * Stores what bind found. Many neighbouring parameters share a type, so a reordering here or in
   * the call inside bind would still compile but would put views in the wrong fields.
   */
  private EditFormBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatEditText editFieldOne, @NonNull LinearLayout layoutFieldOne,
      @NonNull TextView labelFieldOne, @NonNull AppCompatEditText editFieldTwo,
      @NonNull LinearLayout layoutFieldTwo, @NonNull TextView labelFieldTwo,
      @NonNull AppCompatEditText editFieldThree, @NonNull LinearLayout layoutFieldThree,
      @NonNull TextView labelFieldThree, @NonNull ConstraintLayout panelFour,
      @NonNull AppCompatEditText editFieldFour, @NonNull LinearLayout layoutFieldFive,
      @NonNull TextView labelFieldFour, @NonNull AppCompatEditText editFieldFive,
      @NonNull LinearLayout layoutFieldSix, @NonNull TextView labelFieldFive,
      @NonNull FrameLayout frameFieldOne, @NonNull AppCompatEditText editFieldSix,
      @NonNull LinearLayout layoutFieldSeven, @NonNull TextView labelFieldSix,
      @NonNull AppCompatEditText editFieldSeven, @NonNull LinearLayout layoutFieldEight,
      @NonNull TextView labelFieldSeven, @NonNull AppCompatImageView imageFieldOne,
      @NonNull FrameLayout frameFieldTwo, @NonNull AppCompatEditText editFieldEight,
      @NonNull LinearLayout layoutFieldNine, @NonNull TextView labelFieldEight,
      @NonNull AppCompatEditText editFieldNine, @NonNull LinearLayout layoutFieldTen,
      @NonNull TextView labelFieldNine, @NonNull AppCompatEditText editFieldTen,
      @NonNull LinearLayout layoutFieldEleven, @NonNull TextView labelFieldTen,
      @NonNull AppCompatButton buttonField, @NonNull AppCompatEditText editFieldEleven,
      @NonNull LinearLayout layoutFieldTwelve, @NonNull TextView labelFieldEleven,
      @NonNull TextView labelFieldTwelve, @NonNull AppCompatEditText editFieldTwelve,
      @NonNull LinearLayout layoutFieldThirteen, @NonNull TextView labelFieldThirteen) {
    this.rootLayout = rootLayout;
    this.editFieldOne = editFieldOne;
    this.layoutFieldOne = layoutFieldOne;
    this.labelFieldOne = labelFieldOne;
    this.editFieldTwo = editFieldTwo;
    this.layoutFieldTwo = layoutFieldTwo;
    this.labelFieldTwo = labelFieldTwo;
    this.editFieldThree = editFieldThree;
    this.layoutFieldThree = layoutFieldThree;
    this.labelFieldThree = labelFieldThree;
    this.panelFour = panelFour;
    this.editFieldFour = editFieldFour;
    this.layoutFieldFive = layoutFieldFive;
    this.labelFieldFour = labelFieldFour;
    this.editFieldFive = editFieldFive;
    this.layoutFieldSix = layoutFieldSix;
    this.labelFieldFive = labelFieldFive;
    this.frameFieldOne = frameFieldOne;
    this.editFieldSix = editFieldSix;
    this.layoutFieldSeven = layoutFieldSeven;
    this.labelFieldSix = labelFieldSix;
    this.editFieldSeven = editFieldSeven;
    this.layoutFieldEight = layoutFieldEight;
    this.labelFieldSeven = labelFieldSeven;
    this.imageFieldOne = imageFieldOne;
    this.frameFieldTwo = frameFieldTwo;
    this.editFieldEight = editFieldEight;
    this.layoutFieldNine = layoutFieldNine;
    this.labelFieldEight = labelFieldEight;
    this.editFieldNine = editFieldNine;
    this.layoutFieldTen = layoutFieldTen;
    this.labelFieldNine = labelFieldNine;
    this.editFieldTen = editFieldTen;
    this.layoutFieldEleven = layoutFieldEleven;
    this.labelFieldTen = labelFieldTen;
    this.buttonField = buttonField;
    this.editFieldEleven = editFieldEleven;
    this.layoutFieldTwelve = layoutFieldTwelve;
    this.labelFieldEleven = labelFieldEleven;
    this.labelFieldTwelve = labelFieldTwelve;
    this.editFieldTwelve = editFieldTwelve;
    this.layoutFieldThirteen = layoutFieldThirteen;
    this.labelFieldThirteen = labelFieldThirteen;
  }

  /**
   * Returns the rootView passed to bind, already typed as ConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets LayoutInflater build layout params from parent. It also makes
    // inflate return the layout's own root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    // The root is added with the params made during inflation. Choosing to attach requires a
    // non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks an expected id, so a layout change that drops or renames one
    // fails here, at inflation time.
    return bind(root);
  }

  /**
   * Resolves every child id beneath rootView with ViewBindings.findChildViewById, then builds the
   * binding.
   */
  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out with id still holding the failing id and skips
    // the return. Only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.edit_field_one;
      // The cast runs before the null check, so a view of another type under this id throws
      // ClassCastException instead of the missing-view exception below.
      AppCompatEditText editFieldOne = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldOne == null) {
        break missingId;
      }

      id = R.id.layout_field_one;
      LinearLayout layoutFieldOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldOne == null) {
        break missingId;
      }

      id = R.id.label_field_one;
      TextView labelFieldOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldOne == null) {
        break missingId;
      }

      id = R.id.edit_field_two;
      AppCompatEditText editFieldTwo = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldTwo == null) {
        break missingId;
      }

      id = R.id.layout_field_two;
      LinearLayout layoutFieldTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldTwo == null) {
        break missingId;
      }

      id = R.id.label_field_two;
      TextView labelFieldTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldTwo == null) {
        break missingId;
      }

      id = R.id.edit_field_three;
      AppCompatEditText editFieldThree = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldThree == null) {
        break missingId;
      }

      id = R.id.layout_field_three;
      LinearLayout layoutFieldThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldThree == null) {
        break missingId;
      }

      id = R.id.label_field_three;
      TextView labelFieldThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldThree == null) {
        break missingId;
      }

      // panelFour is found by id like the input views. Only the outer root is taken by cast.
      id = R.id.panel_four;
      ConstraintLayout panelFour = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelFour == null) {
        break missingId;
      }

      id = R.id.edit_field_four;
      AppCompatEditText editFieldFour = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldFour == null) {
        break missingId;
      }

      id = R.id.layout_field_five;
      LinearLayout layoutFieldFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldFive == null) {
        break missingId;
      }

      id = R.id.label_field_four;
      TextView labelFieldFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldFour == null) {
        break missingId;
      }

      id = R.id.edit_field_five;
      AppCompatEditText editFieldFive = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldFive == null) {
        break missingId;
      }

      id = R.id.layout_field_six;
      LinearLayout layoutFieldSix = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldSix == null) {
        break missingId;
      }

      id = R.id.label_field_five;
      TextView labelFieldFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldFive == null) {
        break missingId;
      }

      id = R.id.frame_field_one;
      FrameLayout frameFieldOne = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFieldOne == null) {
        break missingId;
      }

      id = R.id.edit_field_six;
      AppCompatEditText editFieldSix = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldSix == null) {
        break missingId;
      }

      id = R.id.layout_field_seven;
      LinearLayout layoutFieldSeven = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldSeven == null) {
        break missingId;
      }

      id = R.id.label_field_six;
      TextView labelFieldSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldSix == null) {
        break missingId;
      }

      id = R.id.edit_field_seven;
      AppCompatEditText editFieldSeven = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldSeven == null) {
        break missingId;
      }

      id = R.id.layout_field_eight;
      LinearLayout layoutFieldEight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldEight == null) {
        break missingId;
      }

      id = R.id.label_field_seven;
      TextView labelFieldSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldSeven == null) {
        break missingId;
      }

      // The image view sits between the seventh triple and frameFieldTwo. Lookup order decides
      // which missing id is reported when several are absent.
      id = R.id.image_field_one;
      AppCompatImageView imageFieldOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFieldOne == null) {
        break missingId;
      }

      id = R.id.frame_field_two;
      FrameLayout frameFieldTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFieldTwo == null) {
        break missingId;
      }

      id = R.id.edit_field_eight;
      AppCompatEditText editFieldEight = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldEight == null) {
        break missingId;
      }

      id = R.id.layout_field_nine;
      LinearLayout layoutFieldNine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldNine == null) {
        break missingId;
      }

      id = R.id.label_field_eight;
      TextView labelFieldEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldEight == null) {
        break missingId;
      }

      id = R.id.edit_field_nine;
      AppCompatEditText editFieldNine = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldNine == null) {
        break missingId;
      }

      id = R.id.layout_field_ten;
      LinearLayout layoutFieldTen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldTen == null) {
        break missingId;
      }

      id = R.id.label_field_nine;
      TextView labelFieldNine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldNine == null) {
        break missingId;
      }

      id = R.id.edit_field_ten;
      AppCompatEditText editFieldTen = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldTen == null) {
        break missingId;
      }

      id = R.id.layout_field_eleven;
      LinearLayout layoutFieldEleven = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldEleven == null) {
        break missingId;
      }

      id = R.id.label_field_ten;
      TextView labelFieldTen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldTen == null) {
        break missingId;
      }

      // The button is only located. bind sets no listeners or text on any view it finds.
      id = R.id.button_field;
      AppCompatButton buttonField = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonField == null) {
        break missingId;
      }

      id = R.id.edit_field_eleven;
      AppCompatEditText editFieldEleven = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldEleven == null) {
        break missingId;
      }

      id = R.id.layout_field_twelve;
      LinearLayout layoutFieldTwelve = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldTwelve == null) {
        break missingId;
      }

      id = R.id.label_field_eleven;
      TextView labelFieldEleven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldEleven == null) {
        break missingId;
      }

      // Looked up on its own between two triples. If it is missing, editFieldTwelve and the
      // lookups after it never run.
      id = R.id.label_field_twelve;
      TextView labelFieldTwelve = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldTwelve == null) {
        break missingId;
      }

      id = R.id.edit_field_twelve;
      AppCompatEditText editFieldTwelve = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editFieldTwelve == null) {
        break missingId;
      }

      id = R.id.layout_field_thirteen;
      LinearLayout layoutFieldThirteen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldThirteen == null) {
        break missingId;
      }

      id = R.id.label_field_thirteen;
      TextView labelFieldThirteen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldThirteen == null) {
        break missingId;
      }

      // rootView is cast only here, after every child lookup has passed. So a root that is not a
      // ConstraintLayout throws ClassCastException even when all children exist.
      return new EditFormBinding((ConstraintLayout) rootView, editFieldOne, layoutFieldOne,
          labelFieldOne, editFieldTwo, layoutFieldTwo, labelFieldTwo, editFieldThree,
          layoutFieldThree, labelFieldThree, panelFour, editFieldFour, layoutFieldFive,
          labelFieldFour, editFieldFive, layoutFieldSix, labelFieldFive, frameFieldOne,
          editFieldSix, layoutFieldSeven, labelFieldSix, editFieldSeven, layoutFieldEight,
          labelFieldSeven, imageFieldOne, frameFieldTwo, editFieldEight, layoutFieldNine,
          labelFieldEight, editFieldNine, layoutFieldTen, labelFieldNine, editFieldTen,
          layoutFieldEleven, labelFieldTen, buttonField, editFieldEleven, layoutFieldTwelve,
          labelFieldEleven, labelFieldTwelve, editFieldTwelve, layoutFieldThirteen,
          labelFieldThirteen);
    }
    // Reached only through a break. For example, if edit_field_one is found but layout_field_one
    // is not, id holds R.id.layout_field_one, and getResourceName turns it into a name of the form
    // package:id/layout_field_one for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
