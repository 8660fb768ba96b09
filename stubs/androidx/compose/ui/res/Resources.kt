// Stand-in for Compose UI resources (androidx.compose.ui.res): stringResource reads the app's strings
// through LocalContext; painterResource (compiled name yb.a_2.z) describes the drawable by its id.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.graphics.painter.c_2
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = currentComposer.consume(LocalContext).resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String =
    currentComposer.consume(LocalContext).resources.getString(id, *formatArgs)

@Composable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    currentComposer.consume(LocalContext).resources.getQuantityString(id, count, *formatArgs)

@Composable
fun painterResource(id: Int): c_2 = ResourcePainter(id)

/**
 * The composer and changed arguments are ignored here, while Compose's compiled painterResource
 * uses them to remember the painter across recompositions.
 */
fun painterResource(id: Int, composer: Composer, changed: Int): c_2 = ResourcePainter(id)

@Composable
fun colorResource(id: Int): androidx.compose.ui.graphics.v_2 =
    androidx.compose.ui.graphics.Color(currentComposer.consume(LocalContext).getColor(id))
