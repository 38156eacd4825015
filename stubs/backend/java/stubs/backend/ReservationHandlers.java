// Stands in for the app's REST backend on this machine: the reservation calendar, a station's time slots,
// reserving and canceling (app/api/ReservationApi).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;
import stubs.backend.BackendState.Reservation;
import stubs.backend.BackendState.User;
import stubs.backend.BackendState.UserVehicle;

/**
 * Dates and times come as the app builds them: a date yyyy-MM-dd (year yyyy and month MM for the month)
 * in the timezone it sends (+HH:MM), and a reservation's start as local yyyy-MM-dd HH:mm:ss in its
 * timezone with a duration HH:MM (or minutes). Times go back in UTC (StationModel.utc).
 * - calendar/month: one entry a day with reservations starting in that month (reservation_status: one
 *   of them is not canceled). calendar/day: the user's reservations starting that day (status
 *   "Canceled": only the canceled ones).
 * - reservations/get-time-slots/{station}: per port (port_detail_1, _2) the day's opening hours cut into
 *   blocks: held by a reservation (is_reserved 1), already past (2), free (0, partial_end_time: the
 *   longest reservation from its start); predicted_miles_to_charge per vehicle, start hour and duration
 *   (15 minutes apart, up to the longest reservation): the first port's power over the time the station
 *   stays open, in the vehicle's miles, up to the battery's room.
 * - reservations/reserve/{port}: refuses (400, status "0") a station without reservations, a duration
 *   outside the station's limits, a start past by its plug-in grace period, a time outside opening
 *   hours, a slot another reservation holds, and one overlapping the user's own. reservations/cancel/{id}: a queued, reserved or
 *   precharging reservation of the user's, else 400.
 */
public class ReservationHandlers {

