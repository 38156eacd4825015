// Stands in for the app's REST backend on this machine: the charging network's live side (station and
// port status, the course of reservations, queue places and charging sessions over time, the meter
// values) and the realtime messages the app listens for.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.backend.BackendState.Reservation;
import stubs.backend.BackendState.UserVehicle;
import stubs.realtime.RealtimeServer;

/**
 * Computed from the seed stations, BackendState's reservations and its clock at each call. advance()
 * (run by the server before every call and on each tick) moves reservations on: reserved -> precharging
 * when the slot begins; precharging -> canceled "Missed" after the station's plug-in grace period;
 * charging -> paused when the battery is full or the slot ends; the first place of a group's queue ->
 * precharging on a port of the group that is free. Meter values: the port's power over the charging
 * time, up to what the battery (range x combE) takes from ARRIVAL_BATTERY percent.
 * Realtime: with a RealtimeServer attached, every change is published (publishChange); without, nothing.
 */
public class StationModel {

    static final String QUEUED = "queued", RESERVED = "reserved", PRECHARGING = "precharging",
            CHARGING = "charging", PAUSED = "paused", FINISHED = "finished", CANCELED = "canceled";
    /** The statuses in the order of their ids (reservation_status_id) and their names (reservation_status). */
    static final List<String> STATUSES = List.of(QUEUED, RESERVED, PRECHARGING, CHARGING, PAUSED, FINISHED, CANCELED);
    static final String[] STATUS_NAMES = {"Queued", "Reserved", "Precharging", "Charging", "Paused", "Completed", "Canceled"};
    /** Reservation types in the order of their ids (station_reservation_type_id). */
    static final List<String> TYPES = List.of("Reservation", "Waitlist", "Default");
    static final String MISSED = "Missed", QUEUE_EXIT = "Cancel Enter Queue";
    /** Battery level (%) a vehicle arrives with. */
    static final double ARRIVAL_BATTERY = 20;
    /** Consumption (kWh/100 mi) and range (mi) of a vehicle the catalogue lacks. */
    static final double DEFAULT_COMB_E = 30, DEFAULT_RANGE = 250;
    /** How long a finished session stays the user's current action. */
    static final long FINISHED_SHOWN = 30 * 60000L;
    static final DateTimeFormatter UTC =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'").withZone(ZoneOffset.UTC);

    final BackendState state;
    /** Where changes are published; null: nowhere. */
    volatile RealtimeServer realtime;

    StationModel(BackendState state) {
        this.state = state;
    }

    // Seed look-ups.

    JsonObject station(int id) {
        return BackendState.byId(state.stations, id);
    }

    JsonObject stationOfPort(int portId) {
        for (JsonObject s : state.stations) if (port(s, portId) != null) return s;
        return null;
    }

    static List<JsonObject> ports(JsonObject station) {
        List<JsonObject> ports = new ArrayList<>();
        if (station != null) for (JsonElement p : station.getAsJsonArray("ports")) ports.add(p.getAsJsonObject());
        return ports;
    }

    static JsonObject port(JsonObject station, int portId) {
        for (JsonObject p : ports(station)) if (number(p, "port_id") == portId) return p;
        return null;
    }

    List<JsonObject> group(int groupId) {
        List<JsonObject> stations = new ArrayList<>();
        for (JsonObject s : state.stations) if (number(s, "group_id") == groupId) stations.add(s);
        return stations;
    }

