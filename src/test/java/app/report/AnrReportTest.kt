/*
 * Checks that CrashReportHandler saves a crash to AnrReport.directory only when its stack has a
 * com.facebook frame, and that it still passes the crash on to its delegate. Also checks which
 * report files count as valid, that reports sort newest first, and that reports are kept after an
 * upload attempt.
 */
package app.report

import com.facebook.internal.instrument.`InstrumentData$Type`
import crash.report.CrashReportHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AnrReportTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * AnrReport.directory is static, so it is reset after each test and no later test writes into
     * a removed temporary folder.
     */
    @After
    fun clearDirectory() {
        AnrReport.directory = null
    }

    @Test
    fun crashInFacebookCodeIsSavedAndReadBack() {
        AnrReport.directory = folder.root
        var delegated: Throwable? = null
        // The delegate records the throwable it is handed.
        val handler = CrashReportHandler { _, e -> delegated = e }
        val crash = IllegalStateException("boom")
        // The only frame is in the com.facebook package, unlike the crash in the next test.
        crash.stackTrace = arrayOf(StackTraceElement("com.facebook.appevents.Logger", "log", "Logger.java", 1))

        handler.uncaughtException(Thread.currentThread(), crash)

        // The handler passes the crash on to the delegate even after saving it.
        assertEquals(crash, delegated)
        val files = folder.root.listFiles()!!
        assertEquals(1, files.size)
        assertTrue(files[0].name.matches(Regex("crash_log_[0-9]+\\.json")))
        val report = AnrReport(files[0])
        // A file the handler saved reads back with the CrashReport type.
        assertEquals(`InstrumentData$Type`.CrashReport, report.type)
        assertEquals(files[0].name, report.fileName)
        assertTrue(report.isValid)
    }

    @Test
    fun crashOutsideFacebookCodeIsNotSaved() {
        AnrReport.directory = folder.root
        // A null delegate must be tolerated.
        val handler = CrashReportHandler(null)
        val crash = IllegalStateException("app")
        crash.stackTrace = arrayOf(StackTraceElement("app.Main", "run", "Main.java", 1))

        handler.uncaughtException(Thread.currentThread(), crash)

        // No file is written when the stack has no com.facebook frame.
        assertEquals(0, folder.root.listFiles()!!.size)
    }

    @Test
    fun reportsWithoutStackOrAnrWithoutCauseAreInvalid() {
        // A crash file without a callstack is invalid.
        val noStack = folder.newFile("crash_log_100.json").apply { writeText("""{"timestamp":100}""") }
        // An ANR file with a callstack but no reason is invalid.
        val anrNoCause = folder.newFile("anr_log_100.json").apply { writeText("""{"timestamp":100,"callstack":"x"}""") }
        // A file whose name starts with neither crash_log_ nor anr_log_ is invalid, even with a
        // callstack.
        val unknown = folder.newFile("other_100.json").apply { writeText("""{"timestamp":100,"callstack":"x"}""") }

        assertFalse(AnrReport(noStack).isValid)
        assertFalse(AnrReport(anrNoCause).isValid)
        assertFalse(AnrReport(unknown).isValid)
    }

    @Test
    fun newerReportsSortFirst() {
        val older = AnrReport(folder.newFile("anr_log_1.json").apply { writeText("""{"timestamp":1,"reason":"a","callstack":"s"}""") })
        val newer = AnrReport(folder.newFile("anr_log_2.json").apply { writeText("""{"timestamp":2,"reason":"b","callstack":"s"}""") })

        // The report with timestamp 2 sorts before the one with timestamp 1.
        assertEquals(listOf(newer, older), listOf(older, newer).sorted())
    }

    @Test
    fun savedReportsStayWhenTheUploadFails() {
        // This test writes directly into the app's cache/instrument folder, not into
        // AnrReport.directory.
        val dir = File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "instrument")
        dir.mkdirs()
        File(dir, "crash_log_5.json").writeText("""{"type":"CrashReport","timestamp":5,"callstack":"s"}""")

        app.events.ViewLoggingHelper.uploadCrashReports()

        // The report file must still exist after uploadCrashReports returns.
        assertTrue(File(dir, "crash_log_5.json").exists())
    }
}
