// Stand-in for the ADN ad server (init config, bidding, diagnostics, tracking), which cannot be
// had here. It listens on loopback only; point the SDK at it with
// SdkManager.setSdkParameter("base_url", server.baseUrl). It reads what the SDK sends (the bid
// token is decoded, and decrypted with the private key paired with the SDK's KEY) and answers
// from it and from the settings its starter gives.
package io.adn.stub

import adn.analytics.Analytics
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

class AdnStandInServer {

    /** One request the server received. */
    class Received(val method: String, val path: String, val body: String)

    /** Init config answered by /v1/init (de, bte, sid, eid, tee). */
    var initConfig: JSONObject = JSONObject()
        .put("de", true).put("bte", true).put("sid", 300).put("tee", true)

    /** When false, /v1/bid answers 204 (no fill). */
    @Volatile
    var fill: Boolean = true

    /** When set, /v1/bid answers this payload instead of a built bid (e.g. a broken one). */
    @Volatile
    var bidPayloadOverride: String? = null

    val received = CopyOnWriteArrayList<Received>()

    /** The bid tokens found in bid requests, decoded. */
    val tokens = CopyOnWriteArrayList<Analytics.AnalyticsData>()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): AdnStandInServer {
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    fun requests(path: String): List<Received> = received.filter { it.path.startsWith(path) }

    /** Reads a bid token: "s1:" tokens are decrypted, the others are plain Base64 protobuf. */
    fun decodeToken(token: String): Analytics.AnalyticsData {
        val bytes = if (token.startsWith("s1:")) decrypt(token.removePrefix("s1:")) else b64(token)
        return Analytics.AnalyticsData.parseFrom(bytes)
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val path = exchange.requestURI.path
        received += Received(exchange.requestMethod, exchange.requestURI.toString(), body)
        val (code, answer, type) = when {
            path == "/v1/init" -> Triple(200, initConfig.toString(), JSON)
            path == "/v1/bid" -> bid(JSONObject(body))
            path == "/v1/diagnostic" -> Triple(200, "", JSON)
            path.startsWith("/track") -> Triple(200, "", JSON)
            path.startsWith("/page") -> Triple(200, page(path), HTML)
            path.startsWith("/media/") -> {
                exchange.responseHeaders.add("Content-Type", "image/png")
                exchange.sendResponseHeaders(200, PNG.size.toLong())
                exchange.responseBody.use { it.write(PNG) }
                return
            }
            else -> Triple(404, "", JSON)
        }
        val bytes = answer.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, if (code == 204 || bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { if (bytes.isNotEmpty()) it.write(bytes) }
    }

    private fun bid(request: JSONObject): Triple<Int, String, String> {
        val token = request.getJSONObject("user").getJSONArray("data").getJSONObject(0).getString("uids")
        val data = decodeToken(token)
        tokens += data
        if (!fill) return Triple(204, "", JSON)
        val imp = request.getJSONArray("imp").getJSONObject(0)
        val payload = bidPayloadOverride ?: buildBid(request.getString("id"), data, imp).toString()
        return Triple(200, JSONObject().put("payload", payload).toString(), JSON)
    }

    /** A bid for the impression: native assets for a native request, HTML markup otherwise. */
    private fun buildBid(requestId: String, token: Analytics.AnalyticsData, imp: JSONObject): JSONObject {
        val bid = JSONObject()
            .put("id", requestId)
            .put("bi", "bid-${received.size}")
            .put("price", 1.5)
            .put("crid", "crea-${token.placement}")
            .put("cid", "campaign-${token.appBundle}")
        return if (imp.has("native")) {
            bid.put("adm", nativeAdm().toString())
        } else {
            bid.put("adm", "<html><body><a href=\"${baseUrl}page/landing\">${token.placement} ad for ${token.appBundle}</a></body></html>")
                .put("adc", JSONObject().put("s", JSONArray().put(JSONObject().put("cbde", "0").put("ac", "1"))))
                .put("promotedApp", JSONObject().put("name", "Promoted app").put("ctaText", "Install"))
        }
    }

    private fun nativeAdm(): JSONObject = JSONObject().put(
        "native",
        JSONObject()
            .put("assets", JSONArray()
                .put(JSONObject().put("id", 1).put("title", JSONObject().put("text", "Stand-in title")))
                .put(JSONObject().put("id", 2).put("img", JSONObject().put("url", "${baseUrl}media/icon.png").put("w", 64).put("h", 64)))
                .put(JSONObject().put("id", 3).put("data", JSONObject().put("value", "Stand-in body")))
                .put(JSONObject().put("id", 4).put("img", JSONObject().put("url", "${baseUrl}media/main.png").put("w", 320).put("h", 180)))
                .put(JSONObject().put("id", 6).put("data", JSONObject().put("value", "Open"))))
            .put("link", JSONObject()
                .put("url", "${baseUrl}page/landing")
                .put("clicktrackers", JSONArray().put("${baseUrl}track/click")))
            .put("ext", JSONObject().put("openinappbrowser", true))
            .put("eventtrackers", JSONArray().put(
                JSONObject().put("event", 500).put("method", 1).put("url", "${baseUrl}track/postclick")))
            .put("imptrackers", JSONArray().put("${baseUrl}track/impression"))
    )

    private fun page(path: String): String =
        "<html><head><title>${path.substringAfterLast('/')}</title></head>" +
            "<body><a href=\"${baseUrl}page/next\">next</a></body></html>"

    private fun decrypt(payload: String): ByteArray {
        val (key, iv, data) = payload.split(":").map(::b64)
        val rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        val privateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(b64(PRIVATE_KEY)))
        rsa.init(
            Cipher.DECRYPT_MODE,
            privateKey,
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT),
        )
        val aes = Cipher.getInstance("AES/GCM/NoPadding")
        aes.init(Cipher.DECRYPT_MODE, SecretKeySpec(rsa.doFinal(key), "AES"), GCMParameterSpec(128, iv))
        return aes.doFinal(data)
    }

    private fun b64(text: String): ByteArray = Base64.getMimeDecoder().decode(text)

    private companion object {
        const val JSON = "application/json"
        const val HTML = "text/html"

        /** Placeholder art for native image assets: a 1x1 solid blue PNG. */
        val PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC"
        )

        /** PKCS#8 private key of the stand-in; its public half is the SDK's KEY. */
        const val PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQC4f1dNulcGG5wVfoRbFEI0q6ux4UedxSBYA9ukfuGHWdc7aDaWvryuFV1JUvs0hpL/pVtwbJdqg3PyVBa0NomwvXhhs4pv3YRoMKL+ZqqOJwn5dZcw1p4sAF22wi2FE5XF8XWG5Qd/jnwUZaMRZ5GGgZDSre61MKz34FcCEw7OXIpsKfjebWkPqLAhXSTt2jGrr1Cydh3xpUzX4KLSk6qeCgtKChS53xneBJ6EFEAy4hvwpAcrY/e0xi/VvYMDCKpje9M5LJVPtW5bfot3aNcCcw0QMFQKJSPB7Rjp+hMAe+GeiZF0Bi8m5+m9fQKwlkOt30INGxeVNUFlVUviBC7dAgMBAAECggEAEdQUXql8EVYHrjgMmDSL9UUFkWngnslWx8qPpgSwzICNAOugIs8JspTT7+r55Wh/uf6DqIiF1UAgqzEfBIkkoxScFmzgGtFAI0VX6teG8beqChYn5wtGO6BJbgizl2F+HqOnpMJrCBN/wATWTi9A68uHcCRopc+vV0Cxh7zJuH0ktsXR0ZRdCUpbLVniiceptS2SlhM12OCUNOg4ry6GKh2oDKLrrwFa60g7Ie5xIcRTl/G/O8+Rb5f2QouHK2h9ZYoCcgYEEy4oBNCWB91Rit89UOIHZy7ZXc1c22dUoLle7tr9odl1anmPA8G3AJCZv5H0qHRZfypZMLOcJD4sjQKBgQDoRffemYoO3KXQqJgorupUkV+roU45dbAt5/BrVWyj2aHYCdnUC53wQlsYo2VE67W52jRJz4Ix6XIhZlSA1Fdhzv0AG/n4p9RMkky5cZZg5hBmWWDi4n6SxakKZ6ZvC6dbjBl2UBoDI0j54cFrYI8vHtOD07TUAwNwffKZ5jT4zwKBgQDLWAQTvqz/qlMYE3dq8CThEhgIMurbTfqnyl4vL5JqtTcUUK6u9UbIzye/bwfenAskBvDNv4h3xV676Ta7zudBoEhVuFK+kBnrIou6UQkY2M5+H9DYYxpbRvA7lyMXSA/B7fqyiBZnRveGV1E/Vyh/Y+0iLJXDXkwoVlCXjYWwkwKBgQCr0v6vRAPWRLHBLscI6YRdtQEB9Rzp8r625up6bEIm35sTNw5WB5X5owzCqDUFDB1t9BZUN9aHV7tfK9T9TJerujR8vTVpFbY+QsfRM07cNbUSEbJThNu/dcs78Ds10Hgoh/ZaCJ2Fjrewaqnr5g1l/TbZQWZ2pBgKQpGR+bNcDwKBgBGWFyQuBYBHFtCqPlW9VzMwAWwUG0PERr1kPykNkDgyXAUhxTnUdL7BS8q+q4uRK1V+VC03N3JEW6Ec1mL/zfhbCGaBfoaEp/kyD6uZfpPrjFBUKBfO2mSyiexdced9j/9RubDfHDDqblXsD1bPDu2Vkti1ym4PJb8HWAkDcGCJAoGACVQ/F8y2qGmudfOwQ614XIBUXMOkfUuOD30zzVWXMp6FiF0o+/UCxoBShnGHa78TnKDOXwt2wngo/ZA6FSMYPRpa4Q7DMHu2+9MGkXDhbx4VklaLPNSmGFfPLqDLHwrES2jF9i9Qhw2MOAx45H8RzqnlELlpDDDje8K/KCb01KQ="
    }
}
