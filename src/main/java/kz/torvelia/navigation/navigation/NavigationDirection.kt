/*
 * Describes the kind of the last navigation step; NONE means a reset or the initial state.
 */
package kz.torvelia.navigation.navigation

enum class NavigationDirection {
    FORWARD, BACKWARD, NONE
}
