package dev.signage.tv

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-mdpi")
class AppStartTest {
	@Test
	fun startsAsAndroidDoesAndShowsTheFirstScreen() {
		val backend = Harness.backend()
		try {
			val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
			assertTrue(activity.application is SignageTvApp)
			val first = listOf(R.string.status_starting, R.string.pairing_title, R.string.pairing_code_title).map(activity::getString)
			// runFor returns as soon as any semantics text matches a starting, pairing or
			// pairing-code string, and returns false after 20 s.
			assertTrue(Harness.runFor(20_000) { Harness.texts(activity).any { it in first } })
		} finally {
			backend.stop()
		}
	}
}
