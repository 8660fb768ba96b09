/*
 * Serializes a TimeRange as two long fields, startMs then endMs, into an EncoderOutput through the
 * shared INSTANCE. Both descriptors are built in the static block at class load, with
 * AlertBuilder.which set to 1 for startMs and 2 for endMs.
 */
package app.metrics;

import androidx.camera.core.impl.h1_2;

import billing.AlertBuilder;

import encoding.EncoderOutput;
import encoding.FieldInfo;
import encoding.ValueEncoder;

import java.io.IOException;

import report.TimeRange;

public final class TimeWindowEncoder implements ValueEncoder
{
	public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();


	public static final FieldInfo startMsDescriptor;


	public static final FieldInfo endMsDescriptor;

	@Override
	public void encode(Object data, Object output) throws IOException {
		TimeRange range = (TimeRange)data;
		EncoderOutput encoder = (EncoderOutput)output;
		long startMs = range.startMs;
		// Values are written as given; nothing here checks that startMs is not after endMs.
		encoder.putLong(startMsDescriptor, startMs);
		encoder.putLong(endMsDescriptor, range.endMs);
	}

	static
	{
		h1_2 descriptorBuilder = FieldInfo.newBuilder("startMs");
		AlertBuilder tagBuilder = AlertBuilder.newEmpty();
		tagBuilder.which = 1;
		descriptorBuilder.i(tagBuilder.toEncoder());
		startMsDescriptor = descriptorBuilder.a();
		descriptorBuilder = FieldInfo.newBuilder("endMs");
		tagBuilder = AlertBuilder.newEmpty();
		tagBuilder.which = 2;
		descriptorBuilder.i(tagBuilder.toEncoder());
		endMsDescriptor = descriptorBuilder.a();
	}
}
