/*
 * Searches given-name stroke counts from 1 to MAXSTROKE for those that, combined with a surname,
 * put every derived number in JIXIANG or ZHONGJI. calMatch replaces matchStrokeNum with the
 * accepted pairs. getMatch formats that list, and the PersonInfo overload appends it to the
 * person's lists.
 */
package com.wk.NameMystery;

import java.util.ArrayList;

public class FivePattern {
	//吉
	static int[] JIXIANG = {1, 3, 5, 7, 8, 11, 13, 15, 16, 18, 21, 23, 24, 25, 31, 32, 33, 35, 37, 39, 41, 45, 47, 48, 52, 57, 61, 63, 65, 67, 68, 81};
	//中吉
	static int[] ZHONGJI = {6, 17, 26, 27, 29, 30, 38, 49, 51, 55, 58, 71, 73, 75};
	//凶
	static int[] XIONG = {2, 4, 9, 10, 12, 14, 19, 20, 22, 28, 34, 36, 40, 42, 43, 44, 46, 50, 53, 54, 56, 59, 60, 62, 64, 66, 69, 70, 72, 74, 76, 77, 78, 79, 80};

	//附加属性
	static int SHOULIN[] = {3, 13, 16, 21, 23, 29, 31, 33, 37, 39, 41, 45, 47};
	static int CAIFU[] = {15, 16, 24, 29, 32, 33, 41, 52};
	static int YINENG[] = {13, 14, 18, 26, 23, 33, 48};
	
	//容易接近，有女缘
	static int NVDE[] = {3, 5, 6, 11, 13, 15, 16, 24, 31, 32, 35};
	
	//容易孤独
	static int GUDU[] = {4, 10, 12, 14, 22, 28, 34};
	
	static int MAXSTROKE = 30;
	
	WordDictionary wordDictionary;
	ArrayList<MatchStroke> matchStrokeNum;

	FivePattern(){
		wordDictionary = new WordDictionary();
		matchStrokeNum = new ArrayList<MatchStroke>();
	}

	FivePattern(WordDictionary wordDictionary){
		this.wordDictionary = wordDictionary;
		matchStrokeNum = new ArrayList<MatchStroke>();
	}

	public void calMatch(PersonInfo personInfo){
		calMatch(personInfo.lastName, personInfo.nameType);
		// This appends without clearing the person's lists, so repeated calls accumulate.
		for(int i = 0; i<matchStrokeNum.size(); i++){
			personInfo.matchStrokeNum1.add(matchStrokeNum.get(i).word1Num);
			personInfo.matchStrokeNum2.add(matchStrokeNum.get(i).word2Num);
		}
	}

	/**
	 * nameType 0 uses one count for both characters, 1 uses a single character stored with
	 * word2Num 0, and 2 tries every pair up to 30 by 30. Any other type leaves the list empty. For
	 * type 1 with a one-character surname of 7 strokes (tg 8), i = 10 gives 17, 11, 18 and 18, and
	 * all four pass.
	 */
	public void calMatch(String lastName, int nameType){
		int tg = calTG(lastName);
		matchStrokeNum.clear();
		int i, j;

		if(nameType == 0){
			for(i=1; i<=MAXSTROKE; i++){
				if(judgePattern(calRG(lastName, i))<0) continue;
				if(judgePattern(i*2)<0) continue;
				if(judgePattern(i*2 + tg)<0) continue;
				if(judgePattern(calWG(lastName, i, i))<0) continue;
				
				MatchStroke matchStroke = new MatchStroke();
				matchStroke.word1Num = i;
				matchStroke.word2Num = i;
				matchStroke.isValid = true;
				matchStrokeNum.add(matchStroke);
			}
		}

		if(nameType == 1){
			for(i=1; i<=MAXSTROKE; i++){
				if(judgePattern(calRG(lastName, i))<0) continue;
				if(judgePattern(i+1)<0) continue;
				if(judgePattern(tg+i)<0) continue;
				if(judgePattern(calWG(lastName, i, 0))<0) continue;
				
				MatchStroke matchStroke = new MatchStroke();
				matchStroke.word1Num = i;
				matchStroke.word2Num = 0;		//0表示第二个字为空
				matchStroke.isValid = true;
				matchStrokeNum.add(matchStroke);
			}
		}
		
		if(nameType == 2){
			for(i=1; i<=MAXSTROKE; i++){
				for(j=1; j<=MAXSTROKE; j++){
					if(judgePattern(calRG(lastName, i))<0) continue;
					if(judgePattern(i+j)<0) continue;
					if(judgePattern(tg+i+j)<0) continue;
					if(judgePattern(calWG(lastName, i, j))<0) continue;

					MatchStroke matchStroke = new MatchStroke();
					matchStroke.word1Num = i;
					matchStroke.word2Num = j;
					matchStroke.isValid = true;
					matchStrokeNum.add(matchStroke);
				}
			}
		}		
	}

