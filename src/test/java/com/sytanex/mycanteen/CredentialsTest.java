/*
 * Tests set-up, deletion and password change by following the user's steps, using Screens to open
 * each started intent and to read dialogs and toasts. Each test stores credentials first, either
 * with saveUser or through set-up. It then checks that a wrong password leaves the data as it was
 * before the right one acts. fromWelcomePage and deleteMonth walk from the main screen to the
 * screen under test.
 */
package com.sytanex.mycanteen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 2, 8, 10 and 11: set-up, and what the saved username and password guard. */
public class CredentialsTest extends Screens {

	/**
	 * The set-up, change and mode-46 check screens all use these ids, so one helper serves all
	 * three.
	 */
	static void enter(Activity screen, String username, String password) {
		type(screen, R.id.username, username);
		type(screen, R.id.password, password);
		click(screen, R.id.enter);
	}

	/**
	 * Returns the started intent rather than an opened screen, so a caller can still add extras
	 * before opening it.
	 */
	static Intent fromWelcomePage(int button) throws Exception {
		Activity main = open(MainActivitymain.class);
		click(main, button);
		return next(main);
	}

	@Test
	public void firstSetUpSavesUsernameAndPasswordButNoBlank() throws Exception {
		// With no user saved, the screen StartingApp starts is the set-up screen.
		Activity setUp = open(next(open(StartingApp.class)));
		enter(setUp, "cook", "");
		assertEquals("none of the fields can be blank", dialog());
		assertNull(userinfo().getString("password", null));
		enter(setUp, "cook", "rice1");
		assertEquals("cook", userinfo().getString("username", null));
		assertEquals("rice1", userinfo().getString("password", null));
		assertEquals(MainActivitymain.class.getName(), next(setUp).getComponent().getClassName());
	}

	@Test
	public void pickedRowsAreDeletedOnlyWithTheRightPassword() throws Exception {
		saveUser("cook", "rice1");
		row("2026/12/01", 1, 1, 1, 1, 1, 1);
		row("2026/12/02", 2, 2, 2, 2, 2, 2);
		row("2026/12/03", 3, 3, 3, 3, 3, 3);
		Activity main = open(MainActivitymain.class);
		click(main, R.id.show);
		ListView list = (ListView) main.findViewById(R.id.listview);
		AdapterView.OnItemLongClickListener pick = list.getOnItemLongClickListener();
		// The second press on position 1 unpicks it, so only rows 0 and 2 are deleted and
		// 2026/12/02 survives.
		for (int position : new int[] {0, 1, 2, 1})
			pick.onItemLongClick(list, list.getAdapter().getView(position, null, list), position, position);
		click(main, R.id.deletepicked);
		Activity check = open(next(main));

		enter(check, "cook", "rice2");
		assertEquals("username or password didnt match", dialog());
		assertEquals(3, db().getItem().size());
		enter(check, "cook", "rice1");
		assertEquals("2 records deleted", toast());
		assertEquals(1, db().getItem().size());
		assertEquals("2026/12/02", db().getItem().get(0).date);
	}

	@Test
	public void changingThePasswordNeedsTheOldOneAndRetiresIt() throws Exception {
		saveUser("cook", "rice1");
		Intent intent = fromWelcomePage(R.id.changepassword);
		Activity change = open(intent);
		type(change, R.id.oldpassword, "rice2");
		enter(change, "chef", "egg2");
		assertEquals("old password didnt match", dialog());
		type(change, R.id.oldpassword, "rice1");
		enter(change, "", "egg2");
		assertEquals("none of the fields can be blank", dialog());
		assertEquals("rice1", userinfo().getString("password", null));
		enter(change, "chef", "egg2");
		assertEquals("chef", userinfo().getString("username", null));
		assertEquals("egg2", userinfo().getString("password", null));

		// Reusing the intent in mode 46 shows that the old credentials no longer pass.
		intent.putExtra("changepassword", 46);
		enter(open(intent), "cook", "rice1");
		assertEquals("username or password didnt match", dialog());
	}

	/**
	 * Returns the latest alert dialog, which is null when the check failed and only a toast was
	 * shown in this test.
	 */
	static AlertDialog deleteMonth(String month, String password) throws Exception {
		Activity delMonthly = open(fromWelcomePage(R.id.delmonthly));
		type(delMonthly, R.id.date, month);
		click(delMonthly, R.id.delete);
		Intent intent = next(delMonthly);
		assertEquals(month, intent.getStringExtra("date"));
		Activity check = open(intent);
		type(check, R.id.usernamecheck, "cook");
		type(check, R.id.passwordcheck, password);
		click(check, R.id.deletex);
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper runs whatever the click posted, so its results are in place
		// before the next check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aMonthIsDeletedAfterThePasswordAndOk() throws Exception {
		saveUser("cook", "rice1");
		row("2026/11/01", 1, 1, 1, 1, 1, 1);
		row("2026/11/30", 2, 2, 2, 2, 2, 2);
		row("2026/12/01", 3, 3, 3, 3, 3, 3);

		assertNull(deleteMonth("2026/11", "rice2"));
		assertEquals("either username or password didnt match", toast());
		press(deleteMonth("2026/11", "rice1"), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(3, db().getItem().size());
		press(deleteMonth("2026/11", "rice1"), DialogInterface.BUTTON_POSITIVE);
		// Both November rows match 2026/11, and the December row stays.
		assertEquals("2 record/s deleted", toast());
		assertEquals(1, db().getItem().size());
		assertEquals("2026/12/01", db().getItem().get(0).date);
		// A month with no rows still asks for confirmation, then reports that there is no record.
		press(deleteMonth("2026/10", "rice1"), DialogInterface.BUTTON_POSITIVE);
		assertEquals("There is no such record", toast());
	}
}
