/*
 * Holds one int constant, appName, assigned once in a static initializer.
 */
package app.res;

public abstract class StringResIds {

    public static final int appName;

    static {
        appName = 2132083850;
    }
}
