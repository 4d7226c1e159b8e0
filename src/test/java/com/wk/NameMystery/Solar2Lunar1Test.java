/*
 * Checks Solar2Lunar1.calendar, which fills cal for one solar month so that cal[d-1] describes day
 * d, by reading the lunar date and stem-branch year, month and day of chosen entries. The month
 * argument is zero-based: month 9 with cal[20] is 21 October 2011, and month 0 with cal[14] is 15
 * January 2011, the same dates Solar2LunarTest converts with one-based months and gets the same
 * lunar dates.
 */
package com.wk.NameMystery;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/*
 * 测试公历（年-月）对应的农历年月日与干支
 */
public class Solar2Lunar1Test {
	/**
	 * Reused across calls; each calendar call overwrites cal before it is read.
	 */
	Solar2Lunar1 solar2Lunar1;

	@Before
	public void setUp() {
		solar2Lunar1 = new Solar2Lunar1();
	}

	@Test
	public void testCalendar() {
		int startSolarYear = 2011;
		int startSolarMonth = 9;
		solar2Lunar1.calendar(startSolarYear, startSolarMonth);
		String sResult = solar2Lunar1.cal[20].lunarYear + " "
				+ solar2Lunar1.cal[20].lunarMonth + " "
				+ solar2Lunar1.cal[20].lunarDay;
		Assert.assertEquals("2011 9 25", sResult);

		sResult = solar2Lunar1.cal[20].signYear + "年"
				+ solar2Lunar1.cal[20].signMonth + "月"
				+ solar2Lunar1.cal[20].signDay + "日";
		Assert.assertEquals("辛卯年戊戌月己酉日", sResult);

		startSolarYear = 2011;
		startSolarMonth = 0;
		solar2Lunar1.calendar(startSolarYear, startSolarMonth);
		sResult = solar2Lunar1.cal[14].lunarYear + " "
				+ solar2Lunar1.cal[14].lunarMonth + " "
				+ solar2Lunar1.cal[14].lunarDay;
		Assert.assertEquals("2010 12 12", sResult);

		sResult = solar2Lunar1.cal[14].signYear + "年"
				+ solar2Lunar1.cal[14].signMonth + "月"
				+ solar2Lunar1.cal[14].signDay + "日";
		Assert.assertEquals("庚寅年己丑月庚午日", sResult);

		// Entries 2 and 3 of February 2012 share lunar month 1 yet differ in sign year and month,
		// pinning the stem-branch year turnover between the 3rd and the 4th rather than at the
		// lunar new year.
		startSolarYear = 2012;
		startSolarMonth = 1;
		solar2Lunar1.calendar(startSolarYear, startSolarMonth);
		sResult = solar2Lunar1.cal[2].lunarYear + " "
				+ solar2Lunar1.cal[2].lunarMonth + " "
				+ solar2Lunar1.cal[2].lunarDay;
		Assert.assertEquals("2012 1 12", sResult);

		sResult = solar2Lunar1.cal[2].signYear + "年"
				+ solar2Lunar1.cal[2].signMonth + "月"
				+ solar2Lunar1.cal[2].signDay + "日";
		Assert.assertEquals("辛卯年辛丑月甲午日", sResult);

		startSolarYear = 2012;
		startSolarMonth = 1;
		solar2Lunar1.calendar(startSolarYear, startSolarMonth);
		sResult = solar2Lunar1.cal[3].lunarYear + " "
				+ solar2Lunar1.cal[3].lunarMonth + " "
				+ solar2Lunar1.cal[3].lunarDay;
		Assert.assertEquals("2012 1 13", sResult);

		sResult = solar2Lunar1.cal[3].signYear + "年"
				+ solar2Lunar1.cal[3].signMonth + "月"
				+ solar2Lunar1.cal[3].signDay + "日";
		Assert.assertEquals("壬辰年壬寅月乙未日", sResult);

		startSolarYear = 2012;
		startSolarMonth = 1;
		// Entry 28 exists because February 2012 has 29 days; the next check shows 1 March
		// continues at lunar day 9.
		solar2Lunar1.calendar(startSolarYear, startSolarMonth);
		sResult = solar2Lunar1.cal[28].lunarYear + " "
				+ solar2Lunar1.cal[28].lunarMonth + " "
				+ solar2Lunar1.cal[28].lunarDay;
		Assert.assertEquals("2012 2 8", sResult);

		sResult = solar2Lunar1.cal[28].signYear + "年"
				+ solar2Lunar1.cal[28].signMonth + "月"
				+ solar2Lunar1.cal[28].signDay + "日";
		Assert.assertEquals("壬辰年壬寅月庚申日", sResult);

		startSolarYear = 2012;
		startSolarMonth = 2;
		solar2Lunar1.calendar(startSolarYear, startSolarMonth);
		sResult = solar2Lunar1.cal[0].lunarYear + " "
				+ solar2Lunar1.cal[0].lunarMonth + " "
				+ solar2Lunar1.cal[0].lunarDay;
		Assert.assertEquals("2012 2 9", sResult);

		sResult = solar2Lunar1.cal[0].signYear + "年"
				+ solar2Lunar1.cal[0].signMonth + "月"
				+ solar2Lunar1.cal[0].signDay + "日";
		Assert.assertEquals("壬辰年壬寅月辛酉日", sResult);

		// On 3 February 2009 the sign year and month have already turned over, unlike the same day
		// in 2012.
		startSolarYear = 2009;
		startSolarMonth = 1;
		solar2Lunar1.calendar(startSolarYear, startSolarMonth);
		sResult = solar2Lunar1.cal[2].lunarYear + " "
				+ solar2Lunar1.cal[2].lunarMonth + " "
				+ solar2Lunar1.cal[2].lunarDay;
		Assert.assertEquals("2009 1 9", sResult);

		sResult = solar2Lunar1.cal[2].signYear + "年"
				+ solar2Lunar1.cal[2].signMonth + "月"
				+ solar2Lunar1.cal[2].signDay + "日";
		Assert.assertEquals("己丑年丙寅月己卯日", sResult);
	}
}
