/*
 * Supplies as its Random whatever object its RandomHolder returns, cast to Random.
 */
package app.random;

import java.util.Random;

public final class ThreadLocalRandomImpl extends RandomBase {
    private final RandomHolder randomHolder = new RandomHolder();

    @Override
    public Random getRandom() {
        Object obj = this.randomHolder.get();
        return (Random) obj;
    }
}
