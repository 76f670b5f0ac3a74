/*
 * Displays a cached native image and reports its life to the view model. Attaching starts image
 * decoding and visibility tracking, and detaching stops the tracking. Destroy cancels the view's
 * scope and destroys the view model.
 */
package io.adn.sdk.internal.ui.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import io.adn.sdk.internal.common.model.Destroyable
import io.adn.sdk.internal.ui.utils.setImageFile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Shows a cached native image and feeds its view model with attach, draw and visibility. */
@SuppressLint("ViewConstructor")
internal class NativeImageMediaView(
    context: Context,
    private val viewModel: NativeImageMediaViewModel,
) : ImageView(context), Destroyable {

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        // Clicks on the view go to the view model, not straight to the ad.
        setOnClickListener { viewModel.onClicked() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view model is told of the attach before decoding and visibility tracking start.
        viewModel.onViewAttached(this)
        scope.launch {
            // The path comes from the view model's current state, and a value that is not a String
            // becomes a null file. Whatever setImageFile returns decides between onImageRendered
            // and onError.
            val path = viewModel.uiState.value.data as? String
            if (setImageFile(path?.let(::File))) viewModel.onImageRendered() else viewModel.onError("image not decoded")
        }
        // Visibility percentages flow to the view model while the view is attached.
        viewModel.visibilityTracker.start(this) { percent -> viewModel.onViewVisiblePercentChanged(percent) }
    }

    override fun onDetachedFromWindow() {
        // The tracker stops before the view model hears of the detach and before the view leaves
        // the window.
        viewModel.visibilityTracker.stop()
        viewModel.onViewDetached()
        super.onDetachedFromWindow()
    }

    override fun destroy() {
        scope.cancel()
        viewModel.destroy()
    }
}
