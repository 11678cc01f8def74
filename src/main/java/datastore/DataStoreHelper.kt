package datastore

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's settings, kept in a preferences data store. One flag asks home for the rate-us dialog:
 * set after a game (first time back home), cleared once the user chose to rate.
 */
class DataStoreHelper(context: Context) {
    private val store = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile("settings")
    }

    /** The stored flag; null until it was first written. */
    val rateUs: Flow<Boolean?> = store.data.map { it[RATE_US] }

    suspend fun updateFirstTime(firstTime: Boolean) {
        store.edit { it[RATE_US] = firstTime }
    }

    companion object {
        val RATE_US = booleanPreferencesKey("rate_us")
    }
}
