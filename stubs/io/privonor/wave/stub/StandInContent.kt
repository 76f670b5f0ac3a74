// Stand-in for the ad content the Wave ad backend hands out (HTML/MRAID creatives, VAST documents,
// media files, banner images), which cannot be had here. Each piece names the placement and format
// it was asked for, and every link in it (landing page, media, trackers) points back at the
// stand-in's plain HTTP host, [base].
package io.privonor.wave.stub

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import javax.imageio.ImageIO
import okio.Buffer
import okio.ByteString

class StandInContent(private val base: () -> String) {

    fun creativeUrl(placement: String, format: String): String =
        "${base()}creative/${encode(placement)}?format=${encode(format)}"

    fun vastUrl(placement: String): String = "${base()}vast/${encode(placement)}.xml"

    fun bannerUrl(placement: String): String = "${base()}banner/${encode(placement)}.png"

    fun trackerUrl(event: String, placement: String): String =
        "${base()}track/$event?placement=${encode(placement)}"

    /** An HTML creative that runs under MRAID when the host injects it, and as a plain page else. */
    fun html(placement: String, format: String): String {
        val p = escape(placement)
        val body = if (format == "banner") {
            "<img src=\"${bannerUrl(placement)}\" width=\"320\" height=\"50\" alt=\"$p\">"
        } else {
            "<h1>${escape(format)} ad</h1><p>$p</p>"
        }
        return """<!DOCTYPE html>
<html><head><meta name="viewport" content="width=device-width,initial-scale=1">
<script src="mraid.js"></script></head>
<body style="margin:0">
<a id="ad" href="${base()}creative/landing">$body</a>
<img src="${trackerUrl("impression", placement)}" width="1" height="1" alt="">
<script>
function ready() {
  document.getElementById('ad').onclick = function (e) { e.preventDefault(); mraid.open(this.href); };
}
if (window.mraid) { if (mraid.getState() === 'loading') mraid.addEventListener('ready', ready); else ready(); }
</script>
</body></html>"""
    }

    /**
     * A VAST 4 ad whose media file and trackers are served here: the InLine linear ad, or for a
     * placement naming "wrapper" (unless [inline]) a Wrapper with its own impression, start,
     * click and companion trackers around the InLine ad at [vastUrl]. That InLine ad then also has
     * a portrait media file, an HTML end card companion for each orientation and an AdVerifications
     * script.
     */
    fun vast(placement: String, inline: Boolean = false): String {
        val p = escape(placement)
        val chain = placement.contains("wrapper", ignoreCase = true)
        if (chain && !inline) return """<?xml version="1.0" encoding="UTF-8"?>
<VAST version="4.0">
<Ad id="$p-wrapper"><Wrapper>
<AdSystem>stand-in</AdSystem>
<VASTAdTagURI><![CDATA[${vastUrl(placement)}]]></VASTAdTagURI>
<Impression><![CDATA[${trackerUrl("wrapper-impression", placement)}]]></Impression>
<Creatives><Creative><Linear>
<TrackingEvents><Tracking event="start"><![CDATA[${trackerUrl("wrapper-start", placement)}]]></Tracking></TrackingEvents>
<VideoClicks><ClickTracking><![CDATA[${trackerUrl("wrapper-click", placement)}]]></ClickTracking></VideoClicks>
</Linear></Creative>
<Creative><CompanionAds><Companion width="320" height="480">
<CompanionClickTracking><![CDATA[${trackerUrl("wrapper-companion-click", placement)}]]></CompanionClickTracking>
</Companion></CompanionAds></Creative></Creatives>
</Wrapper></Ad>
</VAST>"""
        val companions = listOf("portrait" to "width=\"320\" height=\"480\"", "landscape" to "width=\"480\" height=\"320\"")
            .joinToString("\n") { (name, size) ->
                """<Companion id="$name" $size><HTMLResource><![CDATA[<h1>$p</h1><p>$name end card</p>]]></HTMLResource>
<CompanionClickThrough><![CDATA[${base()}creative/landing]]></CompanionClickThrough>
<CompanionClickTracking><![CDATA[${trackerUrl("companion-click", placement)}]]></CompanionClickTracking>
<TrackingEvents><Tracking event="creativeView"><![CDATA[${trackerUrl("companion-view", placement)}]]></Tracking></TrackingEvents>
</Companion>"""
            }
        val tracking = listOf("creativeView", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete")
            .joinToString("\n") { "<Tracking event=\"$it\"><![CDATA[${trackerUrl(it, placement)}]]></Tracking>" }
        return """<?xml version="1.0" encoding="UTF-8"?>
<VAST version="4.0">
<Ad id="$p"><InLine>
<AdSystem>stand-in</AdSystem>
<AdTitle>$p</AdTitle>
<Impression><![CDATA[${trackerUrl("impression", placement)}]]></Impression>
<Error><![CDATA[${trackerUrl("error", placement)}&code=[ERRORCODE]]]></Error>
<Creatives><Creative id="$p-video"><Linear>
<Duration>00:00:05</Duration>
<TrackingEvents>
$tracking
</TrackingEvents>
<VideoClicks>
<ClickThrough><![CDATA[${base()}creative/landing]]></ClickThrough>
<ClickTracking><![CDATA[${trackerUrl("click", placement)}]]></ClickTracking>
</VideoClicks>
<MediaFiles>
<MediaFile delivery="progressive" type="video/mp4" width="1280" height="720"><![CDATA[${base()}media/${encode(placement)}.mp4]]></MediaFile>
${if (chain) "<MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"720\" height=\"1280\"><![CDATA[${base()}media/${encode(placement)}-portrait.mp4]]></MediaFile>" else ""}
</MediaFiles>
</Linear></Creative>${if (chain) "\n<Creative><CompanionAds>\n$companions\n</CompanionAds></Creative>" else ""}</Creatives>
${if (chain) """<Extensions><Extension type="AdVerifications"><AdVerifications><Verification vendor="stand-in-omid">
<JavaScriptResource apiFramework="omid" browserOptional="true"><![CDATA[${base()}omid/verification.js]]></JavaScriptResource>
<VerificationParameters><![CDATA[placement=$p]]></VerificationParameters>
</Verification></AdVerifications></Extension></Extensions>""" else ""}
</InLine></Ad>
</VAST>"""
    }

    /** An MP4 file holding only its file-type box and an empty media-data box. */
    fun mediaFile(): ByteString = Buffer()
        .writeInt(20).writeUtf8("ftyp").writeUtf8("isom").writeInt(512).writeUtf8("isom")
        .writeInt(8).writeUtf8("mdat")
        .readByteString()

    /** A 320x50 banner image of one colour. */
    fun bannerImage(): ByteString {
        val image = BufferedImage(320, 50, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(0x2E7D32)
            fillRect(0, 0, 320, 50)
            dispose()
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return ByteString.of(*out.toByteArray())
    }

    private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8").replace("+", "%20")

    private fun escape(text: String): String = text
        .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
