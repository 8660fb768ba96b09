/*
 * Click handler for a log row that reports the item's id, turned into a string with toString, to
 * onClick.
 */
package com.quanoria.android.barometer.talvaria

import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi

class TalvaRiaListItemViewClickLambda(private val onClick: (String) -> Unit, private val item: TalvaRiaListUi) :
    Function0<Unit> {
    override fun invoke() {
        onClick(item.id.toString())
    }
}
