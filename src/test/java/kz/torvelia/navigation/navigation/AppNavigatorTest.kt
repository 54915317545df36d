/*
 * Checks AppNavigator's history through its two observable values: the current screen and the
 * direction of the last change. A fresh navigator shows Splash with direction NONE. Navigate
 * pushes with FORWARD, back pops with BACKWARD, and resetTo clears history with NONE.
 */
package kz.torvelia.navigation.navigation

import org.junit.Assert.assertEquals
import org.junit.Test

class AppNavigatorTest {
    private val navigator = AppNavigator()

    private fun assertShows(screen: Screen, direction: NavigationDirection) {
        assertEquals(screen, navigator.currentScreen.value)
        assertEquals(direction, navigator.direction.value)
    }

    @Test
    fun navigateGoesForwardAndBackReturns() {
        navigator.navigate(Screen.Login)
        navigator.navigate(Screen.Register)
        assertShows(Screen.Register, NavigationDirection.FORWARD)
        navigator.back()
        assertShows(Screen.Login, NavigationDirection.BACKWARD)
    }

    @Test
    fun backWithOneEntryOrNoneChangesNothing() {
        navigator.back()
        assertShows(Screen.Splash, NavigationDirection.NONE)
        // The starting Splash is not a history entry, so Login becomes the only one and back
        // leaves it, keeping FORWARD.
        navigator.navigate(Screen.Login)
        navigator.back()
        assertShows(Screen.Login, NavigationDirection.FORWARD)
    }

    @Test
    fun resetToDropsHistory() {
        navigator.navigate(Screen.Login)
        navigator.navigate(Screen.Register)
        navigator.resetTo(Screen.Home)
        assertShows(Screen.Home, NavigationDirection.NONE)
        navigator.back()
        assertShows(Screen.Home, NavigationDirection.NONE)
    }
}
