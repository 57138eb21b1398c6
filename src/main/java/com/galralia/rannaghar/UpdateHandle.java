/*
 * Shows a title-less screen with one "now" control wired to UpdateNowClickListener, and keeps the
 * user there. Touching outside does not finish it, and back only shows a short toast.
 */
package com.galralia.rannaghar;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.UpdateNowClickListener;

public class UpdateHandle extends AppCompatActivity
{
	public TextView updateNowButton;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, hence this order.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_update_handle);
		setFinishOnTouchOutside(false);
		updateNowButton = (TextView)findViewById(R.id.now);
		updateNowButton.setOnClickListener(new UpdateNowClickListener(this));
	}

	@Override
	public void onBackPressed()
	{
		// super is never called, so back cannot close this screen.
		Toast.makeText(this, "\u0986\u09aa\u09a1\u09c7\u099f \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 !", Toast.LENGTH_SHORT).show();
	}
}
