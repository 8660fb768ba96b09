// Stand-in for androidx.activity's ActivityResultContracts under the R8 name m.b_2, one class for
// several contracts picked by a number; the history screen's file picker uses 0 = GetContent (a
// MIME type in, the picked content's Uri or null out). Hands on to the served contract.
package m

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class b_2(private val kind: Int) : ActivityResultContract<String, Uri?>() {
    private val contract = when (kind) {
        0 -> ActivityResultContracts.GetContent()
        else -> throw IllegalArgumentException("contract $kind")
    }

    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = contract.parseResult(resultCode, intent)
}
