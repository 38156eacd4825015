/*
 * Binds the search screen layout's views to typed fields. inflate builds fragment_search_screen
 * and passes its root to bind, or bind runs on an existing tree. bind checks eleven child ids in
 * order, stops at the first absent one with a NullPointerException naming it, and otherwise hands
 * every view to the private constructor. The root, a CoordinatorLayout, appears twice: privately
 * behind getRoot and publicly as coordinatorLayout.
 */
package app.binding;

import com.meldevan.evrest.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SearchScreenBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot() return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Parameters mirror the field order. Several share a type, such as the three AppCompatImageView
   * icons, so swapped arguments would compile but bind the wrong views.
   */
  private SearchScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout toolbarLayout, @NonNull AppCompatEditText searchInput,
      @NonNull AppCompatImageView searchIcon, @NonNull ProgressBar loadingIndicator,
      @NonNull AppCompatImageView clearIcon, @NonNull AppCompatTextView emptyText,
      @NonNull MaterialTextView titleText, @NonNull AppCompatImageView backIcon,
      @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView resultsList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbarLayout = toolbarLayout;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.loadingIndicator = loadingIndicator;
    this.clearIcon = clearIcon;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.bottomLayout = bottomLayout;
    this.resultsList = resultsList;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root itself, left detached. It is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, so the missing view can be named.
    int id;
    // Example: if frame_container and left_panel resolve but search_input does not, the break
    // leaves id equal to R.id.search_input, and the code after the block names it.
    missingId: {
      // In this layout frame_container must be a ConstraintLayout, while the detail layout binds
      // an id of the same name as a FrameLayout. The expected class comes from each binding's
      // declaration.
      id = R.id.frame_container;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast after the first lookup. A root that is not a CoordinatorLayout throws
      // ClassCastException once frame_container resolves, before the remaining ten ids are
      // checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.left_panel;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.message_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trailing_image;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Only the RecyclerView reference is stored; no adapter or layout manager is set here.
      id = R.id.recycler_view;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      return new SearchScreenBinding((CoordinatorLayout) rootView, contentLayout, coordinatorLayout,
          toolbarLayout, searchInput, searchIcon, loadingIndicator, clearIcon, emptyText, titleText,
          backIcon, bottomLayout, resultsList);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
