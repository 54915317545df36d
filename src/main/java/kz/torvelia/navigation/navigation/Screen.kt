/*
 * Lists every navigation destination as one closed set: fixed screens are single objects, and
 * screens that need data carry a user profile or an id. Because the class is sealed, the when in
 * toString must cover every case, so a new destination needs a branch there or the file won't
 * compile.
 */
package kz.torvelia.navigation.navigation

import kz.torvelia.core.utils.model.data.UserProfile

sealed class Screen {

    object Splash : Screen()

    object Onboarding : Screen()

    object Login : Screen()

    object Register : Screen()

    object PlatformConsole : Screen()

    /**
     * As data classes, two DistributorMain values with equal profiles count as the same screen.
     */
    data class DistributorMain(val profile: UserProfile) : Screen()

    data class ProducerMain(val profile: UserProfile) : Screen()

    data class StoreMain(val profile: UserProfile) : Screen()

    object Home : Screen()

    data class Details(val id: String) : Screen()

    // Short readable name; profile screens show only the username.
    final override fun toString(): String = when (this) {
        /**
         * Single-instance screens match by equality, while data-class screens match with is.
         */
        Splash -> "Splash"
        Onboarding -> "Onboarding"
        Login -> "Login"
        Register -> "Register"
        PlatformConsole -> "PlatformConsole"
        is DistributorMain -> "DistributorMain(user=${profile.username})"
        is ProducerMain -> "ProducerMain(user=${profile.username})"
        is StoreMain -> "StoreMain(user=${profile.username})"
        Home -> "Home"
        is Details -> "Details(id=$id)"
    }
}
