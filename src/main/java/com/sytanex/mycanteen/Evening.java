/*
 * Shows today's evening counters in three fields, using the date CustomDate gives in onCreate. On
 * click it writes the typed text back with updateEvening for that same date. Unlike Edit, the
 * values are put as strings with no parsing, so any text, even empty, goes to the database helper.
 * The activity stays open after saving.
 */
package com.sytanex.mycanteen;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import database.DatabaseHelper;

public class Evening extends Activity {
	CustomDate date1;
	DatabaseHelper dbhelper;
	EditText edterice,edteegg,edtemeat;
	Button enter1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evening);
		edterice=(EditText)findViewById(R.id.edterice);
		edteegg=(EditText)findViewById(R.id.edteegg);
		edtemeat=(EditText)findViewById(R.id.edtemeat);
		enter1=(Button)findViewById(R.id.eenter);
		
		dbhelper=new DatabaseHelper(this);
		// The date is taken once; if the screen stays open past midnight, a save still goes to the
		// date it was opened on.
		date1=new CustomDate();
		
		ListClass singleItem=dbhelper.getSingleItem(date1.getDate());
		edterice.setText(singleItem.erice+"");
		edteegg.setText(singleItem.eegg+"");
		edtemeat.setText(singleItem.emeat+"");
		
		
		enter1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				ContentValues cv=new ContentValues();
				
				String edterice1=edterice.getText().toString();
				String edteegg1=edteegg.getText().toString();
				String edtemeat1=edtemeat.getText().toString();
				
				// Stored as raw strings; no number check is made here, so any conversion is left
				// to the database.
				cv.put("erice", edterice1);
				cv.put("eegg", edteegg1);
				cv.put("emeat", edtemeat1);
				
				dbhelper.updateEvening(date1.getDate(),cv);
				Toast.makeText(Evening.this, "evening data inserted", Toast.LENGTH_SHORT).show();
				
			}
		});
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.evening, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed with no action; other items fall through to the default
		// handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
