/*
 * Gives typed access to the views of the recycler_panel layout, whose root is a LinearLayout
 * holding a RecyclerView among frames, images and labels. inflate creates the layout and passes
 * its root to bind. bind casts the root, looks up the other ids in order, and throws a
 * NullPointerException naming the first id it cannot find. Here the root is cast partway through
 * the lookups and is also stored as layoutFieldOne.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;

public final class RecyclerPanelBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameFieldOne;

  @NonNull
  public final AppCompatImageView imageFieldOne;

  /**
   * Holds the same object as the private root, because bind passes rootLayout for both, so
   * layoutFieldOne == getRoot().
   */
  @NonNull
  public final LinearLayout layoutFieldOne;

  @NonNull
  public final LinearLayout layoutFieldTwo;

  @NonNull
  public final TextView labelFieldOne;

  @NonNull
  public final LinearLayout layoutFieldThree;

  @NonNull
  public final ImageView imageFieldTwo;

  @NonNull
  public final TextView labelFieldTwo;

  @NonNull
  public final AppCompatImageView imageFieldThree;

  /**
   * Only located by bind. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView labelFieldThree;

  @NonNull
  public final LinearLayout layoutFieldFour;

  /**
   * Several neighbouring parameters are LinearLayout or TextView, so the argument order in bind
   * must match this list exactly.
   */
  private RecyclerPanelBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout frameFieldOne, @NonNull AppCompatImageView imageFieldOne,
      @NonNull LinearLayout layoutFieldOne, @NonNull LinearLayout layoutFieldTwo,
      @NonNull TextView labelFieldOne, @NonNull LinearLayout layoutFieldThree,
      @NonNull ImageView imageFieldTwo, @NonNull TextView labelFieldTwo,
      @NonNull AppCompatImageView imageFieldThree, @NonNull RecyclerView listView,
      @NonNull TextView labelFieldThree, @NonNull LinearLayout layoutFieldFour) {
    this.rootLayout = rootLayout;
    this.frameFieldOne = frameFieldOne;
    this.imageFieldOne = imageFieldOne;
    this.layoutFieldOne = layoutFieldOne;
    this.layoutFieldTwo = layoutFieldTwo;
    this.labelFieldOne = labelFieldOne;
    this.layoutFieldThree = layoutFieldThree;
    this.imageFieldTwo = imageFieldTwo;
    this.labelFieldTwo = labelFieldTwo;
    this.imageFieldThree = imageFieldThree;
    this.listView = listView;
    this.labelFieldThree = labelFieldThree;
    this.layoutFieldFour = layoutFieldFour;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the panel's own root, which bind casts to
    // LinearLayout. Adding to parent is a separate, optional step.
    View root = inflater.inflate(R.layout.recycler_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_field_one;
      FrameLayout frameFieldOne = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFieldOne == null) {
        break missingId;
      }

      // The id panel_image_one fills imageFieldOne.
      id = R.id.panel_image_one;
      AppCompatImageView imageFieldOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFieldOne == null) {
        break missingId;
      }

      // Cast between lookups, so a root that is not a LinearLayout throws ClassCastException after
      // the first two lookups succeed and before the rest run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The view under frame_field_two is cast to LinearLayout and stored as layoutFieldTwo. A
      // view of another type there throws ClassCastException.
      id = R.id.frame_field_two;
      LinearLayout layoutFieldTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldTwo == null) {
        break missingId;
      }

      id = R.id.panel_label_one;
      TextView labelFieldOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldOne == null) {
        break missingId;
      }

      id = R.id.panel_layout_three;
      LinearLayout layoutFieldThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldThree == null) {
        break missingId;
      }

      id = R.id.panel_image_two;
      ImageView imageFieldTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFieldTwo == null) {
        break missingId;
      }

      id = R.id.panel_label_two;
      TextView labelFieldTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldTwo == null) {
        break missingId;
      }

      id = R.id.panel_image_three;
      AppCompatImageView imageFieldThree = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFieldThree == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // labelFieldThree is found under label_field_twelve, an id name that EditFormBinding and
      // ScrollDetailBinding also look up.
      id = R.id.label_field_twelve;
      TextView labelFieldThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFieldThree == null) {
        break missingId;
      }

      id = R.id.layout_field_four;
      LinearLayout layoutFieldFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldFour == null) {
        break missingId;
      }

      // rootLayout is passed twice, first as the root and again as layoutFieldOne.
      return new RecyclerPanelBinding(rootLayout, frameFieldOne, imageFieldOne, rootLayout,
          layoutFieldTwo, labelFieldOne, layoutFieldThree, imageFieldTwo, labelFieldTwo,
          imageFieldThree, listView, labelFieldThree, layoutFieldFour);
    }
    // If, for example, list_view is absent, id holds R.id.list_view here, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
