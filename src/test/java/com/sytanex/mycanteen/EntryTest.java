/*
 * Drives the morning, evening and edit screens from the main screen and checks the stored row with
 * counts. counts lists morning rice, egg and meat, then evening rice, egg and meat. fromEntryPage
 * opens the entry tab and returns the intent its button started.
 */
package com.sytanex.mycanteen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** Jobs 4, 5 and 7: morning and evening entry from page 2, and editing a row from page 1. */
public class EntryTest extends Screens {

	/**
	 * Uses the same pattern as the stored dates, so rows that the entry screens write today can be
	 * found with it. The date is read once, when the class loads.
	 */
	static final String TODAY = new SimpleDateFormat("yyyy/MM/dd").format(new Date());

	static Intent fromEntryPage(int button) throws Exception {
		Activity main = open(MainActivitymain.class);
		click(main, R.id.entry);
		click(main, button);
		return next(main);
	}

	@Test
	public void morningCountsBecomeTodaysRowAndTheScreenCloses() throws Exception {
		Activity morning = open(fromEntryPage(R.id.morning));
		type(morning, R.id.edtrice, "12");
		type(morning, R.id.edtegg, "7");
		type(morning, R.id.edtmeat, "3");
		click(morning, R.id.enter);
		assertEquals("12 7 3 0 0 0", counts(TODAY));
		assertTrue(morning.isFinishing());
	}

	@Test
	public void eveningShowsAndUpdatesTodaysEveningCountsOnly() throws Exception {
		row("2026/01/05", 1, 1, 1, 2, 2, 2);
		row(TODAY, 12, 7, 3, 0, 0, 0);
		Intent intent = fromEntryPage(R.id.evening);
		Activity evening = open(intent);
		// Today's row holds 0 evening rice, and the screen shows that stored value.
		assertEquals("0", text(evening, R.id.edterice));
		type(evening, R.id.edterice, "9");
		type(evening, R.id.edteegg, "4");
		type(evening, R.id.edtemeat, "5");
		click(evening, R.id.eenter);
		assertEquals("evening data inserted", toast());
		assertEquals("12 7 3 9 4 5", counts(TODAY));
		assertEquals("1 1 1 2 2 2", counts("2026/01/05"));
		// Opening the same intent again shows the evening values that were just saved.
		evening = open(intent);
		assertEquals("9", text(evening, R.id.edterice));
		assertEquals("4", text(evening, R.id.edteegg));
		assertEquals("5", text(evening, R.id.edtemeat));
	}

	@Test
	public void tappingARowEditsThatDateOnlyAndRejectsAnEmptyField() throws Exception {
		twoDays();
		Activity main = open(MainActivitymain.class);
		click(main, R.id.show);
		ListView list = (ListView) main.findViewById(R.id.listview);
		// Position 1 is the second row, 2026/12/02.
		list.performItemClick(null, 1, 1);
		Intent intent = next(main);
		assertEquals("2026/12/02", intent.getStringExtra("date"));

		Activity edit = open(intent);
		assertEquals("7", text(edit, R.id.mrice));
		assertEquals("12", text(edit, R.id.emeat));
		type(edit, R.id.megg, "");
		click(edit, R.id.edit_edit);
		// The empty morning egg field stops the whole edit, so every value in the row stays
		// unchanged.
		assertEquals("PLEASE ENTER NUMBER", dialog());
		assertEquals("7 8 9 10 11 12", counts("2026/12/02"));

		type(edit, R.id.megg, "20");
		type(edit, R.id.eegg, "21");
		click(edit, R.id.edit_edit);
		assertEquals("7 20 9 10 21 12", counts("2026/12/02"));
		assertEquals("5 2 1 4 3 6", counts("2026/12/01"));
		assertEquals(MainActivitymain.class.getName(), next(edit).getComponent().getClassName());
	}
}
