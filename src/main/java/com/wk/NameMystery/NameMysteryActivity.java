/*
 * Collects surname, sex, solar birth date and hour, and name type, then opens ListNameActivity
 * with them as intent extras. On start it fills the form from the values saved under spFileName.
 * It also starts a background thread that runs LoadSource, so the data MakeName waits for may
 * already be loading before Name is pressed. Name and Exit both run validInput first; Exit saves
 * the form only when validation passes, then ends the process either way.
 */
package com.wk.NameMystery;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class NameMysteryActivity extends Activity {
	private Button btnName;
	private Button btnExit;
	/**
	 * Preferences file read by restoreLastValue and written by the Exit button.
	 */
	static String spFileName = "nmdata";
	private Spinner spinnerNameType;
	private ArrayAdapter adapterNameType;
	
	EditText etLastName, etYear, etMonth, etDay, etHour ;
	RadioButton rbSexFemale;
	String lastName;
	int sex, solarYear, solarMonth, solarDay, solarHour, nameType;
	int[] yearArrange = new int[]{};
	String[] MONTHARRAY = new String[] {"1","2","3","4","5","6","7","8","9","10","11","12"};
	
    Intent intentListName;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.init(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_SECRET", 30, false);
        setContentView(R.layout.main); 
	     
        LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adViewLayout);
        // 创建广告视图容器
        AdView adView = new AdView(this);
        // 创建视图容器的布局参数
        ViewPager.LayoutParams rl = new ViewPager. LayoutParams();
        // 向布局容器添加广告视图容器
        adViewLayout.addView(adView, rl);
        
	    init();
		
		btnName = (Button) findViewById(R.id.btnName);
		btnName.setOnClickListener(new NameOnClickListener());
		
		btnExit = (Button) findViewById(R.id.btnExit);
		btnExit.setOnClickListener(new ExitOnClickListener());
		
	}
	
	
	private void init() {
		etLastName = (EditText) findViewById(R.id.lastName);
		rbSexFemale = (RadioButton) findViewById(R.id.sexFemale);
		etYear = (EditText) findViewById(R.id.birthYear);
		etMonth = (EditText) findViewById(R.id.birthMonth);
		etDay = (EditText) findViewById(R.id.birthDay);
		etHour = (EditText) findViewById(R.id.birthHour);
		spinnerNameType = (Spinner)findViewById(R.id.nameType);
        adapterNameType = ArrayAdapter.createFromResource(this, R.array.nameTypeItem, android.R.layout.simple_spinner_item);
        adapterNameType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerNameType.setAdapter(adapterNameType);
        
        restoreLastValue();
       
        loadSource();

	}

    // 读取上次保存的参数
	private void restoreLastValue() {
		SharedPreferences mSharedPreferences = getSharedPreferences(spFileName, MODE_PRIVATE);
		etLastName.setText(mSharedPreferences.getString("lastName", ""));
		// A saved sex of 1 checks the female button; otherwise the layout's default choice stays.
		if (mSharedPreferences.getInt("sex", 0) == 1) {
			rbSexFemale.setChecked(true);
		}
		
		// Date fields are stored as text, so a leading zero such as "01" survives a restore.
		etYear.setText(mSharedPreferences.getString("solarYear", "2012"));
		etMonth.setText(mSharedPreferences.getString("solarMonth", "01"));
		etDay.setText(mSharedPreferences.getString("solarDay", "01"));
		etHour.setText(mSharedPreferences.getString("solarHour", "00"));
		
		// The spinner position is used directly as nameType (0 repeated, 1 single, 2 double, per
		// PersonInfo), so the nameTypeItem entries must stay in that order; the default 2 selects
		// double names.
		spinnerNameType.setSelection(mSharedPreferences.getInt("nameType", 2));
	
	}


	class NameOnClickListener implements View.OnClickListener {
		public void onClick(View v) {
			if (validInput()) {
				lastName = etLastName.getText().toString();
				sex = 0;
				if (rbSexFemale.isChecked()) {
					sex = 1;
				} 

				// validInput has already parsed these same texts successfully, so parseInt cannot
				// throw here.
				solarYear = Integer.parseInt(etYear.getText().toString());
				solarMonth = Integer.parseInt(etMonth.getText().toString());
				solarDay = Integer.parseInt(etDay.getText().toString());
				solarHour = Integer.parseInt(etHour.getText().toString());
				nameType = spinnerNameType.getSelectedItemPosition();

				intentListName = new Intent();
				// Extra keys must match those read in ListNameActivity.onCreate.
				intentListName.putExtra("LASTNAME", lastName);
				intentListName.putExtra("SOLARYEAR", solarYear);
				intentListName.putExtra("SOLARMONTH", solarMonth);
				intentListName.putExtra("SOLARDAY", solarDay);
				intentListName.putExtra("SOLARHOUR", solarHour);
				intentListName.putExtra("SEX", sex);
				intentListName.putExtra("NAMETYPE", nameType);
			    intentListName.setClass(NameMysteryActivity.this, ListNameActivity.class);
			    startActivity(intentListName);
			}
		}
	}
	
	class ExitOnClickListener implements View.OnClickListener {
		public void onClick(View v) {
			// 记录本次人员信息，便于下次读取
			if (validInput()) {
				SharedPreferences mSharedPreferences = getSharedPreferences(spFileName, MODE_PRIVATE);
				// Each value gets its own edit and commit, so each one is written to storage
				// separately.
				mSharedPreferences.edit().putString("lastName", etLastName.getText().toString()).commit();
				if (rbSexFemale.isChecked()) {
					mSharedPreferences.edit().putInt("sex", 1).commit();
				} else {
					mSharedPreferences.edit().putInt("sex", 0).commit();
				}
				mSharedPreferences.edit().putString("solarYear", etYear.getText().toString()).commit();
				mSharedPreferences.edit().putString("solarMonth", etMonth.getText().toString()).commit();
				mSharedPreferences.edit().putString("solarDay", etDay.getText().toString()).commit();
				mSharedPreferences.edit().putString("solarHour", etHour.getText().toString()).commit();
				mSharedPreferences.edit().putInt("nameType", spinnerNameType.getSelectedItemPosition()).commit();
			}
			// Ends the whole process, whether or not the form was saved.
			System.exit(0);
		}
	}	

	/**
	 * Checks run in order and stop at the first failing field, which gets focus. A numeric field
	 * that is empty or not a decimal integer reads as -1 and fails its range check.
	 */
	private boolean validInput() {
		lastName = etLastName.getText().toString();
		if (lastName.length()<1) {
			toastMesg("请输入贵姓（1个或2个汉字）");
			etLastName.requestFocus();
			return false;
		}

		solarYear = parseField(etYear);
		// Example: a blank year parses to -1 and fails here; "1969" fails as well, while "1970"
		// passes.
		if (solarYear <1970 || solarYear >2050) {
			toastMesg("出生年份只能在1970-2050之间");
			etYear.requestFocus();
			return false;
		}
		solarMonth = parseField(etMonth);
		if (solarMonth <1 || solarMonth >12) {
			toastMesg("月份只能在1-12之间");
			etMonth.requestFocus();
			return false;
		}
		solarDay = parseField(etDay);
		if (solarDay <1 || solarDay >31) {
			toastMesg("出生日只能在1-31之间");
			etDay.requestFocus();
			return false;
		}
		// Only February has a month-specific limit; other months accept any day up to 31, and 29
		// February passes in any year.
		if (solarMonth ==2 && solarDay > 29) {
			toastMesg("2月日期不能大于29");
			etDay.requestFocus();
			return false;
		}
		solarHour = parseField(etHour);
		if (solarHour <0 || solarHour >23) {
			toastMesg("出生时辰只能在0-23之间");
			etHour.requestFocus();
			return false;
		}

		return true;
	}
	
	private int parseField(EditText et) {
		try {
			return Integer.parseInt(et.getText().toString());
		} catch (NumberFormatException e) {
			// -1 lies outside every range validInput checks, so a field that cannot be parsed
			// always fails.
			return -1;
		}
	}

	private void toastMesg(String mesg) {
		Toast toast = Toast.makeText(this, mesg, Toast.LENGTH_SHORT);
		// Shows the short toast anchored to the bottom with a y offset of -50.
		toast.setGravity(Gravity.BOTTOM, 0, -50);
		toast.show();
	}
	
	/**
	 * Runs the loader off the UI thread; MakeName later polls LoadSource.readyStep until this work
	 * finishes.
	 */
	private void loadSource() {
        // 新建一个线程读取大量的数据
        new Thread(new Runnable() {
            public void run() {
            	LoadSource.loadSource(NameMysteryActivity.this);
            }
        }).start();
	}
}
