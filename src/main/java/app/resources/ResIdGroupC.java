/*
 * Declares two fixed int constants in an abstract class.
 */
package app.resources;

public abstract class ResIdGroupC {
    public static final int firstId = 2131558434;
    public static final int secondId = 2131558435;
}
