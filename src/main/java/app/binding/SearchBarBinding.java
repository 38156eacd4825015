/*
 * Holds direct references to the views of the search_bar layout, whose root must be a
 * ConstraintLayout. inflate builds the tree from R.layout.search_bar, optionally attaches it to a
 * parent and passes the root to bind. bind also works on a tree inflated elsewhere. It looks up
 * ten children by id in a fixed order and reuses the root as constraintContainer. It either
 * returns a binding built by the private constructor or throws with the name of the first id it
 * could not find.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;

public final class SearchBarBinding {
  /**
   * Same object as constraintContainer, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageView1 to imageView4 come from ids searchImageView1 to searchImageView4 in matching order.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Set from the root view itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * Only the reference is stored; the adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are positional and several share the AppCompatImageView type, so the call in bind
   * must keep them in this order or views would be silently swapped.
   */
  private SearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView1, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout constraintContainer, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView imageView2,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull MaterialTextView materialTextView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.frameLayout = frameLayout;
    this.constraintContainer = constraintContainer;
    this.linearLayout = linearLayout;
    this.editText = editText;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.materialTextView = materialTextView;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind casts to
    // ConstraintLayout; parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps to the throw after this block. Because id is reassigned before every
    // lookup, it identifies the one that failed.
    missingId: {
      id = R.id.searchImageView1;
      AppCompatImageView imageView1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, before the remaining lookups
      // run.
      ConstraintLayout constraintContainer = (ConstraintLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.searchImageView2;
      AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchImageView3;
      AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.searchImageView4;
      AppCompatImageView imageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      // Typed as plain TextView, so the cast also accepts a MaterialTextView or any other TextView
      // subclass under this id.
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SearchBarBinding((ConstraintLayout) rootView, imageView1, frameLayout,
          constraintContainer, linearLayout, editText, imageView2, recyclerView, imageView3,
          imageView4, materialTextView, textView);
    }
    // Example: with no view for searchImageView2, the first four lookups pass and the fifth breaks
    // out, so the message ends with the resource name of searchImageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
