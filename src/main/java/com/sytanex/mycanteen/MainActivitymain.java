package com.sytanex.mycanteen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import database.DatabaseHelper;

import viewPager.DataEnteredEvening;
import viewPager.FirstFragment;
import viewPager.SecondFragment;
import viewPager.ThirdFragment;
import viewPager.Total;

/**
 * Four pages in a ViewPager with four tab TextViews. Tab order and page positions 0 to 3 must
 * match.
 */
public class MainActivitymain extends FragmentActivity {
	
	ViewPager pager;
	TextView total,welcome,show,entry;
	boolean doubleBackToExitPressedOnce=false;
	DatabaseHelper dbhelper;
	CustomDate date1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activitymain);
		
		pager=(ViewPager)findViewById(R.id.container);
		pager.setAdapter(new viewPagerAdapter(getSupportFragmentManager()));
		
		dbhelper=new DatabaseHelper(this);
		date1=new CustomDate();
		welcome=(TextView)findViewById(R.id.welcome);
		show=(TextView)findViewById(R.id.show);
		total=(TextView)findViewById(R.id.total);
		entry=(TextView)findViewById(R.id.entry);
		
	}
	
	
	@Override
	public void onBackPressed() {
		
		// A second Back within 2000 ms finishes this activity and then brings up the home screen.
		if(doubleBackToExitPressedOnce){
			super.onBackPressed();
			Intent intent=new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity( intent );
		}
		else{
		
		this.doubleBackToExitPressedOnce=true;
		Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
		
		// The reset runs on the main thread 2000 ms later, after which one press only shows the
		// toast again.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				doubleBackToExitPressedOnce=false;
				
			}
		}, 2000);
		}
	}

	
	
	
	
	//this class is created to make fragment and adapter both
	public class viewPagerAdapter extends FragmentPagerAdapter{

		FragmentManager fragmentManager;
	
		public viewPagerAdapter(FragmentManager fm) {
			super(fm);
			fragmentManager=fm;
		}
		
		
		/**
		 * FragmentPagerAdapter calls this only when a page's fragment does not exist yet. The
		 * page-2 choice is made once and not refreshed when today's data changes.
		 */
		@Override
		public Fragment getItem(int position) {
			
			Fragment fragment=null;
			if(position==0)
				fragment=new FirstFragment();
			else if(position==1)
				fragment=new SecondFragment();
			else if(position==2)
				
				{
				// Decides page 2 from today's row, keyed by the same yyyy/MM/dd date that Morning
				// and Evening use.
				ListClass check=dbhelper.getSingleItem(date1.getDate());
			
					// In effect only erice decides. A non-zero erice gives DataEnteredEvening, and
					// an erice of zero gives ThirdFragment, whatever mrice holds.
					if(check.mrice!=0||check.erice!=0){
					if(check.mrice!=0&&check.erice==0){
						fragment=new ThirdFragment();
					}
					
					else if(check.erice!=0||check.eegg!=0||check.emeat!=0){
					fragment=new DataEnteredEvening();}
					}
					else
					fragment=new ThirdFragment();
					
					
					
				}
			else if(position==3)
				fragment=new Total();
				
			
			return fragment;
		}

		@Override
		public int getCount() {
			// Must stay 4. getItem returns null for any other position.
			return 4;
		}
	
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// The tab listeners are set here, not in onCreate, so they are attached again on every
		// resume.
		welcome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//will first reset all tabs to the default color
				setDefaultColor();
				v.setBackgroundColor(Color.BLUE);
				pager.setCurrentItem(0);
			}
		});
		
		
		show.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//will first reset all tabs to the default color
				setDefaultColor();
				v.setBackgroundColor(Color.BLUE);
				pager.setCurrentItem(1);
			}
		});
		
		entry.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//will first reset all tabs to the default color
				setDefaultColor();
				v.setBackgroundColor(Color.BLUE);
				pager.setCurrentItem(2);
			}
		});
		
		total.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//will first reset all tabs to the default color
				setDefaultColor();
				v.setBackgroundColor(Color.BLUE);
				pager.setCurrentItem(3);
			}
		});
		
		// Keeps the tab highlight in step with swipes, using the same 0 to 3 order as the tab
		// clicks. The listener of the previous resume is dropped first, so only one runs.
		pager.clearOnPageChangeListeners();
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			//when swiping, the tab of the selected page is highlighted and the others are reset
			@Override
			public void onPageSelected(int position) {
			    //will first reset all tabs to the default color
				setDefaultColor();
				if(position==0)
					welcome.setBackgroundColor(Color.BLUE);
				if(position==1)
					show.setBackgroundColor(Color.BLUE);
				if(position==2)
					entry.setBackgroundColor(Color.BLUE);
				if(position==3)
					total.setBackgroundColor(Color.BLUE);
				
				
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
				
			}
		});
		
	}
										//above one is onResume method
	
	
		public void setDefaultColor(){
			// Every tab is reset to black before one is set to blue, so at most one tab is
			// highlighted.
			welcome.setBackgroundColor(Color.BLACK);
			show.setBackgroundColor(Color.BLACK);
			entry.setBackgroundColor(Color.BLACK);
			total.setBackgroundColor(Color.BLACK);
		}
	
	
		
	
	
	
}		//main class's curly close
