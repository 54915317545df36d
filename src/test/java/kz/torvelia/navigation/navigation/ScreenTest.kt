/*
 * Checks that Screen's toString shows a user screen by its username and Details by its id, the
 * text AnimatedNavigatorTest searches for.
 */
package kz.torvelia.navigation.navigation

import kz.torvelia.core.utils.model.data.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Test

class ScreenTest {
    @Test
    fun toStringShowsUsernameOrId() {
        assertEquals("StoreMain(user=ana)", Screen.StoreMain(UserProfile("ana")).toString())
        assertEquals("Details(id=7)", Screen.Details("7").toString())
    }
}
