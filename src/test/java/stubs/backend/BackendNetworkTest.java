package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.meldevan.evrest.data.response.ActionButtonMapResponse;
import com.meldevan.evrest.data.response.ActiveChargingResponseModel;
import com.meldevan.evrest.data.response.CalendarDayResponseModel;
import com.meldevan.evrest.data.response.CalendarDayViewResponseModel;
import com.meldevan.evrest.data.response.CalendarMonthViewResponseModel;
import com.meldevan.evrest.data.response.CalendarParamModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.DefaultReservationResponseModel;
import com.meldevan.evrest.data.response.EnterQueueResponseModel;
import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.FilterParamModel;
import com.meldevan.evrest.data.response.HistoryDetailsResponseModel;
import com.meldevan.evrest.data.response.HistoryResponseModel;
import com.meldevan.evrest.data.response.MapListResponse;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.ReserveParamModel;
import com.meldevan.evrest.data.response.StationReserveResponseModel;
import com.meldevan.evrest.data.response.StationsDetailsResponseModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.FavoriteApi;
import app.di.TestBackend;
import app.repository.ChargingRepository;
import app.repository.FavoriteRepository;
import app.repository.HistoryRepository;
import app.repository.MapRepository;
import app.repository.StationRepository;
import app.util.AppConstants;
import retrofit2.Response;
import stubs.realtime.RealtimeServer;

