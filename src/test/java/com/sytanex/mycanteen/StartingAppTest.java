package com.sytanex.mycanteen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Job 1: the launcher activity of the manifest picks the first screen from "Userinfo". */
@RunWith(RobolectricTestRunner.class)
public class StartingAppTest {

	/** Starts the app as Android does and prints the screen that it opens. */
	static Intent launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity start = Robolectric.buildActivity(StartingApp.class, launcher).setup().get();
		Intent next = shadowOf(start).getNextStartedActivity();
		System.out.println(launcher.getComponent().getShortClassName() + " opened " + next.getComponent().getShortClassName());
		return next;
	}

	@Test
	public void opensSetUpFirstAndTheMainScreenOnceSaved() {
		assertEquals(SharedPref.class.getName(), launch().getComponent().getClassName());

		RuntimeEnvironment.getApplication().getSharedPreferences("Userinfo", Context.MODE_PRIVATE)
				.edit().putString("username", "cook").putString("password", "rice1").commit();
		assertEquals(MainActivitymain.class.getName(), launch().getComponent().getClassName());
	}
}
