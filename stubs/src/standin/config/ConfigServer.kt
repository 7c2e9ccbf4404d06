// Stand-in for the config server, its icon host and the statistics server, on this machine's loopback.
// Run: main [port] (default 8080), then start the app with -Dapp.apiHost=http://localhost:<port>.
// -Dstandin.dir sets the folder holding config.json and icons/ (default stubs/config-server),
// -Dstandin.eventsLog the file the accepted events are appended to.
package standin.config

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal val dir = File(System.getProperty("standin.dir") ?: "stubs/config-server")
internal val eventsLog =
    File(System.getProperty("standin.eventsLog") ?: File(System.getProperty("java.io.tmpdir"), "standin-events.log").path)

// The keys EventMapper writes for each event (codegenVersion may be null, and then absent).
private val clientKeys = listOf("deviceId", "visitId", "client", "clientVersion", "osName")
private val timestampKeys = listOf("clientEventTimestamp", "clientUploadTimestamp", "sequence")

fun main(args: Array<String>) {
    val server = start(args.firstOrNull()?.toInt() ?: 8080)
    println("Config/statistics stand-in on http://localhost:${server.address.port}, files in ${dir.absolutePath}, events to ${eventsLog.absolutePath}")
}

/** Starts the stand-in on the loopback port given (0: any free port); stop it with stop(0). */
fun start(port: Int): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/api/v1/") { exchange -> exchange.handle(::serveConfigOrIcon) }
    server.createContext("/gateway/v1/events") { exchange -> exchange.handle(::receiveEvents) }
    server.start()
    return server
}

private fun HttpExchange.handle(answer: (HttpExchange) -> Pair<Int, ByteArray>) {
    val (code, body) = runCatching { answer(this) }.getOrElse { 500 to "${it.message}".toByteArray() }
    println("$requestMethod ${requestURI} -> $code")
    // 204 carries no body.
    sendResponseHeaders(code, if (code == 204) -1 else body.size.toLong())
    if (code != 204) responseBody.use { it.write(body) }
    close()
}

private fun serveConfigOrIcon(exchange: HttpExchange): Pair<Int, ByteArray> {
    if (exchange.requestMethod != "GET") return 405 to ByteArray(0)
    val path = exchange.requestURI.path.removePrefix("/api/v1/")
    val file = if (path == "config") File(dir, "config.json") else File(dir, path)
    // Only files inside the stand-in folder are served.
    if (!file.canonicalPath.startsWith(dir.canonicalPath) || !file.isFile) return 404 to ByteArray(0)
    exchange.responseHeaders.add("Content-Type", if (path == "config") "application/json" else "image/png")
    return 200 to file.readBytes()
}

private fun receiveEvents(exchange: HttpExchange): Pair<Int, ByteArray> {
    if (exchange.requestMethod != "POST") return 405 to ByteArray(0)
    val body = exchange.requestBody.readBytes().decodeToString()
    val events = runCatching { Json.parseToJsonElement(body) as JsonArray }.getOrNull()
        ?: return 400 to "body is not a JSON array".toByteArray()
    val errors = events.map { event -> invalidReason(event)?.let { (event as? JsonObject)?.get("name") ?: JsonPrimitive(it) } }
    events.filterIndexed { index, _ -> errors[index] == null }.forEach { eventsLog.appendText("$it\n") }
    println("  ${events.size} events, ${errors.count { it != null }} invalid")
    if (errors.all { it == null }) return 204 to ByteArray(0)
    val answer = buildJsonObject {
        putJsonObject("details") {
            putJsonArray("errors") {
                errors.forEach { name -> add(if (name == null) JsonNull else buildJsonObject { put("eventName", name) }) }
            }
        }
    }
    exchange.responseHeaders.add("Content-Type", "application/json")
    return 207 to answer.toString().toByteArray()
}

// The first missing or mistyped field, or null when the event has everything EventMapper writes.
private fun invalidReason(event: JsonElement): String? {
    val obj = event as? JsonObject ?: return "not an object"
    if (obj.string("project").isNullOrEmpty()) return "project"
    if (obj.string("name").isNullOrEmpty()) return "name"
    if (obj["parameters"] !is JsonObject) return "parameters"
    val client = obj["clientParameters"] as? JsonObject ?: return "clientParameters"
    clientKeys.firstOrNull { client.string(it) == null }?.let { return "clientParameters.$it" }
    val times = obj["eventParameters"] as? JsonObject ?: return "eventParameters"
    timestampKeys.firstOrNull { (times[it] as? JsonPrimitive)?.longOrNull == null }?.let { return "eventParameters.$it" }
    if (times.string("uuid") == null) return "eventParameters.uuid"
    return null
}

private fun JsonObject.string(key: String): String? = (get(key) as? JsonPrimitive)?.takeIf { it.isString }?.content
