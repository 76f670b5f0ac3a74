/*
 * View helpers that add and remove children, tear down children, measure a view's on-screen
 * visible fraction, and load an image file into an ImageView. The add and detach helpers wrap
 * their work in Result, so a null receiver or view is a quiet success and a thrown exception
 * becomes a failure. getVisiblePercent relies on the private isWithinWindowBounds check.
 */
package io.adn.sdk.internal.ui.utils

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import io.adn.sdk.internal.common.model.Destroyable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exceptions from addView, such as the child already having a parent, come back as a failed Result
 * instead of propagating.
 */
internal fun ViewGroup?.addView(view: View?, index: Int, width: Int, height: Int): Result<Unit> {
    return runCatching {
        if (view != null && this != null) {
            addView(view, index, ViewGroup.LayoutParams(width, height))
        }
    }
}
internal fun ViewGroup?.addViewWithMatchParent(view: View?): Result<Unit> = runCatching {
    if (view != null && this != null) {
        addView(view, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }
}
internal fun ViewGroup.destroyAndClearViews() {
    for (index in 0 until childCount) {
        val child = this.getChildAt(index)

        // ComposeView is tested first, so it is disposed rather than destroyed even if it also
        // implements Destroyable.
        if (child is ComposeView) {
            child.disposeComposition()
        } else if (child is Destroyable) {
            child.destroy()
        }
    }
    // Children are removed only after the loop, so the indices stay valid while iterating.
    removeAllViews()
}

internal fun View.detachFromParent(): Result<Unit?> = runCatching {
    (parent as? ViewGroup)?.removeView(this)
}
internal fun ViewGroup?.detachView(view: View?): Result<Unit> = runCatching {
    if (view != null && this != null) {
        removeView(view)
    }
}
/**
 * Returns the visible area divided by the full area, from 0 to 1; a 100x200 view showing 100x50
 * gives 5000/20000 = 0.25.
 */
internal fun View.getVisiblePercent(): Float? {
    if (!isShown || alpha == 0f || !this.isWithinWindowBounds()) return 0f

    val visibleRect = Rect()
    if (!getGlobalVisibleRect(visibleRect)) return 0f

    val fullArea = width * height
    if (fullArea == 0) return 0f

    val visibleArea = visibleRect.width() * visibleRect.height()
    return visibleArea.toFloat() / fullArea.toFloat()
}

internal fun ViewGroup.isEmpty(): Boolean {
    return childCount == 0
}

/**
 * Checks whether the view's visible rect intersects its parent's visible rect.
 */
private fun View.isWithinWindowBounds(): Boolean {
    // A view whose parent isn't a View, such as a window's root, counts as out of bounds.
    val root = this.parent as? View ?: return false
    val rootBounds = Rect().also { root.getGlobalVisibleRect(it) }
    val viewBounds = Rect().also { this.getGlobalVisibleRect(it) }

    return Rect.intersects(viewBounds, rootBounds)
}
/**
 * The old image is cleared first, so a null file or failed decode leaves the view empty. Decoding
 * runs on the IO dispatcher, and the result is true only when a bitmap was set.
 */
internal suspend fun ImageView.setImageFile(file: File?): Boolean {
    return runCatching{
        setImageBitmap(null)
        if (file == null) return false
        val bitmap = withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(file.absolutePath)
        }
        if (bitmap != null) {
            setImageBitmap(bitmap)
        }
        bitmap != null
    }.getOrDefault(false)
}
