package app.transcode;

import resource.Resource;

/**
 * Turns a resource of type Z into one of type R.
 */
public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode);

    String getId();
}
