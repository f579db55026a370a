/*
 * Looks up transcoders by their source and target class pair. Identical classes get the shared
 * identity transcoder without any lookup. Registered pairs are found in a map, and an unregistered
 * pair throws IllegalArgumentException.
 */
package app.transcode;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.util.MultiClassKey;

public class TranscoderRegistry {
    // Shared lookup key, reused under its own lock to avoid allocating a pair per lookup
    public static final MultiClassKey lookupKey = new MultiClassKey();
    public final Map<MultiClassKey, ResourceTranscoder<?, ?>> transcoders = new HashMap<>();

    public <Z,R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> resourceClass, Class<R> transcodeClass) {
        // Same-class requests never need a registration because the identity transcoder is
        // returned.
        if (resourceClass.equals(transcodeClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.getIdentity();
        }

        ResourceTranscoder<Z, R> result;
        // The key is set and read under the same lock, so two lookups cannot overwrite each
        // other's class pair midway.
        synchronized (lookupKey) {
            lookupKey.set(resourceClass, transcodeClass);
            result = (ResourceTranscoder<Z, R>) transcoders.get(lookupKey);
        }
        // An unknown pair fails immediately rather than returning null.
        if (result == null) {
            throw new IllegalArgumentException("No transcoder registered for " + resourceClass + " and "
                    + transcodeClass);
        }
        return result;
    }

    public <Z,R> void register(Class<Z> decodedClass, Class<R> transcodedClass, ResourceTranscoder<Z, R> transcoder) {
        // Each registration stores a new key, so later lookups that mutate lookupKey never change
        // stored keys. Registering the same pair again replaces the earlier transcoder.
        transcoders.put(new MultiClassKey(decodedClass, transcodedClass), transcoder);
    }
}
