/*
 * Wraps the User Messaging Platform's callback APIs as suspend extensions on FragmentActivity,
 * each resuming its coroutine once, from either the success callback or the error callback.
 * toError turns each FormError into an Error, so failures travel as exceptions. The public
 * variants catch them with runCatching and return a Result, while the Internal variants and
 * loadConsentForm throw. A consent info update is expected to run before a form is loaded or
 * shown.
 */
@file:JvmName("TrackingExtensionsKt")

package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Packs code and message into one text, e.g. code 2 and message "x" give "Code: 2 ; Message: x".
 */
fun FormError.toError(): Error =
    Error("Code: $errorCode ; Message: $message")

suspend fun FragmentActivity.loadAndShowConsentForm(): Result<Unit> =
    runCatching {
        val consentForm = suspendCoroutine<ConsentForm> { continuation ->
            UserMessagingPlatform.loadConsentForm(
                this,
                { form -> continuation.resume(form) },
                { formError -> continuation.resumeWithException(formError.toError()) }
            )
        }
        // Checked after loading because the activity may have stopped during the suspension;
        // failing it throws IllegalArgumentException, which runCatching turns into a failed Result
        // without showing the form.
        require(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "Activity has to be in started state"
        }
        suspendCoroutine<Unit> { continuation ->
            consentForm.show(this) { formError ->
                if (formError == null) continuation.resume(Unit)
                else continuation.resumeWithException(formError.toError())
            }
        }
    }

suspend fun FragmentActivity.loadAndShowConsentFormIfRequired(): Result<Unit> =
    runCatching {
        // Unlike loadAndShowConsentForm, this succeeds at once without showing any form when ads
        // can already be requested.
        loadConsentForm()
    }

suspend fun FragmentActivity.loadConsentForm(): Unit =
    suspendCoroutine { continuation ->
        val callback = ConsentForm.OnConsentFormDismissedListener { formError ->
            if (formError == null) continuation.resume(Unit)
            else continuation.resumeWithException(formError.toError())
        }
        // Consent obtained earlier already allows requesting ads, so no form is needed.
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        if (consentInformation.canRequestAds()) {
            // Invoking the listener directly with null resumes the coroutine successfully through
            // the same path as a dismissed form.
            callback.onConsentFormDismissed(null)
        } else {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, callback)
        }
    }

suspend fun FragmentActivity.requestConsentInfoUpdate(): Result<Unit> =
    runCatching {
        // Uses default parameters, with nothing set on the builder.
        requestConsentInfoUpdateInternal(ConsentRequestParameters.Builder().build())
    }

suspend fun FragmentActivity.requestConsentInfoUpdateInternal(params: ConsentRequestParameters): Unit =
    suspendCoroutine { continuation ->
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(
            this,
            params,
            { continuation.resume(Unit) },
            { formError -> continuation.resumeWithException(formError.toError()) }
        )
    }

suspend fun FragmentActivity.showPrivacyOptionsForm(): Result<Unit> =
    runCatching {
        showPrivacyOptionsFormInternal()
    }

suspend fun FragmentActivity.showPrivacyOptionsFormInternal(): Unit =
    suspendCoroutine { continuation ->
        UserMessagingPlatform.showPrivacyOptionsForm(this) { formError ->
            if (formError == null) continuation.resume(Unit)
            else continuation.resumeWithException(formError.toError())
        }
    }
