// Compose stand-in: names the chat screen (ChatRenderer.kt) uses for types that stand here under another
// name: a remembered composable lambda (ContentBlock), dialog properties (DialogConfig) and a rounded
// corner shape (RoundedCornerShape).
package unnamed

typealias ComposableBlock = ContentBlock

typealias DialogProps = DialogConfig

typealias CornerShape = androidx.compose.foundation.shape.RoundedCornerShape
