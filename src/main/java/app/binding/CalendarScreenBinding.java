/*
 * Gives typed, non-null references to the views of the calendar screen layout, so callers avoid
 * repeated id lookups and casts. inflate builds the layout and hands the new root to bind. bind
 * looks up each required child by id in a fixed order and, once all are found, passes them to the
 * private constructor. A missing child stops binding with a NullPointerException naming that id,
 * so a returned binding always holds every view.
 */
package app.binding;

import com.meldevan.evrest.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldevan.evrest.utils.calendar_day_view.DayView;
import com.applandeo.materialcalendarview.CalendarView;

import androidx.viewbinding.ViewBindings;

public final class CalendarScreenBinding {
  /**
   * Set from the same view as contentLayout, because bind uses the root itself for both, so
   * getRoot and contentLayout return one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Not looked up by id: bind casts the root view to fill it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DayView dayView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameters are positional and
   * several share a type (three TextViews, three LinearLayouts), so swapped arguments still
   * compile. bind passes them in its lookup order.
   */
  private CalendarScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull RelativeLayout headerLayout,
      @NonNull CalendarView calendarView, @NonNull ImageView arrowImage,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull DayView dayView,
      @NonNull FrameLayout frameContainer, @NonNull TextView monthText,
      @NonNull TextView yearText, @NonNull LinearLayout footerLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.calendarView = calendarView;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.dayView = dayView;
    this.frameContainer = frameContainer;
    this.monthText = monthText;
    this.yearText = yearText;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it. The add happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_calendar_screen, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CalendarScreenBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. Only a full pass reaches the return inside.
    missingId: {
      // Lookups stop at the first miss, so only the earliest missing id is reported. For example,
      // if the title and header exist but calendar_view does not, id ends as R.id.calendar_view
      // and the later views are never searched.
      id = R.id.calendar_screen_title_text;
      // A found view of another class throws ClassCastException here rather than the missing-view
      // error.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.calendar_screen_header_layout;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after only four
      // lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.left_panel;
      LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.day_view;
      DayView dayView = (DayView) ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.calendar_screen_frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.calendar_screen_scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, leaving rootView and contentLayout as the
      // same instance.
      return new CalendarScreenBinding((ConstraintLayout) rootView, titleText, headerLayout,
          calendarView, arrowImage, contentLayout, leftPanel, rightPanel, dayView,
          frameContainer, monthText, yearText, footerLayout, scrollView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. The label and
    // this local both named missingId do not clash, because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing calendar view yields a message ending in id/calendar_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
