package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

/**
 * This binds five required children under a ConstraintLayout root. messageText must be a
 * MaterialTextView and recyclerView a RecyclerView, or the casts in bind throw ClassCastException.
 */
public final class ListItemBinding {

  private final ConstraintLayout rootView;

  public final AppCompatImageView iconImage;

  public final TextView titleText;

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
    // i is set before each lookup, so after a null it names the first missing view. 2131361980 is
    // also the ID that DetailItemBinding2 binds as iconImage.
    int i = 2131361980;
    AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
    if (iconImage != null) {
      i = 2131362014;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
      if (titleText != null) {
        i = 2131362623;
        MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(view, i);
        if (messageText != null) {
          i = 2131363098;
          TextView footerText = (TextView) ViewBindings.findChildViewById(view, i);
          if (footerText != null) {
            i = 2131363144;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
              return new ListItemBinding((ConstraintLayout) view, iconImage, titleText,
                  messageText, footerText, recyclerView);
            }
          }
        }
      }
    }
    // This is reached only after a null lookup. For example, if only messageText is absent, i is
    // 2131362623.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ListItemBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand. The view is attached before bind, so it
    // stays in viewGroup if bind throws.
    View inflate = layoutInflater.inflate(2131558478, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
