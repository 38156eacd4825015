/*
 * Contract for objects that expose a string key and a match test against another object.
 */
package app.keyed;

public interface Keyed extends KeyBase {

    String getKey();

    boolean matches(Object other);
}
