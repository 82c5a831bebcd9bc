package unnamed

/** The view model under the name the chat screen's jobs give it (MessageDeliveryJob). */
typealias ChatViewModel = RealBackend

/** A chat message as the chat screen holds it (the screen's ChatMessage). */
typealias MessageItem = TimedEntry
