// Stands in for the app's REST backend on this machine: the signed-in user's favourite stations
// (app/api/FavoriteApi).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;

/**
 * add-to-favorite and remove-from-favorite read station_id; favorite-stations reads latitude and
 * longitude and lists the favourites (in the order added) with their distance in miles from that point.
 * The messages are the ones Station_InfoFragment reads: a remove's contains "Removed". Adding a favourite
 * twice keeps one; an unknown station, or removing one that is not a favourite, is a 400.
 */
public class FavoriteHandlers {

    private final BackendState state;
    private final StationModel model;

    public FavoriteHandlers(BackendState state, StationModel model) {
        this.state = state;
        this.model = model;
    }

    void register(BackendServer server) {
        server.route("POST", "add-to-favorite", true, this::add);
        server.route("POST", "favorite-stations", true, this::list);
        server.route("POST", "remove-from-favorite", true, this::remove);
    }

    private JsonObject station(Request request) {
        Integer id = request.integer("station_id");
        return id == null ? null : model.station(id);
    }

    Reply add(Request request) {
        JsonObject s = station(request);
        if (s == null) return Reply.refusal(400, "Station not found");
        int id = StationModel.number(s, "id");
        if (state.favorite(request.user.id, id) != null) return Reply.success("Station is already in your favorites");
        state.addFavorite(request.user.id, id);
        return Reply.success("Station added to favorites").with("success", "Station added to favorites");
    }

    Reply remove(Request request) {
        JsonObject s = station(request);
        if (s == null) return Reply.refusal(400, "Station not found");
        JsonObject f = state.favorite(request.user.id, StationModel.number(s, "id"));
        if (f == null) return Reply.refusal(400, "This station is not in your favorites");
        state.favorites.remove(f);
        return Reply.success("Station Removed from favorites").with("success", "Station Removed from favorites");
    }

    Reply list(Request request) {
        Double lat = StationModel.coordinate(request.param("latitude")), lng = StationModel.coordinate(request.param("longitude"));
        List<JsonObject> stations = new ArrayList<>();
        for (JsonObject f : state.favorites) {
            if (f.get("driver_id").getAsInt() != request.user.id) continue;
            JsonObject s = model.station(f.get("station_id").getAsInt());
            Double distance = StationModel.distance(s, lat, lng);
            JsonObject o = new JsonObject();
            o.add("id", s.get("id"));
            o.add("name", s.get("name"));
            o.add("address", s.get("address"));
            o.add("latitude", s.get("latitude"));
            o.add("longitude", s.get("longitude"));
            o.addProperty("distance", distance == null ? 0 : distance);
            o.addProperty("port_type", StationModel.joined(s, "port_type"));
            o.addProperty("evse_type", StationModel.joined(s, "station_type"));
            o.addProperty("station_port", StationModel.portMode(s));
            o.addProperty("ports_count", StationModel.ports(s).size());
            o.addProperty("power", StationModel.maxPower(s));
            o.addProperty("station_status", model.stationStatus(s));
            o.addProperty("is_favorite", true);
            o.add("is_free", s.get("is_free"));
            JsonArray as = new JsonArray();
            as.add(f);
            o.add("station_as_favorite", as);
            stations.add(o);
        }
        return Reply.success(stations.isEmpty() ? "No favorite stations yet" : "Favorite stations")
                .with("favorite_stations", StationModel.array(stations));
    }
}
