/*
 * Checks that AnimatedNavigator draws AppNavigator's current screen and picks a transition from
 * the kind of move. Forward and back slide in from opposite sides, reset and Splash fade in place,
 * and same-class screens swap at once. Each test freezes the clock partway through a move and
 * reads the incoming text's x.
 */
package kz.torvelia.navigation.animation

import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import kz.torvelia.navigation.navigation.AppNavigator
import kz.torvelia.navigation.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test

class AnimatedNavigatorTest {
    @get:Rule
    val rule = createComposeRule()
    private val navigator = AppNavigator()

    @Before
    fun show() {
        // Each screen is drawn as its toString, so tests find it by text such as Details(id=2).
        rule.setContent { AnimatedNavigator(navigator) { screen -> BasicText(screen.toString()) } }
    }

    // Runs the move with the clock stopped, halts it midway and gives the x of the shown text.
    private fun leftMidway(text: String, move: () -> Unit): Float {
        rule.waitForIdle()
        // With auto-advance off, no frames pass until advanceTimeBy, so the x read after 200 ms is
        // taken mid-transition.
        rule.mainClock.autoAdvance = false
        move()
        rule.mainClock.advanceTimeBy(200)
        return rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.x
    }

    @Test
    fun showsCurrentScreenAndFollowsNavigate() {
        rule.onNodeWithText("Splash").assertExists()
        navigator.navigate(Screen.Login)
        rule.onNodeWithText("Login").assertExists()
        rule.onNodeWithText("Splash").assertDoesNotExist()
    }

    @Test
    fun forwardSlidesInFromRight() {
        assertTrue(leftMidway("Login") { navigator.navigate(Screen.Login) } > 0)
    }

    @Test
    fun backSlidesInFromLeft() {
        navigator.navigate(Screen.Login)
        navigator.navigate(Screen.Register)
        assertTrue(leftMidway("Login") { navigator.back() } < 0)
    }

    @Test
    fun resetAndSplashFadeInPlace() {
        navigator.navigate(Screen.Login)
        assertEquals(0f, leftMidway("Home") { navigator.resetTo(Screen.Home) })
        // The outgoing Login is still present at the frozen moment, so the reset fades rather than
        // cuts.
        rule.onNodeWithText("Login").assertExists()
        // Lets the clock run, so the next waitForIdle finishes the Home fade before the Splash
        // move starts.
        rule.mainClock.autoAdvance = true
        assertEquals(0f, leftMidway("Splash") { navigator.navigate(Screen.Splash) })
        rule.onNodeWithText("Home").assertExists()
    }

    @Test
    fun sameClassReplacesAtOnce() {
        navigator.navigate(Screen.Details("1"))
        assertEquals(0f, leftMidway("Details(id=2)") { navigator.navigate(Screen.Details("2")) })
        rule.onNodeWithText("Details(id=1)").assertDoesNotExist()
    }
}
