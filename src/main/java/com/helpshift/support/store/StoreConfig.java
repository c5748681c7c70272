/*
 * Store configuration that passes "support_store" as the name to the base configuration.
 */
package com.helpshift.support.store;

import sdk.core.storage.base.BaseStoreConfig;

/** The support store's preferences file. */
public class StoreConfig extends BaseStoreConfig {
    public StoreConfig() {
        super("support_store");
    }
}
