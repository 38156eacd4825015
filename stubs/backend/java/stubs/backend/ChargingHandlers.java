// Stands in for the app's REST backend on this machine: station details, the queues, walk-up sessions and
// the course of a charging session (app/api/ChargingApi).
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;
import stubs.backend.BackendState.Reservation;
import stubs.backend.BackendState.User;
import stubs.backend.BackendState.UserVehicle;

/**
 * A session moves precharging -> (start) charging <-> paused (by itself when the battery is full or the
 * slot ends; continue) -> (finish) finished; see StationModel. The reservation_id of each call is the
 * user's reservation (a queue place's id is its reservation_queue_id). Refusals are 400s with status
 * "0", message and error, which the app's repositories parse into the answer's model: a reservation not
 * the user's, a call the session's status does not allow (start before the slot or after it, continue
 * when not paused, finish when not charging or paused), exit from a queue one is not in. Those the
 * repository would not parse (check-station-queue, report-issue) are 200s with status "0".
 * Times are minutes in the seed and seconds here (minimum/maximum_reservation_time, hours_to_charge),
 * as Station_InfoFragment and StationFragment format them.
 */
public class ChargingHandlers {

    private final BackendState state;
    private final StationModel model;

    public ChargingHandlers(BackendState state, StationModel model) {
        this.state = state;
        this.model = model;
    }

    void register(BackendServer server) {
        server.route("GET", "stations/{id}", true, this::details);
        server.route("POST", "queue/enter-queue/{groupId}", true, this::enterQueue);
        server.route("GET", "queue/check-station-queue/{reservationQueueId}", true, this::checkQueue);
        server.route("POST", "queue/exit-queue/{group-id}/{reservation_id}", true, this::exitQueue);
        server.route("POST", "misc/report-issue", true, this::reportIssue);
        server.route("POST", "logical-transaction/start-default", true, this::startDefault);
        server.route("POST", "choose-vehicle", true, this::chooseVehicle);
        server.route("POST", "logical-transaction/start", true, this::start);
        server.route("POST", "logical-transaction/finish", true, this::finish);
        server.route("POST", "logical-transaction/continue", true, this::resume);
        server.route("POST", "logical-transaction/active-charging", true, this::activeCharging);
        server.route("POST", "logical-transaction/pre-charging", true, this::preCharging);
        server.route("POST", "logical-transaction/change-vehicle", true, this::changeVehicle);
    }

