package mapping

import app.talvaria.TalvaRia
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi
import com.tallelix.coreui.Display

/** A log as a row of the logs list: when it was written, its notes and how the engine stood. */
fun TalvaRia.toBoatLogUi(display: Display): TalvaRiaListUi =
    TalvaRiaListUi(logId, display.formatDateTime(date.time), notes, engineStatus.on, display.formatClock(engineStatus.time))
