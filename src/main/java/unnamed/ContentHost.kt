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
        val none: () -> Any? = { Unit }
        // The screen over the home screen (the home screen's "New group" opens the new-group screen), else none.
        val screen = androidx.compose.runtime.remember { MutableLiveState<String?>(null) }
        // The setting last picked in the overview, which the security settings scroll to.
        val picked = androidx.compose.runtime.remember { MutableLiveState<SettingKey?>(null) }
        // The open chat (a thread opened on the home screen, or by its "Open channel"); its back returns home.
        val chat = FlowCells.collect(backend.openChat, Composer.current ?: composer).value as String?
        if (chat != null && screen.value == null) {
            val c = Composer.current ?: composer
            c.startReplaceGroup(CHAT_KEY)
            ChatRenderer.renderChatScreen(backend, chat, { backend.openChat.value = null }, c, 0)
            c.endReplaceGroup()
            return
        }
        when (screen.value) {
            "new_group" -> return NewGroupScreen.content(backend, { screen.value = null }, Composer.current ?: composer)
            // The settings button opens the security settings; their "What protects me" opens the overview, whose rows
            // lead back to the setting they name; back returns home.
            "settings", "link" -> return settings(backend, screen, picked, Composer.current ?: composer)
            "overview" -> return SettingsRenderer.renderSettings(backend, ActionCallback { screen.value = "settings"; Unit },
                UiCallback { key -> picked.value = key as SettingKey; screen.value = "settings"; Unit }, Composer.current ?: composer, 0)
            // The settings' "Licences" row opens the licences; back returns to the settings.
            "licenses" -> return LicensesScreen.content({ screen.value = "settings" }, Composer.current ?: composer)
        }
        HomeScreenKt.renderHomeScreen(
            backend,
            { it: Any? -> backend.openChat.value = it as String; Unit },
            { screen.value = "settings"; Unit },
            { backend.lock(); Unit },
            none,
            // The notices row marks the notices seen (ViewModelCoroutine kind 1).
            { backend.chat?.let { ViewModelCoroutine(it, null, 1).invokeSuspend(Unit) }; Unit },
            { screen.value = "new_group"; Unit },
            Composer.current ?: composer,
            0,
        )
    }

    /** The security settings, or the desktop link section opened from them. */
    private fun settings(backend: RealBackend, screen: MutableLiveState<String?>, picked: MutableLiveState<SettingKey?>, composer: Composer) {
        val nothing = ActionCallback { Unit }
        composer.startReplaceGroup(if (screen.value == "link") 1477601843 else 1477601842)
        if (screen.value == "link") {
            SecurityScreensKt.ChatLinkSection(backend, ActionCallback { screen.value = "settings"; Unit }, composer, 0)
        } else {
            SecurityScreensKt.SecuritySettingsScreen(backend, ActionCallback { screen.value = null; picked.value = null; Unit },
                ActionCallback { screen.value = "overview"; Unit }, ActionCallback { screen.value = "link"; Unit },
                ActionCallback { screen.value = "licenses"; Unit }, null, 0L,
                nothing, picked.value, 0L, composer, 0)
        }
        composer.endReplaceGroup()
    }

    private const val CHAT_KEY = 0x43484154
}
