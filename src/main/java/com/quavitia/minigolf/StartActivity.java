/*
 * Shows a full-screen, portrait start menu and launches the game: each of the three click handlers
 * starts MainActivity with a "Players" extra of 1, 2 or 3, which MainActivity passes to its game
 * view as GameMode.
 */
package com.quavitia.minigolf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

public class StartActivity extends Activity {

	EditText mEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                       WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.start_activity);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// Coloring the decor view fills the whole window, matching the green MainActivity gives
		// its game view.
		getWindow().getDecorView().setBackgroundColor(Color.rgb(0,100,0));
		
		TextView tv = findViewById(R.id.textView1);
		tv.setTextColor(Color.rgb(150,200,200));
	}
	public void onPlayer1(View view){
		Intent MyIntent = new Intent(this, MainActivity.class);
		MyIntent.putExtra("Players", 1);
		// This activity is not finished, so leaving the game returns to this menu.
		startActivity(MyIntent);
	} 
	public void onPlayer2(View view){
		Intent MyIntent = new Intent(this, MainActivity.class);
		MyIntent.putExtra("Players", 2);
		startActivity(MyIntent);
	} 
	public void onPlayerComp(View view){
		Intent MyIntent = new Intent(this, MainActivity.class);
		MyIntent.putExtra("Players", 3);
		startActivity(MyIntent);
	} 	
}