	public String getMatch(){
		// One match of (10, 0) prints as "1对:  (10 0)".
		String s = matchStrokeNum.size() + "对: ";
		for(int i = 0; i<matchStrokeNum.size(); i++){
			s += " (" + matchStrokeNum.get(i).word1Num + " " + matchStrokeNum.get(i).word2Num + ")";
		}
		return s;
	}

	class MatchStroke {
		int word1Num;
		int word2Num;
		boolean isValid;
	}
	
	/**
	 * Returns 1 for a JIXIANG number, 0 for ZHONGJI and -1 for anything else. Callers reject only
	 * -1.
	 */
	private int judgePattern(int iPattern){
		int i, iLength = JIXIANG.length;
		for(i=0; i<iLength; i++)
			if(JIXIANG[i] == iPattern)
				return 1;

		iLength = ZHONGJI.length;
		for(i=0; i<iLength; i++)
			if(ZHONGJI[i] == iPattern)
				return 0;
		return -1;
	}
	
	private int calTG(String lastName){
		// A one-character surname counts its strokes plus one. A longer one sums its first two
		// characters.
		if(lastName.length()==1)
			return wordDictionary.getStrokeNum(lastName)+1;
		else
			return wordDictionary.getStrokeNum(lastName.substring(0, 1)) + wordDictionary.getStrokeNum(lastName.substring(1, 2)); 
	}
	
	private int calRG(String lastName, String name){
		return 0;
	}
	
	private int calRG(String lastName, int nameStrokeNum){
		// Adds the first given-name character's strokes to the surname's only character, or else
		// to its second character.
		return lastName.length()==1 ? wordDictionary.getStrokeNum(lastName) + nameStrokeNum : wordDictionary.getStrokeNum(lastName.substring(1, 2))+nameStrokeNum; 
	}
	
	private int calDG(String name){
		return 0;
	}
	
	private int calZG(String lastName, String name){
		return calTG(lastName) + calDG(name);
	}
	
	private int calWG(String lastName, String name){
		return 0;
	}
	
	private int calWG(String lastName, int nameStrokeNum1, int nameStrokeNum2){
		// With a second given-name character and a surname of one or two characters, the result is
		// that character's strokes plus one. Without one, a single surname gives calTG plus the
		// first name's strokes, and a two-character surname gives its second character's strokes
		// plus them. Anything else gives -1, which judgePattern rejects.
		return (lastName.length()==1 && nameStrokeNum2==0) ? (calTG(lastName) + nameStrokeNum1) :
			(lastName.length()==1 && nameStrokeNum2>0) ? (nameStrokeNum2+1) : 
			(lastName.length()==2 && nameStrokeNum2==0) ? (wordDictionary.getStrokeNum(lastName.substring(1, 2))+nameStrokeNum1) :
			(lastName.length()==2 && nameStrokeNum2>0) ? (nameStrokeNum2+1) : -1;
	}
}
