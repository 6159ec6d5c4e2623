/*
 * Declares the app's Application subclass, which adds nothing to Android's default.
 */
package kr.solvavik.abouthere.space

import android.app.Application

class SpaceApplication: Application() {

}
