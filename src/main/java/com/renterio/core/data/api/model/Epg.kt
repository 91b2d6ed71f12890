/*
 * Gson fills the fields from the guide answer, and the three getters below are computed again on
 * every read, so progress moves with the clock while the programme runs.
 */
package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A programme of a channel's guide. Progress runs in seconds from startTime to endTime.
 */
data class Epg(
    @SerializedName("id") var id: Int,
    @SerializedName("title") var title: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("start_time") var startTime: Date?,
    @SerializedName("end_time") var endTime: Date?
) {
    val shortStartTime: String?
        get() = startTime?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) }

    val max: Int
        get() = if (startTime == null || endTime == null) 0 else ((endTime!!.time - startTime!!.time) / 1000).toInt()

    /**
     * Elapsed seconds since the start, clamped to 0..max: 90 s after the start of a 60 s programme
     * gives 60, and before the start it gives 0.
     */
    val progress: Int
        get() = startTime?.let { ((System.currentTimeMillis() - it.time) / 1000).toInt().coerceIn(0, max) } ?: 0
}
