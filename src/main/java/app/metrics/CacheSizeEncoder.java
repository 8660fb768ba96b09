/*
 * Serializes a CacheUsage record into an EncoderOutput as two long fields, the current and the
 * maximum cache size in bytes, through the shared INSTANCE. The static block builds one FieldInfo
 * per field at class load, setting AlertBuilder.which to 1 and 2 respectively, and encode writes
 * the fields in that same order.
 */
package app.metrics;

import androidx.camera.core.impl.h1_2;

import billing.AlertBuilder;

import encoding.EncoderOutput;
import encoding.FieldInfo;
import encoding.ValueEncoder;

import java.io.IOException;

import report.CacheUsage;

public final class CacheSizeEncoder implements ValueEncoder
{
	public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();

	public static final FieldInfo currentCacheSizeBytesDescriptor;

	public static final FieldInfo maxCacheSizeBytesDescriptor;

	@Override
	public void encode(Object data, Object output) throws IOException {
		CacheUsage usage = (CacheUsage)data;
		EncoderOutput encoder = (EncoderOutput)output;
		long currentCacheSizeBytes = usage.currentCacheSizeBytes;
		encoder.putLong(currentCacheSizeBytesDescriptor, currentCacheSizeBytes);
		encoder.putLong(maxCacheSizeBytesDescriptor, usage.maxCacheSizeBytes);
	}

	/**
	 * Runs once at class load, so both final descriptors are set before encode can read them. A
	 * fresh AlertBuilder is made for each field so the which value of the first field never
	 * carries into the second.
	 */
	static
	{
		h1_2 descriptorBuilder = FieldInfo.newBuilder("currentCacheSizeBytes");
		AlertBuilder tagBuilder = AlertBuilder.newEmpty();
		tagBuilder.which = 1;
		descriptorBuilder.i(tagBuilder.toEncoder());
		currentCacheSizeBytesDescriptor = descriptorBuilder.a();
		descriptorBuilder = FieldInfo.newBuilder("maxCacheSizeBytes");
		tagBuilder = AlertBuilder.newEmpty();
		tagBuilder.which = 2;
		descriptorBuilder.i(tagBuilder.toEncoder());
		maxCacheSizeBytesDescriptor = descriptorBuilder.a();
	}
}
