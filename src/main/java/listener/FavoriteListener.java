package listener;

/**
 * Station rows report to their screen through this: the favourite toggle (add or remove by
 * station id), clearing the screen's selection before a row opens a station, and a row tap with
 * the station id, port and image.
 */
public interface FavoriteListener {

    void addFavorite(int stationId);

    void removeFavorite(int stationId);

    void clearSelection();

    void onStationSelected(String stationId, String port, String image);
}
