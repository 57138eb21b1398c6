/*
 * Shows the splash layout and posts a SplashRunnable, built with this activity, to run after 5000
 * ms. launchMainActivity is a static entry point that forwards to startMainActivity. Destroying
 * the activity first removes the pending runnable.
 */
package com.galralia.rannaghar;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.listeners.SplashRunnable;

public class Splash_Screen_Activity extends AppCompatActivity
{
	/**
	 * Built with no Looper argument, so it is bound to the thread that constructs the activity.
	 */
	private final Handler handler = new Handler();

	public static void launchMainActivity(Splash_Screen_Activity activity)
	{
		activity.startMainActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.splash_activity);
			// Opens the main screen after 5000 ms unless the splash is destroyed first.
			handler.postDelayed(new SplashRunnable(this), 5000);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	public void onDestroy()
	{
		// Passing null removes every pending callback and message on this handler, including the
		// delayed runnable.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public final void startMainActivity()
	{
		Intent intent = new Intent(Splash_Screen_Activity.this, MainActivity.class);
		startActivity(intent);
	}
}
