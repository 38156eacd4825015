/*
 * Declares two fixed int constants in an abstract class.
 */
package app.resources;

public abstract class ResIdGroupA {
    public static final int firstId = 2131230841;
    public static final int secondId = 2131230842;
}
