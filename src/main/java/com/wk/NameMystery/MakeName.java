/*
 * Turns a PersonInfo's birth data and surname into candidate given names. On first use the
 * constructor waits for LoadSource and caches its dictionary and FitName in static fields.
 * makeName runs EightCharacter, FiveElement and FivePattern on the same PersonInfo, which fill its
 * stroke-count lists. It then collects names from FitName lookups and dictionary characters as
 * hashName keys, which removes duplicates, and writes them to recommandName in comma-terminated
 * groups of nine.
 */
package com.wk.NameMystery;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MakeName {
	static WordDictionary wordDictionary = null;
	static FitName fitName = null;
	HashMap<String, Integer> hashName;
	EightCharacter eightCharacter;
	FiveElement fiveElement;
	FivePattern fivePattern;
	
	MakeName (Context context) {
		if (wordDictionary == null) {
			if (LoadSource.readyStep == LoadSource.NOREADY) {
				LoadSource.loadSource(context);
			}
			// Polls once a second until the loader, which may be running on another thread,
			// reaches READYED; the calling thread is blocked meanwhile.
			while (LoadSource.readyStep != LoadSource.READYED) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			wordDictionary = LoadSource.wordDictionary;
		}
		if (fitName == null) {
			fitName = LoadSource.fitName;
		}
		
		eightCharacter = new EightCharacter();
		fiveElement = new FiveElement();
		fivePattern = new FivePattern(wordDictionary);
		hashName = new HashMap<String,Integer>();
	}
	
	public void makeName(PersonInfo personInfo) {
		// 分析生辰
		
		//////////////////////////////////////////////////////////////////////
		eightCharacter.calEightCharacter(personInfo);
		
		//////////////////////////////////////////////////////////////////////
		fiveElement.calFiveElement(personInfo);
		
		//////////////////////////////////////////////////////////////////////
		fivePattern.calMatch(personInfo);
		// 列出符合的所有名字
		//////////////////////////////////////////////////////////////////////
		String[] feBalance = fiveElement.getFE();
				
		// The two leading element strings from getFE are joined and cut to two characters; if only
		// one character results, it is matched against an empty second element.
		String feName = feBalance[0]+feBalance[1];
		if (feName.length() > 2) {
			feName = feName.substring(0,2);
		}
		
		String feOrder;
		if (feName.length() == 1) {
			feOrder = fiveElement.matchOrder(feName, "");
		} else {
			feOrder = fiveElement.matchOrder(feName.substring(0,1), feName.substring(1,2));
		}
		
		// Both stroke lists are read at the same index, so they must be filled in step, and every
		// lookup below reads the first two characters of feOrder; a second count of 0 skips the
		// double-name work for that index.
		int matchCount = personInfo.matchStrokeNum1.size();
		int i;
		String word1, word2, currFitName;
		
		// 双字名：按五行和笔画数查找现成的名字
		if (personInfo.nameType == 2) {
			for (i =0; i < matchCount; i++) {
				String feAndNum = feOrder.substring(0,1) + 
					personInfo.matchStrokeNum1.get(i).toString();
				
				if (personInfo.matchStrokeNum2.get(i).intValue()!=0) {
					// Key is first element, first count, second element, second count: with
					// elements X and Y and counts 8 and 12 it is "X8Y12". Only when that hit adds
					// a new name is "X8X12", with the first element for both characters, also
					// tried.
					currFitName = fitName.getFitName(feAndNum +
						feOrder.substring(1,2) + personInfo.matchStrokeNum2.get(i).toString(), personInfo.sex);
					if (currFitName != null) {
						if (putFitNames(currFitName)) {
							currFitName = fitName.getFitName(feAndNum +
								feOrder.substring(0,1) + personInfo.matchStrokeNum2.get(i).toString(), personInfo.sex);
							if (currFitName != null) {
								putFitNames(currFitName);
							}
						}
					}
				}
			}
		}
		// 从词汇库取名
		for (i =0; i <matchCount; i++) {
			// word1 is a run of candidate characters; for single and repeated names, the second
			// element's characters with the same stroke count are appended unless both elements
			// are the same.
			word1 = wordDictionary.getWord(feOrder.substring(0,1), 
				personInfo.matchStrokeNum1.get(i).intValue(),personInfo.sex);
			if (personInfo.nameType != 2
					&& !feOrder.substring(0,1).equals(feOrder.substring(1,2))) {
				// 再加上第二种五行的字
				word1 += wordDictionary.getWord(feOrder.substring(1,2), 
					personInfo.matchStrokeNum1.get(i).intValue(),personInfo.sex);
			}

			if (word1.length()<1) continue;
			
			word2 = "";
			// Only double names need a second character, drawn from the second element first and
			// then from the first element.
			if (personInfo.nameType == 2) {
				if (personInfo.matchStrokeNum2.get(i).intValue()!=0) {
					word2 = wordDictionary.getWord(feOrder.substring(1,2), 
						personInfo.matchStrokeNum2.get(i).intValue(), personInfo.sex);
					if (!feOrder.substring(0,1).equals(feOrder.substring(1,2))) {
						word2 += wordDictionary.getWord(feOrder.substring(0,1),
							personInfo.matchStrokeNum2.get(i).intValue(),personInfo.sex);
					}
				}
			}
				
			matchWord(personInfo,word1,word2);
		}	
		
		// 组装到person对象的list中
		String groupString = "";
		int currWords = 0;
		int wordsByGroup = 9;
		Iterator<Map.Entry<String, Integer>> iter = hashName.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Integer> entry = iter.next();
			groupString +=entry.getKey()+",";
			currWords++;
			if (currWords%wordsByGroup == 0) {
				personInfo.recommandName.add(groupString);
				groupString="";
				currWords = 0;
			}
		}
		if (currWords > 0) {
			personInfo.recommandName.add(groupString);
		}
	}
	
	/**
	 * A fitting-name hit holds one or more names, each followed by ",": each is listed on its own.
	 * Returns whether any of them was new.
	 */
	private boolean putFitNames(String fitNames) {
		boolean isNew = false;
		for (String name : fitNames.split(",")) {
			// put returns the previous value, so null marks a name that was not yet stored.
			if (hashName.put(name, 1) == null) {
				isNew = true;
			}
		}
		return isNew;
	}

	/**
	 * Stores each candidate that wordRhythm accepts with the surname: the character doubled for
	 * type 0, the character alone for type 1, and every word1-by-word2 character pair for type 2,
	 * so an empty word2 yields no double names.
	 */
	private void matchWord(PersonInfo personInfo, String word1, String word2) {
		String currName;
		
		if (word1.trim().length()==0) return;
		
		int word1Len = word1.length();
		int word2Len = word2.length();
		for (int i=0; i<word1Len; i++) {
			if (personInfo.nameType !=2) {
				// 单字名或叠字名
				currName = word1.substring(i, i+1);
				if (hashName.get(currName) == null) {
					if (wordDictionary.wordRhythm(personInfo.lastName, currName, "")) {
						if (personInfo.nameType == 0) {
							hashName.put(currName + currName, 1);
						} else {
							hashName.put(currName, 1);
						}
					}
				}
			} else if (personInfo.nameType == 2) {
				// 双字名
				for (int j=0; j<word2Len; j++) {
					currName = word1.substring(i, i+1) + word2.substring(j,j+1);
					if (hashName.get(currName) == null) {
						if (wordDictionary.wordRhythm(personInfo.lastName, word1.substring(i, i+1), word2.substring(j,j+1))) {
							hashName.put(currName , 1);
						}
					}
				}
			}
		}
	}
	
	private boolean filterWord(String lastName, String word1, String word2) {
		return false;
	}
	
	private void filterName() {
		
	}
}
