/*
 * Answers each request under a lock on the favourites set, trying path patterns in order: fixed
 * user, languages and support objects; favourites as id and name in one page of up to 100; search
 * and genre lists carrying an isFavorite flag; one show by id; and POST or DELETE of a show's
 * favorite, which return an empty object. Any other path or unknown id gives 404.
 */
package com.renterio.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renterio.core.Core
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * A stand-in for the app's API server, which can't be had: a MockWebServer on loopback that
 * answers every call of VodService and UserService from stub-api.json, computing each answer from
 * the request (genre and search filters, pages of two, favourites kept in memory).
 */
class StubServer private constructor(val server: MockWebServer) {

    private val data = JsonParser.parseReader(
        StubServer::class.java.getResourceAsStream("/stub-api.json")!!.reader()
    ).asJsonObject
    private val shows = data.getAsJsonArray("tv_shows").map { it.asJsonObject }
    private val favorites = mutableSetOf<Int>()

    private val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = synchronized(favorites) { answer(request) }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.pathSegments
        val page = url.queryParameter("page")?.toIntOrNull() ?: 1
        return when {
            path == listOf("user", "info") -> json(data.get("user"))
            path == listOf("languages") -> json(data.get("languages"))
            path == listOf("support") -> json(data.get("support"))
            path == listOf("tv-shows", "favorites") -> json(pageOf(shows.filter { id(it) in favorites }
                .map { JsonObject().apply { add("id", it.get("id")); add("name", it.get("name")) } }, 1, size = 100))
            path == listOf("tv-shows", "search") -> {
                val term = url.queryParameter("term").orEmpty()
                json(pageOf(shows.filter { it.get("name").asString.contains(term, ignoreCase = true) }.map(::withFavorite), page))
            }
            path.size == 3 && path[1] == "genre" -> {
                val genreId = path[2].toIntOrNull()
                json(pageOf(shows.filter { show ->
                    show.getAsJsonArray("genres").any { it.asJsonObject.get("id").asInt == genreId }
                }.map(::withFavorite), page))
            }
            else -> {
                val show = shows.firstOrNull { path.size >= 2 && path[0] == "tv-shows" && id(it).toString() == path[1] }
                when {
                    show == null -> MockResponse().setResponseCode(404)
                    path.size == 2 && request.method == "GET" -> json(withFavorite(show))
                    path.size == 3 && path[2] == "favorite" && request.method == "POST" ->
                        json(JsonObject().also { favorites.add(id(show)) })
                    path.size == 3 && path[2] == "favorite" && request.method == "DELETE" ->
                        json(JsonObject().also { favorites.remove(id(show)) })
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    private fun id(show: JsonObject) = show.get("id").asInt

    private fun withFavorite(show: JsonObject) = show.deepCopy().apply { addProperty("isFavorite", id(show) in favorites) }

    private fun pageOf(items: List<JsonObject>, page: Int, size: Int = PAGE_SIZE) = JsonObject().apply {
        add("items", JsonArray().apply { items.drop((page.coerceAtLeast(1) - 1) * size).take(size).forEach(::add) })
        add("meta", JsonObject().apply { addProperty("page_count", (items.size + size - 1) / size) })
    }

    private fun json(body: JsonElement) = MockResponse()
        .setHeader("Content-Type", "application/json")
        .setBody(Gson().toJson(body))

    fun shutdown() = server.shutdown()

    companion object {
        private const val PAGE_SIZE = 2

        /**
         * Starts the server on 127.0.0.1 and points the app's API address (and so the
         * interceptor's probe) at it.
         */
        fun startForApp(): StubServer {
            val stub = StubServer(MockWebServer())
            stub.server.dispatcher = stub.dispatcher
            stub.server.start(InetAddress.getByName("127.0.0.1"), 0)
            Core.apiUrl = "http://127.0.0.1:${stub.server.port}/"
            return stub
        }
    }
}
