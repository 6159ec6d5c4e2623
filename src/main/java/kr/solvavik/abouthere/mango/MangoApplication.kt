/*
 * Application subclass for the app; it overrides nothing and adds no state.
 */
package kr.solvavik.abouthere.mango

import android.app.Application

class MangoApplication : Application() {

}