    static final DateTimeFormatter START = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]");
    static final String TAKEN = "The selected time slot is already reserved. Please choose another time.";

    private final BackendState state;
    private final StationModel model;

    public ReservationHandlers(BackendState state, StationModel model) {
        this.state = state;
        this.model = model;
    }

    void register(BackendServer server) {
        server.route("POST", "calendar/month", true, this::month);
        server.route("POST", "calendar/day", true, this::day);
        server.route("POST", "reservations/get-time-slots/{id}", true, this::timeSlots);
        server.route("POST", "reservations/reserve/{id}", true, this::reserve);
        server.route("GET", "reservations/cancel/{id}", true, this::cancel);
    }

    /** The user's reservations that have a start (queue places not yet served have none) in [from, to). */
    private List<Reservation> starting(User user, long from, long to) {
        List<Reservation> list = new ArrayList<>();
        for (Reservation r : model.of(user.id)) if (r.start >= from && r.start < to) list.add(r);
        list.sort(Comparator.comparingLong(r -> r.start));
        return list;
    }

    Reply month(Request request) {
        ZoneOffset tz = StationModel.offset(request.text("timezone"));
        YearMonth month;
        try {
            month = YearMonth.of(Integer.parseInt(request.text("year")), Integer.parseInt(request.text("month")));
        } catch (RuntimeException e) {
            return Reply.refusal(400, "Please send the year (yyyy) and the month (MM)");
        }
        if (tz == null) return Reply.refusal(400, "Please send the timezone as +HH:MM");
        long from = month.atDay(1).atStartOfDay(tz).toInstant().toEpochMilli();
        long to = month.plusMonths(1).atDay(1).atStartOfDay(tz).toInstant().toEpochMilli();
        Map<LocalDate, JsonObject> days = new LinkedHashMap<>();
        for (Reservation r : starting(request.user, from, to)) {
            LocalDate day = Instant.ofEpochMilli(r.start).atOffset(tz).toLocalDate();
            JsonObject d = days.computeIfAbsent(day, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("reservation_date", StationModel.utc(r.start));
                o.addProperty("reservation_status", false);
                return o;
            });
            if (!r.status.equals(StationModel.CANCELED)) d.addProperty("reservation_status", true);
        }
        return Reply.success(days.size() + " days with reservations")
                .with("reservations", StationModel.array(new ArrayList<>(days.values())));
    }

    /** [start, end) of the day in the timezone, or null when either is not as the app sends them. */
    private static long[] dayOf(String date, String timezone) {
        ZoneOffset tz = StationModel.offset(timezone);
        try {
            LocalDate day = LocalDate.parse(date.trim());
            return new long[]{day.atStartOfDay(tz).toInstant().toEpochMilli(), day.plusDays(1).atStartOfDay(tz).toInstant().toEpochMilli()};
        } catch (RuntimeException e) {
            return null;
        }
    }

    Reply day(Request request) {
        long[] day = dayOf(request.text("date"), request.text("timezone"));
        if (day == null) return Reply.refusal(400, "Please send the date (yyyy-MM-dd) and the timezone (+HH:MM)");
        boolean canceledOnly = String.valueOf(request.text("status")).toLowerCase().startsWith("cancel");
        List<JsonObject> list = new ArrayList<>();
        for (Reservation r : starting(request.user, day[0], day[1])) {
            if (!canceledOnly || r.status.equals(StationModel.CANCELED)) list.add(model.summary(r));
        }
        return Reply.success(list.size() + " reservations").with("code", 200).with("reservations", StationModel.array(list));
    }

    private static JsonObject slot(int portId, long start, long end, long partialEnd, int reserved) {
        JsonObject o = new JsonObject();
        o.addProperty("port_id", portId);
        o.addProperty("start_time", StationModel.utc(start));
        o.addProperty("end_time", StationModel.utc(end));
        o.addProperty("partial_end_time", StationModel.utc(partialEnd));
        o.addProperty("is_reserved", reserved);
        return o;
    }

    /** A free block: the part before `soon` (now, to the next quarter hour) is past. */
    private static void free(JsonArray slots, int portId, long from, long to, long soon, long longest) {
        if (from < to && from < soon) {
            long e = Math.min(to, soon);
            slots.add(slot(portId, from, e, e, 2));
            from = e;
        }
        if (from < to) slots.add(slot(portId, from, to, Math.min(to, from + longest), 0));
    }

    Reply timeSlots(Request request) {
        JsonObject station = model.station(parse(request.pathParam("id")));
        if (station == null) return Reply.refusal(404, "Station not found");
        long[] day = dayOf(request.text("date"), request.text("timezone"));
        if (day == null) return Reply.refusal(400, "Please send the date (yyyy-MM-dd) and the timezone (+HH:MM)");
        long quarter = StationModel.minutes(15), now = state.now(), soon = (now + quarter - 1) / quarter * quarter;
        int longestMinutes = StationModel.number(station, "maximum_reservation_time");
        List<long[]> hours = StationModel.openHours(station, day[0], day[1]);
        JsonObject timeSlots = new JsonObject();
        List<JsonObject> ports = StationModel.ports(station);
        for (int i = 0; i < Math.min(2, ports.size()); i++) {
            int portId = StationModel.number(ports.get(i), "port_id");
            JsonArray slots = new JsonArray();
            for (long[] h : hours) {
                long t = h[0];
                for (Reservation r : model.holding(portId, h[0], h[1])) {
                    long s = Math.max(t, r.start), e = Math.min(h[1], model.until(r));
                    free(slots, portId, t, s, soon, StationModel.minutes(longestMinutes));
                    if (e > s) slots.add(slot(portId, s, e, e, 1));
                    t = Math.max(t, e);
                }
                free(slots, portId, t, h[1], soon, StationModel.minutes(longestMinutes));
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("port_id", portId);
            detail.addProperty("port_name", StationModel.text(ports.get(i), "port_name"));
            detail.add("slots", slots);
            timeSlots.add("port_detail_" + (i + 1), detail);
        }

        JsonArray vehicles = new JsonArray();
        JsonObject predicted = new JsonObject();
        double kw = StationModel.number(ports.get(0), "charging_speed");
        for (UserVehicle v : request.user.vehicles) {
            JsonObject dv = new JsonObject();
            dv.addProperty("id", v.driverVehicleId);
            dv.addProperty("vehicle_id", v.catalogueId);
            dv.addProperty("driver_id", request.user.id);
            dv.addProperty("default_vehicle", v.isDefault ? 1 : 0);
            vehicles.add(dv);
            double room = StationModel.room(v);
            JsonArray byHour = new JsonArray();
            for (int hour = 0; hour < 24; hour++) {
                long start = day[0] + StationModel.minutes(hour * 60L), open = 0;
                for (long[] h : hours) if (h[0] <= start && start < h[1]) open = h[1] - start;
                JsonArray byDuration = new JsonArray();
                for (int m = 15; m <= longestMinutes; m += 15) {
                    double energy = Math.min(room, kw * Math.min(StationModel.minutes(m), open) / 3.6e6);
                    byDuration.add((int) (energy * 100 / StationModel.combE(v)));
                }
                byHour.add(byDuration);
            }
            predicted.add(String.valueOf(v.driverVehicleId), byHour);
        }
        JsonArray next = new JsonArray();
        for (JsonObject p : ports) next.add(StationHandlers.base(request) + "reservations/reserve/" + StationModel.text(p, "port_id"));
        JsonObject data = new JsonObject();
        data.add("time_slots", timeSlots);
        data.add("driver_vehicles", vehicles);
        data.add("predicted_miles_to_charge", predicted);
        data.add("next_urls", next);
        return Reply.success("Time slots").with("data", data);
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Minutes of a duration HH:MM (or a number of minutes); -1 when neither. */
    static int duration(String text) {
        if (text == null) return -1;
        try {
            String[] parts = text.trim().split(":");
            return parts.length == 1 ? Integer.parseInt(parts[0].trim())
                    : Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The reservation a reserve answers with (StationReserveResponseModel.reservation). */
    static JsonObject reservationJson(Reservation r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("driver_id", r.userId);
        o.addProperty("station_id", r.stationId);
        o.addProperty("port_id", r.portId);
        o.addProperty("driver_vehicle_id", r.vehicle.driverVehicleId);
        o.addProperty("duration", (r.end - r.start) / 60000);
        o.addProperty("miles_to_charge", r.milesToCharge);
        o.addProperty("start_time", StationModel.utc(r.start));
        o.addProperty("end_time", StationModel.utc(r.end));
        return o;
    }

    Reply reserve(Request request) {
        int portId = parse(request.pathParam("id"));
        JsonObject station = model.stationOfPort(portId), port = StationModel.port(station, portId);
        if (port == null) return Reply.refusal(400, "Port not found");
        if (!"Reservation".equals(StationModel.text(station, "station_reservation_type"))
                || !station.get("is_reservations_enabled").getAsBoolean()) {
            return Reply.refusal(400, "This station does not take reservations");
        }
        ZoneOffset tz = StationModel.offset(request.text("timezone"));
        long start;
        try {
            start = LocalDateTime.parse(request.text("start_time"), START).atOffset(tz).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return Reply.refusal(400, "Please send the start time (yyyy-MM-dd HH:mm:ss) and the timezone (+HH:MM)");
        }
        int minutes = duration(request.text("duration"));
        int shortest = StationModel.number(station, "minimum_reservation_time"), longest = StationModel.number(station, "maximum_reservation_time");
        if (minutes < shortest || minutes > longest) {
            return Reply.refusal(400, "A reservation here lasts from " + shortest + " to " + longest + " minutes");
        }
        long end = start + StationModel.minutes(minutes);
        if (start + StationModel.minutes(StationModel.number(station, "plug_in_grace_period")) <= state.now()) {
            return Reply.refusal(400, "The selected time is in the past");
        }
        if (!StationModel.isOpen(station, start, end)) return Reply.refusal(400, "The station is closed at the selected time");
        if (!model.holding(portId, start, end).isEmpty()) return Reply.refusal(400, TAKEN);
        for (Reservation r : model.of(request.user.id)) {
            if (StationModel.holds(r) && r.start < end && model.until(r) > start) {
                return Reply.refusal(400, "You already have a reservation at this time");
            }
        }
        UserVehicle vehicle = BackendState.vehicleOrDefault(request.user, request.text("driver_vehicle_id"));
        if (vehicle == null) return Reply.refusal(400, "Please choose one of your vehicles");

        Reservation r = state.newReservation(request.user, "Reservation", StationModel.RESERVED);
        r.vehicle = BackendState.copy(vehicle);
        StationModel.place(r, station, port, start, end);
        r.milesToCharge = request.integer("miles_to_charge") == null ? 0 : Math.max(0, request.integer("miles_to_charge"));
        model.publishPort(station, port, "Reserved");
        model.advance();
        return Reply.success("Port " + StationModel.text(port, "port_name") + " at " + StationModel.text(station, "name")
                + " is reserved for you").with("reservation", reservationJson(r));
    }

    Reply cancel(Request request) {
        Reservation r = state.reservation(parse(request.pathParam("id")), request.user);
        if (r == null) return Reply.refusal(400, "Reservation not found");
        if (!StationModel.cancelable(r)) {
            return Reply.refusal(400, "This reservation can no longer be canceled");
        }
        model.end(r, StationModel.CANCELED, "Canceled", state.now());
        model.publishChange(r, "reservation_canceled");
        return Reply.success("Reservation canceled successfully");
    }
}
