/*
 * Stand-in for the DataStore alpha API `preferencesKey<T>(name)`, which the registry no longer
 * serves: hands on to the typed key functions of datastore-preferences 1.0.0.
 */
package androidx.datastore.preferences.core

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> preferencesKey(name: String): Preferences.Key<T> = when (T::class) {
    String::class -> stringPreferencesKey(name)
    Boolean::class -> booleanPreferencesKey(name)
    Float::class -> floatPreferencesKey(name)
    Int::class -> intPreferencesKey(name)
    Long::class -> longPreferencesKey(name)
    else -> throw IllegalArgumentException("Type not supported: ${T::class.java}")
} as Preferences.Key<T>
