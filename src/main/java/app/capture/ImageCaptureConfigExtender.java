/*
 * Adds image-capture request options on top of the base extender. After the superclass applies its
 * options, it requires an image capture config. When a ZSL quirk is registered and a capture mode
 * is present, it sets CONTROL_ENABLE_ZSL from that mode. The resulting options are added to the
 * builder on every successful call, even when they are empty.
 */
package app.capture;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.j1_2;
import androidx.camera.core.impl.o0_2;
import androidx.camera.core.impl.q0_2;
import androidx.camera.core.impl.u0_2;
import androidx.camera.core.impl.u_2;

import net.time4j.i18n.j_2;

import options.CaptureRequestOptions;
import quirk.QuirkRegistry;
import quirk.ZslQuirk;

public final class ImageCaptureConfigExtender extends UseCaseExtender {
    public static final ImageCaptureConfigExtender DEFAULT = new ImageCaptureConfigExtender(new j_2(5));
    public final j_2 delegate;

    public ImageCaptureConfigExtender(j_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void applyConfigOptions(j1_2 config, u_2 builder) {
        super.applyConfigOptions(config, builder);
        // This check comes after super.applyConfigOptions, so a wrong config type fails only once
        // the base options have been applied.
        if (!(config instanceof e0_2)) {
            throw new IllegalArgumentException("config is not ImageCaptureConfig");
        }
        u0_2 optionsBuilder = (e0_2) config;
        o0_2 newBuilder = o0_2.l();
        c_2 captureModeOption = e0_2.b;
        if (optionsBuilder.a(captureModeOption)) {
            int captureMode = ((Integer) optionsBuilder.d(captureModeOption)).intValue();
            j_2 delegate = this.delegate;
            delegate.getClass();
            ZslQuirk optOutFeature = (ZslQuirk) QuirkRegistry.get(ZslQuirk.class);
            if (optOutFeature != null) {
                // Capture mode 0 turns ZSL on, mode 1 turns it off, and any other mode leaves the
                // key unset. Nothing is set when the quirk is absent.
                if (captureMode == 0) {
                    newBuilder.o(CaptureRequestOptions.keyFor(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
                } else if (captureMode == 1) {
                    newBuilder.o(CaptureRequestOptions.keyFor(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
                }
            }
        }
        builder.c(new CaptureRequestOptions(q0_2.g(newBuilder)));
    }
}
