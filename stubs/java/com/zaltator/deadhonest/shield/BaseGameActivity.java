package com.zaltator.deadhonest.shield;

import android.app.Activity;

/**
 * Stand-in for the game engine's and sign-in's base activity, which is not part of this project:
 * a plain Activity.
 */
public class BaseGameActivity extends Activity {
}
