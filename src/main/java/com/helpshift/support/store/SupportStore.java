/*
 * Provides a single store instance, built on the first getInstance call from the SDK context and a
 * StoreConfig. The nested holder class delays creation, and class initialization runs it only
 * once.
 */
package com.helpshift.support.store;

import android.content.Context;

import sdk.core.storage.base.BaseStore;
import sdk.core.storage.base.BaseStoreConfig;
import sdk.core.util.SdkProvider;

public class SupportStore extends BaseStore {
    private static class InstanceHolder {
        static final SupportStore instance = new SupportStore(SdkProvider.getContext(), new StoreConfig());
    }

    SupportStore(Context context, BaseStoreConfig config) {
        super(context, config);
    }

    public static SupportStore getInstance() {
        return InstanceHolder.instance;
    }
}
