package io.privonor.wave

import android.webkit.WebResourceRequest
import android.webkit.WebView
import io.privonor.wave.ui.info.PrivonorInfoActivity

class InfoWebViewClient(val activity:PrivonorInfoActivity):RenderGoneWebViewClient(){

    override fun shouldOverrideUrlLoading(view:WebView,request:WebResourceRequest?):Boolean{
        val url=request?.url?.toString()
        // Returning false keeps blank URLs and any URL containing "privonor" inside this WebView; all
        // others open externally.
        if(url.isNullOrBlank() || url.contains("privonor"))return false
        val r=ActivityLauncher.openUrl(activity,url)
        r.exceptionOrNull()?.let{
            Logger2.instance.error(LogCategory.InfoPage,"Unable to launch url",it, UrlValue.INSTANCE to url)
        }
        // True even when launching fails, so a failed external URL is never loaded in the WebView
        // either.
        return true
    }
}
