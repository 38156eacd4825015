/*
 * Abstract source of random ints with one shared default taken from PlatformDefaults when the
 * class initializes. Default, exposed as Companion, forwards each call to that shared instance, so
 * Companion can be passed wherever a RandomSource is needed.
 */
package app.random;

import java.io.Serializable;

import platform.PlatformDefaults;

public abstract class RandomSource {

    public static final Default Companion = new Default();
    private static final RandomSource defaultInstance;

    static {
        defaultInstance = PlatformDefaults.implementation.defaultRandom();
    }

    public static final RandomSource getDefaultInstance() {
        return defaultInstance;
    }

    public abstract int nextInt();

    public abstract int nextIntBelow(int bound);

    public static final class Default extends RandomSource implements Serializable {
        private Default() {

        }

        @Override
        public int nextInt() {
            return getDefaultInstance().nextInt();
        }

        @Override
        public int nextIntBelow(int i) {
            return getDefaultInstance().nextIntBelow(i);
        }
    }
}
