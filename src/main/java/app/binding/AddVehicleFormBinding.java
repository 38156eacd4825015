/*
 * Wraps one inflated add_vehicle_form layout so callers reach its views through fields instead of
 * repeated lookups. Callers either go through inflate, which inflates and then calls bind, or pass
 * a view they already inflated straight to bind. getRoot returns the scroll view at the top of the
 * layout, for use as a content view or fragment view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.meldevan.evrest.R;

/**
 * Holds one reference to each view of the add_vehicle_form layout (the sign-up vehicle step), all
 * looked up once in bind. Every public field is non-null because bind either finds every view or
 * throws.
 */
public final class AddVehicleFormBinding {
  /**
   * Private and reached through getRoot; it is the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText aliasInput;

  @NonNull
  public final EditText yearInput;

  @NonNull
  public final EditText makeInput;

  @NonNull
  public final EditText modelInput;

  @NonNull
  public final TextView cantFindText;

  @NonNull
  public final Button nextButton;

  private AddVehicleFormBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView backImage, @NonNull TextView titleText,
      @NonNull EditText aliasInput, @NonNull EditText yearInput, @NonNull EditText makeInput,
      @NonNull EditText modelInput, @NonNull TextView cantFindText, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.titleText = titleText;
    this.aliasInput = aliasInput;
    this.yearInput = yearInput;
    this.makeInput = makeInput;
    this.modelInput = modelInput;
    this.cantFindText = cantFindText;
    this.nextButton = nextButton;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVehicleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when the caller asks to attach, because inflate
    // would otherwise return parent instead of the layout's own root; the root is added by hand
    // next, and bind needs that root to find its children.
    View root = inflater.inflate(R.layout.add_vehicle_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order; the first missing one is reported.
   */
  @NonNull
  public static AddVehicleFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks to the error path below, and the remaining views are not looked
    // up. For example, if the alias input is missing, id holds add_vehicle_alias_input when the
    // break happens.
    missingId: {
      id = R.id.add_vehicle_back_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.add_vehicle_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.add_vehicle_alias_input;
      EditText aliasInput = ViewBindings.findChildViewById(rootView, id);
      if (aliasInput == null) {
        break missingId;
      }

      id = R.id.add_vehicle_year_input;
      EditText yearInput = ViewBindings.findChildViewById(rootView, id);
      if (yearInput == null) {
        break missingId;
      }

      id = R.id.add_vehicle_make_input;
      EditText makeInput = ViewBindings.findChildViewById(rootView, id);
      if (makeInput == null) {
        break missingId;
      }

      id = R.id.add_vehicle_model_input;
      EditText modelInput = ViewBindings.findChildViewById(rootView, id);
      if (modelInput == null) {
        break missingId;
      }

      id = R.id.add_vehicle_cant_find_text;
      TextView cantFindText = ViewBindings.findChildViewById(rootView, id);
      if (cantFindText == null) {
        break missingId;
      }

      id = R.id.add_vehicle_next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new AddVehicleFormBinding((NestedScrollView) rootView, backImage, titleText,
          aliasInput, yearInput, makeInput, modelInput, cantFindText, nextButton);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
