/*
 * Names the two inputs of the sign-in form.
 */
package com.alnebex.featurelogin.model

enum class LoginField(){
    EMAIL,
    PASSWORD
}
