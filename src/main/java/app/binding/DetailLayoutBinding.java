/*
 * Gives typed, named access to the views of the fragment_detail_layout tree, so callers never look
 * them up by id themselves. A binding comes either from inflate, which builds the tree from the
 * layout resource and hands its root to bind, or from bind called directly on a tree built
 * elsewhere. bind resolves 51 child ids in a fixed order and stops at the first one that is
 * absent. Only when all of them succeed does it pass every view to the private constructor, so
 * each of the 52 public fields of a returned binding refers to a resolved view. The binding only
 * stores references and sets no text, listener or state on any view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.meldevan.evrest.R;

/**
 * All fields are final and are assigned once in the private constructor, which only bind calls, so
 * a binding is created only after every one of its views has been found.
 */
public final class DetailLayoutBinding {
  /**
   * Kept private and exposed through getRoot. It is the very view handed to bind, cast to
   * ConstraintLayout, and the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not follow the layout ids. To see which view a field holds, follow the id set
   * just before its lookup in bind: for example, topContainer comes from top_row_layout and
   * titleText from top_row_label.
   */
  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Declared as plain View, so the view under frame_divider may be of any class.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatImageView badgeImage;

  /**
   * A Guideline draws nothing but is still a child view with an id, so bind requires it like any
   * other view.
   */
  @NonNull
  public final Guideline contentGuideline;

  /**
   * fragmentContainerA comes from fragment_container_a and fragmentContainerB from
   * content_fragment_container. This class adds no fragment to either.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerA;

  @NonNull
  public final FragmentContainerView fragmentContainerB;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not looked up by id: bind assigns the root view itself, so contentLayout and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Declared as plain ImageView, so an AppCompatImageView or any other ImageView subclass under
   * row_image passes its cast.
   */
  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout rowLayoutA;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout rowLayoutB;

  @NonNull
  public final TextView rowTitleText;

  @NonNull
  public final TextView rowValueText;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Declared as AppCompatTextView, narrower than the TextView fields, so the view under
   * compat_text must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView rowBadgeText;

  @NonNull
  public final LinearLayout rowLayoutC;

  @NonNull
  public final LinearLayout rowLayoutD;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final TextView sectionValueText;

  @NonNull
  public final LinearLayout sectionLayoutA;

  @NonNull
  public final LinearLayout sectionLayoutB;

  @NonNull
  public final AppCompatImageView sectionIcon;

  @NonNull
  public final TextView sectionLabelText;

  @NonNull
  public final TextView sectionDetailText;

  @NonNull
  public final TextView sectionBadgeText;

  /**
   * Only the reference is stored; this class attaches no checked-change listener to it.
   */
  @NonNull
  public final ToggleButton enableToggle;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final TextView toggleLabelText;

  @NonNull
  public final TextView toggleValueText;

  @NonNull
  public final TextView toggleDetailText;

  @NonNull
  public final TextView toggleHintText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View footerDividerView;

  /**
   * Bound from stationNameText, the last id bind checks.
   */
  @NonNull
  public final TextView stationNameText;

