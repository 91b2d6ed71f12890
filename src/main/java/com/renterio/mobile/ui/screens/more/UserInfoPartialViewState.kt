/*
 * Builds a MoreResult carrying only the given nullable userInfo, passed by name.
 */
package com.renterio.mobile.ui.screens.more

import com.renterio.core.data.api.model.UserInfo

class UserInfoPartialViewState(userInfo: UserInfo?) : MoreResult(userInfo = userInfo)
