package app.kiosk.ui

import android.os.Looper
import app.remote.BackendStandIn
import app.remote2.TemplateApi
import com.oblevo.kiosk.until
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** HomeViewModel's filter rules, each reload answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFiltersTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    private fun HomeViewModel.shows(vararg names: String) = until {
        shadowOf(Looper.getMainLooper()).idle()
        uiState.value.run { !loading && items.map { it.name } == names.toList() }
    }

    @Test
    fun eachFilterSetsItsSelectionAndThePickedStyleGivesWay() {
        val vm = HomeViewModel(TemplateApi())
        vm.shows("Beach", "Suit", "Cartoon", "Family", "Blue ID")
        vm.selectTag("formal")
        vm.shows("Suit", "Blue ID")
        vm.selectTag("formal") // the same style again clears it
        vm.shows("Beach", "Suit", "Cartoon", "Family", "Blue ID")
        vm.selectTag("bright")
        vm.shows("Beach", "Cartoon")
        vm.selectGender(1) // a gender clears the style
        vm.shows("Suit", "Cartoon", "Family", "Blue ID")
        vm.selectTag("formal")
        vm.shows("Suit", "Blue ID")
        vm.selectTopic("2") // so does a topic
        vm.shows("Suit", "Family", "Blue ID")
        vm.selectCategory("idphoto") // the key goes as its backend id, 4
        vm.shows("Blue ID")
        vm.selectCategory("unknown") // a key without an id filters nothing
        vm.shows("Suit", "Family", "Blue ID")
        vm.resetFilters()
        vm.shows("Beach", "Suit", "Cartoon", "Family", "Blue ID")
        vm.uiState.value.run { assertEquals(listOf(null, null, null, null), listOf(selectedCategory, selectedTopicId, selectedGender, selectedTag)) }
    }

    @Test
    fun anOlderAnswerDoesNotReplaceTheNewerFiltersTemplates() {
        val vm = HomeViewModel(TemplateApi())
        vm.shows("Beach", "Suit", "Cartoon", "Family", "Blue ID")
        backend.call("test/slow?gender=2&seconds=1") // the female list answers a second late
        vm.selectGender(2)
        vm.selectGender(1) // changed before that answer came
        vm.shows("Suit", "Cartoon", "Family", "Blue ID")
        Thread.sleep(1500)
        vm.shows("Suit", "Cartoon", "Family", "Blue ID")
        backend.call("test/slow?gender=2&seconds=0")
    }
}