  /**
   * Parameters come in the same order as the fields. Many of them share a type, such as TextView
   * or LinearLayout, so two swapped arguments in bind would still compile but wire fields to the
   * wrong views; keep the call and this list aligned when adding a view.
   */
  private DetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout topContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LinearLayout actionsContainer,
      @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout detailsContainer,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull FrameLayout frameContainer, @NonNull View dividerView,
      @NonNull TextView footerText, @NonNull LinearLayout footerContainer,
      @NonNull TextView captionText, @NonNull TextView hintText,
      @NonNull AppCompatImageView badgeImage, @NonNull Guideline contentGuideline,
      @NonNull FragmentContainerView fragmentContainerA,
      @NonNull FragmentContainerView fragmentContainerB, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView thumbnailImage,
      @NonNull TextView statusText, @NonNull ConstraintLayout bodyLayout,
      @NonNull CardView cardView, @NonNull LinearLayout rowLayoutA, @NonNull View separatorView,
      @NonNull LinearLayout rowLayoutB, @NonNull TextView rowTitleText,
      @NonNull TextView rowValueText, @NonNull RelativeLayout relativeLayout,
      @NonNull AppCompatTextView rowBadgeText, @NonNull LinearLayout rowLayoutC,
      @NonNull LinearLayout rowLayoutD, @NonNull TextView sectionTitleText,
      @NonNull TextView sectionValueText, @NonNull LinearLayout sectionLayoutA,
      @NonNull LinearLayout sectionLayoutB, @NonNull AppCompatImageView sectionIcon,
      @NonNull TextView sectionLabelText, @NonNull TextView sectionDetailText,
      @NonNull TextView sectionBadgeText, @NonNull ToggleButton enableToggle,
      @NonNull LinearLayout toggleLayout, @NonNull TextView toggleLabelText,
      @NonNull TextView toggleValueText, @NonNull TextView toggleDetailText,
      @NonNull TextView toggleHintText, @NonNull LinearLayout footerLayout,
      @NonNull View footerDividerView, @NonNull TextView stationNameText) {
    this.rootView = rootView;
    this.topContainer = topContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionsContainer = actionsContainer;
    this.labelText = labelText;
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.detailsContainer = detailsContainer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.frameContainer = frameContainer;
    this.dividerView = dividerView;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.captionText = captionText;
    this.hintText = hintText;
    this.badgeImage = badgeImage;
    this.contentGuideline = contentGuideline;
    this.fragmentContainerA = fragmentContainerA;
    this.fragmentContainerB = fragmentContainerB;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.thumbnailImage = thumbnailImage;
    this.statusText = statusText;
    this.bodyLayout = bodyLayout;
    this.cardView = cardView;
    this.rowLayoutA = rowLayoutA;
    this.separatorView = separatorView;
    this.rowLayoutB = rowLayoutB;
    this.rowTitleText = rowTitleText;
    this.rowValueText = rowValueText;
    this.relativeLayout = relativeLayout;
    this.rowBadgeText = rowBadgeText;
    this.rowLayoutC = rowLayoutC;
    this.rowLayoutD = rowLayoutD;
    this.sectionTitleText = sectionTitleText;
    this.sectionValueText = sectionValueText;
    this.sectionLayoutA = sectionLayoutA;
    this.sectionLayoutB = sectionLayoutB;
    this.sectionIcon = sectionIcon;
    this.sectionLabelText = sectionLabelText;
    this.sectionDetailText = sectionDetailText;
    this.sectionBadgeText = sectionBadgeText;
    this.enableToggle = enableToggle;
    this.toggleLayout = toggleLayout;
    this.toggleLabelText = toggleLabelText;
    this.toggleValueText = toggleValueText;
    this.toggleDetailText = toggleDetailText;
    this.toggleHintText = toggleHintText;
    this.footerLayout = footerLayout;
    this.footerDividerView = footerDividerView;
    this.stationNameText = stationNameText;
  }

  /**
   * Returns the root of the bound tree, the object given to bind, without repeating any lookup.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_detail_layout and binds it in one call. When attachToParent is true the new
   * root is added to parent before bind runs, so parent must then be non-null; if bind throws, the
   * root has already been added. With attachToParent false the root is left detached and parent
   * only shapes its layout parameters.
   */
  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, which bind needs,
    // while a non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view by searching under rootView for its id. A null result ends the search with
   * a NullPointerException naming that id. A view found under the right id but of an incompatible
   * class fails with ClassCastException at its assignment, since findChildViewById returns a
   * generic type that is cast to the declared one. rootView must be a ConstraintLayout, or the
   * casts below throw.
   */
  @NonNull
  public static DetailLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set, so the missing view can be named.
    int id;
    // Every successful path leaves through the return inside this block, so the code after it runs
    // only after a break, with id still holding the id that failed. Example: if top_row_layout and
    // top_row_label resolve but top_row_value does not, the break at its check leaves id equal to
    // R.id.top_row_value, and that name goes into the message.
    missingId: {
      id = R.id.top_row_layout;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_row_label;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_row_value;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.second_row_layout;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.second_row_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.second_row_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.third_row_layout;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.third_row_label;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.third_row_value;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.frame_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.fourth_row_layout;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.fourth_row_label;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.fourth_row_value;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.secondary_icon_image;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_container_a;
      FragmentContainerView fragmentContainerA = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerA == null) {
        break missingId;
      }

      id = R.id.content_fragment_container;
      FragmentContainerView fragmentContainerB = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerB == null) {
        break missingId;
      }

      // The search reaches views anywhere beneath the root, so the lookups after this one succeed
      // whether their views sit inside the scroll view or beside it.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast here, after 21 lookups and before the remaining 30. A root of another
      // class therefore throws ClassCastException only once those 21 ids resolve, and any absent
      // id among the later 30 is then never reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.row_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // card_container is bound as bodyLayout, a ConstraintLayout distinct from the root held in
      // contentLayout.
      id = R.id.card_container;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.content_view_card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_content_layout;
      LinearLayout rowLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutA == null) {
        break missingId;
      }

      id = R.id.card_space;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.section_content_layout;
      LinearLayout rowLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutB == null) {
        break missingId;
      }

      id = R.id.row_title_text;
      TextView rowTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rowTitleText == null) {
        break missingId;
      }

      id = R.id.section_footer_text;
      TextView rowValueText = ViewBindings.findChildViewById(rootView, id);
      if (rowValueText == null) {
        break missingId;
      }

      id = R.id.relative_container;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.compat_text;
      AppCompatTextView rowBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (rowBadgeText == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      LinearLayout rowLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutC == null) {
        break missingId;
      }

      id = R.id.row_layout_d;
      LinearLayout rowLayoutD = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutD == null) {
        break missingId;
      }

      id = R.id.pair_first_text;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.pair_second_text;
      TextView sectionValueText = ViewBindings.findChildViewById(rootView, id);
      if (sectionValueText == null) {
        break missingId;
      }

      id = R.id.lower_layout;
      LinearLayout sectionLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutA == null) {
        break missingId;
      }

      id = R.id.icon_row_layout;
      LinearLayout sectionLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutB == null) {
        break missingId;
      }

      id = R.id.icon_row_image;
      AppCompatImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      id = R.id.second_detail_text;
      TextView sectionLabelText = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabelText == null) {
        break missingId;
      }

      id = R.id.item_footer_text;
      TextView sectionDetailText = ViewBindings.findChildViewById(rootView, id);
      if (sectionDetailText == null) {
        break missingId;
      }

      id = R.id.toggle_caption_text;
      TextView sectionBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (sectionBadgeText == null) {
        break missingId;
      }

      id = R.id.enable_toggle;
      ToggleButton enableToggle = ViewBindings.findChildViewById(rootView, id);
      if (enableToggle == null) {
        break missingId;
      }

      id = R.id.fifth_row_layout;
      LinearLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.fifth_row_label;
      TextView toggleLabelText = ViewBindings.findChildViewById(rootView, id);
      if (toggleLabelText == null) {
        break missingId;
      }

      id = R.id.fifth_row_value;
      TextView toggleValueText = ViewBindings.findChildViewById(rootView, id);
      if (toggleValueText == null) {
        break missingId;
      }

      id = R.id.toggle_detail_text;
      TextView toggleDetailText = ViewBindings.findChildViewById(rootView, id);
      if (toggleDetailText == null) {
        break missingId;
      }

      id = R.id.toggle_hint_text;
      TextView toggleHintText = ViewBindings.findChildViewById(rootView, id);
      if (toggleHintText == null) {
        break missingId;
      }

      id = R.id.bottom_row_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View footerDividerView = ViewBindings.findChildViewById(rootView, id);
      if (footerDividerView == null) {
        break missingId;
      }

      // Last lookup: passing this check means all 51 ids resolved.
      id = R.id.stationNameText;
      TextView stationNameText = ViewBindings.findChildViewById(rootView, id);
      if (stationNameText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. rootView is cast a second time here, giving
      // the same object already held in contentLayout.
      return new DetailLayoutBinding((ConstraintLayout) rootView, topContainer, titleText,
          subtitleText, actionsContainer, labelText, valueText, iconImage, detailsContainer,
          primaryText, secondaryText, frameContainer, dividerView, footerText, footerContainer,
          captionText, hintText, badgeImage, contentGuideline, fragmentContainerA,
          fragmentContainerB, scrollView, contentLayout, thumbnailImage, statusText, bodyLayout,
          cardView, rowLayoutA, separatorView, rowLayoutB, rowTitleText, rowValueText,
          relativeLayout, rowBadgeText, rowLayoutC, rowLayoutD, sectionTitleText, sectionValueText,
          sectionLayoutA, sectionLayoutB, sectionIcon, sectionLabelText, sectionDetailText,
          sectionBadgeText, enableToggle, toggleLayout, toggleLabelText, toggleValueText,
          toggleDetailText, toggleHintText, footerLayout, footerDividerView, stationNameText);
    }
    // getResourceName turns the failing numeric id back into its name in package:type/entry form.
    // It throws Resources.NotFoundException if rootView's resources have no entry for that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract. The message names only the first absent view, since
    // the ids after it were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
