/*
 * Holds direct references to the views of the settings_form layout, whose root must be a
 * NestedScrollView. These are two check boxes, thirteen edit fields, a seek bar and sixteen
 * numbered labels, plus a button, a divider, images and layouts. inflate builds the tree from
 * R.layout.settings_form, optionally adds it to a parent and hands the root to bind; bind can also
 * wrap a tree inflated elsewhere. bind looks up forty-two children by id in declaration order and
 * passes them to the private constructor only when all are found. Otherwise it throws with the
 * resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;

public final class SettingsFormBinding {
  /**
   * Not exposed as a field: getRoot is the only way to reach it, and bind casts it to
   * NestedScrollView when building.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * firstCheckBox, firstTextView, secondCheckBox and secondTextView are bound to ids of the same
   * names and are the first four lookups in bind.
   */
  @NonNull
  public final AppCompatCheckBox firstCheckBox;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  @NonNull
  public final TextView secondTextView;

  /**
   * Typed as Button, so the view under the id button must be a Button or a subclass of it.
   */
  @NonNull
  public final Button button;

  /**
   * Found by id beneath the root, so it is a descendant view and not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so bind applies no cast and any view class under this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * editText1 to editText13 each come from the id with the same name. The EditText type lets the
   * cast accept AppCompatEditText or any other subclass.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final EditText editText9;

  @NonNull
  public final EditText editText10;

  @NonNull
  public final EditText editText11;

  @NonNull
  public final EditText editText12;

  @NonNull
  public final EditText editText13;

  /**
   * imageView1 and imageView2 come from the ids of the same names but are looked up apart, before
   * and after the three layouts.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  /**
   * layout1 to layout3 must be LinearLayout instances; a different ViewGroup under these ids
   * throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * Cast to AppCompatSeekBar, so a plain SeekBar under this id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * textView1 to textView16 map to the ids of the same names and are the last sixteen lookups in
   * bind.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Takes forty-three arguments by position, many of the same type. The call in bind must list
   * them in this exact order, since swapping two TextViews or EditTexts still compiles and
   * silently misassigns fields.
   */
  private SettingsFormBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox firstCheckBox, @NonNull TextView firstTextView,
      @NonNull AppCompatCheckBox secondCheckBox, @NonNull TextView secondTextView,
      @NonNull Button button, @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6,
      @NonNull EditText editText7, @NonNull EditText editText8, @NonNull EditText editText9,
      @NonNull EditText editText10, @NonNull EditText editText11, @NonNull EditText editText12,
      @NonNull EditText editText13, @NonNull AppCompatImageView imageView1,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16) {
    // Plain assignment only; non-null values are guaranteed by bind, not checked here.
    this.rootView = rootView;
    this.firstCheckBox = firstCheckBox;
    this.firstTextView = firstTextView;
    this.secondCheckBox = secondCheckBox;
    this.secondTextView = secondTextView;
    this.button = button;
    this.container = container;
    this.divider = divider;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.imageView1 = imageView1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.imageView2 = imageView2;
    this.seekBar = seekBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @NonNull
  public NestedScrollView getRoot() {
    // When inflate was called with attachToParent false, the caller has to add this view to a
    // parent itself.
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the layout root instead of parent, which is what bind
    // casts; parent, if given, only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.settings_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null result from any of the forty-two lookups breaks to the throw below
    // with id set to the failing id, so the constructor runs only when all views exist.
    missingId: {
      id = R.id.firstCheckBox;
      // Each lookup reassigns id before searching, which is what lets the error message name the
      // exact view that was not found.
      AppCompatCheckBox firstCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied here, unlike the other lookups.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The thirteen edit field lookups run in numeric order, so if several are missing only the
      // lowest-numbered one is reported.
      id = R.id.editText1;
      EditText editText1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditText editText6 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.editText7;
      EditText editText7 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.editText8;
      EditText editText8 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.editText9;
      EditText editText9 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.editText10;
      EditText editText10 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText10 == null) {
        break missingId;
      }

      id = R.id.editText11;
      EditText editText11 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.editText12;
      EditText editText12 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.editText13;
      EditText editText13 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText13 == null) {
        break missingId;
      }

      // imageView1 is the twenty-first lookup, right after the edit fields.
      id = R.id.imageView1;
      AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // Example: if layout2 is absent but everything before it exists, twenty-two lookups succeed
      // and the twenty-third breaks out, so the message ends with the resource name of layout2.
      id = R.id.layout2;
      LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The seek bar is looked up after both image views and the layouts, so a missing seek bar is
      // reported only when all earlier views are present.
      id = R.id.seekBar;
      AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The sixteen label lookups are the last in the chain, so a missing label is reported only
      // after every other required view has been found.
      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Last lookup: passing it means every required view was found, and the block falls through
      // to the return.
      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // All forty-two views plus the root are passed in the constructor's parameter order. The
      // root is cast to NestedScrollView only at this point, so a root of another class fails here
      // after all lookups.
      return new SettingsFormBinding((NestedScrollView) rootView, firstCheckBox, firstTextView,
          secondCheckBox, secondTextView, button, container, divider, editText1, editText2,
          editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10,
          editText11, editText12, editText13, imageView1, layout1, layout2, layout3, imageView2,
          seekBar, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
          textView8, textView9, textView10, textView11, textView12, textView13, textView14,
          textView15, textView16);
    }
    // Reached only through a break; getResourceName converts the numeric id into a
    // package:type/entry string such as package:id/seekBar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a successful bind always yields a binding with
    // every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
