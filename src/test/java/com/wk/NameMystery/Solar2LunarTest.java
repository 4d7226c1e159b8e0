/*
 * Checks solarToLunar, which takes a one-based solar year, month and day, returns the zodiac
 * animal, stem-branch year and lunar month and day as text, and leaves the numeric lunar date in
 * lunarYear, lunarMonth and lunarDay.
 */
package com.wk.NameMystery;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/*
 * 测试公历转农历
 */
public class Solar2LunarTest {
	Solar2Lunar solar2Lunar;

	@Before
	public void setUp() {
		solar2Lunar = new Solar2Lunar();
	}

	@Test
	public void testSolarToLunar() {
		// 农历：兔年(辛卯)九月廿五
		String sResult = solar2Lunar.solarToLunar(2011, 10, 21);
		Assert.assertEquals("兔年(辛卯) 九月廿五", sResult);

		sResult = solar2Lunar.solarToLunar(1995, 10, 21);
		// The 1995 case covers a leap month, shown with the 闰 prefix.
		Assert.assertEquals("猪年(乙亥) 闰八月廿七", sResult);

		sResult = solar2Lunar.solarToLunar(1921, 10, 21);
		Assert.assertEquals("鸡年(辛酉) 九月廿一", sResult);

		sResult = solar2Lunar.solarToLunar(2020, 10, 21);
		Assert.assertEquals("鼠年(庚子) 九月初五", sResult);
		// 2020九月五
		sResult = String.valueOf(solar2Lunar.lunarYear)+ String.valueOf(solar2Lunar.lunarMonth) + String.valueOf(solar2Lunar.lunarDay);
		Assert.assertEquals("202095", sResult);

		sResult = solar2Lunar.solarToLunar(2011, 1, 15);
		Assert.assertEquals("虎年(庚寅) 腊月十二", sResult);

		sResult = String.valueOf(solar2Lunar.lunarYear)+ String.valueOf(solar2Lunar.lunarMonth) + String.valueOf(solar2Lunar.lunarDay);
		Assert.assertEquals("20101212", sResult);
	}
}
