package app.util;

import android.content.SharedPreferences;

/**
 * The session kept across launches: the login token and user id, the push redirect, the saved map
 * centre, zoom and radius, and the charging session shown on the station screen. Every instance
 * wraps the one SharedPreferences the app component provides, which the static members also read.
 * Keyed accessors take the key from the caller; a missing String reads as null, a missing number
 * as 0 and a missing flag as false.
 */
public class SessionStore {

    public static SharedPreferences prefs;

    public SessionStore(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
    }

    public static String getString(String key) {
        return prefs.getString(key, null);
    }

    /**
     * A null value removes the key.
     */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * Removes every key, on logout and after sign-up.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }

    // Map state. SplashActivity removes these four keys at start, and the map screens test them
    // with prefs.contains before reading. Doubles are kept as their raw long bits.

    public void saveLatitude(double latitude) {
        prefs.edit().putLong("center_latitude", Double.doubleToRawLongBits(latitude)).apply();
    }

    public double getLatitude() {
        return Double.longBitsToDouble(prefs.getLong("center_latitude", 0L));
    }

    public void saveLongitude(double longitude) {
        prefs.edit().putLong("center_longitude", Double.doubleToRawLongBits(longitude)).apply();
    }

    public double getLongitude() {
        return Double.longBitsToDouble(prefs.getLong("center_longitude", 0L));
    }

    public void saveZoom(float zoom) {
        prefs.edit().putFloat("center_zoom", zoom).apply();
    }

    public float getZoom() {
        return prefs.getFloat("center_zoom", 0f);
    }

    /**
     * The station search radius, shared by the map and the list.
     */
    public void saveRadius(int radius) {
        putInt("radius", radius);
    }

    public int getRadius() {
        return getInt("radius");
    }

    // Identity, push redirect and reservation.

    public int getUserId(String key) {
        return getInt(key);
    }

    public void setUserType(String key, String value) {
        putString(key, value);
    }

    public String getUserType(String key) {
        return getString(key);
    }

    public void setDriverTokenId(String key, String value) {
        putString(key, value);
    }

    public String getDriverTokenId(String key) {
        return getString(key);
    }

    public void setPushStatus(String key, String value) {
        putString(key, value);
    }

    public String getPushStatus(String key) {
        return getString(key);
    }

    public void setScreenName(String key, String value) {
        putString(key, value);
    }

    public String getScreenName(String key) {
        return getString(key);
    }

    public void setReservationId(String key, String value) {
        putString(key, value);
    }

    public String getReservationId(String key) {
        return getString(key);
    }

    public String getPortId(String key) {
        return getString(key);
    }

    // The charging session, saved from the active-charging response and read back when the
    // station screen is shown again.

    public void setStationName(String key, String value) {
        putString(key, value);
    }

    public String getStationName(String key) {
        return getString(key);
    }

    public void setChargeboxId(String key, String value) {
        putString(key, value);
    }

    public String getChargeboxId(String key) {
        return getString(key);
    }

    public void setStationAddress(String key, String value) {
        putString(key, value);
    }

    public String getStationAddress(String key) {
        return getString(key);
    }

    public void setStationLatitude(String key, String value) {
        putString(key, value);
    }

    public String getStationLatitude(String key) {
        return getString(key);
    }

    public void setStationLongitude(String key, String value) {
        putString(key, value);
    }

    public String getStationLongitude(String key) {
        return getString(key);
    }

    public void setStartTime(String key, String value) {
        putString(key, value);
    }

    public String getStartTime(String key) {
        return getString(key);
    }

    public void setEndTime(String key, String value) {
        putString(key, value);
    }

    public String getEndTime(String key) {
        return getString(key);
    }

    public void setPlugOutGracePeriod(String key, int value) {
        putInt(key, value);
    }

    public int getPlugOutGracePeriod(String key) {
        return getInt(key);
    }

    public void setPausedTime(String key, String value) {
        putString(key, value);
    }

    public String getPausedTime(String key) {
        return getString(key);
    }

    public void setEvBattery(String key, int value) {
        putInt(key, value);
    }

    public int getEvBattery(String key) {
        return getInt(key);
    }

    public void setActivePower(String key, String value) {
        putString(key, value);
    }

    public String getActivePower(String key) {
        return getString(key);
    }

    public void setActiveEnergy(String key, String value) {
        putString(key, value);
    }

    public String getActiveEnergy(String key) {
        return getString(key);
    }

    /**
     * Used for both the EV mileage and the power mileage, each under its own key.
     */
    public void setMileage(String key, String value) {
        putString(key, value);
    }

    public String getMileage(String key) {
        return getString(key);
    }

    public void setEvseMaxAmperage(String key, String value) {
        putString(key, value);
    }

    public String getEvseMaxAmperage(String key) {
        return getString(key);
    }

    public void setPortName(String key, String value) {
        putString(key, value);
    }

    public String getPortName(String key) {
        return getString(key);
    }

    public void setEvMaxDraw(String key, boolean value) {
        putBoolean(key, value);
    }

    public boolean getEvMaxDraw(String key) {
        return getBoolean(key);
    }

    public void setLimitedByEvse(String key, boolean value) {
        putBoolean(key, value);
    }

    public boolean getLimitedByEvse(String key) {
        return getBoolean(key);
    }

    public void setChargeNearingEnd(String key, boolean value) {
        putBoolean(key, value);
    }

    public boolean getChargeNearingEnd(String key) {
        return getBoolean(key);
    }

    public void setChargeType(String key, String value) {
        putString(key, value);
    }

    public String getChargeType(String key) {
        return getString(key);
    }

    public void setChargingSpeed(String key, String value) {
        putString(key, value);
    }

    public String getChargingSpeed(String key) {
        return getString(key);
    }

    public void setPortType(String key, String value) {
        putString(key, value);
    }

    public String getPortType(String key) {
        return getString(key);
    }

    public void setVehicleName(String key, String value) {
        putString(key, value);
    }

    public String getVehicleName(String key) {
        return getString(key);
    }

    public void setVehicleYear(String key, String value) {
        putString(key, value);
    }

    public String getVehicleYear(String key) {
        return getString(key);
    }

    public void setReservationStatus(String key, String value) {
        putString(key, value);
    }

    public String getReservationStatus(String key) {
        return getString(key);
    }

    public void setConnectorStatus(String key, String value) {
        putString(key, value);
    }

    public String getConnectorStatus(String key) {
        return getString(key);
    }
}
