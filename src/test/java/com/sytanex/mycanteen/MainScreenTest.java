/*
 * Checks the main screen: which tab is marked for the current page, and which fragment fills page
 * 2 as today's evening rice arrives. It also checks the double back press and the contents of the
 * records and totals pages. Data goes in through row and DatabaseHelper before the screen opens,
 * because the pages read it when they are made or resumed.
 */
package com.sytanex.mycanteen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;

import viewPager.DataEnteredEvening;
import viewPager.ThirdFragment;

/** Jobs 3, 6 and 9: the tabs and pages of the main screen, the records list and the totals. */
public class MainScreenTest extends Screens {

	/**
	 * Tab ids in page order, so TABS[i] is the tab for page i.
	 */
	static final int[] TABS = {R.id.welcome, R.id.show, R.id.entry, R.id.total};

	static void assertMarked(MainActivitymain main, int page) {
		assertEquals(page, ((ViewPager) main.findViewById(R.id.container)).getCurrentItem());
		for (int i = 0; i < 4; i++) {
			// Only the current page's tab must be blue, and the other three black.
			int color = ((ColorDrawable) main.findViewById(TABS[i]).getBackground()).getColor();
			assertEquals(i == page ? Color.BLUE : Color.BLACK, color);
		}
	}

	static Object page2() throws Exception {
		FragmentActivity main = (FragmentActivity) open(MainActivitymain.class);
		click(main, R.id.entry);
		// Finds page 2's fragment by the tag android:switcher:<pager id>:<position> that the
		// support pager adapter gives each page.
		return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":2");
	}

	@Test
	public void tabsAndSwipesShowAndMarkTheirPage() throws Exception {
		MainActivitymain main = (MainActivitymain) open(MainActivitymain.class);
		// The order 2, 0, 3, 1 moves both forward and back, so a mark left on any earlier page
		// would fail.
		for (int page : new int[] {2, 0, 3, 1}) {
			click(main, TABS[page]);
			assertMarked(main, page);
		}
		((ViewPager) main.findViewById(R.id.container)).setCurrentItem(2);
		assertMarked(main, 2);
	}

	@Test
	public void page2TurnsToDataEnteredOnceTodaysEveningRiceIsIn() throws Exception {
		String today = new CustomDate().getDate();
		assertTrue(page2() instanceof ThirdFragment);
		// A row for today whose evening rice is 0 still counts as not entered.
		row(today, 5, 2, 1, 0, 3, 3);
		assertTrue(page2() instanceof ThirdFragment);
		ContentValues evening = new ContentValues();
		evening.put("erice", 4);
		db().updateEvening(today, evening);
		assertTrue(page2() instanceof DataEnteredEvening);
	}

	@Test
	public void secondBackWithinTwoSecondsEndsTheScreen() throws Exception {
		MainActivitymain main = (MainActivitymain) open(MainActivitymain.class);
		main.onBackPressed();
		assertEquals("Please click BACK again to exit", toast());
		// Waiting just past two seconds lets the first press expire, so the next press only warns
		// again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
		main.onBackPressed();
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void recordsListShowsEveryDateWithItsSixCounts() throws Exception {
		twoDays();
		MainActivitymain main = (MainActivitymain) open(MainActivitymain.class);
		click(main, R.id.show);
		ListView list = (ListView) main.findViewById(R.id.listview);
		assertEquals(2, list.getAdapter().getCount());
		// Each line is the date, then morning rice, egg and meat, then evening rice, egg and meat,
		// in the order of cells.
		String[] want = {"2026/12/01 5 2 1 4 3 6", "2026/12/02 7 8 9 10 11 12"};
		int[] cells = {R.id.date, R.id.mrice, R.id.megg, R.id.mmeat, R.id.erice, R.id.eegg, R.id.emeat};
		for (int i = 0; i < 2; i++) {
			android.view.View row = list.getAdapter().getView(i, null, list);
			StringBuilder shown = new StringBuilder();
			for (int cell : cells)
				shown.append(((android.widget.TextView) row.findViewById(cell)).getText()).append(' ');
			assertEquals(want[i], shown.toString().trim());
		}
	}

	@Test
	public void totalsPageShowsTheNineSums() throws Exception {
		twoDays();
		MainActivitymain main = (MainActivitymain) open(MainActivitymain.class);
		click(main, R.id.total);
		// Sums of the two days: morning rice 5+7, evening rice 4+10, morning meat 1+9, evening
		// meat 6+12.
		assertEquals("Morning rice: 12", text(main, R.id.mtotalrice));
		assertEquals("Evening rice: 14", text(main, R.id.etotalrice));
		assertEquals("Total rice: 26", text(main, R.id.totalrice));
		assertEquals("Morning egg: 10", text(main, R.id.mtotalegg));
		assertEquals("Evening egg: 14", text(main, R.id.etotalegg));
		assertEquals("Total egg: 24", text(main, R.id.totalegg));
		assertEquals("Morning meat: 10", text(main, R.id.mtotalmeat));
		assertEquals("Evening meat: 18", text(main, R.id.etotalmeat));
		assertEquals("Total meat: 28", text(main, R.id.totalmeat));
	}
}
