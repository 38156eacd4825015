/*
 * Gives typed access to the views of the fragment_content_view layout. inflate builds that layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * its R.id constant, casts it to the declared widget type, and passes them all to the private
 * constructor, which stores them in public final fields. If any lookup returns null, bind stops at
 * that view and throws a NullPointerException naming its resource ID, so a binding that is
 * returned has every field non-null. Instances can only be made through bind, and getRoot exposes
 * the root view.
 */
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
 * Every field is final and set once in the constructor, so a binding keeps references to the views
 * as they were at bind time. Views later removed from or replaced in the tree are not picked up.
 */
public final class ContentViewBinding {
   /**
    * The root given to the constructor, kept private and exposed through getRoot; bind sets it to
    * the same object as contentLayout.
    */
   private final ConstraintLayout rootView;

   public final AppCompatButton actionButton;

   public final AppCompatImageView avatarImage;

   public final LinearLayout bottomBar;

   public final CoordinatorLayout bottomCoordinator;

   /**
    * Bound to R.id.station_image_view, not to an ID spelled like this field.
    */
   public final AppCompatImageView iconImage;

   public final LinearLayout topBar;

   public final CardView cardView;

   public final AppCompatImageView chevronImage;

   /**
    * Not looked up by ID: bind casts the root view itself, so this is the same object getRoot
    * returns.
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

   /**
    * Bound to R.id.details_fragment; fragmentHost is a second, separate container bound to
    * R.id.fragment_host.
    */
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

   /**
    * Bound to R.id.info_layout, while infoLayout holds R.id.content_view_info_layout.
    */
   public final ConstraintLayout headerLayout;

   public final AppCompatImageButton menuButton;

   public final ToggleButton toggleButton;

   public final CircularProgressIndicator progressIndicator;

   public final AppCompatTextView secondaryText;

   public final AppCompatTextView captionText;

   /**
    * Bound to R.id.row_image.
    */
   public final AppCompatImageView arrowImage;

   public final RelativeLayout rowLayoutOne;

   public final AppCompatImageView statusImage;

   public final RelativeLayout rowLayoutTwo;

   public final AppCompatTextView trailingText;

   public final ConstraintLayout bodyLayout;

   public final FragmentContainerView fragmentHost;

   /**
    * Bound to R.id.station_name_text.
    */
   public final AppCompatTextView itemTitleText;

   public final AppCompatTextView itemSubtitleText;

   public final AppCompatTextView itemDetailText;

   public final AppCompatTextView itemFooterText;

   public final AppCompatTextView emailText;

   public final AppCompatImageView logoImage;

   /**
    * Bound to R.id.date_text, and typed as a plain TextView, unlike the AppCompatTextView fields
    * around it.
    */
   public final TextView subtitleText;

   public final LinearLayout infoLayout;

