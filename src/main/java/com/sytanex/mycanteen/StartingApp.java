/*
 * Launch router: reads the saved username and password from the "Userinfo" preferences and starts
 * SharedPref when both are empty, otherwise MainActivitymain, clearing the task either way so this
 * screen is not kept.
 */
package com.sytanex.mycanteen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import database.DatabaseHelper;

public class StartingApp extends Activity{
	SharedPreferences pref;
	DatabaseHelper dbhelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_starting_app);
		
		pref = getSharedPreferences("Userinfo", MODE_PRIVATE);
		String registeredUsername = pref.getString("username", "");
		String registeredPassword= pref.getString("password", "");
        if(registeredUsername == "" && registeredPassword == ""){
        	Intent intent = new Intent(this,SharedPref.class);
            // SharedPref is started without the "changepassword" extra, so it runs its first-time
            // save mode.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
		}
        else{
        	Intent intent = new Intent(this,MainActivitymain.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }                    

			
	}

}
