package listener;

/**
 * Receives the label of the profile menu row that was tapped.
 */
public interface ProfileListener {

    void onItemSelected(String title);
}
