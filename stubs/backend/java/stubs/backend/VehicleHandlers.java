// Stands in for the app's REST backend on this machine: the signed-in user's vehicles (app/api/VehicleApi).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;
import stubs.backend.BackendState.User;
import stubs.backend.BackendState.UserVehicle;

/**
 * list-vehicle answers vehicle_list in VehicleListItemsResponseModel's fields. add-vehicle, edit-vehicle
 * and remove-vehicle read year, make, model, alias, driver_vehicle_id and default_vehicle from the body;
 * a refusal is a 400. The first vehicle
 * is the default one; removing the default makes the next one the default.
 */
public class VehicleHandlers {

    private final BackendState state;

    public VehicleHandlers(BackendState state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("GET", "list-vehicle", true, this::list);
        server.route("POST", "add-vehicle", true, this::add);
        server.route("POST", "edit-vehicle", true, this::edit);
        server.route("POST", "remove-vehicle", true, this::remove);
    }

    static JsonObject json(UserVehicle v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", v.catalogueId);
        o.addProperty("driver_vehicle_id", v.driverVehicleId);
        o.addProperty("year", v.year);
        o.addProperty("make", v.make);
        o.addProperty("model", v.model);
        o.addProperty("range", v.range);
        o.addProperty("rangeA", v.rangeA);
        o.addProperty("combE", v.combE);
        o.addProperty("alias", v.alias);
        o.addProperty("default_vehicle", v.isDefault ? 1 : 0);
        return o;
    }

    Reply list(Request request) {
        JsonArray list = new JsonArray();
        for (UserVehicle v : request.user.vehicles) list.add(json(v));
        return Reply.success(list.isEmpty() ? "No vehicles added yet" : "Vehicle list").with("vehicle_list", list);
    }

    static void makeDefault(User user, UserVehicle vehicle) {
        for (UserVehicle v : user.vehicles) v.isDefault = v == vehicle;
    }

    private static boolean owns(User user, String year, String make, String model, UserVehicle except) {
        for (UserVehicle v : user.vehicles) {
            if (v != except && v.year.equals(year) && v.make.equalsIgnoreCase(make) && v.model.equalsIgnoreCase(model)) {
                return true;
            }
        }
        return false;
    }

    Reply add(Request request) {
        User user = request.user;
        String year = request.text("year"), make = request.text("make"), model = request.text("model");
        if (year == null || make == null || model == null) {
            return Reply.refusal(400, "Please choose the year, make and model of the vehicle");
        }
        if (owns(user, year, make, model, null)) {
            return Reply.refusal(400, "This vehicle is already in your list");
        }
        UserVehicle v = state.addVehicle(user, state.catalogueVehicle(year, make, model), year, make, model,
                request.text("alias"));
        Integer isDefault = request.integer("default_vehicle");
        if (isDefault != null && isDefault == 1) makeDefault(user, v);
        return Reply.success("Vehicle added successfully").with("driver_vehicle_id", v.driverVehicleId);
    }

    Reply edit(Request request) {
        User user = request.user;
        Integer id = request.integer("driver_vehicle_id");
        UserVehicle v = id == null ? null : user.vehicle(id);
        if (v == null) return Reply.refusal(400, "Vehicle not found");
        String year = request.text("year"), make = request.text("make"), model = request.text("model");
        if (year != null && make != null && model != null) {
            if (owns(user, year, make, model, v)) return Reply.refusal(400, "This vehicle is already in your list");
            BackendState.setVehicle(v, state.catalogueVehicle(year, make, model), year, make, model);
        }
        if (request.has("alias")) v.alias = request.text("alias");
        Integer isDefault = request.integer("default_vehicle");
        if (isDefault != null && isDefault == 1) makeDefault(user, v);
        return Reply.success("Vehicle updated successfully");
    }

    Reply remove(Request request) {
        User user = request.user;
        Integer id = request.integer("driver_vehicle_id");
        UserVehicle v = id == null ? null : user.vehicle(id);
        if (v == null) return Reply.refusal(400, "Vehicle not found");
        user.vehicles.remove(v);
        if (v.isDefault && !user.vehicles.isEmpty()) user.vehicles.get(0).isDefault = true;
        return Reply.success("Vehicle removed successfully");
    }
}
