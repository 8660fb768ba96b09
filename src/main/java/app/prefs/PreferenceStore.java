/*
 * Wraps SharedPreferences and keeps an in-memory map of all values, reloaded whenever the
 * preferences report a change. edit builds a PreferenceEditor over the current map, runs the
 * caller's block to queue updates, then writes them all through one SharedPreferences.Editor and
 * applies it. read returns a PreferenceSnapshot over the current map. The store registers itself
 * as the change listener in its constructor, so values is reloaded after its own edits too.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import ph.k_2;
import settings.SettingsStore;
import util.CursorQueryUtil;

public final class PreferenceStore implements SettingsStore, SharedPreferences.OnSharedPreferenceChangeListener
{
	public final SharedPreferences preferences;
	public final String name;
	/**
	 * Listeners are held weakly and disappear from the set once nothing else references them.
	 */
	public final Set listeners = Collections.newSetFromMap(new WeakHashMap());
	/**
	 * Reassigned, not mutated, on each change notification.
	 */
	public Map values;

	public static final Set liveStores;

	public PreferenceStore(SharedPreferences preferences, String name)
	{
		this.preferences = preferences;
		this.name = name;
		this.values = CursorQueryUtil.readAll(preferences);
		preferences.registerOnSharedPreferenceChangeListener(this);
	}

	public void edit(kotlin.jvm.functions.Function1<? super PreferenceEditor, ?> block)
	{
		// The editor starts from the current values; changes reach storage only after the block
		// returns and the loop below runs.
		PreferenceEditor prefEditor = new PreferenceEditor(this.preferences, this.values);
		block.invoke(prefEditor);
		SharedPreferences.Editor editor = prefEditor.preferences.edit();
		v0_2.j(editor, "editor");
		LinkedHashMap updates = prefEditor.updates;
		Iterator entryIterator = updates.entrySet().iterator();

		while (entryIterator.hasNext())
		{
			Map.Entry entry = (Map.Entry)entryIterator.next();
			String key = (String)entry.getKey();
			Object value = ((PreferenceValue)entry.getValue()).any;
			// Type checks route each queued value to the matching Editor setter: an Integer 5 goes
			// to putInt, a Long 5L to putLong, and a null to remove.
			if (value == null)
			{
				editor.remove(key);
			}
			else if (value instanceof String)
			{
				editor.putString(key, (String)value);
			}
			else if (value instanceof Integer)
			{
				editor.putInt(key, ((Number)value).intValue());
			}
			else if (value instanceof Boolean)
			{
				editor.putBoolean(key, ((Boolean)value).booleanValue());
			}
			else if (value instanceof Float)
			{
				editor.putFloat(key, ((Number)value).floatValue());
			}
			else if (value instanceof Long)
			{
				editor.putLong(key, ((Number)value).longValue());
			}
			else
			{
				// Any other type, such as Double, stops the edit with IllegalStateException before
				// apply, so none of the queued changes are saved.
				if (!(value instanceof Set))
				{
					throw new IllegalStateException(("Unsupported value type for key " + key + " and value " + value).toString());
				}

				editor.putStringSet(key, (Set)value);
			}
		}

		// apply writes all queued changes together; clearing updates afterwards empties the
		// editor's pending map.
		editor.apply();
		updates.clear();
	}

	public PreferenceSnapshot read()
	{
		return new PreferenceSnapshot(this.values);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		v0_2.n(sharedPreferences, "sharedPreferences");
		// Reloads the whole map on any change, whichever key changed.
		this.values = CursorQueryUtil.readAll(sharedPreferences);
		Iterator listenerIterator = ((Iterable)this.listeners).iterator();

		while (listenerIterator.hasNext())
		{
			t1_2.w(listenerIterator.next());
			throw null;
		}
	}

	static
	{
		liveStores = Collections.newSetFromMap(new WeakHashMap());
	}
}
