/*
 * Asks for the username and password before a monthly delete and checks them against the
 * "username" and "password" values saved in the private "Userinfo" preferences. On a match it
 * shows an OK/CANCEL warning. OK loads all records with getItem and passes them, with the date
 * from DelMonthly's "date" extra, to delMonthly. Both buttons then restart MainActivitymain in a
 * new task.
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
import android.widget.Toast;

import database.DatabaseHelper;

import java.util.ArrayList;

public class CheckDeleteMonthly extends Activity {
SharedPreferences pref;
String registeredUsername,registeredPassword;
EditText username,password;
Button enter;
AlertDialog.Builder alert;
DatabaseHelper dbhelper;
String datee;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_delete_monthly);
		pref=getSharedPreferences("Userinfo", MODE_PRIVATE);
		dbhelper=new DatabaseHelper(this);
		
		username=(EditText)findViewById(R.id.usernamecheck);
		password=(EditText)findViewById(R.id.passwordcheck);
		enter=(Button)findViewById(R.id.deletex);
		
		// The date is read once here; without the extra, datee is null and goes to delMonthly as
		// it is.
		datee=getIntent().getStringExtra("date");
		
		enter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Saved credentials are read again on each click, so changes saved elsewhere apply
				// without restarting this screen.
				registeredUsername=pref.getString("username", "");
				registeredPassword=pref.getString("password", "");
				
				if(username.getText().toString().equals(registeredUsername)&&password.getText().toString().equals(registeredPassword)){
					
					alert=new AlertDialog.Builder(CheckDeleteMonthly.this);
					alert.setTitle("WARNING");
					alert.setMessage("Do you want to delete the record of a month?");
					alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							ArrayList<ListClass> list=dbhelper.getItem();
							dbhelper.delMonthly(datee,list);
							Intent inten=new Intent(CheckDeleteMonthly.this,MainActivitymain.class);
							// CLEAR_TASK together with NEW_TASK empties the back stack, so Back
							// from the main screen cannot return to this check or the warning.
							inten.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(inten);
						}
					});
					alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							Intent intent=new Intent(CheckDeleteMonthly.this,MainActivitymain.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							
						}
					});
					
					alert.show();
					
				}
				else{
					
					// A mismatch only shows a toast, and the fields keep their text so the user
					// can try again.
					Toast.makeText(CheckDeleteMonthly.this, "either username or password didnt match", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	

}
