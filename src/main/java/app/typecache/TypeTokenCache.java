/*
 * Caches a t_2 value per triple of classes and guards entries with a lock on that object. lookup
 * fills a j_2 key with the three classes, reads under the lock, then gives the key back to lastKey
 * for the next lookup to reuse. store always writes a new key and records null as DEFAULT_VALUE,
 * which isDefault recognizes.
 */
package app.typecache;

import B1.j_2;

import h1.i_2;
import h1.t_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import t1.g_2;
import p.a_2;

public class TypeTokenCache {
    // Stands in for a null value in the cache
    private static final t_2 DEFAULT_VALUE = new t_2( Object.class, Object.class, Object.class, Collections.singletonList( new i_2( Object.class, Object.class, Object.class, Collections.emptyList(), new g_2(), null ) ), null );
    private final a_2 entries;
    private final AtomicReference<j_2> lastKey;

    public TypeTokenCache() {
        this.entries = new a_2();
        this.lastKey = new AtomicReference();
    }

    // Reuses the last released key instead of allocating a new one for each lookup
    private j_2 obtainKey(Class<?> modelClass, Class<?> encodeClass, Class<?> resourceClass) {
        // getAndSet(null) takes the key exclusively, so two threads never fill the same j_2 at
        // once.
        j_2 key = (j_2) this.lastKey.getAndSet( (j_2) null );
        if (key == null) {
            key = new j_2();
        }

        key.a( modelClass, encodeClass, resourceClass );
        return key;
    }

    public t_2 lookup(Class<?> modelClass, Class<?> encodeClass, Class<?> resourceClass) {
        j_2 key = this.obtainKey( modelClass, encodeClass, resourceClass );
        t_2 cached;
        synchronized (this.entries) {
            cached = (t_2) this.entries.get( key );
        }

        // Released only after the read, and never handed to store, so a key kept in entries is not
        // refilled later.
        this.lastKey.set( key );
        return cached;
    }

    public boolean isDefault(t_2 value) {
        return DEFAULT_VALUE.equals( value );
    }

    public void store(Class<?> modelClass, Class<?> encodeClass, Class<?> resourceClass, t_2 value) {
        synchronized (this.entries) {
            this.entries.put( new j_2( modelClass, encodeClass, resourceClass ), value == null ? DEFAULT_VALUE : value );
        }

    }
}
