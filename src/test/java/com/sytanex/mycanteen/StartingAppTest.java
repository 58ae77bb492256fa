package com.sytanex.mycanteen;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher activity of the manifest picks the first screen from "Userinfo". */
public class StartingAppTest extends Screens {

	/** Starts the app as Android does and prints the screen that it opens. */
	static String launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		String opened = next(open(launcher)).getComponent().getClassName();
		System.out.println(launcher.getComponent().getShortClassName() + " opened " + opened);
		return opened;
	}

	@Test
	public void opensSetUpFirstAndTheMainScreenOnceSaved() throws Exception {
		assertEquals(SharedPref.class.getName(), launch());
		saveUser("cook", "rice1");
		assertEquals(MainActivitymain.class.getName(), launch());
	}
}
