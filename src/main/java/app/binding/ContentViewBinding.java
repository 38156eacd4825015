package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.meldevan.evrest.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds a reference to every required view of one inflated layout. The constructor is private, so
 * instances come only from inflate or bind, and every public field is non-null.
 */
public final class ContentViewBinding {
   /**
    * This is the same object as contentLayout. bind passes the root view into both slots.
    */
   private final ConstraintLayout rootView;

   public final AppCompatButton actionButton;

   public final AppCompatImageView avatarImage;

   public final LinearLayout bottomBar;

   public final CoordinatorLayout bottomCoordinator;

   public final AppCompatImageView iconImage;

   public final LinearLayout topBar;

   public final CardView cardView;

   public final AppCompatImageView chevronImage;

   /**
    * This is the root view itself, not a descendant, so it is never looked up and never
    * null-checked. It always equals getRoot().
    */
   public final ConstraintLayout contentLayout;

   public final CoordinatorLayout coordinator;

   public final AppCompatTextView durationText;

   public final AppCompatImageView badgeImage;

   public final View separatorOne;

   public final LinearLayout sideLayout;

   public final View separatorTwo;

   public final RelativeLayout panelOne;

   public final RelativeLayout panelTwo;

   public final FragmentContainerView detailsFragment;

   public final View dividerView;

   public final AppCompatImageView endImage;

   public final AppCompatEditText searchInput;

   public final AppCompatImageView thumbnailImage;

   public final ImageView leftIcon;

   public final AppCompatImageButton closeButton;

   public final LinearLayout extraLayout;

   public final ImageView rightIcon;

   public final LinearLayout listLayout;

   public final AppCompatImageView trailingImage;

   public final ConstraintLayout headerLayout;

   public final AppCompatImageButton menuButton;

   public final ToggleButton toggleButton;

   public final CircularProgressIndicator progressIndicator;

   public final AppCompatTextView secondaryText;

   public final AppCompatTextView captionText;

   public final AppCompatImageView arrowImage;

   public final RelativeLayout rowLayoutOne;

   public final AppCompatImageView statusImage;

   public final RelativeLayout rowLayoutTwo;

   public final AppCompatTextView trailingText;

   public final ConstraintLayout bodyLayout;

   public final FragmentContainerView fragmentHost;

   public final AppCompatTextView itemTitleText;

   public final AppCompatTextView itemSubtitleText;

   public final AppCompatTextView itemDetailText;

   public final AppCompatTextView itemFooterText;

   public final AppCompatTextView emailText;

   public final AppCompatImageView logoImage;

   public final TextView subtitleText;

   public final LinearLayout infoLayout;

   public final ConstraintLayout footerLayout;

   public final CircleImageView profileImage;

   public final AppCompatTextView labelText;

   public final AppCompatTextView timeText;

   public final AppCompatTextView titleText;

   public final AppCompatTextView nameText;

   public final AppCompatTextView itemNameText;

   public final AppCompatTextView speedText;

   public final AppCompatImageButton searchButton;

