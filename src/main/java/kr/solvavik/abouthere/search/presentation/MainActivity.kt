/*
 * Declares an AppCompatActivity subclass with no members or overrides, so all its behavior comes
 * from the base class.
 */
package kr.solvavik.abouthere.search.presentation

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
