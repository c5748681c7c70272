/*
 * Stand-in for the DataStore alpha API `Context.createDataStore(name, migrations)`, which the
 * registry no longer serves: hands on to datastore-preferences 1.0.0 with the same file.
 */
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

fun Context.createDataStore(
    name: String,
    migrations: List<DataMigration<Preferences>> = listOf()
): DataStore<Preferences> = PreferenceDataStoreFactory.create(migrations = migrations) {
    preferencesDataStoreFile(name)
}
