/*
 * Fills cal with ICU's ChineseCalendar read at noon UTC of each day. The pillars come from
 * counting months and days from fixed origins, and a low-precision solar longitude decides whether
 * the month's 节 has come yet. Callers must call calendar before they read cal.
 */
package com.wk.NameMystery;

import android.icu.util.Calendar;
import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import java.time.LocalDate;

/**
 * A solar month day by day: the lunar date from the platform's Chinese calendar, and the year,
 * month and day pillars. The year and month pillars change on the day (UTC) of each solar
 * month's first solar term (节); 立春, February's, starts the year.
 */
public class Solar2Lunar1 {
	static class DayInfo {
		int lunarYear, lunarMonth, lunarDay;
		boolean leapMonth;
		String signYear, signMonth, signDay;
	}

	/**
	 * This is null until calendar runs, and each call replaces it.
	 */
	DayInfo[] cal;

	/**
	 * month is zero-based; cal[d-1] is day d. It always holds 31 days, as the form accepts any
	 * day up to 31: days past the month's end run on into the next month.
	 */
	public void calendar(int year, int month) {
		ChineseCalendar chinese = new ChineseCalendar(TimeZone.GMT_ZONE);
		LocalDate first = LocalDate.of(year, month + 1, 1);
		cal = new DayInfo[31];
		for (int i = 0; i < cal.length; i++) {
			long epochDay = first.toEpochDay() + i;
			DayInfo day = new DayInfo();
			// The zone is GMT and the time is noon of the epoch day, so each reading falls inside
			// that calendar day.
			chinese.setTimeInMillis(epochDay * 86400000L + 43200000L);
			// Extended year 1 is 2637 BC.
			day.lunarYear = chinese.get(Calendar.EXTENDED_YEAR) - 2637;
			// ICU months are zero-based. A leap month repeats the number of the month before it
			// and is marked only by IS_LEAP_MONTH.
			day.lunarMonth = chinese.get(Calendar.MONTH) + 1;
			day.lunarDay = chinese.get(Calendar.DAY_OF_MONTH);
			day.leapMonth = chinese.get(Calendar.IS_LEAP_MONTH) == 1;

			// Months counted from year 0's 寅 month; the one before this month's 节 until that day ends.
			int months = 12 * year + month - 1;
			// 285 + 30·month is the month's 节 longitude, for example 315 (立春) for February. The
			// test uses the next day's 0h, so a term reached during this day counts. For
			// 2011-02-03 before 立春, months drops to 24131, which is year 2010.
			if (!termPassed(epochDay + 1, 285 + 30 * month)) {
				months--;
			}
			day.signYear = EightCharacter.sixtyHeavnEarth[Math.floorMod(Math.floorDiv(months, 12) - 4, 60)];
			// 1984 (甲子) starts with 丙寅.
			day.signMonth = EightCharacter.sixtyHeavnEarth[Math.floorMod(months - 12 * 1984 + 2, 60)];
			// 1970-01-01 was 辛巳.
			day.signDay = EightCharacter.sixtyHeavnEarth[(int) Math.floorMod(epochDay + 17, 60L)];
			cal[i] = day;
		}
	}

	/**
	 * Whether the sun has reached the ecliptic longitude by 0h UTC of the day.
	 */
	private boolean termPassed(long epochDay, double longitude) {
		// The formula's longitude is unwrapped, so taking it modulo 360 and shifting by 540 maps
		// the gap into [-180, 180). For example, a sun at 314.5 against 315 gives -0.5, which is
		// false. 2440587.5 is the Julian day of 1970-01-01 0h.
		double diff = (sunLongitude(epochDay + 2440587.5) - longitude) % 360;
		return (diff + 540) % 360 - 180 >= 0;
	}

	/**
	 * The sun's apparent longitude in degrees at a Julian day, by the low-precision formula.
	 */
	private double sunLongitude(double julianDay) {
		// t counts Julian centuries from J2000.0. The terms after it are the mean anomaly, the
		// equation of center, and the nutation and aberration corrections that give the apparent
		// longitude.
		double t = (julianDay - 2451545.0) / 36525;
		double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
		double center = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
				+ (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
		double omega = Math.toRadians(125.04 - 1934.136 * t);
		return 280.46646 + 36000.76983 * t + 0.0003032 * t * t + center - 0.00569
				- 0.00478 * Math.sin(omega);
	}
}
