package listener;

/**
 * The screen that owns a HistoryAdapter. The adapter keeps it but calls no method on it.
 */
public interface HistoryItemListener {
}
