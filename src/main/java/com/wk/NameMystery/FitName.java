/*
 * Loads two name lists from raw resources into maps keyed by each name's per-character attributes,
 * so one lookup returns every name that shares a pattern. The constructor reads both lists, and
 * the keys come from wordDictionary's getNameFEAndNum.
 */
package com.wk.NameMystery;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

public class FitName {
	
	HashMap<String, String> fitBoy;
	HashMap<String, String> fitGril;
	Context context;
	WordDictionary wordDictionary;

	FitName(Context context, WordDictionary wordDictionary){
		this.wordDictionary = wordDictionary;
		fitBoy = new HashMap<String, String>();
		fitGril = new HashMap<String, String>();
		this.context = context;
		readFitName(fitBoy, R.raw.name0);
		readFitName(fitGril, R.raw.name1);
	}
	
	private String getNameAttr(String name){
		String result = "";
		for(int i=0; i<name.length(); i++){
			result += wordDictionary.getNameFEAndNum(name.substring(i, i+1));
		}
		return result;
	}

	private void readFitName(HashMap<String, String> fitName, int resId){
		BufferedReader bufReader;
		InputStreamReader inputReader;

		try {
			inputReader = new InputStreamReader(context.getResources().openRawResource(resId));
			bufReader = new BufferedReader(inputReader, 8*1024*1024);

			String tempString;
			while ((tempString = bufReader.readLine()) != null){
				// Each line is decrypted with WordDictionary.SEED and split on commas. Names with
				// the same key collect into one string, each followed by a comma. Any exception
				// stops reading and leaves the map with what was loaded so far.
				String currNames[] = CryptDES.decrypt(WordDictionary.SEED, tempString).split(",");
				for(int i=0; i<currNames.length; i++) {
					String key = getNameAttr(currNames[i]);
			        String currValue = fitName.get(key);
        			if(currValue==null)
        				currValue = "";
        			currValue = currValue + currNames[i] + ",";
        			fitName.put(key, currValue);
				}
			}
			
			bufReader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getFitName(String feAndNum, int iSex) {
		// iSex 0 selects the name0 list and any other value selects name1. A key with no names
		// gives null.
		return iSex == 0 ? fitBoy.get(feAndNum) : fitGril.get(feAndNum);
	}
}