    static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int number(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static long minutes(long m) {
        return m * 60000L;
    }

    static double round(double value, int places) {
        double f = Math.pow(10, places);
        return Math.round(value * f) / f;
    }

    /** "single" or "dual" (station_port). */
    static String portMode(JsonObject station) {
        return ports(station).size() == 2 ? "dual" : "single";
    }

    /** The distinct values of a port field, joined with ", " (port types, AC/DC). */
    static String joined(JsonObject station, String field) {
        List<String> values = new ArrayList<>();
        for (JsonObject p : ports(station)) if (!values.contains(text(p, field))) values.add(text(p, field));
        return String.join(", ", values);
    }

    static int maxPower(JsonObject station) {
        int kw = 0;
        for (JsonObject p : ports(station)) kw = Math.max(kw, number(p, "charging_speed"));
        return kw;
    }

    // Distances: great-circle (haversine) miles.

    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.sqrt(a));
    }

    /** A coordinate as sent, or null when absent or not a number. */
    static Double coordinate(String text) {
        try {
            double d = Double.parseDouble(text.trim());
            return Double.isFinite(d) ? d : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Miles from the point to the station (2 decimals), or null without a point. */
    static Double distance(JsonObject station, Double lat, Double lng) {
        if (lat == null || lng == null) return null;
        return round(miles(lat, lng, station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble()), 2);
    }

    // Time. Opening hours (opening_minute, closing_minute) are in the station's timezone.

    /** UTC in whole seconds with six zero fraction digits: the app parses the fraction (SSSSS) as milliseconds. */
    static String utc(long millis) {
        return millis == 0 ? null : UTC.format(Instant.ofEpochMilli(millis));
    }

    /** A timezone as the app sends it (+HH:MM; a '+' read as a space is restored), or null. */
    static ZoneOffset offset(String tz) {
        if (tz == null) return null;
        tz = tz.trim();
        if (tz.matches("\\d.*")) tz = "+" + tz;
        try {
            return ZoneOffset.of(tz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The station's opening hours between from and to: [start, end) pairs, joined across midnight. */
    static List<long[]> openHours(JsonObject station, long from, long to) {
        ZoneId zone = text(station, "timezone") == null ? ZoneOffset.UTC : ZoneId.of(text(station, "timezone"));
        List<long[]> hours = new ArrayList<>();
        for (LocalDate day = Instant.ofEpochMilli(from).atZone(zone).toLocalDate().minusDays(1);
             day.atStartOfDay(zone).toInstant().toEpochMilli() < to; day = day.plusDays(1)) {
            long s = Math.max(from, day.atStartOfDay(zone).plusMinutes(number(station, "opening_minute")).toInstant().toEpochMilli());
            long e = Math.min(to, day.atStartOfDay(zone).plusMinutes(number(station, "closing_minute")).toInstant().toEpochMilli());
            if (s >= e) continue;
            if (!hours.isEmpty() && hours.get(hours.size() - 1)[1] >= s) hours.get(hours.size() - 1)[1] = e;
            else hours.add(new long[]{s, e});
        }
        return hours;
    }

    static boolean isOpen(JsonObject station, long from, long to) {
        for (long[] h : openHours(station, from, to)) if (h[0] <= from && h[1] >= to) return true;
        return false;
    }

    // Reservations.

    /** On a port: waiting for the vehicle, charging or paused. */
    static boolean occupies(Reservation r) {
        return r.status.equals(PRECHARGING) || r.status.equals(CHARGING) || r.status.equals(PAUSED);
    }

    /** Holds its port's time from start to end. */
    static boolean holds(Reservation r) {
        return r.status.equals(RESERVED) || occupies(r);
    }

    static boolean live(Reservation r) {
        return r.status.equals(QUEUED) || holds(r);
    }

    /** Not yet charging: queued, reserved or waiting for the vehicle. */
    static boolean cancelable(Reservation r) {
        return r.status.equals(QUEUED) || r.status.equals(RESERVED) || r.status.equals(PRECHARGING);
    }

    /** Puts the reservation on the station's port from start to end. */
    static void place(Reservation r, JsonObject station, JsonObject port, long start, long end) {
        r.groupId = number(station, "group_id");
        r.stationId = number(station, "id");
        r.portId = number(port, "port_id");
        r.start = start;
        r.end = end;
    }

    /** End of a reservation's hold on its port: its end, or now while it is still on the port after it. */
    long until(Reservation r) {
        return occupies(r) ? Math.max(r.end, state.now()) : r.end;
    }

    /** The reservations holding the port at some time in [from, to), by start. */
    List<Reservation> holding(int portId, long from, long to) {
        List<Reservation> list = new ArrayList<>();
        for (Reservation r : state.reservations) {
            if (r.portId == portId && holds(r) && r.start < to && until(r) > from) list.add(r);
        }
        list.sort(Comparator.comparingLong(r -> r.start));
        return list;
    }

    Reservation occupant(int portId) {
        for (Reservation r : state.reservations) if (r.portId == portId && occupies(r)) return r;
        return null;
    }

    /** Open and held by nobody for a shortest reservation from `at`. */
    boolean freeFrom(JsonObject station, JsonObject port, long at) {
        long to = at + minutes(number(station, "minimum_reservation_time"));
        return isOpen(station, at, to) && holding(number(port, "port_id"), at, to).isEmpty();
    }

    List<Reservation> of(int userId) {
        List<Reservation> list = new ArrayList<>();
        for (Reservation r : state.reservations) if (r.userId == userId) list.add(r);
        return list;
    }

    /** The user's current action: a session on a port, else a queue place, else a session finished lately. */
    Reservation current(int userId) {
        Reservation queued = null, finished = null;
        for (Reservation r : of(userId)) {
            if (occupies(r)) return r;
            if (r.status.equals(QUEUED)) queued = r;
            if (r.status.equals(FINISHED) && state.now() - r.endedAt < FINISHED_SHOWN
                    && (finished == null || r.endedAt > finished.endedAt)) finished = r;
        }
        return queued != null ? queued : finished;
    }

    static String statusName(Reservation r) {
        return STATUS_NAMES[STATUSES.indexOf(r.status)];
    }

    /** reservation_status_id. */
    static int statusId(Reservation r) {
        return STATUSES.indexOf(r.status) + 1;
    }

    static String vehicleName(UserVehicle v) {
        return v == null ? null : v.make + " " + v.model;
    }

    // Status of stations and ports.

    String portStatus(JsonObject station, JsonObject port) {
        long now = state.now();
        if (!isOpen(station, now, now + 1)) return "Unavailable";
        return occupant(number(port, "port_id")) != null ? "Occupied" : "Available";
    }

    /**
     * OCPP connector status. The stand-in has no chargers: an idle port of a walk-up (Default) station
     * reports Preparing, as if the driver had plugged in, which is when the app lets a driver start there.
     */
    String connectorStatus(JsonObject station, JsonObject port) {
        Reservation r = occupant(number(port, "port_id"));
        if (r == null) return "Default".equals(text(station, "station_reservation_type")) ? "Preparing" : "Available";
        return r.status.equals(CHARGING) ? "Charging" : r.status.equals(PAUSED) ? "SuspendedEV" : "Preparing";
    }

    String stationStatus(JsonObject station) {
        String status = "Unavailable";
        for (JsonObject p : ports(station)) {
            String s = portStatus(station, p);
            if (s.equals("Available")) return s;
            if (s.equals("Occupied")) status = s;
        }
        return status;
    }

    // Meter values.

    static double combE(UserVehicle v) {
        return v != null && v.combE > 0 ? v.combE : DEFAULT_COMB_E;
    }

    /** Battery capacity (kWh): range x consumption. */
    static double capacity(UserVehicle v) {
        double range = DEFAULT_RANGE;
        try {
            range = Double.parseDouble(v.range);
        } catch (RuntimeException e) {
            // not in the catalogue
        }
        return range * combE(v) / 100;
    }

    /** Room in the battery (kWh) of a vehicle arriving with ARRIVAL_BATTERY percent. */
    static double room(UserVehicle v) {
        return capacity(v) * (100 - ARRIVAL_BATTERY) / 100;
    }

    double power(Reservation r) {
        return number(port(station(r.stationId), r.portId), "charging_speed");
    }

    long chargingMillis(Reservation r, long now) {
        return r.chargedMillis + (r.status.equals(CHARGING) ? now - r.chargeFrom : 0);
    }

    /** Energy (kWh) delivered by now. */
    double energy(Reservation r, long now) {
        return Math.min(room(r.vehicle), power(r) * chargingMillis(r, now) / 3.6e6);
    }

    /** When a charging session's battery gets full. */
    long fullAt(Reservation r) {
        double left = room(r.vehicle) - power(r) * r.chargedMillis / 3.6e6;
        return r.chargeFrom + (long) (left / power(r) * 3.6e6);
    }

    /** The eight values of port_meter_values (and of active-charging). */
    JsonObject meter(Reservation r, long now) {
        double kw = power(r), energy = energy(r, now), battery = Math.min(100, ARRIVAL_BATTERY + energy / capacity(r.vehicle) * 100);
        boolean charging = r.status.equals(CHARGING);
        JsonObject m = new JsonObject();
        m.addProperty("ev_battery", (int) battery);
        m.addProperty("ev_mileage", round(energy * 100 / combE(r.vehicle), 1));
        m.addProperty("power_mileage", charging ? round(kw * 100 / combE(r.vehicle), 1) : 0);
        m.addProperty("active_power", charging ? kw : 0);
        m.addProperty("active_energy", round(energy, 3));
        m.addProperty("charge_nearing_end", battery >= 90 || (charging && r.end - now <= minutes(10)));
        // An AC port gives less than a vehicle takes; a DC port gives what it draws.
        m.addProperty("limited_by_evse", kw < 50);
        m.addProperty("ev_max_draw", kw >= 50);
        return m;
    }

    // The course of reservations.

    void charge(Reservation r, long at) {
        r.status = CHARGING;
        r.chargeFrom = at;
    }

    void pause(Reservation r, long at) {
        r.chargedMillis += at - r.chargeFrom;
        r.chargeFrom = 0;
        r.pausedAt = at;
        r.status = PAUSED;
    }

    /** Ends a reservation; the user's behaviour score is the share of ended reservations not missed. */
    void end(Reservation r, String status, String reason, long at) {
        if (r.status.equals(CHARGING)) pause(r, at);
        r.status = status;
        r.endReason = reason;
        r.endedAt = at;
        int ended = 0, kept = 0;
        for (Reservation o : of(r.userId)) {
            if (o.endedAt == 0) continue;
            ended++;
            if (!MISSED.equals(o.endReason)) kept++;
        }
        state.user(r.userId).behaviorScore = round(100.0 * kept / ended, 1);
    }

    /** Moves every reservation on to the clock's time and serves the queues, publishing each change. */
    void advance() {
        long now = state.now();
        for (Reservation r : state.reservations) {
            if (r.status.equals(RESERVED) && now >= r.start) {
                r.status = PRECHARGING;
                publishChange(r, "precharging");
            }
            if (r.status.equals(PRECHARGING)) {
                long graceEnd = r.start + minutes(number(station(r.stationId), "plug_in_grace_period"));
                if (now >= graceEnd) {
                    end(r, CANCELED, MISSED, graceEnd);
                    publishChange(r, "reservation_missed");
                }
            }
            if (r.status.equals(CHARGING)) {
                long stop = Math.min(fullAt(r), r.end);
                if (now >= stop) {
                    pause(r, Math.max(r.chargeFrom, stop));
                    publishChange(r, "charging_paused");
                }
            }
        }
        for (Reservation q : state.reservations) {
            if (!q.status.equals(QUEUED)) continue;
            JsonObject[] free = freePort(q.groupId, now);
            if (free == null) continue;
            place(q, free[0], free[1], now, now + minutes(number(free[0], "maximum_reservation_time")));
            q.status = PRECHARGING;
            publishChange(q, "precharging");
        }
    }

    /** A port of the group free for a shortest reservation from now: {station, port}, or null. */
    JsonObject[] freePort(int groupId, long now) {
        for (JsonObject s : group(groupId)) {
            for (JsonObject p : ports(s)) {
                if (freeFrom(s, p, now)) return new JsonObject[]{s, p};
            }
        }
        return null;
    }

    /**
     * A queue place: reservation_queue_id, reservation_queue_number (place in line, 1 = next),
     * driver_vehicle_current (how many vehicles the group's queue has sent to a port so far) and
     * waiting_time (ms: the places ahead take the earliest-free ports for a longest reservation each).
     */
    JsonObject queueData(Reservation q) {
        long now = state.now();
        int ahead = 0, served = 0;
        for (Reservation r : state.reservations) {
            if (r.groupId != q.groupId || !"Waitlist".equals(r.type)) continue;
            if (r.status.equals(QUEUED) && r.id < q.id) ahead++;
            if (r.portId != 0) served++;
        }
        List<long[]> ports = new ArrayList<>(); // {free at, session length}
        for (JsonObject s : group(q.groupId)) {
            for (JsonObject p : ports(s)) {
                Reservation o = occupant(number(p, "port_id"));
                ports.add(new long[]{o == null ? now : Math.max(now, o.end), minutes(number(s, "maximum_reservation_time"))});
            }
        }
        ports.sort(Comparator.comparingLong(p -> p[0]));
        for (int i = 0; i < ahead; i++) {
            ports.get(0)[0] += ports.get(0)[1];
            ports.sort(Comparator.comparingLong(p -> p[0]));
        }
        JsonObject data = new JsonObject();
        data.addProperty("reservation_queue_id", q.id);
        data.addProperty("reservation_queue_number", ahead + 1);
        data.addProperty("driver_vehicle_current", served);
        data.addProperty("waiting_time", ports.isEmpty() ? 0 : ports.get(0)[0] - now);
        return data;
    }

    /**
     * A reservation as the calendar day, the history list and the transaction details read it (one
     * object: Gson reads its numbers and booleans into their String fields as well).
     */
    JsonObject summary(Reservation r) {
        long now = state.now();
        JsonObject station = r.stationId != 0 ? station(r.stationId) : group(r.groupId).get(0);
        JsonObject port = port(station, r.portId);
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("station_id", number(station, "id"));
        o.addProperty("station_name", text(station, "name"));
        o.addProperty("station_address", text(station, "address"));
        o.addProperty("station_latitude", text(station, "latitude"));
        o.addProperty("station_longitude", text(station, "longitude"));
        o.add("station_image", null);
        o.addProperty("station_type", text(port, "station_type"));
        o.addProperty("evse_type", text(port, "station_type"));
        o.addProperty("chargebox_scb_id", text(station, "chargebox_id"));
        o.addProperty("port_name", text(port, "port_name"));
        o.addProperty("charging_speed", number(port, "charging_speed"));
        o.addProperty("charging_speed_unit", "kW");
        o.addProperty("vehicle_name", vehicleName(r.vehicle));
        o.addProperty("driver_vehicle_id", r.vehicle.driverVehicleId);
        o.addProperty("start_time", utc(r.start != 0 ? r.start : r.createdAt));
        // One canceled before its start keeps its slot's end (the calendar lays it out from start to end).
        o.addProperty("end_time", utc(r.endedAt > r.start ? r.endedAt : r.end));
        long session = r.start == 0 ? 0 : Math.max(0, (r.endedAt != 0 ? r.endedAt : now) - r.start) / 1000;
        long charged = chargingMillis(r, now) / 1000;
        double energy = r.portId == 0 ? 0 : energy(r, now), miles = energy * 100 / combE(r.vehicle), hours = charged / 3600.0;
        o.addProperty("session_duration", session);
        // As text: the history list's model keeps it as an Object that HistoryAdapter formats from its text.
        o.addProperty("charge_duration", String.valueOf(charged));
        o.addProperty("total_energy", round(energy, 3));
        o.addProperty("total_energy_unit", "kWh");
        o.addProperty("ev_mileage", round(miles, 1));
        o.addProperty("avg_power", hours > 0 ? round(energy / hours, 2) : 0);
        o.addProperty("avg_power_unit", "kW");
        o.addProperty("avg_charging_speed", hours > 0 ? round(miles / hours, 1) : 0);
        o.addProperty("distance_unit", "mi");
        o.addProperty("reservation_status", statusName(r));
        o.addProperty("reservation_status_id", statusId(r));
        o.addProperty("reservation_end_reason", r.endReason);
        o.addProperty("reservation_end_reason_status", r.endReason != null);
        boolean missed = MISSED.equals(r.endReason);
        o.addProperty("not_utilized_status", missed);
        o.addProperty("not_utilized_message", missed ? "The reservation was not used: charging did not start within the plug-in grace period." : "");
        o.addProperty("behavior_score", missed ? 0 : 100);
        o.addProperty("is_favorite", state.favorite(r.userId, number(station, "id")) != null);
        o.addProperty("can_cancel", cancelable(r));
        return o;
    }

    // Realtime messages.

    /**
     * The user/<id>/actions payload and the result of GET user/{id}/actions: user_id, reservation_id,
     * port_id (as text), type (charging_queue, precharging, charging, paused, finished), timestamp
     * (UTC, see utc) and duration (minutes) of the countdown the map shows.
     */
    JsonObject action(Reservation r) {
        JsonObject station = station(r.stationId);
        long timestamp, duration;
        String type;
        switch (r.status) {
            case QUEUED:
                type = "charging_queue";
                timestamp = r.createdAt;
                duration = (queueData(r).get("waiting_time").getAsLong() + 59999) / 60000;
                break;
            case PRECHARGING:
                type = PRECHARGING;
                timestamp = r.start;
                duration = number(station, "plug_in_grace_period");
                break;
            case PAUSED:
                type = PAUSED;
                timestamp = r.pausedAt;
                duration = number(station, "plug_out_grace_period");
                break;
            case FINISHED:
                type = FINISHED;
                timestamp = r.endedAt;
                duration = (r.endedAt - r.start) / 60000;
                break;
            default:
                type = r.status;
                timestamp = r.start;
                duration = (r.end - r.start) / 60000;
        }
        JsonObject a = new JsonObject();
        a.addProperty("user_id", String.valueOf(r.userId));
        a.addProperty("reservation_id", String.valueOf(r.id));
        a.addProperty("port_id", String.valueOf(r.portId));
        a.addProperty("type", type);
        a.addProperty("timestamp", utc(timestamp));
        a.addProperty("duration", duration);
        return a;
    }

    void publish(String channel, String name, JsonObject data) {
        RealtimeServer rt = realtime;
        if (rt != null) rt.publishMessage(channel, name, data);
    }

    /** station/<s>/port/<p>/status: port_id, port_status (the given one, else the computed), connector_status, timestamp. */
    void publishPort(JsonObject station, JsonObject port, String status) {
        JsonObject m = new JsonObject();
        m.addProperty("port_id", text(port, "port_id"));
        m.addProperty("port_status", status != null ? status : portStatus(station, port));
        m.addProperty("connector_status", connectorStatus(station, port));
        m.addProperty("timestamp", utc(state.now()));
        publish("station/" + text(station, "id") + "/port/" + text(port, "port_id") + "/status", "status", m);
        JsonObject s = new JsonObject();
        s.addProperty("station_id", number(station, "id"));
        s.addProperty("station_status", stationStatus(station));
        publish("station/" + text(station, "id") + "/status", "status", s);
    }

    /** station/<s>/port/<p>/metrics: port_id, port_meter_values (the meter as JSON text), port_meter_values_ts. */
    void publishMetrics(Reservation r) {
        JsonObject m = new JsonObject();
        m.addProperty("port_id", String.valueOf(r.portId));
        m.addProperty("port_meter_values", meter(r, state.now()).toString());
        m.addProperty("port_meter_values_ts", utc(state.now()));
        publish("station/" + r.stationId + "/port/" + r.portId + "/metrics", "metrics", m);
    }

    /**
     * One change of a reservation: reservation/<id> {user_id, reservation_id, connector_status, type:
     * the event}; user/<id>/actions (while queued, on a port, or just finished); the port's and the
     * station's status; the meter values of a session.
     */
    void publishChange(Reservation r, String event) {
        if (realtime == null) return;
        JsonObject station = station(r.stationId), port = port(station, r.portId);
        JsonObject m = new JsonObject();
        m.addProperty("user_id", String.valueOf(r.userId));
        m.addProperty("reservation_id", String.valueOf(r.id));
        m.addProperty("connector_status", port == null ? "Available" : connectorStatus(station, port));
        m.addProperty("type", event);
        publish("reservation/" + r.id, "reservation", m);
        if (r.status.equals(QUEUED) || occupies(r) || r.status.equals(FINISHED)) {
            publish("user/" + r.userId + "/actions", "action", action(r));
        }
        if (port != null) publishPort(station, port, null);
        if (r.chargeFrom != 0 || r.chargedMillis != 0) publishMetrics(r);
    }

    /** Runs every tick: advance() and the meter values of every charging session. */
    void tick() {
        advance();
        if (realtime == null) return;
        for (Reservation r : state.reservations) if (r.status.equals(CHARGING)) publishMetrics(r);
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
