/*
 * Serializes a LogSourceStats record as two object fields, the logSource string and the
 * logEventDropped value, into an EncoderOutput through the shared INSTANCE. The static block
 * builds their FieldInfo descriptors at class load, setting AlertBuilder.which to 1 and 2, and
 * encode writes the fields in that order.
 */
package app.metrics;

import androidx.camera.core.impl.h1_2;

import billing.AlertBuilder;

import encoding.EncoderOutput;
import encoding.FieldInfo;
import encoding.ValueEncoder;

import java.io.IOException;

import report.LogSourceStats;

public final class LogSourceEncoder implements ValueEncoder
{
	public static final LogSourceEncoder INSTANCE = new LogSourceEncoder();

	public static final FieldInfo logSourceDescriptor;

	public static final FieldInfo logEventDroppedDescriptor;

	@Override
	public void encode(Object data, Object output) throws IOException {
		LogSourceStats stats = (LogSourceStats)data;
		EncoderOutput encoder = (EncoderOutput)output;
		String logSource = stats.logSource;
		encoder.putObject(logSourceDescriptor, logSource);
		// Unlike the counters in the sibling encoders, logEventDropped is written with putObject,
		// so it is passed on as an object rather than as a long.
		encoder.putObject(logEventDroppedDescriptor, stats.logEventDropped);
	}

	/**
	 * A new AlertBuilder per descriptor keeps the which value of the first field from leaking into
	 * the second.
	 */
	static
	{
		h1_2 descriptorBuilder = FieldInfo.newBuilder("logSource");
		AlertBuilder tagBuilder = AlertBuilder.newEmpty();
		tagBuilder.which = 1;
		descriptorBuilder.i(tagBuilder.toEncoder());
		logSourceDescriptor = descriptorBuilder.a();
		descriptorBuilder = FieldInfo.newBuilder("logEventDropped");
		tagBuilder = AlertBuilder.newEmpty();
		tagBuilder.which = 2;
		descriptorBuilder.i(tagBuilder.toEncoder());
		logEventDroppedDescriptor = descriptorBuilder.a();
	}
}
