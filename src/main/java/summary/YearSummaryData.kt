package summary

/** One year of the progress screen: its title and one row per summarised value. */
data class YearSummaryData(
    @JvmField val title: String,
    @JvmField val rows: List<YearSummaryRow>,
)

/** A row of the year summary: label, value text, and the bar's filled fraction (0 draws no bar). */
data class YearSummaryRow(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val fraction: Float,
)
