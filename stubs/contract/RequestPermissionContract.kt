// Stand-in for the R8-merged activity-result contract class the Java screens build as
// RequestPermissionContract(1): kind 1 is androidx.activity's ActivityResultContracts.RequestPermission
// (a permission name in, granted or not out), the only kind the code uses.
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class RequestPermissionContract(kind: Int) : ActivityResultContract<String, Boolean>() {
    private val contract = ActivityResultContracts.RequestPermission()

    init {
        require(kind == 1) { "Unknown contract kind $kind" }
    }

    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        contract.getSynchronousResult(context, input)
}
