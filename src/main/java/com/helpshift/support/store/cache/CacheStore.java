/*
 * Adds nothing to BaseStore, and callers supply the context and configuration when they construct
 * it.
 */
package com.helpshift.support.store.cache;

import android.content.Context;

import sdk.core.storage.base.BaseStore;
import sdk.core.storage.base.BaseStoreConfig;

public class CacheStore extends BaseStore {
    public CacheStore(Context context, BaseStoreConfig config) {
        super(context, config);
    }
}
