/*
 * Drives the app through Robolectric from its launch intent. The tests fill the form, click
 * buttons, and check toasts, focus, the intent the click started, the names listed and what a
 * later launch restores. makeNames and page chain the form into a ListNameActivity and its given
 * names. Static LoadSource state, such as the word dictionary, is shared by all the tests in the
 * run.
 */
package com.wk.NameMystery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import net.youmi.android.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/*
 * 从启动界面开始，测试每个功能
 */
@RunWith(RobolectricTestRunner.class)
public class NameMysteryActivityTest {

	private NameMysteryActivity launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.wk.NameMystery");
		// setup takes the activity through create, start and resume, so its views hold their
		// initial values before a test reads them.
		return Robolectric.buildActivity(NameMysteryActivity.class, launcher).setup().get();
	}

	/**
	 * Dates are passed as text so that the form's own parsing and checks run. nameType is the
	 * spinner position: 0 gives doubled names, 1 gives one-character names and 2 gives
	 * two-character names.
	 */
	private void fillForm(NameMysteryActivity form, String lastName, boolean female, String year,
			String month, String day, String hour, int nameType) {
		((EditText) form.findViewById(R.id.lastName)).setText(lastName);
		((RadioButton) form.findViewById(female ? R.id.sexFemale : R.id.sexMale)).setChecked(true);
		((EditText) form.findViewById(R.id.birthYear)).setText(year);
		((EditText) form.findViewById(R.id.birthMonth)).setText(month);
		((EditText) form.findViewById(R.id.birthDay)).setText(day);
		((EditText) form.findViewById(R.id.birthHour)).setText(hour);
		((Spinner) form.findViewById(R.id.nameType)).setSelection(nameType);
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Fills the form, presses 取名 and opens the list that it asks for. */
	private ListNameActivity makeNames(String lastName, boolean female, int nameType) {
		NameMysteryActivity form = launch();
		fillForm(form, lastName, female, "1990", "08", "10", "8", nameType);
		form.findViewById(R.id.btnName).performClick();
		// Robolectric only records the activity that was started. The list is built from that
		// recorded intent, and without it there is nothing to assert on.
		Intent intent = shadowOf(form).getNextStartedActivity();
		assertEquals(ListNameActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ListNameActivity.class, intent).setup().get();
	}

	/** The given names on the page, without the surname; blank buttons are left out. */
	private List<String> page(ListNameActivity list, String lastName) {
		List<String> names = new ArrayList<String>();
		for (int id : ListNameActivity.buttonIds) {
			String name = text(list, id);
			if (!name.isEmpty()) {
				// Each button shows the surname followed by at least one more character.
				assertTrue(name, name.startsWith(lastName) && name.length() > lastName.length());
				names.add(name.substring(lastName.length()));
			}
		}
		return names;
	}

	@Test
	public void openFormShowsDefaultsAndLoadsDictionary() throws Exception {
		NameMysteryActivity form = launch();
		assertEquals("", text(form, R.id.lastName));
		assertEquals("2012/01/01 00", text(form, R.id.birthYear) + "/" + text(form, R.id.birthMonth)
				+ "/" + text(form, R.id.birthDay) + " " + text(form, R.id.birthHour));
		assertTrue(((RadioButton) form.findViewById(R.id.sexMale)).isChecked());
		assertEquals("双字名", ((Spinner) form.findViewById(R.id.nameType)).getSelectedItem().toString());
		assertTrue(((LinearLayout) form.findViewById(R.id.adViewLayout)).getChildAt(0) instanceof AdView);
		// Polls for up to 100 × 100 ms = 10 s. The loop ends either way, so a slow load shows up
		// as a failed stroke-count check.
		for (int i = 0; i < 100 && LoadSource.readyStep != LoadSource.READYED; i++) {
			Thread.sleep(100);
		}
		assertEquals(4, LoadSource.wordDictionary.getStrokeNum("王"));
	}

	@Test
	public void badInputShowsToastAndOpensNoList() {
		NameMysteryActivity form = launch();
		// An empty surname is rejected first: a toast appears, focus moves to lastName and no
		// intent is recorded.
		fillForm(form, "", false, "1990", "05", "20", "8", 2);
		form.findViewById(R.id.btnName).performClick();
		assertEquals("请输入贵姓（1个或2个汉字）", ShadowToast.getTextOfLatestToast());
		assertTrue(form.findViewById(R.id.lastName).isFocused());
		assertNull(shadowOf(form).getNextStartedActivity());

		// The day is checked against February's 29-day limit even in 2011, which is not a leap
		// year.
		fillForm(form, "王", false, "2011", "2", "30", "8", 2);
		form.findViewById(R.id.btnName).performClick();
		assertEquals("2月日期不能大于29", ShadowToast.getTextOfLatestToast());
		assertTrue(form.findViewById(R.id.birthDay).isFocused());
		assertNull(shadowOf(form).getNextStartedActivity());

		// An empty year fails the 1970 to 2050 range check.
		fillForm(form, "王", false, "", "5", "20", "8", 2);
		form.findViewById(R.id.btnName).performClick();
		assertEquals("出生年份只能在1970-2050之间", ShadowToast.getTextOfLatestToast());
		assertTrue(form.findViewById(R.id.birthYear).isFocused());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void eachNameTypeMakesItsKindOfName() {
		List<String> names = page(makeNames("王", true, 2), "王");
		assertFalse(names.isEmpty());
		for (String name : names) {
			assertEquals(2, name.length());
			// For a girl with type 2, both characters must carry feature "2" in the dictionary.
			assertTrue(name, girlsCharacter(name.substring(0, 1)) && girlsCharacter(name.substring(1)));
		}
		names = page(makeNames("王", false, 1), "王");
		assertFalse(names.isEmpty());
		for (String name : names) {
			assertEquals(1, name.length());
		}
		names = page(makeNames("王", false, 0), "王");
		assertFalse(names.isEmpty());
		for (String name : names) {
			assertEquals(2, name.length());
			// For type 0 the given name is one character repeated.
			assertEquals(name.charAt(0), name.charAt(1));
		}
	}

	/**
	 * Scans the whole table linearly. A character listed more than once passes if any of its
	 * entries has feature "2".
	 */
	private boolean girlsCharacter(String word) {
		for (WordDictionary.WordTable entry : LoadSource.wordDictionary.vectorWordTable) {
			if (entry.word.equals(word) && entry.feature.equals("2")) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void nextGroupShowsOtherNamesUntilBlank() {
		ListNameActivity list = makeNames("王", true, 2);
		List<String> first = page(list, "王");
		list.findViewById(R.id.btnNextGroup).performClick();
		List<String> second = page(list, "王");
		assertFalse(second.isEmpty());
		// Only the first name of the second page is checked against the first page.
		assertFalse(first.contains(second.get(0)));
		// The list must run out within 200 groups, or the blank-page assertion fails.
		for (int i = 0; i < 200 && !page(list, "王").isEmpty(); i++) {
			list.findViewById(R.id.btnNextGroup).performClick();
		}
		assertTrue(page(list, "王").isEmpty());
	}

	@Test
	public void resetReturnsToForm() {
		ListNameActivity list = makeNames("王", false, 2);
		list.findViewById(R.id.btnReset).performClick();
		// The reset button finishes the list activity, which leaves the form beneath it.
		assertTrue(list.isFinishing());
	}

	@Test
	public void exitSavesFormForNextStart() {
		NameMysteryActivity form = launch();
		fillForm(form, "李", true, "1999", "12", "31", "23", 1);
		SecurityManager before = System.getSecurityManager();
		// checkExit turns System.exit into an exception that carries the status. The empty
		// checkPermission lets every other check pass, including restoring the previous manager in
		// finally.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		String exit = "";
		try {
			form.findViewById(R.id.btnExit).performClick();
		} catch (SecurityException e) {
			exit = e.getMessage();
		} finally {
			System.setSecurityManager(before);
		}
		assertEquals("exit 0", exit);
		// A fresh launch must show what the exit button saved before it exited.
		NameMysteryActivity next = launch();
		assertEquals("李 1999/12/31 23", text(next, R.id.lastName) + " " + text(next, R.id.birthYear) + "/"
				+ text(next, R.id.birthMonth) + "/" + text(next, R.id.birthDay) + " " + text(next, R.id.birthHour));
		assertTrue(((RadioButton) next.findViewById(R.id.sexFemale)).isChecked());
		// The restored spinner position 1 shows 单字名.
		assertEquals("单字名", ((Spinner) next.findViewById(R.id.nameType)).getSelectedItem().toString());
	}
}
