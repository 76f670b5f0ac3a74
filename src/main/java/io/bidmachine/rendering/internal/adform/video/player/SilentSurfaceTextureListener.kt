/*
 * Implements the size-change and frame-update callbacks as no-ops, so implementers only handle
 * surface availability and destruction.
 */
package io.bidmachine.rendering.internal.adform.video.player

import android.graphics.SurfaceTexture
import android.view.TextureView

internal interface SilentSurfaceTextureListener : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
