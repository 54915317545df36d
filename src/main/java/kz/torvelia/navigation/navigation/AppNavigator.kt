/*
 * Keeps a back stack of screens and publishes the current screen and the direction of the last
 * move as StateFlows. Every call sets the direction before it sets the screen.
 */
package kz.torvelia.navigation.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AppNavigator {
    private val _direction = MutableStateFlow(NavigationDirection.NONE)
    val direction: StateFlow<NavigationDirection> = _direction

    private val _currentScreen = MutableStateFlow<Screen>(Screen.Splash)
    val currentScreen: StateFlow<Screen> = _currentScreen

    fun navigate(screen: Screen) {
        screenStack.add(screen)
        _direction.value = NavigationDirection.FORWARD
        _currentScreen.value = screen
    }

    /**
     * Drops the whole history, so a later back() call does nothing until navigate adds a second
     * entry.
     */
    fun resetTo(screen: Screen) {
        screenStack.clear()
        screenStack.add(screen)
        _direction.value = NavigationDirection.NONE
        _currentScreen.value = screen
    }

    private val screenStack = mutableListOf<Screen>()

    fun back() {
        // The last entry is never removed; with one entry or none, back() changes nothing.
        if (screenStack.size > 1) {
            screenStack.removeLast()
            _direction.value = NavigationDirection.BACKWARD
            _currentScreen.value = screenStack.last()
        }
    }
}
