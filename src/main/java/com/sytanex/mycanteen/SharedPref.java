/*
 * Shows a single credentials form that runs in one of three modes, chosen by the integer extra
 * "changepassword" read into changepwd. Mode 44 relabels the form and asks for the old password
 * before saving a new username and password. Mode 46 asks for the saved username and password
 * before deleting the rows listed in SecondFragment.list. Any other value, including the default
 * 0, saves a first username and password. All modes use the "Userinfo" preferences that
 * StartingApp also reads; success starts MainActivitymain as a fresh task, and a failed check only
 * shows an alert.
 */
package com.sytanex.mycanteen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import database.DatabaseHelper;

import viewPager.SecondFragment;

public class SharedPref extends Activity{
	EditText username,oldpasswordEdit,password;
	TextView setup,passwordss,usernamess;
	Button enter;
	SharedPreferences pref;
	LinearLayout oldpassword;
	String registeredUsername,registeredPassword;
	/**
	 * Mode code from the launching intent; both the relabelling in onCreate and every branch of
	 * the click handler test it, so it must be set before the listener can fire.
	 */
	int changepwd;
	DatabaseHelper dbhelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shared_pref);
		
		// Same file and keys ("username", "password") that StartingApp checks at launch, so what
		// this screen saves decides which screen opens next time.
		pref = getSharedPreferences("Userinfo", MODE_PRIVATE);
		
		usernamess = (TextView)findViewById(R.id.usernamess);
		passwordss = (TextView)findViewById(R.id.passwordss);
		
		dbhelper = new DatabaseHelper(SharedPref.this);
		username = (EditText)findViewById(R.id.username);
		
		oldpasswordEdit = (EditText)findViewById(R.id.oldpassword);
		password = (EditText)findViewById(R.id.password);
		
		// A missing extra gives 0, which matches neither 44 nor 46 and so falls through to the
		// first-time save branch.
		changepwd = getIntent().getIntExtra("changepassword",0);
		
		enter = (Button)findViewById(R.id.enter);
		setup=(TextView)findViewById(R.id.setup);
		oldpassword = (LinearLayout)findViewById(R.id.oldpasswordlayout);
		
		if(changepwd==44){
			
			enter.setText("CHANGE");
			setup.setText("SETTING");
			oldpassword.setVisibility(View.VISIBLE);
		}
		if(changepwd==46){
			
			enter.setText("DONE");
			usernamess.setText("USERNAME");
			passwordss.setText("PASSWORD");
			setup.setText("DELETE");
		}
		
		
		enter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(changepwd==44){
					String oldpass= oldpasswordEdit.getText().toString();
					// The stored password defaults to "", so if none was ever saved an empty
					// old-password field passes this check.
					if(oldpass.equals(pref.getString("password", ""))){
						registeredUsername = username.getText().toString();
						registeredPassword = password.getText().toString();
						// Both new values must be non-empty; otherwise nothing is written and the
						// alert below is shown instead.
						if(!registeredUsername.equals("") && !registeredPassword.equals("")){
							SharedPreferences.Editor editor = pref.edit();
							editor.putString("username", registeredUsername);
							editor.putString("password", registeredPassword);
				            // commit writes synchronously, so the new values are stored before
				            // MainActivitymain starts and reads them.
				            editor.commit();
				            Intent intent = new Intent(SharedPref.this,MainActivitymain.class);
				            // Clearing the task removes this screen from the back stack, so Back
				            // cannot return to the form.
				            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
				            startActivity(intent);
						}
						else{
							AlertDialog.Builder dialog = new AlertDialog.Builder(SharedPref.this);
				    		dialog.setTitle("SECURITY ALERT!!");
				    		dialog.setMessage("none of the fields can be blank");
				    		
				    		dialog.setPositiveButton("OK",new DialogInterface.OnClickListener(){
				    			
				    			// OK only closes the dialog; the typed values stay in the fields
				    			// for another try.
				    			public void onClick(DialogInterface dialog, int which) {
				    				
				    			}
				    		});
				    		dialog.show();
							
						}
					}
					else{
						
						AlertDialog.Builder dialog = new AlertDialog.Builder(SharedPref.this);
			    		dialog.setTitle("SECURITY ALERT!!");
			    		dialog.setMessage("old password didnt match");
			    		
			    		dialog.setPositiveButton("OK",new DialogInterface.OnClickListener(){
			    			
			    			public void onClick(DialogInterface dialog, int which) {
			    				
			    			}
			    		});
			    		dialog.show();
					}
				}
				
				else if(changepwd==46){
					
					registeredUsername = username.getText().toString();
					registeredPassword = password.getText().toString();
					// Both typed values must equal the stored ones; if nothing was ever stored,
					// two empty fields match the "" defaults.
					if(registeredPassword.equals(pref.getString("password", "")) && registeredUsername.equals(pref.getString("username", ""))){
						// Removes every foodlist row whose date appears in SecondFragment.list,
						// then resets SecondFragment.count to 0 before leaving.
						dbhelper.delMultiple(SecondFragment.list);
						SecondFragment.count = 0;
						Intent inten = new Intent(SharedPref.this,MainActivitymain.class);
			            inten.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
			            startActivity(inten);
					}
					else{
						AlertDialog.Builder dialog = new AlertDialog.Builder(SharedPref.this);
			    		dialog.setTitle("SECURITY ALERT!!");
			    		dialog.setMessage("username or password didnt match");
			    		
			    		dialog.setPositiveButton("OK",new DialogInterface.OnClickListener(){
			    			
			    			public void onClick(DialogInterface dialog, int which) {
			    				
			    			}
			    		});
			    		dialog.show();
					}
				}
				
			else{
				
				// No old-password check in this branch: any username and password already stored
				// are overwritten.
				registeredUsername = username.getText().toString();
				registeredPassword = password.getText().toString();
				if(!registeredUsername.equals("") && !registeredPassword.equals("")){
					 SharedPreferences.Editor editor = pref.edit();
			            editor.putString("username", registeredUsername);
			            editor.putString("password", registeredPassword);
			            editor.commit();
			            Intent intent = new Intent(SharedPref.this,MainActivitymain.class);
			            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
			            startActivity(intent);
				}
				else{
					AlertDialog.Builder dialog = new AlertDialog.Builder(SharedPref.this);
		    		dialog.setTitle("SECURITY ALERT!!");
		    		dialog.setMessage("none of the fields can be blank");
		    		
		    		dialog.setPositiveButton("OK",new DialogInterface.OnClickListener(){
		    			
		    			public void onClick(DialogInterface dialog, int which) {
		    				
		    			}
		    		});
		    		dialog.show();
					
				}
			}
           }
		});
		
	}
	

}
