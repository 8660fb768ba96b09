package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** What a [Picker] has selected: the item its list is scrolled to. */
class PickerState {
    var selectedItem: String by mutableStateOf("")
}

@Composable
fun rememberPickerState(): PickerState = remember { PickerState() }

/** A scrolling list of items that opens at startIndex; the item it is scrolled to is the state's selection. */
@Composable
fun Picker(state: PickerState, items: List<String>, modifier: Modifier = Modifier, startIndex: Int = 0) {
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = startIndex)
    state.selectedItem = items.getOrElse(listState.firstVisibleItemIndex) { "" }
    LazyColumn(modifier, state = listState) {
        items(items) { Text(it, textAlign = TextAlign.Center) }
    }
}
