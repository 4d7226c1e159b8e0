/*
 * Builds the four stem-and-branch pairs for a solar date and hour. Year, month and day pairs come
 * from the day's entry in the calendar that Solar2Lunar1 builds for that month, and the hour pair
 * is derived from the day pair's index in the sixty-pair cycle. Each call overwrites the eight
 * public fields, which getEightCharacter joins and the PersonInfo overload copies into the
 * person's lunar fields.
 */
package com.wk.NameMystery;

public class EightCharacter {
	final static String[] HeavnSigns = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"}; 
	final static String[] EarthSigns = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
	/**
	 * Indices 0, 12, 24, 36 and 48 hold the five 子 pairs that calHourCharacter starts a day from.
	 */
	final static String[] sixtyHeavnEarth = {
		"甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉",
		"甲戌", "乙亥", "丙子", "丁丑", "戊寅", "己卯", "庚辰", "辛巳", "壬午", "癸未",
		"甲申", "乙酉", "丙戌", "丁亥", "戊子", "己丑", "庚寅", "辛卯", "壬辰", "癸巳",
		"甲午", "乙未", "丙申", "丁酉", "戊戌", "己亥", "庚子", "辛丑", "壬寅", "癸卯",
		"甲辰", "乙巳", "丙午", "丁未", "戊申", "己酉", "庚戌", "辛亥", "壬子", "癸丑",
		"甲寅", "乙卯", "丙辰", "丁巳", "戊午", "己未", "庚申", "辛酉", "壬戌", "癸亥",};

	Solar2Lunar1 solar2Lunar1;
	public String yearHSign = "";
	public String yearESign = "";
	public String monthHSign = "";
	public String monthESign = "";
	public String dayHSign = "";
	public String dayESign = "";
	public String hourHSign = "";
	public String hourESign = "";
	
	public void calEightCharacter(PersonInfo personInfo){
		calEightCharacter(personInfo.solarYear, personInfo.solarMonth, personInfo.solarDay, personInfo.solarHour);
		personInfo.lunarYear = yearHSign + yearESign;
		personInfo.lunarMonth = monthHSign + monthESign;
		personInfo.lunarDay = dayHSign + dayESign;
		personInfo.lunarHour = hourHSign + hourESign;
	}

	public void calEightCharacter(int iYear, int iMonth, int iDay, int iHour){
		solar2Lunar1 = new Solar2Lunar1();
		// iMonth and iDay are one-based: the month is passed one lower and the day indexes cal one
		// lower. Each sign is two characters, stem then branch.
		solar2Lunar1.calendar(iYear, iMonth-1);
		yearHSign = solar2Lunar1.cal[iDay-1].signYear.substring(0, 1);
		yearESign = solar2Lunar1.cal[iDay-1].signYear.substring(1, 2);
		monthHSign = solar2Lunar1.cal[iDay-1].signMonth.substring(0, 1);
		monthESign = solar2Lunar1.cal[iDay-1].signMonth.substring(1, 2);
		dayHSign = solar2Lunar1.cal[iDay-1].signDay.substring(0, 1);
		dayESign = solar2Lunar1.cal[iDay-1].signDay.substring(1, 2);
		calHourCharacter(dayHSign+dayESign, iHour);
	}

	public String getEightCharacter(){
		return yearHSign+yearESign +"年"+ monthHSign+monthESign +"月"+ dayHSign+dayESign +"日"+
		hourHSign+hourESign +"时";
	}
	 
	private void calHourCharacter(String dayCharacter, int iHour){
		// A pair missing from the table gives -1 and leaves the hour fields unchanged. Multiplying
		// by 12 mod 60 picks the day's first 子 pair: 己酉 at 45 gives 540 % 60 = 0, which is 甲子, and
		// 乙未 at 31 gives 12, which is 丙子.
		int iPos = getStringPos(sixtyHeavnEarth, dayCharacter);

		if(iPos>-1 && iPos<sixtyHeavnEarth.length){
			if(iPos>0)
				iPos = (iPos*12)%60;
			// Hours 1 to 22 advance one pair per two hours: (2+1)/2 = 1 turns 甲子 into 乙丑. Hour 0
			// keeps the first pair, and hour 23 stays in the day's last pair (亥).
			if(iHour>=1)
				iPos  = (iPos + Math.min((iHour+1)/2, 11)) % 60;
			hourHSign = sixtyHeavnEarth[iPos].substring(0, 1);
			hourESign = sixtyHeavnEarth[iPos].substring(1, 2);
		}
	}

	private int getStringPos(String[] str, String currStr){
		int i, iLength = str.length;
		int iPos = -1;
		for(i=0; i<iLength; i++){
			if(currStr.equals(str[i])){
				iPos = i;
				break;
			}
		}
		return iPos;
	}
}
