/*
 * Shows generated names nine at a time for the birth data passed in the launching intent. onCreate
 * copies the extras into a fresh PersonInfo and lets MakeName fill its recommandName list with
 * comma-terminated groups of names. It then shows the first group; each Next press shows the
 * following group and Reset closes the screen. currNameGroup is the only state carried between
 * presses, and each listName call must be followed by an increment to move past the group it
 * showed.
 */
package com.wk.NameMystery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class ListNameActivity extends Activity {
	Context appContext;
	Intent listIntent;
	Button listButton;
	Button btnNextGroup, btnReset;
	/**
	 * Index of the next recommandName group to show; listName leaves it on the last group it read,
	 * and callers step it past that group.
	 */
	int currNameGroup;
	int currNameOffset;
	PersonInfo personInfo;

	/**
	 * Nine name buttons, matching the nine names per group that MakeName builds.
	 */
	static int[] buttonIds=new int[]{R.id.button1, R.id.button2, R.id.button3, R.id.button4,
		R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AdManager.init(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_SECRET", 30, false);
        setContentView(R.layout.list_name); 
        LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adViewLayout);
        // 创建广告视图容器
        AdView adView = new AdView(this);
        // 创建视图容器的布局参数
        ViewPager.LayoutParams rl = new ViewPager. LayoutParams();
        // 向布局容器添加广告视图容器
        adViewLayout.addView(adView, rl);

		personInfo=new PersonInfo();
		personInfo.init();
		appContext = getApplicationContext();
		
		listIntent = getIntent();
		// Keys must match the extras put by NameMysteryActivity; an int key that is absent reads
		// as 0.
		personInfo.lastName = listIntent.getExtras().getString("LASTNAME");
		personInfo.solarYear = listIntent.getExtras().getInt("SOLARYEAR");
		personInfo.solarMonth = listIntent.getExtras().getInt("SOLARMONTH");
		personInfo.solarDay = listIntent.getExtras().getInt("SOLARDAY");
		personInfo.solarHour = listIntent.getExtras().getInt("SOLARHOUR");
		personInfo.sex = listIntent.getExtras().getInt("SEX");
		personInfo.nameType = listIntent.getExtras().getInt("NAMETYPE");
		
		// The constructor may block here, polling until the shared dictionaries finish loading.
		MakeName makeName = new MakeName(appContext);
		makeName.makeName(personInfo);
		currNameGroup = 0;
		
		listName();
		currNameGroup++;
		btnNextGroup = (Button)findViewById(R.id.btnNextGroup);
		btnNextGroup.setOnClickListener(new NextGroupOnClickListener());
		btnReset = (Button)findViewById(R.id.btnReset);
		btnReset.setOnClickListener(new ResetOnClickListener());
	}

	class NextGroupOnClickListener implements View.OnClickListener {
		public void onClick(View v) {
			listName();
			currNameGroup++;
		}
	}	
	class ResetOnClickListener implements View.OnClickListener {
		public void onClick(View v) {
			finish();
		}
	}	

	public void listName() {
		ArrayList <String> listNames = new ArrayList <String> ();
	
		boolean fetchEnough = false;
		// Appends whole groups until at least nine names are gathered or the groups run out;
		// because MakeName fills groups of nine, one group is normally enough and only the last
		// may be short.
		while (!fetchEnough && currNameGroup >=0 && currNameGroup < personInfo.recommandName.size()) {
			// split drops the trailing empty piece, so "a,b," gives two names.
			String[] currList = personInfo.recommandName.get(currNameGroup).split(",");
			for (int i = 0; i < currList.length; i++) {
				listNames.add(currList[i]);
			}
			if (listNames.size()>=buttonIds.length) {
				fetchEnough = true;
			} else {
				currNameGroup++;
			}
		}
		// Example: with groups of 9 and 4 names, the first call fills all nine buttons; the next
		// call fills four, blanks five and leaves currNameGroup at 2, so every later press blanks
		// all buttons.
		for (int i = 0; i < buttonIds.length; i++) {
			listButton = (Button)findViewById(buttonIds[i]);
			if (i < listNames.size()) {
				String yourName = personInfo.lastName + listNames.get(i);
				listButton.setText(yourName);			
			} else {
				listButton.setText("");
			}
		}
	}
}
