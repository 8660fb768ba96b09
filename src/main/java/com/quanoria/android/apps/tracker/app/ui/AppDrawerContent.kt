/*
 * Builds the content of a modal navigation drawer with Jetpack Compose: a black header holding the
 * app icon and name, and below it a lazily composed list of menu rows. Each row reports only its
 * item's navOption. AppDrawerContent wraps that callback so a tap first starts closing the drawer
 * and then passes the option to the caller's onClick.
 */
package com.quanoria.android.apps.tracker.app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.app.R
import resources.StringRes
import kotlinx.coroutines.launch

@Composable
fun AppDrawerContent(
    drawerState: DrawerState,
    menuItems: List<MenuItem>,
    onClick: (Enum<*>) -> Unit
) {
    // DrawerState.close is a suspend function and click callbacks are not, so it is launched in
    // this scope, which is cancelled when the drawer leaves composition.
    val coroutineScope = rememberCoroutineScope()
    ModalDrawerSheet {
        Surface(color = MaterialTheme.colorScheme.background) {
            // Takes 85 percent of the width the Surface offers, so a 360dp sheet gives a 306dp
            // column, centred.
            Column(
                modifier = Modifier.fillMaxWidth(0.85f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header spans the full 85 percent column, with 24dp of padding around it and
                // 12dp between the icon and the title.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Black)
                        .padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.drawer_ico),
                        contentDescription = "Main app icon",
                        modifier = Modifier
                            .size(84.dp)
                            .clip(CircleShape)
                    )
                    Text(
                        text = stringResource(StringRes.app_name),
                        color = Color.White,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                // Only visible rows are composed, and the 8dp top padding separates the first row
                // from the header.
                LazyColumn(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Without a key, rows are tracked by position, so reordering menuItems reuses
                    // row state by index. Because launch returns at once, onClick runs while the
                    // close animation is still in progress.
                    items(menuItems) { item ->
                        AppDrawerItem(
                            item = item,
                            onClick = { navOption ->
                                // Close first
                                coroutineScope.launch { drawerState.close() }
                                // Then navigate
                                onClick(navOption)
                            }
                        )
                    }
                }
            }
        }
    }
}


@Composable
fun AppDrawerItem(
    item: MenuItem,
    onClick: (Enum<*>) -> Unit
) {
    Column {
        // The whole row is the tap target. It hands up item.navOption rather than the MenuItem, so
        // callers receive only the enum.
        Surface(onClick = { onClick(item.navOption) }) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative: with a null contentDescription, accessibility services
                // read only the title.
                Icon(
                    painter = painterResource(id = item.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                )
                Spacer(Modifier.width(16.dp))
                // maxLines = 1 keeps every row a single line high, and longer titles are clipped.
                Text(
                    text = stringResource(item.titleRes),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }
        }
    }
}
