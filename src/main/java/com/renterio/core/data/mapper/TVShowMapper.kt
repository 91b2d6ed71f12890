package com.renterio.core.data.mapper

import com.google.gson.Gson
import com.renterio.core.data.api.model.TVShow
import com.renterio.core.data.db.entity.TVShowEntity

/**
 * A cached show is kept whole, as JSON; an entity without it cannot be mapped.
 */
class TVShowMapper {

    private val gson = Gson()

    fun toEntity(tvShow: TVShow): TVShowEntity = TVShowEntity(id = tvShow.id, json = gson.toJson(tvShow))

    fun toModel(entity: TVShowEntity): TVShow? = entity.json?.let { gson.fromJson(it, TVShow::class.java) }

    fun toEntityList(tvShows: List<TVShow>): List<TVShowEntity> = tvShows.map(::toEntity)

    fun toModelList(entities: List<TVShowEntity>): List<TVShow> = entities.mapNotNull(::toModel)
}
