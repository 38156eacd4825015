/*
 * Holds direct references to the views of the profile_form layout, whose root must be a
 * NestedScrollView. inflate creates the tree, optionally adds it to a parent and passes the root
 * to bind. bind can also be called on a tree inflated elsewhere. It looks up twelve children by id
 * in a fixed order and reuses the root as scrollView. It then either builds the binding through
 * the private constructor or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;

public final class ProfileFormBinding {
  /**
   * Kept private and returned through getRoot; it holds the same object as scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  /**
   * Comes from the view with id editText3, while editText2 and editText3 come from editText6 and
   * profileEditText, so field names do not mirror ids.
   */
  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Not found by id: bind fills it with the root view cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * textView1 through textView5 come from ids textView4, textView8, profileTextView1, textView14
   * and profileTextView2, in that order.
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

  private ProfileFormBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
      @NonNull View divider, @NonNull AppCompatEditText editText1,
      @NonNull AppCompatEditText editText2, @NonNull AppCompatEditText editText3,
      @NonNull ConstraintLayout constraintContainer, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.constraintContainer = constraintContainer;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params, if given, while the
    // call returns the layout root itself, which bind needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.profile_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor. id still holds the failing id, so only the first missing view in lookup order
    // is reported.
    missingId: {
      id = R.id.profileButton;
      // The cast applies to whatever view carries that id, so a view of another class fails with
      // ClassCastException instead of the missing-view error.
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editText3;
      AppCompatEditText editText1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText6;
      AppCompatEditText editText2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.profileEditText;
      AppCompatEditText editText3 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      // No lookup is needed for the root; a root that is not a NestedScrollView throws
      // ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.imageView1;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.profileTextView1;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.profileTextView2;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new ProfileFormBinding((NestedScrollView) rootView, button, divider, editText1,
          editText2, editText3, constraintContainer, scrollView, imageView, textView1, textView2,
          textView3, textView4, textView5);
    }
    // Example: if divider is absent, the message reads "Missing required view with ID: " followed
    // by the resource name in the form package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
