/*
 * Holds a V1Repository received through constructor injection as a public property.
 */
package kr.solvavik.abouthere.ui.splash.intro

import javax.inject.Inject
import kr.solvavik.abouthere.base.remote.repository.V1Repository

class TestAdapter @Inject constructor(
    val repository: V1Repository
)
