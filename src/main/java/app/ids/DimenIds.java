/*
 * Two dimension resource ids, kept as compile-time int constants.
 */
package app.ids;

public abstract class DimenIds {
    public static final int dimenMarginSmall = 2131165968;
    public static final int dimenMarginLarge = 2131165969;
}
