/*
 * Takes a date typed by the user and passes it on as the "date" extra to CheckDeleteMonthly, which
 * checks the credentials before anything is deleted.
 */
package com.sytanex.mycanteen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class DelMonthly extends Activity {

	Button delete;
	EditText date;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_del_monthly);
		
		delete=(Button)findViewById(R.id.delete);
		date=(EditText)findViewById(R.id.date);
		
		delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The text is not checked here; it is passed on exactly as typed, even if empty.
				String dat=date.getText().toString();
				Intent inten=new Intent(DelMonthly.this,CheckDeleteMonthly.class);
				inten.putExtra("date", dat);
				// Clearing the task means Back on the check screen does not return here.
				inten.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(inten);
				
			}
		});
	}

	

}
