/*
 * Holds a user's optional profile details in a serializable data class.
 */
package com.lannotia.core.model.user

import java.io.Serializable

/**
 * Each field is nullable and defaults to null, so any of them may be left unset.
 */
data class UserInfo (
        var avatar: String? = null,
        var name : String? = null,
        var surname : String? = null,
        var phone: String? = null,
        var address: String? = null,
        var city: String? = null,
        var country: String? = null): Serializable {
}
