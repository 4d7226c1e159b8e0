/*
 * Converts one solar date by filling a Solar2Lunar1 month, taking the chosen day and spelling out
 * its lunar year, month and day.
 */
package com.wk.NameMystery;

/**
 * A solar date as lunar text, such as "兔年(辛卯) 九月廿五", read off Solar2Lunar1.
 */
public class Solar2Lunar {
	final static String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
	final static String[] MONTHNAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
	final static String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
	final static String[] DAYPREFIX = {"初", "十", "廿"};
	int lunarYear, lunarMonth, lunarDay;

	/**
	 * month is one-based. The animal and the sign are the lunar year's.
	 */
	public String solarToLunar(int year, int month, int day) {
		Solar2Lunar1 solar2Lunar1 = new Solar2Lunar1();
		solar2Lunar1.calendar(year, month - 1);
		Solar2Lunar1.DayInfo lunar = solar2Lunar1.cal[day - 1];
		lunarYear = lunar.lunarYear;
		lunarMonth = lunar.lunarMonth;
		lunarDay = lunar.lunarDay;

		// Example: for 2011, floorMod(2007, 60) = 27 and 27 % 12 = 3, which picks 兔. floorMod
		// keeps years before 4 in range.
		int sign = Math.floorMod(lunarYear - 4, 60);
		// Days 20 and 30 are written out, because the tens rule would give 十十 and 廿十. Example: day
		// 25 gives DAYPREFIX[2] 廿 followed by NUMBERS[4] 五.
		String dayName = lunarDay == 20 ? "二十" : lunarDay == 30 ? "三十"
				: DAYPREFIX[(lunarDay - 1) / 10] + NUMBERS[(lunarDay - 1) % 10];
		return ANIMALS[sign % 12] + "年(" + EightCharacter.sixtyHeavnEarth[sign] + ") "
				+ (lunar.leapMonth ? "闰" : "") + MONTHNAMES[lunarMonth - 1] + "月" + dayName;
	}
}
