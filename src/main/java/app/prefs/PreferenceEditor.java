/*
 * Collects pending preference writes on top of a snapshot of the current values. Each put wraps
 * the value in a PreferenceValue and records it under the key's name in an insertion-ordered map.
 * A later put to the same key replaces the earlier value but keeps the key's first position, and a
 * null value marks the key for removal.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceEditor extends PreferenceSnapshot
{
	public final SharedPreferences preferences;
	public final LinkedHashMap updates;

	public PreferenceEditor(SharedPreferences sharedPreferences, Map keyValues)
	{
		super(keyValues);
		v0_2.n(sharedPreferences, "sharedPreferences");
		v0_2.n(keyValues, "keyValues");
		this.preferences = sharedPreferences;
		this.updates = new LinkedHashMap();
	}

	public void put(PreferenceKey key, Object value)
	{
		v0_2.n(key, "key");
		Map pending = this.updates;
		// Wrapping lets a null value be stored as its own entry, which PreferenceStore.edit turns
		// into a remove.
		PreferenceValue wrapped = new PreferenceValue(value);
		pending.put(key.name, wrapped);
	}

	/** put under the name Kotlin's index operator calls: editor[key] = value. */
	public <T> void set(PreferenceKey<T> key, T value)
	{
		put(key, value);
	}

	/** Schedules removal of the key. */
	public void remove(PreferenceKey key)
	{
		put(key, null);
	}
}
