/*
 * Binds the fragment_list_item layout to four typed child views, a RecyclerView and its
 * ConstraintLayout root. inflate inflates the layout, adds it to the parent only when asked, and
 * passes it to bind. bind looks up each ID in turn and builds the binding only when all are
 * present. The first missing ID ends in an exception naming it.
 */
package app.binding;

import com.meldevan.evrest.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ListItemBinding {

  /**
   * The view bind received, cast to ConstraintLayout; it is reachable only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView iconImage;

  public final TextView titleText;

  /**
   * Needs a MaterialTextView or subclass at R.id.message_text. A plain TextView there fails the
   * cast in bind.
   */
  public final MaterialTextView messageText;

  public final TextView footerText;

  public final RecyclerView recyclerView;

  private ListItemBinding(
      ConstraintLayout rootView, AppCompatImageView iconImage,
      TextView titleText, MaterialTextView messageText, TextView footerText,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
  }

  public static ListItemBinding bind(View view) {
    // i is set before each lookup, so after a null it names the first missing view. R.id.icon_image is
    // also the ID that DetailItemBinding2 binds as iconImage.
    int i = R.id.icon_image;
    AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
    if (iconImage != null) {
      i = R.id.calendar_screen_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
      if (titleText != null) {
        i = R.id.message_text;
        MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(view, i);
        if (messageText != null) {
          i = R.id.list_item_footer_text;
          TextView footerText = (TextView) ViewBindings.findChildViewById(view, i);
          if (footerText != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
              // The root is cast only after all five lookups succeed, so a root of another class
              // throws ClassCastException here.
              return new ListItemBinding((ConstraintLayout) view, iconImage, titleText,
                  messageText, footerText, recyclerView);
            }
          }
        }
      }
    }
    // This is reached only after a null lookup. For example, if only messageText is absent, i is
    // R.id.message_text.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * As in DetailItemBinding2, the parent supplies layout params but is attached only on request.
   * The view is added before bind, so a failed bind leaves it in the parent.
   */
  public static ListItemBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.fragment_list_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
