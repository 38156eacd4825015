/*
 * Gives typed access to the views of the scroll_detail layout, whose root is a NestedScrollView
 * containing text views, RelativeLayouts, images, a button and two LinearLayouts. inflate builds
 * the layout and hands its root to bind. bind looks up each id in a fixed order and returns a
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;

public final class ScrollDetailBinding {
  /**
   * Private and read through getRoot. It is the rootView given to bind, cast to NestedScrollView
   * rather than looked up.
   */
  @NonNull
  private final NestedScrollView rootScroll;

  /**
   * In lookup order, text views mostly sit next to a RelativeLayout: textFieldOne with
   * relativeFieldOne and textFieldTwo with relativeFieldTwo. After that, textFieldFour goes with
   * relativeFieldThree and textFieldFive with relativeFieldFour, while textFieldThree has no
   * RelativeLayout beside it.
   */
  @NonNull
  public final AppCompatTextView textFieldOne;

  @NonNull
  public final RelativeLayout relativeFieldOne;

  @NonNull
  public final AppCompatTextView textFieldTwo;

  @NonNull
  public final RelativeLayout relativeFieldTwo;

  @NonNull
  public final AppCompatTextView textFieldThree;

  @NonNull
  public final FrameLayout frameFieldOne;

  /**
   * Four image views whose ids mix the image_field_ and detail_image_ prefixes. Finding all four
   * by id means checking both prefixes.
   */
  @NonNull
  public final AppCompatImageView imageFieldOne;

  @NonNull
  public final AppCompatImageView imageFieldTwo;

  @NonNull
  public final AppCompatImageView imageFieldThree;

  @NonNull
  public final AppCompatImageView imageFieldFour;

  /**
   * Found under detail_button. bind attaches nothing to it.
   */
  @NonNull
  public final AppCompatButton buttonField;

  @NonNull
  public final LinearLayout layoutFieldOne;

  @NonNull
  public final LinearLayout layoutFieldTwo;

  @NonNull
  public final AppCompatTextView textFieldFour;

  @NonNull
  public final RelativeLayout relativeFieldThree;

  /**
   * A plain TextView, unlike the AppCompatTextView fields, found under label_field_twelve. The
   * cast accepts any TextView subclass at that id.
   */
  @NonNull
  public final TextView labelFieldOne;

  @NonNull
  public final AppCompatTextView textFieldFive;

  @NonNull
  public final RelativeLayout relativeFieldFour;

  /**
   * Neighbouring parameters often share a type, such as AppCompatTextView, RelativeLayout or
   * AppCompatImageView. A reordering here or in bind's call would compile but fill the wrong
   * fields.
   */
  private ScrollDetailBinding(@NonNull NestedScrollView rootScroll,
      @NonNull AppCompatTextView textFieldOne, @NonNull RelativeLayout relativeFieldOne,
      @NonNull AppCompatTextView textFieldTwo, @NonNull RelativeLayout relativeFieldTwo,
      @NonNull AppCompatTextView textFieldThree, @NonNull FrameLayout frameFieldOne,
      @NonNull AppCompatImageView imageFieldOne, @NonNull AppCompatImageView imageFieldTwo,
      @NonNull AppCompatImageView imageFieldThree, @NonNull AppCompatImageView imageFieldFour,
      @NonNull AppCompatButton buttonField, @NonNull LinearLayout layoutFieldOne,
      @NonNull LinearLayout layoutFieldTwo, @NonNull AppCompatTextView textFieldFour,
      @NonNull RelativeLayout relativeFieldThree, @NonNull TextView labelFieldOne,
      @NonNull AppCompatTextView textFieldFive, @NonNull RelativeLayout relativeFieldFour) {
    this.rootScroll = rootScroll;
    this.textFieldOne = textFieldOne;
    this.relativeFieldOne = relativeFieldOne;
    this.textFieldTwo = textFieldTwo;
    this.relativeFieldTwo = relativeFieldTwo;
    this.textFieldThree = textFieldThree;
    this.frameFieldOne = frameFieldOne;
    this.imageFieldOne = imageFieldOne;
    this.imageFieldTwo = imageFieldTwo;
    this.imageFieldThree = imageFieldThree;
    this.imageFieldFour = imageFieldFour;
    this.buttonField = buttonField;
    this.layoutFieldOne = layoutFieldOne;
    this.layoutFieldTwo = layoutFieldTwo;
    this.textFieldFour = textFieldFour;
    this.relativeFieldThree = relativeFieldThree;
    this.labelFieldOne = labelFieldOne;
    this.textFieldFive = textFieldFive;
    this.relativeFieldFour = relativeFieldFour;
  }

  /**
   * Returns rootView typed as NestedScrollView. Every view bound here was found beneath it.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the scroll view itself, not parent. bind casts
    // exactly that returned view.
    View root = inflater.inflate(R.layout.scroll_detail, parent, false);
    // A caller that asks to attach must pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child id beneath rootView, casting as it goes. A view of the wrong type under an
   * id throws ClassCastException before its null check runs.
   */
  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id left at the failing id. Only a complete
    // pass reaches the return.
    missingId: {
      id = R.id.text_field_one;
      AppCompatTextView textFieldOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFieldOne == null) {
        break missingId;
      }

      id = R.id.relative_field_one;
      RelativeLayout relativeFieldOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeFieldOne == null) {
        break missingId;
      }

      id = R.id.text_field_two;
      AppCompatTextView textFieldTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFieldTwo == null) {
        break missingId;
      }

      id = R.id.relative_field_two;
      RelativeLayout relativeFieldTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeFieldTwo == null) {
        break missingId;
      }

      id = R.id.text_field_three;
      AppCompatTextView textFieldThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFieldThree == null) {
        break missingId;
      }

      id = R.id.frame_field_one;
      FrameLayout frameFieldOne = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFieldOne == null) {
        break missingId;
      }

      id = R.id.image_field_one;
      AppCompatImageView imageFieldOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFieldOne == null) {
        break missingId;
      }

      // detail_image_two and detail_image_three fill imageFieldTwo and imageFieldThree, between
      // image_field_one and image_field_four in lookup order.
      id = R.id.detail_image_two;
      AppCompatImageView imageFieldTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFieldTwo == null) {
        break missingId;
      }

      id = R.id.detail_image_three;
      AppCompatImageView imageFieldThree = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFieldThree == null) {
        break missingId;
      }

      id = R.id.image_field_four;
      AppCompatImageView imageFieldFour = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFieldFour == null) {
        break missingId;
      }

      id = R.id.detail_button;
      AppCompatButton buttonField = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonField == null) {
        break missingId;
      }

      // The two LinearLayouts come after the button and before the last two text and
      // RelativeLayout pairs.
      id = R.id.detail_layout_one;
      LinearLayout layoutFieldOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldOne == null) {
        break missingId;
      }

      id = R.id.detail_layout_two;
      LinearLayout layoutFieldTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldTwo == null) {
        break missingId;
      }

      id = R.id.text_field_four;
      AppCompatTextView textFieldFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFieldFour == null) {
        break missingId;
      }

      id = R.id.relative_field_three;
      RelativeLayout relativeFieldThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeFieldThree == null) {
        break missingId;
      }

      // The only plain TextView lookup, under label_field_twelve, between relativeFieldThree and
      // textFieldFive.
      id = R.id.label_field_twelve;
      TextView labelFieldOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldOne == null) {
        break missingId;
      }

      id = R.id.text_field_five;
      AppCompatTextView textFieldFive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFieldFive == null) {
        break missingId;
      }

      id = R.id.relative_field_four;
      RelativeLayout relativeFieldFour = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeFieldFour == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a NestedScrollView throws
      // ClassCastException after all child lookups succeed.
      return new ScrollDetailBinding((NestedScrollView) rootView, textFieldOne, relativeFieldOne,
          textFieldTwo, relativeFieldTwo, textFieldThree, frameFieldOne, imageFieldOne, imageFieldTwo, imageFieldThree,
          imageFieldFour, buttonField, layoutFieldOne, layoutFieldTwo, textFieldFour, relativeFieldThree, labelFieldOne,
          textFieldFive, relativeFieldFour);
    }
    // For example, if every view through detail_button is found but detail_layout_one is not, id
    // still holds R.id.detail_layout_one, the lookups after it never run, and the message names
    // detail_layout_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
