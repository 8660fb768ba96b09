/*
 * Boxes a preference value that may be null, so a pending-update map can hold a null meaning
 * remove. equals compares the wrapped objects through v0_2.d, and hashCode follows the wrapped
 * object, with null hashing to 0.
 */
package app.prefs;

import com.google.android.gms.internal.wearable.v0_2;

public final class PreferenceValue
{
	public final Object any;

	public PreferenceValue(Object any)
	{
		this.any = any;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		else if (!(other instanceof PreferenceValue))
		{
			return false;
		}
		else
		{
			PreferenceValue otherValue = (PreferenceValue)other;
			if (!v0_2.d(this.any, otherValue.any))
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
		Object value = this.any;
		return value == null ? 0 : value.hashCode();
	}

	@Override
	public String toString()
	{
		Object value = this.any;
		return "AnyCompat(any=" + value + ")";
	}
}
