/*
 * Declares two fixed int constants in an abstract class.
 */
package app.resources;

public abstract class ResIdGroupB {
    public static final int firstId = 2131361951;
    public static final int secondId = 2131363178;
}
