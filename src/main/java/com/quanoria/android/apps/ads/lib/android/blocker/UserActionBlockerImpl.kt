/*
 * Decides whether to cover the app with a blocking fragment when the user has refused some IAB
 * purpose consent, no ad format has loaded and at least one has a no-fill error. Per-format load
 * results live in adStates, and shouldBlock weighs them against the ad viewer config, the tracking
 * consent state and the stored purpose-consent string. updateBlockState logs these figures to
 * Firebase and then compares shouldBlock with whether a BlockUserFragment is already shown. When
 * the two agree it drops any pending block; when blocking is no longer needed it finishes the
 * blocked activities; otherwise it schedules blockScreen five seconds later.
 */
package com.quanoria.android.apps.ads.lib.android.blocker

import android.util.Log
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.google.android.gms.ads.AdRequest
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigImpl
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingHelperImpl
import com.quanoria.android.apps.ads.lib.android.tracking.TrackingConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Response to No Fill errors
 */
internal class UserActionBlockerImpl : AdBlockerProvider {

	private val purposeConsentsKey = androidx.navigation.t_2.z("IABTCF_PurposeConsents")
	private val consentStore = ik.k_2.t(requireNotNull(LifecycleManager.instance).context, null)
	private var blockJob: Job? = null
	/**
	 * A null value still counts as a key in shouldBlock's size check, but it never counts as
	 * loaded.
	 */
	private val adStates = mutableMapOf<AdFormat, LoadAdErrorCompat?>()
	/**
	 * A format counts as loaded only when it has a non-null state whose loadAdError is null.
	 */
	internal fun getLoadedFormats() = AdFormat.entries.filter { value -> adStates[value]?.loadAdError == null && adStates[value] != null }.toSet()

	/**
	 * Both the no-fill code and a message containing "fill" in any letter case are required, so a
	 * no-fill code with some other message is not counted.
	 */
	private fun getNoFillFormats() =
		AdFormat.entries.filter { value -> adStates[value]?.loadAdError?.code == (AdRequest.ERROR_CODE_NO_FILL) && adStates[value]?.loadAdError?.message?.lowercase()?.contains("fill") == true }.toSet()

	/**
	 * Produces one flag per character, where '1' means true and anything else means false; for
	 * example, "1011" gives true, false, true, true, and a missing value gives an empty list.
	 */
	private val purposeConsents
		get() = ((consentStore.b().a(purposeConsentsKey) as String?) ?: "").let { consents ->
			ArrayList<Boolean>(consents.length).apply {
				repeat(consents.length) { idx ->
					add(consents[idx] == '1')
				}
			}
		}

	/**
	 * Each guard returns false early, so blocking needs ads enabled, the config flag on, ads
	 * requestable, consent status 3, a state for at least as many formats as the viewer lists,
	 * none of them loaded, at least one refused purpose, and a no-fill error.
	 */
	fun shouldBlock(): Boolean {
		if (!AdvertHelper.advertViewer().isEnabled()) return false
		if (!(AdvertHelper.advertViewer().config as AdvertViewerConfigImpl).shouldBlockUserIfNoConsent) return false
		if (!TrackingConfig.trackingInstance.canRequestAds()) return false
		if (TrackingHelperImpl.getConsentInformation().consentStatus != 3) return false
		if (adStates.keys.size < AdvertHelper.advertViewer().adFormats().size) return false
		if (getLoadedFormats().isNotEmpty()) return false
		if (purposeConsents.isEmpty()) return false
		val consents = purposeConsents
		if (consents.all { it }) return false
		val noFill =  getNoFillFormats().isNotEmpty()
		return noFill
	}

	fun updateBlockState() {
		FirebaseManager.instance.logProperty(getNoFillFormats().size, "NoFillErrors")
		FirebaseManager.instance.logProperty(getLoadedFormats().size, "LoadedAdFormats")
		FirebaseManager.instance.logProperty(shouldBlock(), "NoAdsShouldBlock")

		// The suffix is zero-based, so the first consent character is logged as IABTCF0.
		var i = 0
		purposeConsents.forEach {
			FirebaseManager.instance.logProperty(it, "IABTCF${i}")
			i++
		}

		// When the wanted state and the shown state already match, any pending countdown is
		// cancelled, so a block scheduled before the state flipped back never appears.
		if (shouldBlock() == isBlockUserShown()) {
			blockJob?.cancel()
			blockJob = null
			return
		}

		if (!shouldBlock()) {
			rk.a_2.j0(FirebaseManager.instance, "NoFillUserUnblocked")
			val ctx = requireNotNull(LifecycleManager.instance)
			// Finds the first activity hosting a BlockUserFragment, then finishes it and every
			// later activity in the list while leaving earlier ones open.
			ctx.activities().indexOfFirst { activity ->
				activity
					.supportFragmentManager.fragments
					.map { f -> f::class }
					.contains(BlockUserFragment::class)
			}.takeIf { it >= 0 }?.let { blockShownIndex ->
				ctx.activities().drop(blockShownIndex).forEach { blockedActivity ->
					blockedActivity.finish()
				}
			}
			return
		}

		// A job that is still active is left alone, so repeated calls do not restart the
		// five-second countdown.
		if (blockJob?.isActive != true) {
			val blockScreenIn = 5.seconds
			Log.d("halo_ads_lib", buildList {
				add("Screen will be blocked in $blockScreenIn")
			}.joinToString(separator = ", "))
			val ctx = requireNotNull(LifecycleManager.instance)
			// The job runs in the lifecycle manager's coroutine context, and blockScreen receives
			// this blocker instance.
			blockJob = CoroutineScope(ctx.coroutineContext).launch { blockScreen(blockScreenIn, this@UserActionBlockerImpl) }
		}
	}

	fun isBlockUserShown() = blockUserShown

	companion object {
		/**
		 * Only the top-level fragments of each tracked activity's support fragment manager are
		 * inspected, so a BlockUserFragment nested inside another fragment is not seen.
		 */
		private val blockUserShown get() = requireNotNull(LifecycleManager.instance).activities().flatMap { a -> a.supportFragmentManager.fragments }.map { a -> a::class }.contains(BlockUserFragment::class)
	}
}
