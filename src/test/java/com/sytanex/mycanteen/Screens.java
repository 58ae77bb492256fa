/*
 * Gives tests user-level helpers over Robolectric. open builds and fully starts the activity an
 * intent names, next returns what a screen started, and dialog and toast read the latest message.
 * row, twoDays and saveUser seed the database and the Userinfo preferences directly. db makes a
 * new helper on every call over the same application context.
 */
package com.sytanex.mycanteen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import database.DatabaseHelper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests do as a user: open the screen that an intent names, type, click and read. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

	static Activity open(Intent intent) throws Exception {
		// The class is looked up from the intent's component, so intents captured by next can be
		// opened, and setup takes the activity through resume.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Activity open(Class<? extends Activity> screen) throws Exception {
		return open(new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void click(Activity screen, int id) {
		// performClick runs the view's click listener at once, on this thread.
		screen.findViewById(id).performClick();
	}

	static Intent next(Activity screen) {
		// Each call takes the next started intent from the queue, so it returns null once none is
		// left.
		return shadowOf(screen).getNextStartedActivity();
	}

	static String dialog() {
		return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static DatabaseHelper db() {
		return new DatabaseHelper(RuntimeEnvironment.getApplication());
	}

	/** Stores a row as Morning and Evening together leave it. */
	static void row(String date, int mrice, int megg, int mmeat, int erice, int eegg, int emeat) {
		ContentValues cv = new ContentValues();
		cv.put("date", date);
		cv.put("mrice", mrice);
		cv.put("megg", megg);
		cv.put("mmeat", mmeat);
		cv.put("erice", erice);
		cv.put("eegg", eegg);
		cv.put("emeat", emeat);
		db().insert(cv);
	}

	static void twoDays() {
		// With these values the morning and evening sums differ for each food, for example rice 12
		// against 14.
		row("2026/12/01", 5, 2, 1, 4, 3, 6);
		row("2026/12/02", 7, 8, 9, 10, 11, 12);
	}

	static String counts(String date) {
		ListClass r = db().getSingleItem(date);
		return r.mrice + " " + r.megg + " " + r.mmeat + " " + r.erice + " " + r.eegg + " " + r.emeat;
	}

	static SharedPreferences userinfo() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Userinfo", Activity.MODE_PRIVATE);
	}

	static void saveUser(String username, String password) {
		// commit writes synchronously, so the values are in place before the next screen reads
		// them.
		userinfo().edit().putString("username", username).putString("password", password).commit();
	}
}
