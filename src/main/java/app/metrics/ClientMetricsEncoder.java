/*
 * Value encoder for a clientMetrics value, exposed as a shared INSTANCE. Its static block calls
 * FieldInfo.of with the name clientMetrics.
 */
package app.metrics;

import com.google.android.gms.internal.play_billing.t1_2;

import encoding.EncoderOutput;
import encoding.FieldInfo;
import encoding.ValueEncoder;

public final class ClientMetricsEncoder implements ValueEncoder
{
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    @Override
    public void encode(Object data, Object output) {
        t1_2.w(data);

        EncoderOutput encoder = (EncoderOutput)output;
        throw null;
    }

    static
    {
        FieldInfo.of("clientMetrics");
    }
}
