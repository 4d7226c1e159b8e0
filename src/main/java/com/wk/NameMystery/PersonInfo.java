/*
 * Holds one person's inputs and everything the naming steps compute from them, shared by reference
 * from ListNameActivity through MakeName and its helpers.
 */
package com.wk.NameMystery;

import java.util.ArrayList;

public class PersonInfo {
	String		lastName;
	int 		sex;
	int			solarYear, solarMonth, solarDay, solarHour;
	int 		nameType;// 0: 叠字名, 1: 单字名, 2: 双字名
	int 		feCount[];
	ArrayList<Integer> matchStrokeNum1,matchStrokeNum2;
	ArrayList<String> recommandName;
	String animalSign,lunarHour,lunarDay,lunarMonth,lunarYear;
	String feHour,feDay,feMonth,feYear;

	PersonInfo() {
		feCount = new int[FiveElement.FENUM];
		matchStrokeNum1 = new ArrayList<Integer>();
		matchStrokeNum2 = new ArrayList<Integer>();
		recommandName = new ArrayList<String>();
	}
	
	/**
	 * Resets every field to its default and empties the lists in place, keeping the same list
	 * objects; nameType defaults to 2.
	 */
	public void init() {
		lastName ="";
		sex = 0;

		solarHour = solarDay = solarMonth = solarYear = 0;
		nameType = 2;
		
		animalSign = "";
		lunarHour = "";
		lunarDay = "";
		lunarMonth = "";
		lunarYear = "";

		feHour = "";
		feDay = "";
		feMonth="";
		feYear="";

		for(int i=0; i<feCount.length; i++){
			feCount[i] = 0;
		}
		matchStrokeNum1.clear();
		matchStrokeNum2.clear();
		recommandName.clear();
	}
}
