package com.renterio.core.data.db.store

/**
 * The strings of the language in use. A language from the API carries a whole Lang; the
 * defaults here are shown until one is applied.
 */
object LanguageStore {
    var LANG = Lang()

    data class Lang(
        val HEADER: Header = Header(),
        val MENU: Menu = Menu(),
        val SETTINGS: Settings = Settings(),
        val CONTROLS: Controls = Controls(),
        val LOGOUT: String = "Log out",
        val VOD_LIBRARY: String = "VOD library",
        val CANCEL: String = "Cancel",
        val OK: String = "OK"
    )

    data class Header(val WELCOME: String = "Welcome")

    data class Menu(val YOUR_LIBRARY: String = "Your library")

    data class Settings(
        val LANGUAGES: String = "Languages",
        val LANGUAGE: String = "language",
        val CHOOSE: String = "Choose",
        val LOCK_PIN: String = "Lock PIN",
        val SORT_AND_LOCK: String = "Sort and lock",
        val SUPPORT_ABOUT_APP: String = "Support / about app",
        val ENTER_PIN: String = "Enter PIN",
        val CURRENT_PIN: String = "Current PIN",
        val NEW_PIN: String = "New PIN",
        val WRONG_PIN: String = "Wrong PIN"
    )

    data class Controls(val PLAY: String = "Play")
}
