/*
 * Predicate that matches fetch contexts against a fixed Uri. The pipeline argument is ignored, and
 * apply casts its argument to FetchContext, so any other type throws ClassCastException.
 */
package com.brivitro.explocker;

import android.net.Uri;

public class UriPredicate implements ObjectPredicate {

    public final Uri uri;

    public UriPredicate(ImageRequestPipeline imagePipeline, Uri uri) {
        super();
        this.uri = uri;
    }

    @Override
    public boolean apply(Object object) {
        FetchContext fetchContext = ((FetchContext) object);
        return fetchContext.matchesUri(uri);
    }
}
