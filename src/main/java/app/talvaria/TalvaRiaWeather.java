/*
 * Weather readings attached to a log entry: a primitive float temperature and five optional Float
 * readings for wind speed, wind direction, cloudiness, humidity and pressure. equals compares
 * temperature with Float.compare and the other readings through v0_2.d, stopping at the first
 * mismatch. hashCode combines all six with a multiplier of 31, counting a null reading as 0.
 */
package app.talvaria;

import com.google.android.gms.internal.wearable.v0_2;

public final class TalvaRiaWeather
{
	public final float temperature;
	public final Float windSpeed;
	public final Float windDirection;
	public final Float cloudiness;
	public final Float humidity;
	public final Float pressure;

	public TalvaRiaWeather(float temperature, Float windSpeed, Float windDirection, Float cloudiness, Float humidity, Float pressure)
	{
		this.temperature = temperature;
		this.windSpeed = windSpeed;
		this.windDirection = windDirection;
		this.cloudiness = cloudiness;
		this.humidity = humidity;
		this.pressure = pressure;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		else if (!(other instanceof TalvaRiaWeather))
		{
			return false;
		}
		else
		{
			TalvaRiaWeather otherWeather = (TalvaRiaWeather)other;
			// Float.compare makes NaN equal NaN and separates 0.0f from -0.0f, in line with
			// Float.hashCode.
			if (Float.compare(this.temperature, otherWeather.temperature) != 0)
			{
				return false;
			}
			else if (!v0_2.d(this.windSpeed, otherWeather.windSpeed))
			{
				return false;
			}
			else if (!v0_2.d(this.windDirection, otherWeather.windDirection))
			{
				return false;
			}
			else if (!v0_2.d(this.cloudiness, otherWeather.cloudiness))
			{
				return false;
			}
			else if (!v0_2.d(this.humidity, otherWeather.humidity))
			{
				return false;
			}
			else if (!v0_2.d(this.pressure, otherWeather.pressure))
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
		// Computes ((((t*31+ws)*31+wd)*31+c)*31+h)*31+p, with each null reading as 0, while
		// reusing temporaries across the steps; if every reading is null, the result is
		// Float.hashCode(temperature)*31^5, that is times 28629151.
		int hash = Float.hashCode(this.temperature);
		Float component = this.windSpeed;
		// absentHash is the 0 used when cloudiness is null.
		byte absentHash = 0;
		int windSpeedHash;
		if (component == null)
		{
			windSpeedHash = 0;
		}
		else
		{
			windSpeedHash = component.hashCode();
		}

		hash = hash * 31 + windSpeedHash;
		component = this.windDirection;
		int partial;
		if (component == null)
		{
			partial = 0;
		}
		else
		{
			partial = component.hashCode();
		}

		// The trailing * 31 is the step for cloudiness, whose hash is added to it next.
		hash = (hash * 31 + partial) * 31;
		component = this.cloudiness;
		if (component == null)
		{
			partial = absentHash;
		}
		else
		{
			partial = component.hashCode();
		}

		// partial now holds the running hash, and hash is reused for humidity's hash.
		partial += hash;
		component = this.humidity;
		if (component == null)
		{
			hash = 0;
		}
		else
		{
			hash = component.hashCode();
		}

		partial = partial * 31 + hash;
		component = this.pressure;
		int pressureHash;
		if (component == null)
		{
			pressureHash = 0;
		}
		else
		{
			pressureHash = component.hashCode();
		}

		return partial * 31 + pressureHash;
	}

	@Override
	public String toString()
	{
		// Absent readings print as null.
		return "TalvaRiaWeather(temperature=" + this.temperature + ", windSpeed=" + this.windSpeed + ", windDirection=" + this.windDirection + ", cloudiness=" + this.cloudiness + ", humidity=" + this.humidity + ", pressure=" + this.pressure + ")";
	}
}
