/*
 * Holds UI option enums: button corners, close-button styles, and bubble templates and animations.
 */
package io.adn.sdk.internal.domain.model.ui

enum class LayoutPosition { TopLeft, TopRight, BottomLeft, BottomRight }

enum class CloseButtonType { ProgressbarWithClose, CountdownWithClose, SimpleCross, GoToStore }

enum class BubbleTemplate { Card, Pill }

enum class BubbleAnimation { None, Float, Pulse }
