// Compose foundation shape stand-in: rounded and circle shapes (kept as values; nothing is drawn).
@file:JvmName("ShapesKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val topStart: Any, val topEnd: Any, val bottomEnd: Any, val bottomStart: Any) : Shape

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, size, size, size)

/**
 * This stub has no range check, while Compose throws for a percent outside 0 to 100.
 */
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent, percent, percent, percent)

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape(topStart as Any, topEnd as Any, bottomEnd as Any, bottomStart as Any)

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