   /**
    * The arguments are positional, and many share a type, such as AppCompatTextView,
    * AppCompatImageView and LinearLayout. Swapping two of the same type still compiles but binds
    * the wrong widget to a field. The parameter order differs from the field declaration order, so
    * match by name, not by position among the fields.
    */
   private ContentViewBinding(ConstraintLayout rootView, LinearLayout topBar,
           CoordinatorLayout coordinator, AppCompatButton actionButton, LinearLayout bottomBar,
           AppCompatImageView avatarImage, AppCompatImageView iconImage,
           CircularProgressIndicator progressIndicator, CircleImageView profileImage,
           View dividerView, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
           AppCompatTextView titleText, TextView subtitleText, AppCompatEditText searchInput,
           ToggleButton toggleButton, AppCompatImageButton menuButton,
           CoordinatorLayout bottomCoordinator, ImageView leftIcon, ImageView rightIcon,
           FragmentContainerView fragmentHost, AppCompatImageButton closeButton,
           LinearLayout sideLayout, AppCompatImageView badgeImage, View separatorOne,
           View separatorTwo, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
           AppCompatImageView thumbnailImage, AppCompatTextView captionText,
           AppCompatTextView labelText, AppCompatImageView arrowImage, LinearLayout infoLayout,
           CardView cardView, AppCompatImageView chevronImage,
           FragmentContainerView detailsFragment, AppCompatImageView statusImage,
           AppCompatTextView timeText, AppCompatImageView logoImage, AppCompatTextView nameText,
           AppCompatTextView emailText, RelativeLayout rowLayoutOne,
           AppCompatImageView trailingImage, AppCompatTextView trailingText,
           AppCompatTextView secondaryText, RelativeLayout rowLayoutTwo,
           AppCompatImageView endImage, LinearLayout listLayout, AppCompatTextView itemTitleText,
           AppCompatTextView itemSubtitleText, AppCompatTextView itemDetailText,
           AppCompatTextView itemFooterText, LinearLayout extraLayout, RelativeLayout panelOne,
           RelativeLayout panelTwo, AppCompatTextView durationText,
           AppCompatTextView itemNameText, AppCompatTextView speedText,
           AppCompatImageButton searchButton) {
      this.rootView = rootView;
      this.topBar = topBar;
      this.coordinator = coordinator;
      this.actionButton = actionButton;
      this.bottomBar = bottomBar;
      this.avatarImage = avatarImage;
      this.iconImage = iconImage;
      this.progressIndicator = progressIndicator;
      this.profileImage = profileImage;
      this.dividerView = dividerView;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.searchInput = searchInput;
      this.toggleButton = toggleButton;
      this.menuButton = menuButton;
      this.bottomCoordinator = bottomCoordinator;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.fragmentHost = fragmentHost;
      this.closeButton = closeButton;
      this.sideLayout = sideLayout;
      this.badgeImage = badgeImage;
      this.separatorOne = separatorOne;
      this.separatorTwo = separatorTwo;
      this.headerLayout = headerLayout;
      this.bodyLayout = bodyLayout;
      this.thumbnailImage = thumbnailImage;
      this.captionText = captionText;
      this.labelText = labelText;
      this.arrowImage = arrowImage;
      this.infoLayout = infoLayout;
      this.cardView = cardView;
      this.chevronImage = chevronImage;
      this.detailsFragment = detailsFragment;
      this.statusImage = statusImage;
      this.timeText = timeText;
      this.logoImage = logoImage;
      this.nameText = nameText;
      this.emailText = emailText;
      this.rowLayoutOne = rowLayoutOne;
      this.trailingImage = trailingImage;
      this.trailingText = trailingText;
      this.secondaryText = secondaryText;
      this.rowLayoutTwo = rowLayoutTwo;
      this.endImage = endImage;
      this.listLayout = listLayout;
      this.itemTitleText = itemTitleText;
      this.itemSubtitleText = itemSubtitleText;
      this.itemDetailText = itemDetailText;
      this.itemFooterText = itemFooterText;
      this.extraLayout = extraLayout;
      this.panelOne = panelOne;
      this.panelTwo = panelTwo;
      this.durationText = durationText;
      this.itemNameText = itemNameText;
      this.speedText = speedText;
      this.searchButton = searchButton;
   }

   /**
    * Returns the layout's top-level view, the one to attach to a parent or return from
    * onCreateView.
    */
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * A null parent is accepted only when attachToParent is false. Passing true with a null parent
    * throws at addView.
    */
   public static ContentViewBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // The layout is inflated detached, even when the caller wants it attached. A non-null parent
      // still supplies layout params for the root, and bind always runs on a detached tree when
      // attachToParent is false.
      View root = inflater.inflate(2131558490, parent, false);
      // This is done after inflation and before binding, so the view is already in the parent's
      // hierarchy when bind runs. A missing child then throws with the view still attached.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * This is all-or-nothing. Either every required view is found and a fully populated binding is
    * returned, or a NullPointerException names the first missing ID in lookup order. The lookups
    * search the root's descendants, which is why the root itself is handled separately below.
    */
   public static ContentViewBinding bind(View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its ID.
      int id;
      // Any failed lookup breaks out of this labeled block to the single throw after it. Reaching
      // the end of the block means every lookup succeeded.
      missingId: {
        // The id variable is assigned before each lookup so that, on break, it holds the ID that
        // failed. A new lookup added without setting id first would report the previous view's ID
        // instead.
        id = 2131361811;
        // The cast assumes the view in the layout is this type or a subclass. A type mismatch
        // throws ClassCastException, not the missing-view exception.
        LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131361811);
        if (topBar == null) {
          break missingId;
        }

        id = 2131361993;
        CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, 2131361993);
        if (coordinator == null) {
          break missingId;
        }

