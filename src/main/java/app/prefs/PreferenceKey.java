/*
 * Typed preference key identified by its name alone; T lets set check the value type at compile
 * time but is not kept at run time. equals and hashCode both use only the name, so keys with equal
 * names but different T compare equal.
 */
package app.prefs;

import com.google.android.gms.internal.wearable.v0_2;

public final class PreferenceKey<T>
{
	public final String name;

	public PreferenceKey(String name)
	{
		v0_2.n(name, "name");
		this.name = name;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		else if (!(other instanceof PreferenceKey))
		{
			return false;
		}
		else
		{
			PreferenceKey otherKey = (PreferenceKey)other;
			if (!v0_2.d(this.name, otherKey.name))
			{
				return false;
			}
			else
			{
				return true;
			}
		}
	}

	@Override
	public int hashCode()
	{
		return this.name.hashCode();
	}

	@Override
	public String toString()
	{
		return "KeyImpl(name=" + this.name + ")";
	}
}