    private static int parse(String number) {
        try {
            return (int) Double.parseDouble(number.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The user's reservation named by the reservation_id parameter, or null. */
    private Reservation reservation(Request request, String id) {
        return state.reservation(parse(id), request.user);
    }

    static JsonObject vehicleJson(UserVehicle v) {
        if (v == null) return null;
        JsonObject o = VehicleHandlers.json(v);
        o.addProperty("combE", String.valueOf(v.combE));
        return o;
    }

    Reply details(Request request) {
        JsonObject s = model.station(parse(request.pathParam("id")));
        if (s == null) return Reply.refusal(404, "Station not found");
        int id = StationModel.number(s, "id");
        Double distance = StationModel.distance(s, StationModel.coordinate(request.param("latitude")),
                StationModel.coordinate(request.param("longitude")));
        JsonObject d = new JsonObject();
        d.addProperty("station_id", id);
        d.add("group_id", s.get("group_id"));
        for (String name : new String[]{"name", "description", "address", "latitude", "longitude", "station_type",
                "station_reservation_type"}) {
            d.addProperty(name, StationModel.text(s, name));
        }
        d.addProperty("chargebox_scb_id", StationModel.text(s, "chargebox_id"));
        d.addProperty("station_reservation_type_id", StationModel.TYPES.indexOf(StationModel.text(s, "station_reservation_type")) + 1);
        d.addProperty("station_status", model.stationStatus(s));
        d.addProperty("station_port", StationModel.portMode(s));
        d.addProperty("number_of_ports", StationModel.ports(s).size());
        d.addProperty("is_favorite", state.favorite(request.user.id, id) != null);
        // Fixed in this stub: every station is reported with access control off, whatever its seed
        // record holds, so none of these calls checks access.
        d.addProperty("is_access_control_enabled", false);
        d.addProperty("reservation_time_unit", "seconds");
        d.addProperty("minimum_reservation_time", String.valueOf(StationModel.number(s, "minimum_reservation_time") * 60));
        d.addProperty("maximum_reservation_time", String.valueOf(StationModel.number(s, "maximum_reservation_time") * 60));
        d.addProperty("distance", distance == null ? null : String.valueOf(distance));
        d.addProperty("distance_unit", "mi");
        d.add("default_vehicle", vehicleJson(BackendState.defaultVehicle(request.user)));
        List<JsonObject> ports = new ArrayList<>();
        for (JsonObject p : StationModel.ports(s)) {
            JsonObject o = p.deepCopy();
            o.addProperty("port_status", model.portStatus(s, p));
            o.addProperty("connector_status", model.connectorStatus(s, p));
            // Always 0 in this stub. Each port is a deepCopy of its seed object, so the status
            // fields added here never change the shared station data.
            o.addProperty("is_adapter_attached", 0);
            ports.add(o);
        }
        d.add("ports", StationModel.array(ports));
        return Reply.success("Station details").with("code", 200).with("data", d);
    }

    /** A live reservation of the user's, or null. */
    private Reservation live(User user) {
        for (Reservation r : model.of(user.id)) if (StationModel.live(r)) return r;
        return null;
    }

    Reply enterQueue(Request request) {
        int groupId = parse(request.pathParam("groupId"));
        if (model.group(groupId).isEmpty()) return Reply.refusal(400, "Station group not found");
        if (live(request.user) != null) return Reply.refusal(400, "You already have a reservation or a place in a queue");
        UserVehicle vehicle = BackendState.defaultVehicle(request.user);
        if (vehicle == null) return Reply.refusal(400, "Please add a vehicle first");
        JsonObject[] free = model.freePort(groupId, state.now());
        if (free != null) {
            return Reply.refusal(400, "Port " + StationModel.text(free[1], "port_name") + " at "
                    + StationModel.text(free[0], "name") + " is free: no need to queue");
        }
        Reservation q = state.newReservation(request.user, "Waitlist", StationModel.QUEUED);
        q.groupId = groupId;
        q.vehicle = BackendState.copy(vehicle);
        model.publishChange(q, "charging_queue");
        return Reply.success("You have joined the queue").with("data", model.queueData(q));
    }

    Reply checkQueue(Request request) {
        Reservation q = reservation(request, request.pathParam("reservationQueueId"));
        if (q == null || !"Waitlist".equals(q.type)) return Reply.refusal(200, "You are not in this queue");
        if (q.status.equals(StationModel.QUEUED)) return Reply.success("Your place in the queue").with("data", model.queueData(q));
        if (StationModel.occupies(q)) {
            return Reply.refusal(200, "Port " + StationModel.text(StationModel.port(model.station(q.stationId), q.portId), "port_name")
                    + " at " + StationModel.text(model.station(q.stationId), "name") + " is ready for you");
        }
        return Reply.refusal(200, "You are no longer in this queue");
    }

    Reply exitQueue(Request request) {
        Reservation q = reservation(request, request.pathParam("reservation_id"));
        if (q == null || !q.status.equals(StationModel.QUEUED) || q.groupId != parse(request.pathParam("group-id"))) {
            return Reply.refusal(400, "You are not in this queue");
        }
        model.end(q, StationModel.CANCELED, StationModel.QUEUE_EXIT, state.now());
        model.publishChange(q, "queue_exited");
        return Reply.success("You have left the queue");
    }

    Reply reportIssue(Request request) {
        String subject = request.text("subject"), description = request.text("description");
        if (subject == null || description == null) return Reply.refusal(200, "Please enter the subject and the description");
        Integer reservationId = request.integer("reservation_id");
        if (reservationId != null && state.reservation(reservationId, request.user) == null) {
            return Reply.refusal(200, "Reservation not found");
        }
        JsonObject issue = new JsonObject();
        issue.addProperty("driver_id", request.user.id);
        issue.addProperty("reservation_id", reservationId);
        issue.addProperty("subject", subject);
        issue.addProperty("description", description);
        state.issues.add(issue);
        // In this stub the mail is only added to the in-memory list and logged
        // (BackendState.sendMail). Nothing leaves the machine, and tests read it back with mails()
        // or lastMail(SUPPORT_MAIL).
        state.sendMail(SignupHandlers.SUPPORT_MAIL, "Issue: " + subject, issue.toString(), null);
        return Reply.success("Your issue has been reported. Our team will contact you soon.");
    }

    /** DefaultReservationResponseModel's refusal: cancel_reservation true when the app may ask to cancel. */
    private static Reply defaultRefusal(String message, boolean mayCancel) {
        return Reply.refusal(400, message).with("cancel_reservation", new JsonPrimitive(mayCancel));
    }

    Reply startDefault(Request request) {
        int portId = parse(request.param("port_id"));
        JsonObject station = model.stationOfPort(portId), port = StationModel.port(station, portId);
        if (port == null) return defaultRefusal("Port not found", false);
        UserVehicle vehicle = BackendState.vehicleOrDefault(request.user, request.text("driver_vehicle_id"));
        if (vehicle == null) return defaultRefusal("Please choose one of your vehicles", false);
        Reservation other = live(request.user);
        if (other != null && (other.status.equals(StationModel.CHARGING) || other.status.equals(StationModel.PAUSED))) {
            return defaultRefusal("You have a charging session in progress", false);
        }
        long now = state.now();
        if (!model.freeFrom(station, port, now)) {
            return defaultRefusal("Port " + StationModel.text(port, "port_name") + " is not available now", false);
        }
        if (other != null) {
            if (!"1".equals(request.text("cancel_reservation"))) {
                return defaultRefusal("You already have a reservation. Cancel it and charge here now?", true);
            }
            for (Reservation r : model.of(request.user.id)) {
                if (!StationModel.live(r)) continue;
                model.end(r, StationModel.CANCELED, r.status.equals(StationModel.QUEUED) ? StationModel.QUEUE_EXIT : "Canceled", now);
                model.publishChange(r, "reservation_canceled");
            }
        }
        Reservation r = state.newReservation(request.user, "Default", StationModel.PRECHARGING);
        r.vehicle = BackendState.copy(vehicle);
        StationModel.place(r, station, port, now, now + StationModel.minutes(StationModel.number(station, "maximum_reservation_time")));
        model.publishChange(r, "precharging");
        JsonObject d = new JsonObject();
        d.addProperty("id", r.id);
        d.addProperty("driver_id", r.userId);
        d.addProperty("driver_vehicle_id", vehicle.driverVehicleId);
        d.addProperty("port_id", portId);
        d.addProperty("station_reservation_type_id", StationModel.TYPES.indexOf(r.type) + 1);
        d.addProperty("reservation_status_id", StationModel.statusId(r));
        d.addProperty("start_time", StationModel.utc(r.start));
        d.addProperty("end_time", StationModel.utc(r.end));
        d.addProperty("duration", String.valueOf((r.end - r.start) / 60000));
        d.addProperty("miles_to_charge", String.valueOf(r.milesToCharge));
        return Reply.success("Port " + StationModel.text(port, "port_name") + " is yours: start charging within "
                + StationModel.number(station, "plug_in_grace_period") + " minutes")
                .with("cancel_reservation", new JsonPrimitive(false)).with("reservation_details", d);
    }

    Reply chooseVehicle(Request request) {
        String id = request.text("vehicle_id");
        UserVehicle chosen = id == null ? null : BackendState.vehicleOf(request.user, id);
        if (chosen == null) return Reply.refusal(400, "Vehicle not found");
        VehicleHandlers.makeDefault(request.user, chosen);
        return Reply.success("Vehicle selected");
    }

    Reply start(Request request) {
        Reservation r = reservation(request, request.param("reservation_id"));
        if (r == null) return Reply.refusal(400, "Reservation not found");
        if (r.status.equals(StationModel.RESERVED)) return Reply.refusal(400, "The reservation has not begun yet");
        if (!r.status.equals(StationModel.PRECHARGING)) return Reply.refusal(400, "This reservation is not waiting to be charged");
        model.charge(r, state.now());
        model.publishChange(r, "start_charging_success");
        return Reply.success("Charging started");
    }

    Reply resume(Request request) {
        Reservation r = reservation(request, request.param("reservation_id"));
        if (r == null) return Reply.refusal(400, "Reservation not found");
        if (!r.status.equals(StationModel.PAUSED)) return Reply.refusal(400, "This session is not paused");
        // state.now() reads the clock field, which a test may set. An offset clock can carry a
        // paused session past its end without real waiting.
        if (state.now() >= r.end) return Reply.refusal(400, "The reservation time is over");
        if (model.meter(r, state.now()).get("ev_battery").getAsInt() >= 100) return Reply.refusal(400, "The battery is full");
        model.charge(r, state.now());
        model.publishChange(r, "continue_charging_success");
        return Reply.success("Charging continues");
    }

    Reply finish(Request request) {
        Reservation r = reservation(request, request.param("reservation_id"));
        if (r == null) return Reply.refusal(400, "Reservation not found");
        if (!r.status.equals(StationModel.CHARGING) && !r.status.equals(StationModel.PAUSED)) {
            return Reply.refusal(400, "This reservation is not charging");
        }
        model.end(r, StationModel.FINISHED, "Completed", state.now());
        model.publishChange(r, "finish_charging_success");
        model.advance();
        return Reply.success("Charging finished");
    }

    /** Station, port and vehicle fields the pre-charging and active-charging details share. */
    private JsonObject sessionJson(Reservation r) {
        JsonObject s = model.station(r.stationId), p = StationModel.port(s, r.portId);
        JsonObject d = new JsonObject();
        d.addProperty("id", r.id);
        d.addProperty("station_id", r.stationId);
        d.addProperty("station_name", StationModel.text(s, "name"));
        d.addProperty("station_address", StationModel.text(s, "address"));
        d.addProperty("station_description", StationModel.text(s, "description"));
        d.addProperty("station_latitude", StationModel.text(s, "latitude"));
        d.addProperty("station_longitude", StationModel.text(s, "longitude"));
        d.addProperty("chargebox_id", StationModel.text(s, "chargebox_id"));
        d.addProperty("chargebox_scb_id", StationModel.text(s, "chargebox_id"));
        d.addProperty("port_id", r.portId);
        d.addProperty("port_name", StationModel.text(p, "port_name"));
        d.addProperty("port_type", StationModel.text(p, "port_type"));
        d.addProperty("charge_type", StationModel.text(p, "station_type"));
        d.addProperty("charging_speed", StationModel.number(p, "charging_speed"));
        d.addProperty("connector_status", model.connectorStatus(s, p));
        d.addProperty("driver_vehicle_id", r.vehicle.driverVehicleId);
        d.addProperty("make", r.vehicle.make);
        d.addProperty("model", r.vehicle.model);
        d.addProperty("year", r.vehicle.year);
        d.addProperty("vehicle_year", r.vehicle.year);
        d.addProperty("vehicle_name", StationModel.vehicleName(r.vehicle));
        d.addProperty("start_time", StationModel.utc(r.start));
        d.addProperty("end_time", StationModel.utc(r.end));
        d.addProperty("reservation_status", StationModel.statusName(r));
        d.addProperty("reservation_status_id", StationModel.statusId(r));
        return d;
    }

    Reply preCharging(Request request) {
        Reservation r = reservation(request, request.param("reservation_id"));
        if (r == null) return Reply.refusal(400, "Reservation not found");
        if (!r.status.equals(StationModel.RESERVED) && !r.status.equals(StationModel.PRECHARGING)) {
            return Reply.refusal(400, "This reservation is not waiting to be charged");
        }
        JsonObject s = model.station(r.stationId);
        long minutes = (r.end - r.start) / 60000;
        JsonObject d = sessionJson(r);
        d.addProperty("hours_to_charge", String.valueOf(minutes * 60));
        d.addProperty("mph", (int) (model.power(r) * 100 / StationModel.combE(r.vehicle)));
        d.addProperty("plug_in_grace_period", StationModel.number(s, "plug_in_grace_period"));
        d.addProperty("created_time", StationModel.utc(r.createdAt));
        d.addProperty("duration", String.valueOf(minutes));
        d.addProperty("time_duration", minutes);
        return Reply.success("Pre-charging details").with("details", d);
    }

    Reply activeCharging(Request request) {
        Reservation r = reservation(request, request.param("reservation_id"));
        if (r == null) return Reply.refusal(400, "Reservation not found");
        if (!r.status.equals(StationModel.CHARGING) && !r.status.equals(StationModel.PAUSED)) {
            return Reply.refusal(400, "This reservation has no charging session");
        }
        JsonObject s = model.station(r.stationId);
        JsonObject d = sessionJson(r);
        // Always null here: this stub keeps no station images.
        d.add("station_image", null);
        d.addProperty("paused_timestamp", r.status.equals(StationModel.PAUSED) ? StationModel.utc(r.pausedAt) : "");
        d.addProperty("plug_out_grace_period", StationModel.number(s, "plug_out_grace_period"));
        d.addProperty("evse_max_amperage", StationModel.text(StationModel.port(s, r.portId), "max_amperage"));
        d.addProperty("evse_max_amperage_unit", "A");
        model.meter(r, state.now()).entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        d.addProperty("active_energy_unit", "kWh");
        d.addProperty("active_power_unit", "kW");
        d.addProperty("ev_mileage_unit", "mi");
        d.addProperty("power_mileage_unit", "MPH");
        return Reply.success("Charging session").with("reservation_detail", d);
    }

    Reply changeVehicle(Request request) {
        Reservation r = reservation(request, request.param("reservation_id"));
        if (r == null || !StationModel.live(r)) return Reply.refusal(400, "Reservation not found");
        String id = request.text("driver_vehicle_id");
        UserVehicle v = id == null ? null : BackendState.vehicleOf(request.user, id);
        if (v == null) return Reply.refusal(400, "Vehicle not found");
        r.vehicle = BackendState.copy(v);
        return Reply.success("Vehicle changed");
    }
}
