package app.util;

/**
 * Settings and fixed values shared by the screens and repositories, and the few values one screen
 * leaves here for the next (the map centre, the chosen station, the map state flags).
 */
public class AppConstants {

    /**
     * The server the app talks to: the system property evrest.base_url, else a server on this
     * machine. Retrofit needs the trailing slash.
     */
    public static final String BASE_URL = System.getProperty("evrest.base_url", "http://localhost:8080/");

    /**
     * Sent as the Accept header.
     */
    public static final String API_KEY = "application/json";

    public static final long SPLASH_DELAY_MS = 2000L;
    /**
     * Lets the secret-question, country and state lists load before the saved choices are restored.
     */
    public static final long DELAY_MILLIS = 1000L;

    public static final String PASSWORD_MISMATCH_MESSAGE = "Password and confirm password do not match";
    public static final String EMPTY_PASSWORD_MESSAGE = "Please enter the password";
    public static final String EMPTY_CONFIRM_MESSAGE = "Please enter the confirm password";
    public static final String CONFIRM_TITLE = "Generate report";
    public static final String CONFIRM_MESSAGE = "Do you want to generate the report?";

    /**
     * Sent on logout when no device id was stored.
     */
    public static final String DEFAULT_DEVICE_TOKEN = "";

    public static final String CURRENCY_SYMBOL = "$";
    public static final double BEHAVIOR_SCORE_BASE = 0;
    public static final String energyUnit = "kWh";

    public static final int PAGE_NUMBER = 1;
    public static final int PAGE_SIZE = 50;

    public static final String STATION_TYPE_PUBLIC = "Public";
    public static final String stationTypeDc = "DC";
    public static final String mSinglePortType = "single";
    public static final String mDualPortType = "dual";

    /**
     * Bundle key of the search text handed to the station list.
     */
    public static final String searchKey = "search_key";
    /**
     * Preference key of the chosen vehicle, saved as "Make Model, Year:driverVehicleId".
     */
    public static final String vehicleSessionKey = "session_vehicle";

    // Map zoom levels: one station on a small map, and the main map's default and largest zoom.
    public static final float MAP_ZOOM_LEVEL = 15f;
    public static final float defaultZoom = 12f;
    public static final float maxZoom = 14f;

    /**
     * Used where no location is known.
     */
    public static final Double defaultLatitude = 35.335008;
    public static final Double defaultLongitude = -96.920016;
    public static final String defaultCenter = defaultLatitude + "," + defaultLongitude;

    // Set while the app runs.

    /**
     * The last location the stations were fetched around.
     */
    public static double centerLatitude;
    public static double centerLongitude;
    /**
     * The map zoom, truncated to whole levels.
     */
    public static int currentZoom = (int) defaultZoom;
    /**
     * 0 until the first location after the map opens has fetched the stations.
     */
    public static int initialLocationState = 0;
    /**
     * "true" when the map's refresh button may fetch the location and the stations again.
     */
    public static String refreshRequested = "true";
    /**
     * "single" or, with two ports, the second port's detail.
     */
    public static String port_mode;

    /**
     * The station chosen for a reservation, shown by the reservation screens and used for their
     * directions button.
     */
    public static String selectedStationName;
    public static String selectedStationAddress;
    public static String selectedLatitude;
    public static String selectedLongitude;
}
