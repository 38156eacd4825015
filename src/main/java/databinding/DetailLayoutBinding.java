/*
 * Turns an inflated station-details view tree into typed references. inflate builds the tree and
 * hands it to bind, which looks up each required id in a fixed order under the root, and the
 * private constructor stores what bind found. A caller either gets a complete binding or an
 * exception naming the first id that was not found, so no field is ever left null. The object
 * holds no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.meldevan.evrest.R;

/**
 * Holds the views of the station details screen (R.layout.fragment_station_info), each found once
 * in bind. Every view is required; the two map fragments (R.id.org_map, R.id.view_map) are found
 * through the fragment manager, not here.
 */
public final class DetailLayoutBinding {
  /**
   * Kept private and reached through getRoot; it is the view bind was given, cast to
   * ConstraintLayout, and it is never searched for an id itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first lookup in bind, so a layout lacking R.id.scroll_view reports that id before
   * any other is checked.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout mapFrame;

  /**
   * Together with ivStationOverlay and noImageView below, these are three separate ImageViews
   * under their own ids, and bind checks them in that order.
   */
  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final ImageView ivStationOverlay;

  @NonNull
  public final ImageView noImageView;

  /**
   * A ConstraintLayout Guideline is looked up like any other child, so it has to exist in the
   * layout or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivStationIcon;

  /**
   * Declared as ImageView, so the view under R.id.btn_back must be an ImageView or a subclass;
   * another class fails with a ClassCastException in bind rather than with the missing-view
   * exception.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFavorite;

  /**
   * A LinearLayout under R.id.status_background, which is separate from tvStatus, the TextView
   * found right after it.
   */
  @NonNull
  public final LinearLayout statusBackground;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvChargeboxId;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView btnDirections;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStationType;

  @NonNull
  public final TextView tvChargingSpeed;

  @NonNull
  public final TextView tvConnectorType;

  /**
   * bind requires both this group and dualPortLayout below, so the layout must contain every one
   * of their views even if a screen shows only one group.
   */
  @NonNull
  public final LinearLayout singlePortLayout;

  @NonNull
  public final TextView tvStationPortLabel;

  @NonNull
  public final TextView tvStationPort;

  @NonNull
  public final LinearLayout singlePortStatusLayout;

  @NonNull
  public final AppCompatButton btnPort;

  /**
   * The port1 and port2 members that follow mirror each other field for field: layout, status
   * background, status, station type, speed, connector and button.
   */
  @NonNull
  public final LinearLayout dualPortLayout;

  @NonNull
  public final LinearLayout port1Layout;

  @NonNull
  public final LinearLayout port1StatusBackground;

  @NonNull
  public final TextView tvPort1Status;

  @NonNull
  public final TextView tvPort1StationType;

  @NonNull
  public final TextView tvPort1Speed;

  @NonNull
  public final TextView tvPort1Connector;

  @NonNull
  public final AppCompatButton btnPort1;

  @NonNull
  public final LinearLayout port2Layout;

  @NonNull
  public final LinearLayout port2StatusBackground;

  @NonNull
  public final TextView tvPort2Status;

  @NonNull
  public final TextView tvPort2StationType;

  @NonNull
  public final TextView tvPort2Speed;

  @NonNull
  public final TextView tvPort2Connector;

  @NonNull
  public final AppCompatButton btnPort2;

  /**
   * The queue group holds a LinearLayout and its AppCompatButton, which are looked up one after
   * the other.
   */
  @NonNull
  public final LinearLayout queueLayout;

  @NonNull
  public final AppCompatButton btnQueue;

  /**
   * The min and max times each come as a label and value pair of separate TextViews, four lookups
   * in all.
   */
  @NonNull
  public final TextView tvMinTimeLabel;

  @NonNull
  public final TextView tvMinTime;

  @NonNull
  public final TextView tvMaxTimeLabel;

  @NonNull
  public final TextView tvMaxTime;

  /**
   * The vehicle selector is a LinearLayout, with its name and year as two TextViews found after
   * it.
   */
  @NonNull
  public final LinearLayout vehicleSelector;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleYear;

  /**
   * This is the last id bind checks, so a binding that exists has passed every earlier lookup.
   */
  @NonNull
  public final AppCompatButton btnReserve;

