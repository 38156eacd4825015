/*
 * Declares three consecutive fixed int constants in an abstract class.
 */
package app.resources;

public abstract class ResIdGroupD {
    public static final int firstId = 2132083852;
    public static final int secondId = 2132083853;
    public static final int thirdId = 2132083854;
}
