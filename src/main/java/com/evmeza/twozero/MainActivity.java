/*
 * Empty activity; the splash screen's Play button starts it.
 */
package com.evmeza.twozero;

import android.app.Activity;

public class MainActivity extends Activity {
}