  /**
   * The constructor is private, so bind is the only way to get an instance. Its parameter order
   * must match the call in bind exactly, because many neighbours share a type (TextView,
   * LinearLayout, ImageView) and a swapped pair would compile and bind the wrong views.
   */
  private DetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout mapFrame,
      @NonNull ImageView ivStation,
      @NonNull ImageView ivStationOverlay,
      @NonNull ImageView noImageView,
      @NonNull Guideline guideline,
      @NonNull ImageView ivStationIcon,
      @NonNull ImageView btnBack,
      @NonNull ImageView btnFavorite,
      @NonNull LinearLayout statusBackground,
      @NonNull TextView tvStatus,
      @NonNull TextView tvStationName,
      @NonNull TextView tvChargeboxId,
      @NonNull TextView tvDistance,
      @NonNull TextView tvAddress,
      @NonNull ImageView btnDirections,
      @NonNull TextView tvDescription,
      @NonNull TextView tvStationType,
      @NonNull TextView tvChargingSpeed,
      @NonNull TextView tvConnectorType,
      @NonNull LinearLayout singlePortLayout,
      @NonNull TextView tvStationPortLabel,
      @NonNull TextView tvStationPort,
      @NonNull LinearLayout singlePortStatusLayout,
      @NonNull AppCompatButton btnPort,
      @NonNull LinearLayout dualPortLayout,
      @NonNull LinearLayout port1Layout,
      @NonNull LinearLayout port1StatusBackground,
      @NonNull TextView tvPort1Status,
      @NonNull TextView tvPort1StationType,
      @NonNull TextView tvPort1Speed,
      @NonNull TextView tvPort1Connector,
      @NonNull AppCompatButton btnPort1,
      @NonNull LinearLayout port2Layout,
      @NonNull LinearLayout port2StatusBackground,
      @NonNull TextView tvPort2Status,
      @NonNull TextView tvPort2StationType,
      @NonNull TextView tvPort2Speed,
      @NonNull TextView tvPort2Connector,
      @NonNull AppCompatButton btnPort2,
      @NonNull LinearLayout queueLayout,
      @NonNull AppCompatButton btnQueue,
      @NonNull TextView tvMinTimeLabel,
      @NonNull TextView tvMinTime,
      @NonNull TextView tvMaxTimeLabel,
      @NonNull TextView tvMaxTime,
      @NonNull LinearLayout vehicleSelector,
      @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehicleYear,
      @NonNull AppCompatButton btnReserve) {
    // These are plain stores with no checks, and the @NonNull promise holds because bind rejects
    // every null before calling here.
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.mapFrame = mapFrame;
    this.ivStation = ivStation;
    this.ivStationOverlay = ivStationOverlay;
    this.noImageView = noImageView;
    this.guideline = guideline;
    this.ivStationIcon = ivStationIcon;
    this.btnBack = btnBack;
    this.btnFavorite = btnFavorite;
    this.statusBackground = statusBackground;
    this.tvStatus = tvStatus;
    this.tvStationName = tvStationName;
    this.tvChargeboxId = tvChargeboxId;
    this.tvDistance = tvDistance;
    this.tvAddress = tvAddress;
    this.btnDirections = btnDirections;
    this.tvDescription = tvDescription;
    this.tvStationType = tvStationType;
    this.tvChargingSpeed = tvChargingSpeed;
    this.tvConnectorType = tvConnectorType;
    this.singlePortLayout = singlePortLayout;
    this.tvStationPortLabel = tvStationPortLabel;
    this.tvStationPort = tvStationPort;
    this.singlePortStatusLayout = singlePortStatusLayout;
    this.btnPort = btnPort;
    this.dualPortLayout = dualPortLayout;
    this.port1Layout = port1Layout;
    this.port1StatusBackground = port1StatusBackground;
    this.tvPort1Status = tvPort1Status;
    this.tvPort1StationType = tvPort1StationType;
    this.tvPort1Speed = tvPort1Speed;
    this.tvPort1Connector = tvPort1Connector;
    this.btnPort1 = btnPort1;
    this.port2Layout = port2Layout;
    this.port2StatusBackground = port2StatusBackground;
    this.tvPort2Status = tvPort2Status;
    this.tvPort2StationType = tvPort2StationType;
    this.tvPort2Speed = tvPort2Speed;
    this.tvPort2Connector = tvPort2Connector;
    this.btnPort2 = btnPort2;
    this.queueLayout = queueLayout;
    this.btnQueue = btnQueue;
    this.tvMinTimeLabel = tvMinTimeLabel;
    this.tvMinTime = tvMinTime;
    this.tvMaxTimeLabel = tvMaxTimeLabel;
    this.tvMaxTime = tvMaxTime;
    this.vehicleSelector = vehicleSelector;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleYear = tvVehicleYear;
    this.btnReserve = btnReserve;
  }

  /**
   * Returns the same view object bind was given, now typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it; with false, a null parent is allowed.
   */
  @NonNull
  public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout's
    // own root. With attach set to true, LayoutInflater would return parent, and bind would then
    // search and cast the wrong view. parent is still passed so that the root's layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.fragment_station_info, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation attaches it just as attaching in inflate would,
      // while root stays the layout's top view.
      parent.addView(root);
    }
    // bind runs the same checks here as for a tree inflated elsewhere, so a layout resource that
    // lacks any required id throws from inflate too.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere. rootView
   * must be a ConstraintLayout, or the cast in the final constructor call throws a
   * ClassCastException.
   */
  @NonNull
  public static DetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    // In this labelled block, each failed lookup breaks out of it, skipping the return and
    // reaching the throw below. Only a run in which all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.scroll_view;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its generic return casts the result to the declared local type, so a wrong class throws at
      // this assignment instead of breaking out.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.map_frame;
      FrameLayout mapFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapFrame == null) {
        break missingId;
      }

      id = R.id.iv_station;
      ImageView ivStation = ViewBindings.findChildViewById(rootView, id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.iv_station_overlay;
      ImageView ivStationOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStationOverlay == null) {
        break missingId;
      }

      id = R.id.no_image_view;
      ImageView noImageView = ViewBindings.findChildViewById(rootView, id);
      if (noImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline takes part in the same null check, so a layout without it stops here with
      // R.id.guideline named in the message.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_station_icon;
      ImageView ivStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStationIcon == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.status_background;
      LinearLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_chargebox_id;
      TextView tvChargeboxId = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeboxId == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.btn_directions;
      ImageView btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_station_type;
      TextView tvStationType = ViewBindings.findChildViewById(rootView, id);
      if (tvStationType == null) {
        break missingId;
      }

      id = R.id.tv_charging_speed;
      TextView tvChargingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingSpeed == null) {
        break missingId;
      }

      id = R.id.tv_connector_type;
      TextView tvConnectorType = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectorType == null) {
        break missingId;
      }

      // From here on come the single-port views, then the dual-port views. Each one is required,
      // so a single-port layout that leaves out the dual-port ids fails at the first of them.
      id = R.id.single_port_layout;
      LinearLayout singlePortLayout = ViewBindings.findChildViewById(rootView, id);
      if (singlePortLayout == null) {
        break missingId;
      }

      id = R.id.tv_station_port_label;
      TextView tvStationPortLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStationPortLabel == null) {
        break missingId;
      }

      id = R.id.tv_station_port;
      TextView tvStationPort = ViewBindings.findChildViewById(rootView, id);
      if (tvStationPort == null) {
        break missingId;
      }

      id = R.id.single_port_status_layout;
      LinearLayout singlePortStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (singlePortStatusLayout == null) {
        break missingId;
      }

      id = R.id.btn_port;
      AppCompatButton btnPort = ViewBindings.findChildViewById(rootView, id);
      if (btnPort == null) {
        break missingId;
      }

      id = R.id.dual_port_layout;
      LinearLayout dualPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (dualPortLayout == null) {
        break missingId;
      }

      id = R.id.port1_layout;
      LinearLayout port1Layout = ViewBindings.findChildViewById(rootView, id);
      if (port1Layout == null) {
        break missingId;
      }

      id = R.id.port1_status_background;
      LinearLayout port1StatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (port1StatusBackground == null) {
        break missingId;
      }

      id = R.id.tv_port1_status;
      TextView tvPort1Status = ViewBindings.findChildViewById(rootView, id);
      if (tvPort1Status == null) {
        break missingId;
      }

      id = R.id.tv_port1_station_type;
      TextView tvPort1StationType = ViewBindings.findChildViewById(rootView, id);
      if (tvPort1StationType == null) {
        break missingId;
      }

      id = R.id.tv_port1_speed;
      TextView tvPort1Speed = ViewBindings.findChildViewById(rootView, id);
      if (tvPort1Speed == null) {
        break missingId;
      }

      id = R.id.tv_port1_connector;
      TextView tvPort1Connector = ViewBindings.findChildViewById(rootView, id);
      if (tvPort1Connector == null) {
        break missingId;
      }

      id = R.id.btn_port1;
      AppCompatButton btnPort1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPort1 == null) {
        break missingId;
      }

      // The port2 lookups repeat the port1 pattern id for id, so a layout missing its second port
      // group fails at R.id.port2_layout.
      id = R.id.port2_layout;
      LinearLayout port2Layout = ViewBindings.findChildViewById(rootView, id);
      if (port2Layout == null) {
        break missingId;
      }

      id = R.id.port2_status_background;
      LinearLayout port2StatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (port2StatusBackground == null) {
        break missingId;
      }

      id = R.id.tv_port2_status;
      TextView tvPort2Status = ViewBindings.findChildViewById(rootView, id);
      if (tvPort2Status == null) {
        break missingId;
      }

      id = R.id.tv_port2_station_type;
      TextView tvPort2StationType = ViewBindings.findChildViewById(rootView, id);
      if (tvPort2StationType == null) {
        break missingId;
      }

      id = R.id.tv_port2_speed;
      TextView tvPort2Speed = ViewBindings.findChildViewById(rootView, id);
      if (tvPort2Speed == null) {
        break missingId;
      }

      id = R.id.tv_port2_connector;
      TextView tvPort2Connector = ViewBindings.findChildViewById(rootView, id);
      if (tvPort2Connector == null) {
        break missingId;
      }

      id = R.id.btn_port2;
      AppCompatButton btnPort2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPort2 == null) {
        break missingId;
      }

      id = R.id.queue_layout;
      LinearLayout queueLayout = ViewBindings.findChildViewById(rootView, id);
      if (queueLayout == null) {
        break missingId;
      }

      id = R.id.btn_queue;
      AppCompatButton btnQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnQueue == null) {
        break missingId;
      }

      // The four time views are checked label first, then value, for min and then max, which
      // decides which id a partial layout reports.
      id = R.id.tv_min_time_label;
      TextView tvMinTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_min_time;
      TextView tvMinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTime == null) {
        break missingId;
      }

      id = R.id.tv_max_time_label;
      TextView tvMaxTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.vehicle_selector;
      LinearLayout vehicleSelector = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelector == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_year;
      TextView tvVehicleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleYear == null) {
        break missingId;
      }

      // Reaching this line means all earlier lookups have returned views; a null here reports
      // R.id.btn_reserve.
      id = R.id.btn_reserve;
      AppCompatButton btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // but also lacks a child reports the missing id instead of a ClassCastException.
      return new DetailLayoutBinding((ConstraintLayout) rootView, scrollView, mapFrame, ivStation, ivStationOverlay,
          noImageView, guideline, ivStationIcon, btnBack, btnFavorite, statusBackground, tvStatus,
          tvStationName, tvChargeboxId, tvDistance, tvAddress, btnDirections, tvDescription,
          tvStationType, tvChargingSpeed, tvConnectorType, singlePortLayout, tvStationPortLabel,
          tvStationPort, singlePortStatusLayout, btnPort, dualPortLayout, port1Layout,
          port1StatusBackground, tvPort1Status, tvPort1StationType, tvPort1Speed, tvPort1Connector,
          btnPort1, port2Layout, port2StatusBackground, tvPort2Status, tvPort2StationType,
          tvPort2Speed, tvPort2Connector, btnPort2, queueLayout, btnQueue, tvMinTimeLabel,
          tvMinTime, tvMaxTimeLabel, tvMaxTime, vehicleSelector, tvVehicleName, tvVehicleYear,
          btnReserve);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for a readable message; id always holds one of the R constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, and its message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
