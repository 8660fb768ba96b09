/*
 * Serializes a DroppedEvents record into an EncoderOutput: the dropped count as a long field and
 * the reason as an object field. Both descriptors are built once in the static block, with
 * AlertBuilder.which set to 1 for the count and 3 for the reason.
 */
package app.metrics;

import androidx.camera.core.impl.h1_2;

import billing.AlertBuilder;

import encoding.EncoderOutput;
import encoding.FieldInfo;
import encoding.ValueEncoder;

import java.io.IOException;

import report.DroppedEvents;

public final class EventsDroppedEncoder implements ValueEncoder
{
	public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();

	public static final FieldInfo eventsDroppedCountDescriptor;

	public static final FieldInfo reasonDescriptor;


	@Override
	public void encode(Object data, Object output) throws IOException {
		DroppedEvents object = (DroppedEvents)data;
		EncoderOutput encoder = (EncoderOutput)output;

		long instanceCount = object.eventsDroppedCount;
		encoder.putLong(eventsDroppedCountDescriptor, instanceCount);
		// reason goes through putObject rather than putLong, so it is written as an object value,
		// not as a number.
		encoder.putObject(reasonDescriptor, object.reason);
	}

	static {
		h1_2 builder = FieldInfo.newBuilder("eventsDroppedCount");
		AlertBuilder eventsDroppedCount = AlertBuilder.newEmpty();
		eventsDroppedCount.which = 1;
		builder.i(eventsDroppedCount.toEncoder());
		eventsDroppedCountDescriptor = builder.a();


		// The reason field uses which value 3, not 2, so its numbering is not contiguous with the
		// count field's.
		h1_2 reasonBuilder = FieldInfo.newBuilder("reason");
		AlertBuilder reason = AlertBuilder.newEmpty();
		reason.which = 3;
		reasonBuilder.i(reason.toEncoder());
		reasonDescriptor = reasonBuilder.a();
	}
}
