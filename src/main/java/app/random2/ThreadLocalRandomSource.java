/*
 * Supplies randomness by overriding d() to return the calling thread's ThreadLocalRandom, after
 * passing it to l_2.e with a label.
 */
package app.random2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import t4.l_2;
import app.random.a_2;

public final class ThreadLocalRandomSource extends a_2 {
    @Override
    public Random d() {
        Random current = ThreadLocalRandom.current();
        l_2.e( current, "current(...)" );
        return current;
    }
}
