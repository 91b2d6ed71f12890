/*
 * Builds a MoreResult carrying only the given nullable vods flag, passed by name.
 */
package com.renterio.mobile.ui.screens.more

class VodsPartialViewState(vods: Boolean?) : MoreResult(vods = vods)