/**
 * Stations, favourites, reservations, queues, charging sessions and history against the backend stand-in,
 * through the app's repositories (and FavoriteApi where FavoriteRepository's calls are swapped), on a
 * fixed clock at which the seed stations (Shawnee, Oklahoma; CDT, -05:00) are open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendNetworkTest {

    /** AppConstants' default map centre in Shawnee. */
    private static final String LAT = "35.335008", LNG = "-96.920016";

    @After
    public void realClockAndNoRealtime() throws Exception {
        TestBackend.server().state().clock = Clock.systemDefaultZone();
        TestBackend.server().attachRealtime(null);
    }

    private static void at(String instant) throws Exception {
        TestBackend.server().state().clock = Clock.fixed(Instant.parse(instant), ZoneOffset.UTC);
    }

    private static CommonResponseModel driver(String prefix) throws Exception {
        return BackendAccountsTest.signUp(BackendAccountsTest.uniqueName(prefix), "Secret#1");
    }

    private static void as(CommonResponseModel driver) {
        TestBackend.session(driver.getAuth_token());
    }

    private static <T> T await(app.result.ApiResult<?> result) throws Exception {
        return TestBackend.<T>await(result).getData();
    }

    /** A walk-up session on the port (start-default): its reservation id. */
    private static int startDefault(ChargingRepository charging, String port, Integer vehicle) throws Exception {
        DefaultReservationResponseModel made = await(charging.reserveDefaultStation(port,
                vehicle == null ? null : String.valueOf(vehicle), false));
        assertEquals(made.getMessage(), "1", made.getStatus());
        return made.getReservation_details().getId();
    }

    @Test
    public void stationsNearAPointFavouritesAndActions() throws Exception {
        CommonResponseModel ann = driver("fay");
        as(ann);
        MapRepository map = new MapRepository(TestBackend.stationApi());
        TestBackend.Calls calls = new TestBackend.Calls();
        map.scrollMapList(LAT, LNG, 5, calls);
        List<MapListResponse.Data> near = calls.<MapListResponse>next().getDetails().getData();
        assertEquals(3, near.size());
        // Nearest first: the library (0.61 mi), the mall (2.31 mi), Tecumseh (4.18 mi).
        assertEquals(2, near.get(0).getId());
        assertEquals(0.61, near.get(0).getDistance(), 0.01);
        assertEquals(3, near.get(2).getId());
        map.filterMapList(LAT, LNG, 1, calls);
        assertEquals(1, calls.<MapListResponse>next().getDetails().getData().size());
        FilterParamModel filter = new FilterParamModel();
        filter.setName("tecumseh");
        filter.setFilter_show_dc("1");
        filter.setDistance(25);
        filter.setIs_all(true);
        filter.setLatitude(35.335008);
        filter.setLongitude(-96.920016);
        List<MapListResponse.Data> found = TestBackend.<MapListResponse>await(map.filterMap(filter)).getData().getDetails().getData();
        assertEquals(1, found.size());
        assertEquals("Tecumseh Travel Stop", found.get(0).getName());

        ParamModel station = new ParamModel();
        station.setStation_id("3");
        FavoriteResponseModel added = await(new FavoriteRepository(TestBackend.favoriteApi()).addFavorite(station));
        assertEquals("Station added to favorites", added.getMessage());
        FavoriteApi favorites = TestBackend.favoriteApi();
        ParamModel point = new ParamModel();
        point.setLatitude(35.335008);
        point.setLongitude(-96.920016);
        FavoriteResponseModel.FavoriteStations favorite = favorites.getFavoriteStations(ann.getAuth_token(),
                AppConstants.API_KEY, point).execute().body().getFavoriteStations().get(0);
        assertEquals("Tecumseh Travel Stop", favorite.getName());
        assertEquals(4.18, favorite.getDistance(), 0.01);
        filter = new FilterParamModel();
        filter.setFilter_show_favorites("1");
        filter.setIs_all(true);
        found = TestBackend.<MapListResponse>await(map.filterMap(filter)).getData().getDetails().getData();
        assertEquals(1, found.size());
        assertTrue(found.get(0).getIs_favorite());
        assertTrue(favorites.removeFromFavorite(ann.getAuth_token(), AppConstants.API_KEY, station).execute()
                .body().getMessage().contains("Removed"));
        assertEquals(400, favorites.removeFromFavorite(ann.getAuth_token(), AppConstants.API_KEY, station).execute().code());

        // Nothing going on: a result without a type. Another driver's actions are refused.
        ActionButtonMapResponse actions = await(map.getActionButtons(ann.getUser_id()));
        assertEquals("1", actions.getStatus());
        assertNull(actions.getResult().getType());
        assertEquals(403, TestBackend.await(map.getActionButtons(ann.getUser_id() + 1000)).getError().code());
    }

    @Test
    public void timeSlotsReservationsCalendarAndCancel() throws Exception {
        at("2030-06-03T15:00:00Z");
        CommonResponseModel bea = driver("gus"), cid = driver("hal");
        as(bea);
        StationRepository reservations = new StationRepository(TestBackend.reservationApi());
        CalendarParamModel day = new CalendarParamModel();
        day.setDate("2030-06-04");
        day.setTimezone("-05:00");
        TestBackend.Calls calls = new TestBackend.Calls();
        reservations.fetchStationDetails("1", calls, day);
        CalendarDayViewResponseModel.Data slots = calls.<CalendarDayViewResponseModel>next().getData();
        List<CalendarDayViewResponseModel.Data.TimeSlots.PortDetail1.Slots> port1 = slots.getTimeSlots().getPortDetail1().getSlots();
        // Open 06:00-22:00 local, all free.
        assertEquals(1, port1.size());
        assertEquals("2030-06-04T11:00:00.000000Z", port1.get(0).getStartTime());
        assertEquals("2030-06-05T03:00:00.000000Z", port1.get(0).getEndTime());
        // From 10:00 for an hour: 50 kW x 1 h = 50 kWh, in the Model Y's miles (28 kWh/100 mi).
        int vehicle = slots.getDriverVehicles().get(0).getId();
        assertEquals(178, (int) slots.getPredictedMilesToCharge().get(vehicle).get(10).get(3));

        ReserveParamModel reserve = new ReserveParamModel();
        reserve.setStart_time("2030-06-04 10:00:00");
        reserve.setTimezone("-05:00");
        reserve.setDuration("01:30");
        reserve.setDriver_vehicle_id(String.valueOf(vehicle));
        reserve.setMiles_to_charge("150");
        StationReserveResponseModel made = await(reservations.reserveStation("11", reserve));
        assertEquals("1", made.getStatus());
        assertEquals("2030-06-04T15:00:00.000000Z", made.getReservation().getStartTime());
        // Refusal: another driver asks for a slot overlapping it; the 400's body carries the message.
        as(cid);
        reserve.setStart_time("2030-06-04 11:00:00");
        reserve.setDuration("01:00");
        reserve.setDriver_vehicle_id(null);
        StationReserveResponseModel taken = await(reservations.reserveStation("11", reserve));
        assertEquals("0", taken.getStatus());
        assertEquals(ReservationHandlers.TAKEN, taken.getMessage());
        reservations.fetchStationDetails("1", calls, day);
        port1 = calls.<CalendarDayViewResponseModel>next().getData().getTimeSlots().getPortDetail1().getSlots();
        assertEquals(3, port1.size());
        assertEquals(1, port1.get(1).getIsReserved());
        assertEquals("2030-06-04T16:30:00.000000Z", port1.get(1).getEndTime());

        as(bea);
        CalendarMonthViewResponseModel month = await(reservations.fetchCalendarMonth("2030", "06", "-05:00"));
        assertEquals(1, month.getReservations().size());
        assertEquals("2030-06-04T15:00:00.000000Z", month.getReservations().get(0).getReservation_date());
        CalendarDayResponseModel.Reservations booked = TestBackend.<CalendarDayResponseModel>await(
                reservations.fetchCalendarDay("2030-06-04", "1", "50", "-05:00", "Default")).getData().getReservations().get(0);
        assertEquals("Reserved", booked.getReservation_status());
        assertEquals("Shawnee Mall Charging", booked.getStation_name());
        String id = String.valueOf(booked.getId());
        assertEquals("1", TestBackend.<CommonResponseModel>await(reservations.fetchStations(id)).getData().getStatus());
        // Refusal: canceling it again.
        assertEquals("0", TestBackend.<CommonResponseModel>await(reservations.fetchStations(id)).getData().getStatus());
        List<CalendarDayResponseModel.Reservations> canceled = TestBackend.<CalendarDayResponseModel>await(
                reservations.fetchCalendarDay("2030-06-04", "1", "50", "-05:00", "Canceled")).getData().getReservations();
        assertEquals("Canceled", canceled.get(0).getReservation_status());
    }

    @Test
    public void queueAndChargingSessionWithGrowingMeterValues() throws Exception {
        at("2030-06-10T15:00:00Z");
        List<String> published = Collections.synchronizedList(new ArrayList<>());
        TestBackend.server().attachRealtime(new RealtimeServer("localhost", 0, "test:key") {
            @Override
            public void publishMessage(String channel, String name, Object data) {
                published.add(channel + " " + data);
            }
        });
        CommonResponseModel ada = driver("ida"), ben = driver("jon"), cat = driver("kim");
        ChargingRepository charging = new ChargingRepository(TestBackend.chargingApi());
        as(ada);
        TestBackend.Calls calls = new TestBackend.Calls();
        charging.getStationDetail("3", LAT, LNG, calls);
        StationsDetailsResponseModel.Data tecumseh = calls.<StationsDetailsResponseModel>next().getData();
        assertEquals("Waitlist", tecumseh.getStation_reservation_type());
        assertEquals("Available", tecumseh.getPorts().get(0).getPort_status());
        int session = startDefault(charging, "31", tecumseh.getDefault_vehicle().getDriver_vehicle_id());
        as(ben);
        await(charging.startCharging(String.valueOf(startDefault(charging, "32", null))));

        // Both ports of the group taken: the third driver queues until the first walk-up slot (2 h) ends.
        as(cat);
        EnterQueueResponseModel.Data place = TestBackend.<EnterQueueResponseModel>await(
                charging.enterQueue(2, LAT, LNG)).getData().getData();
        assertEquals(1, place.getReservation_queue_number());
        assertEquals(120 * 60000, place.getWaiting_time());
        assertEquals(1, TestBackend.<EnterQueueResponseModel>await(charging.checkQueue(place.getReservation_queue_id()))
                .getData().getData().getReservation_queue_number());
        // Refusals: leaving a queue one is not in; finishing a session that is not charging.
        as(ben);
        assertEquals("You are not in this queue", TestBackend.<CommonResponseModel>await(
                charging.exitQueue(2, place.getReservation_queue_id())).getData().getMessage());
        as(ada);
        assertEquals("0", TestBackend.<CommonResponseModel>await(charging.finishCharging(session)).getData().getStatus());

        assertEquals("1", TestBackend.<CommonResponseModel>await(charging.startCharging(String.valueOf(session))).getData().getStatus());
        at("2030-06-10T15:10:00Z");
        ActiveChargingResponseModel.Reservation_detail meter = TestBackend.<ActiveChargingResponseModel>await(
                charging.getActiveChargingStation(String.valueOf(session))).getData().getReservation_detail();
        // 150 kW for 10 minutes: 25 kWh into the Model Y's 92.4 kWh from 20 %, 89.3 mi at 28 kWh/100 mi.
        assertEquals(25.0, meter.getActive_energy(), 0.001);
        assertEquals(47, meter.getEv_battery());
        assertEquals(89.3, meter.getEv_mileage(), 0.01);
        at("2030-06-10T15:20:00Z");
        meter = TestBackend.<ActiveChargingResponseModel>await(
                charging.getActiveChargingStation(String.valueOf(session))).getData().getReservation_detail();
        assertEquals(50.0, meter.getActive_energy(), 0.001);
        assertEquals("Charging", meter.getReservation_status());
        assertEquals("1", TestBackend.<CommonResponseModel>await(charging.finishCharging(session)).getData().getStatus());

        // The freed port goes to the queue's first place.
        as(cat);
        assertEquals("0", TestBackend.<EnterQueueResponseModel>await(charging.checkQueue(place.getReservation_queue_id()))
                .getData().getStatus());
        ActionButtonMapResponse.Result next = TestBackend.<ActionButtonMapResponse>await(
                new MapRepository(TestBackend.stationApi()).getActionButtons(cat.getUser_id())).getData().getResult();
        assertEquals("precharging", next.getType());
        assertEquals(31, next.getPort_id());
        assertTrue(published.stream().anyMatch(m -> m.startsWith("station/3/port/31/metrics ")
                && m.contains("\\\"active_energy\\\":50.0")));
        assertTrue(published.stream().anyMatch(m -> m.startsWith("user/" + cat.getUser_id() + "/actions ")
                && m.contains("\"type\":\"precharging\"")));
    }

    @Test
    public void historyPagedSearchedAndOneTransaction() throws Exception {
        at("2030-06-17T15:00:00Z");
        as(driver("lee"));
        ChargingRepository charging = new ChargingRepository(TestBackend.chargingApi());
        int session = startDefault(charging, "21", null);
        await(charging.startCharging(String.valueOf(session)));
        at("2030-06-17T16:00:00Z");
        await(charging.finishCharging(session));
        // Never started: missed once the 15-minute plug-in grace period is over.
        startDefault(charging, "41", null);
        at("2030-06-17T16:20:00Z");

        HistoryRepository history = new HistoryRepository(TestBackend.historyApi());
        HistoryResponseModel.HistoryData page = TestBackend.<HistoryResponseModel>await(history.getHistoryPage(1)).getData().getHistoryData();
        assertEquals(2, page.getData().size());
        assertEquals(1, page.getLastPage());
        assertEquals("Missed", page.getData().get(0).getReservationEndReason());
        assertEquals("Completed", page.getData().get(1).getReservationStatus());
        List<HistoryResponseModel.Data> library = TestBackend.<HistoryResponseModel>await(history.getHistory("library"))
                .getData().getHistoryData().getData();
        assertEquals(1, library.size());
        assertEquals(session, library.get(0).getId());
        TestBackend.Calls calls = new TestBackend.Calls();
        history.loadHistoryDetails(String.valueOf(session), calls);
        HistoryDetailsResponseModel.Transaction_detail detail = calls.<HistoryDetailsResponseModel>next().getTransaction_detail();
        // 7 kW for an hour.
        assertEquals(7.0, detail.getTotal_energy(), 0.001);
        assertEquals(3600, detail.getCharge_duration());
        // Refusal: another driver's transaction.
        as(driver("moe"));
        history.loadHistoryDetails(String.valueOf(session), calls);
        assertEquals(404, calls.<Response<?>>next().code());
    }
}
