/*
 * Binds the views of the detail_layout resource to typed fields so callers can reach each child
 * view without repeated id lookups. inflate builds the view tree from that layout, attaches it to
 * a parent if asked, and hands the root to bind. bind can also be called directly on a tree that
 * was inflated elsewhere. bind looks up every required child by resource id in a fixed order and
 * stops at the first one that is absent. Otherwise it passes the root and all found views to the
 * private constructor, which stores them in final fields, with the root, which must be a
 * ConstraintLayout, read through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
 * Holds one final reference per required child view of a single inflated tree. The constructor is
 * private, so instances come only from bind, directly or through inflate, and every field is
 * non-null once an instance exists.
 */
public final class DetailLayoutBinding2 {
  /**
   * Top of the bound tree: the same object bind received as rootView, after a cast. It is read
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Each public field is final and assigned once in the constructor, so it stays bound to the view
   * found at bind time. If that view is later removed from the tree or replaced, the field still
   * points at the old object.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Field types differ between TextView and AppCompatTextView. bind casts to the declared type, so
   * the layout element with this id must produce an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView headerLabel;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id; only a missing id
   * fails. The same holds for separatorView and dividerLine.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AppCompatTextView footerLabel;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final RelativeLayout upperRow;

  @NonNull
  public final RelativeLayout lowerRow;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout sideBar;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView primaryLabel;

  @NonNull
  public final AppCompatTextView secondaryLabel;

  @NonNull
  public final AppCompatTextView tertiaryLabel;

  @NonNull
  public final AppCompatTextView quaternaryLabel;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * A FragmentContainerView reference only. Nothing here adds a fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout cardRowA;

  @NonNull
  public final LinearLayout cardRowB;

  @NonNull
  public final LinearLayout cardRowC;

  @NonNull
  public final LinearLayout cardRowD;

  @NonNull
  public final AppCompatImageView cornerIcon;

  @NonNull
  public final ConstraintLayout wrapperLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView cardIcon;

  /**
   * Space takes room in the layout but draws nothing. bind still requires it like any other child.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView valueText5;

  @NonNull
  public final TextView valueText6;

  @NonNull
  public final TextView valueText7;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout bottomRowLeft;

  @NonNull
  public final LinearLayout bottomRowRight;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatTextView tagLabel1;

  @NonNull
  public final AppCompatTextView tagLabel2;

  @NonNull
  public final AppCompatTextView tagLabel3;

  @NonNull
  public final AppCompatTextView tagLabel4;

  @NonNull
  public final LinearLayout listRow;

  @NonNull
  public final RelativeLayout detailRow;

  @NonNull
  public final FragmentContainerView bottomFragment;

  @NonNull
  public final RelativeLayout footerRow;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final LinearLayout statusRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusSubText;

  @NonNull
  public final RelativeLayout toolbarRow;

  @NonNull
  public final TextView caption2Text;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final LinearLayout extraRow;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Only bind calls this, with arguments in the same order as the fields. Several parameters share
   * a type, such as the TextViews, LinearLayouts and AppCompatTextViews, so swapping two of one
   * type still compiles but binds a field to the wrong view. When adding a view, keep the
   * parameter list, the assignments and the call in bind in step.
   */
  private DetailLayoutBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull LinearLayout headerContainer, @NonNull AppCompatTextView headerLabel,
      @NonNull AppCompatImageView headerIcon, @NonNull LinearLayout footerContainer,
      @NonNull LinearLayout actionContainer, @NonNull ImageView logoImage,
      @NonNull AppCompatImageView badgeIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout panelLayout, @NonNull FrameLayout frameContainer,
      @NonNull View dividerView, @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull AppCompatTextView footerLabel, @NonNull ImageView thumbnailImage,
      @NonNull RelativeLayout upperRow, @NonNull RelativeLayout lowerRow,
      @NonNull LinearLayout leftColumn, @NonNull LinearLayout rightColumn,
      @NonNull RelativeLayout bottomBar, @NonNull LinearLayout sideBar,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView primaryLabel,
      @NonNull AppCompatTextView secondaryLabel, @NonNull AppCompatTextView tertiaryLabel,
      @NonNull AppCompatTextView quaternaryLabel, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineBottom, @NonNull FragmentContainerView fragmentHost,
      @NonNull AppCompatImageView arrowIcon, @NonNull LinearLayout infoRow,
      @NonNull View separatorView, @NonNull LinearLayout cardRowA, @NonNull LinearLayout cardRowB,
      @NonNull LinearLayout cardRowC, @NonNull LinearLayout cardRowD,
      @NonNull AppCompatImageView cornerIcon, @NonNull ConstraintLayout wrapperLayout,
      @NonNull CardView cardView, @NonNull ImageView cardIcon, @NonNull Space spacer,
      @NonNull TextView valueText1, @NonNull TextView valueText2, @NonNull TextView valueText3,
      @NonNull TextView valueText4, @NonNull TextView valueText5, @NonNull TextView valueText6,
      @NonNull TextView valueText7, @NonNull TextView labelText, @NonNull TextView hintText,
      @NonNull LinearLayout bottomRowLeft, @NonNull LinearLayout bottomRowRight,
      @NonNull RelativeLayout actionBar, @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatTextView tagLabel1, @NonNull AppCompatTextView tagLabel2,
      @NonNull AppCompatTextView tagLabel3, @NonNull AppCompatTextView tagLabel4,
      @NonNull LinearLayout listRow, @NonNull RelativeLayout detailRow,
      @NonNull FragmentContainerView bottomFragment, @NonNull RelativeLayout footerRow,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton retryButton, @NonNull AppCompatImageView menuIcon,
      @NonNull LinearLayout statusRow, @NonNull TextView statusText,
      @NonNull TextView statusSubText, @NonNull RelativeLayout toolbarRow,
      @NonNull TextView caption2Text, @NonNull NestedScrollView scrollView,
      @NonNull TextView infoText, @NonNull ToggleButton toggleButton, @NonNull ImageView avatarImage,
      @NonNull ConstraintLayout overlayLayout, @NonNull LinearLayout extraRow,
      @NonNull View dividerLine, @NonNull AppCompatButton submitButton) {
    // Plain stores with no checks. The @NonNull promises rest on bind having already rejected
    // every null lookup.
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.headerContainer = headerContainer;
    this.headerLabel = headerLabel;
    this.headerIcon = headerIcon;
    this.footerContainer = footerContainer;
    this.actionContainer = actionContainer;
    this.logoImage = logoImage;
    this.badgeIcon = badgeIcon;
    this.contentLayout = contentLayout;
    this.panelLayout = panelLayout;
    this.frameContainer = frameContainer;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerLabel = footerLabel;
    this.thumbnailImage = thumbnailImage;
    this.upperRow = upperRow;
    this.lowerRow = lowerRow;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.bottomBar = bottomBar;
    this.sideBar = sideBar;
    this.closeIcon = closeIcon;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryLabel = tertiaryLabel;
    this.quaternaryLabel = quaternaryLabel;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.fragmentHost = fragmentHost;
    this.arrowIcon = arrowIcon;
    this.infoRow = infoRow;
    this.separatorView = separatorView;
    this.cardRowA = cardRowA;
    this.cardRowB = cardRowB;
    this.cardRowC = cardRowC;
    this.cardRowD = cardRowD;
    this.cornerIcon = cornerIcon;
    this.wrapperLayout = wrapperLayout;
    this.cardView = cardView;
    this.cardIcon = cardIcon;
    this.spacer = spacer;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.labelText = labelText;
    this.hintText = hintText;
    this.bottomRowLeft = bottomRowLeft;
    this.bottomRowRight = bottomRowRight;
    this.actionBar = actionBar;
    this.primaryButton = primaryButton;
    this.tagLabel1 = tagLabel1;
    this.tagLabel2 = tagLabel2;
    this.tagLabel3 = tagLabel3;
    this.tagLabel4 = tagLabel4;
    this.listRow = listRow;
    this.detailRow = detailRow;
    this.bottomFragment = bottomFragment;
    this.footerRow = footerRow;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.retryButton = retryButton;
    this.menuIcon = menuIcon;
    this.statusRow = statusRow;
    this.statusText = statusText;
    this.statusSubText = statusSubText;
    this.toolbarRow = toolbarRow;
    this.caption2Text = caption2Text;
    this.scrollView = scrollView;
    this.infoText = infoText;
    this.toggleButton = toggleButton;
    this.avatarImage = avatarImage;
    this.overlayLayout = overlayLayout;
    this.extraRow = extraRow;
    this.dividerLine = dividerLine;
    this.submitButton = submitButton;
  }

  /**
   * Returns the root held since construction, the same object bind received as rootView. No lookup
   * happens here.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates detail_layout and binds it. The returned binding's getRoot is the inflated layout
   * itself, whether or not it was attached.
   */
  @NonNull
  public static DetailLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type while leaving attachment to the addView below. With attachToRoot true, inflate
    // would return parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. With
    // false, parent may be null, in which case the root's layout_ attributes from the XML are not
    // turned into layout params.
    if (attachToParent) {
      // Appends the root as the last child of parent, using the layout params the inflater built
      // from parent.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, not only one from inflate. It throws
   * rather than returning null, so callers get either a complete binding or an exception.
   */
  @NonNull
  public static DetailLayoutBinding2 bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // lookup that failed.
    int id;
    // The labeled block is a single failure exit. Any break jumps past the return to the error
    // code below, and the only normal way out is the return at the end of the block.
    missingId: {
      // Each step sets id before its lookup, so the value seen at the exit is the id that came
      // back null.
      id = R.id.title_text;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. Its result type is taken from the variable, so a view with this id but of another
      // class raises ClassCastException here rather than the missing-view exception.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      // Lookups are ordered, and the first absent id ends the search, so later ones are not tried
      // and one call reports one missing id. For example, if header_label and spacer were both
      // absent, the message names header_label, because its check comes first.
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_label;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.header_icon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.footer_label;
      AppCompatTextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.upper_row;
      RelativeLayout upperRow = ViewBindings.findChildViewById(rootView, id);
      if (upperRow == null) {
        break missingId;
      }

      id = R.id.lower_row;
      RelativeLayout lowerRow = ViewBindings.findChildViewById(rootView, id);
      if (lowerRow == null) {
        break missingId;
      }

      id = R.id.left_column;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.right_column;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.side_bar;
      LinearLayout sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.primary_label;
      AppCompatTextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.secondary_label;
      AppCompatTextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = R.id.tertiary_label;
      AppCompatTextView tertiaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryLabel == null) {
        break missingId;
      }

      id = R.id.quaternary_label;
      AppCompatTextView quaternaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryLabel == null) {
        break missingId;
      }

      // The four Guideline lookups are checked like visible views. A layout without one of these
      // helpers fails bind just as one missing a text view would.
      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // The container must already be in the tree when bind runs. What it holds does not affect
      // whether the lookup succeeds.
      id = R.id.fragment_host;
      FragmentContainerView fragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHost == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.info_row;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.card_row_a;
      LinearLayout cardRowA = ViewBindings.findChildViewById(rootView, id);
      if (cardRowA == null) {
        break missingId;
      }

      id = R.id.card_row_b;
      LinearLayout cardRowB = ViewBindings.findChildViewById(rootView, id);
      if (cardRowB == null) {
        break missingId;
      }

      id = R.id.card_row_c;
      LinearLayout cardRowC = ViewBindings.findChildViewById(rootView, id);
      if (cardRowC == null) {
        break missingId;
      }

      id = R.id.card_row_d;
      LinearLayout cardRowD = ViewBindings.findChildViewById(rootView, id);
      if (cardRowD == null) {
        break missingId;
      }

      id = R.id.corner_icon;
      AppCompatImageView cornerIcon = ViewBindings.findChildViewById(rootView, id);
      if (cornerIcon == null) {
        break missingId;
      }

      id = R.id.wrapper_layout;
      ConstraintLayout wrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapperLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // value_text_1 through value_text_7 are seven separate ids checked one by one. A layout with
      // fewer of them fails at the first missing number, for example value_text_6 if only five
      // exist.
      id = R.id.value_text_1;
      TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.value_text_2;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.value_text_3;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.value_text_4;
      TextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.value_text_5;
      TextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.value_text_6;
      TextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.value_text_7;
      TextView valueText7 = ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.bottom_row_left;
      LinearLayout bottomRowLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowLeft == null) {
        break missingId;
      }

      id = R.id.bottom_row_right;
      LinearLayout bottomRowRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowRight == null) {
        break missingId;
      }

      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.primary_button;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The four tag labels are separate ids, each cast to AppCompatTextView, so a plain TextView
      // element with one of these ids fails at that assignment.
      id = R.id.tag_label_1;
      AppCompatTextView tagLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel1 == null) {
        break missingId;
      }

      id = R.id.tag_label_2;
      AppCompatTextView tagLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel2 == null) {
        break missingId;
      }

      id = R.id.tag_label_3;
      AppCompatTextView tagLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel3 == null) {
        break missingId;
      }

      id = R.id.tag_label_4;
      AppCompatTextView tagLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel4 == null) {
        break missingId;
      }

      id = R.id.list_row;
      LinearLayout listRow = ViewBindings.findChildViewById(rootView, id);
      if (listRow == null) {
        break missingId;
      }

      id = R.id.detail_row;
      RelativeLayout detailRow = ViewBindings.findChildViewById(rootView, id);
      if (detailRow == null) {
        break missingId;
      }

      id = R.id.bottom_fragment;
      FragmentContainerView bottomFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragment == null) {
        break missingId;
      }

      id = R.id.footer_row;
      RelativeLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.status_row;
      LinearLayout statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_sub_text;
      TextView statusSubText = ViewBindings.findChildViewById(rootView, id);
      if (statusSubText == null) {
        break missingId;
      }

      id = R.id.toolbar_row;
      RelativeLayout toolbarRow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRow == null) {
        break missingId;
      }

      id = R.id.caption_2_text;
      TextView caption2Text = ViewBindings.findChildViewById(rootView, id);
      if (caption2Text == null) {
        break missingId;
      }

      // Nesting does not matter to these lookups. Each child's findViewById searches its whole
      // subtree, so a view inside this scroll view is found from rootView the same way as a direct
      // child.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.extra_row;
      LinearLayout extraRow = ViewBindings.findChildViewById(rootView, id);
      if (extraRow == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Last check. Passing it means every required id was found, and control falls through to the
      // return.
      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast is where rootView must be a ConstraintLayout. It runs only after all lookups
      // pass, so a root of another type that has every id present gives ClassCastException rather
      // than the missing-view error.
      return new DetailLayoutBinding2((ConstraintLayout) rootView, titleText, headerContainer,
          headerLabel, headerIcon, footerContainer, actionContainer, logoImage, badgeIcon,
          contentLayout, panelLayout, frameContainer, dividerView, subtitleText, captionText,
          footerLabel, thumbnailImage, upperRow, lowerRow, leftColumn, rightColumn, bottomBar,
          sideBar, closeIcon, primaryLabel, secondaryLabel, tertiaryLabel, quaternaryLabel,
          guidelineStart, guidelineTop, guidelineEnd, guidelineBottom, fragmentHost, arrowIcon,
          infoRow, separatorView, cardRowA, cardRowB, cardRowC, cardRowD, cornerIcon, wrapperLayout,
          cardView, cardIcon, spacer, valueText1, valueText2, valueText3, valueText4, valueText5,
          valueText6, valueText7, labelText, hintText, bottomRowLeft, bottomRowRight, actionBar,
          primaryButton, tagLabel1, tagLabel2, tagLabel3, tagLabel4, listRow, detailRow,
          bottomFragment, footerRow, confirmButton, cancelButton, retryButton, menuIcon, statusRow,
          statusText, statusSubText, toolbarRow, caption2Text, scrollView, infoText, toggleButton,
          avatarImage, overlayLayout, extraRow, dividerLine, submitButton);
    }
    // Reached only through a break. getResourceName turns id into its full name of the form
    // package:type/entry, so the message shows the id's name rather than a number. If id is
    // unknown to rootView's Resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that catches by type must catch that
    // class. For example, if title_text is absent, the message reads Missing required view with
    // ID: followed by the package and id/title_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
