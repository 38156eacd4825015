// Stands in for the app's REST backend on this machine: the signed-in user's history (app/api/HistoryApi).
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;
import stubs.backend.BackendState.Reservation;

/**
 * GET history: the user's ended reservations (finished sessions, canceled and missed reservations, left
 * queues), last ended first, in pages of 10 (page, default 1); search_string keeps those whose station
 * name or address, vehicle, status or end reason contains it. GET transaction-details/{id}: one of the
 * user's reservations; 404 for another's or an unknown id. Both in StationModel.summary's fields.
 */
public class HistoryHandlers {

    static final int PER_PAGE = 10;

    private final BackendState state;
    private final StationModel model;

    public HistoryHandlers(BackendState state, StationModel model) {
        this.state = state;
        this.model = model;
    }

    void register(BackendServer server) {
        server.route("GET", "history", true, this::history);
        server.route("GET", "transaction-details/{id}", true, this::details);
    }

    Reply history(Request request) {
        String search = request.text("search_string");
        List<JsonObject> found = new ArrayList<>();
        List<Reservation> ended = new ArrayList<>();
        for (Reservation r : model.of(request.user.id)) if (r.endedAt != 0) ended.add(r);
        ended.sort(Comparator.comparingLong((Reservation r) -> r.endedAt).reversed());
        for (Reservation r : ended) {
            JsonObject o = model.summary(r);
            String text = o.get("station_name").getAsString() + " " + o.get("station_address").getAsString() + " "
                    + o.get("vehicle_name").getAsString() + " " + o.get("reservation_status").getAsString() + " " + r.endReason;
            if (search == null || text.toLowerCase().contains(search.toLowerCase())) found.add(o);
        }
        int last = Math.max(1, (found.size() + PER_PAGE - 1) / PER_PAGE);
        Integer asked = request.integer("page");
        int page = asked == null ? 1 : Math.max(1, asked);
        int from = Math.min(found.size(), (page - 1) * PER_PAGE), to = Math.min(found.size(), from + PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("current_page", page);
        data.add("data", StationModel.array(found.subList(from, to)));
        data.addProperty("last_page", last);
        data.addProperty("per_page", PER_PAGE);
        data.addProperty("total", found.size());
        return Reply.success(found.size() + " transactions").with("history_data", data);
    }

    Reply details(Request request) {
        Reservation r;
        try {
            r = state.reservation(Integer.parseInt(request.pathParam("id")), request.user);
        } catch (NumberFormatException e) {
            r = null;
        }
        if (r == null) return Reply.refusal(404, "Transaction not found");
        return Reply.success("Transaction details").with("success", "Transaction details")
                .with("transaction_detail", model.summary(r));
    }
}
