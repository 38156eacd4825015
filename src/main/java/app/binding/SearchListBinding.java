/*
 * Holds direct references to the views of the search_list layout, whose root must be a
 * CoordinatorLayout. inflate builds the tree, optionally adds it to a parent and passes the root
 * to bind. bind can also wrap a tree inflated elsewhere. It looks up ten children by id in a fixed
 * order and reuses the root as coordinatorContainer. It returns a binding only when every lookup
 * succeeds, and otherwise throws with the first missing id's name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;

public final class SearchListBinding {
  /**
   * The same object as coordinatorContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Filled with the root cast to CoordinatorLayout, not found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * imageView2, imageView3 and imageView4 come from ids searchImageView3, searchImageView5 and
   * searchImageView6, so field numbers differ from id numbers.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final TextView textView;

  /**
   * Comes from the id listRecyclerView, not recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind passes all twelve views by position, so the same-typed image views must stay in this
   * order or fields would point at the wrong views without any error.
   */
  private SearchListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imageView1, @NonNull FrameLayout frameLayout,
      @NonNull CoordinatorLayout coordinatorContainer, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView imageView2,
      @NonNull MaterialTextView materialTextView, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull TextView textView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.frameLayout = frameLayout;
    this.coordinatorContainer = coordinatorContainer;
    this.linearLayout = linearLayout;
    this.editText = editText;
    this.imageView2 = imageView2;
    this.materialTextView = materialTextView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the call returns the layout root that bind requires; adding it to parent
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this labeled block, skipping the constructor call and
    // reaching the throw with id still set to the failed lookup.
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

      // The root is cast before the later lookups, so a root of the wrong class throws
      // ClassCastException here even if children are missing.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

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

      id = R.id.searchImageView3;
      AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      // A view under this id that is not a MaterialTextView throws ClassCastException, which is
      // distinct from the missing-view error.
      MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.searchImageView5;
      AppCompatImageView imageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.searchImageView6;
      AppCompatImageView imageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SearchListBinding((CoordinatorLayout) rootView, imageView1, frameLayout,
          coordinatorContainer, linearLayout, editText, imageView2, materialTextView, imageView3,
          imageView4, textView, recyclerView);
    }
    // Example: if only listRecyclerView is absent, nine lookups pass and the tenth breaks out, so
    // the message names the resource as package:id/listRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
