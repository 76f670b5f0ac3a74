/*
 * Brings the carousel's host view to the front of its parent when run. A true oi.A02 makes run do
 * nothing, and any throwable goes to oi.A00 after the stringTable step.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.oi

import android.view.View

class ViewBringToFrontRunnable(adView: AdCarouselView) : Runnable {
    private val adView: AdCarouselView

    init {
        this.adView = adView
    }

    override fun run() {
        if (oi.A02(this)) {
            return
        }
        try {
            // getHostView may return null, and then nothing moves.
            val view: View? = AdCarouselView.getHostView(this.adView)
            if (view != null) {
                view.bringToFront()
            }
        } catch (th: Throwable) {
            // Throws if character 5 of entry 6 has code 50; otherwise entries 5 and 1 are replaced
            // before oi.A00.
            if (stringTable[6][5].toInt() == 50) {
                throw RuntimeException()
            }
            val strings = stringTable
            strings[5] = "pz8orf6FeWPjGq0JwESaMoznA"
            strings[1] = "vZggqxyQgM4YMzg0TTy6I"
            oi.A00(th, this)
        }
    }

    companion object {
        val stringTable: Array<String> = arrayOf(
            "xOWKaQpKHL5BeYXoO6208TTH", "5VEmdGyJ0DAcnkqrV7wxu", "3r36ml211ruCibO20tD36z0dIL1g0XXO", "3qmmaGKwbte3Q1VqqHSXQifKThAzwynC", "gPE8Fj4SfnVaoVCECdDcVQ61VVfonxBC", "6SrtN7wo7J6ug6zq6kCpjppRq", "L3EzuKejbhF40OoIiU33F9jeinCBS4tH", "djbBkkNOqEfT"
        )
    }
}
