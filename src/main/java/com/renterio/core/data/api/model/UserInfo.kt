/*
 * The account's credentials and full name, decoded from the user info answer.
 */
package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("credentials") var credentials: String?,
    @SerializedName("full_name") var fullName: String?
)
