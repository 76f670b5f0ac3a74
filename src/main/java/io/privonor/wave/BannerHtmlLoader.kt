package io.privonor.wave

/**
 * Loads the banner html markup into the owner's WebView.
 */
class BannerHtmlLoader(@JvmField val owner: BannerWebAd) : () -> Unit {
    override fun invoke() {
        // The page id goes into the base URL, so relative links in the markup resolve against it.
        owner.webView.loadDataWithBaseURL(
            "https://banner.adserver.example/${owner.id}",
            owner.markup,
            "text/html",
            "UTF-8",
            null
        )
    }
}
