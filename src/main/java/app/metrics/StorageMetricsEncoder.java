/*
 * Serializes a GlobalReport by writing its single storageMetrics field, a CacheUsage, into an
 * EncoderOutput as a nested object. The descriptor is built once at class load, with
 * AlertBuilder.which set to 1.
 */
package app.metrics;

import androidx.camera.core.impl.h1_2;

import billing.AlertBuilder;

import encoding.EncoderOutput;
import encoding.FieldInfo;
import encoding.ValueEncoder;

import java.io.IOException;

import report.CacheUsage;
import report.GlobalReport;

public final class StorageMetricsEncoder implements ValueEncoder
{
	public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

	public static final FieldInfo storageMetricsDescriptor;

	@Override
	public void encode(Object data, Object output) throws IOException {
		GlobalReport report = (GlobalReport)data;
		EncoderOutput encoder = (EncoderOutput)output;
		CacheUsage storageMetrics = report.storageMetrics;
		// The whole CacheUsage goes through putObject; its two byte counts are not written here as
		// separate fields.
		encoder.putObject(storageMetricsDescriptor, storageMetrics);
	}

	static
	{
		h1_2 descriptorBuilder = FieldInfo.newBuilder("storageMetrics");
		AlertBuilder tagBuilder = AlertBuilder.newEmpty();
		tagBuilder.which = 1;
		descriptorBuilder.i(tagBuilder.toEncoder());
		storageMetricsDescriptor = descriptorBuilder.a();
	}
}
