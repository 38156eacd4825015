/*
 * Binds the views of the screen_content layout to typed fields so callers can reach them without
 * their own findViewById calls. Callers either call inflate, which creates the layout, optionally
 * adds it to a parent and hands it to bind, or call bind directly on a view they already have.
 * bind looks up each required child by resource id in a fixed order. Only when every one is found
 * does it call the private constructor, which copies the views into public final fields. A missing
 * id stops the lookup at once and surfaces as a NullPointerException naming that id, so a caller
 * never receives a half-filled binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

import com.meldevan.evrest.R;

/**
 * Holds one reference per required view. An instance exists only after bind found all of them, and
 * every field is final, so nothing in it changes afterwards.
 */
public final class ScreenContentBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. The constructor is private and
   * called only from bind after its null checks, so none of these fields is ever null.
   */
  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Looked up with R.id.fragment_container, the one id here whose name differs from its field's.
   * Renaming either side must keep the lookup in bind in step.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * A ConstraintLayout Guideline positions other children but draws nothing. It still counts as
   * required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A second FragmentContainerView, found by its own id R.id.bottomFragment and independent of
   * fragmentContainer.
   */
  @NonNull
  public final FragmentContainerView bottomFragment;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout cardBody;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget. The layout must use that
   * same class, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final LinearLayoutCompat compatRow;

  @NonNull
  public final LinearLayout extraRow;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final LinearLayout secondaryRow;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final RelativeLayout tertiaryLayout;

  @NonNull
  public final AppCompatTextView tertiaryText;

  @NonNull
  public final LinearLayout quaternaryRow;

  @NonNull
  public final AppCompatTextView quaternaryText;

  @NonNull
  public final LinearLayout quinaryRow;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final LinearLayout statusRow;

  @NonNull
  public final LinearLayout progressRow;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout toolbarRow;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintSubText;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView errorSubText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final LinearLayout toggleRow;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView statusSubText;

  /**
   * Private, so bind is the only way to create an instance. Its parameters match the argument list
   * at the end of bind by position only. Many share a type such as TextView or LinearLayout, so
   * reordering parameters or arguments can still compile while wiring a field to the wrong view.
   */
  private ScreenContentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionRow,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull AppCompatImageView iconImage, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayout detailsRow, @NonNull LinearLayout footerRow,
      @NonNull FrameLayout overlayFrame, @NonNull View dividerView, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView captionText,
      @NonNull AppCompatImageView arrowImage, @NonNull Guideline guideline,
      @NonNull FragmentContainerView bottomFragment, @NonNull NestedScrollView scrollContent,
      @NonNull View separatorView, @NonNull LinearLayout buttonRow, @NonNull ImageView badgeImage,
      @NonNull TextView badgeText, @NonNull ConstraintLayout constraintContainer,
      @NonNull CardView cardView, @NonNull LinearLayout cardBody, @NonNull Space spacer,
      @NonNull LinearLayoutCompat compatRow, @NonNull LinearLayout extraRow,
      @NonNull TextView extraText, @NonNull LinearLayout secondaryRow,
      @NonNull TextView secondaryText, @NonNull RelativeLayout tertiaryLayout,
      @NonNull AppCompatTextView tertiaryText, @NonNull LinearLayout quaternaryRow,
      @NonNull AppCompatTextView quaternaryText, @NonNull LinearLayout quinaryRow,
      @NonNull RelativeLayout infoLayout, @NonNull LinearLayout statusRow,
      @NonNull LinearLayout progressRow, @NonNull TextView progressText,
      @NonNull LinearLayout toolbarRow, @NonNull AppCompatImageView toolbarIcon,
      @NonNull TextView hintText, @NonNull TextView hintSubText, @NonNull TextView warningText,
      @NonNull TextView errorSubText, @NonNull TextView timeText, @NonNull TextView dateText,
      @NonNull ToggleButton toggleButton, @NonNull LinearLayout toggleRow,
      @NonNull TextView priceText, @NonNull TextView countText, @NonNull View footerDivider,
      @NonNull TextView statusSubText) {
    // Plain copies with no checks. Non-null values rest on bind having rejected every missing view
    // before calling here.
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.fragmentContainer = fragmentContainer;
    this.detailsRow = detailsRow;
    this.footerRow = footerRow;
    this.overlayFrame = overlayFrame;
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.arrowImage = arrowImage;
    this.guideline = guideline;
    this.bottomFragment = bottomFragment;
    this.scrollContent = scrollContent;
    this.separatorView = separatorView;
    this.buttonRow = buttonRow;
    this.badgeImage = badgeImage;
    this.badgeText = badgeText;
    this.constraintContainer = constraintContainer;
    this.cardView = cardView;
    this.cardBody = cardBody;
    this.spacer = spacer;
    this.compatRow = compatRow;
    this.extraRow = extraRow;
    this.extraText = extraText;
    this.secondaryRow = secondaryRow;
    this.secondaryText = secondaryText;
    this.tertiaryLayout = tertiaryLayout;
    this.tertiaryText = tertiaryText;
    this.quaternaryRow = quaternaryRow;
    this.quaternaryText = quaternaryText;
    this.quinaryRow = quinaryRow;
    this.infoLayout = infoLayout;
    this.statusRow = statusRow;
    this.progressRow = progressRow;
    this.progressText = progressText;
    this.toolbarRow = toolbarRow;
    this.toolbarIcon = toolbarIcon;
    this.hintText = hintText;
    this.hintSubText = hintSubText;
    this.warningText = warningText;
    this.errorSubText = errorSubText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.toggleButton = toggleButton;
    this.toggleRow = toggleRow;
    this.priceText = priceText;
    this.countText = countText;
    this.footerDivider = footerDivider;
    this.statusSubText = statusSubText;
  }

  /**
   * Returns the view given to bind, so after inflate it is the top of the inflated layout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout and binds it in one step. With attachToParent true the parent must be
   * non-null, because the root is then added with parent.addView; with a null parent that call
   * throws NullPointerException.
   */
  @NonNull
  public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. A non-null parent still
    // lets LayoutInflater build layout params for the root from its XML attributes, while
    // attaching happens on the next lines. As a result the returned view is always the layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.screen_content, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the layout params built during
      // inflation.
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here. When attachToParent was true, the root
    // has by then already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view from any source, such as one inflated elsewhere, as long as it is a
   * RelativeLayout. Each lookup goes through ViewBindings.findChildViewById within rootView.
   */
  @NonNull
  public static ScreenContentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out so its id is reported.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below. Because
    // id is set just before each lookup, at the jump it holds the id that was not found. Example:
    // if actionRow and titleText are found but subtitleText is not, id equals R.id.subtitleText
    // when the break runs, and the message names that id.
    missingId: {
      // The order of lookups decides which id is reported when several are missing: only the first
      // absent one in this sequence appears in the exception.
      id = R.id.actionRow;
      // Assigning the generic result to a LinearLayout casts it. A view that has this id but
      // another class therefore throws ClassCastException here instead of being reported as
      // missing.
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.detailsRow;
      LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      id = R.id.footerRow;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.bottomFragment;
      FragmentContainerView bottomFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragment == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardBody;
      LinearLayout cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.compatRow;
      LinearLayoutCompat compatRow = ViewBindings.findChildViewById(rootView, id);
      if (compatRow == null) {
        break missingId;
      }

      id = R.id.extraRow;
      LinearLayout extraRow = ViewBindings.findChildViewById(rootView, id);
      if (extraRow == null) {
        break missingId;
      }

      id = R.id.extraText;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.secondaryRow;
      LinearLayout secondaryRow = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRow == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // A lookup succeeds for a view anywhere beneath rootView, not only for direct children.
      // Nested layouts such as this RelativeLayout therefore only need to exist somewhere under
      // the root.
      id = R.id.tertiaryLayout;
      RelativeLayout tertiaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryLayout == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      AppCompatTextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.quaternaryRow;
      LinearLayout quaternaryRow = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryRow == null) {
        break missingId;
      }

      id = R.id.quaternaryText;
      AppCompatTextView quaternaryText = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryText == null) {
        break missingId;
      }

      id = R.id.quinaryRow;
      LinearLayout quinaryRow = ViewBindings.findChildViewById(rootView, id);
      if (quinaryRow == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.statusRow;
      LinearLayout statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.progressRow;
      LinearLayout progressRow = ViewBindings.findChildViewById(rootView, id);
      if (progressRow == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.toolbarRow;
      LinearLayout toolbarRow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRow == null) {
        break missingId;
      }

      id = R.id.toolbarIcon;
      AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.hintSubText;
      TextView hintSubText = ViewBindings.findChildViewById(rootView, id);
      if (hintSubText == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.errorSubText;
      TextView errorSubText = ViewBindings.findChildViewById(rootView, id);
      if (errorSubText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // toggleButton is looked up before toggleRow, so if both are missing the exception names
      // toggleButton.
      id = R.id.toggleButton;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggleRow;
      LinearLayout toggleRow = ViewBindings.findChildViewById(rootView, id);
      if (toggleRow == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every id above resolved to a view, so the constructor
      // receives no nulls.
      id = R.id.statusSubText;
      TextView statusSubText = ViewBindings.findChildViewById(rootView, id);
      if (statusSubText == null) {
        break missingId;
      }

      // The root is cast only now, after every child was found. A root of another class passes
      // every lookup and then throws ClassCastException here, rather than the missing-view
      // NullPointerException.
      return new ScreenContentBinding((RelativeLayout) rootView, actionRow, titleText, subtitleText,
          iconImage, fragmentContainer, detailsRow, footerRow, overlayFrame, dividerView, labelText,
          valueText, captionText, arrowImage, guideline, bottomFragment, scrollContent,
          separatorView, buttonRow, badgeImage, badgeText, constraintContainer, cardView, cardBody,
          spacer, compatRow, extraRow, extraText, secondaryRow, secondaryText, tertiaryLayout,
          tertiaryText, quaternaryRow, quaternaryText, quinaryRow, infoLayout, statusRow,
          progressRow, progressText, toolbarRow, toolbarIcon, hintText, hintSubText, warningText,
          errorSubText, timeText, dateText, toggleButton, toggleRow, priceText, countText,
          footerDivider, statusSubText);
    }
    // Runs only after a break, since the success path returns inside the block. getResourceName
    // turns the int id into its full resource name in package:type/entry form, so the message
    // shows a readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so callers of bind or inflate get no binding at all
    // when the layout and this class disagree on a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
