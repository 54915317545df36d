/*
 * Shows the navigator's current screen inside AnimatedContent and picks a transition from the
 * navigator's direction. Both StateFlows are collected as Compose state, so each navigate, back or
 * resetTo call recomposes with a new target, and the transition lambda reads the values that are
 * current when the change starts.
 */
package kz.torvelia.navigation.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.IntOffset
import kz.torvelia.navigation.navigation.AppNavigator
import kz.torvelia.navigation.navigation.NavigationDirection
import kz.torvelia.navigation.navigation.NavigatorHolder
import kz.torvelia.navigation.navigation.Screen

@Composable
fun AnimatedNavigator(
    navigator: AppNavigator = NavigatorHolder.getNavigator(),
    screenContent: @Composable (Screen) -> Unit
) {
    val currentScreen by navigator.currentScreen.collectAsState()
    val direction by navigator.direction.collectAsState()

    // All four slide calls share this spec, so the entering and exiting screens move together over
    // 450 ms; the fades use their default spec instead.
    val animationSpec = tween<IntOffset>(
        durationMillis = 450,
        easing = FastOutSlowInEasing
    )

    val transitionSpec: AnimatedContentTransitionScope<Screen>.() -> ContentTransform = {
        when {
            // This case is checked first, so a change to a Splash target always fades, whatever
            // the direction is.
            currentScreen is Screen.Splash -> {
                fadeIn() togetherWith fadeOut()
            }
            direction == NavigationDirection.FORWARD -> {
                // Offsets are in pixels of the content width. At a width of 1080, the new screen
                // starts at x = 1080 and the old screen ends at x = -1080.
                slideInHorizontally(
                    animationSpec = animationSpec,
                    initialOffsetX = { width -> width }
                ) togetherWith slideOutHorizontally(
                    animationSpec = animationSpec,
                    targetOffsetX =  { width -> -width }
                )
            }
            // This mirrors the forward case, so the new screen enters from the left and the old
            // screen leaves to the right.
            direction == NavigationDirection.BACKWARD -> {
                slideInHorizontally(
                    animationSpec = animationSpec,
                    initialOffsetX = { width -> -width }
                ) togetherWith slideOutHorizontally(
                    animationSpec = animationSpec,
                    targetOffsetX = { width -> width }
                )
            }
            else -> {
                // This case is reached when the direction is NONE, which resetTo sets and which is
                // also the starting value.
                fadeIn() togetherWith fadeOut()
            }
        }
    }

    // Keying by class means a new screen of the same class as the shown one replaces the content
    // without running any transition.
    AnimatedContent(
        targetState = currentScreen,
        transitionSpec = transitionSpec,
        contentKey = { it::class }
    ) { screen ->
        screenContent(screen)
    }
}
