/*
 * Keeps one AppNavigator for the process, so every caller shares the same stack and flows.
 */
package kz.torvelia.navigation.navigation

object NavigatorHolder {
    private val navigator = AppNavigator()

    fun getNavigator(): AppNavigator {
        return navigator
    }
}