        id = 2131361994;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131361994);
        if (actionButton == null) {
          break missingId;
        }

        id = 2131362050;
        LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362050);
        if (bottomBar == null) {
          break missingId;
        }

        id = 2131362057;
        AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362057);
        if (avatarImage == null) {
          break missingId;
        }

        id = 2131362066;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362066);
        if (iconImage == null) {
          break missingId;
        }

        id = 2131362073;
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, 2131362073);
        if (progressIndicator == null) {
          break missingId;
        }

        id = 2131362085;
        CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, 2131362085);
        if (profileImage == null) {
          break missingId;
        }

        id = 2131362098;
        // This is kept as a plain View with no cast, so any widget type under this ID binds
        // successfully.
        View dividerView = ViewBindings.findChildViewById(rootView, 2131362098);
        if (dividerView == null) {
          break missingId;
        }

        // This takes the root directly instead of looking it up, because the child search does not
        // match the root itself. A root that is not a ConstraintLayout throws ClassCastException
        // here. That happens only after the nine lookups above have succeeded.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        id = 2131362140;
        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362140);
        if (footerLayout == null) {
          break missingId;
        }

        id = 2131362167;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362167);
        if (titleText == null) {
          break missingId;
        }

        id = 2131362193;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362193);
        if (subtitleText == null) {
          break missingId;
        }

        id = 2131362232;
        AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, 2131362232);
        if (searchInput == null) {
          break missingId;
        }

        id = 2131362279;
        ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(rootView, 2131362279);
        if (toggleButton == null) {
          break missingId;
        }

        id = 2131362286;
        AppCompatImageButton menuButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, 2131362286);
        if (menuButton == null) {
          break missingId;
        }

        id = 2131362287;
        CoordinatorLayout bottomCoordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, 2131362287);
        if (bottomCoordinator == null) {
          break missingId;
        }

        id = 2131362310;
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362310);
        if (leftIcon == null) {
          break missingId;
        }

        id = 2131362311;
        ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362311);
        if (rightIcon == null) {
          break missingId;
        }

        id = 2131362334;
        FragmentContainerView fragmentHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, 2131362334);
        if (fragmentHost == null) {
          break missingId;
        }

        id = 2131362335;
        AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, 2131362335);
        if (closeButton == null) {
          break missingId;
        }

        id = 2131362359;
        LinearLayout sideLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362359);
        if (sideLayout == null) {
          break missingId;
        }

        id = 2131362401;
        AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362401);
        if (badgeImage == null) {
          break missingId;
        }

        id = 2131362424;
        // This is a plain View like dividerView, so its widget type in the layout may change
        // without affecting binding.
        View separatorOne = ViewBindings.findChildViewById(rootView, 2131362424);
        if (separatorOne == null) {
          break missingId;
        }

        id = 2131362427;
        // This is also a plain View with no cast, for the same reason as separatorOne.
        View separatorTwo = ViewBindings.findChildViewById(rootView, 2131362427);
        if (separatorTwo == null) {
          break missingId;
        }

        id = 2131362434;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362434);
        if (headerLayout == null) {
          break missingId;
        }

        id = 2131362435;
        ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362435);
        if (bodyLayout == null) {
          break missingId;
        }

        id = 2131362446;
        AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362446);
        if (thumbnailImage == null) {
          break missingId;
        }

        id = 2131362456;
        AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362456);
        if (captionText == null) {
          break missingId;
        }

        id = 2131362457;
        AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362457);
        if (labelText == null) {
          break missingId;
        }

        id = 2131362459;
        AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362459);
        if (arrowImage == null) {
          break missingId;
        }

        id = 2131362460;
        LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362460);
        if (infoLayout == null) {
          break missingId;
        }

        id = 2131362477;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, 2131362477);
        if (cardView == null) {
          break missingId;
        }

        id = 2131362479;
        AppCompatImageView chevronImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362479);
        if (chevronImage == null) {
          break missingId;
        }

        id = 2131362484;
        FragmentContainerView detailsFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, 2131362484);
        if (detailsFragment == null) {
          break missingId;
        }

        id = 2131362758;
        AppCompatImageView statusImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362758);
        if (statusImage == null) {
          break missingId;
        }

        id = 2131362761;
        AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362761);
        if (timeText == null) {
          break missingId;
        }

        id = 2131362764;
        AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362764);
        if (logoImage == null) {
          break missingId;
        }

        id = 2131362765;
        AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362765);
        if (nameText == null) {
          break missingId;
        }

        id = 2131362766;
        AppCompatTextView emailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362766);
        if (emailText == null) {
          break missingId;
        }

        id = 2131362805;
        RelativeLayout rowLayoutOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362805);
        if (rowLayoutOne == null) {
          break missingId;
        }

        id = 2131362890;
        AppCompatImageView trailingImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362890);
        if (trailingImage == null) {
          break missingId;
        }

        id = 2131362945;
        AppCompatTextView trailingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362945);
        if (trailingText == null) {
          break missingId;
        }

        id = 2131362946;
        AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362946);
        if (secondaryText == null) {
          break missingId;
        }

        id = 2131362947;
        RelativeLayout rowLayoutTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362947);
        if (rowLayoutTwo == null) {
          break missingId;
        }

        id = 2131362986;
        AppCompatImageView endImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362986);
        if (endImage == null) {
          break missingId;
        }

        id = 2131362991;
        LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362991);
        if (listLayout == null) {
          break missingId;
        }

        id = 2131362992;
        AppCompatTextView itemTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362992);
        if (itemTitleText == null) {
          break missingId;
        }

        id = 2131362994;
        AppCompatTextView itemSubtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362994);
        if (itemSubtitleText == null) {
          break missingId;
        }

        id = 2131362997;
        AppCompatTextView itemDetailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362997);
        if (itemDetailText == null) {
          break missingId;
        }

        id = 2131363001;
        AppCompatTextView itemFooterText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363001);
        if (itemFooterText == null) {
          break missingId;
        }

        id = 2131363101;
        LinearLayout extraLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363101);
        if (extraLayout == null) {
          break missingId;
        }

        id = 2131363109;
        RelativeLayout panelOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363109);
        if (panelOne == null) {
          break missingId;
        }

        id = 2131363125;
        RelativeLayout panelTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363125);
        if (panelTwo == null) {
          break missingId;
        }

        id = 2131363126;
        AppCompatTextView durationText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363126);
        if (durationText == null) {
          break missingId;
        }

        id = R.id.item_name_text;
        AppCompatTextView itemNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_name_text);
        if (itemNameText == null) {
          break missingId;
        }

        id = R.id.speed_text;
        AppCompatTextView speedText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.speed_text);
        if (speedText == null) {
          break missingId;
        }

        id = R.id.search_button;
        AppCompatImageButton searchButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.search_button);
        if (searchButton == null) {
          break missingId;
        }

        // The binding is built only when all lookups above returned non-null. contentLayout is
        // passed twice, once as the root returned by getRoot() and once as the contentLayout
        // field. The argument order must track the constructor's parameter order exactly.
        return new ContentViewBinding(contentLayout, topBar, coordinator, actionButton,
                bottomBar, avatarImage, iconImage, progressIndicator, profileImage, dividerView,
                contentLayout, footerLayout, titleText, subtitleText, searchInput,
                toggleButton, menuButton, bottomCoordinator, leftIcon, rightIcon, fragmentHost,
                closeButton, sideLayout, badgeImage, separatorOne, separatorTwo, headerLayout,
                bodyLayout, thumbnailImage, captionText, labelText, arrowImage, infoLayout,
                cardView, chevronImage, detailsFragment, statusImage, timeText, logoImage, nameText,
                emailText, rowLayoutOne, trailingImage, trailingText, secondaryText, rowLayoutTwo,
                endImage, listLayout, itemTitleText, itemSubtitleText, itemDetailText,
                itemFooterText, extraLayout, panelOne, panelTwo, durationText, itemNameText,
                speedText, searchButton);
      }
      // This point is reached only through a break, so id holds the failing lookup's ID.
      // getResourceName turns it into the "package:type/entry" form so the message names the view
      // rather than a raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      // This is thrown as NullPointerException, so callers that catch by type see the same
      // exception a null view access would give. The message carries the resource name resolved
      // above.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
