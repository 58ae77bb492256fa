/*
 * Loads the record for the date given in the "date" extra and shows its six counters in editable
 * fields. On click it writes all six back with editTotal and returns to MainActivitymain in a new
 * task. If any field does not parse as an int, the exception is caught in the click handler, which
 * shows an error dialog instead of saving.
 */
package com.sytanex.mycanteen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import database.DatabaseHelper;

public class Edit extends Activity {
String date;
EditText mrice,megg,mmeat,erice,eegg,emeat;
Button edit;
DatabaseHelper dbhelper;
AlertDialog.Builder dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit);
		
		mrice=(EditText)findViewById(R.id.mrice);
		megg=(EditText)findViewById(R.id.megg);
		mmeat=(EditText)findViewById(R.id.mmeat);
		erice=(EditText)findViewById(R.id.erice);
		eegg=(EditText)findViewById(R.id.eegg);
		emeat=(EditText)findViewById(R.id.emeat);
		
		date=getIntent().getStringExtra("date");
		edit=(Button)findViewById(R.id.edit_edit);
		
		
		dbhelper=new DatabaseHelper(this);
		
		ListClass data=dbhelper.getSingleItem(date);
		
		// Appending "" turns the int into text; setText(int) would read it as a resource id.
		mrice.setText(data.mrice+"");
		megg.setText(data.megg+"");
		mmeat.setText(data.mmeat+"");
		erice.setText(data.erice+"");
		eegg.setText(data.eegg+"");
		emeat.setText(data.emeat+"");
		
		
		edit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				try{
					
					ContentValues cv=new ContentValues();
					// Each parse throws on empty text, letters or values beyond int range, such as
					// "3a" or "3000000000". Because editTotal comes after all six parses, one bad
					// field means nothing is written.
					int mricee=Integer.parseInt(mrice.getText().toString());
					int megge=Integer.parseInt(megg.getText().toString());
					int mmeate=Integer.parseInt(mmeat.getText().toString());
					int ericee=Integer.parseInt(erice.getText().toString());
					int eegge=Integer.parseInt(eegg.getText().toString());
					int emeate=Integer.parseInt(emeat.getText().toString());
					
					cv.put("mrice", mricee);
					cv.put("megg", megge);
					cv.put("mmeat", mmeate);
					cv.put("erice", ericee);
					cv.put("eegg", eegge);
					cv.put("emeat", emeate);
					
					// Reached only when all six values parsed, so this screen updates the record
					// as a whole or not at all.
					dbhelper.editTotal(date, cv);
					Toast.makeText(Edit.this, "edited", Toast.LENGTH_SHORT).show();
					Intent intent=new Intent(Edit.this,MainActivitymain.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					
				}catch(Exception e){
					
					// The dialog only informs; the activity stays open with the typed text so the
					// user can correct it.
					dialog=new AlertDialog.Builder(Edit.this);
					dialog.setMessage("PLEASE ENTER NUMBER");
					dialog.setTitle("ERROR!!");
					dialog.show();
				}
				
				
				
			}
		});
		
	}

	

}
