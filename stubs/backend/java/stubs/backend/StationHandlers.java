// Stands in for the app's REST backend on this machine: stations near a point and the user's current
// action (app/api/StationApi).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;
import stubs.backend.BackendState.Reservation;
import stubs.backend.BackendState.User;

/**
 * POST stations takes its criteria from a JSON body (FilterParamModel) or the query (latitude, longitude,
 * distance, is_all): stations within `distance` miles of the point (0: any distance), nearest first,
 * whose name or address contains `name`, with an AC or DC port (filter_show_ac / _dc "1"), among the
 * user's favourites (filter_show_favorites), free of charge (filter_show_free), or open with a port held
 * by nobody at filter_available_at_datetime (UTC) for a shortest reservation. is_all: all on one page;
 * otherwise `page` pages of 10. GET user/{driverid}/actions (the signed-in user's own id only) answers
 * the current action (StationModel.action) or a result with a null type when there is none.
 */
public class StationHandlers {

    static final int PER_PAGE = 10;

    private final BackendState state;
    private final StationModel model;

    public StationHandlers(BackendState state, StationModel model) {
        this.state = state;
        this.model = model;
    }

    void register(BackendServer server) {
        server.route("POST", "stations", true, this::stations);
        server.route("GET", "user/{driverid}/actions", true, this::actions);
    }

    /** The app's base URL as the request reached this server. */
    static String base(Request request) {
        return "http://" + request.header("Host") + "/";
    }

    JsonObject entry(JsonObject s, User user, Double distance, String base) {
        int id = StationModel.number(s, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("profile_id", id);
        o.addProperty("group_id", StationModel.number(s, "group_id"));
        for (String name : new String[]{"name", "address", "description", "chargebox_id", "organization", "station_type"}) {
            o.addProperty(name, StationModel.text(s, name));
        }
        o.add("latitude", s.get("latitude"));
        o.add("longitude", s.get("longitude"));
        o.addProperty("station_port", StationModel.portMode(s));
        o.addProperty("port_type", StationModel.joined(s, "port_type"));
        o.addProperty("charging_speed", StationModel.maxPower(s));
        o.addProperty("distance", distance == null ? 0 : distance);
        o.addProperty("is_favorite", state.favorite(user.id, id) != null);
        o.addProperty("is_reservations_enabled", StationModel.text(s, "is_reservations_enabled"));
        o.addProperty("station_status", model.stationStatus(s));
        o.addProperty("activation_status", "Active");
        o.addProperty("network_status", "Online");
        JsonObject urls = new JsonObject();
        urls.addProperty("station_details_url", base + "stations/" + id);
        urls.addProperty("add_station_to_favorites", base + "add-to-favorite");
        urls.addProperty("remove_station_to_favorites", base + "remove-from-favorite");
        urls.addProperty("report_issue_url", base + "misc/report-issue");
        o.add("urls", urls);
        return o;
    }

    private boolean availableAt(JsonObject s, long at) {
        for (JsonObject p : StationModel.ports(s)) if (model.freeFrom(s, p, at)) return true;
        return false;
    }

    Reply stations(Request request) {
        Double lat = StationModel.coordinate(request.param("latitude")), lng = StationModel.coordinate(request.param("longitude"));
        Integer radius = request.integer("distance");
        String name = request.text("name");
        boolean ac = "1".equals(request.text("filter_show_ac")), dc = "1".equals(request.text("filter_show_dc"));
        boolean favorites = "1".equals(request.text("filter_show_favorites")), free = "1".equals(request.text("filter_show_free"));
        Long at = null;
        if (request.text("filter_available_at_datetime") != null) {
            try {
                at = Instant.parse(request.text("filter_available_at_datetime")).toEpochMilli();
            } catch (RuntimeException e) {
                return Reply.refusal(400, "filter_available_at_datetime must be a UTC time (yyyy-MM-ddTHH:mm:ssZ)");
            }
        }
        String base = base(request);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : state.stations) {
            Double d = StationModel.distance(s, lat, lng);
            String types = StationModel.joined(s, "station_type");
            if (radius != null && radius > 0 && d != null && d > radius) continue;
            if (name != null && !(s.get("name").getAsString() + " " + s.get("address").getAsString()).toLowerCase()
                    .contains(name.toLowerCase())) continue;
            if ((ac || dc) && !(ac && types.contains("AC") || dc && types.contains("DC"))) continue;
            if (favorites && state.favorite(request.user.id, StationModel.number(s, "id")) == null) continue;
            if (free && !s.get("is_free").getAsBoolean()) continue;
            if (at != null && !availableAt(s, at)) continue;
            found.add(entry(s, request.user, d, base));
        }
        found.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));

        boolean all = "true".equals(request.text("is_all")) || "1".equals(request.text("is_all"));
        int perPage = all ? Math.max(1, found.size()) : PER_PAGE;
        int last = Math.max(1, (found.size() + perPage - 1) / perPage);
        Integer asked = request.integer("page");
        int page = asked == null ? 1 : Math.min(Math.max(1, asked), last);
        int from = (page - 1) * perPage, to = Math.min(found.size(), from + perPage);
        String url = base + "stations?page=";
        JsonObject details = new JsonObject();
        details.addProperty("current_page", page);
        details.add("data", StationModel.array(found.subList(from, to)));
        details.addProperty("first_page_url", url + 1);
        details.addProperty("from", found.isEmpty() ? 0 : from + 1);
        details.addProperty("last_page", last);
        details.addProperty("last_page_url", url + last);
        details.add("links", new JsonArray());
        details.addProperty("next_page_url", page < last ? url + (page + 1) : null);
        details.addProperty("path", base + "stations");
        details.addProperty("per_page", perPage);
        details.addProperty("prev_page_url", page > 1 ? url + (page - 1) : null);
        details.addProperty("to", to);
        details.addProperty("total", found.size());
        return Reply.success(found.size() + " stations found").with("details", details);
    }

    Reply actions(Request request) {
        if (!String.valueOf(request.user.id).equals(request.pathParam("driverid"))) {
            return Reply.refusal(403, "You can only see your own actions");
        }
        Reservation r = model.current(request.user.id);
        if (r != null) return Reply.success("Current action").with("result", model.action(r));
        JsonObject none = new JsonObject();
        none.addProperty("reservation_id", 0);
        none.addProperty("port_id", 0);
        none.add("type", null);
        none.add("timestamp", null);
        none.addProperty("duration", 0);
        return Reply.success("No current action").with("result", none);
    }
}
