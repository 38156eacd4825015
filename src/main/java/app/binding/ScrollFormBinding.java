/*
 * Binds fifteen child views of the scrolling form layout, whose root is a NestedScrollView.
 * inflate builds the layout, optionally adds it to parent and then calls bind. bind looks up each
 * child by id in a fixed order and passes them positionally to the private constructor. The first
 * child not found ends binding with a NullPointerException naming its id, so a returned binding
 * holds no null field.
 */
package app.binding;

import com.meldevan.evrest.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding {
  /**
   * Not looked up: it is the view passed to bind, cast to NestedScrollView, and is what getRoot
   * returns.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView headerText;

  /**
   * Unlike the calendar binding's field of the same name, this is a separate child found by id,
   * not the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final Button submitButton;

  /**
   * Held as a plain View, so any view class under R.id.divider is accepted with no cast.
   */
  @NonNull
  public final View divider;

  /**
   * Filled from R.id.icon_view, so this field's name does not match the id it is bound to.
   */
  @NonNull
  public final AppCompatImageView photoPreview;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final AppCompatEditText msgInput;

  @NonNull
  public final TextView msgLabel;

  /**
   * Filled from R.id.compat_text, and the found view must be an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  /**
   * Six TextView and two EditText parameters are positional, so swapped arguments still compile.
   * bind passes them in its lookup order.
   */
  private ScrollFormBinding(@NonNull NestedScrollView rootView, @NonNull TextView headerText,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout buttonRow,
      @NonNull TextView summaryText, @NonNull Button submitButton, @NonNull View divider,
      @NonNull AppCompatImageView photoPreview, @NonNull EditText emailInput,
      @NonNull TextView emailLabel, @NonNull AppCompatEditText msgInput,
      @NonNull TextView msgLabel, @NonNull AppCompatTextView title, @NonNull TextView subtitle,
      @NonNull EditText nameInput, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.contentLayout = contentLayout;
    this.buttonRow = buttonRow;
    this.summaryText = summaryText;
    this.submitButton = submitButton;
    this.divider = divider;
    this.photoPreview = photoPreview;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.msgInput = msgInput;
    this.msgLabel = msgLabel;
    this.title = title;
    this.subtitle = subtitle;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the inflated root. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened when bind runs, so a missing view throws with the root left
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the absent view. Only a full pass of all lookups
    // reaches the return inside.
    missingId: {
      // Lookups stop at the first miss. For example, if header_text and content_layout exist but
      // button_row does not, id ends as R.id.button_row and the later twelve views are never
      // searched.
      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.scroll_form_submit_button;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, matching the plain View field.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView photoPreview =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = R.id.scroll_form_email_input;
      EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.msg_input;
      // Must be an AppCompatEditText, a narrower type than the EditText used for the email and
      // name inputs, or the cast throws ClassCastException.
      AppCompatEditText msgInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (msgInput == null) {
        break missingId;
      }

      id = R.id.msg_label;
      TextView msgLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgLabel == null) {
        break missingId;
      }

      id = R.id.compat_text;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The root cast comes after all fifteen children were found, so a root that is not a
      // NestedScrollView throws ClassCastException only here.
      return new ScrollFormBinding((NestedScrollView) rootView, headerText, contentLayout,
          buttonRow, summaryText, submitButton, divider, photoPreview, emailInput, emailLabel,
          msgInput, msgLabel, title, subtitle, nameInput, nameLabel);
    }
    // Turns the last attempted id into a name of the form package:id/entry. For example, a missing
    // msg_label yields a message ending in id/msg_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
