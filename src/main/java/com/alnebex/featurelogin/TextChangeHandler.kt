package com.alnebex.featurelogin

import com.alnebex.featurelogin.model.RegisterField

/** Forwards the edited text, reporting an empty field as null. */
internal class TextChangeHandler(
  private val onChange: Function2<RegisterField, String?, Unit>,
  private val field: RegisterField,
) : Function1<String, Unit> {
  override operator fun invoke(text: String) {
    // Login listeners turn this null back into an empty string with orEmpty.
    onChange(field, text.ifEmpty { null })
  }
}
