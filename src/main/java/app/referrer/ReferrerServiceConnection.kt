/*
 * Routes the callbacks of an Android service binding to one of three consumers, chosen by which
 * constructor built the connection. In mode 0 the binder becomes a service object stored on a
 * ReferrerClient. The client's state goes to 2 on connect and back to 0 on disconnect, and the
 * listener gets a(0) after connecting. In mode 1 the binder is queued so that one caller blocked
 * in takeBinder receives it. Other modes log through the fetcher's host and post a TaskRunnable
 * carrying the resolved service to the host scheduler.
 */
package app.referrer

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.referrerservice.AccountDataSource
import app.referrerservice.ChartsUiStateLoaded
import app.support.InstallReferrerFetcher
import app.support.ServiceHost
import app.tasks.TaskRunnable
import com.facebook.internal.a0_2
import com.google.android.gms.internal.measurement.h0_2
import com.google.android.gms.internal.measurement.i0_2
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.f_2

/**
 * Service connection used in three ways, selected by [mode]:
 * 0 binds the install referrer client, 1 hands the binder over through a blocking queue,
 * any other value reports the install referrer service to the measurement fetcher.
 */
class ReferrerServiceConnection private constructor(
    var mode: Int,
    val guard: Any,
    val delegate: Any,
) : ServiceConnection {

    /**
     * Mode 2 keeps the string in guard and the fetcher in delegate; no method of this class reads
     * guard in this mode.
     */
    constructor(fetcher: InstallReferrerFetcher, value: String) : this(
        mode = 2,
        guard = value,
        delegate = fetcher,
    )

    constructor(client: ReferrerClient, listener: a0_2) : this(client, listener, 0)

    /**
     * Both client constructors give mode 0, with the listener as guard and the client as delegate.
     */
    constructor(client: ReferrerClient, listener: a0_2, i: Int) : this(
        mode = 0,
        guard = listener,
        delegate = client,
    )

    /**
     * Mode 1 pairs a one-shot flag with an unbounded queue: onServiceConnected fills the queue and
     * takeBinder drains it.
     */
    constructor() : this(
        1,
        AtomicBoolean(false),
        LinkedBlockingDeque<Any?>()
    )

    @Throws(InterruptedException::class)
    fun takeBinder(): IBinder {
        // compareAndSet lets only the first caller through, so a second call throws even while the
        // first is still blocked. The casts only hold for an instance built by the no-argument
        // constructor.
        if ((guard as AtomicBoolean).compareAndSet(false, true)) {
            // Blocks until onServiceConnected puts a non-null binder on the queue.
            return (delegate as BlockingQueue<*>).take() as IBinder
        } else {
            throw IllegalStateException("Binder already consumed")
        }
    }

    override fun onServiceConnected(name: ComponentName, binder: IBinder?) {
        when (this.mode) {
            0 -> {
                f_2.e("Install Referrer service connected.")
                val client = delegate as ReferrerClient
                // A matching local interface is used directly; any other non-null binder is
                // wrapped in AccountDataSource.
                val service: ChartsUiStateLoaded? = if (binder == null) {
                    null
                } else {
                    val localInterface =
                        binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService")
                    if (localInterface != null && localInterface is ChartsUiStateLoaded) localInterface else AccountDataSource(
                        binder
                    )
                }
                // service is assigned before state becomes 2, so code that sees state 2 also finds
                // the service set, and only then is the listener called.
                client.service = service
                client.state = 2
                (guard as a0_2).a(0)
            }
            // A null binder is dropped, so a caller waiting in takeBinder keeps blocking.
            1 -> if (binder != null) {
                try {
                    (delegate as BlockingQueue<IBinder>).put(binder)
                } catch (ignored: InterruptedException) {
                }
            }
            else -> {
                val fetcher = delegate as InstallReferrerFetcher
                if (binder == null) {
                    val logger = fetcher.host.logger
                    ServiceHost.ensureInitialized(logger)
                    logger
                        .error
                        .log("Install Referrer connection returned with null binder")
                } else {
                    try {
                        val localInterface =
                            binder.queryLocalInterface(
                                "com.google.android.finsky.externalreferrer.IGetInstallReferrerService",
                            )
                        // A matching local interface is used as is; otherwise i0_2 wraps the raw
                        // binder.
                        val referrerService: h0_2? = if (localInterface is h0_2) {
                            localInterface
                        } else {
                            i0_2(binder)
                        }
                        if (referrerService == null) {
                            val logger = fetcher.host.logger
                            ServiceHost.ensureInitialized(logger)
                            logger.error.log("Install Referrer Service implementation was not found")
                        } else {
                            val logger = fetcher.host.logger
                            ServiceHost.ensureInitialized(logger)
                            logger.verbose.log("Install Referrer Service connected")
                            val scheduler = fetcher.host.scheduler
                            ServiceHost.ensureInitialized(scheduler)
                            // The work with the resolved service is posted to the host scheduler
                            // rather than done inside this callback.
                            scheduler.post(
                                TaskRunnable(
                                    this,
                                    12,
                                    referrerService,
                                    this,
                                ),
                            )
                        }
                    } catch (e: RuntimeException) {
                        // A RuntimeException from resolving the service or posting the task is
                        // logged with the exception and does not leave the callback.
                        val logger = fetcher.host.logger
                        ServiceHost.ensureInitialized(logger)
                        logger.error.logWithValue(e, "Exception occurred while calling Install Referrer API")
                    }
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        val client: ReferrerClient

        when (this.mode) {
            0 -> {
                f_2.f("Install Referrer service disconnected.")
                client = delegate as ReferrerClient
                // Clearing the service and resetting state to 0 undoes what the connect branch
                // set.
                client.service = null
                client.state = 0
            }
            // Nothing happens here, so a binder already on the queue stays there for takeBinder.
            1 -> {
            }
            else -> {
                // In the fetcher mode a disconnect is only logged at verbose level.
                val logger = (delegate as InstallReferrerFetcher).host.logger
                ServiceHost.ensureInitialized(logger)
                logger.verbose
                    .log("Install Referrer Service disconnected")
            }
        }
    }
}
