/*
 * Declares the launcher Activity, an empty subclass of Activity with no overridden callbacks.
 */
package org.milebex.HappyHeroes;

import android.app.Activity;

public class MainActivity extends Activity {
}