   /**
    * Bound to R.id.left_panel.
    */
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
    * Parameters follow the order in which bind passes them, which differs from the field
    * declaration order. Many parameters share a type, so swapping two of the same type in the call
    * still compiles and puts the wrong view in a field.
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
      // No null checks here; bind only reaches this constructor after every lookup has returned a
      // non-null view.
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
    * Returns the root passed to the constructor, which bind sets to the bound view itself, so
    * getRoot() and contentLayout are the same object.
    */
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
    * to add the root. With a null parent and attachToParent false, the layout is inflated with no
    * parent to supply layout params.
    */
   public static ContentViewBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
      // the parent; a non-null parent is still used to build layout params for that root.
      View root = inflater.inflate(R.layout.fragment_content_view, parent, false);
      // The root is added before bind runs, so if a required view is missing and bind throws, the
      // root has already been added to parent.
      if (attachToParent) {
         parent.addView(root);
      }
      // Binding happens on the inflated root, not on parent, so lookups only search the newly
      // inflated tree.
      return bind(root);
   }

   /**
    * Accepts any view whose subtree holds the layout's IDs, but the root itself must be a
    * ConstraintLayout. Each lookup casts to the declared type, so a view with the right ID but a
    * different class throws ClassCastException rather than the missing-view error.
    */
   public static ContentViewBinding bind(View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its ID.
      int id;
      // Any break out of this labeled block skips the return and falls through to the throw below,
      // with id still holding the ID that failed. The label shares its name with the String
      // declared after the block; Java keeps labels and local variables in separate namespaces, so
      // they do not clash.
      missingId: {
        // id is set before each lookup so that, after a break, it names exactly the view that was
        // not found. For example, if top_bar exists but coordinator does not, id is
        // R.id.coordinator when the break happens and the error names that ID.
        id = R.id.top_bar;
        // findChildViewById returns null when no view under rootView carries the ID; casting null
        // succeeds in Java, so the null reaches the check below instead of failing in the cast.
        LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.top_bar);
        if (topBar == null) {
          break missingId;
        }

        id = R.id.coordinator;
        CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator);
        if (coordinator == null) {
          break missingId;
        }

        id = R.id.action_button;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.action_button);
        if (actionButton == null) {
          break missingId;
        }

        id = R.id.bottom_bar;
        LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
        if (bottomBar == null) {
          break missingId;
        }

        id = R.id.avatar_image;
        AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_image);
        if (avatarImage == null) {
          break missingId;
        }

        // The ID here is R.id.station_image_view, but the result is stored in iconImage.
        id = R.id.station_image_view;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.station_image_view);
        if (iconImage == null) {
          break missingId;
        }

        id = R.id.progress_indicator;
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress_indicator);
        if (progressIndicator == null) {
          break missingId;
        }

        id = R.id.profile_image;
        CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.profile_image);
        if (profileImage == null) {
          break missingId;
        }

        id = R.id.divider_view;
        // Declared as a plain View, so no cast is applied and any widget class with this ID is
        // accepted.
        View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
        if (dividerView == null) {
          break missingId;
        }

        // The root itself serves as the content layout, with no lookup and no null check; the cast
        // throws ClassCastException if the root is not a ConstraintLayout. It runs only after the
        // nine earlier lookups succeed, so a missing earlier view is reported before a wrong root
        // type.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // The ID here is R.id.left_panel, but the result goes to footerLayout.
        id = R.id.left_panel;
        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.left_panel);
        if (footerLayout == null) {
          break missingId;
        }

        id = R.id.content_view_title_text;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.content_view_title_text);
        if (titleText == null) {
          break missingId;
        }

        // R.id.date_text is bound as a plain TextView into subtitleText, so a subclass such as
        // AppCompatTextView under this ID also passes the cast.
        id = R.id.date_text;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.date_text);
        if (subtitleText == null) {
          break missingId;
        }

        id = R.id.search_input;
        AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.search_input);
        if (searchInput == null) {
          break missingId;
        }

        id = R.id.toggle_button;
        ToggleButton toggleButton = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.toggle_button);
        if (toggleButton == null) {
          break missingId;
        }

        id = R.id.menu_button;
        AppCompatImageButton menuButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.menu_button);
        if (menuButton == null) {
          break missingId;
        }

        id = R.id.bottom_coordinator;
        CoordinatorLayout bottomCoordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_coordinator);
        if (bottomCoordinator == null) {
          break missingId;
        }

        id = R.id.left_icon;
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left_icon);
        if (leftIcon == null) {
          break missingId;
        }

        id = R.id.right_icon;
        ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_icon);
        if (rightIcon == null) {
          break missingId;
        }

        // Only checks that the container view exists; whether a fragment has been placed in it is
        // not checked here.
        id = R.id.fragment_host;
        FragmentContainerView fragmentHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragment_host);
        if (fragmentHost == null) {
          break missingId;
        }

        id = R.id.close_button;
        AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.close_button);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.side_layout;
        LinearLayout sideLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.side_layout);
        if (sideLayout == null) {
          break missingId;
        }

        id = R.id.badge_image;
        AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.badge_image);
        if (badgeImage == null) {
          break missingId;
        }

        id = R.id.separator_one;
        View separatorOne = ViewBindings.findChildViewById(rootView, R.id.separator_one);
        if (separatorOne == null) {
          break missingId;
        }

        id = R.id.separator_two;
        View separatorTwo = ViewBindings.findChildViewById(rootView, R.id.separator_two);
        if (separatorTwo == null) {
          break missingId;
        }

        // R.id.info_layout feeds headerLayout, while R.id.content_view_info_layout further down
        // feeds infoLayout; the two are easy to confuse when editing.
        id = R.id.info_layout;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.info_layout);
        if (headerLayout == null) {
          break missingId;
        }

        id = R.id.body_layout;
        ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.body_layout);
        if (bodyLayout == null) {
          break missingId;
        }

        id = R.id.content_view_thumbnail_image;
        AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.content_view_thumbnail_image);
        if (thumbnailImage == null) {
          break missingId;
        }

        id = R.id.caption_text;
        AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.caption_text);
        if (captionText == null) {
          break missingId;
        }

        id = R.id.label_text;
        AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.label_text);
        if (labelText == null) {
          break missingId;
        }

        // The ID here is R.id.row_image, but the result is stored in arrowImage.
        id = R.id.row_image;
        AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.row_image);
        if (arrowImage == null) {
          break missingId;
        }

        id = R.id.content_view_info_layout;
        LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_view_info_layout);
        if (infoLayout == null) {
          break missingId;
        }

        id = R.id.content_view_card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.content_view_card_view);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.chevron_image;
        AppCompatImageView chevronImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.chevron_image);
        if (chevronImage == null) {
          break missingId;
        }

        id = R.id.details_fragment;
        FragmentContainerView detailsFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.details_fragment);
        if (detailsFragment == null) {
          break missingId;
        }

        id = R.id.status_image;
        AppCompatImageView statusImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.status_image);
        if (statusImage == null) {
          break missingId;
        }

        id = R.id.time_text;
        AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.time_text);
        if (timeText == null) {
          break missingId;
        }

        id = R.id.logo_image;
        AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.logo_image);
        if (logoImage == null) {
          break missingId;
        }

        id = R.id.name_text;
        AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.name_text);
        if (nameText == null) {
          break missingId;
        }

        id = R.id.email_text;
        AppCompatTextView emailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.email_text);
        if (emailText == null) {
          break missingId;
        }

        id = R.id.row_layout_one;
        RelativeLayout rowLayoutOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.row_layout_one);
        if (rowLayoutOne == null) {
          break missingId;
        }

        id = R.id.trailing_image;
        AppCompatImageView trailingImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.trailing_image);
        if (trailingImage == null) {
          break missingId;
        }

        id = R.id.trailing_text;
        AppCompatTextView trailingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.trailing_text);
        if (trailingText == null) {
          break missingId;
        }

        id = R.id.secondary_text;
        AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.secondary_text);
        if (secondaryText == null) {
          break missingId;
        }

        id = R.id.row_layout_two;
        RelativeLayout rowLayoutTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.row_layout_two);
        if (rowLayoutTwo == null) {
          break missingId;
        }

        id = R.id.end_image;
        AppCompatImageView endImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.end_image);
        if (endImage == null) {
          break missingId;
        }

        id = R.id.list_layout;
        LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.list_layout);
        if (listLayout == null) {
          break missingId;
        }

        // The ID here is R.id.station_name_text, but the result is stored in itemTitleText.
        id = R.id.station_name_text;
        AppCompatTextView itemTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.station_name_text);
        if (itemTitleText == null) {
          break missingId;
        }

        id = R.id.item_subtitle_text;
        AppCompatTextView itemSubtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_subtitle_text);
        if (itemSubtitleText == null) {
          break missingId;
        }

        id = R.id.item_detail_text;
        AppCompatTextView itemDetailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_detail_text);
        if (itemDetailText == null) {
          break missingId;
        }

        id = R.id.item_footer_text;
        AppCompatTextView itemFooterText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_footer_text);
        if (itemFooterText == null) {
          break missingId;
        }

        id = R.id.extra_layout;
        LinearLayout extraLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.extra_layout);
        if (extraLayout == null) {
          break missingId;
        }

        id = R.id.panel_one;
        RelativeLayout panelOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.panel_one);
        if (panelOne == null) {
          break missingId;
        }

        id = R.id.panel_two;
        RelativeLayout panelTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.panel_two);
        if (panelTwo == null) {
          break missingId;
        }

        id = R.id.duration_text;
        AppCompatTextView durationText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.duration_text);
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

        // Last required view. A view added to the layout and to this class needs its own id
        // assignment, lookup and null check in this block, plus a matching constructor argument in
        // the same position.
        id = R.id.search_button;
        AppCompatImageButton searchButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.search_button);
        if (searchButton == null) {
          break missingId;
        }

        // contentLayout is passed twice, once as the private root and once as the public
        // contentLayout field. Arguments must stay in constructor parameter order, because views
        // of the same type can be swapped without a compile error.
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
      // Reached only through a break. getResourceName yields the full name in package:type/entry
      // form; for R.id.coordinator the message ends in <package>:id/coordinator. If the ID cannot
      // be found in the resources, getResourceName throws Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      // Callers get either a binding with every view set or this exception; no partly filled
      // binding is ever returned.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
