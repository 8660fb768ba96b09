/*
 * Turns a Retrofit response into a Kotlin Result. On the success branch the body goes through the
 * caller's transform and is wrapped as a value. Otherwise the error body, if present, is read as
 * text in a charset taken from its content type and handed on for parsing against ErrorResponse.
 * Each failure that is caught is logged under the runtime class name and reported as
 * CommonFailure.ServerError.
 */
package app.network;

import charset.CharsetDetector;

import com.facebook.appevents.cloudbridge.d_2;
import com.facebook.appevents.i_2;
import com.quanoria.android.apps.webcam.coremodel.base.CommonFailure;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.wearable.v0_2;
import com.google.gson.f_2;

import errors.ErrorResponse;

import functions.Function1;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.b_2;
import kotlin.text.p_2;

import logging.Logger;

import okhttp3.d0_2;
import okhttp3.t0_2;

import retrofit2.o0_2;

import source.TextSource;

public abstract class SafeApiCaller {
    public final Object handleResponse(o0_2 response, Function1 transform) {
        v0_2.n(response, "response");
        v0_2.n(transform, "transform");
        try {
            // The callees declare no checked exceptions; these keep the catch clauses below legal.
            if (false) {
                throw (UnknownHostException) null;
            }
            if (false) {
                throw (ConnectException) null;
            }
            boolean successful = response.a.c();
            if (successful) {
                // The body can be null even on success, so transform must accept a null argument.
                Object body = response.b;
                if (body == null) {
                    return Result.constructor_impl(transform.invoke(null));
                }
                return Result.constructor_impl(transform.invoke(body));
            }
            if (successful) {
                throw new NoWhenBranchMatchedException();
            }
            t0_2 errorBody = response.c;
            // A failed response with no error body has nothing to decode and yields ServerError at
            // once.
            if (errorBody == null) {
                return Result.constructor_impl(b_2.a(CommonFailure.ServerError.INSTANCE));
            }
            f_2 gson = new f_2();
            TextSource bodySource = errorBody.c();
            String text;
            try {
                d0_2 contentType = errorBody.b();
                Charset charset;
                if (contentType == null) {
                    charset = null;
                } else {
                    charset = kotlin.text.a_2.a;
                    // Parameters are stored as name/value pairs.
                    String[] parameters = contentType.c;
                    String charsetName = null;
                    // last bounds the even name indices the loop visits; when it is negative the
                    // loop never runs and no charset name is found.
                    int last = i_2.J(0, parameters.length - 1, 2);
                    if (last >= 0) {
                        // The loop visits names only, stepping by two. For parameters {"charset",
                        // "utf-8"}, index 0 matches and "utf-8" is taken from index 1.
                        for (int i = 0; ; i += 2) {
                            if (p_2.u0(parameters[i], "charset", true)) {
                                charsetName = parameters[i + 1];
                                break;
                            }
                            if (i == last) {
                                break;
                            }
                        }
                    }
                    if (charsetName != null) {
                        // An unknown or malformed name makes forName throw an
                        // IllegalArgumentException subtype, which is ignored so the default
                        // charset stays.
                        try {
                            charset = Charset.forName(charsetName);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                }
                // charset is null only when there is no content type, and the default is then
                // used. The text is read in the charset that CharsetDetector.detect returns.
                text = bodySource.readString(CharsetDetector.detect(bodySource, charset == null ? kotlin.text.a_2.a : charset));
            } catch (Throwable cause) {
                // bodySource goes to d_2.d on both paths: with the cause here, and with null after
                // a good read. The throwable is then rethrown to the outer catches.
                d_2.d(bodySource, cause);
                throw cause;
            }
            d_2.d(bodySource, null);
            t1_2.w(gson.b(ErrorResponse.class, text));
            v0_2.k(null);
            throw null;
        } catch (UnknownHostException e) {
            Logger.log(getClass().getName(), "exception3 " + e.getLocalizedMessage());
            return Result.constructor_impl(b_2.a(CommonFailure.ServerError.INSTANCE));
        } catch (ConnectException e) {
            Logger.log(getClass().getName(), "exception2 " + e.getLocalizedMessage());
            return Result.constructor_impl(b_2.a(CommonFailure.ServerError.INSTANCE));
        } catch (Exception e) {
            Logger.log(getClass().getName(), "exception " + e.getLocalizedMessage());
            return Result.constructor_impl(b_2.a(CommonFailure.ServerError.INSTANCE));
        } catch (Throwable th) {
            Logger.log(getClass().getName(), "exception " + th.getLocalizedMessage());
            return Result.constructor_impl(b_2.a(CommonFailure.ServerError.INSTANCE));
        }
    }

}
