package unnamed

/** The unlocked app's content: the screens of the open session. */
object ContentHost {
    /**
     * The Java callers' form: the home screen (thread list, notices, status and its dialogs). The
     * chat, settings, tools and group screens join its callbacks as their files come into the
     * build; until then those callbacks do nothing.
     */
    @JvmStatic
    fun content(backend: RealBackend, links: ProviderWrapper, composer: Composer, changed: Int) {
        val none = dm1 { Unit }
        // The screen over the home screen (the home screen's "New group" opens the new-group screen), else none.
        val screen = androidx.compose.runtime.remember { MutableLiveState<String?>(null) }
        when (screen.value) {
            "new_group" -> return NewGroupScreen.content(backend, { screen.value = null }, Composer.current ?: composer)
            // The settings button opens the security settings overview; back returns home.
            "settings" -> return SettingsRenderer.renderSettings(backend, ActionCallback { screen.value = null; Unit }, UiCallback { Unit },
                Composer.current ?: composer, 0)
        }
        HomeScreenKt.renderHomeScreen(
            backend,
            fm1 { Unit },
            dm1 { screen.value = "settings"; Unit },
            dm1 { backend.lock(); Unit },
            none,
            dm1 { backend.unreadNotices.value = 0; Unit },
            dm1 { screen.value = "new_group"; Unit },
            Composer.current ?: composer,
            0,
        )
    }
}
