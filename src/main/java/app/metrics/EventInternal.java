/*
 * Holds one transport event: a transport name, an optional code and product id, a payload,
 * wall-clock and uptime timestamps, a string metadata map, a pseudonymous id and two experiment-id
 * byte arrays. The metadata accessors read string entries and fall back to defaults for missing
 * keys. toBuilder copies every field into an EventBuilder, so a changed event can be built without
 * touching this one. equals and hashCode cover all ten fields, compare arrays by content, and
 * treat a null code, productId or pseudonymousId as equal only to null.
 */
package app.metrics;

import events.EventBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class EventInternal
{
	public final String transportName;
	public final Integer code;
	public final Payload encodedPayload;
	public final long eventMillis;
	public final long uptimeMillis;
	public final Map autoMetadata;
	public final Integer productId;
	public final String pseudonymousId;
	public final byte[] experimentIdsClear;
	public final byte[] experimentIdsEncrypted;

	/**
	 * Stores references as given: the map and byte arrays are not copied. transportName,
	 * encodedPayload and autoMetadata must be non-null for equals and hashCode to work.
	 */
	public EventInternal(String transportName, Integer code, Payload encodedPayload, long eventMillis, long uptimeMillis, Map autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted)
	{
		this.transportName = transportName;
		this.code = code;
		this.encodedPayload = encodedPayload;
		this.eventMillis = eventMillis;
		this.uptimeMillis = uptimeMillis;
		this.autoMetadata = autoMetadata;
		this.productId = productId;
		this.pseudonymousId = pseudonymousId;
		this.experimentIdsClear = experimentIdsClear;
		this.experimentIdsEncrypted = experimentIdsEncrypted;
	}

	/**
	 * Returns the metadata value for the key, or the empty string when the key is absent or mapped
	 * to null; a non-String value would fail the cast.
	 */
	public String getMetadata(String autoMetadata)
	{
		autoMetadata = (String)this.autoMetadata.get(autoMetadata);
		Object result;
		if (autoMetadata == null) result = ""; else result = autoMetadata;
		return (String)result;
	}

	/**
	 * Returns 0 for a missing key; a present value must parse as a decimal int, so "42" gives 42
	 * while "abc" throws NumberFormatException.
	 */
	public int getMetadataInt(String autoMetadata)
	{
		String value = (String)this.autoMetadata.get(autoMetadata);
		int result;
		if (value == null)
		{
			result = 0;
		}
		else
		{
			result = Integer.parseInt(value);
		}

		return result;
	}

	/**
	 * Copies each field into a new EventBuilder; the transport name and payload go through
	 * setters, and the rest are assigned directly.
	 */
	public EventBuilder toBuilder()
	{
		EventBuilder builder = new EventBuilder();
		builder.setTransportName(this.transportName);
		builder.code = this.code;
		builder.productId = this.productId;
		builder.pseudonymousId = this.pseudonymousId;
		builder.experimentIdsClear = this.experimentIdsClear;
		builder.experimentIdsEncrypted = this.experimentIdsEncrypted;
		builder.setEncodedPayload(this.encodedPayload);

		builder.eventMillis = this.eventMillis;
		builder.uptimeMillis = this.uptimeMillis;
		// The metadata map is copied so that edits to the builder's map do not change this event;
		// the byte arrays are still shared.
		builder.autoMetadata = (Map)(new HashMap(this.autoMetadata));
		return builder;
	}

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}
		else
		{
			if (!(other instanceof EventInternal))
			{
				return false;
			}
			else {

				EventInternal otherEvent = (EventInternal) other;
				// Fields are compared in declaration order. Arrays use Arrays.equals, so two
				// distinct arrays with equal bytes match, and the nullable boxed fields match only
				// when both are null or both are equal.
				if (this.transportName.equals(otherEvent.transportName) && ((this.code == null) ? (otherEvent.code == null) :
						this.code.equals(otherEvent.code)) && this.encodedPayload.equals(otherEvent.encodedPayload) && this.eventMillis == otherEvent.eventMillis && this.uptimeMillis == otherEvent.uptimeMillis && this.autoMetadata.equals(otherEvent.autoMetadata) && ((this.productId == null) ? (otherEvent.productId == null) :
						this.productId.equals(otherEvent.productId)) && (this.pseudonymousId == null ? otherEvent.pseudonymousId == null : this.pseudonymousId.equals(otherEvent.pseudonymousId)) && Arrays.equals(this.experimentIdsClear, otherEvent.experimentIdsClear) && Arrays.equals(this.experimentIdsEncrypted, otherEvent.experimentIdsEncrypted)) {
					return true;

				} else {

					return false;

				}

			}
		}
	}

	/**
	 * Mixes each field into the hash in the same order as equals: XOR in the next field's hash,
	 * then multiply by 1000003. Events that are equal therefore always hash alike.
	 */
	@Override
	public int hashCode()
	{
		int hash = this.transportName.hashCode();
		int seed = (hash ^ 1000003) * 1000003;
		Integer boxed = this.code;
		int codeHash;
		if (boxed == null)
		{
			codeHash = 0;
		}
		else
		{
			codeHash = boxed.hashCode();
		}

		hash = (seed ^ codeHash) * 1000003 ^ this.encodedPayload.hashCode();
		long uptime = this.uptimeMillis;
		long eventTime = this.eventMillis;
		// Each long is folded to an int by XOR-ing its high 32 bits into its low ones; for
		// example, an eventMillis of 0x1_00000002 gives 1 ^ 2 = 3.
		hash = (((hash * 1000003 ^ (int)(eventTime ^ eventTime >>> 32)) * 1000003 ^ (int)(uptime ^ uptime >>> 32)) * 1000003 ^ this.autoMetadata.hashCode()) * 1000003;
		boxed = this.productId;
		int productHash;
		int pseudonymousHash;
		// Both branches run the same remaining steps; only productHash differs, and it is 0 for a
		// null productId.
		if (boxed == null)
		{
			productHash = 0;
			hash = (hash ^ productHash) * 1000003;
			String pseudonymous = this.pseudonymousId;
			if (pseudonymous == null)
			{
				pseudonymousHash = 0;
			}
			else
			{
				pseudonymousHash = pseudonymous.hashCode();
			}
			return (((hash ^ pseudonymousHash) * 1000003 ^ Arrays.hashCode(this.experimentIdsClear)) * 1000003 ^ Arrays.hashCode(this.experimentIdsEncrypted));
		}
		else
		{
			productHash = boxed.hashCode();
			hash = (hash ^ productHash) * 1000003;
			String pseudonymous = this.pseudonymousId;
			if (pseudonymous == null)
			{
				pseudonymousHash = 0;
			}
			else
			{
				pseudonymousHash = pseudonymous.hashCode();
			}
			return (((hash ^ pseudonymousHash) * 1000003 ^ Arrays.hashCode(this.experimentIdsClear)) * 1000003 ^ Arrays.hashCode(this.experimentIdsEncrypted));
		}

	}

	@Override
	public String toString()
	{
		// The byte arrays are printed by content through Arrays.toString, not by identity.
		return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + ", productId=" + this.productId + ", pseudonymousId=" + this.pseudonymousId + ", experimentIdsClear=" + Arrays.toString(this.experimentIdsClear) + ", experimentIdsEncrypted=" + Arrays.toString(this.experimentIdsEncrypted) + "}";
	}
}
