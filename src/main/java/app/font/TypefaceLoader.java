/*
 * Loads typefaces for a FontRequest through FontProvider and keeps built ones in a shared LRU
 * cache keyed by identifier and style. fetchTypeface performs one lookup and maps the provider
 * reply to an int code, 0 meaning success. loadTypefaceAsync runs that lookup on an executor and
 * merges concurrent requests for one key into a single fetch by parking callbacks in
 * pendingRequests under pendingLock. loadTypefaceSync fetches on the calling thread or waits on
 * the shared executor with a timeout. A cache hit is reported through the callback and also
 * returned directly.
 */
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import collection.LruCache;
import collection.SimpleArrayMap;
import util.ResourceCallback;

abstract class TypefaceLoader {
    /**
     * Only fetchTypeface writes here, and only after a typeface was built, so failures are never
     * cached and are fetched again on the next request.
     */
    final static LruCache<String, Typeface> typefaceCache = new LruCache<>(16);
    private static final ExecutorService fetchExecutor = ExecutorHelper.createExecutor("fonts-androidx", 10, 10000);
    static final Object pendingLock = new Object();
    /**
     * Holds a key only between the first async cache miss and the delivery of that fetch's result;
     * the list gathers every callback waiting on that one fetch.
     */
    static final SimpleArrayMap<String, ArrayList<ResourceCallback<TypefaceResult>>> pendingRequests = new SimpleArrayMap<>();

    static final class TypefaceResult {
        final Typeface typeface;
        final int resultCode;
        TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        TypefaceResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }

        boolean isSuccess() {
            return this.resultCode == 0;
        }
    }

    /**
     * Style is part of the key, so one request in two styles takes two cache and pending entries;
     * identifier X with style 2 gives X-2.
     */
    private static String cacheKey(FontRequest request, int style) {
        return request.getIdentifier() + "-" + style;
    }

    /**
     * A non-zero status becomes -2 when it is 1 and -3 otherwise; a zero status with a null or
     * empty font array gives 1; otherwise the first non-zero font code wins. Font codes 0 then 3
     * give 3, 0 then -1 give -3, all zeros give 0.
     */
    private static int resultCodeOf(FontsContractCompat.FontFamilyResult result) {
        if (result.getStatusCode() != 0) {
            return result.getStatusCode() == 1 ? -2 : -3;
        } else {
            int code = 1;
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts != null && fonts.length != 0) {
                code = 0;
                for (FontsContractCompat.FontInfo font : fonts) {
                    int fontCode = font.getResultCode();
                    if (fontCode != 0) {
                        // negative font codes are reported as a generic error
                        return fontCode < 0 ? -3 : fontCode;
                    }
                }
            }

            return code;
        }
    }

    static TypefaceResult fetchTypeface(String cacheKey, Context context, FontRequest request, int style) {
        Typeface cachedTypeface = typefaceCache.get(cacheKey);
        if (cachedTypeface != null) {
            return new TypefaceResult(cachedTypeface);
        } else {
            FontsContractCompat.FontFamilyResult result;
            try {
                result = FontProvider.fetchFontResult(context, request, null);
            } catch (PackageManager.NameNotFoundException e) {
                return new TypefaceResult(-1);
            }

            int resultCode = resultCodeOf(result);
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            } else {
                // Reached only with a non-empty font array whose entries all report 0.
                Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), style);
                if (typeface != null) {
                    typefaceCache.put(cacheKey, typeface);
                    return new TypefaceResult(typeface);
                } else {
                    return new TypefaceResult(-3);
                }
            }
        }
    }

    /**
     * Returns null on a cache miss and delivers the result later through callback, possibly
     * alongside other callers waiting on the same key.
     */
    static Typeface loadTypefaceAsync(Context context, FontRequest request, int style, Executor executor, final TypefaceCallback callback) {
        final String cacheKey = cacheKey(request, style);
        Typeface cachedTypeface = typefaceCache.get(cacheKey);
        if (cachedTypeface != null) {
            callback.onResult(new TypefaceResult(cachedTypeface));
            return cachedTypeface;
        } else {
            ResourceCallback<TypefaceResult> bridge = new ResourceCallback<TypefaceResult>() {
                @Override
                public void accept(TypefaceResult result) {
                    if (result == null) {
                        result = new TypefaceResult(-3);
                    }

                    callback.onResult(result);
                }
            };

            // Check and insert share one lock, so two threads missing the cache together cannot
            // both start a fetch; the second finds the list and joins it.
            synchronized (TypefaceLoader.pendingLock) {
                ArrayList<ResourceCallback<TypefaceResult>> entry = TypefaceLoader.pendingRequests.get(cacheKey);
                if (entry != null) {
                    entry.add(bridge);
                    return null;
                }

                entry = new ArrayList<>();
                entry.add(bridge);
                TypefaceLoader.pendingRequests.put(cacheKey, entry);
            }

            // Catching every Throwable turns a failing fetch into a -3 result, so it still reaches
            // the completion handler below, which clears the pending entry.
            Callable<TypefaceResult> fetcher = new Callable<TypefaceResult>() {
                public TypefaceResult call() {
                    try {
                        return TypefaceLoader.fetchTypeface(cacheKey, context, request, style);
                    } catch (Throwable throwable) {
                        return new TypefaceResult(-3);
                    }
                }
            };
            Executor effectiveExecutor = executor == null ? fetchExecutor : executor;
            ExecutorHelper.execute(effectiveExecutor, fetcher, new ResourceCallback<TypefaceResult>() {
                @Override
                public void accept(TypefaceResult result) {
                    ArrayList<ResourceCallback<TypefaceResult>> callbacks;
                    // Taking the list and removing its key in one locked step means a caller
                    // arriving afterwards starts a new fetch instead of joining a list already
                    // being drained, and no callback added earlier is missed.
                    synchronized (TypefaceLoader.pendingLock) {
                        callbacks = TypefaceLoader.pendingRequests.get(cacheKey);
                        if (callbacks == null) {
                            return;
                        }
                        TypefaceLoader.pendingRequests.remove(cacheKey);
                    }

                    // Runs outside the lock, in registration order, handing every callback the
                    // same result object.
                    for (int i = 0; i < callbacks.size(); ++i) {
                        callbacks.get(i).accept(result);
                    }
                }
            });
            return null;
        }
    }

    /**
     * Never consults or joins pendingRequests, so it may fetch a key while an async fetch for that
     * key is running.
     */
    static Typeface loadTypefaceSync(Context context, FontRequest request, TypefaceCallback callback, int style, int timeoutMs) {
        final String cacheKey = cacheKey(request, style);
        Typeface cachedTypeface = typefaceCache.get(cacheKey);
        if (cachedTypeface != null) {
            callback.onResult(new TypefaceResult(cachedTypeface));
            return cachedTypeface;
        } else if (timeoutMs == -1) {
            TypefaceResult result = fetchTypeface(cacheKey, context, request, style);
            callback.onResult(result);
            return result.typeface;
        } else {
            Callable<TypefaceResult> fetcher = new Callable<TypefaceResult>() {
                public TypefaceResult call() {
                    return TypefaceLoader.fetchTypeface(cacheKey, context, request, style);
                }
            };

            try {
                // This thread waits up to timeoutMs for the fetch on fetchExecutor; an interrupt
                // during the wait is reported as -3 with a null return.
                TypefaceResult result = (TypefaceResult)ExecutorHelper.submitAndWait(fetchExecutor, fetcher, timeoutMs);
                callback.onResult(result);
                return result.typeface;
            } catch (InterruptedException e) {
                callback.onResult(new TypefaceResult(-3));
                return null;
            }
        }
    }

}
