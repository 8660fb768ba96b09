/*
 * Names the five inputs of the registration form, including password confirmation.
 */
package com.alnebex.featurelogin.model

enum class RegisterField {
    NAME,
    SURNAME,
    EMAIL,
    PASSWORD,
    CONFIRM_PASSWORD
}
