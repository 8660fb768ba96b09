package items

/**
 * The texts of the plans screen: the two plans' titles, and the failure line with its hint.
 */
data class PlanLabels(
    @JvmField val monthlyTitle: String?,
    @JvmField val annualTitle: String?,
    @JvmField val failureMessage: String?,
    @JvmField val resolveMessage: String?,
)
