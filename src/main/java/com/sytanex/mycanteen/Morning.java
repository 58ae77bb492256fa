/*
 * Inserts a new record for today's date, with the three morning values typed by the user and a
 * one-space placeholder in each evening column, then closes itself. Evening later fills the
 * evening columns with updateEvening on the same date. The database helper opened in onCreate is
 * closed in onDestroy.
 */
package com.sytanex.mycanteen;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import database.DatabaseHelper;

public class Morning extends Activity {
	DatabaseHelper dbhelper;
	Button enter;//this button is created to send the data to databasehelper class and store in DB
	EditText edtrice1,edtegg1,edtmeat1;
	CustomDate date1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_morning);
		dbhelper=new DatabaseHelper(this);
		enter=(Button)findViewById(R.id.enter);
		date1=new CustomDate();
		edtrice1=(EditText)findViewById(R.id.edtrice);
		edtegg1=(EditText)findViewById(R.id.edtegg);
		edtmeat1=(EditText)findViewById(R.id.edtmeat);
		
		enter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {	
				
				String edtrice1Value=edtrice1.getText().toString();
				String edtegg1Value=edtegg1.getText().toString();
				String edtmeat1Value=edtmeat1.getText().toString();
				
				// The evening columns get a one-space placeholder here; Evening replaces it for
				// the same date.
				String erice=" ";
				String eegg=" ";
				String emeat=" ";
				
				ContentValues cv=new ContentValues();
				cv.put("date",date1.getDate());
				cv.put("mrice", edtrice1Value);
				cv.put("megg", edtegg1Value);
				cv.put("mmeat", edtmeat1Value);
				cv.put("erice", erice);
				cv.put("eegg", eegg);
				cv.put("emeat", emeat);
				
				
				// This always inserts rather than updates, so pressing the button again on the
				// same day calls insert again with the same date.
				dbhelper.insert(cv);	
				Toast.makeText(Morning.this, "morning data inserted",Toast.LENGTH_SHORT).show();
				Morning.this.finish();
			}
		});
		
	}

	@Override
	protected void onDestroy() {
		// The helper is closed before super.onDestroy, once the activity is done with it.
		dbhelper.close();
		super.onDestroy();
	}

}
