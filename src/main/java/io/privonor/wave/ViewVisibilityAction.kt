package io.privonor.wave

import android.graphics.Rect
import android.view.View
import kotlin.jvm.functions.Function5

internal data object ViewVisibilityAction : Function5<View, Rect, Rect, Rect, Rect, Unit> {
    override fun invoke(
        view: View,
        viewRect: Rect,
        clipRect: Rect,
        intersectRect: Rect,
        clipRect2: Rect
    ) {
        // The clip is applied only when the view is visible within viewRect; otherwise nothing
        // changes.
        if (isVisibleIn(view, viewRect)) {
            val clipRect = clipRect(clipRect2, clipRect)
            applyClip(view, clipRect)
        }
    }
}
