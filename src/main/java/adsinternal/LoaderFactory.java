/*
 * Builds a loader's component and adapter for a format, a context, a request and an indexed
 * callback.
 */
package adsinternal;

import android.content.Context;

import adslambdas.IndexedCallback;

public interface LoaderFactory {
    LoaderComponents create(AdFormat format, Context context, LoaderRequest request, IndexedCallback callback);
}
