/*
 * A caller of the library: hosts AnimatedNavigator with the shared navigator in a desktop window,
 * and each screen shows its name and text controls that drive the navigator.
 */
package kz.torvelia.navigation.example

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import kz.torvelia.core.utils.model.data.UserProfile
import kz.torvelia.navigation.animation.AnimatedNavigator
import kz.torvelia.navigation.navigation.NavigatorHolder
import kz.torvelia.navigation.navigation.Screen

fun main() = application {
    // The controls below act on this navigator, so the host must read the same one for a click to
    // change what is shown.
    val navigator = NavigatorHolder.getNavigator()
    // Details 1 and Details 2 share a class, so moving between them swaps without animation. Reset
    // to Login clears history, so Back after it does nothing.
    val controls = listOf(
        "Login" to { navigator.navigate(Screen.Login) },
        "Register" to { navigator.navigate(Screen.Register) },
        "Details 1" to { navigator.navigate(Screen.Details("1")) },
        "Details 2" to { navigator.navigate(Screen.Details("2")) },
        "Distributor ana" to { navigator.navigate(Screen.DistributorMain(UserProfile("ana"))) },
        "Back" to { navigator.back() },
        "Reset to Login" to { navigator.resetTo(Screen.Login) }
    )
    // Closing the window ends the whole application.
    Window(onCloseRequest = ::exitApplication, title = "Navigation example") {
        AnimatedNavigator { screen ->
            Column {
                // Shows the screen's toString, such as Details(id=1), above the controls.
                BasicText(screen.toString())
                // Each control is a clickable text label whose click runs its paired navigator
                // action.
                controls.forEach { (label, action) ->
                    BasicText("[ $label ]", Modifier.clickable(onClick = action))
                }
            }
        }
    }
}
