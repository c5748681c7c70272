/*
 * Immutable holder for the name of the preferences file that BaseStore opens.
 */
package sdk.core.storage.base;

/** Names the preferences file a store keeps its values in. */
public class BaseStoreConfig {
    private final String name;

    public BaseStoreConfig(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
