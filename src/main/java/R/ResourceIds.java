/*
 * Holds one integer constant, set once in a static initializer.
 */
package R;

public abstract class ResourceIds {
    public static final int resourceId;
    
    static {
        resourceId = 2131363159;
    }
}
