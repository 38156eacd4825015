/*
 * Three attribute resource ids, kept as compile-time int constants.
 */
package app.ids;

public abstract class AttrIds {
    public static final int attrPrimaryColor = 2130968625;
    public static final int attrSecondaryColor = 2130969254;
    public static final int attrCornerRadius = 2130969506;
}
